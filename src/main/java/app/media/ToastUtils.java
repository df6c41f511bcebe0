/*
 * Shows short or long toasts from any context. showWarning shows the same short toast as show.
 */
package app.media;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A hint about missing or wrong input. */
    public static void showWarning(Context context, String message) {
        show(context, message);
    }
}
