/*
 * Drives the commodity tab of MainActivity and every screen it opens (post, category, library,
 * preview and description editor) by performing clicks and typing in Robolectric. Each test then
 * checks the toasts, the names of the rows on screen, and the product records the test backend
 * `shop` keeps for the owner's phone. The helpers find rows by their tvName text, tap views by
 * their visible text, and answer requests for a result through ShadowActivity.receiveResult, so a
 * test can pass one screen's result into the screen that is waiting for it. Taps that follow one
 * another go through pause(), because otherwise the app would drop them as too close together. The
 * tall-screen qualifier matters because rowNames reads only the row views the RecyclerView has
 * laid out, not its adapter.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.VerifyActivity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;
import com.caldavia.manniu_store.ui.commodity.CommodityCategoryActivity;
import com.caldavia.manniu_store.ui.commodity.CommodityLibraryActivity;
import com.caldavia.manniu_store.ui.commodity.CommodityPreviewActivity;
import com.caldavia.manniu_store.ui.commodity.EditCommodityDescActivity;
import com.caldavia.manniu_store.ui.commodity.PostCommodityActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.media.MediaUtils;
import app.media.PrefsHelper;

/** The commodity tab and the screens it opens (a tall screen shows every row). */
@Config(qualifiers = "h9000dp")
public class CommodityJobsTest extends JobTestBase {

    // ---- helpers ----

