/*
 * Lets the user pick a two-level commodity category, either by browsing a first-level list and its
 * second-level children or by typing a search, and returns the chosen pair as serializable extras
 * with result code -1 (Activity.RESULT_OK). The presenter loads categories when the views are set
 * up and answers through showCategories; each text change either calls presenter.search, which
 * answers through showSearchResults, or hides the result list. The selection lives only in the
 * selected positions of the two adapters, and refreshSelectionViews turns those positions into the
 * visible labels. Optional firstCategoryId and secondCategoryId intent extras preselect entries
 * once the list arrives.
 */
package com.caldavia.manniu_store.ui.commodity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CategoryAdapter2;
import app.adapter.SearchResultAdapter;
import app.adapter.SecondCategoryAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.SearchCommodityCategoryRes;

import app.store.contract.CategorySearchContract;

import app.presenter.CategoryListPresenter;

import app.databinding.ActivityCommodityCategoryBinding;

import java.util.ArrayList;
import java.util.List;

import app.media.StringUtils;

/**
 * 商品分类
 */
public class CommodityCategoryActivity extends BaseActivity<CategorySearchContract.CategorySearchView, CategoryListPresenter> implements CategorySearchContract.CategorySearchView, View.OnClickListener {
	/**
	 * Created in getLayoutView, so every other method that touches views depends on that having
	 * run first.
	 */
	private ActivityCommodityCategoryBinding binding;

	// 一级分类列表数据
	private List<CommodityCategoryRes> firstCategories = new ArrayList<>();
	private CategoryAdapter2 firstAdapter;
	private SecondCategoryAdapter secondAdapter;

	/**
	 * Refilled in place rather than replaced, so the single searchAdapter built over this list
	 * sees new results.
	 */
	private List<SearchCommodityCategoryRes> searchResults = new ArrayList<>();
	private SearchResultAdapter searchAdapter;
	private Context context;

