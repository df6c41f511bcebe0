/*
 * Validates and publishes a commodity form, either new or edited. publishCommodity checks the
 * inputs, stores them in fields, keeps pictures that already have a URL and queues the rest as
 * local files. Each queued file is compressed and uploaded in turn, and searchCategory, called
 * with the uploaded URL, records it and starts the next file. When the queue is empty,
 * submitCommodity builds the request map from the stored fields and hands it to the model.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.caldavia.manniu_store.constant.Constants;
import app.media.FileUtils;
import app.media.MediaUtils;
import app.model.PostCommodityPresenter;
import app.store.contract.CommodityEditContract.CommodityEditListener;
import app.store.contract.CommodityEditContract.CommodityEditPresenter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.CommodityPriceEntity;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.entity.ImageOfPostCommodityEntity;
import com.caldavia.manniu_store.entity.TitleValueEntity;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.CommodityRes;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布和编辑商品
 */
public class CommodityPostPresenter extends CommodityEditPresenter {
    private Context context;
    private CommodityEditListener model;
    private long categoryId;
    private boolean hot;
    private boolean isEdit;
    private long productId;
    /**
     * Picture URLs to send: already hosted ones first, then uploaded ones in queue order.
     */
    private List<String> mainPics = new ArrayList<>();
    private String price;
    private List<CommodityPriceEntity> prices;
    private String description;
    private String sort;
    /**
     * Local files still waiting for upload; the head of the list is the one in flight.
     */
    private List<File> pendingFiles = new ArrayList<>();
    private List<String> labels;
    /**
     * Form rows; submitCommodity reads fixed positions 1 to 5 as name, unit, stock, brand and
     * origin.
     */
    private List<TitleValueEntity> titles;

