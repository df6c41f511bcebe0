/*
 * Builds the store owner's profile screen, which shows an avatar, the shop name, a verification
 * icon, a star rating and a four-column grid of menu buttons, and sends taps to the settings,
 * share, verification and QR-scan screens. refreshData calls the presenter, and the presenter
 * answers through the contract callbacks refreshStatus (avatar and name) and showCounts
 * (verification status and rating, which also ends pull-to-refresh). EventBus events either patch
 * the presenter's cached store info or start a full reload. The fragment registers with EventBus
 * in initViews and unregisters in onDestroyView. A scanned QR code is checked against the printer
 * saved in preferences to choose between the printer page and the bind screen.
 */
package app.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import app.adapter.FunctionButtonAdapter;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.king.zxing.CaptureActivity;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.MeMenuEnum;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.PrinterRes;
import com.caldavia.manniu_store.ui.LoginActivity;
import com.caldavia.manniu_store.ui.VerifyActivity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;
import com.caldavia.manniu_store.ui.me.SettingActivity;
import com.caldavia.manniu_store.ui.me.ShareStoreActivity;
import com.caldavia.manniu_store.ui.me.VerifyInfoActivity;
import com.caldavia.manniu_store.ui.me.printer.BindPrinterActivity;
import com.caldavia.manniu_store.ui.me.printer.MyPrinterActivity;

import com.caldavia.manniu_store.base.BaseMvpFragment;

import com.bumptech.glide.Glide;

import app.store.contract.ShopStatusContract;

import app.databinding.FragmentMeBinding;

import app.presenter.ShopInfoPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media.PrefsHelper;

import com.caldavia.manniu_store.constant.Constants;

public class MeFragment extends BaseMvpFragment<ShopStatusContract.View2, ShopInfoPresenter> implements ShopStatusContract.View2, View.OnClickListener {

    /**
     * onActivityResult tells its two branches apart only by request code, so this value must not
     * equal Constants.REQUEST_SETTING.
     */
    private static final int scanRequestCode = 2;

    private FragmentMeBinding binding;

    /**
     * Holds the status from the latest showCounts call and stays 0 until then; onClick uses it to
     * pick which verification screen to open.
     */
    private int verifyStatus;

    private List<MeMenuEnum> menuList = MeMenuEnum.getMenu();

    @Override
    public void refreshData() {
        super.refreshData();
        // The presenter's results arrive later through refreshStatus and showCounts, not as return
        // values here.
        presenter.onStart();
        presenter.onFinish();
    }

