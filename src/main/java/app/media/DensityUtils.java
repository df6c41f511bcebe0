/*
 * Converts sizes between dp, sp and px using the screen's display metrics. It also scales px
 * values from a 1080 px wide design to the real screen width.
 */
package app.media;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest px for positive values, e.g. 10 dp
        // at density 2.75 is 27.5 + 0.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Scales a size given for a 1080 px wide design to this screen's width.
     */
    public static int scalePx(Context context, int px) {
        // Multiplies before dividing so integer division loses less precision, e.g. 540 px on a
        // 720 px wide screen gives 540 * 720 / 1080 = 360.
        return px * context.getResources().getDisplayMetrics().widthPixels / 1080;
    }
}
