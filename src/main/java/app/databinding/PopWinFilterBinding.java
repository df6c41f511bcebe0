/*
 * Binds R.layout.pop_win_filter, whose root is itself a RecyclerView, so no child lookups are
 * needed. bind only checks for null and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavia.manniu_store.R;

public final class PopWinFilterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; the list is the root, not a child inside it.
   */
  @NonNull
  public final RecyclerView list;

  private PopWinFilterBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWinFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWinFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_win_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWinFilterBinding bind(@NonNull View rootView) {
    // Unlike the other holders, there is no id lookup that could fail, so a null root is the only
    // missing-view case and is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new PopWinFilterBinding((RecyclerView) rootView, list);
  }
}
