/*
 * Shows one customer's details, order totals and a month calendar whose marked days open that
 * day's orders. initViews reads the customer id and type from the intent. It then asks the
 * presenter either for the customer through loadCustomer (visitors) or for the current month's
 * data through saveCustomer. The presenter keeps calendar marks in a map keyed by month, and this
 * screen reads it with selectedMonth whenever marks should be shown. showCustomer fills the labels
 * and registers the calendar listeners. Month changes then either fetch an unseen month or reapply
 * cached marks. Picking a group calls presenter.setStatus, and showLoading writes the chosen
 * group's name.
 */
package com.caldavia.manniu_store.ui.me.customer;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.OptionEntity;
import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.ui.me.OrdersByDayActivity;
import com.caldavia.manniu_store.ui.me.marketing.MarketingSchemeForOldActivity;

import androidx.core.content.ContextCompat;

import app.store.contract.CustomerEditContract;

import app.databinding.CustomerDetailActivityBinding;

import app.presenter.CustomerCalendarPresenter;

import app.dialog.MemberGroupDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.media.MediaUtils;

import com.caldavia.manniu_store.constant.Constants;

/**
 * description： 我的客户详情
 */
public class CustomerDetailActivity extends BaseActivity<CustomerEditContract.CustomerEditView,
    CustomerCalendarPresenter> implements CustomerEditContract.CustomerEditView, View.OnClickListener {

  private CustomerDetailActivityBinding binding;
  private int customerType;
  private long customerId;
  /**
   * Key into presenter.getCalendarMarks(): the year digits followed by the month number without
   * zero padding. Both initViews and onMonthChanged build it this same way.
   */
  private String selectedMonth;
  /**
   * Holds codes 1, 2 and 3 at indices 0, 1 and 2, so a code n is always looked up at index n - 1.
   */
  private List<OptionEntity> options = new ArrayList<>();
  private MemberGroupDialog groupDialog;
  private CustomerRes customer;
  /**
   * Despite its name, showCustomer sets this to the customer's creation month when createTime
   * parses, and otherwise to now. It is the earliest month the previous arrow allows.
   * onMonthChanged reads it, and that listener is only registered after this is set.
   */
  private Calendar today;
  /**
   * Index into options of the group last picked in the dialog, which showLoading displays.
   */
  private int selectedGroupIndex;

  @Override
  public View getLayoutView() {
    binding = CustomerDetailActivityBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initViews() {
    super.initViews();

    // The order of these entries matters: memberLevel, grouping and the dialog index all address
    // this list by position.
    options.add(new OptionEntity(1, getString(R.string.normalMember)));
    options.add(new OptionEntity(2, getString(R.string.vipMember)));
    options.add(new OptionEntity(3, getString(R.string.svipMember)));

    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
    String currentDate = sdf.format(calendar.getTime());
    binding.tvCurDate.setText(String.format(getString(R.string.yearMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
    // Example: for month 7 the key is the year followed by "7". The server request in
    // onMonthChanged instead pads the month to "-07".
    selectedMonth = String.valueOf(calendar.get(Calendar.YEAR)) + (calendar.get(Calendar.MONTH) + 1);

    customerId = getIntent().getLongExtra("customerId", 0);
    customerType = getIntent().getIntExtra("customerType", 0);
    // The calendar opens on the current month, so moving forward is disabled until the user goes
    // back.
    binding.ivNextMonth.setEnabled(false);

    // Visitors are fetched with loadCustomer. Everyone else goes through saveCustomer with the
    // current "yyyy-MM" month and a true flag, while month scrolling passes false.
    if (getIntent().getBooleanExtra("isVisitor", false)) {
      presenter.loadCustomer(customerId, customerType);
    } else {
      presenter.saveCustomer(customerId, customerType, currentDate, true);
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    adjustPaddingForStatusBar(binding.headerLayout.container);
    binding.headerLayout.titleText.setText(getString(R.string.customerManagement));
    binding.headerLayout.backImage.setOnClickListener(this);
    binding.ivCustomerGrouping.setOnClickListener(this);
    binding.ivNextMonth.setOnClickListener(this);
    binding.ivPreMonth.setOnClickListener(this);
    binding.btnMarketing.setOnClickListener(this::marketing);

    // The current month's marks may not be loaded yet at this point. showCustomer and showEmpty
    // look them up again once data arrives.
    binding.calendarView.setSchemeDate(presenter.getCalendarMarks().get(selectedMonth));
    binding.calendarView.setMonthViewScrollable(false);
  }

  @Override
  public CustomerCalendarPresenter createPresenter() {
    return new CustomerCalendarPresenter(this, compositeDisposable);
  }

  /**
   * Requires the customer to have loaded. The marketing screen receives it as a one-element
   * serializable list.
   */
  public void marketing(View view) {
    if (customer != null) {
      Intent intent = new Intent(this, MarketingSchemeForOldActivity.class);
      intent.putExtra("customers", (Serializable) Collections.singletonList(customer));
      startActivity(intent);
    } else {
      showToast(getString(R.string.currentCustomerInfoError));
    }
  }

  @Override
  public void showCustomer(CustomerRes data) {
    if (data != null) {
      this.customer = data;
      binding.tvCustomerName.setText(data.getUserName());
      binding.tvCall.setOnClickListener(v -> dialPhone(data, v));
      binding.tvBusinessCategory.setText(TextUtils.isEmpty(data.getCategory())  ? getString(R.string.no) : data.getCategory());
      // A null grouping takes the member-level path; otherwise grouping 0 means ungrouped and 1 to
      // 3 map to options.
      if (data.getGrouping() == null) {  // 旧用户
        if (data.getUserType() == Constants.USER_TYPES[0]) { // 游客
          binding.tvCustomerGroup.setText(getString(R.string.visitor));
          binding.ivCustomerGrouping.setVisibility(View.GONE);
        } else {
          binding.ivCustomerGrouping.setVisibility(View.VISIBLE);
          if (data.getMemberLevel() == 0) {
            binding.tvCustomerGroup.setText(getString(R.string.visitor));
          } else {
            // memberLevel 1 to 3 selects options index 0 to 2. For example, level 2 shows the
            // vipMember text.
            binding.tvCustomerGroup.setText(options.get(data.getMemberLevel() - 1).getOption());
          }
        }
      } else {
        binding.ivCustomerGrouping.setVisibility(View.VISIBLE);
        if (data.getGrouping() == 0) {
          binding.tvCustomerGroup.setText(getString(R.string.ungroup));
        } else {
          binding.tvCustomerGroup.setText(options.get(data.getGrouping() - 1).getOption());
        }
      }
      // Missing counts and amounts are shown as 0; amounts that are present go through
      // MediaUtils.fenToYuan first.
      setCountText(String.format(getString(R.string.totalOrderQuantity),
          data.getTotal() == null ? 0 : data.getTotal()), binding.tvTotalOrderQuantity);
      setCountText(String.format(getString(R.string.orderQuantityThisYear),
          data.getAnnualNumber() == null ? 0 : data.getAnnualNumber()), binding.tvOrderQuantityThisYear);
      setPriceText(String.format(getString(R.string.totalOrderAmount),
          data.getTotalAmount() == null ? 0.f : MediaUtils.fenToYuan(data.getTotalAmount())), binding.tvTotalOrderAmount);
      setPriceText(String.format(getString(R.string.orderAmountThisYear),
          data.getAnnualAmount() == null ? 0.f : MediaUtils.fenToYuan(data.getAnnualAmount())), binding.tvOrderAmountThisYear);
      binding.tvStoreAddress.setText(TextUtils.isEmpty(data.getDetailAddress()) ? getString(R.string.no) : data.getDetailAddress());
      binding.startCooperationTime.setText(
          String.format(getString(R.string.startCooperationTime),
              data.getCreateTime() == null ? getString(R.string.hasNotCooperation) : data.getCreateTime()));
      binding.calendarView.setSchemeDate(presenter.getCalendarMarks().get(selectedMonth));

      // If createTime is missing or fails to parse, today stays at the current time and the
      // previous-month arrow keeps its existing enabled state.
      today = Calendar.getInstance();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
      Date date = null;
      try {
        // The "yyyy-MM" pattern parses only the leading year and month, so any longer createTime
        // resolves to the first of its month.
        date = data.getCreateTime() == null ? null : sdf.parse(data.getCreateTime());
      } catch (ParseException e) {
        e.printStackTrace();
      }
      if (date != null) {
        today.setTime(date);
        Calendar calendar = Calendar.getInstance();
        // If the customer was created this month, there is no earlier month to show, so the
        // previous arrow is disabled.
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
          binding.ivPreMonth.setEnabled(false);
        } else {
          binding.ivPreMonth.setEnabled(true);
        }
      }

      binding.calendarView.setOnMonthChangeListener(this::onMonthChanged);
      binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
        @Override
        public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
          // Only user clicks on days that carry a mark open the order list; unmarked days and
          // non-click selections do nothing.
          if (isClick && !TextUtils.isEmpty(calendar.getScheme())) {
            Intent intent = new Intent(CustomerDetailActivity.this, OrdersByDayActivity.class);
            java.util.Calendar instance = java.util.Calendar.getInstance();
            instance.set(java.util.Calendar.YEAR, calendar.getYear());
            // The calendar library's month is 1-based while java.util.Calendar's is 0-based, hence
            // the minus one.
            instance.set(java.util.Calendar.MONTH, calendar.getMonth() - 1);
            instance.set(java.util.Calendar.DAY_OF_MONTH, calendar.getDay());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            intent.putExtra("date", sdf.format(instance.getTime()));
            intent.putExtra("userId", data.getUserId());
            intent.putExtra("userType", data.getUserType());

            CustomerDetailActivity.this.startActivity(intent);
          }
        }

        @Override
        public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

        }
      });
    }
  }

  private void dialPhone(CustomerRes data, View v) {
    if (TextUtils.isEmpty(data.getPhone())) {
      showToast(getString(R.string.invalidPhoneNumber));
    } else {
      // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
      // call.
      Intent dialIntent =  new Intent(Intent.ACTION_DIAL);
      dialIntent.setData(Uri.parse("tel:" + data.getPhone()));
      startActivity(dialIntent);
    }
  }

  /**
   * month arrives 1-based; it is shown as is and compared with Calendar.MONTH after subtracting
   * one.
   */
  private void onMonthChanged(int year, int month) {
    binding.tvCurDate.setText(String.format(getString(R.string.yearMonth), year, month));
    selectedMonth = year + String.valueOf(month);
    // Only months with no cached marks are requested, with a zero-padded "year-month" string.
    // Cached months are applied immediately.
    if (!presenter.getCalendarMarks().containsKey(selectedMonth)) {
      presenter.saveCustomer(customerId, customerType, String.format(Locale.CHINESE, "%d-%02d", year, month), false);
    } else {
      binding.calendarView.setSchemeDate(presenter.getCalendarMarks().get(selectedMonth));
    }
    Calendar calendar = Calendar.getInstance();
    // Next is enabled unless the shown month is the current month. Previous is enabled unless the
    // shown month equals the month held in today.
    binding.ivNextMonth.setEnabled((calendar.get(Calendar.YEAR) != year || calendar.get(Calendar.MONTH) != month - 1));
    binding.ivPreMonth.setEnabled((year != today.get(Calendar.YEAR) || month - 1 != today.get(Calendar.MONTH)));
  }

  /**
   * Expects a space before the number and the yuan string after it; if either is missing,
   * lastIndexOf gives -1 and setSpan rejects the range. Text up to the last space is grey6 and the
   * number is red. Text after the yuan string is grey3. The title size covers everything before
   * the yuan string, and the smaller bold size covers the rest.
   */
  private void setPriceText(String price, TextView textView) {
    SpannableString ss = new SpannableString(price);
    int endIndexOfPrefix = price.lastIndexOf(" ");
    int endIndexOfNumber = price.lastIndexOf(getString(R.string.yuan));

    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey6)),
        0, endIndexOfPrefix, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.redF9)),
        endIndexOfPrefix + 1, endIndexOfNumber, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey3)),
        endIndexOfNumber + 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.titleSize)),
        0, endIndexOfNumber, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.nineSize)),
        endIndexOfNumber, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    ss.setSpan(new StyleSpan(Typeface.BOLD),
        endIndexOfNumber, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    textView.setText(ss);
  }

  /**
   * Text before the last space is grey6 and text after it is red; the string must contain a space.
   */
  private void setCountText(String count, TextView textView) {
    SpannableString ss = new SpannableString(count);
    int keyLength = count.lastIndexOf(" ");
    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey6)),
        0, keyLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.redF9)),
        keyLength + 1, count.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    textView.setText(ss);
  }

  private void onGroupSelected(int groupIdx) {
    selectedGroupIndex = groupIdx;
    // groupIdx is the dialog's position in options, so the option's code is sent. The flag tells
    // the presenter whether the customer is still on the old member-level path with no grouping.
    presenter.setStatus(customerId, options.get(groupIdx).getCode(), customer.getGrouping() == null);
  }

  @Override
  public void showEmpty() {
    // Reapplies whatever marks the presenter holds for the shown month.
    binding.calendarView.setSchemeDate(presenter.getCalendarMarks().get(selectedMonth));
  }

  @Override
  public void showLoading() {
    // The presenter calls this after a group change, and it shows the name at selectedGroupIndex
    // as the new group.
    binding.tvCustomerGroup.setText(options.get(selectedGroupIndex).getOption());
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivBack) {
      finish();
    } else if (v.getId() == R.id.ivCustomerGrouping) {
      // The dialog is built once with the options list and reused on later taps.
      if (groupDialog == null) {
        groupDialog = new MemberGroupDialog(this, options)
            .setListener(this::onGroupSelected)
            .build();
      }
      groupDialog.showDialog();
    } else if (v.getId() == R.id.ivPreMonth) {
      // Scrolling changes the month, which reaches onMonthChanged to load marks and update both
      // arrows.
      binding.calendarView.scrollToPre(true);
    } else if (v.getId() == R.id.ivNextMonth) {
      binding.calendarView.scrollToNext(true);
    }
  }
}
