/*
 * Wraps the item_classification layout, whose root LinearLayout is the only view it exposes.
 * inflate creates the row from the layout and passes it to bind, which does no lookups and so
 * never throws a missing-view error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavia.manniu_store.R;

/**
 * Binding for item_classification. The row has no bound children.
 */
public final class ClassificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ClassificationItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationItemBinding bind(@NonNull View rootView) {
    // The only check is the cast: a root that is not a LinearLayout fails with a
    // ClassCastException.
    return new ClassificationItemBinding((LinearLayout) rootView);
  }
}
