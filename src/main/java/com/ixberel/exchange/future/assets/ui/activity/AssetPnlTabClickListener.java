/*
 * Handles taps on the four profit tabs of the profit-and-loss screen. Indexes 0, 1 and 2 match the
 * unrealized, realized and funding-fee texts, and any other index matches the total text. A tap
 * calls the activity's selectTimeRange with that number only when the matching text view is not
 * already selected, so tapping the current tab does nothing.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.view.View;

import com.ixberel.exchange.databinding.ActivityAssetProfitLossBinding;

public final class AssetPnlTabClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityAssetProfitLossBinding binding;
    public final AssetPNLAct act;

    public AssetPnlTabClickListener(ActivityAssetProfitLossBinding activityAssetProfitLossBinding, AssetPNLAct assetPNLAct, int index) {
        this.index = index;
        this.binding = activityAssetProfitLossBinding;
        this.act = assetPNLAct;
    }

    @Override
    public final void onClick(View view) {
        ActivityAssetProfitLossBinding activityAssetProfitLossBinding = this.binding;
        AssetPNLAct assetPNLAct = this.act;
        // Index 3 and any out-of-range index both reach default, check totalProfitText, and call
        // selectTimeRange(3).
        switch (index) {
            case 0:
                if (!activityAssetProfitLossBinding.unrealizedProfitText.isSelected()) {
                    assetPNLAct.selectTimeRange(0);
                    return;
                }
                return;
            case 1:
                if (!activityAssetProfitLossBinding.realizedProfitText.isSelected()) {
                    assetPNLAct.selectTimeRange(1);
                    return;
                }
                return;
            case 2:
                if (!activityAssetProfitLossBinding.fundingFeeText.isSelected()) {
                    assetPNLAct.selectTimeRange(2);
                    return;
                }
                return;
            default:
                if (!activityAssetProfitLossBinding.totalProfitText.isSelected()) {
                    assetPNLAct.selectTimeRange(3);
                    return;
                }
                return;
        }
    }
}
