// Stand-in for MagicIndicator: dp to px and screen width. a is the short name of dip2px.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {}

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int a(Context context, double dpValue) { return dip2px(context, dpValue); }

    public static int a(Context context, float dpValue) { return dip2px(context, dpValue); }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
