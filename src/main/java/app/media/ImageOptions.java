package app.media;

import android.app.Application;
import android.content.Context;

/**
 * Screen sizes for laying out and loading images.
 */
public class ImageOptions {
    private static int screenWidth;

    /**
     * Reads the screen width once, from the application's display metrics.
     */
    public static void init(Context context, Application application) {
        if (screenWidth == 0) {
            screenWidth = application.getResources().getDisplayMetrics().widthPixels;
        }
    }

    public static int getScreenWidth(Context context) {
        return screenWidth > 0 ? screenWidth : context.getResources().getDisplayMetrics().widthPixels;
    }
}
