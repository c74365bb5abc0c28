/*
 * Fills the home market list with four row kinds, chosen by each item's itemType. Type 0 is a
 * column title, 1 is a live market row, 2 is a header with no bound data, and 3 is an upcoming
 * listing with a countdown. getDefItemViewType, onCreateDefViewHolder and convert all branch on
 * the same itemType, so a layout and its binding code stay paired. Market rows look up their
 * instrument through MarketManager and format every number through StringsManager. The diff
 * callback lets refreshed lists rebind only the rows that changed.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import java.util.Arrays

class HomListAdapter constructor(
    data: MutableList<HomeMarketVO>?,
    val mStringsManager: StringsManager,
    val mMarketManager: MarketManager
) : BaseQuickAdapter<HomeMarketVO, BaseViewHolder>(R.layout.item_home_market_list, data), LoadMoreModule {

    val mColorManager by lazy {
        ColorManager.getInstance(context)
    }

    init {
        // Rows count as the same item when their contents arrays are equal element by element.
        // After that, a row is rebound only when its uniqueKey differs.
        setDiffCallback(object : DiffUtil.ItemCallback<HomeMarketVO>() {
            override fun areItemsTheSame(oldItem: HomeMarketVO, newItem: HomeMarketVO): Boolean {
                return Arrays.equals(oldItem.contents, newItem.contents)
            }

            /**
             * 如果 areItemsTheSame 返回 true, 将进一步执行此方法中内容的对比
             * 这里进行具体内容的对比，用于判断条目是否需要进行更新，当这里返回 false 时, 该条目将进行刷新
             * 对当前item的内容进行更新或替换（文字，图片，标签等）
             */
            override fun areContentsTheSame(oldItem: HomeMarketVO, newItem: HomeMarketVO): Boolean {
                return oldItem.uniqueKey == newItem.uniqueKey
            }
        })
    }

    override fun getDefItemViewType(position: Int): Int {
        // Returning itemType here is what makes the viewType in onCreateDefViewHolder match the
        // branch taken in convert.
        return getItem(position).itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                createBaseViewHolder(parent, R.layout.item_home_market_title)
            }
            1 -> {
                createBaseViewHolder(parent, R.layout.item_home_market_list)
            }
            2 -> {
                createBaseViewHolder(parent, R.layout.item_home_market_unopen_title)
            }
            3->{
                createBaseViewHolder(parent, R.layout.fragment_home_new_item)
            }
            else -> {
                // Any other type falls back to the base holder built from the constructor's
                // layout, and convert then binds nothing for it.
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeMarketVO) {
        when (item.itemType) {
            0 -> {
                // The title row joins two localized strings with "/", giving the instrument column
                // and the 24h volume column.
                holder.setText(
                    R.id.homeNameTitle,
                    context.getString(R.string.trade_instru) + "/" + context.getString(R.string.market_24_volume)
                )
            }
            1 -> {
                convert(holder, item.data as HomeMarketEntity)
            }
            // The header layout for type 2 has no per-item data to set.
            2 -> {

            }
            3->{
                convert(holder, item.data as GetUnOpen)
            }
        }
    }

    private fun convert(holder: BaseViewHolder, item: GetUnOpen){
        (item.creationTimestamp-System.currentTimeMillis()).takeIf {
            it>0
        }?.let {
            // This converts milliseconds to whole seconds, so 3,725,000 ms ahead becomes 3725. The
            // formatted result is split on ":", and its first three parts fill hour, minute and
            // second.
            val newTime = it/1000
            val timeStrL = DateUtil.getHMSByTimeStamp(newTime)
            val timeArry = timeStrL.split(":")
            holder.setText(R.id.itemHour,timeArry[0])
                .setText(R.id.itemMin,timeArry[1])
                .setText(R.id.itemSecond,timeArry[2])
        }
        holder.setText(R.id.itemUpTime,DateUtil.timeToSimpleString(item.creationTimestamp,DateUtil.homeCurrenyUpTime))
        // The name is split on "/" first, then on a space. "BTC/USDT" and "BTC USDT" both show
        // "BTC" with the unit "/USDT". A name like "BTC" falls through to a split that yields one
        // part.
        val itemArry = if(item.showName.contains("/")){
            item.showName.split("/")
        }else if(item.showName.contains(" ")){
            item.showName.split(" ")
        }else{
            item.showName.split("/")
        }
        // With one part, the whole name is shown and the unit is cleared, so a recycled holder
        // keeps no old unit text.
        if(itemArry.size>1){
            holder.setText(R.id.itemmMarketName,itemArry[0])
                .setText(
                    R.id.itemMarketNameUnit,
                    "/" + itemArry[1])
        }else{
            holder.setText(R.id.itemmMarketName,item.showName)
                .setText(R.id.itemMarketNameUnit,"")
        }
        holder.setText(R.id.newCurrency,item.currency)
    }

    private fun convert(holder: BaseViewHolder, item: HomeMarketEntity) {

        // An unknown instrument gives null here. Precision is then null, the lever view is
        // shown, and the base-currency text is set to null.
        val ins = mMarketManager.getInstrument(item.instrumentName)
        val priceAccuracy = ins?.priceAccuracy

        // Only Spot and Perpetual hide the lever label; other kinds show it.
        when (ins?.kind_2) {
            InstrumentKind.Spot -> {
                holder.setVisible(R.id.itemMarketLever, false)
            }
            InstrumentKind.Perpetual -> {
                holder.setVisible(R.id.itemMarketLever, false)
            }
            else -> {
                holder.setVisible(R.id.itemMarketLever, true)
            }
        }
        holder.setText(R.id.item24hUSDTTitle, ins?.base_currency)

        // Market rows split only on "/". With no slash, the unit view is hidden as well as
        // emptied.
        val nametemp = item.showName.split("/")
        if (nametemp.size > 1) {
            holder.setVisible(R.id.itemMarketNameUnit,true)
            holder.setText(R.id.itemName, nametemp[0])
            holder.setText(
                R.id.itemMarketNameUnit,
                "/" + nametemp[1]
            )
        } else {
            holder.setVisible(R.id.itemMarketNameUnit,false)
            holder.setText(R.id.itemName, item.showName)
                .setText(R.id.itemMarketNameUnit, "")
        }


        // Turnover is formatted with a unit. The value column goes through getPriceValueByRate.
        // The percent is signed. The price is rounded to the instrument's priceAccuracy before
        // thousands separators are added, and a null accuracy is passed on unchanged.
        holder
            .setText(R.id.item24hUSDTValue, mStringsManager.showAmountWithUnit(item.turnover))
            .setText(
                R.id.item24hValue, mStringsManager.getPriceValueByRate(
                    item.lastPrice.toString(),
                    priceAccuracy,
                    mMarketManager
                )
            )
            .setText(R.id.itemMarketPercent, mStringsManager.formatSignedPercentWithUnit(item.priceChange))
            .setText(
                R.id.itemMarketPrice,
                mStringsManager.formatSeparated(
                    mStringsManager.formatOrderBookPrice(
                        priceAccuracy,
                        item.lastPrice
                    )
                )
            )

        // Only a negative change gets the short background. Zero shares the long background with
        // rises.
        if( item.priceChange<0){
            holder.setBackgroundResource(R.id.itemMarketPercent, R.drawable.bg_short_4)
        }else{
            holder.setBackgroundResource(R.id.itemMarketPercent, R.drawable.bg_long_4)
        }

    }

}
