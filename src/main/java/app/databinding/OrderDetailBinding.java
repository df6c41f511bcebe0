/*
 * Gives typed access to the views of the activity_order_detail layout. inflate builds the tree and
 * hands it to bind, which casts the root to LinearLayout and runs twenty-four lookups by id in a
 * fixed order. bind then passes every result, with the root, to the private constructor. The first
 * id not found ends bind with a NullPointerException carrying that resource name, so a returned
 * binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from id ivStatusIcon. This field, callText (tvCall), navigateText (tvNavigate) and
   * tvCenter (tv_center) are the ones whose names differ from their ids, so search the layout by
   * id.
   */
  @NonNull
  public final ImageView statusIcon;

  /**
   * This is the root itself, not a looked-up child, so bind needs no id for it.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Typed as LinearLayout: if the view with this id is another ViewGroup class, the assignment in
   * bind throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llMoreCommodities;

  @NonNull
  public final RelativeLayout rlReceiver;

  /**
   * bind only locates this list and sets nothing on it, so the caller still has to set its adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyerMessage;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCommodityAmount;

  @NonNull
  public final TextView tvConfirmDelivery;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvMoreCommodities;

  @NonNull
  public final TextView navigateText;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDetail;

  /**
   * Parameters are in field order, which mostly follows the ids alphabetically; callText and
   * navigateText sit where tvCall and tvNavigate would. Swapping two TextView arguments in bind
   * would compile but would wire the wrong views.
   */
  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView statusIcon, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llMoreCommodities,
      @NonNull RelativeLayout rlReceiver, @NonNull RecyclerView rvCommodity,
      @NonNull TextView tvActualAmount, @NonNull TextView tvAddress,
      @NonNull TextView tvBuyerMessage, @NonNull TextView callText, @NonNull TextView tvCenter,
      @NonNull TextView tvCommodityAmount, @NonNull TextView tvConfirmDelivery,
      @NonNull TextView tvCouponValue, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvMoreCommodities, @NonNull TextView navigateText,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime, @NonNull TextView tvPrint,
      @NonNull TextView tvReceiver, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusIcon = statusIcon;
    this.rootContainer = rootContainer;
    this.llBottomButton = llBottomButton;
    this.llMoreCommodities = llMoreCommodities;
    this.rlReceiver = rlReceiver;
    this.rvCommodity = rvCommodity;
    this.tvActualAmount = tvActualAmount;
    this.tvAddress = tvAddress;
    this.tvBuyerMessage = tvBuyerMessage;
    this.callText = callText;
    this.tvCenter = tvCenter;
    this.tvCommodityAmount = tvCommodityAmount;
    this.tvConfirmDelivery = tvConfirmDelivery;
    this.tvCouponValue = tvCouponValue;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvMoreCommodities = tvMoreCommodities;
    this.navigateText = navigateText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPrint = tvPrint;
    this.tvReceiver = tvReceiver;
    this.tvRestaurantName = tvRestaurantName;
    this.tvStatus = tvStatus;
    this.tvStatusDetail = tvStatusDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and the parent only
    // supplies layout params. The separate addView then attaches the root when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search only beneath rootView, so matching ids elsewhere in the window are ignored.
      // The order of these steps also decides which missing id is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast sits after the ivBack and ivStatusIcon lookups. If one of those is missing, it is
      // reported by id before a root that is not a LinearLayout could throw ClassCastException
      // here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llMoreCommodities;
      LinearLayout llMoreCommodities = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCommodities == null) {
        break missingId;
      }

      id = R.id.rlReceiver;
      RelativeLayout rlReceiver = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiver == null) {
        break missingId;
      }

      id = R.id.rvCommodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.tvActualAmount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBuyerMessage;
      TextView tvBuyerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerMessage == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCommodityAmount;
      TextView tvCommodityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirmDelivery;
      TextView tvConfirmDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDelivery == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvMoreCommodities;
      TextView tvMoreCommodities = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCommodities == null) {
        break missingId;
      }

      id = R.id.tvNavigate;
      TextView navigateText = ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      // rootContainer is passed as both the rootView and the rootContainer argument, which is why
      // getRoot and the public field hold the same object.
      return new OrderDetailBinding(rootContainer, ivBack, statusIcon, rootContainer,
          llBottomButton, llMoreCommodities, rlReceiver, rvCommodity, tvActualAmount, tvAddress,
          tvBuyerMessage, callText, tvCenter, tvCommodityAmount, tvConfirmDelivery, tvCouponValue,
          tvDeliveryFee, tvMoreCommodities, navigateText, tvOrderNumber, tvOrderTime, tvPrint,
          tvReceiver, tvRestaurantName, tvStatus, tvStatusDetail);
    }
    // Holds the id of whichever lookup broke out first. If tvCouponValue and tvPrint are both
    // absent, only tvCouponValue is named, because the block stops at the first failure.
    // getResourceName itself throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
