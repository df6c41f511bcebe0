package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.a0_2;
import b.b0_2;
import com.caldavia.manniu_store.R;

import o2.c_2;

/**
 * The layout's root is itself the TextView, so getRoot() and textView are the same object.
 */
public final class ItemSearchResultBinding implements c_2 {
  @a0_2
  private final TextView rootView;

  @a0_2
  public final TextView textView;

  private ItemSearchResultBinding(@a0_2 TextView rootView, @a0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @a0_2
  public TextView getRoot() {
    return rootView;
  }

  @a0_2
  public static ItemSearchResultBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static ItemSearchResultBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static ItemSearchResultBinding bind(@a0_2 View rootView) {
    // Casting null would succeed and produce a binding with null fields, so a null root is
    // rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemSearchResultBinding((TextView) rootView, textView);
  }
}
