/*
 * Connects the item_old_scheme_gift layout to typed fields for the title and validity period
 * labels, plus a container field that refers to the root LinearLayout itself. inflate builds the
 * row and passes the root to bind, which looks up tvTitle and tvValidPeriod and throws a
 * NullPointerException naming the first one not found.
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

/**
 * Binding for item_old_scheme_gift; container is the root itself.
 */
public final class ItemOldSchemeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validPeriod;

  private ItemOldSchemeGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull TextView validPeriod) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.validPeriod = validPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldSchemeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldSchemeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_old_scheme_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldSchemeGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      // The view with id tvTitle is stored in the field title, and tvValidPeriod in validPeriod.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvValidPeriod;
      TextView validPeriod = ViewBindings.findChildViewById(rootView, id);
      if (validPeriod == null) {
        break missingId;
      }

      // No lookup is made for container: it is the same object as rootView, so getRoot and
      // container return one view.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemOldSchemeGiftBinding((LinearLayout) rootView, container, title, validPeriod);
    }
    // Only the two label lookups can reach here, so the reported name is tvTitle or tvValidPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
