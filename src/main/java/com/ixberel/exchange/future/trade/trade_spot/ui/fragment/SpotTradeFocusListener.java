/*
 * Focus listener for SpotTradeFragment that refreshes the price hint when its view loses focus.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import android.view.View;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument;

public final class SpotTradeFocusListener implements View.OnFocusChangeListener {
    public final SpotTradeFragment fragment;

    public SpotTradeFocusListener(SpotTradeFragment spotTradeFragment) {
        this.fragment = spotTradeFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        LiveDataInstrument instrument = SpotTradeFragment.currentInstrument;
        // z is true when focus is gained, and that case does nothing.
        if (!z) {
            this.fragment.refreshPriceHint();
        }
    }
}
