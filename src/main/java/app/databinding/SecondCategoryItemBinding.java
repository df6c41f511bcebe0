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
 * Binding for item_second_category, whose root is its only view, so rootView and textView are
 * always the same TextView.
 */
public final class SecondCategoryItemBinding implements c_2 {
  @a0_2
  private final TextView rootView;

  @a0_2
  public final TextView textView;

  private SecondCategoryItemBinding(@a0_2 TextView rootView, @a0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @a0_2
  public TextView getRoot() {
    return rootView;
  }

  @a0_2
  public static SecondCategoryItemBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static SecondCategoryItemBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, so bind can cast it. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static SecondCategoryItemBinding bind(@a0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new SecondCategoryItemBinding((TextView) rootView, textView);
  }
}
