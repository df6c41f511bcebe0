/*
 * Form for creating a coupon under one of two schemes. Each scheme has its own name, limit and
 * amount fields and two validity options. The chosen scheme (0 or 1) and validity option (0 to 3)
 * live in fields and are mirrored into the selected state of the check images. A single shared
 * date picker writes either startDate or endDate, depending on dateTarget. Save collects the
 * chosen scheme's fields and passes them to presenter.submitOrder. When the presenter calls
 * showSubmitted, the screen finishes with RESULT_OK so the caller can reload.
 */
package com.caldavia.manniu_store.ui.me.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.store.contract.SubmitContract;

import app.databinding.NewCouponBinding;

import app.presenter.AddCouponPresenter;

import app.media.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * description： 创建优惠券
 */
public class NewCouponActivity extends BaseActivity<SubmitContract.SubmitView,
    AddCouponPresenter> implements SubmitContract.SubmitView, View.OnClickListener {

  private NewCouponBinding binding;
  private TimePickerView datePicker;
  /**
   * validIndex 0 and 1 belong to scheme 1, and 2 and 3 belong to scheme 2. Both start at 0, so
   * scheme 1 with its first validity option is the initial state.
   */
  private int schemeIndex, validIndex;
  /**
   * Both dates stay null until the user picks one. Save passes the chosen scheme's date unchanged
   * even if it is still null.
   */
  private Date startDate, endDate;
  /**
   * 0 routes the picker result to scheme 1's label and startDate; any other value routes it to
   * scheme 2's label and endDate.
   */
  private int dateTarget;

  @Override
  public void showSubmitted() {
    // RESULT_OK tells the launching list screen to refresh its coupons.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public View getLayoutView() {
    binding = NewCouponBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    adjustPaddingForStatusBar(binding.headerLayout.container);
    binding.headerLayout.titleText.setText(getString(R.string.newCoupon));
    binding.headerLayout.backImage.setOnClickListener(this);

    // Run before any click so the check images reflect the default scheme 0 and validity option 0
    // from the start.
    updateSchemeSelection();
    binding.llScheme1.setOnClickListener(this);
    binding.llScheme2.setOnClickListener(this);
    binding.tvScheme1ValidDay1.setText(String.format(getString(R.string.validPeriod), ""));
    binding.tvScheme2ValidDay1.setText(String.format(getString(R.string.validPeriod), ""));
    binding.ivScheme1Valid1.setOnClickListener(this);
    binding.ivScheme1Valid2.setOnClickListener(this);
    binding.ivScheme2Valid1.setOnClickListener(this);
    binding.ivScheme2Valid2.setOnClickListener(this);
    binding.tvScheme1ValidDay2.setOnClickListener(this);
    binding.tvScheme2ValidDay2.setOnClickListener(this);
    binding.btnSave.setOnClickListener(this);
  }

  @Override
  public AddCouponPresenter createPresenter() {
    return new AddCouponPresenter(this, compositeDisposable);
  }

  private void showDatePicker() {
    // The picker is built once and reused. Its callback reads dateTarget at selection time, so one
    // instance serves both date fields.
    if (datePicker == null) {
      Calendar selectedDate = Calendar.getInstance();
      datePicker = new TimePickerBuilder(this, this::onDateSelected)
          .setType(new boolean[]{true, true, true, false, false, false})
          .setRangDate(selectedDate, null)
          .setLabel("", "", "", "", "", "")
          .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor))
          .setCancelColor(ContextCompat.getColor(this, R.color.grey6))
          .build();
    }
    // Hides the soft keyboard so it does not cover the picker.
    KeyboardUtils.hideKeyboard(this);
    datePicker.show();
  }

  private void onDateSelected(Date date, View v) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    if (dateTarget == 0) {
      binding.tvScheme1ValidDay2.setText(sdf.format(date));
      startDate = date;
    } else {
      binding.tvScheme2ValidDay2.setText(sdf.format(date));
      endDate = date;
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivBack) {
      setResult(RESULT_CANCELED);
      finish();
    } else if (v.getId() == R.id.llScheme1) {
      // The guard matters because updateSchemeSelection resets validIndex. Tapping the already
      // chosen scheme would otherwise throw away the user's validity choice.
      if (schemeIndex != 0) {
        schemeIndex = 0;
        updateSchemeSelection();
      }
    } else if (v.getId() == R.id.llScheme2) {
      if (schemeIndex != 1) {
        schemeIndex = 1;
        updateSchemeSelection();
      }
    } else if (v.getId() == R.id.ivScheme1Valid1) {
      if (validIndex != 0) {
        // The scheme must be switched before validIndex is set, because switching resets
        // validIndex. For example, with scheme 1 chosen, tapping ivScheme2Valid1 first sets
        // validIndex to 3 through selectScheme(1), then overwrites it with 2.
        selectScheme(0);
        validIndex = 0;
        updateValidSelection();
      }
    } else if (v.getId() == R.id.ivScheme1Valid2) {
      if (validIndex != 1) {
        selectScheme(0);
        validIndex = 1;
        updateValidSelection();
      }
    } else if (v.getId() == R.id.ivScheme2Valid1) {
      if (validIndex != 2) {
        selectScheme(1);
        validIndex = 2;
        updateValidSelection();
      }
    } else if (v.getId() == R.id.ivScheme2Valid2) {
      if (validIndex != 3) {
        selectScheme(1);
        validIndex = 3;
        updateValidSelection();
      }
    } else if (v.getId() == R.id.tvScheme1ValidDay2) {
      // dateTarget must be set before showing the picker, since the shared callback decides from
      // it which field receives the date.
      dateTarget = 0;
      showDatePicker();
    } else if (v.getId() == R.id.tvScheme2ValidDay2) {
      dateTarget = 1;
      showDatePicker();
    } else if (v.getId() == R.id.btnSave) {
      String couponTitle, full, content;
      Date date;
      // Only the chosen scheme's inputs are read. Scheme 1 pairs with startDate and scheme 2 with
      // endDate, and the text values are passed as typed.
      if (schemeIndex == 0) {
        couponTitle = binding.etScheme1Name.getText().toString();
        full = binding.etScheme1Limit.getText().toString();
        date = startDate;
        content = binding.etScheme1Amount.getText().toString();
      } else {
        couponTitle = binding.etScheme2Name.getText().toString();
        full = binding.etScheme2Limit.getText().toString();
        date = endDate;
        content = binding.etScheme2Amount.getText().toString();
      }
      presenter.submitOrder(schemeIndex, full, content, validIndex, couponTitle, date);
    }
  }

  /**
   * Changes the scheme only when it differs, so a validity tap within the current scheme keeps the
   * reset in updateSchemeSelection from running.
   */
  private void selectScheme(int target) {
    if (schemeIndex != target) {
      schemeIndex = target;
      updateSchemeSelection();
    }
  }

  private void updateSchemeSelection() {
    binding.ivScheme1Check.setSelected(schemeIndex == 0);
    binding.ivScheme2Check.setSelected(schemeIndex == 1);
    // A scheme change always picks a default validity option: option 0 for scheme 1, and option 3,
    // the second option of scheme 2, for scheme 2.
    validIndex = schemeIndex == 0 ? 0 : 3;
    updateValidSelection();
  }

  /**
   * Exactly one of the four indicators ends up selected, because validIndex equals exactly one of
   * 0 to 3 after every update.
   */
  private void updateValidSelection() {
    binding.ivScheme1Valid1.setSelected(validIndex == 0);
    binding.ivScheme1Valid2.setSelected(validIndex == 1);
    binding.ivScheme2Valid1.setSelected(validIndex == 2);
    binding.ivScheme2Valid2.setSelected(validIndex == 3);
  }
}
