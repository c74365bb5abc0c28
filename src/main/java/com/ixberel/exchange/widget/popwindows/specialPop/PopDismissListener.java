/*
 * One dismiss listener shared by several popups, with type deciding how the untyped source and
 * target are cast. Type 0 reads a draw-line popup and a one-argument function. Types 1 and up read
 * window LayoutParams, reset alpha to 1.0 and apply them to an activity's window. A mismatched
 * type and argument pair throws ClassCastException at dismissal.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.ixberel.exchange.widget.popwindows.PopwindowUtils;

import kotlin.jvm.functions.Function1;

public final class PopDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object source;
    public final Object target;

    public PopDismissListener(int type, Object source, Object target) {
        this.type = type;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        int i = this.type;
        Object target = this.target;
        Object source = this.source;
        switch (i) {
            case 0:
                // When nothing was selected the function receives null, so it must accept a null
                // argument.
                if (!((KlineSelectDrawLineTypePop) source).getSelected()) {
                    ((Function1) target).invoke(null);
                    return;
                }
                return;
            case 1:
                int defaultValue = SelectUidPop.DEFAULT_VALUE;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) source;
                layoutParams.alpha = 1.0f;
                ((Activity) target).getWindow().setAttributes(layoutParams);
                return;
            // Unlike case 1, the target must be a FragmentActivity, and its window is reached
            // through PopwindowUtils.getActivity.
            default:
                WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) source;
                layoutParams2.alpha = 1.0f;
                PopwindowUtils.getActivity((FragmentActivity) target).getWindow().setAttributes(layoutParams2);
                return;
        }
    }
}
