package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AssetPerpOperationDialog
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.core.event.ViewEvent

class AssetPerpOperationDialogEvent (
    val detail: PerpAssetDetail?,
    val asset: PerpAsset?,
    val callback: AssetPerpOperationDialog.OperationCallback?,
): ViewEvent() {
    /**
     * The source is always PerpetualCoinListVm regardless of the sender, and detail, asset and
     * callback may each be null, so receivers must check them.
     */
    override fun getFromClass(): Class<*> {
        return PerpetualCoinListVm::class.java
    }
}
