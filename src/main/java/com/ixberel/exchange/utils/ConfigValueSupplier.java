/*
 * Builds one preset value on demand, chosen by the index fixed at construction, for code that
 * holds it as a Kotlin Function0. Indexes 0 to 13 produce number formats with Locale.US, 14 and 15
 * return the PreferenceManager instance, 17 to 22 turn dp sizes into pixels, 23 and 24 return the
 * KPaintConfigManager instance, and 25 to 28 return the UserManager instance. Index 16, and every
 * index outside 0 to 28, returns Kotlin's Unit. Nothing is cached, so each invoke call does the
 * work again.
 */
package com.ixberel.exchange.utils;


import com.ixberel.exchange.baseConfig.ViewExtensionKt;
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils;
import com.ixberel.exchange.manager.PreferenceManager;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.views.PriceStepperView;
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.LatestPriceIndicator;
import com.ixberel.exchange.views.kLine.set.UpdateSetPop;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier implements Function0 {
    /**
     * Selector read by invoke; it is final, so one instance always yields the same kind of value.
     */
    public final int index;

    public ConfigValueSupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KPaintConfigManager.Companion companion = KPaintConfigManager.Companion;
        Unit unit = Unit.INSTANCE;
        // Every case returns directly, so no case falls through into the next.
        switch (this.index) {
            // Cases 0 to 13 differ only in the pattern: a 0, a point, a run of required zeros and
            // one optional #. The run is 6, 7 and 8 zeros for cases 0 to 2, one zero for case 3,
            // then 9 up to 18 for cases 4 to 13. Under DecimalFormat pattern rules, case 4's
            // pattern prints 1.5 as 1.500000000 and allows at most ten fraction digits.
            case 0:
                return OrderDetailUtils.createDecimalFormat("0.000000#", Locale.US);
            case 1:
                return OrderDetailUtils.createDecimalFormat("0.0000000#", Locale.US);
            case 2:
                return OrderDetailUtils.createDecimalFormat("0.00000000#", Locale.US);
            // Case 3 breaks the rising sequence with one required and one optional fraction digit.
            case 3:
                return OrderDetailUtils.createDecimalFormat("0.0#", Locale.US);
            case 4:
                return OrderDetailUtils.createDecimalFormat("0.000000000#", Locale.US);
            case 5:
                return OrderDetailUtils.createDecimalFormat("0.0000000000#", Locale.US);
            case 6:
                return OrderDetailUtils.createDecimalFormat("0.00000000000#", Locale.US);
            case 7:
                return OrderDetailUtils.createDecimalFormat("0.000000000000#", Locale.US);
            case 8:
                return OrderDetailUtils.createDecimalFormat("0.0000000000000#", Locale.US);
            case 9:
                return OrderDetailUtils.createDecimalFormat("0.00000000000000#", Locale.US);
            case 10:
                return OrderDetailUtils.createDecimalFormat("0.000000000000000#", Locale.US);
            case 11:
                return OrderDetailUtils.createDecimalFormat("0.0000000000000000#", Locale.US);
            case 12:
                return OrderDetailUtils.createDecimalFormat("0.00000000000000000#", Locale.US);
            case 13:
                return OrderDetailUtils.createDecimalFormat("0.000000000000000000#", Locale.US);
            case 14: {
                VibrateUtils vibrator = VibrateUtils.INSTANCE;
                return PreferenceManager.Companion.getInstance();
            }
            case 15: {
                VoiceUtils voiceUtils = VoiceUtils.instance;
                return PreferenceManager.Companion.getInstance();
            }
            case 16: {
                int defaultValue = PriceStepperView.defaultValue;
                return unit;
            }
            // Cases 17 to 22 convert fixed dp sizes to whole pixels through dpToPxInt and return
            // the boxed result; cases 19 and 21 both use 2 dp.
            case 17: {
                int defaultIndex = LatestPriceIndicator.DEFAULT_INDEX;
                return ViewExtensionKt.dpToPxInt(8);
            }
            case 18: {
                int defaultIndex = LatestPriceIndicator.DEFAULT_INDEX;
                // Only case 18 rewraps its pixel count as a Float, so a caller must cast this
                // result to Float, not Integer.
                return Float.valueOf(ViewExtensionKt.dpToPxInt(10));
            }
            case 19: {
                int defaultIndex = LatestPriceIndicator.DEFAULT_INDEX;
                return ViewExtensionKt.dpToPxInt(2);
            }
            case 20: {
                int defaultIndex = LatestPriceIndicator.DEFAULT_INDEX;
                return ViewExtensionKt.dpToPxInt(4);
            }
            case 21: {
                int defaultIndex = LatestPriceIndicator.DEFAULT_INDEX;
                return ViewExtensionKt.dpToPxInt(2);
            }
            case 22: {
                int defaultIndex = LatestPriceIndicator.DEFAULT_INDEX;
                return ViewExtensionKt.dpToPxInt(7);
            }
            // Cases 23 and 24 both return the KPaintConfigManager companion's getInstance()
            // result.
            case 23:
                return companion.getInstance();
            case 24: {
                Object indicatorKeys = UpdateSetPop.Companion.getIndicatorKeys();
                return companion.getInstance();
            }
            // Cases 25 to 28 are interchangeable: each returns UserManager's getInstance() result.
            case 25:
                return UserManager.Companion.getInstance();
            case 26:
                return UserManager.Companion.getInstance();
            case 27:
                return UserManager.Companion.getInstance();
            case 28:
                return UserManager.Companion.getInstance();
            // Unknown indexes, negative ones included, do not throw; they return Unit just as case
            // 16 does.
            default: {
                return unit;
            }
        }
    }
}
