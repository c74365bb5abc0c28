/*
 * Updates order and position fragments from LiveData, with the mode fixed at construction choosing
 * the reaction. Mode 0 casts the fragment to PerpPlaceOrderBilateralFragment, mode 1 to
 * PerpPlaceOrderSingleFragment, and any other mode to PerpPositionFragment. Modes 0 and 1 ignore
 * the emitted value and re-read the perpetual asset from the user's asset store to refresh the
 * bonus label. The default mode uses the emitted value as a PerpAsset to choose between the
 * content and empty layouts. No branch does anything until the fragment reports its view as
 * created, and a mode that does not match the fragment passed in throws ClassCastException at the
 * cast.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixberel.exchange.baseConfig.MyBaseFragment;
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset;

/**
 * A new instance is built per use, for example by PerpPlaceOrderBilateralCallback with mode 0 and
 * PerpPositionAdapterFactory with mode 2.
 */
public final class PerpFragmentObserver implements Observer {
    public final int mode;
    public final MyBaseFragment fragment;

    public PerpFragmentObserver(MyBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MyBaseFragment base = this.fragment;
        switch (this.mode) {
            case 0: {
                PerpPlaceOrderBilateralFragment fragment = (PerpPlaceOrderBilateralFragment) base;
                // Skipping work before view creation keeps the label update away from views that
                // do not exist yet.
                if (fragment.getViewCreated()) {
                    // The asset comes from the store's current value, not from onChanged's
                    // argument, so any emission triggers a re-read of the latest asset.
                    PerpAsset asset = fragment.getUserAccountDataStore().getUserManager().getAssetDataStore().getPerpetual().getValue();
                    // If the store holds no asset yet, the bonus label keeps its current text.
                    if (asset != null) {
                        fragment.updateBonusTypeLabel(asset.getBonusType());
                    }
                }
                break;
            }
            case 1: {
                PerpPlaceOrderSingleFragment fragment = (PerpPlaceOrderSingleFragment) base;
                if (fragment.getViewCreated()) {
                    PerpAsset asset = fragment.getUserAccountDataStore().getUserManager().getAssetDataStore().getPerpetual().getValue();
                    if (asset != null) {
                        fragment.updateBonusLabelText(asset.getBonusType());
                    }
                }
                break;
            }
            default: {
                // A null value is allowed here: the total is then treated as 0.0.
                PerpAsset asset = (PerpAsset) value;
                PerpPositionFragment fragment = (PerpPositionFragment) base;
                if (fragment.getViewCreated()) {
                    // Only logged-in users can see the empty view.
                    if (fragment.getUserAccountDataStore().getUserManager().isLoggedIn()) {
                        // A logged-in user with no balance and no positions sees the empty view
                        if (!((asset != null ? asset.getTotal() : 0.0D) > 0.0D) && fragment.getPositionList().size() <= 0) {
                            // For example, a total of 0.0 and an empty position list show the
                            // empty layout, while a total of 5.0 or one open position shows the
                            // content layout.
                            fragment.getMBinding().contentLayout.setVisibility(View.GONE);
                            fragment.getMBinding().emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            fragment.getMBinding().contentLayout.setVisibility(View.VISIBLE);
                            fragment.getMBinding().emptyLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A logged-out user always sees the content layout, whatever the asset or
                        // the position list holds.
                        fragment.getMBinding().contentLayout.setVisibility(View.VISIBLE);
                        fragment.getMBinding().emptyLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

    }
}
