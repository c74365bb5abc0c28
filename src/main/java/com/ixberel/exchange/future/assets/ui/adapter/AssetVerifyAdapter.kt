/*
 * Binds asset verification records to list rows. Each row shows the converted amount at 2
 * decimals, the business type and amount, and slash-style creation and expiration times. The
 * status is shown by turning the numeric code into a key through the config manager's status map
 * and localizing it with getErrorByNet. The status code also decides which of the apply and detail
 * buttons are visible and enabled, and their labels. Taps on both buttons are registered as child
 * clicks for the hosting screen to handle.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAssetItem
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class AssetVerifyAdapter(data: MutableList<QryVerifiyAssetItem>?, val mStringManager: StringsManager, val mConfigManager: ConfigManager) :
    BaseQuickAdapter<QryVerifiyAssetItem, BaseViewHolder>(R.layout.item_asset_verify, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: QryVerifiyAssetItem) {
        // Set the converted amount and the conversion coin
        holder.setText(R.id.itemVerifyAmount, "\u2248 ${mStringManager.showWithAccuracy(2, item.verifiyAmount)}")
        holder.setText(R.id.itemVerifyUnit, item.verifiyCoin)

        // The key is status as a string, so a status missing from the map passes null to
        // getErrorByNet.
        val mAssetVerifyStatusMap = mConfigManager.mAssetVerifyStatusMap

        // The type key is bizType lowercased before lookup, while the actual amount is shown raw
        // with its coin appended.
        holder.setText(R.id.statusValue, mStringManager.getErrorByNet(mAssetVerifyStatusMap[item.status.toString()]))
            .setText(R.id.verifyTime, DateUtil.stampToDateWithTime(item.expirationTime, DateDisplayStyle.SLANTBAR))
            .setText(R.id.tvVerifyTimeTip, context.getString(R.string.assets_verified_time))
            .setText(R.id.typeValue, mStringManager.getErrorByNet(item.bizType.lowercase()))
            .setText(R.id.actualAmount, "${item.bizAmount} ${item.bizCoin}")
            .setText(R.id.assetTime, DateUtil.stampToDateWithTime(item.createTime, DateDisplayStyle.SLANTBAR))

        // Every branch sets the button state again because row views are reused. The amount and
        // tip text are reset above on each bind, so branch 2's overrides do not leak into other
        // rows.
        when (item.status) {
            1 -> {
                // Cannot apply
                holder.setEnabled(R.id.btnApply, false)
                holder.setText(R.id.btnApply, context.getString(R.string.assets_currency_apply))
                holder.setGone(R.id.btnApply, false)
                holder.setGone(R.id.btnDetail, false)
            }
            0 -> {
                // Can apply
                holder.setGone(R.id.btnApply, false)
                holder.setEnabled(R.id.btnApply, true)
                holder.setText(R.id.btnApply, context.getString(R.string.assets_apply_for_verify))
                holder.setGone(R.id.btnDetail, false)
            }
            // Status 2 replaces the amount with "--", hides both buttons and relabels the time as
            // verify time instead of verified time.
            2 -> {
                holder.setText(R.id.itemVerifyAmount, "--")
                holder.setGone(R.id.btnApply, true)
                holder.setGone(R.id.btnDetail, true)
                holder.setText(R.id.tvVerifyTimeTip, context.getString(R.string.assets_verify_time))
            }
            else -> {
                // Cannot apply
                holder.setGone(R.id.btnApply, true)
                holder.setEnabled(R.id.btnApply, true)
                holder.setGone(R.id.btnDetail, false)
                holder.setText(R.id.btnApply, context.getString(R.string.assets_apply_for_verify))
            }
        }
    }

    /**
     * Both buttons are registered as child click targets before the listeners are bound, so taps
     * reach the adapter's child click listener.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.btnDetail, R.id.btnApply)
        bindViewClickListener(viewHolder, viewType)
    }
}
