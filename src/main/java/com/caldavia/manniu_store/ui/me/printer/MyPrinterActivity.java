/*
 * Shows the printer saved in local preferences and lets the user scan a code to bind another one.
 * refreshPrinterState switches between the empty panel and the device details. When a printer
 * exists, it also asks the presenter to reset and then save. The SettingsView callbacks map onto
 * the screen: showMessage fills in the model, showError the status, hideLoading reveals the
 * re-authorize button, and showLoading reruns refreshPrinterState. Scanning goes through
 * CaptureActivity and then BindPrinterActivity, whose OK result triggers a refresh.
 */
package com.caldavia.manniu_store.ui.me.printer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.king.zxing.CaptureActivity;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.PrinterRes;

import app.store.contract.SettingsContract;

import app.databinding.ActivityMyPrinterBinding;

import app.presenter.PrinterSetupPresenter;

import app.media.PrefsHelper;

import androidx.annotation.Nullable;

public class MyPrinterActivity extends BaseActivity<SettingsContract.SettingsView, PrinterSetupPresenter> implements SettingsContract.SettingsView {

    /**
     * These request codes let onActivityResult tell a scan result apart from the return of the
     * bind screen.
     */
    private final static int REQUEST_SCAN = 0;
    private final static int REQUEST_REBIND = 1;

    private ActivityMyPrinterBinding binding;
    /**
     * This is null when nothing is stored, and each refreshPrinterState call sets it again.
     */
    private PrinterRes printer;

    @Override
    public View getLayoutView() {
        binding = ActivityMyPrinterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.headerLayout.container);

        binding.headerLayout.titleText.setText(getString(R.string.myPrinter));
        binding.headerLayout.backImage.setOnClickListener(this::onBackClick);
        binding.btnAuthorizeAgain.setOnClickListener(this::authorizeAgain);

        refreshPrinterState();
    }

    @Override
    public PrinterSetupPresenter createPresenter() {
        return new PrinterSetupPresenter(this, compositeDisposable);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void refreshPrinterState() {
        printer = PrefsHelper.getPrinter(this);
        if (printer == null) {
            binding.llNoPrinter.setVisibility(View.VISIBLE);
            binding.llDeviceInfo.setVisibility(View.GONE);
        } else {
            binding.llNoPrinter.setVisibility(View.GONE);
            binding.llDeviceInfo.setVisibility(View.VISIBLE);
            binding.tvDeviceNumber.setText(String.format(getString(R.string.deviceNumber), printer.getTerminalNumber()));
            binding.tvDeviceSecret.setText(String.format(getString(R.string.deviceSecret), printer.getTerminalSecretKey()));
            // reset runs before save on every refresh, including the refreshes started by
            // showLoading and by a returned rebind.
            presenter.reset();
            presenter.save();
        }
    }

    @Override
    public void showMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            binding.tvPrinterModel.setText(String.format(getString(R.string.printerModel), s));
        }
    }

    @Override
    public void hideLoading() {
        binding.btnAuthorizeAgain.setVisibility(View.VISIBLE);
    }

    public void authorizeAgain(View view) {
        // A printer must be stored when this runs, because a null printer makes this line throw.
        presenter.updateField(printer.getTerminalNumber(), printer.getTerminalSecretKey());
    }

    @Override
    public void showLoading() {
        refreshPrinterState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SCAN) {
                // The scanned text is read from the "SCAN_RESULT" extra and passed on unchanged to
                // BindPrinterActivity, which parses and checks it.
                String scanResult = data.getStringExtra("SCAN_RESULT");
                if (TextUtils.isEmpty(scanResult)) {
                    showToast(getString(R.string.invalidContent));
                } else {
                    Intent intent = new Intent(this, BindPrinterActivity.class);
                    intent.putExtra("device", scanResult);
                    // returnBack makes the bind screen answer with RESULT_OK instead of opening a
                    // new MyPrinterActivity, so this screen refreshes in place.
                    intent.putExtra("returnBack", true);
                    startActivityForResult(intent, REQUEST_REBIND);
                }
            } else if (requestCode == REQUEST_REBIND) {
                refreshPrinterState();
            }
        }
    }

    @Override
    public void showError(String s) {
        binding.tvDeviceStatus.setText(String.format(getString(R.string.deviceStatus), s));
    }

    public void scanToBind(View view) {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    public void testPrinter(View view) {
        presenter.cancel();
    }
}
