// Stand-in for EasyFloat: the overlay permission check.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.provider.Settings;

public final class PermissionUtils {
    private PermissionUtils() {}

    /** Whether the app may draw over other apps. */
    public static boolean checkPermission(Activity activity) { return Settings.canDrawOverlays(activity); }
}
