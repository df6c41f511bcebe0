/*
 * In-app browser. initData turns on JavaScript, keeps navigation inside the WebView, drives a
 * progress bar and the header title from the page's load events, then loads the URL from the
 * Intent.
 */
package com.caldavia.manniu_store.ui.other;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldavia.manniu_store.base.BaseActivity;

import app.databinding.ActivityWebBinding;

import app.presenter.BasePresenter;

/**
 * Shows the page of the "url" extra, with the page's own title in the header.
 */
public class WebActivity extends BaseActivity {
    private ActivityWebBinding binding;

    @Override
    public View getLayoutView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.backImage.setOnClickListener(this::onBackClick);
        // JavaScript is off by default in a WebView. Pages that need scripts only work with this
        // turned on.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // The chrome client sends load progress to the bar and the page's own title to the header.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows while loading, for example at 40, and hides once progress reaches
                // 100.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The header title follows each page navigated to, not just the first page.
                binding.header.titleText.setText(pageTitle);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing loads, and the page shows only its header.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
