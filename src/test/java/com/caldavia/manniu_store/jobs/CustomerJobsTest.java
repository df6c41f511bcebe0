/*
 * Exercises the customer screens under Robolectric on a phone-sized configuration, against the
 * seeded shop inherited from JobTestBase. Helpers lay out a list to read its bound rows, tap the
 * first clickable view in a row, read the latest popup, and call the refresh layout's private
 * load-more listener. openDetail goes from the customer list to one customer's detail screen.
 * tapDayInItsMonth moves that screen's calendar to the month of a seeded order and taps the day,
 * returning the intent for the orders-of-day screen. Each test signs in first, then checks the
 * screen and, where data changes, the shop's stored customers or orders.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.me.OrdersByDayActivity;
import com.caldavia.manniu_store.ui.me.customer.CustomerDetailActivity;
import com.caldavia.manniu_store.ui.me.customer.CustomerManagementActivity;
import com.caldavia.manniu_store.ui.order.OrderDetailActivity;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Customers, their details, calendar, grouping and orders of a day (on a phone-sized screen). */
@Config(qualifiers = "w360dp-h780dp")
public class CustomerJobsTest extends JobTestBase {

    /** The list's rows, laid out, as the user sees them. */
    static List<View> rows(RecyclerView list) {
        // An exact 1080 by 4000 pixel measure and layout make the RecyclerView bind its rows
        // without a window. Only rows that fit in those 4000 pixels get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Positions with no bound holder are skipped. An index into the result equals the
            // adapter position only while every earlier row fits.
            if (holder != null) {
                out.add(holder.itemView);
            }
        }
        return out;
    }

    /**
     * Rows without a view of textId add nothing, so the result can be shorter than the row count,
     * for example when a list mixes headers and customer rows.
     */
    static List<String> names(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            TextView name = row.findViewById(textId);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /** Taps the first view of the row (itself first) that has a click listener. */
    static void tap(View view) {
        // Searches depth-first, so the first listener in child order wins. Fails the test rather
        // than returning when the row has no listener.
        View target = clickable(view);
        assertNotNull("nothing to tap", target);
        target.performClick();
    }

    /**
     * Returns the view itself if it has a listener, otherwise the first match found by recursing
     * into each child in index order, or null when none exists.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View popup() {
        // Reads the content view of the most recent popup window the app shadow recorded, so it
        // must be called after the click that shows the popup.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    static void loadMore(SmartRefreshLayout layout) throws Exception {
        // Reads SmartRefreshLayout's private listener field so load-more can be fired without a
        // drag gesture. It relies on the screen having set that listener; a null field makes the
        // cast call fail.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    /**
     * Returns the detail screen once its name field shows the given name, after checking that the
     * list passed the same id in the customerId extra.
     */
    private CustomerDetailActivity openDetail(long userId, String name) {
        CustomerManagementActivity list = launch(CustomerManagementActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvCustomer);
        // the first page shows before the person filters it
        waitFor(() -> rv.getAdapter() != null);
        // Customer 3006 is not in the default list. It only appears after switching the member
        // filter to visitors and choosing the second kind in the popup, the same filter that
        // browseCustomersWithSearchSortAndFilters applies.
        if (userId == 3006) {
            list.findViewById(R.id.tvFilterByMember).performClick();
            View popup = popup();
            popup.findViewById(R.id.tvVisitor).performClick();
            tap(rows(popup.findViewById(R.id.rvList)).get(1));
        }
        // Waits for the name to appear, then taps the row at that name's index. This relies on
        // names() and rows() returning the same rows in the same order.
        waitFor(() -> rv.getAdapter() != null && names(rv, R.id.tvName).contains(name));
        tap(rows(rv).get(names(rv, R.id.tvName).indexOf(name)));
        // The tap only records the start request. The detail screen is launched explicitly with
        // the captured intent so it receives the same extras.
        Intent intent = waitForStart(CustomerDetailActivity.class);
        assertEquals(userId, intent.getLongExtra("customerId", 0));
        CustomerDetailActivity detail = launch(CustomerDetailActivity.class, intent);
        waitFor(() -> name.equals(((TextView) detail.findViewById(R.id.tvCustomerName)).getText().toString()));
        return detail;
    }

    /** Taps the calendar on the day (yyyy-MM-dd) shown in the current month page. */
    private void tapDay(CalendarView calendar, String day) {
        // Only the year and month of this Calendar are replaced; the day is set to 1 so
        // DAY_OF_WEEK gives the weekday the month opens on.
        Calendar c = Calendar.getInstance();
        int d = Integer.parseInt(day.substring(8, 10));
        c.set(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1, 1);
        // Cell index in a Sunday-first grid: blank cells before day 1, plus the day's offset. A
        // month opening on Wednesday (DAY_OF_WEEK 4) puts day 10 in cell 3 + 9 = 12.
        int cell = c.get(Calendar.DAY_OF_WEEK) - 1 + d - 1;
        // The centre of that cell, with 7 columns and 6 week rows. Cell 12 is column 5 and row 1,
        // so x = 5.5 × width / 7 and y = 1.5 × height / 6.
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7f, y = (cell / 7 + 0.5f) * calendar.getHeight() / 6f;
        long now = SystemClock.uptimeMillis();
        // A down and an up event at one point, 50 ms apart, make a single tap that the calendar
        // view handles as a day selection.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The createTime day (yyyy-MM-dd) of a seeded order. */
    private String dayOf(long orderId) {
        // The first ten characters of createTime are the yyyy-MM-dd day. get() fails the test if
        // no seeded order has this id.
        return shop.orders(shop.ownerPhone()).stream().filter(o -> ((Number) o.get("orderId")).longValue() == orderId)
                .map(o -> ((String) o.get("createTime")).substring(0, 10)).findFirst().get();
    }

    /** Steps the calendar back from this month to the month of the day (yyyy-MM-dd) and taps the day; returns the started intent. */
    private Intent tapDayInItsMonth(CustomerDetailActivity d, String day) {
        Calendar now = Calendar.getInstance();
        // Months between now and the target, with the current month 0-based and the target
        // 1-based. From March (MONTH 2) of one year back to December of the year before: 1 × 12 +
        // 2 + 1 − 12 = 3 taps on the previous-month button.
        int back = (now.get(Calendar.YEAR) - Integer.parseInt(day.substring(0, 4))) * 12 + now.get(Calendar.MONTH) + 1 - Integer.parseInt(day.substring(5, 7));
        for (int i = 0; i < back; i++) {
            d.findViewById(R.id.ivPreMonth).performClick();
        }
        // The month title must read the target year and month before tapping, which proves the
        // calendar is on the right page.
        String title = String.format(d.getString(R.string.yearMonth), Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)));
        assertEquals(title, ((TextView) d.findViewById(R.id.tvCurDate)).getText().toString());
        CalendarView calendar = d.findViewById(R.id.calendarView);
        Intent[] started = new Intent[1];
        // Taps again on each poll until a start request appears, because the first taps can land
        // before the calendar has been sized or marked.
        waitFor(() -> {
            tapDay(calendar, day);
            started[0] = nextStarted();
            return started[0] != null;
        });
        assertEquals(OrdersByDayActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(day, started[0].getStringExtra("date"));
        return started[0];
    }

    /**
     * Walks the owner's stored customers and returns the map with this userId, or null if none
     * matches.
     */
    private Map<String, Object> customer(long userId) {
        for (Object c : (List<?>) shop.shop(shop.ownerPhone()).get("customers")) {
            if (((Number) ((Map<?, ?>) c).get("userId")).longValue() == userId) {
                return (Map<String, Object>) c;
            }
        }
        return null;
    }

    @Test
    public void browseCustomersWithSearchSortAndFilters() throws Exception {
        signIn();
        CustomerManagementActivity a = launch(CustomerManagementActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvCustomer);
        // The seeded shop shows four customers before any sort or filter.
        waitFor(() -> rv.getAdapter() != null && names(rv, R.id.tvName).size() == 4);
        assertTrue(names(rv, R.id.tvName).containsAll(List.of("老王饭店", "川味小馆", "李女士", "快乐食堂")));

        // sort by order quantity: the customer with most orders comes first
        a.findViewById(R.id.tvSortBy).performClick();
        View sort = popup();
        View dim = a.findViewById(R.id.viewAlpha);
        // Running the main looper lets the popup's layout settle, so the dim overlay's height can
        // be compared with the refresh layout it covers.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dim.isShown() && dim.getHeight() > 0 && dim.getHeight() == a.findViewById(R.id.srLayout).getHeight());
        // The sort popup's content view is itself the RecyclerView, so the second option, sorting
        // by order quantity, is tapped directly.
        tap(rows((RecyclerView) sort).get(1));
        // Either of two seeded customers may come first, so the check accepts both.
        waitFor(() -> names(rv, R.id.tvName).get(0).equals("老王饭店") || names(rv, R.id.tvName).get(0).equals("川味小馆"));
        assertEquals(a.getString(R.string.sortByOrderQuantity), ((TextView) a.findViewById(R.id.tvSortBy)).getText().toString());

        // search by name
        ((EditText) a.findViewById(R.id.etSearch)).setText("川味");
        waitFor(() -> names(rv, R.id.tvName).equals(List.of("川味小馆")));
        ((EditText) a.findViewById(R.id.etSearch)).setText("");
        waitFor(() -> names(rv, R.id.tvName).size() == 4);

        // member filter: VIP only
        a.findViewById(R.id.tvFilterByMember).performClick();
        View member = popup();
        // The third option of the member popup is the VIP filter.
        tap(rows(member.findViewById(R.id.rvList)).get(2));
        waitFor(() -> names(rv, R.id.tvName).equals(List.of("川味小馆")));
        assertEquals(a.getString(R.string.vipMember), ((TextView) a.findViewById(R.id.tvFilterByMember)).getText().toString());

        // visitors, restaurant kind
        a.findViewById(R.id.tvFilterByMember).performClick();
        // The content view read earlier is used again without calling popup(), so this step relies
        // on the same popup content being shown again.
        member.findViewById(R.id.tvVisitor).performClick();
        tap(rows(member.findViewById(R.id.rvList)).get(1));
        waitFor(() -> names(rv, R.id.tvName).equals(List.of("面面俱到")));

        // one page only: asking for more tells there is no more
        loadMore(a.findViewById(R.id.srLayout));
        // With a single page of customers, load-more reports that there is no more data through a
        // toast.
        assertEquals(a.getString(R.string.noMoreData), lastToast());
    }

    @Test
    public void customerProfileAndMonthCalendar() {
        signIn();
        CustomerDetailActivity d = openDetail(3004, "快乐食堂");
        assertTrue(shows(d, "快餐"));
        assertTrue(shows(d, "西溪路3号"));
        assertTrue(shows(d, d.getString(R.string.ungroup)));
        // the order of 35 days ago (always an earlier month): go back to its month and tap its marked day
        assertEquals(3004L, tapDayInItsMonth(d, dayOf(8008)).getLongExtra("userId", 0));
    }

    @Test
    public void callCustomer() {
        signIn();
        CustomerDetailActivity d = openDetail(3001, "老王饭店");
        // ACTION_DIAL only opens the dialer with the number filled in, so the test checks the
        // action and the tel: URI.
        d.findViewById(R.id.tvCall).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void setGroupOfMemberAndOfVisitor() {
        signIn();
        CustomerDetailActivity d = openDetail(3001, "老王饭店");
        d.findViewById(R.id.ivCustomerGrouping).performClick();
        // The second grouping option gives the VIP label on screen and grouping 2 in the stored
        // customer.
        tap(rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvOptions)).get(1));
        waitFor(() -> (d.getString(R.string.customerGrouping) + d.getString(R.string.success)).equals(lastToast()));
        assertEquals(d.getString(R.string.vipMember), ((TextView) d.findViewById(R.id.tvCustomerGroup)).getText().toString());
        // The stored customer must change as well as the label, which shows the change reached the
        // server side.
        assertEquals(2L, ((Number) customer(3001).get("grouping")).longValue());

        // a visitor without a group gets a member level
        CustomerDetailActivity v = openDetail(3006, "面面俱到");
        assertEquals(v.getString(R.string.visitor), ((TextView) v.findViewById(R.id.tvCustomerGroup)).getText().toString());
        v.findViewById(R.id.ivCustomerGrouping).performClick();
        tap(rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvOptions)).get(2));
        waitFor(() -> v.getString(R.string.svipMember).equals(((TextView) v.findViewById(R.id.tvCustomerGroup)).getText().toString()));
        assertEquals(3L, ((Number) customer(3006).get("memberLevel")).longValue());
        // Choosing the third option for a visitor stores member level 3 and clears the visitor
        // flag.
        assertEquals(false, customer(3006).get("visitor"));
    }

    @Test
    public void ordersOfOneDayAndConfirmDelivery() {
        signIn();
        CustomerDetailActivity d = openDetail(3001, "老王饭店");
        // the day of the pending order of 30 minutes ago: today, or just after midnight the day before
        OrdersByDayActivity day = launch(OrdersByDayActivity.class, tapDayInItsMonth(d, dayOf(8001)));
        RecyclerView rv = day.findViewById(R.id.recyclerView);
        // The row count alone is not enough: the wait also requires the order-number view, so a
        // loaded order row is present rather than some other row.
        waitFor(() -> rv.getAdapter() != null && rows(rv).size() == 1 && rows(rv).get(0).findViewById(R.id.tvOrderNumber) != null);
        assertTrue(texts(rows(rv).get(0)).stream().anyMatch(t -> t.contains("202400008001")));
        // confirm delivery of the pending order
        View confirm = rows(rv).get(0).findViewById(R.id.tvConfirmEndDelivery);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        waitFor(() -> rows(rv).get(0).findViewById(R.id.tvConfirmEndDelivery).getVisibility() == View.GONE);
        // Reads the first stored order, so this relies on order 8001 coming first in the seeded
        // list; state 2 follows the confirmation.
        assertEquals(2L, ((Number) shop.orders(shop.ownerPhone()).get(0).get("orderState")).longValue());
        // the row opens the order
        tap(rows(rv).get(0));
        assertEquals(8001L, waitForStart(OrderDetailActivity.class).getLongExtra("orderId", 0));
    }
}