    private MainActivity openCommodityTab() {
        // Signs in first, then switches to the commodity tab, and returns only once at least one
        // row is on screen, so callers can read names straight away.
        signIn();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.llCommodity).performClick();
        waitFor(() -> !rowNames(main).isEmpty());
        return main;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rvCommodity);
    }

    /**
     * Collects names from the child views the RecyclerView has attached, in on-screen order. Rows
     * that are not laid out are missed, so this relies on the tall screen. Children without a
     * tvName view are skipped.
     */
    private static List<String> rowNames(Activity a) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * Acts on the first attached row whose name matches exactly, clicking the view with buttonId
     * inside that row. If no row matches, the error lists the names that were visible.
     */
    private static void tapRow(Activity a, String name, int buttonId) {
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tvName);
            if (tv != null && tv.getText().toString().equals(name)) {
                rv.getChildAt(i).findViewById(buttonId).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rowNames(a));
    }

    /**
     * Reads the backend's product list for the owner's shop and returns the first record whose
     * productName equals name. It returns null when there is none, which the delete test uses to
     * confirm removal.
     */
    private Map<String, Object> product(String name) {
        for (Object o : (List<?>) shop.shop(shop.ownerPhone()).get("products")) {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) o;
            if (name.equals(p.get("productName"))) return p;
        }
        return null;
    }

    /**
     * The value is read through Number so that either an Integer or a Long works. In these tests 1
     * follows taking a product off the shelf and 0 follows putting it on sale.
     */
    private static long status(Map<String, Object> product) {
        return ((Number) product.get("publishStatus")).longValue();
    }

    /** The user takes a moment between taps (the app ignores taps less than a second apart, by wall clock). */
    private static void pause() {
        // Advancing the main looper by two seconds runs queued and delayed work. The app compares
        // tap times by wall clock, which idling does not move, so its stored click time is reset
        // as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MediaUtils.resetClickTime();
    }

    /** A 1×1 PNG the gallery hands back. */
    private Uri photo() {
        // The nanoTime suffix gives each pick its own file, so two pictures in one test never
        // overwrite each other.
        File file = new File(app.getCacheDir(), "pick-" + System.nanoTime() + ".png");
        try {
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        } catch (IOException e) {
            // Rethrown as an AssertionError so that a failed write fails the test at once and no
            // checked exception spreads to the callers.
            throw new AssertionError(e);
        }
        return Uri.fromFile(file);
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    private static void tapText(View root, String text) {
        // find searches depth first. On a miss, the error lists every text under root to help
        // locate the wrong label.
        View v = find(root, text);
        if (v == null) throw new AssertionError("no text " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Searches pre-order, children in index order, and returns the first view whose whole text
     * equals text, or null. Partial matches never count.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The fragment's own post button (rows have one with the same id). */
    private static View postButton(Activity main) {
        // findViewById would return the first view with that id, which can be a row's button. So
        // the button is taken as the last child of the container that holds srLayout.
        ViewGroup root = (ViewGroup) main.findViewById(R.id.srLayout).getParent();
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** Answers the screen's last request for a result, as the started screen would. */
    private static void answer(Activity host, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the request from the shadow's queue, so each
        // call answers the oldest request still pending, once.
        ShadowActivity shadow = shadowOf(host);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, data);
    }

    /**
     * The opener shows a chooser dialog. Its gallery entry starts a pick request, and the answer
     * hands the file Uri back as the result data, as a gallery app would.
     */
    private static void pickFromGallery(Activity host, View opener, Uri uri) {
        opener.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        answer(host, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Row 1 ends up as productName and row 3 as stock, as the post tests assert; row 0 is the
     * category row. findViewHolderForAdapterPosition returns null for a position with no bound
     * holder, so the rows must be laid out before this runs.
     */
    private void type(PostCommodityActivity post, int row, String value) {
        waitFor(() -> true);
        RecyclerView rows = post.findViewById(R.id.rvBasicInfo);
        ((EditText) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.etValue)).setText(value);
    }

    /**
     * tier is the adapter position in the price list. In the post test, discount 9 typed in tier 1
     * is stored as vipMember 90.
     */
    private EditText memberField(PostCommodityActivity post, int tier, int id) {
        waitFor(() -> true);
        RecyclerView rows = post.findViewById(R.id.rvPrice);
        return rows.findViewHolderForAdapterPosition(tier).itemView.findViewById(id);
    }

    private PostCommodityActivity openPostFromTab() {
        MainActivity main = openCommodityTab();
        postButton(main).performClick();
        return launch(PostCommodityActivity.class, waitForStart(PostCommodityActivity.class));
    }

    /** Opens the category screen from the post screen's first row, picks both levels and returns. */
    private void chooseCategory(PostCommodityActivity post, String first, String second) {
        // Without a pause the row click could come within a second of the previous tap and be
        // ignored.
        pause();
        RecyclerView rows = post.findViewById(R.id.rvBasicInfo);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the request queued, so answer() below can take it and deliver the category
        // result to the post screen.
        Intent request = shadowOf(post).peekNextStartedActivityForResult().intent;
        assertEquals(CommodityCategoryActivity.class.getName(), request.getComponent().getClassName());
        // Launching with the request intent itself gives the category screen the same extras the
        // post screen sent.
        CommodityCategoryActivity category = launch(CommodityCategoryActivity.class, request);
        waitFor(() -> find(category.findViewById(R.id.rvFirst), first) != null);
        tapText(category.findViewById(R.id.rvFirst), first);
        waitFor(() -> find(category.findViewById(R.id.rvSecond), second) != null);
        tapText(category.findViewById(R.id.rvSecond), second);
        category.findViewById(R.id.btnOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        // The category screen's own result intent is forwarded unchanged, as the system would
        // return it to the waiting post screen.
        answer(post, Activity.RESULT_OK, shadowOf(category).getResultIntent());
    }

    // ---- list, search, page ----

    @Test
    public void listsOnSaleAndOffShelfWithSearch() {
        // The on-sale tab opens first, with four rows in this order.
        MainActivity main = openCommodityTab();
        assertEquals(List.of("上海青", "土豆", "猪五花肉", "自制腌萝卜"), rowNames(main));
        // The off-shelf tab lists the two other commodities in the test data.
        main.findViewById(R.id.llOffShelf).performClick();
        waitFor(() -> rowNames(main).equals(List.of("三黄鸡", "时令野菜")));
        // The search text is typed after returning to the on-sale tab, and it narrows that tab to
        // the one matching name.
        main.findViewById(R.id.llInSale).performClick();
        ((EditText) main.findViewById(R.id.etSearch)).setText("猪");
        waitFor(() -> rowNames(main).equals(List.of("猪五花肉")));
    }

    /** Files nine more commodities on sale, so the tab holds 13, then opens it on its first ten. */
    private MainActivity openOnSaleTabOfThirteen() {
        // The four commodities already on sale plus these nine make 13. Each post is awaited with
        // blockingFirst before the next, so all are stored before the tab loads its first page of
        // ten.
        signIn();
        for (int i = 1; i <= 9; i++) {
            Map<String, Object> body = new HashMap<>();
            body.put("productName", "新品" + i);
            body.put("price", 100);
            ApiClient.getService().releaseProductNews(body).blockingFirst();
        }
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.llCommodity).performClick();
        waitFor(() -> rowNames(main).size() == 10);
        return main;
    }

    @Test
    public void onSaleTabPagesByTenThenSaysNoMore() {
        MainActivity main = openOnSaleTabOfThirteen();
        SmartRefreshLayout refresh = main.findViewById(R.id.srLayout);
        // The second page brings the remaining three rows, 10 + 3 = 13. The pre-existing commodity
        // lands at index 12.
        refresh.autoLoadMore();
        pause();
        waitFor(() -> rowNames(main).size() == 13);
        assertEquals("自制腌萝卜", rowNames(main).get(12));
        // finishLoadMore clears the layout's loading state. Otherwise the next autoLoadMore would
        // not fire a new request.
        refresh.finishLoadMore();
        pause();
        // A third page finds nothing past row 13, so the app toasts noMoreData and the row count
        // stays at 13.
        refresh.autoLoadMore();
        pause();
        assertEquals(main.getString(R.string.noMoreData), lastToast());
        assertEquals(13, rowNames(main).size());
    }

    @Test
    public void aPageThatArrivesAfterATabSwitchStaysWithItsTab() {
        MainActivity main = openOnSaleTabOfThirteen();
        SmartRefreshLayout refresh = main.findViewById(R.id.srLayout);
        // the user pulls up for the next page and opens the other tab before it arrives
        ((OnLoadMoreListener) ReflectionHelpers.getField(refresh, "mLoadMoreListener")).onLoadMore(refresh);
        // The tab is switched before the looper has run the page request, so the on-sale page is
        // still pending when the off-shelf list loads.
        main.findViewById(R.id.llOffShelf).performClick();
        waitFor(() -> rowNames(main).equals(List.of("三黄鸡", "时令野菜")));
        // The pause lets the late on-sale page arrive. The off-shelf list must still hold exactly
        // its two rows afterwards.
        pause();
        assertEquals(List.of("三黄鸡", "时令野菜"), rowNames(main));
        main.findViewById(R.id.llInSale).performClick();
        // The late page was kept for its own tab: going back shows all 13 rows.
        waitFor(() -> rowNames(main).size() == 13);
    }

    // ---- put on sale / take off shelf ----

    @Test
    public void takeOffShelfAndPutOnSale() {
        MainActivity main = openCommodityTab();
        tapRow(main, "土豆", R.id.btnOffAndOnShelf);
        waitFor(() -> !rowNames(main).contains("土豆"));
        assertEquals(main.getString(R.string.offShelf) + main.getString(R.string.success), lastToast());
        // The backend record now has publishStatus 1, matching the off-shelf toast.
        assertEquals(1, status(product("土豆")));
        // the off-shelf tab, never opened before, is fetched whole
        main.findViewById(R.id.llOffShelf).performClick();
        // Exactly three rows are expected, so the commodity just taken off the shelf appears once
        // alongside the two already off the shelf.
        waitFor(() -> rowNames(main).size() == 3 && rowNames(main).containsAll(List.of("土豆", "三黄鸡", "时令野菜")));
        tapRow(main, "三黄鸡", R.id.btnOffAndOnShelf);
        waitFor(() -> !rowNames(main).contains("三黄鸡"));
        assertEquals(main.getString(R.string.onShelf) + main.getString(R.string.success), lastToast());
        // Putting a product on sale moves its status back to 0, and it then shows on the on-sale
        // tab.
        assertEquals(0, status(product("三黄鸡")));
        main.findViewById(R.id.llInSale).performClick();
        waitFor(() -> rowNames(main).contains("三黄鸡"));
    }

    @Test
    public void commodityWithoutPriceIsNotPutOnSale() {
        MainActivity main = openCommodityTab();
        main.findViewById(R.id.llOffShelf).performClick();
        waitFor(() -> rowNames(main).contains("时令野菜"));
        // The toast is checked straight after the tap with no wait, so the missing-price refusal
        // is raised during the click itself.
        tapRow(main, "时令野菜", R.id.btnOffAndOnShelf);
        assertEquals(main.getString(R.string.setCommodityPriceAtFirst), lastToast());
        waitFor(() -> true);
        // Neither the backend status (still 1) nor the off-shelf list changes after the refusal.
        assertEquals(1, status(product("时令野菜")));
        assertTrue(rowNames(main).contains("时令野菜"));
    }

    // ---- delete ----

    @Test
    public void deleteOffShelfCommodityAfterConfirming() {
        MainActivity main = openCommodityTab();
        main.findViewById(R.id.llOffShelf).performClick();
        waitFor(() -> rowNames(main).contains("三黄鸡"));
        tapRow(main, "三黄鸡", R.id.btnDelete);
        // The confirmation dialog is taken as the latest one shown, and deletion happens only
        // after its OK is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.confirmDeleteCommodity), ((TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        confirm.findViewById(R.id.tvOk).performClick();
        waitFor(() -> !rowNames(main).contains("三黄鸡"));
        assertEquals(main.getString(R.string.deleteSuccess), lastToast());
        // The deleted record is gone, while the other off-shelf product is untouched.
        assertEquals(null, product("三黄鸡"));
        assertNotNull(product("时令野菜"));
    }

    // ---- preview ----

    @Test
    public void previewShowsCommodityDetails() {
        MainActivity main = openCommodityTab();
        tapRow(main, "猪五花肉", R.id.btnPreview);
        // waitForStart yields the intent the row's preview button fired, and the preview screen is
        // launched with it.
        CommodityPreviewActivity preview = launch(CommodityPreviewActivity.class, waitForStart(CommodityPreviewActivity.class));
        waitFor(() -> shows(preview, "猪五花肉"));
        // The price is shown with a currency sign and one decimal, alongside other detail strings
        // from the record.
        assertTrue(shows(preview, "￥20.8"));
        assertTrue(shows(preview, "新鲜保障"));
        assertTrue(shows(preview, "本地"));
    }

    @Test
    public void selectAllWaitsUntilTheChosenCategoryHasArrived() {
        signIn();
        CommodityLibraryActivity library = launch(CommodityLibraryActivity.class);
        // The goods list of the library's initial category must show before a different
        // first-level category is chosen.
        View goods = library.findViewById(R.id.rvCommodity);
        waitFor(() -> find(goods, "菠菜") != null);
        pause();
        tapText(library.findViewById(R.id.rvFirstCategory), "肉禽");
        // This select-all tap comes before the newly chosen category's goods have loaded.
        library.findViewById(R.id.tvSelectAll).performClick();
        waitFor(() -> find(goods, "猪里脊") != null);
        // The second tap comes after the goods show. The button label then reads the
        // synchronizeAll format with a count of 3.
        library.findViewById(R.id.tvSelectAll).performClick();
        assertNotNull(find(library.getWindow().getDecorView(), String.format(library.getString(R.string.synchronizeAll), 3)));
    }

    // ---- post a new commodity ----

    @Test
    public void postNewCommodityWithPhotoCategoryPricesLabelAndDescription() {
        MainActivity main = openCommodityTab();
        postButton(main).performClick();
        PostCommodityActivity post = launch(PostCommodityActivity.class, waitForStart(PostCommodityActivity.class));
        pickFromGallery(post, post.findViewById(R.id.llAddPic), photo());
        // the picture and the slot to add another are both on screen
        RecyclerView pictures = post.findViewById(R.id.rvPicture);
        // After one picture is picked, the adapter holds two items, the picture and the add slot,
        // and both are laid out.
        waitFor(() -> pictures.getAdapter().getItemCount() == 2 && pictures.getChildCount() == 2);
        chooseCategory(post, "肉禽", "猪肉");
        // The category row shows the two chosen levels joined by a hyphen.
        waitFor(() -> shows(post, "肉禽-猪肉"));
        type(post, 1, "黑猪排骨");
        type(post, 2, "斤");
        type(post, 3, "20");
        type(post, 4, "黑猪坊");
        ((EditText) post.findViewById(R.id.etVisitorPrice)).setText("30");
        // Visitor price 30 with discount 9 on tier 1 gives the member figures asserted below.
        memberField(post, 1, R.id.etDiscount).setText("9");
        post.findViewById(R.id.ivAddLabel).performClick();
        Dialog label = ShadowDialog.getLatestDialog();
        ((EditText) label.findViewById(R.id.etInput)).setText("热卖");
        // Confirming the label dialog adds the typed text as a label.
        label.findViewById(R.id.tvConfirm).performClick();
        pause();
        // opening a label's menu and backing out of it keeps the label
        tapText(post.findViewById(R.id.tflLabel), "热卖");
        ShadowDialog.getLatestDialog().cancel();
        pause();
        post.findViewById(R.id.tvDesc).performClick();
        // Stands in for the description editor returning its HTML under the "desc" extra.
        answer(post, Activity.RESULT_OK, new Intent().putExtra("desc", "<p>现切排骨</p>"));
        pause();
        post.findViewById(R.id.btnPost).performClick();
        // The screen finishes after a successful post, and the toast confirms it.
        waitFor(post::isFinishing);
        assertEquals(post.getString(R.string.postCommoditySuccess), lastToast());
        Map<String, Object> p = product("黑猪排骨");
        assertNotNull(p);
        assertEquals(21L, p.get("productCategoryId"));
        // The typed 30 is stored as 3000, a factor of 100.
        assertEquals(3000L, p.get("price"));
        // The discount is applied to that price: 3000 × 90 / 100 = 2700.
        assertEquals(2700L, p.get("vipMemberPrice"));
        assertEquals(90L, p.get("vipMember"));
        // defaultMemberPrice, for which nothing was typed, equals the visitor price of 3000.
        assertEquals(3000L, p.get("defaultMemberPrice"));
        assertEquals(20L, p.get("stock"));
        assertEquals(List.of("热卖"), p.get("productLabelList"));
        assertEquals("<p>现切排骨</p>", p.get("description"));
        // The first mainPic entry must name a file the backend actually received, so the picture
        // was uploaded before the post.
        String pic = (String) ((List<?>) p.get("mainPic")).get(0);
        assertNotNull(shop.uploadedFile(pic));
        // The commodity tab still open underneath picks up the new commodity as a row.
        waitFor(() -> rowNames(main).contains("黑猪排骨"));
    }

    @Test
    public void postingNeedsACertifiedShop() {
        MainActivity main = openCommodityTab();
        // verifyStatus is changed after the tab has loaded, so only the post button's check sees
        // the new value.
        PrefsHelper.putInt(app, "verifyStatus", 0);
        postButton(main).performClick();
        waitForStart(VerifyActivity.class);
        // Status 1 and status 3 both route to the status screen with showBack set. A pause before
        // each tap keeps it from being ignored.
        for (int status : new int[]{1, 3}) {
            pause();
            PrefsHelper.putInt(app, "verifyStatus", status);
            postButton(main).performClick();
            assertTrue(waitForStart(VerifyStatusActivity.class).getBooleanExtra("showBack", false));
        }
    }

    @Test
    public void postRefusesMissingPictureFieldsAndPrices() {
        PostCommodityActivity post = openPostFromTab();
        post.findViewById(R.id.btnPost).performClick();
        // Every refusal below shows a toast and leaves the screen open. The picture is checked
        // before the text fields.
        assertEquals(post.getString(R.string.uploadCommodityMainPic), lastToast());
        pickFromGallery(post, post.findViewById(R.id.llAddPic), photo());
        pause();
        post.findViewById(R.id.btnPost).performClick();
        assertEquals(post.getString(R.string.fillRequiredInfo), lastToast());
        chooseCategory(post, "蔬菜", "叶菜类");
        type(post, 1, "油麦菜");
        type(post, 2, "斤");
        type(post, 3, "5");
        type(post, 4, "无");
        pause();
        // Typing a member price while the visitor price is empty raises its toast at once, with no
        // tap needed.
        memberField(post, 0, R.id.etPrice).setText("3");
        assertEquals(post.getString(R.string.inputVisitorPriceFirst), lastToast());
        pause();
        post.findViewById(R.id.btnPost).performClick();
        // The inputPlease format is filled with the visitorPrice label.
        assertEquals(String.format(post.getString(R.string.inputPlease), post.getString(R.string.visitorPrice)), lastToast());
        ((EditText) post.findViewById(R.id.etVisitorPrice)).setText("0");
        memberField(post, 2, R.id.etDiscount).setText("8");
        // A visitor price of 0 is refused as soon as a discount is typed.
        assertEquals(post.getString(R.string.visitorPriceMustBePositive), lastToast());
        waitFor(() -> true);
        assertFalse(post.isFinishing());
        // No product was posted and the screen stayed open after each refusal.
        assertEquals(null, product("油麦菜"));
    }

    // ---- choose a category ----

    @Test
    public void categorySearchReturnsBothLevelsAndOkNeedsBoth() {
        signIn();
        CommodityCategoryActivity category = launch(CommodityCategoryActivity.class);
        waitFor(() -> find(category.findViewById(R.id.rvFirst), "粮油") != null);
        // After one level is cleared, OK refuses with selectCategory, and the same happens after
        // clearing both.
        category.findViewById(R.id.ivDeleteSecond).performClick();
        category.findViewById(R.id.btnOk).performClick();
        assertEquals(category.getString(R.string.selectCategory), lastToast());
        category.findViewById(R.id.btnClearAll).performClick();
        category.findViewById(R.id.btnOk).performClick();
        assertFalse(category.isFinishing());
        assertEquals(category.getString(R.string.selectCategory), lastToast());
        ((EditText) category.findViewById(R.id.etSearch)).setText("食用");
        // The result list must be both visible and non-empty before its first entry is read.
        waitFor(() -> category.findViewById(R.id.rvSearchResult).getVisibility() == View.VISIBLE
                && !texts(category.findViewById(R.id.rvSearchResult)).isEmpty());
        View hit = category.findViewById(R.id.rvSearchResult);
        // Tapping a search result finishes the screen with RESULT_OK on its own, with no tap on
        // OK. The result carries both levels of the hit.
        tapText(hit, texts(hit).get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        Intent result = shadowOf(category).getResultIntent();
        assertEquals("粮油", ((com.caldavia.manniu_store.response.CommodityCategoryRes) result.getSerializableExtra("firstCategory")).getCategoryName());
        assertEquals("食用油", ((com.caldavia.manniu_store.response.CommodityCategoryRes) result.getSerializableExtra("secondCategory")).getCategoryName());
    }

    // ---- rich description ----

    @Test
    public void descriptionEditorUploadsPictureAndReturnsHtml() {
        signIn();
        EditCommodityDescActivity edit = launch(EditCommodityDescActivity.class);
        // OK with an empty editor is refused with the inputPlease format filled with the
        // commodityDesc label.
        edit.findViewById(R.id.tvOk).performClick();
        assertEquals(String.format(edit.getString(R.string.inputPlease), edit.getString(R.string.commodityDesc)), lastToast());
        jp.wasabeef.richeditor.RichEditor editor = edit.findViewById(R.id.richEditor);
        android.webkit.WebViewClient page = shadowOf(editor).getWebViewClient();
        // Robolectric's WebView loads no page, so the editor's page-loaded callback is called by
        // hand before inserting.
        page.onPageFinished(editor, "file:///android_asset/editor.html");
        pickFromGallery(edit, edit.findViewById(R.id.ibInsertImage), photo());
        waitFor(() -> String.valueOf(shadowOf(editor).getLastEvaluatedJavascript()).contains("insertImage"));
        String js = shadowOf(editor).getLastEvaluatedJavascript();
        // The uploaded image URL is taken from between the first two single quotes of the
        // insertImage script call.
        String url = js.substring(js.indexOf('\'') + 1, js.indexOf('\'', js.indexOf('\'') + 1));
        assertNotNull(shop.uploadedFile(url));
        // the page reports its new content back, as its script does after each edit
        page.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("<p>好</p><img src=\"" + url + "\">"));
        edit.findViewById(R.id.tvOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("<p>好</p><img src=\"" + url + "\">", shadowOf(edit).getResultIntent().getStringExtra("desc"));
    }

    // ---- edit, re-post ----

    @Test
    public void editCommodityPrefillsSavesAndUpdatesItsRow() {
        MainActivity main = openCommodityTab();
        tapRow(main, "土豆", R.id.btnEdit);
        PostCommodityActivity post = launch(PostCommodityActivity.class, waitForStart(PostCommodityActivity.class));
        // The edit screen is prefilled from the record: category text, visitor price 2.8 and the
        // existing label.
        waitFor(() -> shows(post, "蔬菜-根茎类"));
        assertEquals("2.8", ((EditText) post.findViewById(R.id.etVisitorPrice)).getText().toString());
        assertTrue(shows(post, "新鲜"));
        type(post, 1, "黄心土豆");
        type(post, 4, "本地农场");
        ((EditText) post.findViewById(R.id.etVisitorPrice)).setText("3.5");
        pause();
        // A pause precedes the post tap so that it is not taken as a repeat of the last input.
        post.findViewById(R.id.btnPost).performClick();
        waitFor(post::isFinishing);
        assertEquals(post.getString(R.string.postCommoditySuccess), lastToast());
        Map<String, Object> p = product("黄心土豆");
        // productId 7002 is kept, so the edit updated the same record rather than adding one. The
        // typed 3.5 is stored as 350.
        assertEquals(7002L, p.get("productId"));
        assertEquals(350L, p.get("price"));
        assertEquals(12L, p.get("productCategoryId"));
        // The label was not touched, so the stored list still holds only the prefilled one.
        assertEquals(List.of("新鲜"), p.get("productLabelList"));
        waitFor(() -> rowNames(main).contains("黄心土豆"));
        // The row is updated in place: the new name appears and the old one is gone.
        assertFalse(rowNames(main).contains("土豆"));
    }

    @Test
    public void repostCopiesCommodityAsNew() {
        MainActivity main = openCommodityTab();
        tapRow(main, "上海青", R.id.btnPost);
        Intent open = waitForStart(PostCommodityActivity.class);
        // The row's post button asks for a new commodity through the postNew extra.
        assertTrue(open.getBooleanExtra("postNew", false));
        PostCommodityActivity post = launch(PostCommodityActivity.class, open);
        waitFor(() -> shows(post, "蔬菜-叶菜类"));
        type(post, 1, "上海青(小)");
        type(post, 4, "本地农场");
        pause();
        post.findViewById(R.id.btnPost).performClick();
        waitFor(post::isFinishing);
        Map<String, Object> copy = product("上海青(小)");
        Map<String, Object> original = product("上海青");
        assertNotNull(original);
        // The copy gets its own productId, while the original record remains.
        assertFalse(original.get("productId").equals(copy.get("productId")));
        assertEquals(original.get("mainPic"), copy.get("mainPic"));
        // No price was typed, so the copy carries the original's price, 380, along with its
        // pictures and labels.
        assertEquals(380L, copy.get("price"));
        assertEquals(List.of("新鲜"), copy.get("productLabelList"));
    }

    // ---- import from the platform library ----

    @Test
    public void importFromLibraryBySelectionAndBySearch() {
        MainActivity main = openCommodityTab();
        // The off-shelf tab is open underneath, and the imported commodities are expected to
        // appear there.
        main.findViewById(R.id.llOffShelf).performClick();
        waitFor(() -> rowNames(main).contains("时令野菜"));
        postButton(main).performClick();
        PostCommodityActivity post = launch(PostCommodityActivity.class, waitForStart(PostCommodityActivity.class));
        pause();
        post.findViewById(R.id.tvCommodityLibrary).performClick();
        CommodityLibraryActivity library = launch(CommodityLibraryActivity.class, waitForStart(CommodityLibraryActivity.class));
        View goods = library.findViewById(R.id.rvCommodity);
        waitFor(() -> find(goods, "菠菜") != null && find(goods, "土豆") != null);
        library.findViewById(R.id.tvExpand).performClick();
        View dim = library.findViewById(R.id.viewAlpha);
        pause();
        // The dim overlay sits in the same container as srLayout and fills its full, non-zero
        // height.
        assertTrue(dim.isShown() && dim.getParent() == library.findViewById(R.id.srLayout).getParent());
        assertTrue(dim.getHeight() == ((View) dim.getParent()).getHeight() && dim.getHeight() > 0);
        // Tapping the dim view collapses the expanded categories and hides the overlay again.
        dim.performClick();
        assertTrue(library.findViewById(R.id.tvExpand).isShown() && !dim.isShown());
        String none = String.format(library.getString(R.string.synchronizeAll), 0);
        pause();
        // Synchronizing with nothing selected is refused with a toast.
        tapText(library.getWindow().getDecorView(), none);
        assertEquals(library.getString(R.string.selectCommodityToSynchronize), lastToast());
        tapText(goods, "菠菜");
        tapText(goods, "生菜");
        pause();
        tapText(library.getWindow().getDecorView(), String.format(library.getString(R.string.synchronizeAll), 2));
        waitFor(() -> library.getString(R.string.synchronizeSuccess).equals(lastToast()));
        // Imported goods arrive off the shelf (status 1), and each record keeps the libraryId of
        // its library entry.
        assertEquals(1, status(product("菠菜")));
        assertEquals(5003L, product("生菜").get("libraryId"));
        waitFor(() -> rowNames(main).contains("菠菜") && rowNames(main).contains("生菜"));
        // Tapping a commodity that is already synchronized does not select it again but shows a
        // toast.
        tapText(goods, "菠菜");
        assertEquals(library.getString(R.string.synchronizeCommodityAlready), lastToast());

        ((EditText) library.findViewById(R.id.etSearch)).setText("萝卜");
        View results = library.findViewById(R.id.rvSearchResult);
        waitFor(() -> find(results, "胡萝卜") != null);
        ((ViewGroup) find(results, "胡萝卜").getParent().getParent()).findViewById(R.id.tvSynchronize).performClick();
        waitFor(() -> product("胡萝卜") != null);
        // A single import from the search results is stored and then listed on the off-shelf tab.
        waitFor(() -> rowNames(main).contains("胡萝卜"));
    }
}
