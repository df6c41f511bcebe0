/*
 * Binds the item_order layout to typed fields for one order entry: a RecyclerView plus six
 * TextViews, with the LinearLayout root exposed both by getRoot and as orderLayout. inflate
 * inflates the layout without attaching it, adds it to the parent when asked, and passes the root
 * to bind. bind takes the root by cast, then looks up each child in a fixed order. It throws a
 * NullPointerException naming the first missing id, and builds the binding only when all seven
 * children are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; both come from the single root view given to bind.
   */
  @NonNull
  public final LinearLayout orderLayout;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirmEndDelivery;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewDetail;

  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout orderLayout,
      @NonNull RecyclerView rvCommodity, @NonNull TextView tvAmount,
      @NonNull TextView tvConfirmEndDelivery, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTime, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.orderLayout = orderLayout;
    this.rvCommodity = rvCommodity;
    this.tvAmount = tvAmount;
    this.tvConfirmEndDelivery = tvConfirmEndDelivery;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. attachToRoot false keeps the returned
    // view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Taken by cast rather than looked up, because findChildViewById searches only below rootView.
    // A root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout orderLayout = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each step records id before searching and breaks out on null, so after the block id names
    // the first missing child.
    missingId: {
      id = R.id.rvCommodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirmEndDelivery;
      TextView tvConfirmEndDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEndDelivery == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as orderLayout.
      return new OrderItemBinding((LinearLayout) rootView, orderLayout, rvCommodity, tvAmount,
          tvConfirmEndDelivery, tvOrderNumber, tvOrderStatus, tvTime, tvViewDetail);
    }
    // Reached only by a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
