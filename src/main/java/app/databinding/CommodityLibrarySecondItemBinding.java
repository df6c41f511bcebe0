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
 * Binding for item_second_of_commodity_library, whose single TextView is the root. No child lookup
 * is done, so bind never reports a missing id.
 */
public final class CommodityLibrarySecondItemBinding implements c_2 {
  @a0_2
  private final TextView rootView;

  @a0_2
  public final TextView textView;

  private CommodityLibrarySecondItemBinding(@a0_2 TextView rootView,
      @a0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @a0_2
  public TextView getRoot() {
    return rootView;
  }

  @a0_2
  public static CommodityLibrarySecondItemBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static CommodityLibrarySecondItemBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this root rather than parent, and bind then casts it.
    // Attachment, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_second_of_commodity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static CommodityLibrarySecondItemBinding bind(@a0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new CommodityLibrarySecondItemBinding((TextView) rootView, textView);
  }
}
