package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a0_2;
import com.caldavia.manniu_store.R;
import o2.c_2;

public final class MyWeekBarBinding implements c_2 {
  @a0_2
  private final View rootView;

  private MyWeekBarBinding(@a0_2 View rootView) {
    this.rootView = rootView;
  }

  @Override
  @a0_2
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always inflated into parent, so parent is required and
   * becomes the root.
   */
  @a0_2
  public static MyWeekBarBinding inflate(@a0_2 LayoutInflater inflater,
      @a0_2 ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.my_week_bar, parent);
    // The parent is bound, not a separately inflated view.
    return bind(parent);
  }

  @a0_2
  public static MyWeekBarBinding bind(@a0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyWeekBarBinding(rootView);
  }
}
