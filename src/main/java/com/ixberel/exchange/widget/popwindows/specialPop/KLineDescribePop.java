/*
 * Popup that keeps BasePopupWindow's setup unchanged; DEFAULT_MODE equals the type 0 handled by
 * KLineDescribePopClickListener.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.content.Context;

import com.ixberel.exchange.baseui.BasePopupWindow;

public class KLineDescribePop extends BasePopupWindow {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public interface CallBack{

    }

    public KLineDescribePop(Context context) {
        super(context);
    }
}
