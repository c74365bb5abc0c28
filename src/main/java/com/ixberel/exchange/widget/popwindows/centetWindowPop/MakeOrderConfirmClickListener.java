/*
 * Handles the two buttons of MakeSureMakeOrderDialog: selector 0 only closes it, and any other
 * value runs the spot-trade confirm callback and then closes it.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.view.View;

import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment$makeSure$1;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument;

public final class MakeOrderConfirmClickListener implements View.OnClickListener {
public final int selector;
public final MakeSureMakeOrderDialog dialog;
@Override
public final void onClick(View view) {
    MakeSureMakeOrderDialog dialog = this.dialog;
    switch (selector) {
        case 0:
            dialog.dismissAllowingStateLoss();
            return;

        default:
            // The callback must be a SpotTradeFragment$makeSure$1 or null, or the cast throws
            // ClassCastException; when null the order step is skipped and the dialog still closes.
            SpotTradeFragment$makeSure$1 makeSureCallback = (SpotTradeFragment$makeSure$1)dialog.makeSureCallback;
            if (makeSureCallback != null) {
                makeSureCallback.dialog.dismiss();
                LiveDataInstrument liveDataInstrument = SpotTradeFragment.liveInstrument;
                MakeOrderReq makeOrderReq = makeSureCallback.makeOrderReq;
                // The callback's own dialog is dismissed before the order is submitted with the
                // direction and request it captured.
                makeSureCallback.fragment.submitOrder(makeSureCallback.makeOrderDir, makeOrderReq);
            }
           dialog.dismissAllowingStateLoss();
           return;
    }
}
    public MakeOrderConfirmClickListener(MakeSureMakeOrderDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
