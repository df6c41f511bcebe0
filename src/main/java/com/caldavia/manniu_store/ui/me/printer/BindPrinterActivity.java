/*
 * Binds a printer from a scanned device string. initData parses the "device" extra as JSON, reads
 * the machine code and the "msign" secret, and shows both. It closes the screen on empty or
 * unreadable input. Binding saves these two values through the presenter, first asking for
 * confirmation when a printer is already stored. showSaved then either reports RESULT_OK to the
 * caller or opens MyPrinterActivity, depending on the "returnBack" extra.
 */
package com.caldavia.manniu_store.ui.me.printer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.PrinterRes;

import app.store.contract.ConfigFormContract;

import app.databinding.ActivityBindPrinterBinding;

import app.presenter.PrinterAuthorizePresenter;

import dialog.AuthorizeDialog;

import app.media.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

public class BindPrinterActivity extends BaseActivity<ConfigFormContract.ConfigFormView, PrinterAuthorizePresenter> implements ConfigFormContract.ConfigFormView {

    private ActivityBindPrinterBinding binding;
    private boolean returnBack;
    private String machineCode;
    private String deviceSecret;
    private AuthorizeDialog authorizeDialog;

    @Override
    public View getLayoutView() {
        binding = ActivityBindPrinterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.header.container);

        binding.header.titleText.setText(getString(R.string.bindPrinter));
        binding.header.backImage.setOnClickListener(this::onBackClick);

        // This is true when the screen is started for a result, as MyPrinterActivity does for a
        // rebind.
        returnBack = getIntent().getBooleanExtra("returnBack", false);

        String deviceString = getIntent().getStringExtra("device");

        if (TextUtils.isEmpty(deviceString)) {
            showToast(getString(R.string.invalidContent));
            finish();
            return;
        }
        Map<String, Object> result = new HashMap<>();
        // 解析 JSON 字符串
        try {
            // Parsing into a raw HashMap gives untyped values: strings stay String, but JSON
            // numbers come back as Double. So {"machineCode":123} fails the cast below with
            // ClassCastException. The text "null" parses to null and fails on get with
            // NullPointerException. Both cases are caught, while a missing key only leaves its
            // field null.
            result = new Gson().fromJson(deviceString, result.getClass());

            machineCode = (String) result.get("machineCode");
            deviceSecret = (String) result.get("msign");
        } catch (JsonParseException | NullPointerException | ClassCastException e) {
            showToast(getString(R.string.invalidContent));
            finish();
            return;
        }
        binding.tvDeviceNumber.setText(String.format(getString(R.string.deviceNumber), machineCode));
        binding.tvDeviceSecret.setText(String.format(getString(R.string.deviceSecret), deviceSecret));
    }

    @Override
    public PrinterAuthorizePresenter createPresenter() {
        return new PrinterAuthorizePresenter(this, compositeDisposable);
    }

    private void onBackClick(View view) {
        finish();
    }

    public void authorizeAndBind(View view) {
        PrinterRes printerRes = PrefsHelper.getPrinter(this);
        // With no stored printer the values are saved at once. Otherwise the user must first
        // confirm in a dialog that shows the stored terminal number.
        if (printerRes == null) {
            presenter.saveForm(machineCode, deviceSecret);
        } else {
            // The dialog is built only once, so it keeps the terminal number read on the first
            // tap.
            if (authorizeDialog == null) {
                authorizeDialog = new AuthorizeDialog(this).setTerminalNumber(printerRes.getTerminalNumber()).setOnConfirm(() -> bindDevice());
            }
            authorizeDialog.show();
        }
    }

    private void bindDevice() {
        presenter.saveForm(machineCode, deviceSecret);
    }

    public void notYetBind(View view) {
        finish();
    }

    @Override
    public void showSaved() {
        // Only the result code is returned, and the caller reads the stored printer again itself.
        if (returnBack) {
            setResult(Activity.RESULT_OK);
        } else {
            startActivity(new Intent(this, MyPrinterActivity.class));
        }
        finish();
    }
}
