/*
 * Binds each QryVerifiyAssetItem into an item_verification_asset row with load-more support.
 * Amount, coin, status label, times and business change are formatted first. Then the numeric
 * status picks the visibility, enabled state and text of the apply button and the apply layout.
 * When each holder is created, both views are registered as child click targets, so the list's
 * owner gets their clicks through the adapter's child click listener.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAssetItem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class AssetVerificationListConnector(
    data: ArrayList<QryVerifiyAssetItem>,
    private val stringManager: StringsManager,
    private val configManager: ConfigManager
) :
    BaseQuickAdapter<QryVerifiyAssetItem, BaseViewHolder>(R.layout.item_verification_asset, data),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: QryVerifiyAssetItem
    ) {
        // The amount is shown with accuracy 2. Status 2 later replaces it with "--".
        holder.setText(R.id.verifiyAmount, "≈ ${stringManager.showWithAccuracy(2, item.verifiyAmount)}")
        holder.setText(R.id.verifiyValuationCoin, item.verifiyCoin)
        // The status number is turned into a string key for verifyStatusKeys; for example, status
        // 1 looks up "1". The mapped key is then localized.
        holder.setText(R.id.verifiyStatus, stringManager.getLocalizedString(
            configManager.verifyStatusKeys[item.status.toString()], ""
        ))
        holder.setText(
            R.id.expirationTime,
            DateUtil.formatDateTime(item.expirationTime)
        )

        // Every row shows the mtp text here; only status 2 overwrites it below.
        holder.setText(
            R.id.bizType,
            stringManager.getOnlineString(context, R.string.mtp, 4)
        )

        // The lowercased bizType is used as the localization key.
        holder.setText(
            R.id.verifiyChangeType,
            stringManager.getLocalizedString(item.bizType.lowercase(), "")
        )
        holder.setText(R.id.verifiyChangeAmount, "${item.bizAmount} ${item.bizCoin}")
        holder.setText(
            R.id.verifiyTime,
            DateUtil.formatDateTime(item.createTime)
        )
        // Every branch sets the gone state of both the button and the layout, because holders are
        // reused and would otherwise keep a previous row's state.
        when (item.status) {
            // Status 0 shows an enabled apply-verification button together with the layout.
            0 -> {
                holder.setGone(R.id.btnApplyVerify, false)
                holder.setEnabled(R.id.btnApplyVerify, true)
                holder.setText(
                    R.id.btnApplyVerify,
                    stringManager.getOnlineString(context, R.string.apply_verification, 4)
                )
                holder.setGone(R.id.layout_apply_verifiy_asset, false)
            }
            // Status 1 keeps the button visible but disabled, labelled as expired.
            1 -> {
                holder.setEnabled(R.id.btnApplyVerify, false)
                holder.setText(
                    R.id.btnApplyVerify,
                    stringManager.getOnlineString(context, R.string.verifiy_expired, 4)
                )
                holder.setGone(R.id.btnApplyVerify, false)
                holder.setGone(R.id.layout_apply_verifiy_asset, false)
            }
            // Status 2 hides the amount and both apply views, and replaces the bizType text with
            // the repeated label.
            2 -> {
                holder.setText(R.id.verifiyAmount, "--")
                holder.setGone(R.id.btnApplyVerify, true)
                holder.setGone(R.id.layout_apply_verifiy_asset, true)
                holder.setText(
                    R.id.bizType, stringManager.getOnlineString(
                        context,
                        R.string.verifiy_repeated,
                        4
                    )
                )
            }

            else -> {
                // Any other status hides the button but keeps the layout visible.
                holder.setGone(R.id.btnApplyVerify, true)
                holder.setEnabled(R.id.btnApplyVerify, true)
                holder.setGone(R.id.layout_apply_verifiy_asset, false)
                holder.setText(
                    R.id.btnApplyVerify,
                    stringManager.getOnlineString(context, R.string.apply_verification, 4)
                )
            }
        }
    }

    /**
     * The child ids must be added before bindViewClickListener so that the listener is attached to
     * both views of this holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(
            R.id.layout_apply_verifiy_asset,
            R.id.btnApplyVerify
        )
        bindViewClickListener(viewHolder, viewType)
    }
}
