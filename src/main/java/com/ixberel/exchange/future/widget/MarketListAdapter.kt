/*
 * Binds market rows in a RecyclerView. Each row shows a name, a formatted last price and a signed
 * percent change, coloured up or down. For each bind, convert first paints from MarketManager's
 * cached snapshot, taking the perpetual or spot map by instrument kind, and falls back to the
 * item's queried list data. It then subscribes to the live market subject, filtered by instrument
 * name, so later ticks repaint the same holder on the main thread. The subscription sits on the
 * item view's tag and in a shared set: rebinding a recycled view disposes the previous one, and
 * detaching disposes all.
 */
package com.ixberel.exchange.future.widget

import android.annotation.SuppressLint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.MyTextView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @Description 行情列表adapter
 */

class MarketListAdapter(
    data: MutableList<InstrumentMarketDetail>?,
    val observableHelper: ObservableHelper,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager
) : BaseQuickAdapter<InstrumentMarketDetail, BaseViewHolder>(R.layout.item_market_float_show, data), LoadMoreModule {
    /**
     * When true, getItemCount reports at most one row, however many items the data holds.
     */
    var onlyShowFirst = false
    /**
     * Resolved on first use, which happens when updateItem colours a row.
     */
    val mColorManager by lazy { ColorManager.getInstance(context) }
    /**
     * Holds every live row subscription from convert; an entry leaves when its view rebinds, and
     * all are disposed on detach.
     */
    private val subscriptions = HashSet<Disposable>()

    /**
     * With onlyShowFirst set, an empty list still reports 0 and a list of 5 reports 1; otherwise
     * the base adapter's count applies.
     */
    override fun getItemCount(): Int {
        return if (onlyShowFirst) {
            minOf(1, data.size)
        } else {
            super.getItemCount()
        }
    }

    /**
     * Values "0", "1" and "2" pick base price sizes of 14, 12 and 10 dp; any other value leaves
     * the size untouched in convert but gets the smallest sizes in updateItem.
     */
    var mStyle = "0"

    override fun convert(holder: BaseViewHolder, item: InstrumentMarketDetail) {
        val itemMarketPrice = holder.getView<MyTextView>(R.id.itemMarketPrice)
        // A recycled view still carries the previous bind's subscription; disposing it stops old
        // ticks from painting another instrument's data into this holder.
        val tag = holder.itemView.tag
        if (tag != null && tag is Disposable) {
            tag.dispose()
            if (subscriptions.contains(tag)) {
                subscriptions.remove(tag)
            }
        }

        // A row without an instrument returns after its old subscription is disposed, so it gets
        // no new subscription and keeps whatever text it last showed.
        val instrument = item.instrument ?: return
        val priceAccuracy = instrument.priceAccuracy
        val amountAccuracy = instrument.volumeAccuracy
        val isOpen = instrument.isOpened
        holder.setText(R.id.itemmMarketName, item.showName)
        // Style "0" shows the percent view; "1" and "2" remove it from layout.
        when (mStyle) {
            "0" -> {
                itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                holder.setVisible(R.id.itemMarketPercent, true)
            }
            "1" -> {
                itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                holder.setGone(R.id.itemMarketPercent, true)
            }
            "2" -> {
                itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                holder.setGone(R.id.itemMarketPercent, true)
            }
        }

        // Perpetual instruments read the perpetual map and all others the spot map, both keyed by
        // marketDataKey.
        val data = if (instrument.kind_2 == InstrumentKind.Perpetual) {
            mMarketManager.mPerpetualManager.mPerpMarketHashMap[instrument.marketDataKey]
        } else {
            mMarketManager.mSpotManager.mSpotMarketDataHM[instrument.marketDataKey]
        }

        // Queried list data is used only when no cached snapshot exists; if both are null, the
        // MarketData overload gets null and shows "--".
        if (data == null && item.qryMarketData != null) {
            updateItem(holder, item.qryMarketData, isOpen, priceAccuracy, amountAccuracy)
        } else {
            updateItem(holder, data, isOpen, priceAccuracy, amountAccuracy)
        }
        // A fresh subscription per bind; the name filter lets only this row's instrument ticks
        // through, and results arrive on the main thread because they touch views.
        val disposable = mMarketManager.mRtnMarketPublishSubject
            .filter { item.instrument_name == it.instrument_name }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                updateItem(holder, pair, isOpen, priceAccuracy, amountAccuracy)
            }
        // Kept on the view for disposal on rebind and in the set for disposal on detach.
        holder.itemView.tag = disposable
        subscriptions.add(disposable)
    }


    /**
     * Paints from a cached or live snapshot; a null snapshot or a closed instrument shows "--" in
     * both texts.
     */
    @SuppressLint("SetTextI18n")
    private fun updateItem(
        holder: BaseViewHolder,
        mMarketData: MarketData?,
        isOpen: Boolean,
        priceAccuracy: Int,
        amountAccuracy: Int
    ) {
        if (mMarketData != null && isOpen) {
            holder.setText(R.id.itemMarketPercent, mStringManager.formatSignedPercentString(mMarketData.stats?.price_change))
            val lastPriceTemp = mStringManager.formatOrderBookPrice(priceAccuracy, mMarketData.last_price)
            val lastPrice = mStringManager.formatSeparated(lastPriceTemp)
            val itemMarketPrice = holder.getView<MyTextView>(R.id.itemMarketPrice)
            itemMarketPrice.text = lastPrice
            // For example, style "0" with a formatted price of "12,345.678901" (13 characters)
            // drops from 14 dp to 12 dp.
            if (lastPrice.length > 11) {
                if (mStyle == "0") {
                    itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                } else if (mStyle == "1") {
                    itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                } else {
                    itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                }
            } else {
                if (mStyle == "0") {
                    itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                } else if (mStyle == "1") {
                    itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                } else {
                    itemMarketPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                }
            }
            // When stats is null the colours stay as last set on this recycled view.
            mMarketData.stats?.let {
                // A negative change takes the down colour; zero or positive takes the up colour.
                if (it.price_change.toDouble() < 0) {
                    holder.setTextColor(R.id.itemMarketPercent, mColorManager.getColorDown())
                        .setTextColor(R.id.itemMarketPrice, mColorManager.getColorDown())
                } else {
                    holder.setTextColor(R.id.itemMarketPercent, mColorManager.getColorUp()).setTextColor(R.id.itemMarketPrice, mColorManager.getColorUp())
                }
            }
        } else {
            // Text size and colours are left as they were on this view.
            holder.setText(R.id.itemMarketPercent, "--")
                .setText(R.id.itemMarketPrice, "--")
        }
    }

    /**
     * Same painting rules for the queried list response, except that the percent is formatted with
     * its unit.
     */
    @SuppressLint("SetTextI18n")
    private fun updateItem(
        holder: BaseViewHolder,
        mMarketData: QueryInstrumentListRsp?,
        isOpen: Boolean,
        priceAccuracy: Int,
        amountAccuracy: Int
    ) {
        if (mMarketData != null && isOpen) {
            holder.setText(
                R.id.itemMarketPercent,
                mStringManager.formatSignedPercentWithUnit(mMarketData.priceChanged)
            )
            val lastPriceTemp =
                mStringManager.formatOrderBookPrice(
                    priceAccuracy,
                    mMarketData.lastPrice
                )
            val lastPrice = mStringManager.formatSeparated(lastPriceTemp)
            val itemMarketPrice = holder.getView<MyTextView>(R.id.itemMarketPrice)
            itemMarketPrice.text = lastPrice
            // One size step smaller once the formatted price passes 11 characters, matching the
            // MarketData overload.
            itemMarketPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                when {
                    lastPrice.length > 11 -> when (mStyle) {
                        "0" -> 12f
                        "1" -> 10f
                        else -> 8f
                    }
                    else -> when (mStyle) {
                        "0" -> 14f
                        "1" -> 12f
                        else -> 10f
                    }
                }
            )
            // A null priceChanged leaves colours unchanged; otherwise a negative value takes the
            // down colour.
            mMarketData.priceChanged?.let {
                if (it.toDouble() < 0) {
                    holder.setTextColor(R.id.itemMarketPercent, mColorManager.getColorDown())
                        .setTextColor(R.id.itemMarketPrice, mColorManager.getColorDown())
                } else {
                    holder.setTextColor(R.id.itemMarketPercent, mColorManager.getColorUp()).setTextColor(R.id.itemMarketPrice, mColorManager.getColorUp())
                }
            }
        } else {
            holder.setText(R.id.itemMarketPercent, "--")
                .setText(R.id.itemMarketPrice, "--")
        }
    }

    /**
     * Disposes every row subscription once the adapter leaves its RecyclerView and empties the set
     * so later binds start fresh.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        subscriptions.forEach {
            it.dispose()
        }
        subscriptions.clear()
    }

    /**
     * Only stores the style; rows pick it up when they are next bound.
     */
    fun setStyle(style: String) {
        mStyle = style
    }


}
