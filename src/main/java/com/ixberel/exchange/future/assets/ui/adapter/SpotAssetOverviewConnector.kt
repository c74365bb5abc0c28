/*
 * Binds spot asset rows for an overview list. The coin name and icon come from the market data
 * store's instrument map. Total, available and frozen balances come from the item, a per-coin
 * value comes from coinValueMap, and the fiat estimate is mark price times total. Callers fill
 * coinValueMap keyed by coin type and must rebind rows to show changes, since convert reads the
 * map only while binding. The value and its label are registered as child click views.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.util.ArrayList

class SpotAssetOverviewConnector(
    data: ArrayList<SPOTDetail>,
    val stringsManager: StringsManager,
    val marketManager: MarketManager
) :
    BaseQuickAdapter<SPOTDetail, BaseViewHolder>(R.layout.layout_assets_center_cell, data),
    LoadMoreModule {
    /**
     * Maps coin type to value. A missing key reads as 0.0, which hides both the value and its
     * label.
     */
    val coinValueMap: MutableMap<String, Double> = mutableMapOf()

    /**
     * Every amount is rounded to 8 decimal places and then grouped with separators.
     */
    private fun formatAmount(amount: Double): String {
        return stringsManager.formatSeparated(stringsManager.showWithAccuracy(8,amount))
    }

    override fun convert(holder: BaseViewHolder, item: SPOTDetail) {
        val spotDetail = item
        val markPrice = marketManager.marketDataStore.instrumentMap.get(spotDetail.coin_type) as IconDetailPath?
        if (markPrice != null) {
            holder.setText(R.id.tvCoinName, markPrice.fullName)
            val iconPng = markPrice.iconPng
            // A null icon skips the load. A failed load is only logged, so the row still binds.
            if (iconPng != null) {
                val imageView = holder.getView<ImageView>(R.id.ivIcon)
                try {
                    Glide.with(context).load(iconPng).into(imageView)
                } catch (e: Exception) {
                    LogUtil.logError("AssetSpotAdapter loadCoinIcon", e)
                }
            }
        }else{
            // Without an entry, the name is blanked and any pending or shown icon is cleared, so a
            // recycled row drops the previous coin.
            holder.setText(R.id.tvCoinName, "")
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivIcon))
        }
        holder.setText(R.id.tvSymbol, spotDetail.coin_type)
        holder.setText(R.id.tvTotalBalance, formatAmount(spotDetail.total))
        holder.setText(R.id.tvAvailableBalance, formatAmount(spotDetail.available))
        holder.setText(R.id.tvFrozenBalance, formatAmount(spotDetail.freeze))
        val coinValue = coinValueMap[spotDetail.coin_type] ?: 0.0
        holder.setText(R.id.tvCoinValue, formatAmount(coinValue))
        // setGone collapses the space, so a zero or negative value removes the whole value line.
        holder.setGone(R.id.tvCoinValueLabel, coinValue <= 0.0)
        holder.setGone(R.id.tvCoinValue, coinValue <= 0.0)
        //法币估值
        val currentCoinPrice = spotDetail.current_mark_price//法币
        // The estimate is mark price times total; for example, 2.5 × 4 = 10 before formatting.
        val multiplyDoubleByString = NumberUtils.multiplyDoubles(currentCoinPrice, spotDetail.total)//法币估值
        holder.setText(R.id.tvAsset,stringsManager.formatApproxValueNoSpace(multiplyDoubleByString,marketManager))
        // setVisible hides the view without collapsing it, so the layout stays the same. Only a
        // positive total shows the estimate.
        holder.setVisible(R.id.tvAsset,spotDetail.total > 0.0)


    }

    /**
     * Registering the ids before bindViewClickListener lets taps on the value or its label reach
     * the adapter's child click listener.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.tvCoinValueLabel, R.id.tvCoinValue)
        bindViewClickListener(viewHolder, i)
    }

}
