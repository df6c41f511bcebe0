/*
 * Builds a typed view holder for one discount entry from R.layout.item_old_scheme_discount. It
 * exposes the root as container along with three text views for title, valid period and value.
 * bind casts the root first and then checks the text views by id. It returns a complete instance
 * or throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemOldSchemeDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidPeriod;

  @NonNull
  public final TextView tvValue;

  /**
   * Private: bind is the only path here, and it passes rootView as both rootView and container.
   */
  private ItemOldSchemeDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvTitle, @NonNull TextView tvValidPeriod,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvValidPeriod = tvValidPeriod;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldSchemeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldSchemeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds root only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_old_scheme_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldSchemeDiscountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Breaking out of this labeled block skips the return, so the throw below runs with id naming
    // the missing text view.
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any text view is checked. id is not yet assigned at this point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidPeriod;
      TextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast a second time here; both references point to the same LinearLayout.
      return new ItemOldSchemeDiscountBinding((LinearLayout) rootView, container, tvTitle,
          tvValidPeriod, tvValue);
    }
    // Only the three text views can be reported here, since container never comes from a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
