/*
 * Binds the item_button layout, whose root is itself the Button, so no child lookup is needed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldavia.manniu_store.R;
import androidx.viewbinding.ViewBinding;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same object as rootView; both references point at the layout root.
   */
  @NonNull
  public final Button button;

  private ItemButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // An explicit check, because there is no lookup here to fail; without it a null would pass the
    // cast and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a Button, or this cast throws ClassCastException.
    Button button = (Button) rootView;

    return new ItemButtonBinding(button, button);
  }
}
