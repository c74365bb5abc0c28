/*
 * Supplies a new FavoriteMainObserver for a FavoriteMainVm. Kind 0 gives an observer of kind 1,
 * and every other kind gives one of kind 0.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import kotlin.jvm.functions.Function0;

public final class FavoriteMainSupplier implements Function0 {
    public final int kind;
    public final FavoriteMainVm vm;

    public FavoriteMainSupplier(FavoriteMainVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

	@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FavoriteMainObserver(this.vm, 1);
                
            default:
            	break;
        }
        return new FavoriteMainObserver(this.vm, 0);
    }
}
