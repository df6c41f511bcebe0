package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import com.huawei.updatesdk.R;
import o2.c_2;
import o2.d_2;

/**
 * Views of the item_news layout. container is the root itself, not a separate child.
 */
public final class ItemNewsBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final View divider;

  @a0_2
  public final LinearLayout container;

  @a0_2
  public final TextView tvTime;

  @a0_2
  public final TextView tvTitle;

  private ItemNewsBinding(@a0_2 LinearLayout rootView, @a0_2 View divider,
      @a0_2 LinearLayout container, @a0_2 TextView tvTime, @a0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ItemNewsBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ItemNewsBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ItemNewsBinding bind(@a0_2 View rootView) {
    int id;
    // id tracks the last lookup, so a break names the first missing view.
    missingId: {
      id = R.id.divider;
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root doubles as container, so it needs no lookup and cannot be missing. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = com.caldavia.manniu_store.R.id.tvTime;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.caldavia.manniu_store.R.id.tvTitle;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsBinding(container, divider, container, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