	@Override
	public View getLayoutView() {
		binding = ActivityCommodityCategoryBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initViews() {
		super.initViews();

		presenter.loadCategories();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		context = this;

		adjustPaddingForStatusBar(binding.materialLayout);
		binding.etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Text that StringUtils.isValid rejects hides the result list instead of
				// searching.
				if (StringUtils.isValid(s.toString())) {
					presenter.search(s.toString());
				}else {
					binding.rvSearchResult.setVisibility(View.GONE);
				}
			}
		});

		binding.ivClose.setOnClickListener(this);
		binding.ivDeleteFirst.setOnClickListener(this);
		binding.ivDeleteSecond.setOnClickListener(this);
		binding.btnClearAll.setOnClickListener(this);
		binding.btnOk.setOnClickListener(this);
	}

	@Override
	public CategoryListPresenter createPresenter() {
		return new CategoryListPresenter(this, compositeDisposable);
	}

	@Override
	public void showCategories(List<CommodityCategoryRes> categories) {
		firstCategories.clear();
		firstCategories.addAll(categories);
		// Built only on the first call; later calls reuse it with the refilled firstCategories
		// list.
		if (null == firstAdapter) {
			firstAdapter = new CategoryAdapter2(this, firstCategories);
			firstAdapter.setEventListener(this::onFirstCategorySelected);

			binding.rvFirst.setLayoutManager(new LinearLayoutManager(this));
			binding.rvFirst.setAdapter(firstAdapter);
		}

		// Zero means no preselection was passed. If several entries share the id, the last match
		// wins; for example, id 7 at index 2 selects position 2.
		long firstCategoryId =  getIntent().getLongExtra("firstCategoryId", 0);
		if (0 != firstCategoryId) {
			for (int i=0 ;i < firstCategories.size(); i++) {
				if (firstCategories.get(i).getId() == firstCategoryId) {
					firstAdapter.setSelectedPosition(i);
				}
			}
		}
		firstAdapter.notifyDataSetChanged();

		// With no categories, secondAdapter is never built, so onClick's null check stops the
		// delete buttons and makes OK show a toast.
		if (firstCategories.isEmpty()) {
			return;
		}

		if (null == secondAdapter) {
			secondAdapter = new SecondCategoryAdapter(this, firstCategories.get(firstAdapter.getSelectedPosition()).getSecondLevel());
			secondAdapter.setEventListener(this::onSecondCategorySelected);

			binding.rvSecond.setLayoutManager(new LinearLayoutManager(this));
			binding.rvSecond.setAdapter(secondAdapter);
		}

		long secondCategoryId = getIntent().getLongExtra("secondCategoryId", 0);
		if (0 != secondCategoryId) {
			// A first category may have a null child list, so the preselection loop is skipped in
			// that case.
			if(firstCategories.get(firstAdapter.getSelectedPosition()).getSecondLevel() != null) {
				for (int i = 0; i < firstCategories.get(firstAdapter.getSelectedPosition()).getSecondLevel().size(); i++) {
					if (secondCategoryId == firstCategories.get(firstAdapter.getSelectedPosition()).getSecondLevel().get(i).getId()) {
						secondAdapter.setSelectedPosition(i);
					}
				}
			}
		}
		secondAdapter.notifyDataSetChanged();

		refreshSelectionViews();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ivClose) {
			finish();
		}else if (null == firstAdapter || null == secondAdapter) {
			if (v.getId() == R.id.btnOk) {
				showToast(getString(R.string.selectCategory));
			}
		}else if (v.getId() == R.id.ivDeleteFirst || v.getId() == R.id.btnClearAll ) {
			// The second selection is cleared too because its index refers to the children of the
			// old first category.
			secondAdapter.setSelectedPosition(-1);
			firstAdapter.setSelectedPosition(-1);
			refreshSelectionViews();
		}else if (v.getId() == R.id.ivDeleteSecond ) {
			secondAdapter.setSelectedPosition(-1);
			refreshSelectionViews();
		}else if (v.getId() == R.id.btnOk ) {
			// Both levels must be chosen before anything is returned.
			if (-1 == firstAdapter.getSelectedPosition() || -1 == secondAdapter.getSelectedPosition()) {
				showToast(getString(R.string.selectCategory));
			}else {
				Intent intent = getIntent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("firstCategory", firstCategories.get(firstAdapter.getSelectedPosition()));
				// The second index points into the child list of the selected first category, not
				// into a flat list.
				bundle.putSerializable("secondCategory", firstCategories.get(firstAdapter.getSelectedPosition()).getSecondLevel().get(secondAdapter.getSelectedPosition()));
				intent.putExtras(bundle);
				setResult(-1, intent);
				finish();
			}
		}
	}

	@Override
	public void showSearchResults(List<SearchCommodityCategoryRes> searchCommodityCategoryRes) {
		if (null != searchCommodityCategoryRes) {
			searchResults.clear();
			searchResults.addAll(searchCommodityCategoryRes);
			binding.rvSearchResult.setVisibility(View.VISIBLE);
			// The layout manager is set on every call, while the adapter is created once and
			// reattached.
			binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(context));
			if (null == searchAdapter) {
				searchAdapter = new SearchResultAdapter(context, searchResults);
				searchAdapter.setEventListener(this::returnSearchSelection);
			}
			binding.rvSearchResult.setAdapter(searchAdapter);
		}
	}

	private void onFirstCategorySelected(int position) {
		// Swapping first categories replaces the child list and resets its index, so a stale
		// position never points into the new list.
		secondAdapter.setItems(firstCategories.get(position).getSecondLevel());
		secondAdapter.setSelectedPosition(-1);
		refreshSelectionViews();
	}

	/**
	 * The adapter already holds the new position; only the labels need updating.
	 */
	private void onSecondCategorySelected(int position) {
		refreshSelectionViews();
	}

	private void returnSearchSelection(int position) {
		Intent intent = getIntent();
		Bundle bundle = new Bundle();
		// Stored under the same keys as the OK path in onClick, so the caller reads both results
		// the same way.
		bundle.putSerializable("firstCategory", searchResults.get(position).transform());
		bundle.putSerializable("secondCategory", searchResults.get(position).getSecondLevel().transform());
		intent.putExtras(bundle);
		setResult(-1, intent);
		finish();
	}

	private void refreshSelectionViews() {
		// A position of -1 means nothing is selected. The second label is only shown while a first
		// category is selected; for example, first=1 and second=-1 shows the first label and the
		// arrow but hides llSecond.
		if (-1 < firstAdapter.getSelectedPosition()) {
			binding.llFirst.setVisibility(View.VISIBLE);
			binding.ivArrow.setVisibility(View.VISIBLE);
			binding.tvSelectedFirst.setText(firstCategories.get(firstAdapter.getSelectedPosition()).getCategoryName());
			if (-1 < secondAdapter.getSelectedPosition()) {
				binding.llSecond.setVisibility(View.VISIBLE);
				binding.tvSelectedSecond.setText(firstCategories.get(firstAdapter.getSelectedPosition()).getSecondLevel().get(secondAdapter.getSelectedPosition()).getCategoryName());
			}else {
				binding.llSecond.setVisibility(View.GONE);
			}
		}else {
			binding.llFirst.setVisibility(View.GONE);
			binding.ivArrow.setVisibility(View.GONE);
			binding.llSecond.setVisibility(View.GONE);
		}
	}
}
