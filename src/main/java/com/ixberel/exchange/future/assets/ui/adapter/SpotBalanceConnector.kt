/*
 * Binds spot-account balance rows. The coin name and icon are looked up by coin type in the market
 * data store's instrument map. The available, frozen and total amounts and a fiat estimate come
 * from the item. Nothing is kept between binds, so each call rewrites or clears every view it
 * sets, and an entry missing from the map blanks the name and icon.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import android.annotation.SuppressLint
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

class SpotBalanceConnector(data:ArrayList<SPOTDetail>,
                           private val stringsManager: StringsManager,
                           val marketManager: MarketManager
) :
    BaseQuickAdapter<SPOTDetail, BaseViewHolder>(
        R.layout.layout_assets_spot_cell, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SPOTDetail) {
        val spot = item
        // A missing icon entry blanks the coin name and icon so recycled rows do not show stale ones.
        val markPrice = marketManager.marketDataStore.instrumentMap[spot.coin_type] as IconDetailPath?
        if (markPrice != null){
            holder.setText(R.id.coinName,markPrice.fullName)
            val ivCoinIcon = holder.getView<ImageView>(R.id.spotCoinIcon)
            // Load failures are logged and swallowed, so the balances below still bind.
            try {
                markPrice.iconPng.let {
                    // 使用Glide加载网络图片
                    Glide.with(context)
                        .load(it)
                        .into(ivCoinIcon)
                }
            }catch (e:Exception){
                LogUtil.logError("SpotBalanceConnector convert",e)
            }
        }else{
            holder.setText(R.id.coinName,"")
            Glide.with(context).clear(holder.getView<ImageView>(R.id.spotCoinIcon))
        }
        holder.setText(R.id.coinShortName,spot.coin_type)
        // Amounts are rounded to 8 decimal places and then grouped with separators, the same as
        // totalAmount below.
        holder.setText(R.id.spotNormal,stringsManager.formatSeparated(stringsManager.showWithAccuracy(8, spot.available)))
            .setText(R.id.freezeAmount,stringsManager.formatSeparated(stringsManager.showWithAccuracy(8, spot.freeze)))
        val spotTotal = spot.total//钱包余额
        val currentCoinPrice = spot.current_mark_price//法币
        // The fiat estimate is mark price × total; for example, 0.5 × 30 = 15 before it is
        // formatted with marketManager.
        val multiplyDoubleByString = NumberUtils.multiplyDoubles(currentCoinPrice, spotTotal)//法币估值
        holder.setText(R.id.spotAssetValue,stringsManager.formatApproxValueNoSpace(multiplyDoubleByString,marketManager))
            .setText(R.id.totalAmount,stringsManager.formatSeparated(stringsManager.showWithAccuracy(8, spotTotal)))
        // A zero or negative total makes the estimate invisible rather than gone, so the cell
        // keeps its layout.
        holder.setVisible(R.id.spotAssetValue,spot.total > 0.0)
    }



}
