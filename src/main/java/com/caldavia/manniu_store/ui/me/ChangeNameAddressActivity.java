/*
 * One screen edits either the store name or its address, chosen by the boolean "isAddress" extra.
 * In address mode initViews parses province.json into three index-aligned lists that feed a
 * three-level province, city and area picker, and the picked text plus a typed detail go to
 * presenter.saveConfig. In name mode the typed name goes to presenter.deleteConfig. When
 * showConfigSaved is called the combined value is returned as "newValue" with RESULT_OK, while the
 * back button returns RESULT_CANCELED.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldavia.manniu_store.constant.Constants;
import app.databinding.ChangeNameAddressBinding;
import utils.AssetUtils;
import app.presenter.ChangeAddressPresenter;
import app.store.contract.ConfigContract;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.EventBusEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改门店名或地址
 */

public class ChangeNameAddressActivity extends BaseActivity<ConfigContract.ConfigView, ChangeAddressPresenter> implements ConfigContract.ConfigView, View.OnClickListener {
    private ChangeNameAddressBinding binding;
    private boolean isAddress;
    private String title;
    private OptionsPickerView pickerView;
    /**
     * provinces, cityAreas and allAreas are aligned by index: cityAreas.get(p) lists the cities of
     * province p and allAreas.get(p).get(c) lists the areas of city c in that province, the shape
     * setPicker takes.
     */
    private ArrayList<String> provinces=new ArrayList<>();
    /**
     * cities, areas and areaGroups are scratch lists for parseRegionJson; each is replaced by a
     * new list before being filled, so lists already added to the outer structures are not
     * overwritten.
     */
    private ArrayList<String> cities;
    private ArrayList<String> areas;
    private ArrayList<List<String>> cityAreas=new ArrayList<>();
    private ArrayList<List<String>> areaGroups;
    private ArrayList<List<List<String>>> allAreas=new ArrayList<>();

    @Override
    public View getLayoutView() {
        binding = ChangeNameAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        isAddress=getIntent().getBooleanExtra("isAddress", false);
        // Region data is read only in address mode; in name mode the lists stay empty and the
        // address row is hidden.
        if(isAddress){
            loadProvinces();
        }
        title=getString(isAddress?R.string.address:R.string.name);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.backImage.setOnClickListener(this);
        // This reads title, which initViews sets, so it depends on initViews having run first;
        // otherwise the format would receive null.
        binding.header.titleText.setText(String.format(getString(R.string.change),title));
        binding.tvCurValueTitle.setText(String.format(getString(R.string.curContent),title));
        String oldValue=getIntent().getStringExtra("oldValue");

        if (!TextUtils.isEmpty(oldValue)){
            binding.tvCurValue.setText(oldValue);
        }

        binding.tvNewValueTitle.setText(String.format(getString(R.string.newContent),title));
        binding.tvNewAddress.setVisibility(isAddress?View.VISIBLE:View.GONE);

        // The picker row is only made clickable when address mode has shown it.
        if (binding.tvNewAddress.getVisibility()== View.VISIBLE){
            binding.tvNewAddress.setOnClickListener(this);
        }

        binding.etNewValue.setHint(getString(isAddress?R.string.detailedAddress:R.string.storeName));
        binding.btnSubmit.setOnClickListener(this);
    }


    @Override
    public ChangeAddressPresenter createPresenter() {
        return new ChangeAddressPresenter(this, compositeDisposable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ivBack){
            setResult(RESULT_CANCELED);
            finish();
        }else if (v.getId()==R.id.tvNewAddress){
            // The picker is built on the first tap and kept, and setPicker receives the lists
            // once, so they must already be complete; loadProvinces fills them in initViews.
            if (pickerView==null){
                pickerView=new OptionsPickerBuilder(this, (options1, option2, options3, v1) ->  onAddressPicked(options1,option2,options3,v1))
                        .setSubmitText(getString(R.string.ok)) // 确定按钮文字
                        .setCancelText(getString(R.string.cancel)) // 取消按钮文字
                        .setTitleText(getString(R.string.selectRegion)) // 标题
                        .setContentTextSize(14) // 滚轮文字大小
                        .setTitleSize(16) // 标题文字大小
                        .setTitleColor(ContextCompat.getColor(this, R.color.grey3)) // 标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor)) // 确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(this, R.color.mainColor)) // 取消按钮文字颜色
                        .setSubCalSize(18)
                        .setOutSideCancelable(false) // 点击外部dismiss
                        .setLineSpacingMultiplier(2.0f)// 设置间距
                        .setCyclic(false, false, false) // 循环显示
                        .build();

                pickerView.setPicker(provinces,cityAreas,allAreas);
            }
            pickerView.show();
        }else if (v.getId()==R.id.btnSubmit){
            if (isAddress){
                // The picked region text and the typed detail are sent separately; they are joined
                // only when building the result.
                presenter.saveConfig(binding.tvNewAddress.getText().toString(),binding.etNewValue.getText().toString());
            }else {
                presenter.deleteConfig(binding.etNewValue.getText().toString());
            }
        }
    }

