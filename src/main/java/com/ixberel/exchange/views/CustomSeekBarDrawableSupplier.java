/*
 * Each invoke call fetches a new drawable from the seek bar's context resources. The type fixed at
 * construction selects the resource id.
 */
package com.ixberel.exchange.views;

import kotlin.jvm.functions.Function0;

// Lazily loads one of the seek bar's drawables, chosen by drawableType.
public final class CustomSeekBarDrawableSupplier implements Function0 {
    public final int drawableType;
    public final CustomSeekBar seekBar;
    
    public CustomSeekBarDrawableSupplier(CustomSeekBar seekBar, int drawableType) {
        this.drawableType = drawableType;
        this.seekBar = seekBar;
    }
    
    @Override
    public final Object invoke() {
        switch (drawableType) {
            case 0:
                return seekBar.getContext().getResources().getDrawable(2131230991);
            case 1:
                return seekBar.getContext().getResources().getDrawable(2131230992);
            case 2:
                return seekBar.getContext().getResources().getDrawable(2131231502);
            // Any type other than 0 or 1 falls back to the same resource as case 2.
            default:
                return seekBar.getContext().getResources().getDrawable(2131231502);
        }
    }
}
