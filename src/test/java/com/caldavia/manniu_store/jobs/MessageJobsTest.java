/*
 * Robolectric tests for MainActivity's message tab and the system message list behind it, all
 * backed by the stub shop's live message list. Tests can change that list before or during a run
 * through liveMessages, and they check read state through unread. openMessageTab has to run before
 * any tab check: it signs in, opens the tab and keeps MainActivity in main, which the tests use to
 * reach the red dot outside the tab.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.message.SystemMessageActivity;
import com.caldavia.manniu_store.ui.other.ContentDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.fourth.FourthTabFragment;

/** Message tab (latest message, read all, red dots) and system message list. */
public class MessageJobsTest extends JobTestBase {

    /**
     * Set by openMessageTab and null until then.
     */
    private MainActivity main;

    private View openMessageTab() {
        signIn();
        main = launch(MainActivity.class);
        main.findViewById(R.id.llMessage).performClick();
        View tab = HomeJobsTest.fragment(main, FourthTabFragment.class).getView();
        // Waits until the latest-message line has any text, either a message title or the
        // empty-list notice.
        waitFor(() -> ((TextView) tab.findViewById(R.id.tvMessageContent)).length() > 0);
        return tab;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> liveMessages() {
        return (List<Map<String, Object>>) HomeJobsTest.liveShop(shop).get("messages");
    }

    private long unread() {
        // Counts live messages whose isRead is 0; tests watch it fall as pages load or all
        // messages are read.
        return liveMessages().stream().filter(m -> ((Number) m.get("isRead")).intValue() == 0).count();
    }

    /**
     * A new unread message in the shape the stub serves; its createTime decides where it sorts,
     * newest first.
     */
    private static Map<String, Object> message(long id, String title, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("newsTitle", title);
        m.put("newsSummary", "摘要");
        m.put("newsPic", "");
        m.put("newsDetails", "详情");
        m.put("createTime", time);
        m.put("isRead", 0L);
        return m;
    }

    /** Pulls the list up as far as it takes to load more; the layout animates on the paused clock. */
    private void loadMore(SystemMessageActivity list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // autoLoadMore reports whether the layout started loading, so a refusal fails the test
        // here instead of surfacing later as a timeout.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.srLayout)).autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean isWithin(View view, View ancestor) {
        // Climbs the parent chain; at the top the parent is no longer a View, which ends the loop
        // with false.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) return true;
        }
        return false;
    }

    @Test
    public void messageTabShowsLatestAndReadAllClearsBothDots() {
        View tab = openMessageTab();
        assertEquals("平台升级通知", ((TextView) tab.findViewById(R.id.tvMessageContent)).getText().toString());
        View redPointer = tab.findViewById(R.id.redPointer);
        View mainDot = main.findViewById(R.id.redPoint);
        // Both the tab's dot and the bottom-bar dot show while seeded messages are unread.
        waitFor(() -> redPointer.getVisibility() == View.VISIBLE && mainDot.getVisibility() == View.VISIBLE);
        // the latest message sits in the row that opens the system messages
        View row = tab.findViewById(R.id.llSystemMessage);
        assertTrue(row.getHeight() > 0);
        assertTrue(isWithin(tab.findViewById(R.id.tvMessageContent), row) && isWithin(redPointer, row));
        row.performClick();
        waitForStart(SystemMessageActivity.class);
        // Read all marks every message read on the server and hides both dots.
        tab.findViewById(R.id.tvReadAll).performClick();
        waitFor(() -> redPointer.getVisibility() == View.GONE);
        assertEquals(View.GONE, mainDot.getVisibility());
        assertEquals(0, unread());

        // a newer message arrives: pulling the tab down shows it
        liveMessages().add(message(3000L, "新消息", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date())));
        ((SmartRefreshLayout) tab.findViewById(R.id.srLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> "新消息".equals(((TextView) tab.findViewById(R.id.tvMessageContent)).getText().toString()));
    }

    @Test
    public void messageTabWithoutMessagesSaysSo() {
        // Cleared before the tab opens, so the first load already finds no messages; it shows the
        // notice instead of a title and no red dot.
        liveMessages().clear();
        View tab = openMessageTab();
        assertEquals(main.getString(R.string.noSystemMessage), ((TextView) tab.findViewById(R.id.tvMessageContent)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.redPoint).getVisibility());
    }

    @Test
    public void systemMessagesLoadPageByPageAreMarkedReadAndOpen() {
        // 4 seeded + 8 older ones: two pages of ten
        for (int i = 0; i < 8; i++) {
            // Their old timestamps sort them after the four seeded messages, and the oldest, 旧消息0,
            // ends up last at row 11.
            liveMessages().add(message(2000L + i, "旧消息" + i, "2020-01-0" + (i + 1) + " 08:00"));
        }
        View tab = openMessageTab();
        tab.findViewById(R.id.llSystemMessage).performClick();
        SystemMessageActivity list = launch(SystemMessageActivity.class, waitForStart(SystemMessageActivity.class));
        RecyclerView rows = list.findViewById(R.id.rvMessage);
        // Loading a page marks its messages read: after the first ten, only the two on page two
        // remain unread, and after the second page none do.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10 && unread() == 2);
        loadMore(list);
        waitFor(() -> rows.getAdapter().getItemCount() == 12 && unread() == 0);
        assertTrue(texts(HomeJobsTest.row(rows, 11)).contains("旧消息0"));
        loadMore(list);
        // A further pull finds no page left, and the count stays at 12.
        waitFor(() -> list.getString(R.string.noMoreData).equals(lastToast()));
        assertEquals(12, rows.getAdapter().getItemCount());

        // Row 0 is the newest message, the seeded platform notice; its detail page shows the
        // system-message heading, the title and the body.
        HomeJobsTest.row(rows, 0).performClick();
        Intent intent = waitForStart(ContentDetailActivity.class);
        ContentDetailActivity detail = launch(ContentDetailActivity.class, intent);
        assertTrue(shows(detail, list.getString(R.string.systemMessage)));
        assertTrue(shows(detail, "平台升级通知"));
        assertTrue(shows(detail, "本周日凌晨2点至4点系统维护，期间暂停下单。"));
    }
}
