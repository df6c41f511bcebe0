/*
 * Runs the screen for posting or editing a commodity: pictures, six basic-info rows, a visitor
 * price with three member tiers, a hot switch, a sort number, an HTML description and labels.
 * initViews fills the rows and tiers, reads the commodityId and postNew extras, and asks the
 * presenter to load an existing commodity. The presenter answers through showCategories and
 * showCommodity, which copy data into the shared lists and views. Pictures, description and
 * category come back from other screens through onActivityResult. The post button hands every list
 * and field to publishCommodity, and showSaved then either closes the screen or sets the commodity
 * status.
 */
package com.caldavia.manniu_store.ui.commodity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommodityPriceAdapter;
import app.adapter.ImagePickAdapter;
import app.adapter.TitleValueAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.CommodityPriceEntity;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.entity.ImageOfPostCommodityEntity;
import com.caldavia.manniu_store.entity.TitleValueEntity;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.CommodityRes;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.store.contract.CommodityEditContract;

import app.databinding.PostCommodityBinding;

import app.presenter.CommodityPostPresenter;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.media.MediaPickerUtils;
import app.media.StringUtils;
import app.media.MediaUtils;

import app.dialog.PhotoPickDialog;
import app.dialog.TextInputDialog;
import app.dialog.HtmlImageGetter;
import app.dialog.LabelOperateDialog;

import com.caldavia.manniu_store.constant.Constants;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布商品
 */
public class PostCommodityActivity extends BaseActivity<CommodityEditContract.CommodityEditView, CommodityPostPresenter> implements CommodityEditContract.CommodityEditView, View.OnClickListener {
    /**
     * Created in getLayoutView and used by every view access after it.
     */
    private PostCommodityBinding binding;

    private Context context;
    /**
     * Rows in a fixed order: 0 category, 1 name, 2 specification or weight, 3 quantity, 4 brand, 5
     * place. showCommodity and onActivityResult write by index, so reordering initViews breaks
     * them.
     */
    private final List<TitleValueEntity> titles = new ArrayList<>();
    private TitleValueAdapter titleAdapter;
    private CommodityPriceAdapter priceAdapter;
    /**
     * Three member tiers in the order normal, VIP, SVIP; showCommodity writes them by index 0, 1
     * and 2.
     */
    private final List<CommodityPriceEntity> prices = new ArrayList<>();
    /**
     * Taken from the intent; 0 means no existing commodity, so nothing is loaded and showSaved
     * takes the close branch.
     */
    private long commodityId;
    /**
     * Shared by reference with imageAdapter, so changes here only need a notify call; index 0 is
     * the slot replaced in main-picture mode.
     */
    private final List<ImageOfPostCommodityEntity> mainPics = new ArrayList<>();
    private ImagePickAdapter imageAdapter;
    /**
     * The camera uses the literal request code 1 in both takeCamera and onActivityResult, so it
     * must stay distinct from 2, 3 and 4.
     */
    private final static int REQUEST_PICK_IMAGE = 2;
    /**
     * Temp file the camera writes into; onActivityResult reads its path back for request code 1.
     */
    private File cameraImageFile;
    private Uri imageUri;
    private PhotoPickDialog imageDialog;
    /**
     * When true, a picked image replaces index 0 if there is one; when false it is appended. Set
     * through the image adapter listener.
     */
    private boolean mainPicMode = true;
    private TextInputDialog textInputDialog;
    /**
     * Raw HTML; stays null until a commodity with a description loads or the editor returns one.
     */
    private String description;
    private final static int REQUEST_DESC = 3;
    private TagAdapter<String> labelAdapter;
    private final List<String> labels = new ArrayList<>();
    private LabelOperateDialog labelOperateDialog;
    /**
     * Two-level category tree filled by showCategories and searched by showCommodity.
     */
    private final List<CommodityCategoryRes> categories = new ArrayList<>();
    private final static int REQUEST_CATEGORY = 4;
    private CommodityCategoryRes firstCategory;
    /**
     * The second level is the one passed to publishCommodity.
     */
    private CommodityCategoryRes secondCategory;
    private boolean isNewPost;

