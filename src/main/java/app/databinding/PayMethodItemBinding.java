package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.huawei.updatesdk.R;

/**
 * Holds the views of one item_pay_method layout. The constructor is private, so instances come
 * only from bind, and every field is non-null.
 */
public final class PayMethodItemBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final View divider;

  @a0_2
  public final ImageView ivCheck;

  @a0_2
  public final ImageView ivIcon;

  @a0_2
  public final LinearLayout llRoot;

  @a0_2
  public final TextView tvAdditional;

  @a0_2
  public final TextView tvText;

  private PayMethodItemBinding(@a0_2 LinearLayout rootView, @a0_2 View divider,
      @a0_2 ImageView ivCheck, @a0_2 ImageView ivIcon, @a0_2 LinearLayout llRoot,
      @a0_2 TextView tvAdditional, @a0_2 TextView tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvAdditional = tvAdditional;
    this.tvText = tvText;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static PayMethodItemBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static PayMethodItemBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below. Inflating attached would
    // return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_pay_method, parent,
        false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static PayMethodItemBinding bind(@a0_2 View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivCheck;
      ImageView ivCheck = (ImageView) d_2.a(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivIcon;
      ImageView ivIcon = (ImageView) d_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llRoot is the root view itself, so it needs no lookup and cannot be missing. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.caldavia.manniu_store.R.id.tvAdditional;
      TextView tvAdditional = (TextView) d_2.a(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvText;
      TextView tvText = (TextView) d_2.a(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new PayMethodItemBinding((LinearLayout) rootView, divider, ivCheck, ivIcon, llRoot,
          tvAdditional, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
