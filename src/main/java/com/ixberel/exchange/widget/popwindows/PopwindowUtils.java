/*
 * Helpers for popup windows: one walks a context's wrapper chain to find its Activity, one applies
 * a full-width focusable style to a popup and dims the host window until dismissal, and one sets a
 * window background drawable.
 */
package com.ixberel.exchange.widget.popwindows;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixberel.exchange.baseui.BasePopupWindow;
import android.widget.PopupWindow;

import app.popup.dismiss.PopupAlphaRestorer;

public class PopwindowUtils {

    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Wrappers such as themed contexts are unwrapped one base at a time; a context that is
        // neither kind ends the search with null.
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // 避免陷入死循环
            if (baseContext == context) {
                return null;
            }
            // 获取父类context
            return getActivity(baseContext);
        }
        return null;
    }

    public static void applyPopupStyle(PopupWindow popupWindow,Context context) {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(2132018555);
        popupWindow.setBackgroundDrawable(context.getDrawable(2131231027));
        popupWindow.setOutsideTouchable(false);
        // Focusable so that the popup takes key input such as back presses.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        Window window = getActivity(context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 1;
        layoutParams.windowAnimations = 2130772035;
        // Lowers the host window's alpha while the popup shows; the same params object and context
        // go to the dismiss listener.
        layoutParams.alpha = 0.5f;
        getActivity(context).getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupAlphaRestorer(layoutParams, context, 0));
    }
    public static void applyWindowBackground(Context context, Window window) {
        window.setBackgroundDrawable(context.getDrawable(2131231027));
    }

}
