/*
 * Shows a bottom sheet of actions for one perpetual asset. The withdraw, transfer and convert rows
 * forward to the optional OperationCallback and then close, while the icon just closes. For USDT
 * it shows the third row and fills five labels from the account-level PerpAsset. Any other coin
 * fills one label from the per-coin detail and hides the third row.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopAssetPerpOperationBinding
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssetPerpOperationDialog(val detail: PerpAssetDetail, val asset: PerpAsset, val callback: OperationCallback?) : Hilt_AssetPerpOperationDialog<PopAssetPerpOperationBinding>() {
    @Inject lateinit var mStringManager: StringsManager

    /** The row actions; the asset list implements them with its permission checks. */
    interface OperationCallback {
        fun transfer()
        fun withdraw()
        fun convert()
    }

    override fun getLayoutId() = 80

    override fun createBinding(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
    ) = PopAssetPerpOperationBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The coin name is set for every coin, before the USDT branch.
        mBinding.labelText6.setText(detail.coin_type)

        // First row withdraws, second transfers, fourth converts. Each row closes the dialog after
        // reporting its action.
        mBinding.firstRow.setDebouncedClickListener {
            // The callback is nullable, so with none given the row only closes the dialog.
            callback?.withdraw()
            dismiss()
        }
        mBinding.secondRow.setDebouncedClickListener {
            callback?.transfer()
            dismiss()
        }
        mBinding.fourthRow.setDebouncedClickListener {
            callback?.convert()
            dismiss()
        }
        // The icon closes the dialog without reporting any action.
        mBinding.iconImage.setDebouncedClickListener {
            dismiss()
        }

        // The comparison ignores case, so "usdt" also takes this branch.
        if (detail.coin_type.equals("USDT", ignoreCase = true)) {
            mBinding.thirdRow.visibility = View.VISIBLE

            // USDT figures come from the asset totals, and each is formatted with
            // formatOrderBookPrice(8, …).
            mBinding.labelText2.setText(
                mStringManager.formatOrderBookPrice(8, asset.wallet_balance),
            )

            mBinding.labelText5.setText(
                mStringManager.formatOrderBookPrice(8, asset.total_upl),
            )

            mBinding.labelText1.setText(
                mStringManager.formatOrderBookPrice(8, asset.available_withdraw_funds),
            )

            mBinding.labelText4.setText(
                mStringManager.formatOrderBookPrice(8, asset.total_margin_balance),
            )
            mBinding.labelText3.setText(
                mStringManager.formatOrderBookPrice(8, asset.bonus_max),
            )
        } else {
            // Other coins fill only labelText2, from the detail's own withdrawable funds. The
            // other labels are not set here.
            mBinding.labelText2.setText(
                mStringManager.formatOrderBookPrice(8, detail.available_withdraw_funds),
            )
            // The third row is hidden for every non-USDT coin.
            mBinding.thirdRow.visibility = View.GONE
        }
    }
}
