/*
 * Shows one commodity's details: initViews reads a commodity id from the launching intent and asks
 * the presenter to load it, and showCommodity fills a picture banner, name, unit, stock, price,
 * brand, origin, guarantees and an HTML description. Price and the brand, origin and guarantee
 * rows get size and colour spans so their parts read differently. The back arrow closes the screen
 * and a second button scrolls the page back to the top.
 */
package com.caldavia.manniu_store.ui.commodity;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.CommodityRes;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import com.bumptech.glide.request.transition.Transition;

import androidx.core.content.ContextCompat;

import app.store.contract.CommodityDetailContract;

import app.databinding.ActivityCommodityPreviewBinding;

import app.presenter.CommodityDetailPresenter;

import app.dialog.HtmlImageGetter;

import app.media.DensityUtils;
import app.media.MediaUtils;

import com.bumptech.glide.Glide;

public class CommodityPreviewActivity extends BaseActivity<CommodityDetailContract.CommodityDetailView, CommodityDetailPresenter> implements CommodityDetailContract.CommodityDetailView, View.OnClickListener {

    private ActivityCommodityPreviewBinding binding;
    /**
     * Set in initData; the banner binder and HtmlImageGetter use it.
     */
    private Context context;

    @Override
    public View getLayoutView() {
        binding = ActivityCommodityPreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // A missing extra gives 0, which is still passed to the presenter.
        long commodityId = getIntent().getLongExtra("commodityId", 0l);
        presenter.loadCommodity(commodityId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        context = this;
        adjustPaddingForStatusBar(binding.rlHeader);
        binding.ivBack.setOnClickListener(this);
        binding.ivBackTop.setOnClickListener(this);
    }

    @Override
    public CommodityDetailPresenter createPresenter() {
        return new CommodityDetailPresenter(this, compositeDisposable);
    }

    @Override
    public void showCommodity(CommodityRes commodityRes) {
        // One banner page per main picture URL.
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(commodityRes.getMainPic()) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                // Each picture is requested at 1080 by 275 scaled through DensityUtils, and is
                // center-cropped once the drawable is ready.
                Glide.with(context).load(url).apply(new RequestOptions().override(DensityUtils.scalePx(context, 1080), DensityUtils.scalePx(context, 275))).into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        holder.imageView.setImageDrawable(drawable);
                    }
                });
            }
        };
        // The lifecycle observer ties banner playback to this activity, and CircleIndicator draws
        // the page dots.
        binding.banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        binding.tvName.setText(commodityRes.getProductName());
        binding.tvSpecification.setText(commodityRes.getUnit());
        binding.tvStock.setText(String.format(getString(R.string.stock), commodityRes.getStock()));

        // The price is passed through MediaUtils.fenToYuan and then placed in the amountWithUnit
        // format.
        String s = String.format(getString(R.string.amountWithUnit), MediaUtils.fenToYuan(commodityRes.getPrice()));
        SpannableString priceText = new SpannableString(s);
        // The first character gets 12sp and the rest 20sp bold; a string with fewer than two
        // characters would make these spans fail.
        priceText.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 12)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 20)), 1, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setSpan(new StyleSpan(Typeface.BOLD), 1, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPrice.setText(priceText);

        setStyledText(String.format(getString(R.string.brand), commodityRes.getBrandName()), binding.tvBrand);
        // TextUtils.isEmpty treats null and empty alike, so either hides the origin row.
        if (TextUtils.isEmpty(commodityRes.getProductOrigin())) {
            binding.tvOrigin.setVisibility(View.GONE);
        }else {
            binding.tvOrigin.setVisibility(View.VISIBLE);
            setStyledText(String.format(getString(R.string.origin), commodityRes.getProductOrigin()), binding.tvOrigin);
        }
        // Guarantee entries are joined by a spaced middle dot, so entries A and B give "A  ·  B";
        // with none, R.string.no is shown.
        StringBuilder guaranteeText = new StringBuilder();
        if (commodityRes.getGuarantee() != null && !commodityRes.getGuarantee().isEmpty()) {
            for (int i = 0; i < commodityRes.getGuarantee().size(); i++) {
                // The separator is added only once text exists, so an empty first entry also skips
                // the separator before the next one.
                if (!TextUtils.isEmpty(guaranteeText.toString())) {
                    guaranteeText.append("  ·  ");
                }
                guaranteeText.append(commodityRes.getGuarantee().get(i));
            }
        }
        setStyledText(String.format(getString(R.string.guarantee), TextUtils.isEmpty(guaranteeText.toString()) ? getString(R.string.no) : guaranteeText.toString()), binding.tvGuarantee);

        // The detail view is hidden for an empty description; otherwise the HTML is rendered, with
        // HtmlImageGetter supplying drawables for its img tags.
        binding.tvDetail.setVisibility(TextUtils.isEmpty(commodityRes.getDescription()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(commodityRes.getDescription())) {
            binding.tvDetail.setText(Html.fromHtml(commodityRes.getDescription(), new HtmlImageGetter(context, binding.tvDetail, 30), null));
        }
    }

    /**
     * The first two characters get 13sp in grey8 and the rest 14sp in grey2; text shorter than two
     * characters makes setSpan throw IndexOutOfBoundsException.
     */
    private void setStyledText(String text, TextView textView) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 13)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey8)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 14)), 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey2)), 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.ivBackTop) {
            // Scrolls nsvLayout back to 0, 0.
            binding.nsvLayout.scrollTo(0, 0);
        }
    }
}
