package app.media;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /**
     * A decimal number such as "12", "12.5" or ".5".
     */
    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+\\.?\\d*|\\.\\d+") && !s.isEmpty();
    }

    /**
     * Text with something other than blanks in it.
     */
    public static boolean isValid(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
