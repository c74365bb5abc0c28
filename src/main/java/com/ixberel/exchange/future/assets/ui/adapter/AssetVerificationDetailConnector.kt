/*
 * Binds each VerifiyAssetDetailCoin of a verification detail list into an
 * item_verification_asset_detail_coin row, with load-more support. The coin type, amount and
 * conversion coin are written to the row as they are; only the valuation is formatted through
 * StringsManager.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifiyAssetDetailCoin
import com.ixberel.exchange.utils.StringsManager

class AssetVerificationDetailConnector(
    data: ArrayList<VerifiyAssetDetailCoin>,
    private val stringManager: StringsManager
) :
    BaseQuickAdapter<VerifiyAssetDetailCoin, BaseViewHolder>(R.layout.item_verification_asset_detail_coin, data),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: VerifiyAssetDetailCoin
    ) {
        holder.setText(R.id.item_verification_coin_name, item.coinType)
        holder.setText(
            R.id.item_verification_coin_convert_price_name,
            item.conversionCoin
        )
        holder.setText(R.id.verifiyAmount, item.amount)
        // The valuation goes through showWithAccuracy with accuracy 2 and gets a "≈ " prefix, so
        // the row reads like "≈ <value>".
        holder.setText(
            R.id.verifiyValuation,
            "≈ ${stringManager.showWithAccuracy(2, item.conversionAmount)}"
        )
        // The conversion coin fills two views: the price-name label and the unit next to the
        // valuation.
        holder.setText(R.id.verifiyValuationCoin, item.conversionCoin)
    }
}
