/*
 * Wraps a Context as a Kotlin Function0 whose invoke() returns the ColorManager instance for that
 * context.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import android.content.Context;

import com.ixberel.exchange.manager.ColorManager;

import kotlin.jvm.functions.Function0;

public final class ThemeColorSupplier implements Function0 {
    /**
     * Chooses a switch branch in invoke(). Every branch, the default included, makes the same
     * call, so the value returned does not depend on this value.
     */
    public final int kind;
    /**
     * Passed to ColorManager.Companion.getInstance on each invoke() call.
     */
    public final Context context;

    public ThemeColorSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // Every variant supplies the color manager for the view that created it.
    @Override
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                return ColorManager.Companion.getInstance(context);
            case 1:
                return ColorManager.Companion.getInstance(context);
            case 2:
                return ColorManager.Companion.getInstance(context);
            case 3:
                return ColorManager.Companion.getInstance(context);
            default:
                return ColorManager.Companion.getInstance(context);
        }
    }
}