    @Override
    public void initViews() {
        super.initViews();

        applyStatusBarPadding(binding.scrollLayout);

        binding.ivSetting.setOnClickListener(v -> openSettings(v));

        // Four columns per row, so the menu items fill the grid row by row.
        binding.functionList.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        FunctionButtonAdapter adapter = new FunctionButtonAdapter(getContext(), menuList);
        // The adapter's listener takes no arguments, and the share-store screen is the only action
        // wired to it here.
        adapter.setListener(() -> openShareStore());
        binding.functionList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));

        binding.ivVerifyStatus.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);

        EventBus.getDefault().register(this);
    }

    @Override
    public void refreshStatus() {
        Context context = getContext();
        // This throws a NullPointerException when the fragment has no context, before Glide gets a
        // request.
        Objects.requireNonNull(context);
        ((RequestBuilder) Glide.with(context)
                .load(presenter.getStoreInfo().getShopPhoto())
                .placeholder(R.drawable.home))
                .into(binding.avatar);
        binding.storeName.setText(presenter.getStoreInfo().getShopName());
    }

    @Override
    public ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter(getContext(), compositeDisposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreEvent(EventBusEntity events) {
        // The photo and name events only overwrite fields in the presenter's cached store info and
        // redraw, with no reload. EVENT_REFRESH_INFO reloads everything, and any other code is
        // ignored.
        if (events.getEventCode() == Constants.EVENT_SHOP_PHOTO) {
            presenter.getStoreInfo().setShopPhoto(events.getEventValueStr());
            refreshStatus();

        } else if (events.getEventCode() == Constants.EVENT_REFRESH_INFO) {
            refreshData();

        } else if (events.getEventCode() == Constants.EVENT_SHOP_NAME) {
            presenter.getStoreInfo().setShopName(events.getEventValueStr());
            refreshStatus();
        }
    }

    @Override
    public View createView() {
        binding = FragmentMeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not OK, such as a cancelled scan, are dropped for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // An OK result from settings sends the user to the login screen and finishes the hosting
        // activity, so the user can't go back to this screen.
        if (requestCode == Constants.REQUEST_SETTING) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            ((Activity) getContext()).finish();

        } else if (requestCode == scanRequestCode) {
            String qrcode = data.getStringExtra("SCAN_RESULT");

            // isEmpty is true for both null and "", so a missing extra and an empty scan get the
            // same toast.
            if (TextUtils.isEmpty(qrcode)) {
                showToast(getString(R.string.invalidContent));
                return;
            }

            // When no printer is saved in preferences, any non-empty scan goes straight to
            // binding.
            PrinterRes printer = PrefsHelper.getPrinter(getContext());
            if (printer == null) {
                openBindPrinter(qrcode);
            } else {
                // The scanned code names the printer that is already bound: open its page
                HashMap<String, Object> object = new HashMap<>();
                Map<String, Object> count;
                try {
                    // Gson parses into a map. For example, {"machineCode":"A1"} with a saved
                    // terminal number "A1" opens MyPrinterActivity. A numeric machineCode is read
                    // as a Double, so the equals check compares it against the terminal number as
                    // a Double.
                    count = new Gson().fromJson(qrcode, object.getClass());
                } catch (JsonParseException e) {
                    count = null;
                }

                // If the scanned content is not a JSON object, or has no "machineCode" key, the
                // comparison fails, so the bind screen opens.
                if (count != null && printer.getTerminalNumber().equals(count.get("machineCode"))) {
                    startActivity(new Intent(getContext(), MyPrinterActivity.class));

                } else {
                    openBindPrinter(qrcode);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivVerifyStatus) {
            Intent intent;
            // Statuses at index 0 or 3 open VerifyActivity, index 1 opens the status page with a
            // back button, and every other value, including index 2, opens VerifyInfoActivity.
            if (verifyStatus == Constants.VERIFY_STATUSES[0] || verifyStatus == Constants.VERIFY_STATUSES[3]) {
                intent = new Intent(getContext(), VerifyActivity.class);

            } else if (verifyStatus == Constants.VERIFY_STATUSES[1]) {
                intent = new Intent(getContext(), VerifyStatusActivity.class);
                intent.putExtra("showBack", true);

            } else {
                intent = new Intent(getContext(), VerifyInfoActivity.class);
            }

            startActivity(intent);

        } else if (v.getId() == R.id.ivScan) {
            // The result comes back to the scanRequestCode branch of onActivityResult.
            startActivityForResult(new Intent(getContext(), CaptureActivity.class),
                    scanRequestCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showCounts(int verifyStatus, int count) {
        this.verifyStatus = verifyStatus;
        // The icon is shown as selected only for the status at VERIFY_STATUSES[2].
        binding.ivVerifyStatus.setSelected(verifyStatus == Constants.VERIFY_STATUSES[2]);
        // The count is halved to one decimal place, so 7 gives 3.5 stars, 9 gives 4.5 and 0 gives
        // 0.0.
        binding.ratingBar.setStar(new BigDecimal(count).divide(new BigDecimal(2), 1, RoundingMode.HALF_UP).floatValue());
        // Within this fragment, the refresh spinner is stopped only here, so a load that never
        // reaches showCounts leaves it spinning.
        binding.refreshLayout.finishRefresh();
    }

    /**
     * The RefreshLayout argument is ignored, and a pull simply runs the same reload as
     * refreshData.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void openSettings(View view) {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        // An OK result is handled by the REQUEST_SETTING branch of onActivityResult.
        startActivityForResult(intent, Constants.REQUEST_SETTING);
    }

    private void openShareStore() {
        Intent intent = new Intent(getContext(), ShareStoreActivity.class);
        // This passes the cached name, which may already reflect an EVENT_SHOP_NAME update.
        intent.putExtra("storeName", presenter.getStoreInfo().getShopName());
        startActivity(intent);
    }

    private void openBindPrinter(String qrcode) {
        Intent intent = new Intent(getContext(), BindPrinterActivity.class);
        // The raw scanned text is passed as "device", including JSON whose machineCode did not
        // match the saved printer.
        intent.putExtra("device", qrcode);
        startActivity(intent);
    }
}
