/*
 * Calls refreshAssets on the bound view model for every LiveData change. Both kinds take the same
 * path and the payload is never read, so even a null emission triggers a refresh.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import androidx.lifecycle.Observer;

public final class PerpetualAccountObserver implements Observer {
    public final int kind;
    public final PerpetualAccountVm viewModel;

    public PerpetualAccountObserver(PerpetualAccountVm perpetualAccountVm, int kind) {
        this.kind = kind;
        this.viewModel = perpetualAccountVm;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PerpetualAccountVm perpetualAccountVm = this.viewModel;
        // Kind 0 and the default branch run identical code.
        switch (this.kind) {
            case 0:
                perpetualAccountVm.refreshAssets();
                return;
            default:
                perpetualAccountVm.refreshAssets();
                return;
        }
    }
}
