/*
 * Popup that adds nothing to BasePopupWindow's setup; its callback interface declares no methods.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.content.Context;

import com.ixberel.exchange.baseui.BasePopupWindow;

public class TradeMorePop extends BasePopupWindow {

    public interface TradeMorePopCallBack {

    }


    public TradeMorePop(Context context) {
        super(context);

    }

}
