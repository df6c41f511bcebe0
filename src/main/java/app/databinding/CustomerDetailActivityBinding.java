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

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

/**
 * Binding for activity_customer_detail. It makes seventeen lookups by id, and one of them is
 * wrapped in a nested header binding. Once bind returns, every field is non-null.
 */
public final class CustomerDetailActivityBinding implements c_2 {
  @a0_2
  private final LinearLayout rootView;

  @a0_2
  public final Button btnMarketing;

  @a0_2
  public final CalendarView calendarView;

  @a0_2
  public final LayoutHeaderBinding headerLayout;

  @a0_2
  public final ImageView ivCustomerGrouping;

  @a0_2
  public final ImageView ivNextMonth;

  @a0_2
  public final ImageView ivPreMonth;

  @a0_2
  public final TextView tvBusinessCategory;

  @a0_2
  public final TextView tvCall;

  @a0_2
  public final TextView tvCurDate;

  @a0_2
  public final TextView tvCustomerGroup;

  @a0_2
  public final TextView tvCustomerName;

  @a0_2
  public final TextView tvOrderAmountThisYear;

  @a0_2
  public final TextView tvOrderQuantityThisYear;

  @a0_2
  public final TextView startCooperationTime;

  @a0_2
  public final TextView tvStoreAddress;

  @a0_2
  public final TextView tvTotalOrderAmount;

  @a0_2
  public final TextView tvTotalOrderQuantity;

  /**
   * Argument order must match the field order exactly. Most parameters are TextViews, so a swap
   * still compiles and binds the wrong view.
   */
  private CustomerDetailActivityBinding(@a0_2 LinearLayout rootView,
      @a0_2 Button btnMarketing, @a0_2 CalendarView calendarView,
      @a0_2 LayoutHeaderBinding headerLayout, @a0_2 ImageView ivCustomerGrouping,
      @a0_2 ImageView ivNextMonth, @a0_2 ImageView ivPreMonth,
      @a0_2 TextView tvBusinessCategory, @a0_2 TextView tvCall, @a0_2 TextView tvCurDate,
      @a0_2 TextView tvCustomerGroup, @a0_2 TextView tvCustomerName,
      @a0_2 TextView tvOrderAmountThisYear, @a0_2 TextView tvOrderQuantityThisYear,
      @a0_2 TextView startCooperationTime, @a0_2 TextView tvStoreAddress,
      @a0_2 TextView tvTotalOrderAmount, @a0_2 TextView tvTotalOrderQuantity) {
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
  @a0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @a0_2
  public static CustomerDetailActivityBinding inflate(@a0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a0_2
  public static CustomerDetailActivityBinding inflate(@a0_2 LayoutInflater inflater,
      @b0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind, and parent, when given,
    // still supplies layout params. addView runs only on request, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a0_2
  public static CustomerDetailActivityBinding bind(@a0_2 View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.btnMarketing;
      Button btnMarketing = (Button) d_2.a(rootView, id);
      if (btnMarketing == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // This is the haibin CalendarView, not android.widget.CalendarView. A layout that puts the
      // platform widget under this id throws ClassCastException.
      CalendarView calendarView = (CalendarView) d_2.a(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = d_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound immediately, so a fault in its views is raised before
      // ivCustomerGrouping and the views after it are checked.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivCustomerGrouping;
      ImageView ivCustomerGrouping = (ImageView) d_2.a(rootView, id);
      if (ivCustomerGrouping == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = (ImageView) d_2.a(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreMonth;
      ImageView ivPreMonth = (ImageView) d_2.a(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.tvBusinessCategory;
      TextView tvBusinessCategory = (TextView) d_2.a(rootView, id);
      if (tvBusinessCategory == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = (TextView) d_2.a(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCurDate;
      TextView tvCurDate = (TextView) d_2.a(rootView, id);
      if (tvCurDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerGroup;
      TextView tvCustomerGroup = (TextView) d_2.a(rootView, id);
      if (tvCustomerGroup == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = (TextView) d_2.a(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountThisYear;
      TextView tvOrderAmountThisYear = (TextView) d_2.a(rootView, id);
      if (tvOrderAmountThisYear == null) {
        break missingId;
      }

      id = R.id.tvOrderQuantityThisYear;
      TextView tvOrderQuantityThisYear = (TextView) d_2.a(rootView, id);
      if (tvOrderQuantityThisYear == null) {
        break missingId;
      }

      // The id and the field name differ here: the field startCooperationTime is looked up by
      // tvStartCooperationTime. A missing view is reported under the id name, so searching for the
      // field name will not find it.
      id = R.id.tvStartCooperationTime;
      TextView startCooperationTime = (TextView) d_2.a(rootView, id);
      if (startCooperationTime == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = (TextView) d_2.a(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderAmount;
      TextView tvTotalOrderAmount = (TextView) d_2.a(rootView, id);
      if (tvTotalOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderQuantity;
      TextView tvTotalOrderQuantity = (TextView) d_2.a(rootView, id);
      if (tvTotalOrderQuantity == null) {
        break missingId;
      }

      // The arguments are positional and many of them are TextViews, so a swap still compiles.
      return new CustomerDetailActivityBinding((LinearLayout) rootView, btnMarketing, calendarView,
          binding_headerLayout, ivCustomerGrouping, ivNextMonth, ivPreMonth, tvBusinessCategory,
          tvCall, tvCurDate, tvCustomerGroup, tvCustomerName, tvOrderAmountThisYear,
          tvOrderQuantityThisYear, startCooperationTime, tvStoreAddress, tvTotalOrderAmount,
          tvTotalOrderQuantity);
    }
    // Only the first missing id is named, for example "Missing required view with ID:
    // <package>:id/tvCall". A later missing view is reported only once that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
