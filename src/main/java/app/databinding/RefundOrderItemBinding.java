/*
 * Binds the views of one item_refund_order row to typed final fields, covering product details,
 * amounts, status, failure reason and action buttons. inflate creates the row root and delegates
 * to bind. bind first treats the root itself as the container, then looks up each child id in a
 * fixed order. Only when every lookup succeeds does it construct the binding; the first missing id
 * stops binding with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.MyRoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefundOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: this is the row's root, the same object as rootView. Changes to it affect
   * the whole item.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as the app's custom round-corner image view. The generic lookup's result is assigned to
   * this type, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final MyRoundCornerImageView roundCornerImage;

  @NonNull
  public final RelativeLayout failedReasonLayout;

  @NonNull
  public final RelativeLayout operationLayout;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView failedReason;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundNumber;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView specification;

  private RefundOrderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MyRoundCornerImageView roundCornerImage,
      @NonNull RelativeLayout failedReasonLayout, @NonNull RelativeLayout operationLayout,
      @NonNull TextView agree, @NonNull TextView failedReason, @NonNull TextView name,
      @NonNull TextView orderAmount, @NonNull TextView orderNumber, @NonNull TextView orderStatus,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull TextView refundAmount,
      @NonNull TextView refundNumber, @NonNull TextView reject, @NonNull TextView specification) {
    this.rootView = rootView;
    this.container = container;
    this.roundCornerImage = roundCornerImage;
    this.failedReasonLayout = failedReasonLayout;
    this.operationLayout = operationLayout;
    this.agree = agree;
    this.failedReason = failedReason;
    this.name = name;
    this.orderAmount = orderAmount;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.price = price;
    this.quantity = quantity;
    this.refundAmount = refundAmount;
    this.refundNumber = refundNumber;
    this.reject = reject;
    this.specification = specification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params,
    // which list adapters rely on when they add the row themselves.
    View root = inflater.inflate(R.layout.item_refund_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails at once with
      // ClassCastException instead of reaching the missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, and the first null wins. For example, if both tvAgree and
      // tvReject are absent, the exception names tvAgree, because it is checked earlier.
      id = R.id.myRcIV;
      MyRoundCornerImageView roundCornerImage = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerImage == null) {
        break missingId;
      }

      // The failure-reason and operation-button layouts are required here like every other id, so
      // the layout must always include them even when a row hides them.
      id = R.id.rlFailedReason;
      RelativeLayout failedReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonLayout == null) {
        break missingId;
      }

      id = R.id.rlOperationBtn;
      RelativeLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.tvFailedReason;
      TextView failedReason = ViewBindings.findChildViewById(rootView, id);
      if (failedReason == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundNumber;
      TextView refundNumber = ViewBindings.findChildViewById(rootView, id);
      if (refundNumber == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice; both fields point at the row
      // root.
      return new RefundOrderItemBinding((LinearLayout) rootView, container, roundCornerImage,
          failedReasonLayout, operationLayout, agree, failedReason, name, orderAmount, orderNumber,
          orderStatus, price, quantity, refundAmount, refundNumber, reject, specification);
    }
    // Reached only after a break. id still holds the failed lookup, and getResourceName renders it
    // as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
