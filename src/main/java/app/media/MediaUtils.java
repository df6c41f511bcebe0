/*
 * Static helpers for money conversion, text formatting, the printer sign and receipt, click
 * debouncing, video covers, temp image files, cache size and cleanup, and Glide loading. Amounts
 * stay in fen as longs until they are displayed. User input in yuan is converted back by
 * yuanToCents. The click helpers share one static timestamp across the whole app, so an accepted
 * click on one screen also blocks a click on another screen within the interval. Only saveImage
 * works off the main thread, and it posts its result back through a main-looper Handler.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.response.OrderInfoPushed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Money (amounts travel in fen, 1 yuan = 100 fen), image loading, the printer's request sign and
 * receipt text, click debouncing and the app cache.
 */
public class MediaUtils {
    /** Clicks closer together than this are ignored by canClick. */
    private static final long CLICK_INTERVAL = 1000;
    /**
     * Time of the last accepted click, shared by every caller. It starts at 0, so the first
     * canClick passes.
     */
    private static long lastClickTime;

    public static float fenToYuan(long fen) {
        // Float division keeps the fraction, so 1999 gives about 19.99.
        return fen / 100f;
    }

    /**
     * A missing amount (e.g. a product without a price) counts as 0.
     */
    public static float fenToYuan(Long fen) {
        return fen == null ? 0f : fen / 100f;
    }

    public static int fenToYuanInt(long fen) {
        // Integer division drops the fen, so 1999 gives 19 and -150 gives -1.
        return (int) (fen / 100);
    }

    public static long yuanToCents(double yuan) {
        // Rounding instead of casting absorbs double error: 0.29 * 100 is 28.999999999999996,
        // which rounds to 29 where a cast would give 28.
        return Math.round(yuan * 100);
    }

    /**
     * A discount stored ×10 as a rate: 85 gives 8.5.
     */
    public static double toOneDecimal(int value) {
        // Dividing by 10.0 keeps the decimal; integer division by 10 would turn 85 into 8.
        return value / 10.0;
    }

    /**
     * Fen as yuan with two decimals, e.g. 12345 gives "123.45".
     */
    public static String formatAmount(long fen) {
        // The default locale decides the decimal separator, so some locales print "123,45".
        return String.format(Locale.getDefault(), "%.2f", fen / 100.0);
    }

    /**
     * "yyyy-MM-dd HH:mm[:ss]" as a time relative to now ("5 minutes ago"); unparsable text is
     * returned unchanged.
     */
    public static String formatRelativeTime(Context context, String time) {
        try {
            // parse reads from the start of the text and ignores anything after the minutes, so a
            // ":ss" suffix still parses and the seconds are dropped.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(time);
            // The minimum resolution of a minute means gaps shorter than a minute are still
            // expressed in minutes.
            return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException | NullPointerException e) {
            // A null time makes parse throw NullPointerException, so null comes back as null.
            return time;
        }
    }

