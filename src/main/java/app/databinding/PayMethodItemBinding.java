/*
 * Binds the item_pay_method layout: its LinearLayout root, a divider view, two image views and two
 * text views. inflate builds the tree and hands it to bind. bind resolves the children by id in
 * order, throws on the first one missing and keeps them all in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class PayMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the private rootView that getRoot() returns, exposed under its own name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvText;

  private PayMethodItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot,
      @NonNull TextView tvAdditional, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvAdditional = tvAdditional;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_pay_method, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so any view class with this id passes; the other children
      // must match their cast or throw ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llRoot is not looked up but taken as rootView cast, so it cannot be reported missing. It
      // fails only by ClassCastException when the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.caldavia.manniu_store.R.id.tvAdditional;
      TextView tvAdditional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      // Last lookup: if only tvText is absent, every other view has already been found and the
      // error names tvText.
      id = com.caldavia.manniu_store.R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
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
