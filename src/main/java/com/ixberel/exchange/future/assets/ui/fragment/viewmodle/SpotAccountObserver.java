/*
 * Calls updateBalances on the bound view model for every LiveData change. Both kinds run the same
 * code and the payload is ignored, so a null emission also triggers an update.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import androidx.lifecycle.Observer;

public final class SpotAccountObserver implements Observer {
    public final int kind;
    public final SpotAccountVm viewModel;

    public SpotAccountObserver(SpotAccountVm spotAccountVm, int kind) {
        this.kind = kind;
        this.viewModel = spotAccountVm;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SpotAccountVm spotAccountVm = this.viewModel;
        // The kind does not change behaviour.
        switch (this.kind) {
            case 0:
                spotAccountVm.updateBalances();
                return;
            default:
                spotAccountVm.updateBalances();
                return;
        }
    }
}
