/*
 * Collects a bank name, branch, account holder name and card number and saves them through the
 * presenter, either as a new card or as an edit of one passed in. initData fills the hints and,
 * when a "bankCard" extra is present, the fields and the isEdit flag. Tapping OK validates the
 * fields, then shows a confirmation dialog whose submit callback reads the fields again and calls
 * saveForm. The presenter answers with showSaved, which returns RESULT_OK so the caller can
 * reload; cancel returns RESULT_CANCELED.
 */
package com.caldavia.manniu_store.ui.me.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.BankCardRes;

import dialog.BankCardDialog;

import app.store.contract.AddressFormContract;

import app.presenter.BankInfoPresenter;

import app.databinding.ActivitySetBankCardBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.Arrays;
import java.util.List;

public class SetBankCardActivity extends BaseActivity<AddressFormContract.AddressFormView, BankInfoPresenter>
        implements AddressFormContract.AddressFormView, View.OnClickListener {

    private ActivitySetBankCardBinding binding;
    private OptionsPickerView bankPicker;
    private BankCardDialog submitHelper;
    /**
     * Set once in initData from whether a card extra arrived, and passed unchanged to saveForm.
     */
    private boolean isEdit;

    /**
     * The picker's only source of choices; tvBank starts on its first entry, so a bank is shown
     * even if the picker is never opened.
     */
    private List<String> bankNames = Arrays.asList("中国农业银行");

    @Override
    public View getLayoutView() {
        binding = ActivitySetBankCardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.rlHeader);
        binding.tvCancel.setOnClickListener(this);

        binding.tvBank.setText(bankNames.get(0));
        // Each hint is built from the inputPlease format, and the OK check shows that same hint as
        // its message when the field is empty.
        binding.etAccountBank.setHint(String.format(getString(R.string.inputPlease),
                getString(R.string.accountBank)));
        binding.etAccountName.setHint(String.format(getString(R.string.inputPlease),
                getString(R.string.accountName)));
        binding.etCardNumber.setHint(String.format(getString(R.string.inputPlease),
                getString(R.string.cardNumber)));
        binding.llSelectBank.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);

        BankCardRes card = (BankCardRes) getIntent().getSerializableExtra("bankCard");
        isEdit = card != null;
        if (card != null) {
            binding.etAccountBank.setText(card.getBankBranch());
            binding.etAccountName.setText(card.getAccountName());
            binding.etCardNumber.setText(String.valueOf(card.getCardNumber()));
        }
    }

    @Override
    public BankInfoPresenter createPresenter() {
        return new BankInfoPresenter(this, compositeDisposable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.llSelectBank) {
            // Built on the first tap and reused, with its list set once because bankNames is not
            // reassigned.
            if (bankPicker == null) {
                bankPicker = new OptionsPickerBuilder(this, (options1, option2, option3, v2) ->
                        onBankSelected(options1, option2, option3, v2))
                        .setCancelColor(ContextCompat.getColor(this, R.color.grey6))
                        .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor))
                        .setSubCalSize(22)
                        .build();
                bankPicker.setPicker(bankNames);
            }

            bankPicker.show();
        } else if (v.getId() == R.id.btnOk) {
            // Checks run in order and stop at the first failure: empty branch, empty holder name,
            // empty card number, then a holder name shorter than two characters.
            if (TextUtils.isEmpty(binding.etAccountBank.getText().toString())) {
                showToast(binding.etAccountBank.getHint().toString());
            } else if (TextUtils.isEmpty(binding.etAccountName.getText().toString())) {
                showToast(binding.etAccountName.getHint().toString());
            } else if (TextUtils.isEmpty(binding.etCardNumber.getText().toString())) {
                showToast(binding.etCardNumber.getHint().toString());
            } else if (binding.etAccountName.getText().toString().length() < 2) {
                showToast(getString(R.string.inputCorrectName));
            } else {
                // The dialog and its listener are created once; init is called on every OK, so
                // each showing gets the current field texts.
                if (submitHelper == null) {
                    submitHelper = new BankCardDialog(this)
                            .setOnSubmitListener(this::submitBankCard);
                }

                submitHelper.init(binding.etAccountBank.getText().toString(),
                        binding.etAccountName.getText().toString(),
                        binding.etCardNumber.getText().toString()).show();
            }
        }
    }

    private void onBankSelected(int options1, int option2, int option3, View v) {
        // Only the first column index is used, since the picker is given a single list.
        binding.tvBank.setText(bankNames.get(options1));
    }

    private void submitBankCard() {
        // Reads the fields again at submit time instead of taking values from the dialog, and adds
        // the chosen bank text and isEdit.
        presenter.saveForm(binding.tvBank.getText().toString(),
                binding.etAccountBank.getText().toString(),
                binding.etAccountName.getText().toString(),
                binding.etCardNumber.getText().toString(), isEdit);
    }

    @Override
    public void showSaved() {
        // RESULT_OK makes WithdrawActivity rerun its start-up query.
        setResult(RESULT_OK);
        finish();
    }
}
