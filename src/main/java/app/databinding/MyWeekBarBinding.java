/*
 * Binds the my_week_bar layout, which is inflated straight into a required parent. The binding
 * keeps that parent as its root, since bind is given the parent rather than the inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.caldavia.manniu_store.R;
import androidx.viewbinding.ViewBinding;

public final class MyWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MyWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory: the layout is attached into it, and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so no separate addView is needed.
    inflater.inflate(R.layout.my_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MyWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups or casts are done, so any View is accepted as the root.
    return new MyWeekBarBinding(rootView);
  }
}
