/*
 * Gives typed access to the activity_customer_detail layout: a Button, a CalendarView, three
 * ImageViews, eleven TextViews and a nested header binding, all under a LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind resolves all seventeen child
 * references in field order and stops at the first absent id with a NullPointerException naming
 * it. The header is wrapped in its own LayoutHeaderBinding; the other sixteen are stored as the
 * typed views found. Every field is final and assigned once by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.caldavia.manniu_store.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMarketing;

  /**
   * This type is com.haibin.calendarview.CalendarView from the import, not
   * android.widget.CalendarView. The layout element must be that class for the cast in bind to
   * succeed.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds the result of LayoutHeaderBinding.bind on the header view found in bind, not the header
   * view itself.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivCustomerGrouping;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCurDate;

  @NonNull
  public final TextView tvCustomerGroup;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrderAmountThisYear;

  @NonNull
  public final TextView tvOrderQuantityThisYear;

  /**
   * Unlike its neighbours this field drops the tv prefix. bind fills it from
   * R.id.tvStartCooperationTime, which is also the name a missing-view error reports.
   */
  @NonNull
  public final TextView startCooperationTime;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvTotalOrderAmount;

  @NonNull
  public final TextView tvTotalOrderQuantity;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * was found and non-null before it is stored.
   */
  private CustomerDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMarketing, @NonNull CalendarView calendarView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView ivCustomerGrouping,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreMonth,
      @NonNull TextView tvBusinessCategory, @NonNull TextView tvCall, @NonNull TextView tvCurDate,
      @NonNull TextView tvCustomerGroup, @NonNull TextView tvCustomerName,
      @NonNull TextView tvOrderAmountThisYear, @NonNull TextView tvOrderQuantityThisYear,
      @NonNull TextView startCooperationTime, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvTotalOrderAmount, @NonNull TextView tvTotalOrderQuantity) {
    this.rootView = rootView;
    this.btnMarketing = btnMarketing;
    this.calendarView = calendarView;
    this.headerLayout = headerLayout;
    this.ivCustomerGrouping = ivCustomerGrouping;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvCall = tvCall;
    this.tvCurDate = tvCurDate;
    this.tvCustomerGroup = tvCustomerGroup;
    this.tvCustomerName = tvCustomerName;
    this.tvOrderAmountThisYear = tvOrderAmountThisYear;
    this.tvOrderQuantityThisYear = tvOrderQuantityThisYear;
    this.startCooperationTime = startCooperationTime;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
    this.tvTotalOrderQuantity = tvTotalOrderQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When parent is given it still
    // supplies layout params, and the view is added to it just below only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // Lookups run in field order, so a break reports the earliest missing view even if later ones
    // are also absent. For example, with both tvCall and tvCurDate missing, the message names
    // tvCall.
    missingId: {
      id = R.id.btnMarketing;
      Button btnMarketing = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMarketing == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // findChildViewById searches the children of rootView. A view of the wrong element type
      // fails the cast with ClassCastException rather than taking the missing-id path.
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound right after its null check and before the remaining lookups, so an
      // exception from LayoutHeaderBinding.bind stops bind before any later view is checked.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivCustomerGrouping;
      ImageView ivCustomerGrouping = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerGrouping == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreMonth;
      ImageView ivPreMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.tvBusinessCategory;
      TextView tvBusinessCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCurDate;
      TextView tvCurDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerGroup;
      TextView tvCustomerGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerGroup == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountThisYear;
      TextView tvOrderAmountThisYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountThisYear == null) {
        break missingId;
      }

      id = R.id.tvOrderQuantityThisYear;
      TextView tvOrderQuantityThisYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuantityThisYear == null) {
        break missingId;
      }

      // The id and the field name differ here; keep them paired when renaming either.
      id = R.id.tvStartCooperationTime;
      TextView startCooperationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startCooperationTime == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderAmount;
      TextView tvTotalOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderQuantity;
      TextView tvTotalOrderQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderQuantity == null) {
        break missingId;
      }

      return new CustomerDetailActivityBinding((LinearLayout) rootView, btnMarketing, calendarView,
          binding_headerLayout, ivCustomerGrouping, ivNextMonth, ivPreMonth, tvBusinessCategory,
          tvCall, tvCurDate, tvCustomerGroup, tvCustomerName, tvOrderAmountThisYear,
          tvOrderQuantityThisYear, startCooperationTime, tvStoreAddress, tvTotalOrderAmount,
          tvTotalOrderQuantity);
    }
    // This is reached only via break, with id still set to the missing view's id. getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
