/*
 * Shows the merchant verification waiting screen: a looping loading GIF, a hint text containing a
 * customer service phone, and one action button. The showBack intent extra picks the mode: true
 * shows the back arrow and makes the button just finish, false hides the arrow and makes the
 * button open MainActivity. initViews starts the presenter, and when it calls showMessage with a
 * non-empty string, that value replaces the phone in the hint.
 */
package com.caldavia.manniu_store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import app.store.contract.NotificationContract;

import app.databinding.VerifyStatusBinding;

import app.presenter.ContactNumberPresenter;

public class VerifyStatusActivity extends BaseActivity<NotificationContract.View2, ContactNumberPresenter> implements NotificationContract.View2 {

    /**
     * Shown in the hint until showMessage supplies a non-empty replacement.
     */
    private String customerServicePhone = "0100\u201312345678";
    private VerifyStatusBinding viewBinding;

    @Override
    public ContactNumberPresenter createPresenter() {
        return new ContactNumberPresenter(this, compositeDisposable);
    }

    @Override
    public View getLayoutView() {
        viewBinding = VerifyStatusBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Starts the presenter; its result comes back through showMessage.
        presenter.onStart();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(viewBinding.header.container);
        viewBinding.header.titleText.setText(getString(R.string.merchantCertification));
        // Defaults to false when the extra is absent, which gives the enter-home mode.
        boolean fromEntry = getIntent().getBooleanExtra("showBack", false);

        viewBinding.header.backImage.setVisibility(fromEntry ? View.VISIBLE : View.GONE);
        if (fromEntry) {
            viewBinding.header.backImage.setOnClickListener(view -> onBackClick(view));
        }
        Glide.with(this).asGif().load(R.drawable.loading).into(this.viewBinding.statusImage);
        viewBinding.hintText.setText(String.format(getString(R.string.submitVerifyHint),customerServicePhone));
        viewBinding.actionButton.setText(getString(fromEntry ? R.string.back : R.string.enterHome));
        viewBinding.actionButton.setOnClickListener(view -> onHomeClick(fromEntry, view));
    }

    private void onHomeClick(boolean fromEntry, View v) {
        if (fromEntry) {
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // Starts MainActivity without finishing this screen.
            startActivity(intent);
        }

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void showMessage(String data) {
        // Null or empty values keep the current number and hint.
        if (!TextUtils.isEmpty(data)) {
            customerServicePhone = data;
            viewBinding.hintText.setText(String.format(getString(R.string.submitVerifyHint),customerServicePhone));
        }
    }
}
