/*
 * Binds the item_delivery layout: three TextViews found by id, plus layout, which is the
 * LinearLayout root itself. inflate creates the tree and passes it to bind. bind first casts the
 * root, then looks up tvAmount, tvCustomerName and tvOrderTime in order. If any is absent, it
 * throws with the name of the first missing id.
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
 * 送货item布局
 */
public final class ItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private root; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderTime;

  private ItemDeliveryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvAmount, @NonNull TextView tvCustomerName, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. addView below attaches it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a root of another type throws
      // ClassCastException before any missing-view check. id is read only after a break, and every
      // break follows an assignment to it.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvAmount;
      // If this lookup fails, id is R.id.tvAmount, and neither tvCustomerName nor tvOrderTime is
      // checked.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      return new ItemDeliveryBinding((LinearLayout) rootView, layout, tvAmount, tvCustomerName,
          tvOrderTime);
    }
    // Names the failed id in resource-name form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
