/*
 * Reacts to observed data changes on the demo trading fragment, and the kind given at construction
 * picks the reaction. Kinds 0 and 2 refresh the tab counts and the position count text. Kind 1
 * refreshes only the tab counts. Any other kind treats the value as a PerpAsset and passes its
 * available funds to the current place-order fragment.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import androidx.lifecycle.Observer;

import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment;
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity;
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset;

/**
 * Every kind does nothing while the fragment is not resumed. Changes arriving then are dropped, not
 * replayed later.
 */
public final class DemoTradingObserver implements Observer {
    public final int kind;

    public final DemoTradingFrg fragment;

    public DemoTradingObserver(DemoTradingFrg demoTradingFrg, int kind) {
        this.kind = kind;
        this.fragment = demoTradingFrg;
    }

    @Override
    public final void onChanged(Object obj) {
        DemoTradingFrg demoTradingFrg = this.fragment;
        switch (this.kind) {
            case 0:
                if (demoTradingFrg.isResumed()) {
                    demoTradingFrg.refreshTabCounts();
                    demoTradingFrg.updatePositionCountText();
                }
                return;
            case 1:
                if (demoTradingFrg.isResumed()) {
                    demoTradingFrg.refreshTabCounts();
                }
                return;
            case 2:
                if (demoTradingFrg.isResumed()) {
                    demoTradingFrg.refreshTabCounts();
                    demoTradingFrg.updatePositionCountText();
                }
                return;
            default:
                {
                    // The cast runs before the resumed check, so a value of another type fails
                    // even while the fragment is paused; a null value passes.
                    PerpAsset asset = (PerpAsset) obj;
                    if (demoTradingFrg.isResumed()) {
                        BasePlaceOrderFragment placeOrderFragment = demoTradingFrg.getCurrentPlaceOrderFrg();
                        // With no current place-order fragment, the asset change is not passed on.
                        if (placeOrderFragment != null) {
                            PlaceOrderUserEntity entity =
                                    new PlaceOrderUserEntity(demoTradingFrg.getUserAccountDataStore().getUserManager().isLoggedIn());
                            // A null asset sends a null available value; otherwise the funds pass
                            // through Double, so 1500 becomes the text 1500.0.
                            entity.setAvailableValue(asset != null
                                    ? Double.valueOf(asset.getAvailable_funds()).toString() : null);
                            placeOrderFragment.onUserEntityChanged(entity);
                        }
                    }
                    return;
                }
        }
    }
}