    @Override
    public void showConfigSaved() {
        dismissProgress();
        // The launching intent is reused as the result, so its extras such as "isAddress" and
        // "oldValue" travel back along with "newValue".
        Intent intent=getIntent();
        if (isAddress){
            // The hyphens from onAddressPicked are stripped before the detail is appended, e.g.
            // "P-C-A" and "No. 5" become "PCANo. 5"; every hyphen is removed, including any inside
            // a name.
            intent.putExtra("newValue",binding.tvNewAddress.getText().toString().replace("-", "")+binding.etNewValue.getText().toString());
        }else {
            intent.putExtra("newValue",binding.etNewValue.getText().toString());
            // A name change is also broadcast as EVENT_SHOP_NAME carrying the new name.
            EventBus.getDefault().post(new EventBusEntity(Constants.EVENT_SHOP_NAME, binding.etNewValue.getText().toString()));
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Overridden so the second loading indicator is hidden too whenever progress is dismissed.
        hideLoading2();
    }

    private void onAddressPicked(int options1, int option2, int options3, View v) {
        String address="";
        String provincesName=provinces.get(options1);

        // For these names the city level is skipped in the text, giving "province-area" instead of
        // "province-city-area"; the area is still looked up through the chosen city index.
        if ("北京市".equals(provincesName)||"上海市".equals(provincesName)||"天津市".equals(provincesName)||"重庆市".equals(provincesName)||"澳门".equals(provincesName)||"香港".equals(provincesName)){
            // 省
            address =
                    provinces.get(options1) + "-" +
                            // 区县
                            allAreas.get(options1).get(option2).get(options3);
        }else {
            // 省
            address =
                    provinces.get(options1) + "-" +
                            // 市
                            cityAreas.get(options1).get(option2) +
                            "-" +
                            // 县
                            allAreas.get(options1).get(option2).get(options3);
        }

        binding.tvNewAddress.setText(address);
    }

    private void loadProvinces(){
        String regionJson= AssetUtils.readAsset(this,"province.json");
        parseRegionJson(regionJson);
    }

    private void parseRegionJson(String regionJson){
        try {
            JSONArray provinceArray = new JSONArray(regionJson);
            for(int p = 0; p < provinceArray.length(); p++){
                // Expected shape: an array of objects with "name" and a "city" array, each city
                // having "name" and an "area" array of strings; a province without "name" throws
                // JSONException.
                JSONObject provinceItem = provinceArray.optJSONObject(p);
                String provinceName = provinceItem.getString("name");
                provinces.add(provinceName);

                JSONArray cityArray = provinceItem.optJSONArray("city");
                cities = new ArrayList<>();
                areaGroups = new ArrayList<>();
                for(int c = 0; c < cityArray.length(); c++){
                    JSONObject cityItem = cityArray.optJSONObject(c);
                    String cityName = cityItem.optString("name");
                    cities.add(cityName);

                    areas = new ArrayList<>();
                    JSONArray areaArray = cityItem.optJSONArray("area");
                    for (int a=0;a<areaArray.length();a++){
                        String areaName= areaArray.getString(a);
                        areas.add(areaName);
                    }
                    areaGroups.add(areas);
                }

                // Both lists get one entry per province in the same order, keeping the index
                // alignment the picker relies on.
                allAreas.add(areaGroups);
                cityAreas.add(cities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