    @Override
    public View getLayoutView() {
        // Must run before initData, which uses the binding throughout.
        binding = PostCommodityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public CommodityPostPresenter createPresenter() {
        return new CommodityPostPresenter(this, compositeDisposable);
    }

    @Override
    public void initViews() {
        super.initViews();

        // Row hints are formatted from string resources, and each row starts with an empty value.
        titles.add(new TitleValueEntity(getString(R.string.commodityClassification), String.format(getString(R.string.selectPlease), getString(R.string.commodityClassification)), "", 1));
        titles.add(new TitleValueEntity(getString(R.string.commodityName), getString(R.string.clickToInputPlease), "", 0));
        titles.add(new TitleValueEntity(getString(R.string.specificationOrWeight), getString(R.string.specificationOrWeightHint), "", 0));
        titles.add(new TitleValueEntity(getString(R.string.availableQuantity), getString(R.string.availableQuantityHint), "", 0, false, true, true));
        titles.add(new TitleValueEntity(getString(R.string.brandName), getString(R.string.brandNameHint), "", 0));
        titles.add(new TitleValueEntity(false, getString(R.string.placeOfCommodity), String.format(getString(R.string.inputPlease), getString(R.string.placeOfCommodity)), "", 0));

        // Each tier starts at 0 until a commodity loads or the user types.
        prices.add(new CommodityPriceEntity(getString(R.string.normalMember), 0d, ""));
        prices.add(new CommodityPriceEntity(getString(R.string.vipMember), 0d, ""));
        prices.add(new CommodityPriceEntity(getString(R.string.svipMember), 0d, ""));

        // The load is only requested for a nonzero id, so a blank form never calls loadCommodity.
        commodityId = getIntent().getLongExtra("commodityId", 0);
        isNewPost = getIntent().getBooleanExtra("postNew", false);
        if (commodityId != 0) {
            presenter.loadCommodity();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Kept for the dialogs and the HTML image getter built later.
        context = this;

        adjustPaddingForStatusBar(binding.llContainer);

        binding.ivBack.setOnClickListener(this);
        // Resets the timing that MediaUtils.canClick checks for the throttled buttons in onClick.
        MediaUtils.resetClickTime();
        binding.tvCommodityLibrary.setOnClickListener(this);
        binding.llAddPic.setOnClickListener(this);

        // Pictures scroll horizontally; the basic-info rows stack vertically.
        binding.rvPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBasicInfo.setLayoutManager(new LinearLayoutManager(this));
        titleAdapter = new TitleValueAdapter(this, titles);
        titleAdapter.setEventListener(this::onTitleClick);
        binding.rvBasicInfo.setAdapter(titleAdapter);

        priceAdapter = new CommodityPriceAdapter(this, prices);
        binding.etVisitorPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345" the dot is at 2 and 6 - 1 - 2 = 3 > 2,
                // so the text becomes "12.34". setText fires this watcher again with the shortened
                // text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        binding.etVisitorPrice.setText(s);
                        binding.etVisitorPrice.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    binding.etVisitorPrice.setText(s);
                    binding.etVisitorPrice.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" passes.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etVisitorPrice.setText(s.subSequence(0, 1));
                        binding.etVisitorPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only numeric text is parsed, so an empty field or a bare dot never reaches
                // updatePrices.
                if (StringUtils.isNumeric(s.toString()) && !s.toString().equals(".")) {
                    priceAdapter.updatePrices(Double.parseDouble(s.toString()));
                }
            }
        });
        binding.rvPrice.setLayoutManager(new LinearLayoutManager(this));
        priceAdapter.setEventListener(new CommodityPriceAdapter.PriceListener() {
            @Override
            public void onSalePriceChanged(final int position, double sale) {
                // Both tier callbacks read the visitor price from the text field, not from a
                // stored value. A missing or zero visitor price resets that tier to 0 and shows a
                // toast.
                if (StringUtils.isNumeric(binding.etVisitorPrice.getText().toString())) {
                    double visitor = Double.parseDouble(binding.etVisitorPrice.getText().toString());
                    if (visitor == 0) {
                        showToast(getString(R.string.visitorPriceMustBePositive));
                        prices.get(position).setSalePrice(0.0);
                        prices.get(position).setDiscount(0.0);
                    } else {
                        prices.get(position).setSalePrice(sale);

                        // Discount is sale / visitor rounded HALF_UP to two decimals, then times
                        // 10: sale 7 and visitor 9 give 0.777… → 0.78 → 7.8.
                        BigDecimal discount = BigDecimal.valueOf(sale).divide(BigDecimal.valueOf(visitor), 2, RoundingMode.HALF_UP);
                        prices.get(position).setDiscount(discount.multiply(new BigDecimal(10)).doubleValue());
                    }
                } else {
                    showToast(getString(R.string.inputVisitorPriceFirst));
                    prices.get(position).setSalePrice(0.0);
                    prices.get(position).setDiscount(0.0);
                }

                // RecyclerView rejects notify calls while it is computing layout, so the refresh
                // is posted one second later instead.
                if (binding.rvPrice.isComputingLayout()) {
                    new Handler().postDelayed(() -> refreshSaleItem(position), 1000);
                } else {
                    priceAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onDiscountChanged(final int position, double discount) {
                if (StringUtils.isNumeric(binding.etVisitorPrice.getText().toString())) {
                    double visitor = Double.parseDouble(binding.etVisitorPrice.getText().toString());
                    if (visitor == 0) {
                        showToast(getString(R.string.visitorPriceMustBePositive));
                        prices.get(position).setSalePrice(0.0);
                        prices.get(position).setDiscount(0.0);
                    } else {
                        prices.get(position).setDiscount(discount);

                        // Sale is discount / 10 rounded HALF_UP to two decimals, then times the
                        // visitor price: discount 7.75 and visitor 20 give 0.775 → 0.78 → 15.60.
                        BigDecimal sale = BigDecimal.valueOf(prices.get(position).getDiscount()).divide(BigDecimal.valueOf(10), 2, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(visitor));
                        prices.get(position).setSalePrice(sale.doubleValue());
                    }
                } else {
                    showToast(getString(R.string.inputVisitorPriceFirst));
                    prices.get(position).setSalePrice(0.0);
                    prices.get(position).setDiscount(0.0);
                }

                if (binding.rvPrice.isComputingLayout()) {
                    // Same delayed refresh as the sale path, for the same layout-pass reason.
                    new Handler().postDelayed(() -> refreshDiscountItem(position), 1000);
                } else {
                    priceAdapter.notifyItemChanged(position);
                }
            }

            private void refreshDiscountItem(int position) {
                priceAdapter.notifyItemChanged(position);
            }

            private void refreshSaleItem(int position) {
                priceAdapter.notifyItemChanged(position);
            }
        });
        binding.rvPrice.setAdapter(priceAdapter);

        // Post, description and add-label clicks all go through onClick.
        binding.btnPost.setOnClickListener(this);
        binding.tvDesc.setOnClickListener(this);
        binding.ivAddLabel.setOnClickListener(this);
    }

    @Override
    public void showCommodity(CommodityRes commodity) {
        // A null commodity leaves the form untouched.
        if (commodity == null) {
            return;
        }

        // Pictures are replaced only when the server list is non-empty; empty entries are skipped,
        // so the list may still end up empty.
        if (commodity.getMainPic() != null && !commodity.getMainPic().isEmpty()) {
            mainPics.clear();

            for (int i = 0; i < commodity.getMainPic().size(); i++) {
                if (!TextUtils.isEmpty(commodity.getMainPic().get(i))) {
                    mainPics.add(new ImageOfPostCommodityEntity(commodity.getMainPic().get(i)));
                }
            }

            refreshImageViews();
        }

        // Searches every second-level category for the commodity's category id, and the labeled
        // break leaves both loops at the first match. With categories still empty nothing matches,
        // and row 0 keeps its earlier value.
        tag:
        for (int i = 0; i < categories.size(); i++) {
            for (int j = 0; j < categories.get(i).getSecondLevel().size(); j++) {
                if (commodity.getProductCategoryId() == categories.get(i).getSecondLevel().get(j).getId()) {
                    firstCategory = categories.get(i);
                    secondCategory = categories.get(i).getSecondLevel().get(j);
                    break tag;
                }
            }
        }

        if (firstCategory != null && secondCategory != null) {
            // Shown as "First-Second", the same format onActivityResult uses.
            titles.get(0).setValue(firstCategory.getCategoryName() + "-" + secondCategory.getCategoryName());
        }
        // Name, brand and origin are written even when null, while unit and stock only overwrite
        // the rows when present.
        titles.get(1).setValue(commodity.getProductName());
        if (!TextUtils.isEmpty(commodity.getUnit())) {
            titles.get(2).setValue(commodity.getUnit());
        }
        if (commodity.getStock() != null) {
            titles.get(3).setValue(String.valueOf(commodity.getStock()));
        }
        titles.get(4).setValue(commodity.getBrandName());
        titles.get(5).setValue(commodity.getProductOrigin());
        titleAdapter.notifyDataSetChanged();

        // A zero price clears the field so its hint shows; any other value is converted with
        // MediaUtils.fenToYuan. The text is set before the tiers, so the tier values written below
        // come after any update the text watcher triggers.
        if (commodity.getPrice() != null) {
            if (commodity.getPrice().longValue() == 0L) {
                binding.etVisitorPrice.setText("");
            } else {
                binding.etVisitorPrice.setText(String.valueOf(MediaUtils.fenToYuan(commodity.getPrice().longValue())));
            }
        }
        if (commodity.getDefaultMember() != null) {
            prices.get(0).setDiscount(MediaUtils.toOneDecimal(commodity.getDefaultMember()));
        }
        if (commodity.getDefaultMemberPrice() != null) {
            prices.get(0).setSalePrice(MediaUtils.fenToYuan(commodity.getDefaultMemberPrice()));
        }
        if (commodity.getVipMember() != null) {
            prices.get(1).setDiscount(MediaUtils.toOneDecimal(commodity.getVipMember()));
        }
        if (commodity.getVipMemberPrice() != null) {
            prices.get(1).setSalePrice(MediaUtils.fenToYuan(commodity.getVipMemberPrice()));
        }
        if (commodity.getSvipMember() != null) {
            prices.get(2).setDiscount(MediaUtils.toOneDecimal(commodity.getSvipMember()));
        }
        if (commodity.getSvipMemberPrice() != null) {
            prices.get(2).setSalePrice(MediaUtils.fenToYuan(commodity.getSvipMemberPrice()));
        }
        priceAdapter.notifyDataSetChanged();

        // Only a productHot of exactly 1 turns the switch on.
        binding.switchHotCommodity.setChecked(commodity.getProductHot() == 1);

        if (commodity.getSort() != null) {
            binding.etCommoditySort.setText(String.valueOf(commodity.getSort()));
        }

        // The description is stored raw and shown as HTML, with images fetched by HtmlImageGetter.
        if (!TextUtils.isEmpty(commodity.getDescription())) {
            description = commodity.getDescription();
            binding.tvDesc.setText(Html.fromHtml(description, new HtmlImageGetter(context, binding.tvDesc, 56), null));
        }

        // Server labels replace the local list only when there is at least one.
        if (commodity.getProductLabelList() != null && !commodity.getProductLabelList().isEmpty()) {
            binding.tflLabel.setVisibility(View.VISIBLE);

            labels.clear();
            labels.addAll(commodity.getProductLabelList());

            refreshLabels();
        }
    }

    @Override
    public void showPreview(CommodityRes commodity) {
        // Closes the screen whatever commodity is passed.
        finish();
    }

    @Override
    public void showCategories(List<CommodityCategoryRes> list) {
        // Appends to categories without clearing them first, then asks the presenter to set the
        // status with false.
        categories.addAll(list);

        presenter.setCommodityStatus(commodityId, false);
    }

    @Override
    public void showSaved() {
        // A commodity with no id, or one opened with postNew, ends by broadcasting
        // EVENT_COMMODITY_CHANGED and closing. An existing one instead asks the presenter to set its
        // status.
        if (commodityId == 0 || isNewPost) {
            EventBus.getDefault().post(new EventBusEntity(Constants.EVENT_COMMODITY_CHANGED));
            finish();
        } else {
            presenter.setCommodityStatus(commodityId, true);
        }
    }

    private void refreshImageViews() {
        // The add-picture placeholder and the picture strip are never visible together.
        binding.llAddPic.setVisibility(mainPics.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvPicture.setVisibility(mainPics.isEmpty() ? View.GONE : View.VISIBLE);

        // The adapter is built once, on the first non-empty list, and wraps mainPics itself.
        if (!mainPics.isEmpty() && imageAdapter == null) {
            imageAdapter = new ImagePickAdapter(this, mainPics);
            imageAdapter.setEventListener(this::setMainPicMode);
            binding.rvPicture.setAdapter(imageAdapter);
        }
    }

    private void setMainPicMode(boolean mainPics) {
        // The adapter tells whether the pick is for the main slot before the chooser dialog opens.
        mainPicMode = mainPics;
        showImagePickDialog();
    }

    private void onTitleClick(int position) {
        // Only the category row opens another screen; the current ids go along so the picker can
        // show them.
        if (position == 0) {
            Intent intent = new Intent(this, CommodityCategoryActivity.class);
            if (firstCategory != null) {
                intent.putExtra("firstCategoryId", firstCategory.getId());
            }
            if (secondCategory != null) {
                intent.putExtra("secondCategoryId", secondCategory.getId());
            }
            startActivityForResult(intent, REQUEST_CATEGORY);
        }
    }

    public void takeCamera() {
        // If no temp file is created, the camera is not launched.
        cameraImageFile = MediaUtils.createTempImageFile(this);
        if (cameraImageFile != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this, "com.caldavia.manniu_store.fileprovider", cameraImageFile);
            } else {
                imageUri = Uri.fromFile(cameraImageFile);
            }
        } else {
            return;
        }
        // Request code 1 here must match case 1 in onActivityResult.
        MediaPickerUtils.takePhoto(this, imageUri, 1, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the form keeps its earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (cameraImageFile != null) {
                        // The path comes from the stored temp file, not from the result intent.
                        addImage(cameraImageFile.getPath());
                    }
                    break;
                case REQUEST_PICK_IMAGE:
                    addImage(MediaPickerUtils.getPickedPath(this, data));
                    break;
                case REQUEST_DESC:
                    // The description editor returns its HTML under the same "desc" key that
                    // onClick sends.
                    description = data.getStringExtra("desc");
                    Log.e("PostCommodityActivity", "desc = " + description);
                    binding.tvDesc.setText(Html.fromHtml(description, new HtmlImageGetter(context, binding.tvDesc, 56), null));

                    break;
                case REQUEST_CATEGORY:
                    firstCategory = (CommodityCategoryRes) data.getSerializableExtra("firstCategory");
                    secondCategory = (CommodityCategoryRes) data.getSerializableExtra("secondCategory");
                    // Row 0 changes only when both levels come back; the fields are assigned even
                    // when null.
                    if (firstCategory != null && secondCategory != null) {
                        titles.get(0).setValue(firstCategory.getCategoryName() + "-" + secondCategory.getCategoryName());
                        titleAdapter.notifyItemChanged(0);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            // Returning RESULT_CANCELED tells the caller nothing was posted.
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.getId() == R.id.tvCommodityLibrary) {
            // canClick throttles the buttons that start screens or requests, so rapid taps do not
            // repeat them.
            if (MediaUtils.canClick()) {
                startActivity(new Intent(this, CommodityLibraryActivity.class));
            }
        } else if (view.getId() == R.id.llAddPic) {
            showImagePickDialog();
        } else if (view.getId() == R.id.tvDesc) {
            if (MediaUtils.canClick()) {
                Intent intent = new Intent(this, EditCommodityDescActivity.class);
                intent.putExtra("desc", description);
                startActivityForResult(intent, REQUEST_DESC);
            }
        } else if (view.getId() == R.id.btnPost) {
            if (MediaUtils.canClick()) {
                // Visitor price and sort go as raw text, and the prices list carries tier values
                // set by the adapter callbacks.
                presenter.publishCommodity(commodityId, isNewPost, mainPics, secondCategory, titles, binding.etVisitorPrice.getText().toString(), prices, binding.switchHotCommodity.isChecked(), binding.etCommoditySort.getText().toString(), description, labels);
            }
        } else if (view.getId() == R.id.ivAddLabel) {
            showLabelInput("");
        }
    }

    /**
     * Dialog button handlers; the dialog and button index are not used.
     */
    private void onCameraClick(DialogInterface d, int w) {
        takeCamera();
    }

    private void onAlbumClick(DialogInterface d, int w) {
        MediaPickerUtils.pickImage(this, REQUEST_PICK_IMAGE);
    }

    private void refreshLabels() {
        // The tag adapter wraps labels itself, so it is built once and later calls only notify it.
        if (labelAdapter == null) {
            labelAdapter = new TagAdapter<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_commodity_label, binding.tflLabel, false);
                    tv.setText(data);
                    return tv;
                }
            };
            binding.tflLabel.setAdapter(labelAdapter);

