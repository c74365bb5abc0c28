/*
 * Tears down the trade fragment's highlight guide once it is removed, then starts the next guide.
 * It stops pending handler work, runs the fallback, resets the guide fields and persists the guide
 * flag as false before calling showTotalEquityGuide.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import android.os.Handler;

import com.ixberel.exchange.highlight.interfaces.HighLightInterface;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;

import kotlin.jvm.functions.Function0;

public final class PerpTradeRemoveCallback implements HighLightInterface.OnRemoveCallback {
    public final PerpetualTradeFragment fragment;
    
    public PerpTradeRemoveCallback(PerpetualTradeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onRemove() {
        PerpetualTradeFragment fragment = this.fragment;
        Handler handler = fragment.getHandler();
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, so no
            // queued guide step fires after removal.
            handler.removeCallbacksAndMessages(null);
        }
        
        fragment.setHandler(null);
        Function0 fallback = fragment.getMHighlightFallback();
        if (fallback != null) {
            fallback.invoke();
        }
        
        fragment.setHighlight(null);
        // Puts the guide step counter back to 1.
        fragment.currentStep = 1;
        fragment.setHighlightTried(true);
        fragment.setFirstGuide(false);
        // The guide has been dismissed, so it is not shown again
        MMKVUtil.Companion.getInstance().put(false, MMKVUtilKt.GUIDE_CONFIG);
        // Called last, after all guide state has been reset and saved.
        fragment.showTotalEquityGuide();
    }
}
