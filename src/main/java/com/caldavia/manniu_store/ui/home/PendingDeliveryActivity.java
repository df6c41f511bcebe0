/*
 * Shows a read-only list of deliveries passed in by the launching intent. The title bar is set up,
 * then the serializable "list" extra is bound to a vertical RecyclerView through DeliveryAdapter;
 * no presenter is created.
 */
package com.caldavia.manniu_store.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DeliveryAdapter;

import app.databinding.ActivityPendingDeliveryBinding;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import app.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PendingDeliveryActivity extends BaseActivity{
    private ActivityPendingDeliveryBinding binding;

    @Override
    public View getLayoutView() {
        // The binding is kept in a field because initData later reaches its views through it.
        binding=ActivityPendingDeliveryBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.includeTitle.container);
        binding.includeTitle.titleText.setText(getString(R.string.toBeDelivery));
        binding.includeTitle.backImage.setOnClickListener(this::onBackClick);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        // A missing extra falls back to an empty list, so the adapter is never given null and
        // simply shows no rows.
        List list= (List) getIntent().getSerializableExtra("list");
        if (list==null){
            list=new ArrayList<>();
        }
        DeliveryAdapter adapter=new DeliveryAdapter(this,list,true);
        binding.rvList.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

}
