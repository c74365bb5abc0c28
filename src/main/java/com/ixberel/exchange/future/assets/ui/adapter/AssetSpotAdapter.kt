/*
 * Binds each spot wallet balance to one row of a list. The row's full name and icon come from the
 * market data store's instrument map, keyed by coin_type. Available, frozen and total amounts are
 * shown at 8 decimals with separators. An estimated value, current_mark_price times total passed
 * through getPriceValueByRate, is shown only for positive totals.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

class AssetSpotAdapter(data: MutableList<SPOTDetail>?, val mStringManager: StringsManager,
                       val mMarketManager: MarketManager) : BaseQuickAdapter<SPOTDetail, BaseViewHolder>(R.layout.item_asset_spot, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SPOTDetail) {
        // When the coin is unknown, the name is blanked and any pending Glide load is cleared
        // before the default icon is set. Without the clear, an earlier asynchronous load for a
        // reused view could overwrite the default icon.
        val coinDetailPath = mMarketManager.marketDataStore.instrumentMap[item.coin_type]
        if (coinDetailPath != null) {
            holder.setText(R.id.itemCoinContent, coinDetailPath.fullName)
            val itemCoin = holder.getView<ImageView>(R.id.walletItemCoin)
            // Any exception while loading the icon is printed and swallowed, so the row's text
            // fields are still bound.
            try {
                if (coinDetailPath.iconPng == null) {
                    itemCoin.setImageResource(R.mipmap.ic_logo_coin)
                } else {
                    Glide.with(context)
                        .load(coinDetailPath.iconPng)
                        .into(itemCoin)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.setText(R.id.itemCoinContent, "")
            val itemCoin = holder.getView<ImageView>(R.id.walletItemCoin)
            Glide.with(context).clear(itemCoin)
            itemCoin.setImageResource(R.mipmap.ic_logo_coin)
        }
        holder.setText(R.id.itemCoinTitle, item.coin_type)
            .setText(R.id.walletItemAvailableValue, mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.available)))
            .setText(R.id.walletItemFrozenValue, mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.freeze)))
            .setText(R.id.walletItemUSDTValue, mStringManager.getPriceValueByRate(NumberUtils.mutiplu(item.current_mark_price, item.total), mMarketManager))
            .setText(R.id.walletItemValue, mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.total)))
        // A total of zero or below hides the estimated value, although its text was still set
        // above.
        holder.setVisible(R.id.walletItemUSDTValue, item.total > 0.0)
    }
}