            binding.tflLabel.setVisibility(View.VISIBLE);
            binding.tflLabel.setOnTagClickListener(this::onLabelClick);
        }
        labelAdapter.notifyDataChanged();
    }

    private boolean onLabelClick(View v, int pos, FlowLayout f) {
        if (labelOperateDialog == null) {
            labelOperateDialog = new LabelOperateDialog(context)
                    .setListener(new LabelOperateDialog.LabelListener() {
                        @Override
                        public void onPrimaryAction(String label) {
                            // remove(Object) drops the first equal label, so with duplicates the
                            // earliest copy goes, not necessarily the one clicked.
                            labels.remove(label);
                            labelAdapter.notifyDataChanged();
                        }

                        @Override
                        public void onSecondaryAction(String label) {
                            labels.remove(label);
                            labelAdapter.notifyDataChanged();
                            showLabelInput(label);
                        }
                    })
                    .build();
        }
        // The clicked label is handed to the dialog. The primary action removes it by value, and
        // the secondary one takes it out and reopens the input with it.
        labelOperateDialog.setLabel(labels.get(pos));
        labelOperateDialog.showDialog();
        // Returning false leaves the click unconsumed, so the tag layout's own handling also runs.
        return false;
    }

    private void showLabelInput(String d) {
        // The input dialog is built on every call, so it always opens with the initial text d.
        textInputDialog = new TextInputDialog(context)
                .setListener(this::addLabel)
                .build(d);
        textInputDialog.showDialog();
    }

    private void addLabel(String l) {
        // Labels are appended as typed, duplicates included.
        labels.add(l);
        refreshLabels();
    }

    private void showImagePickDialog() {
        // The chooser dialog is built once and reused, keeping the same camera and album handlers.
        if (imageDialog == null) {
            imageDialog = new PhotoPickDialog(this)
                    .setCameraListener(this::onCameraClick)
                    .setAlbumListener(this::onAlbumClick)
                    .build();
        }
        imageDialog.show();
    }

    private void addImage(String path) {
        File imageFile = new File(path);

        // In main mode a non-empty list has its first picture replaced; otherwise, including main
        // mode on an empty list, the image is appended.
        if (mainPicMode && !mainPics.isEmpty()) {
            mainPics.set(0, new ImageOfPostCommodityEntity(imageFile));
        } else {
            mainPics.add(new ImageOfPostCommodityEntity(imageFile));
        }

        // Runs before the notify below, so imageAdapter exists by then: the list is non-empty
        // after the add.
        refreshImageViews();

        // The notify follows the mode: in main mode on an empty list the append lands at 0, so
        // refreshing item 0 covers it.
        if (mainPicMode) {
            imageAdapter.notifyItemChanged(0);
        } else {
            imageAdapter.notifyAppended();
        }
    }
}
