/*
 * Binds coin config rows for a coin picker, with a group header from item.index, a status note,
 * coin name, full name and an icon looked up in the market data store.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp

/**
 * 币种选择
 */
class CoinListAdapter(list: ArrayList<QryCoinConfigRsp>?,val marketManager: MarketManager) :
    BaseQuickAdapter<QryCoinConfigRsp, BaseViewHolder>(R.layout.coin_item_layout, list),
    LoadMoreModule {

    /**
     * Chooses which status flag drives the tv_des note in convert; rows already bound keep the old
     * choice until rebound.
     */
    var selectPopType = SelectCoinPopType.normal


    override fun convert(holder: BaseViewHolder, item: QryCoinConfigRsp) {
        // The header shows only on the first row of each run of equal index values, compared
        // ignoring case, so data should arrive sorted by index: indexes "A", "a", "B" show headers
        // on rows 0 and 2.
        val layoutPosition = holder.bindingAdapterPosition
        if (layoutPosition != 0 && data[layoutPosition - 1].index.equals(item.index, true)
        ) {
            holder.setGone(R.id.tv_mp, true)

        } else {
            holder.setVisible(R.id.tv_mp, true)
            holder.setText(R.id.tv_mp, item.index)
        }

        // In normal mode the note shows when deposit_status is false; in deposit mode it shows
        // when withdraw_status is false; other modes leave the note's visibility unchanged.
        when (selectPopType) {
            SelectCoinPopType.normal -> {
                holder.setVisible(
                    R.id.tv_des,
                    !(item.deposit_status)
                )
            }

            SelectCoinPopType.deposit -> {
                holder.setVisible(
                    R.id.tv_des,
                    !(item.withdraw_status)
                )

            }

            else -> {}

        }

        holder.setText(R.id.tvCoinType, item.coin_type)
        holder.setText(R.id.tvDetail, item.full_name)
        val view = holder.getView<ImageView>(R.id.ivCoinType)

        // The icon loads only when coinIconPaths has an entry for this coin type. The placeholder
        // shows while it loads. Otherwise the icon is cleared, so a recycled row drops the
        // previous coin's icon.
        marketManager.marketDataStore.instrumentMap[item.coin_type]?.let {
            Glide.with(context).load(it.iconPng).placeholder(R.mipmap.default_coin).into(view)
        } ?: Glide.with(context).clear(view)

    }
}
