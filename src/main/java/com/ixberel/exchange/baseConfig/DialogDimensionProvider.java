/*
 * Function0 that turns one of three fixed dp sizes into whole pixels, using the fragment's current
 * display metrics on every call; type picks the size.
 */
package com.ixberel.exchange.baseConfig;

import android.util.TypedValue;

import kotlin.jvm.functions.Function0;

public final class DialogDimensionProvider implements Function0 {
    public final int type;
    public final MyDialogFragment fragment;

    public DialogDimensionProvider(MyDialogFragment myDialogFragment, int type) {
        this.type = type;
        this.fragment = myDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 gives 20dp, 1 gives 16dp and any other value 12dp; the int cast truncates the
        // float, so 16dp at density 2.625 yields 42 px.
        switch (this.type) {
            case 0:
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, this.fragment.getResources().getDisplayMetrics());
            case 1:
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, this.fragment.getResources().getDisplayMetrics());
            default:
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, this.fragment.getResources().getDisplayMetrics());
        }
    }
}
