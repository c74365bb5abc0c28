/*
 * Binds each verification detail coin to a list row: the coin type, its conversion coin, the
 * amount shown exactly as received, and an approximate conversion amount rounded to 2 decimals and
 * prefixed with ≈.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifiyAssetDetailCoin
import com.ixberel.exchange.utils.StringsManager

class AssetVerifyDetailAdapter(data: MutableList<VerifiyAssetDetailCoin>?, val mStringManager: StringsManager) :
        BaseQuickAdapter<VerifiyAssetDetailCoin, BaseViewHolder>(R.layout.item_asset_verify_detail, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VerifiyAssetDetailCoin) {
        holder.setText(R.id.detailCurrency, item.coinType)
            .setText(R.id.detailCurrencyTip, item.conversionCoin)
            .setText(R.id.itemVerifyAmount, item.amount)
            .setText(R.id.itemVerifyAmountUsdt, "\u2248 ${mStringManager.showWithAccuracy(2, item.conversionAmount)}")
            .setText(R.id.itemVerifyUnit, item.conversionCoin)
    }
}
