package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import com.ixberel.exchange.highlight.interfaces.HighLightInterface;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;

public final class SpotTradeRemoveCallback implements HighLightInterface.OnRemoveCallback {
    public final SpotTradeFragment fragment;

    public SpotTradeRemoveCallback(SpotTradeFragment spotTradeFragment) {
        this.fragment = spotTradeFragment;
    }

    /**
     * Runs when the highlight guide is removed: the step goes back to 1 and the guide counts as
     * seen, so it does not show again.
     */
    @Override
    public final void onRemove() {
        SpotTradeFragment spotTradeFragment = this.fragment;
        spotTradeFragment.highLight = null;
        spotTradeFragment.defaultTabIndex = 1;
        spotTradeFragment.isFirstGuide = false;
        spotTradeFragment.hasTriedHighlight = true;
        MMKVUtil instance = MMKVUtil.instance;
        MMKVUtil util = MMKVUtil.Companion.getInstance();
        String key = MMKVUtilKt.hasReadTradeHighLightKey;
        // The value comes first and the key second, so true is stored under the has-read key.
        util.put(Boolean.TRUE, key);
    }
}
