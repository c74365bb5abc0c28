/*
 * Returns a new PerpetualAccountObserver on each invoke: kind 0 gives observer kind 0, and any
 * other kind gives kind 1. Both observer kinds call refreshAssets, so the choice does not change
 * behaviour.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import kotlin.jvm.functions.Function0;

public final class PerpetualAccountLazyFactory implements Function0 {
    public final int kind;
    public final PerpetualAccountVm viewModel;

    public PerpetualAccountLazyFactory(PerpetualAccountVm perpetualAccountVm, int kind) {
        this.kind = kind;
        this.viewModel = perpetualAccountVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PerpetualAccountVm perpetualAccountVm = this.viewModel;
        switch (this.kind) {
            case 0:
                return new PerpetualAccountObserver(perpetualAccountVm, 0);
            default:
                return new PerpetualAccountObserver(perpetualAccountVm, 1);
        }
    }
}
