package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AssetPerpOperationDialog

/**
 * Pairs one asset row's detail with the list view model for the operation dialog.
 */
class PerpetualCoinOperationCallback(val vm:PerpetualCoinListVm,val detail:PerpAssetDetail):AssetPerpOperationDialog.OperationCallback{
}
