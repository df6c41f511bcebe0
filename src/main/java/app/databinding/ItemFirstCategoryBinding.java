/*
 * Inflates the first category item layout and binds its RelativeLayout root along with one
 * TextView found by R.id.text. The container field and getRoot() both return the root, because
 * bind casts it rather than looking it up. A missing text view raises a NullPointerException that
 * names the ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout as the private root, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView text;

  private ItemFirstCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.caldavia.manniu_store.R.layout.item_first_category, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before any lookup, so a root of another type fails with
   * ClassCastException even when the text view exists.
   */
  @NonNull
  public static ItemFirstCategoryBinding bind(@NonNull View rootView) {
    // The only required child is the text view; a missing one is reported by its ID.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemFirstCategoryBinding((RelativeLayout) rootView, container, text);
    }
    // The only ID this point can be reached with is R.id.text, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
