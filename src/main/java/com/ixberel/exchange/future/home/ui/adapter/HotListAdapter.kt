/*
 * Renders rows of the hot-search list. Each row splits the item's name into base and unit and
 * reads its live price and change from MarketManager's perpetual or spot cache. ranking and
 * fireCount pick the rank badge and the number of fire icons. Every branch sets the visibility of
 * each rank and fire view, so a recycled row keeps no stale state from the last item. mIsEmbedded
 * is read on each bind to switch to a compact layout. Clicks on the collect view go through the
 * base adapter's child-click listener.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.dp
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

class HotListAdapter(data: MutableList<QryHotSearchItem>?,
                     val mStringManager: StringsManager,
                     val mMarketManager: MarketManager) :
    BaseQuickAdapter<QryHotSearchItem, BaseViewHolder>(R.layout.item_hot_search_history, data), LoadMoreModule {
    /**
     * Lazy, so ColorManager is fetched with the adapter's context only when the first row binds,
     * not at construction.
     */
    private val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }



    /**
     * When true, convert shrinks name and price to 12dip text and restacks the perpetual tag; it
     * takes effect on rows bound after it changes.
     */
    var mIsEmbedded = false

    override fun convert(holder: BaseViewHolder, item: QryHotSearchItem) {

        // A name like BTC/USDT shows as BTC with /USDT as the unit; only the first two parts are
        // used, so A/B/C shows A and /B. A null showName leaves the recycled name text untouched.
        item.showName?.let {
            if (it.contains("/")) {
                val list = it.split("/")
                holder.setText(R.id.itemSearchName, list[0])
                    .setText(R.id.itemSearchNameUnit, "/${list[1]}")
            } else {
                holder.setText(R.id.itemSearchName, it)
                    .setText(R.id.itemSearchNameUnit, "")
            }
        }

        // A null instrument takes the spot branch with a null key, so marketData may be null and
        // the price text passed to showWithAccuracy is then the string null.
        val instrument = mMarketManager.getInstrument(item.instrumentName)
        // Perpetual market data is keyed by instrument name, spot data by the instrument's
        // marketDataKey; each branch also sets or clears the perpetual tag.
        val marketData = if (instrument?.kind_2 == InstrumentKind.Perpetual) {
            holder.setText(R.id.itemSearchPerpUnit, context.getString(R.string.asset_perpetual))
            mMarketManager.mPerpetualManager.mPerpMarketHashMap[item.instrumentName]
        } else {
            holder.setText(R.id.itemSearchPerpUnit, "")
            mMarketManager.mSpotManager.mSpotMarketDataHM[instrument?.marketDataKey]
        }

        // Price is rounded to the instrument's priceAccuracy, and the change is shown as a signed
        // percent and coloured by the same value.
        holder.setText(
            R.id.price,
            mStringManager.showWithAccuracy(
                instrument?.priceAccuracy,
                marketData?.last_price.toString()
            )
        )
             .setText(
                 R.id.priceChange,
                 mStringManager.formatSignedPercentWithUnit(marketData?.stats?.priceChange)
             )
                 .setTextColor(R.id.priceChange, mColorManager.getColorByValue(marketData?.stats?.priceChange))

        // Ranks 1 to 3 show a medal image instead of the number, set in both ivRank and ivRank2;
        // fireCount picks which one shows: ivRank2 when it is 0, ivRank otherwise.
        when(item.ranking){
            1->{
                holder.setGone(R.id.tvRank,true)
                holder.setImageResource(R.id.ivRank,R.mipmap.ic_hot_top1)
                holder.setImageResource(R.id.ivRank2,R.mipmap.ic_hot_top1)
                holder.setGone(R.id.ivRank,item.fireCount==0)
                holder.setGone(R.id.ivRank2,item.fireCount!=0)
            }
            2->{
                holder.setGone(R.id.tvRank,true)
                holder.setImageResource(R.id.ivRank,R.mipmap.ic_hot_top2)
                holder.setImageResource(R.id.ivRank2,R.mipmap.ic_hot_top2)
                holder.setGone(R.id.ivRank,item.fireCount==0)
                holder.setGone(R.id.ivRank2,item.fireCount!=0)
            }
            3->{
                holder.setGone(R.id.tvRank,true)
                holder.setImageResource(R.id.ivRank,R.mipmap.ic_hot_top3)
                holder.setImageResource(R.id.ivRank2,R.mipmap.ic_hot_top3)
                holder.setGone(R.id.ivRank,item.fireCount==0)
                holder.setGone(R.id.ivRank2,item.fireCount!=0)
            }
            else->{
                // Any other ranking, such as 4, hides both images and shows the number in tvRank.
                holder.setGone(R.id.ivRank,true)
                holder.setGone(R.id.ivRank2,true)
                holder.setGone(R.id.tvRank,false)
                holder.setText(R.id.tvRank,item.ranking.toString())
            }
        }
        // A fireCount of 0 hides the whole hotRl group as well as every icon.
        if(item.fireCount==0){
            holder.setGone(R.id.ivFire1,true)
            holder.setGone(R.id.ivFire2,true)
            holder.setGone(R.id.ivFire3,true)
            holder.setGone(R.id.ivFire4,true)
            holder.setGone(R.id.ivFire5,true)
            holder.setGone(R.id.hotRl,true)
        }else{
            holder.setGone(R.id.hotRl,false)
            // A fireCount n from 1 to 5 shows the first n icons; for example 3 shows ivFire1 to
            // ivFire3 and hides 4 and 5. Values above 5 or below 0 hide every icon but leave hotRl
            // visible.
            when(item.fireCount){
                1->{
                    holder.setGone(R.id.ivFire1,false)
                    holder.setGone(R.id.ivFire2,true)
                    holder.setGone(R.id.ivFire3,true)
                    holder.setGone(R.id.ivFire4,true)
                    holder.setGone(R.id.ivFire5,true)
                }
                2->{
                    holder.setGone(R.id.ivFire1,false)
                    holder.setGone(R.id.ivFire2,false)
                    holder.setGone(R.id.ivFire3,true)
                    holder.setGone(R.id.ivFire4,true)
                    holder.setGone(R.id.ivFire5,true)
                }
                3->{
                    holder.setGone(R.id.ivFire1,false)
                    holder.setGone(R.id.ivFire2,false)
                    holder.setGone(R.id.ivFire3,false)
                    holder.setGone(R.id.ivFire4,true)
                    holder.setGone(R.id.ivFire5,true)
                }
                4->{
                    holder.setGone(R.id.ivFire1,false)
                    holder.setGone(R.id.ivFire2,false)
                    holder.setGone(R.id.ivFire3,false)
                    holder.setGone(R.id.ivFire4,false)
                    holder.setGone(R.id.ivFire5,true)
                }
                5->{
                    holder.setGone(R.id.ivFire1,false)
                    holder.setGone(R.id.ivFire2,false)
                    holder.setGone(R.id.ivFire3,false)
                    holder.setGone(R.id.ivFire4,false)
                    holder.setGone(R.id.ivFire5,false)
                }
                else->{
                    holder.setGone(R.id.ivFire1,true)
                    holder.setGone(R.id.ivFire2,true)
                    holder.setGone(R.id.ivFire3,true)
                    holder.setGone(R.id.ivFire4,true)
                    holder.setGone(R.id.ivFire5,true)
                }
            }


        }

        // Embedded layout: smaller text, perpetual tag moved below the name
        if (mIsEmbedded) {
            holder.getView<TextView>(R.id.itemSearchName).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            holder.getView<TextView>(R.id.price).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            // For perpetuals the name loses CENTER_VERTICAL and the tag moves below it at the
            // parent start, 8dp in and 4dp down; other instruments only get the name centred
            // vertically again.
            if (instrument?.kind_2 == InstrumentKind.Perpetual) {
                (holder.getView<TextView>(R.id.itemSearchName).layoutParams as RelativeLayout.LayoutParams).removeRule(
                    RelativeLayout.CENTER_VERTICAL
                )
                (holder.getView<TextView>(R.id.itemSearchPerpUnit).layoutParams as RelativeLayout.LayoutParams).apply {
                    removeRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.BELOW, R.id.itemSearchName)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    leftMargin = 8f.dp
                    topMargin = 4f.dp
                }
            } else {
                (holder.getView<TextView>(R.id.itemSearchName).layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.CENTER_VERTICAL
                )
            }
        }
    }

    /**
     * Runs for each new holder; the collect id is added to the child-click set again each time,
     * and bindViewClickListener then hooks click handling for the registered ids onto this
     * holder's views.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.itemSearchCollect)
        bindViewClickListener(viewHolder, viewType)
    }
}
