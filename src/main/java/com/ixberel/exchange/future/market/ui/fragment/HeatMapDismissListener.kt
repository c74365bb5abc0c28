/*
 * When the heat map info dialog is dismissed, the tree map view's reference to it is cleared, so
 * the view no longer holds a closed dialog.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.DialogInterface

internal class HeatMapDismissListener(
    private val fragment: OpportunityFrg
): DialogInterface.OnDismissListener {
    override fun onDismiss(p1: DialogInterface) {
        fragment.mBinding.treeMapView.heatMapInfoDialog = null
    }
}
