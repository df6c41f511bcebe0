package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldavia.manniu_store.R;

import b.a0_2;
import b.b0_2;
import o2.c_2;

/**
 * Binding for item_filter. The root is the TextView itself, so textView and getRoot() return the
 * same object.
 */
public final class FilterItemBinding implements c_2 {
  @a0_2
  private final TextView rootView;

  @a0_2
  public final TextView textView;

  private FilterItemBinding(@a0_2 TextView rootView, @a0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @a0_2
  public TextView getRoot() {
    return rootView;
  }

  @a0_2
  public static FilterItemBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static FilterItemBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static FilterItemBinding bind(@a0_2 View rootView) {
    // This check gives a named NullPointerException before the cast. A root that is not a TextView
    // throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new FilterItemBinding((TextView) rootView, textView);
  }
}
