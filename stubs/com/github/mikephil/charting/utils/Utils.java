// Stand-in for MPAndroidChart: unit conversion and number text.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;
import java.text.DecimalFormat;

public final class Utils {
    private Utils() {}

    public static int getSDKInt() { return Build.VERSION.SDK_INT; }

    /** dp to pixels. */
    public static float convertDpToPixel(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }

    /** A value as text with group separators and up to two decimals. */
    public static String d(float value) { return new DecimalFormat("#,##0.##").format(value); }
}
