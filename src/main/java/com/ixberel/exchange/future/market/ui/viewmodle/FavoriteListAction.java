/*
 * Defers one of two actions on a FavoriteListVm, using the list given at construction. Kind 0
 * stores the list through updateLocalData, and any other kind hands it to setList on the market
 * adapter.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteListAction implements Function0 {
    public final int kind;
    public final FavoriteListVm vm;
    /**
     * Holds the reference that was passed in, and invoke hands that same object on.
     */
    public final List items;

    public FavoriteListAction(FavoriteListVm vm, List items, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.vm.updateLocalData(this.items);
                break;
            default:
                this.vm.getMarketAdapter().setList(this.items);
                break;
        }
        return Unit.INSTANCE;
    }
}
