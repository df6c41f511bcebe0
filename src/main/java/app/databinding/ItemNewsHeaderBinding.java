package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;

/**
 * item_news_header exposes no child views, so the binding only wraps the root.
 */
public final class ItemNewsHeaderBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  private ItemNewsHeaderBinding(@a0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static ItemNewsHeaderBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ItemNewsHeaderBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ItemNewsHeaderBinding bind(@a0_2 View rootView) {
    // This is the sole check, as nothing else is looked up. A root that is not a LinearLayout
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewsHeaderBinding((LinearLayout) rootView);
  }
}
