package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct

// Click handler shared by several views of the dialog; index selects the action.
class AssetPerpOperationClickListener(val dialog: AssetPerpOperationDialog, val index: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (index) {

            0 -> {
                // Every branch dismisses first, so the dialog closes even when a check fails and
                // no page opens.
                dialog.dismissAllowingStateLoss()
                // Withdraw needs withdraw access and also the AssetsTransfer permission.
                if (dialog.callback.viewModel.accessControlHandler.checkWithdrawAccess(dialog.callback.viewModel.fragmentClass) && dialog.callback.viewModel.accessControlHandler.checkPermission(
                        dialog.callback.viewModel.fragmentClass,
                        FeatureModuleEnum.AssetsTransfer,true
                    )
                ) {
                    val bundle = Bundle().apply {
                        putString("COINTYPE", dialog.callback.assetDetail.coin_type)
                    }
                    dialog.callback.viewModel.startPage(WithdrawNewAct::class.java, bundle)
                }
            }

            1 -> {
                dialog.dismissAllowingStateLoss()
                val assetDetail = dialog.callback.assetDetail
                // USDT converts into BTC and any other coin converts into USDT, so the two coins
                // never match. Both cases need only a login.
                if (assetDetail.coin_type == "USDT") {
                    if (dialog.callback.viewModel.accessControlHandler.checkLoggedIn(dialog.callback.viewModel.fragmentClass)) {
                        val bundle = Bundle().apply {
                            putString("FromCoinKey", "USDT")
                            putString("ToCoinKey", "BTC")
                            putString("WalletTypeKey",AssetTransferType.PERPETUAL.name)
                        }
                        dialog.callback.viewModel.startPage(ConvertMainAct::class.java, bundle)
                    }
                }else if (dialog.callback.viewModel.accessControlHandler.checkLoggedIn(dialog.callback.viewModel.fragmentClass)){
                    val bundle = Bundle().apply {
                        putString("FromCoinKey", assetDetail.coin_type)
                        putString("ToCoinKey", "USDT")
                        putString("WalletTypeKey",AssetTransferType.PERPETUAL.name)
                    }
                    dialog.callback.viewModel.startPage(ConvertMainAct::class.java, bundle)
                }
            }

            2 -> {
                dialog.dismissAllowingStateLoss()
                // Transfer needs a login and the AssetsTransfer permission. It starts in the
                // perpetual asset area.
                if (dialog.callback.viewModel.accessControlHandler.checkLoggedIn(dialog.callback.viewModel.fragmentClass) && dialog.callback.viewModel.accessControlHandler.checkPermission(
                        dialog.callback.viewModel.fragmentClass,
                        FeatureModuleEnum.AssetsTransfer,true
                    )
                ) {
                    val bundle = Bundle().apply {
                        putString("CoinKey", dialog.callback.assetDetail.coin_type)
                        putString(
                            "AssetAreaKey",
                            "Perpetual Assets"
                        )
                        // ToUiKey is put with a null value.
                        putString(
                            "ToUiKey",
                            null
                        )
                    }
                    dialog.callback.viewModel.startPage(TransferMainAct::class.java, bundle)
                    // The area tag is set on the class right after the page request, not passed in
                    // the bundle.
                    TransferMainAct.assetAreaTag = "perpetual_assets"
                }
            }

            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
