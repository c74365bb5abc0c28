/*
 * Sets how a window's status bar looks. Icon darkness comes from the system UI light-status-bar
 * flag, plus a vendor window flag set by reflection when isMIUI6Later reports true. The background
 * colour is set together with an icon mode picked from the stored theme setting.
 */
package com.ixberel.exchange.utils;

import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    public static void setDarkStatusIcon(Window window, boolean darkStatusBarTint) {
        if(isMIUI6Later()){
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask. The flag is the mask, and passing it or
                // 0 as the value sets or clears only that bit.
                extraFlagField.invoke(window,darkStatusBarTint ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                // Any reflection failure is logged, and the standard flag below is still applied.
                Log.e("StatusBar","darkIcon: failed");
            }
        }
        // Read-modify-write keeps the other visibility bits, so only the light-status-bar bit
        // changes.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (darkStatusBarTint) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    public static void setStatusBarColor(FragmentActivity activity, int color) {
        WeakReference<FragmentActivity> weakReference = new WeakReference<>(activity);
        activity = weakReference.get();
        Window window = activity.getWindow();
        // A status bar colour takes effect only when the window draws system bar backgrounds and
        // is not translucent. That is why this flag is added here and the translucent one is
        // cleared below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The theme mode defaults to 2 when unset, and only 0 gives light icons.
        int themeMode = MMKVUtil.Companion.getInstance().getIntOrDefault(2, MMKVUtil.themeModeKey);
        if (themeMode == 0) {
            // setSystemUiVisibility replaces the whole value, so both branches drop any earlier
            // bits on the decor view.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    private static boolean isMIUI6Later(){
        try {
            String prop = getSystemProperty("ro.miui.ui.version.name");
            // Strips every 'v' or 'V' before parsing, so "V8" becomes 8. A missing property or
            // non-integer text throws, and the method returns false.
            String version = prop.replaceAll("[vV]", "");
            int i = Integer.parseInt(version);
            return i >= 6;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reads a system property through reflection on the hidden SystemProperties.get, which is
     * static, so it is invoked with a null receiver.
     */
    private static String getSystemProperty(String key) throws Exception {
        String prop = null;
        Class<?> spClz = Class.forName("android.os.SystemProperties");
        //获取SystemProperties的get方法
        Method getString = spClz.getMethod("get", String.class);
        //执行get方法并返回result
        prop = (String) getString.invoke(null, key);
        return prop;
    }
}
