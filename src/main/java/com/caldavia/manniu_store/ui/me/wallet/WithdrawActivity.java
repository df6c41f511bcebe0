/*
 * Lets the user withdraw part of the balance to a saved bank card. The balance arrives as an
 * intent extra from the wallet screen. initViews asks the presenter for the card, which comes back
 * through showCard and shows either a masked card row or an add-card prompt. Both rows open
 * SetBankCardActivity for result, and its RESULT_OK reruns the card query. The withdraw button
 * checks the card and amount, then shows a confirmation dialog whose confirm callback submits the
 * card id and typed amount; the presenter signals success through showEmpty, which returns
 * RESULT_OK to the wallet screen.
 */
package com.caldavia.manniu_store.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.BankCardRes;

import app.store.contract.BankCardContract;

import app.databinding.ActivityWithdrawBinding;

import app.presenter.WithdrawCashPresenter;

import app.media.MediaUtils;

import dialog.WithdrawDialog;

public class WithdrawActivity extends BaseActivity<BankCardContract.View2, WithdrawCashPresenter>
        implements BankCardContract.View2, View.OnClickListener {

    private ActivityWithdrawBinding binding;
    private BankCardRes bankCard;
    private long balance;
    private WithdrawDialog withdrawHelper;

    @Override
    public View getLayoutView() {
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.onStart();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.header.container);
        binding.header.titleText.setText(getString(R.string.withdraw));
        binding.header.backImage.setOnClickListener(this);

        // Defaults to 0 when the extra is missing.
        balance = getIntent().getLongExtra("balance", 0);
        binding.availableBalance.setText(String.format(getString(R.string.availableBalanceWithYuan),
                getString(R.string.availableBalance), MediaUtils.fenToYuan(balance)));

        binding.addBankCardLabel.setOnClickListener(this);
        binding.bankAccountLayout.setOnClickListener(this);
        binding.withdrawButton.setOnClickListener(this);
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Limits the amount to two decimals. For "12.345" the dot is at 2 and 6-1-2=3
                // digits follow it, so the text is cut to "12.34" with the cursor at its end. Each
                // setText here fires this method again, and the rewritten text passes through the
                // checks unchanged.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.amountInput.setText(s);
                        binding.amountInput.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.amountInput.setText(s);
                    binding.amountInput.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.amountInput.setText(s.subSequence(0, 1));
                        binding.amountInput.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public WithdrawCashPresenter createPresenter() {
        return new WithdrawCashPresenter(this, compositeDisposable);
    }

    @Override
    public void showEmpty() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCard(BankCardRes bankCard) {
        this.bankCard = bankCard;
        if (bankCard != null) {
            binding.bankAccountLayout.setVisibility(View.VISIBLE);
            binding.addBankCardLabel.setVisibility(View.GONE);
            String fullAccountName = bankCard.getAccountName();
            if (!TextUtils.isEmpty(fullAccountName)) {
                StringBuilder accountNameBuilder = new StringBuilder(fullAccountName);
                // Masks the holder name. A name longer than two characters keeps its first and
                // last characters with one "*" between, so "ABCD" gives "A*D". Otherwise the last
                // character is replaced, so "AB" gives "A*" and "A" gives "*".
                if (fullAccountName.length() > 2) {
                    accountNameBuilder.replace(1, fullAccountName.length() - 1, "*");
                } else {
                    accountNameBuilder.replace(fullAccountName.length() - 1,
                            fullAccountName.length(), "*");
                }

                binding.accountName.setText(accountNameBuilder.toString());
            }

            // Only the last four characters of the card number are shown.
            String card = String.valueOf(bankCard.getCardNumber());
            binding.accountInfo.setText(String.format(getString(R.string.bankAccountInfo),
                    card.substring(card.length() - 4)));
        } else {
            binding.bankAccountLayout.setVisibility(View.GONE);
            binding.addBankCardLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initViews();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.tvAddBankCard) {
            startActivityForResult(new Intent(this, SetBankCardActivity.class), 0);
        } else if (v.getId() == R.id.llBankAccount) {
            // Passing the current card opens the form in edit mode; the add label passes nothing,
            // so the form starts without a card.
            Intent intent = new Intent(this, SetBankCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bankCard", bankCard);
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        } else if (v.getId() == R.id.btnWithdraw) {
            // Checks stop at the first failure: no card, empty amount, then an amount above the
            // balance after conversion with yuanToCents, the same conversion the dialog receives.
            if (bankCard == null) {
                showToast(getString(R.string.setWithdrawBankCard));
            } else if (TextUtils.isEmpty(binding.amountInput.getText().toString())) {
                showToast(String.format(getString(R.string.inputPlease), getString(R.string.withdrawAmount)));
            } else if (MediaUtils.yuanToCents(Double.parseDouble(binding.amountInput.getText().toString())) >
                    balance) {
                showToast(getString(R.string.withdrawAmountBiggerThanBalance));
            } else {
                // Created once with its confirm listener; the name, card number and amount are set
                // again before each show, so the dialog gets the masked name from the screen.
                if (withdrawHelper == null) {
                    withdrawHelper = new WithdrawDialog(this)
                            .init().setOnConfirmListener(this::submitWithdraw);
                }

                withdrawHelper.setAccountName(binding.accountName.getText().toString());
                withdrawHelper.setCardNumber(bankCard.getCardNumber());
                withdrawHelper.setAmount(MediaUtils.yuanToCents(
                        Double.parseDouble(binding.amountInput.getText().toString())));
                withdrawHelper.show();
            }
        }
    }

    private void submitWithdraw() {
        // Sends the amount as the typed text, not as the converted value given to the dialog.
        presenter.onCardDeleted(bankCard.getId(), binding.amountInput.getText().toString());
    }
}
