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
     * The source is PerpetualCoinListVm unless the sender gives its own, and detail, asset and
     * callback may each be null, so receivers must check them.
     */
    private var sourceClass: Class<*>? = null
    constructor(from: Class<*>, detail: PerpAssetDetail?, asset: PerpAsset?, callback: AssetPerpOperationDialog.OperationCallback?) : this(detail, asset, callback) { sourceClass = from }
    override fun getFromClass(): Class<*> {
        return sourceClass ?: PerpetualCoinListVm::class.java
    }
}