    public CommodityPostPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new PostCommodityPresenter(apiClient, this);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Fails only when a required row has an empty value; empty optional rows pass. titles must be
     * set first, as publishCommodity does.
     */
    private boolean checkRequiredFields() {
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.isEmpty(titles.get(i).getValue()) && titles.get(i).isRequired()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setCommodityStatus(long productId, boolean onShelf) {
        model.onCommodityStatusChanged(productId, onShelf);
    }

    @Override
    public void loadCommodity() {
        model.onEditCancelled();
    }

    @Override
    public void applyCommodity(CommodityRes res, boolean isPreview) {
        // For a positive price, each missing member-tier price defaults to the base price with
        // rate 100.
        if (res != null && res.getPrice() != null && res.getPrice() > 0) {
            if (res.getDefaultMemberPrice() == null) {
                res.setDefaultMemberPrice(res.getPrice());
                res.setDefaultMember(100);
            }
            if (res.getVipMemberPrice() == null) {
                res.setVipMemberPrice(res.getPrice());
                res.setVipMember(100);
            }
            if (res.getSvipMemberPrice() == null) {
                res.setSvipMemberPrice(res.getPrice());
                res.setSvipMember(100);
            }
        }
        // A preview also posts the commodity on the default EventBus before showing it.
        if (isPreview) {
            EventBus.getDefault().post(new EventBusEntity(Constants.EVENT_COMMODITY_CHANGED, res));
            getView().showPreview(res);
        } else {
            getView().showCommodity(res);
        }
    }

    @Override
    public void applyCategories(List<CommodityCategoryRes> list) {
        getView().showCategories(list);
    }

    @Override
    public void prepareEdit() {
        getView().dismissProgress();
        getView().showToast(context.getString(R.string.postCommoditySuccess));
        getView().showSaved();
    }

    @Override
    public void searchCategory(String url) {
        // Receives the URL for the file at the head of the queue; removing index 0 exposes the
        // next file. The queue must not be empty here.
        mainPics.add(url);
        pendingFiles.remove(0);
        if (!pendingFiles.isEmpty()) {
            uploadImage(pendingFiles.get(0));
        } else {
            submitCommodity();
        }
    }

    @Override
    public void publishCommodity(long productId, boolean isEdit, List<ImageOfPostCommodityEntity> mainPics, CommodityCategoryRes categoryRes, List<TitleValueEntity> titles, String price, List<CommodityPriceEntity> prices, boolean hot, String sort, String desc, List<String> labels) {
        this.titles = titles;
        // Passes if the given pictures are non-empty.
        if (mainPics.isEmpty()) {
            getView().showToast(context.getString(R.string.uploadCommodityMainPic));
        } else if (!checkRequiredFields()) {
            getView().showToast(context.getString(R.string.fillRequiredInfo));
        } else if (TextUtils.isEmpty(price)) {
            getView().showToast(String.format(context.getString(R.string.inputPlease), context.getString(R.string.visitorPrice)));
        } else if (desc != null && desc.length() > 1630) {
            getView().showToast(context.getString(R.string.commodityDescTooLong));
        } else {
            getView().showLoading(context.getString(R.string.inUploading));
            // Both lists are reset so a retry carries nothing over from an earlier attempt.
            pendingFiles.clear();
            this.mainPics.clear();
            this.productId = productId;
            this.isEdit = isEdit;
            // A copy, so removing hosted pictures leaves the caller's list untouched.
            List<ImageOfPostCommodityEntity> pendingPictures = new ArrayList<>(mainPics);
            // 已有网络地址的图片直接使用，不再上传
            if (this.productId != 0) {
                for (int i = 0; i < pendingPictures.size(); i++) {
                    if (!TextUtils.isEmpty(pendingPictures.get(i).getUrl())) {
                        this.mainPics.add(pendingPictures.get(i).getUrl());
                        // The decrement keeps i on the element that shifted into the removed slot,
                        // e.g. removing index 1 of [a,b,c] checks c at index 1 next.
                        pendingPictures.remove(i--);
                    }
                }
            }
            if (!pendingPictures.isEmpty()) {
                for (int i = 0; i < pendingPictures.size(); i++) {
                    pendingFiles.add(pendingPictures.get(i).getFile());
                }
            }
            this.categoryId = categoryRes.getId();
            this.price = price;
            this.prices = prices;
            this.description = desc;
            this.hot = hot;
            this.sort = sort;
            this.labels = labels;
            if (!pendingFiles.isEmpty()) {
                uploadImage(pendingFiles.get(0));
            } else {
                submitCommodity();
            }
        }
    }

    private void uploadImage(File image) {
        // Compression runs with a callback, and the compressed file reaches uploadFile from there.
        FileUtils.compressImage(context, image, file -> uploadFile(file));
    }

    private void uploadFile(File image) {
        model.onImageSelected(image);
    }

    private void submitCommodity() {
        Map<String, Object> productInfo = new HashMap<>();
        // productId is sent only when non-zero and isEdit is false; the same condition picks the
        // label key and the model's second argument.
        if (productId != 0 && !isEdit) {
            productInfo.put("productId", productId);
        }
        productInfo.put("mainPic", mainPics);
        productInfo.put("productCategoryId", categoryId);
        productInfo.put("productName", titles.get(1).getValue());
        productInfo.put("unit", titles.get(2).getValue());
        // Stock is parsed with Integer.valueOf, so non-numeric text throws NumberFormatException.
        productInfo.put("stock", Integer.valueOf(titles.get(3).getValue()));
        productInfo.put("brandName", titles.get(4).getValue());
        productInfo.put("productOrigin", titles.get(5).getValue());
        // The yuan string is parsed and converted with yuanToCents; the result is also the
        // fallback for every tier price.
        long price = MediaUtils.yuanToCents(Double.parseDouble(this.price));
        productInfo.put("price", price);
        // prices holds three tiers in order default, vip, svip; a sale price of 0 means unset and
        // falls back to the base price with rate 100.
        if (prices.get(0).getSalePrice() != 0) {
            productInfo.put("defaultMemberPrice", MediaUtils.yuanToCents(prices.get(0).getSalePrice()));
            // The discount is multiplied by 10 through BigDecimal and truncated by intValue, e.g.
            // 8.5 becomes 85.
            productInfo.put("defaultMember", BigDecimal.valueOf(prices.get(0).getDiscount()).multiply(new BigDecimal(10)).intValue());
        } else {
            productInfo.put("defaultMemberPrice", price);
            productInfo.put("defaultMember", 100);
        }
        if (prices.get(1).getSalePrice() != 0) { // vip 优惠价
            productInfo.put("vipMemberPrice", MediaUtils.yuanToCents(prices.get(1).getSalePrice()));
            productInfo.put("vipMember", BigDecimal.valueOf(prices.get(1).getDiscount()).multiply(new BigDecimal(10)).intValue());
        } else {
            productInfo.put("vipMemberPrice", price);
            productInfo.put("vipMember", 100);
        }
        if (prices.get(2).getSalePrice() != 0) { // svip 优惠价
            productInfo.put("svipMemberPrice", MediaUtils.yuanToCents(prices.get(2).getSalePrice()));
            productInfo.put("svipMember", BigDecimal.valueOf(prices.get(2).getDiscount()).multiply(new BigDecimal(10)).intValue());
        } else {
            productInfo.put("svipMemberPrice", price);
            productInfo.put("svipMember", 100);
        }
        productInfo.put("productHot", hot ? 1 : 0);
        if (!TextUtils.isEmpty(description)) {
            productInfo.put("description", description);
        }
        if (TextUtils.isEmpty(sort)) {
            // An empty sort sends 0; otherwise the text must parse as an integer.
            productInfo.put("sort", 0);
        } else {
            productInfo.put("sort", Integer.valueOf(sort));
        }
        if (labels != null && !labels.isEmpty()) {
            productInfo.put(productId != 0 && !isEdit ? "productLabelList" : "productLabel", labels);
        }
        model.onCommodityUpdated(productInfo, productId != 0 && !isEdit);
    }
}
