/*
 * Shows app information: version, description text, a contact phone and three links that open in
 * WebActivity. initViews asks ServicePresenter to load data, and the view callbacks
 * showServicePhone and showProfile update the text and may replace the three link addresses. The
 * URL fields start from values in Constants and are what onClick passes as the "url" extra, so a
 * link tapped before a profile arrives opens the default address.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.caldavia.manniu_store.constant.Constants;
import app.databinding.ActivityAboutUsBinding;
import app.media.MediaUtils;
import app.presenter.ServicePresenter;
import app.store.contract.ProfileContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.ui.other.WebActivity;

import java.util.Map;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity<ProfileContract.ProfileView, ServicePresenter> implements ProfileContract.ProfileView, View.OnClickListener {
    private ActivityAboutUsBinding binding;
    /**
     * Default addresses, overwritten by showProfile only when the profile supplies a non-empty
     * value for the matching key.
     */
    private String serviceUrl=Constants.agreementUrl;
    private String privacyUrl=Constants.privacyUrl;
    private String tradeUrl=Constants.TRADE_URL;

    @Override
    public void showServicePhone(String phone) {
        // An empty or null phone leaves the contact line unchanged.
        if(!TextUtils.isEmpty(phone)){
            binding.tvContact.setText(String.format(getString(R.string.customerServicePhone),phone));
        }
    }

    @Override
    public View getLayoutView() {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.load();
        presenter.refresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        binding.headerLayout.backImage.setOnClickListener(this);
        binding.headerLayout.titleText.setText(getString(R.string.aboutUs));

        // The version is shown with a "V" prefix, e.g. a version name of 2.1.0 becomes "V2.1.0".
        String appVersion=MediaUtils.getVersionName(this);
        binding.tvVersion.setText(String.format("V%s",appVersion));
        binding.tvServiceProtocol.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.tvABCBankProtocol.setOnClickListener(this);
        // The contact line starts with a fixed number and is replaced once showServicePhone
        // receives a non-empty phone.
        binding.tvContact.setText(String.format(getString(R.string.customerServicePhone),"0000\u201300000000"));
    }

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter(this, compositeDisposable);
    }

    @Override
    public void showProfile(Map<String, Object> profile) {
        if(profile != null){
            // A missing key gives null, which TextUtils.isEmpty treats as empty, so the current
            // text or URL is kept.
            String textContent=(String) profile.get("textContent");
            if (!TextUtils.isEmpty(textContent)){
                binding.tvDesc.setText(textContent);
            }

            String serviceUrl=(String) profile.get("serviceUrl");
            if (!TextUtils.isEmpty(serviceUrl)){
                this.serviceUrl=serviceUrl;
            }
            String privacyUrl=(String) profile.get("privacyUrl");
            if (!TextUtils.isEmpty(privacyUrl)){
                this.privacyUrl=privacyUrl;
            }
            String tradeUrl=(String) profile.get("tradeUrl");
            if (!TextUtils.isEmpty(tradeUrl)){
                this.tradeUrl=tradeUrl;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back and the three link rows share this listener; each link opens WebActivity with the
        // URL field that is current at tap time.
        if (v.getId()==R.id.ivBack){
            finish();
        }else if (v.getId()==R.id.tvServiceProtocol){
            Intent intent=new Intent(this, WebActivity.class);
            intent.putExtra("url", serviceUrl);
            startActivity(intent);
        }else if (v.getId()==R.id.tvPrivacyPolicy){
            Intent intent=new Intent(this, WebActivity.class);
            intent.putExtra("url", privacyUrl);
            startActivity(intent);
        }else if (v.getId()==R.id.tvABCBankProtocol){
            Intent intent=new Intent(this, WebActivity.class);
            intent.putExtra("url", tradeUrl);
            startActivity(intent);
        }
    }
}
