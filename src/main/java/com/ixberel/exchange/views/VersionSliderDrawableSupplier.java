/*
 * Each invoke fetches a new drawable from the slider control's context resources. The type fixed
 * at construction chooses among three resource ids.
 */
package com.ixberel.exchange.views;

import kotlin.jvm.functions.Function0;

// Lazily loads one of the slider's drawables, chosen by drawableType.
public final class VersionSliderDrawableSupplier implements Function0 {
    public final int drawableType;
    public final VersionSliderControl control;
    
    public VersionSliderDrawableSupplier(VersionSliderControl control, int drawableType) {
        this.drawableType = drawableType;
        this.control = control;
    }
    
    @Override
    public final Object invoke() {
        switch (drawableType) {
            case 0:
                return control.getContext().getResources().getDrawable(2131231713);
            case 1:
                return control.getContext().getResources().getDrawable(2131231714);
            // Every type other than 0 or 1 resolves to this third resource.
            default:
                return control.getContext().getResources().getDrawable(2131231828);
        }
    }
}
