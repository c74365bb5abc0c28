/*
 * Binds each perpetual-account balance row of a RecyclerView list. The coin's full name and icon
 * come from the market data store's instrument map, keyed by coin type. The balance and its fiat
 * estimate come from the row item itself. Nothing is kept between rows, so every bind rewrites or
 * clears each view it sets.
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
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.math.BigDecimal
import java.util.ArrayList

class PerpetualBalanceConnector(data:ArrayList<PerpAssetDetail>,
                                val stringsManager: StringsManager,
                                  val marketManager: MarketManager
) :
    BaseQuickAdapter<PerpAssetDetail, BaseViewHolder>(
        R.layout.layout_assets_perpetual_cell, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PerpAssetDetail) {
        val perpAsset = item
        // The map lookup is cast to IconDetailPath?. A coin type with no entry yields null and
        // takes the clearing branch below.
        val markPrice = marketManager.marketDataStore.instrumentMap[perpAsset.coin_type] as IconDetailPath?
        if (markPrice != null){
            holder.setText(R.id.coinName,markPrice.fullName)
            val ivCoinIcon = holder.getView<ImageView>(R.id.ivCoinIcon)
            // A failed image load is only logged, so the name, balance and estimate below still
            // bind.
            try {
                markPrice.iconPng.let {
                    // 使用Glide加载网络图片
                    Glide.with(context)
                        .load(it)
                        .into(ivCoinIcon)
                }
            }catch (e:Exception){
                LogUtil.logError("PerpetualBalanceConnector convert",e)
            }
        }else{
            // Blanking the name and clearing the Glide request keeps a recycled row from showing
            // the previous coin's name and icon.
            holder.setText(R.id.coinName,"")
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivCoinIcon))
        }
        holder.setText(R.id.coinShortName,perpAsset.coin_type)
        val perpTotal = perpAsset.total//钱包余额
        val currentCoinPrice = perpAsset.current_mark_price//法币
        // The fiat estimate is mark price times total, with the total passed through BigDecimal as
        // decimal text for the string-based helper. For example, price 2 and total 1.5 give 3
        // before formatting.
        val multiplyDoubleByString = NumberUtils.multiplyDoubleByString(currentCoinPrice, perpTotal.toBigDecimal().toString())//法币估值
        // The balance is rounded to 8 decimal places first and then grouped with separators.
        holder.setText(R.id.perpetualAssetValue,stringsManager.formatApproxValueNoSpace(multiplyDoubleByString,marketManager))
            .setText(R.id.perpetualBalance,stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(8, perpTotal.toBigDecimal().toString())))

    }
}
