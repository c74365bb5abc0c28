/*
 * Function0 for PerpPositionFragment in which mode 0 creates a PPositionAdapter over the
 * fragment's position list and managers. Any other mode creates a PerpFragmentObserver in mode 2,
 * which reaches that observer's position-layout branch.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PPositionAdapter;

import kotlin.jvm.functions.Function0;

public final class PerpPositionAdapterFactory implements Function0 {
    public final int mode;
    public final PerpPositionFragment fragment;

    public PerpPositionAdapterFactory(PerpPositionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                // Each invoke builds a new adapter, so the caller must keep the result rather than
                // call invoke repeatedly.
                result = new PPositionAdapter(this.fragment.getPositionList(), this.fragment.getStringsManager(), this.fragment.getConfigManager(), this.fragment.getMarketManager());
                break;
            default:
                result = new PerpFragmentObserver(this.fragment, 2);
        }

        return result;
    }
}
