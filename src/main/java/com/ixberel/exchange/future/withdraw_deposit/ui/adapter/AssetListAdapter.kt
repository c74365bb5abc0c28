/*
 * Renders the accounts a user can pick from, each with its balance and a localized account name.
 * The balance goes through StringsManager.showWithAccuracy with 8 as the precision argument, and
 * the row's status icon follows the item's selected flag.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class AssetListAdapter(list: ArrayList<WithDrawAssetBean>,private val mStringManager: StringsManager) :
    BaseQuickAdapter<WithDrawAssetBean, BaseViewHolder>(com.ixberel.exchange.R.layout.withdraw_item_asset_header, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WithDrawAssetBean) {
        LogUtil.log("content==="+item.remark+"===assetType=="+ item.coinCode+"=")
        // An empty remark is treated as a zero balance, so "0" is formatted instead, and the coin
        // name is appended after a space.
        if (item.remark.isEmpty()){
            holder.setText(
                com.ixberel.exchange.R.id.asset_amount,
                mStringManager.showWithAccuracy(8,"0")+" "+item.coinName)
        }else{
            holder.setText(
                com.ixberel.exchange.R.id.asset_amount,
                mStringManager.showWithAccuracy(8,item.remark)+" "+item.coinName)
        }


        // coinCode picks the label ignoring case among Wallet, Spot and PERPETUAL. Any other code
        // leaves asset_name holding whatever text the holder already had.
        if ("Wallet".equals(item.coinCode, true))
            holder.setText(
                com.ixberel.exchange.R.id.asset_name, mStringManager.getOnlineString(context,
                    com.ixberel.exchange.R.string.m4_assets_funding_account)
            )
        else if ("Spot".equals(item.coinCode, true))
            holder.setText(
                com.ixberel.exchange.R.id.asset_name,mStringManager.getOnlineString(context,
                    com.ixberel.exchange.R.string.m4_assets_spot_account))
        else if ("PERPETUAL".equals(item.coinCode, true))
            holder.setText(
                com.ixberel.exchange.R.id.asset_name,mStringManager.getOnlineString(context,
                    com.ixberel.exchange.R.string.m4_assets_futures_account))
        // Set on every bind, so a recycled row never keeps an earlier item's selection.
        holder.getView<ImageView>(R.id.item_status).isSelected = item.selected

    }
}
