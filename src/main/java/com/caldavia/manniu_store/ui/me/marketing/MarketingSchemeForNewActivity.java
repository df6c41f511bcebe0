/*
 * Shows the SMS templates the presenter loads and sends the chosen one to the customers picked on
 * the previous screen. initViews starts the load through presenter.onStart, and the presenter
 * answers with showTemplates. The send button hands the selected template id and the "customers"
 * extra from FindNewCustomerActivity to presenter.onGeocodesLoaded.
 */
package com.caldavia.manniu_store.ui.me.marketing;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SmsTemplateAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.SMSTemplateRes;

import app.store.contract.SmsTemplateContract;

import app.databinding.MarketingSchemeForNewBinding;

import dialog.LoadingDialog;

import app.presenter.SmsTemplatePresenter;

import java.util.ArrayList;
import java.util.List;

public class MarketingSchemeForNewActivity extends BaseActivity<SmsTemplateContract.View2, SmsTemplatePresenter> implements SmsTemplateContract.View2, View.OnClickListener {

    private MarketingSchemeForNewBinding binding;
    private SmsTemplateAdapter templateAdapter;

    private List<SMSTemplateRes> templates = new ArrayList<>();
    private LoadingDialog loadingDialog2;

    @Override
    public void showEmpty() {
        // The dialog is built on first use and reused afterwards.
        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog(this).build();
        }
        loadingDialog2.show();
    }

    @Override
    public void showTemplates(List<SMSTemplateRes> templates) {
        // A null result leaves the previous list and adapter in place. Otherwise the list is
        // replaced and a new adapter is attached over it.
        if (templates != null) {
            this.templates.clear();
            this.templates.addAll(templates);
            templateAdapter = new SmsTemplateAdapter(this, this.templates);
            binding.templateList.setLayoutManager(new LinearLayoutManager(this));
            binding.templateList.setAdapter(templateAdapter);
        }
    }

    @Override
    public View getLayoutView() {
        binding = MarketingSchemeForNewBinding.inflate(getLayoutInflater());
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
        binding.header.titleText.setText(getString(R.string.findNewCustomer));
        binding.header.backImage.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
    }

    @Override
    public SmsTemplatePresenter createPresenter() {
        return new SmsTemplatePresenter(this, compositeDisposable);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.btnSend) {
            // Until templates have arrived there is nothing to select, so the click is ignored.
            if (templateAdapter == null) {
                return;
            }
            List geocodes = (List) getIntent().getSerializableExtra("customers");
            // getSelectedPosition indexes the templates field, which is the same list the adapter
            // was built on.
            presenter.onGeocodesLoaded(templates.get(templateAdapter.getSelectedPosition()).getTemplateId(), geocodes);
        }
    }
}
