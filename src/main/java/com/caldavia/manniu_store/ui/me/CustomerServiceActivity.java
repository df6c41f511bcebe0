/*
 * Shows the customer service centre. Starting the presenter in initViews leads, through the
 * contract's showQuestions callback, to a vertical list of questions. The header back icon closes
 * the screen and the feedback control opens FeedbackActivity. The view binding is created in
 * getLayoutView, and every later method reads it.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.QuestionAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.QuestionRes;

import app.store.contract.QuestionListContract;

import app.databinding.ActivityCustomerServiceBinding;

import app.presenter.QuestionPresenter;

import java.util.List;

public class CustomerServiceActivity extends BaseActivity<QuestionListContract.View2, QuestionPresenter> implements QuestionListContract.View2, View.OnClickListener {
    private ActivityCustomerServiceBinding binding;

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter(this, compositeDisposable);
    }

    @Override
    public View getLayoutView() {
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Starts the presenter; its questions are displayed only when it calls showQuestions.
        presenter.onStart();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        binding.headerLayout.titleText.setText(getString(R.string.customerServiceCenter));
        binding.headerLayout.backImage.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
    }

    @Override
    public void showQuestions(List<QuestionRes> questions) {
        // Each call builds a fresh layout manager and adapter, so a second delivery replaces the
        // whole list instead of updating it.
        binding.questionList.setLayoutManager(new LinearLayoutManager(this));
        QuestionAdapter adapter = new QuestionAdapter(this, questions);
        binding.questionList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Both listeners set in initData land here; clicks from any other id do nothing.
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvFeedback) {
            Intent intent = new Intent(this, FeedbackActivity.class);
            startActivity(intent);
        }
    }
}
