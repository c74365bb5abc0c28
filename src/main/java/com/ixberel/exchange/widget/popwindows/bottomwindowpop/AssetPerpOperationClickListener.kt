/*
 * Handles taps in the perpetual-asset operation dialog for one coin. Every index first dismisses
 * the dialog. Then 0 opens withdrawal, 1 opens conversion, 2 opens transfer, and any other index
 * does nothing more. Each navigation is gated by accessControlHandler checks on
 * callback.vm.fragmentClass. The page starts through PerpetualCoinListVm.startPage with a Bundle
 * built from callback.detail.coin_type.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinOperationCallback
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct

// Click handler shared by several views of the dialog; index selects the action.
class AssetPerpOperationClickListener(val dialog: AssetPerpOperationDialog, val index: Int) : (View) -> Unit {
    /**
     * The getter re-reads and casts dialog.callback on each access; a null callback, or one of
     * another type, makes the cast throw at first use in indexes 0 to 2.
     */
    private val callback get() = dialog.callback as PerpetualCoinOperationCallback
    override fun invoke(it: View) {
        when (index) {

            0 -> {
                // The dialog is dismissed before the access checks, so it closes even when a check
                // fails and no page opens.
                dialog.dismissAllowingStateLoss()
                // Withdrawal needs both withdraw access and the AssetsTransfer permission; &&
                // skips the permission check when withdraw access is refused.
                if (callback.vm.accessControlHandler.checkWithdrawAccess(callback.vm.fragmentClass) && callback.vm.accessControlHandler.checkPermission(
                        callback.vm.fragmentClass,
                        FeatureModuleEnum.AssetsTransfer,true
                    )
                ) {
                    val bundle = Bundle().apply {
                        putString("COINTYPE", callback.detail.coin_type)
                    }
                    PerpetualCoinListVm.startPage(callback.vm, WithdrawNewAct::class.java, bundle)
                }
            }

            1 -> {
                dialog.dismissAllowingStateLoss()
                val assetDetail = callback.detail
                // USDT converts to BTC and any other coin converts to USDT, so the two coins never
                // match; ETH, for example, gives From ETH and To USDT. Both paths need only a
                // login check and pass the PERPETUAL wallet type name.
                if (assetDetail.coin_type == "USDT") {
                    if (callback.vm.accessControlHandler.checkLoggedIn(callback.vm.fragmentClass)) {
                        val bundle = Bundle().apply {
                            putString("FromCoinKey", "USDT")
                            putString("ToCoinKey", "BTC")
                            putString("WalletTypeKey",AssetTransferType.PERPETUAL.name)
                        }
                        PerpetualCoinListVm.startPage(callback.vm, ConvertMainAct::class.java, bundle)
                    }
                }else if (callback.vm.accessControlHandler.checkLoggedIn(callback.vm.fragmentClass)){
                    val bundle = Bundle().apply {
                        putString("FromCoinKey", assetDetail.coin_type)
                        putString("ToCoinKey", "USDT")
                        putString("WalletTypeKey",AssetTransferType.PERPETUAL.name)
                    }
                    PerpetualCoinListVm.startPage(callback.vm, ConvertMainAct::class.java, bundle)
                }
            }

            2 -> {
                dialog.dismissAllowingStateLoss()
                if (callback.vm.accessControlHandler.checkLoggedIn(callback.vm.fragmentClass) && callback.vm.accessControlHandler.checkPermission(
                        callback.vm.fragmentClass,
                        FeatureModuleEnum.AssetsTransfer,true
                    )
                ) {
                    // ToUiKey is put explicitly with a null value.
                    val bundle = Bundle().apply {
                        putString("CoinKey", callback.detail.coin_type)
                        putString(
                            "AssetAreaKey",
                            "Perpetual Assets"
                        )
                        putString(
                            "ToUiKey",
                            null
                        )
                    }
                    PerpetualCoinListVm.startPage(callback.vm, TransferMainAct::class.java, bundle)
                    // assetAreaTag is set on the TransferMainAct class, after startPage, and only
                    // when both checks passed; otherwise any earlier value stays.
                    TransferMainAct.assetAreaTag = "perpetual_assets"
                }
            }

            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
