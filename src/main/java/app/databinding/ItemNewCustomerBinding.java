/*
 * Binds one new-customer list item: inflate builds R.layout.item_new_customer, and bind finds a
 * selector image and the name, address and distance text views by id. The root is exposed again as
 * container. The holder is built only when every lookup succeeds. A missing view stops bind with a
 * NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class ItemNewCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selector;

  /**
   * The root itself, cast to LinearLayout in bind, so container and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  private ItemNewCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView selector,
      @NonNull LinearLayout container, @NonNull TextView address, @NonNull TextView distance,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.selector = selector;
    this.container = container;
    this.address = address;
    this.distance = distance;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the item layout params while the inflater leaves it detached; addView attaches
    // it on request and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCustomerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order, and the first null one ends the block, so an absent ivSelector is
    // reported even if tvName is absent too.
    missingId: {
      id = R.id.ivSelector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after the selector
      // is found and before the text view lookups.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNewCustomerBinding((LinearLayout) rootView, selector, container, address,
          distance, name);
    }
    // Only a break reaches here; the failed id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