    /**
     * Hides the middle four digits: 13812345678 gives 138****5678.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Everything from index 7 onward is kept, so for longer strings only positions 3 to 6 are
        // masked.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The printer API's sign: lower-case hex md5 of client id + timestamp (s) + client secret.
     */
    public static String createSign(long timestamp) {
        // The timestamp is concatenated as decimal digits between the two constants.
        String text = Constants.PRINTER_CLIENT_ID + timestamp + Constants.PRINTER_CLIENT_SECRET;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads with leading zeros so
            // the sign is always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on every Java platform, so this branch does not occur in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The receipt text printed for an order.
     */
    public static String buildPrintReceipt(OrderInfoPushed order) {
        // Lines go top to bottom: shop name, order number, order time, one line per product, the
        // three totals, then receiver and note, with dashed separators between sections.
        StringBuilder sb = new StringBuilder();
        sb.append(order.getShopName()).append("\n");
        sb.append("--------------------------------\n");
        sb.append("订单号: ").append(order.getOrderSn()).append("\n");
        // The order time is epoch milliseconds. Its line is left out when createTime or its value
        // is null.
        if (order.getCreateTime() != null && order.getCreateTime().getTime() != null) {
            sb.append("下单时间: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date(order.getCreateTime().getTime()))).append("\n");
        }
        sb.append("--------------------------------\n");
        if (order.getProductData() != null) {
            for (OrderInfoPushed.ProductDataDTO product : order.getProductData()) {
                // Each product line holds the name, "x" plus the quantity, and the paid amount in
                // yuan; a null amount prints 0.00.
                sb.append(product.getProductName()).append("  x").append(product.getProductQuantity())
                        .append("  ").append(formatAmount(product.getPaymentAmount() == null ? 0 : product.getPaymentAmount())).append("\n");
            }
        }
        sb.append("--------------------------------\n");
        // Null totals print as 0.00 instead of failing when a null Long is unboxed.
        sb.append("商品总额: ").append(formatAmount(order.getTotalAmount() == null ? 0 : order.getTotalAmount())).append("\n");
        sb.append("优惠: ").append(formatAmount(order.getCouponAmount() == null ? 0 : order.getCouponAmount())).append("\n");
        sb.append("实付: ").append(formatAmount(order.getPayAmount() == null ? 0 : order.getPayAmount())).append("\n");
        sb.append("--------------------------------\n");
        sb.append("收货人: ").append(order.getReceiverName()).append("\n");
        sb.append("电话: ").append(order.getReceiverPhone()).append("\n");
        // The detailed address follows the base address with no separator. StringBuilder prints a
        // null receiver field as "null".
        sb.append("地址: ").append(order.getReceiverAddress());
        if (order.getDetailed() != null) {
            sb.append(order.getDetailed());
        }
        sb.append("\n");
        // The note line appears only when the note is non-empty.
        if (order.getNote() != null && !order.getNote().isEmpty()) {
            sb.append("备注: ").append(order.getNote()).append("\n");
        }
        return sb.toString();
    }

    /**
     * True at most once per CLICK_INTERVAL, so a double tap starts an action only once.
     */
    public static boolean canClick() {
        long now = System.currentTimeMillis();
        // Example: a click accepted at 5000 ms makes one at 5600 return false. lastClickTime stays
        // 5000, so a click at 6000 passes; rejected clicks never extend the window.
        if (now - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static void resetClickTime() {
        // Zero makes the next canClick pass whatever the timing.
        lastClickTime = 0;
    }

    /**
     * Saves the first frame of the video (a local path or a URL) as a JPEG in the cache dir, off the
     * main thread, and hands the file to callback on the main thread. Nothing is called back
     * when no frame can be read.
     */
    public static void saveImage(Context context, String videoPath, FileUtils.Callback callback) {
        // The application context supplies the cache dir, so the worker thread holds no activity
        // reference.
        Context app = context.getApplicationContext();
        // Bound to the main looper, so the callback always runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The "http" prefix also matches https. Remote sources use the overload that takes
                // headers, and local paths use the plain one.
                if (videoPath.startsWith("http")) {
                    retriever.setDataSource(videoPath, new HashMap<>());
                } else {
                    retriever.setDataSource(videoPath);
                }
                Bitmap frame = retriever.getFrameAtTime();
                // Returning here still runs finally, which releases the retriever; the callback
                // never runs.
                if (frame == null) {
                    return;
                }
                // The millisecond timestamp gives each cover its own name, and the file stays in
                // the cache dir until clearCache removes it.
                File file = new File(app.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream os = new FileOutputStream(file)) {
                    // JPEG at quality 90 of 100.
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                // This is posted only after try-with-resources has closed the stream, so the file
                // is complete when the callback reads it.
                main.post(() -> callback.onResult(file));
            } catch (RuntimeException | IOException ignored) {
            } finally {
                try {
                    // release can throw IOException on newer platform levels. Both exception kinds
                    // are caught so nothing escapes the thread.
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }).start();
    }

    /**
     * An empty JPEG file for the camera to write to, or null if it can't be created.
     */
    public static File createTempImageFile(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // cache dir is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        try {
            // createTempFile inserts random characters between the prefix and suffix and creates
            // the empty file. Callers must handle the null return.
            return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package can't be found.
            return "";
        }
    }

    /**
     * Size of the app's cache dirs (Glide's disk cache is inside), e.g. "1.25MB".
     */
    public static String getCacheSize(Context context) {
        // A null external cache dir counts as 0 in dirSize.
        long size = dirSize(context.getCacheDir()) + dirSize(context.getExternalCacheDir());
        // Examples: 1000 gives "1000B", 1536 gives "1.50KB", 3145728 gives "3.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.getDefault(), "%.2fMB", size / 1024.0 / 1024.0);
    }

    public static void clearCache(Context context) {
        // Glide requires clearMemory on the main thread. Glide's disk cache goes with the cache
        // dir contents below.
        Glide.get(context).clearMemory();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long dirSize(File file) {
        // A null or missing path counts 0, a file counts its length, and a directory adds up its
        // children recursively.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which is then counted as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied first because File.delete fails on a non-empty directory.
                // The directory passed in stays, and only its contents go.
                deleteContents(child);
                child.delete();
            }
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int width, int height) {
        // override makes Glide decode at width by height pixels, and the placeholder shows while
        // loading.
        Glide.with(context).load(url).override(width, height).placeholder(R.drawable.default_image).into(imageView);
    }

    public static void loadThumbnail(Context context, String url, ImageView imageView, float sizeMultiplier) {
        // thumbnail(sizeMultiplier) first loads a copy at that fraction of the target size, so 0.1
        // gives a tenth, shown until the full image arrives.
        Glide.with(context).load(url).thumbnail(sizeMultiplier).into(imageView);
    }

    public static void loadThumbnailWithPlaceholder(Context context, String url, ImageView imageView, int size) {
        // The single-argument override requests a size by size square, and centerCrop fills it by
        // cropping the overflow.
        Glide.with(context).load(url).override(size).centerCrop().placeholder(R.drawable.default_image).into(imageView);
    }

    public static void loadBitmapThumbnail(Context context, String url, ImageView imageView, float sizeMultiplier, int size) {
        // asBitmap decodes a static Bitmap, so an animated image shows a single frame.
        Glide.with(context).asBitmap().load(url).thumbnail(sizeMultiplier).override(size).centerCrop()
                .placeholder(R.drawable.default_image).into(imageView);
    }

    public static void loadPlaceholderImage(Context context, String url, ImageView imageView, int size) {
        // Same as loadThumbnailWithPlaceholder but without centerCrop, so the ImageView's scale
        // type decides the fit.
        Glide.with(context).load(url).override(size).placeholder(R.drawable.default_image).into(imageView);
    }
}
