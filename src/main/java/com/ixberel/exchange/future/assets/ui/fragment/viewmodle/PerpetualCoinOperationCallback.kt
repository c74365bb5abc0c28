/*
 * Carries out the three actions of the perpetual coin dialog for one coin. Each action checks
 * access through the view model's AccessControlHandler and, if allowed, opens a page through
 * PerpetualCoinListVm.startPage with a Bundle of coin and account keys. Transfer needs login plus
 * the AssetsTransfer permission, withdraw needs withdraw access plus that same permission, and
 * convert needs only login.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.os.Bundle
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AssetPerpOperationDialog

class PerpetualCoinOperationCallback(val vm:PerpetualCoinListVm,val detail:PerpAssetDetail):AssetPerpOperationDialog.OperationCallback{
    /**
     * Read through the view model on each use rather than kept in a field of its own.
     */
    private val access get() = vm.accessControlHandler

    override fun transfer() {
        // Because && short-circuits, the permission check runs only after the login check passes.
        if (access.checkLoggedIn(vm.fragmentClass) && access.checkPermission(vm.fragmentClass, FeatureModuleEnum.AssetsTransfer, true)) {
            PerpetualCoinListVm.startPage(vm, TransferMainAct::class.java, Bundle().apply {
                putString("CoinKey", detail.coin_type)
                putString("AssetAreaKey", AssetArea.Perpetual.value)
                putString("ToUiKey", null)
            })
            // Static tag on TransferMainAct, set only on the path where the transfer page is
            // started.
            TransferMainAct.assetAreaTag = "perpetual_assets"
        }
    }

    override fun withdraw() {
        // Withdraw is gated by the AssetsTransfer permission, the same feature flag that transfer
        // uses.
        if (access.checkWithdrawAccess(vm.fragmentClass) && access.checkPermission(vm.fragmentClass, FeatureModuleEnum.AssetsTransfer, true)) {
            PerpetualCoinListVm.startPage(vm, WithdrawNewAct::class.java, Bundle().apply { putString("COINTYPE", detail.coin_type) })
        }
    }

    // USDT converts to BTC and every other coin converts to USDT.
    override fun convert() {
        if (access.checkLoggedIn(vm.fragmentClass)) {
            // This is an exact, case-sensitive match. A coin_type of "usdt" takes the other branch
            // and is sent as From "usdt", To "USDT".
            val usdt = detail.coin_type == "USDT"
            PerpetualCoinListVm.startPage(vm, ConvertMainAct::class.java, Bundle().apply {
                putString("FromCoinKey", if (usdt) "USDT" else detail.coin_type)
                putString("ToCoinKey", if (usdt) "BTC" else "USDT")
                putString("WalletTypeKey", AssetTransferType.PERPETUAL.value)
            })
        }
    }
}
