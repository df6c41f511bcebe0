/*
 * Covers the home tab of the main screen: sales totals, news, pending deliveries, the order badge,
 * and the banner and tutorial links to the web screen. openHome signs in, launches the main
 * screen, keeps it in the main field, and waits until the tab's lists, amount and banner are
 * filled. liveShop and liveOrders change the server's own order data before or during a test.
 * Expected amounts and rows are worked out from shop.orders and compared with the screen. row()
 * and findClickable lay out a list and find the view to click, as a user's tap would.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.home.PendingDeliveryActivity;
import com.caldavia.manniu_store.ui.order.OrderDetailActivity;
import com.caldavia.manniu_store.ui.other.ContentDetailActivity;
import com.caldavia.manniu_store.ui.other.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.home.HomeFragment;
import app.media.MediaUtils;
import stubs.server.ShopServer;

/** Dashboard, banner/tutorial links, news item, pending deliveries. */
public class HomeJobsTest extends JobTestBase {

    /**
     * Set by openHome, so tests use it only after calling openHome.
     */
    private MainActivity main;

    /** Signs in, opens Main and waits until the home tab has shown its sections. */
    private View openHome() {
        signIn();
        main = launch(MainActivity.class);
        View home = fragment(main, HomeFragment.class).getView();
        // The home tab fills its sections asynchronously; all four must be filled before any test
        // reads them.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.rvNews)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.rvDelivery)).getAdapter() != null
                && ((TextView) home.findViewById(R.id.tvAmount)).length() > 0
                && ((Banner) home.findViewById(R.id.banner)).getAdapter() != null);
        return home;
    }

    /**
     * Returns the first fragment of the requested type among those the activity's fragment manager
     * holds, failing the test if none is found.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** Lays the list out and returns the row view at this adapter position. */
    static View row(RecyclerView list, int position) {
        // An exact 1080 by 5000 pixel layout binds the rows without a window. A position that is
        // not bound returns no holder, and reading its itemView then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The owner's shop as the stand-in holds it (ShopServer.shop gives a copy), to set up a case. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> liveShop(ShopServer server) {
        try {
            // Reads ShopServer's private shops map, keyed by phone. The map returned is the
            // server's own, so changes to it show up in later responses.
            java.lang.reflect.Field shops = ShopServer.class.getDeclaredField("shops");
            shops.setAccessible(true);
            return ((Map<String, Map<String, Object>>) shops.get(server)).get(server.ownerPhone());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> liveOrders(ShopServer server) {
        return (List<Map<String, Object>>) liveShop(server).get("orders");
    }

    /**
     * Sums payAmount over orders with orderState from 1 to 4 inclusive whose createTime begins
     * with the prefix. A yyyy-MM-dd prefix gives one day, yyyy-MM one month, and an empty prefix
     * every such order.
     */
    private long paidSince(String prefix) {
        return shop.orders(shop.ownerPhone()).stream()
                .filter(o -> ((Number) o.get("orderState")).intValue() >= 1 && ((Number) o.get("orderState")).intValue() <= 4
                        && String.valueOf(o.get("createTime")).startsWith(prefix))
                .mapToLong(o -> ((Number) o.get("payAmount")).longValue()).sum();
    }

    @Test
    public void dashboardShowsSalesNewsDeliveriesAndOrderBadge() {
        View home = openHome();
        // Locale.ROOT keeps the digits and separators of the date prefix the same as in the stored
        // createTime values.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        TextView amount = home.findViewById(R.id.tvAmount);
        assertEquals(MediaUtils.formatAmount(paidSince(today)), amount.getText().toString());
        // Each period button replaces the amount in the same text view, so each check follows its
        // own click.
        home.findViewById(R.id.llThisMonth).performClick();
        assertEquals(MediaUtils.formatAmount(paidSince(today.substring(0, 7))), amount.getText().toString());
        home.findViewById(R.id.llAll).performClick();
        assertEquals(MediaUtils.formatAmount(paidSince("")), amount.getText().toString());
        List<String> shown = texts(home);
        assertTrue(shown.contains("本周蔬菜价格小幅回落"));
        assertTrue(shown.contains("平台新增粮油品类"));
        // three orders wait for delivery: two restaurants and one private customer
        RecyclerView deliveries = home.findViewById(R.id.rvDelivery);
        // The adapter holds one item more than the three pending orders; the first order is at
        // position 1 and the private customer's at position 3.
        assertEquals(4, deliveries.getAdapter().getItemCount());
        assertTrue(texts(row(deliveries, 1)).contains("老王饭店"));
        assertTrue(texts(row(deliveries, 3)).contains("张先生"));
        TextView badge = main.findViewById(R.id.tvOrderNum);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge shows the total number of the shop's orders, not only the pending ones.
        assertEquals(String.valueOf(shop.orders(shop.ownerPhone()).size()), badge.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.redPoint).getVisibility());

        // pull to refresh shows what changed on the server
        liveOrders(shop).stream().filter(o -> ((Number) o.get("orderId")).longValue() == 8001)
                .forEach(o -> o.put("orderState", 2L));
        ((SmartRefreshLayout) home).autoRefresh();
        waitFor(() -> !texts(row(deliveries, 1)).contains("老王饭店"));
        // With one order no longer pending, the list shrinks from four items to three.
        assertEquals(3, deliveries.getAdapter().getItemCount());
    }

    @Test
    public void emptyShopHidesBadgeAndShowsNoDeliveries() {
        // Clearing the server's order list before the home tab loads gives a shop with no orders.
        liveOrders(shop).clear();
        View home = openHome();
        RecyclerView deliveries = home.findViewById(R.id.rvDelivery);
        // With no orders, the list holds two items, and position 1 shows the no-pending-delivery
        // text.
        assertEquals(2, deliveries.getAdapter().getItemCount());
        assertTrue(texts(row(deliveries, 1)).contains(main.getString(R.string.noPendingDeliveryOrder)));
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tvAmount)).getText().toString());
        assertFalse(main.findViewById(R.id.tvOrderNum).getVisibility() == View.VISIBLE);
    }

    @Test
    public void bannerLinkAndTutorialOpenWebPage() {
        View home = openHome();
        home.findViewById(R.id.ivTutorial).performClick();
        Intent tutorial = waitForStart(WebActivity.class);
        assertEquals("http://www.store-help.example/", tutorial.getStringExtra("url"));

        // the second banner is a link (type 1); the first is a plain picture
        Banner banner = home.findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so pages are
        // read with row().
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The page is read at the ViewPager2's current item after setCurrentItem, rather than at
        // the requested index.
        banner.setCurrentItem(1, false);
        findClickable(row(pages, banner.getViewPager2().getCurrentItem())).performClick();
        // A picture banner starts nothing when clicked.
        assertNull(nextStarted());
        banner.setCurrentItem(2, false);
        View link = row(pages, banner.getViewPager2().getCurrentItem());
        findClickable(link).performClick();
        Intent web = waitForStart(WebActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("pages/activity.html"));
        WebActivity page = launch(WebActivity.class, web);
        // The web screen must load the exact URL passed in its extras, as the WebView shadow
        // recorded.
        assertEquals(web.getStringExtra("url"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Depth-first: returns the view if it has a listener, else the first match among its children
     * in index order, or null.
     */
    private static View findClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newsItemOpensItsFullText() {
        View home = openHome();
        // The news row at position 2 is clicked directly, so the row view itself holds the
        // listener.
        row(home.findViewById(R.id.rvNews), 2).performClick();
        Intent intent = waitForStart(ContentDetailActivity.class);
        ContentDetailActivity detail = launch(ContentDetailActivity.class, intent);
        assertTrue(shows(detail, main.getString(R.string.industryNews)));
        assertTrue(shows(detail, "猪肉价格保持平稳"));
        // The detail screen shows the news category label, the title and the body text.
        assertTrue(shows(detail, "本月猪肉批发价格整体平稳。"));
    }

    @Test
    public void viewAllListsEveryPendingDeliveryAndOpensOne() {
        // a fourth order waiting for delivery: home shows three, the full list all four
        liveOrders(shop).stream().filter(o -> ((Number) o.get("orderId")).longValue() == 8005)
                .forEach(o -> o.put("orderState", 1L));
        View home = openHome();
        // Home still has four items, so it shows only three of the four pending orders.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rvDelivery)).getAdapter().getItemCount());
        home.findViewById(R.id.tvViewAll).performClick();
        PendingDeliveryActivity all = launch(PendingDeliveryActivity.class, waitForStart(PendingDeliveryActivity.class));
        RecyclerView list = all.findViewById(R.id.rvList);
        // The full list holds five items, one more than the four pending orders, so position 4 is
        // its last order row.
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 4).performClick();
        Intent detail = waitForStart(OrderDetailActivity.class);
        // The expected id is the pending order with the smallest createTime string. Comparing
        // strings orders the timestamps correctly because they share one format, so the last row
        // is the oldest pending order.
        long last = ((Number) shop.orders(shop.ownerPhone()).stream()
                .filter(o -> ((Number) o.get("orderState")).intValue() == 1)
                .min((a, b) -> String.valueOf(a.get("createTime")).compareTo(String.valueOf(b.get("createTime"))))
                .get().get("orderId")).longValue();
        assertEquals(last, ((Number) detail.getExtras().get("orderId")).longValue());
    }
}
