/*
 * Robolectric tests for the Me tab's service screens, checked against the `shop` helper inherited
 * from JobTestBase. Each test signs in first. It then reaches its screen through openFromMe, which
 * taps a Me grid entry and launches the activity that tap started, or it launches the screen
 * directly. The tests cover the seeded evaluation list and its full-screen image viewer, a FAQ row
 * opening its answer, and feedback sent with a camera photo. That feedback must be stored with a
 * single uploaded URL, and feedback with no text must be refused.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.me.CustomerServiceActivity;
import com.caldavia.manniu_store.ui.me.EvaluationManagementActivity;
import com.caldavia.manniu_store.ui.me.FeedbackActivity;
import com.caldavia.manniu_store.ui.other.ContentDetailActivity;
import com.caldavia.manniu_store.ui.other.OperateSuccessActivity;
import com.caldavia.manniu_store.ui.other.ViewImageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.ui.me.MeFragment;

/** Customer evaluations, FAQ answers and feedback with photos. */
public class ServiceJobsTest extends JobTestBase {

    /** Opens Main, the Me tab, taps the grid entry at this position and opens the screen it starts. */
    private <T extends Activity> T openFromMe(int position, Class<T> type) {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.llMe).performClick();
        // A one-element array is used because the lambda may only capture effectively final
        // locals, so the grid it finds is written into the array.
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> {
            // The fragments are rescanned on every poll because MeFragment's view may not exist
            // right after the tab click. The wait ends only when the grid exists and the holder at
            // this position is laid out.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeFragment && f.getView() != null) grid[0] = f.getView().findViewById(R.id.rvFunction);
            }
            return grid[0] != null && grid[0].findViewHolderForAdapterPosition(position) != null;
        });
        grid[0].findViewHolderForAdapterPosition(position).itemView.performClick();
        // waitForStart hands back the intent the tap started, and launching with it gives the
        // activity the same extras.
        return launch(type, waitForStart(type));
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so
     * callers wait for the holder before calling this.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small real PNG, as the gallery would hand it back. */
    private File writeImage() throws IOException {
        // A 16×12 RGB image with one coloured pixel, encoded by ImageIO, yields a decodable PNG
        // file.
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xff8800);
        File file = new File(app.getFilesDir(), "picked.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The last screen started with this action. */
    private Intent started(String action) {
        // This drains every queued started intent and keeps the last one with a matching action,
        // so earlier matches are overwritten. The assertion fails the test if none matched.
        Intent found = null;
        for (Intent next; (next = nextStarted()) != null; ) {
            if (action.equals(next.getAction())) found = next;
        }
        assertNotNull(found);
        return found;
    }

    @Test
    public void evaluationsShowAndPictureEnlarges() {
        signIn();
        // Position 7 of the Me grid leads to evaluation management.
        EvaluationManagementActivity list = openFromMe(7, EvaluationManagementActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvEvaluation);
        // The wait is for exactly the two seeded evaluations and a laid-out first row.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                && rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(shows(list, "菜很新鲜，送货准时。"));
        assertTrue(shows(list, "老王饭店"));
        RecyclerView pictures = row(rows, 0).findViewById(R.id.rvImage);
        waitFor(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        row(pictures, 0).performClick();
        Intent view = waitForStart(ViewImageActivity.class);
        // The picture URL is the server base URL followed by the seed file path.
        assertEquals(shop.baseUrl() + "files/seed/e1.png", view.getStringExtra("imgUrl"));
        ViewImageActivity image = launch(ViewImageActivity.class, view);
        View big = image.findViewById(R.id.ivImage), screen = (View) big.getParent();
        // The enlarged image must fill its parent in both width and height.
        assertTrue(big.getWidth() == screen.getWidth() && big.getHeight() == screen.getHeight());
        image.findViewById(R.id.ivImage).performClick();
        assertTrue(image.isFinishing());

        // Both evaluations fit on the first page, so asking for another page ends in the
        // noMoreData toast.
        WalletJobsTest.loadMore(list.findViewById(R.id.srLayout));
        assertEquals(list.getString(R.string.noMoreData), lastToast());
    }

    @Test
    public void faqRowOpensItsAnswer() {
        signIn();
        // Position 9 of the Me grid leads to customer service.
        CustomerServiceActivity service = openFromMe(9, CustomerServiceActivity.class);
        RecyclerView rows = service.findViewById(R.id.rvQuestion);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3
                && rows.findViewHolderForAdapterPosition(1) != null);
        assertTrue(shows(service, "如何连接打印机？"));
        // Row 1 is tapped, so the detail screen must show that row's question, its answer and the
        // customer-service source title, with the source row hidden.
        row(rows, 1).performClick();
        ContentDetailActivity detail = launch(ContentDetailActivity.class, waitForStart(ContentDetailActivity.class));
        assertTrue(shows(detail, "如何提现？"));
        assertTrue(shows(detail, "绑定银行卡后在钱包页申请提现，1-3个工作日到账。"));
        assertTrue(shows(detail, "客服中心"));
        assertEquals(View.GONE, detail.findViewById(R.id.llFrom).getVisibility());
    }

    @Test
    public void feedbackWithPhotoIsUploadedAndKept() throws IOException {
        signIn();
        CustomerServiceActivity service = openFromMe(9, CustomerServiceActivity.class);
        service.findViewById(R.id.tvFeedback).performClick();
        FeedbackActivity feedback = launch(FeedbackActivity.class, waitForStart(FeedbackActivity.class));
        RecyclerView photos = feedback.findViewById(R.id.rvPhoto);
        waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null);
        row(photos, 0).performClick();
        // External storage is marked as mounted before the take-photo choice in the dialog opened
        // by the first photo slot. The camera intent's output Uri is then resolved against the
        // external storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto).performClick();
        Intent camera = started(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is placed where the camera would have written it: the storage root plus the
        // Uri's last path segment.
        Files.copy(writeImage().toPath(), new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()).toPath());
        // The result carries no data, so the screen has to read the photo from the output file it
        // asked for.
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        // The photo list grows to two items: the new photo plus the entry at position 0.
        waitFor(() -> photos.getAdapter().getItemCount() == 2 && photos.findViewHolderForAdapterPosition(1) != null);

        ((EditText) feedback.findViewById(R.id.etContent)).setText("希望增加按周统计的账单");
        feedback.findViewById(R.id.tvSubmit).performClick();
        Intent done = waitForStart(OperateSuccessActivity.class);
        // The feedback screen finishes once it has started the success screen.
        assertTrue(feedback.isFinishing());
        // Exactly one feedback must be stored for the owner. Its opinionUrl must be a single value
        // with no comma, and it must resolve to an uploaded file.
        List<Map<String, Object>> kept = shop.feedback(shop.ownerPhone());
        assertEquals(1, kept.size());
        assertEquals("希望增加按周统计的账单", kept.get(0).get("opinionContent"));
        String url = (String) kept.get(0).get("opinionUrl");
        assertNotNull(url);
        assertFalse(url.contains(","));
        assertNotNull(shop.uploadedFile(url));
        OperateSuccessActivity success = launch(OperateSuccessActivity.class, done);
        assertTrue(shows(success, "感谢您的反馈，我们会尽快处理"));
    }

    @Test
    public void feedbackNeedsText() {
        signIn();
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        feedback.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入意见反馈", lastToast());
        assertFalse(feedback.isFinishing());
        // The store may answer null or an empty list when nothing was saved, so both count as no
        // feedback.
        assertTrue(shop.feedback(shop.ownerPhone()) == null || shop.feedback(shop.ownerPhone()).isEmpty());
    }
}
