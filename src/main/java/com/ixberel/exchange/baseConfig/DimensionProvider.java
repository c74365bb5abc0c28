/*
 * Converts a fixed dp size to whole pixels using the activity's display metrics at the moment
 * invoke runs, and returns the result as a boxed Integer from a Kotlin Function0. Kind 0 gives
 * 20dp, kind 1 gives 16dp and any other kind gives 12dp.
 */
package com.ixberel.exchange.baseConfig;

import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    /** Selects which branch of invoke() runs. */
    public final int kind;
    public final BaseActivity2 activity;

    public DimensionProvider(BaseActivity2 baseActivity2, int kind) {
        this.kind = kind;
        this.activity = baseActivity2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseActivity2 baseActivity2 = this.activity;
        switch (i) {
            case 0: {
                int defaultValue = BaseActivity2.DEFAULT_VALUE;
                // The int cast truncates, so 20dp at
                // density 1.5 gives 30px.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, baseActivity2.getResources().getDisplayMetrics());
            }
            case 1: {
                int defaultValue = BaseActivity2.DEFAULT_VALUE;
                // At density 2.0, 16dp becomes 32px. At density 1.75 it becomes 28px.
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, baseActivity2.getResources().getDisplayMetrics());
            }
            // Any kind other than 0 or 1 lands here. At density 2.625, 12dp is 31.5, which
            // truncates to 31px.
            default: {
                int defaultValue = BaseActivity2.DEFAULT_VALUE;
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, baseActivity2.getResources().getDisplayMetrics());
            }
        }
    }
}
