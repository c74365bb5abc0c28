/*
 * Shows one arbitrage row per instrument for the adapter's channelId: the channel and counter last
 * prices, the kimp percentage and the absolute gap between the two prices. convert first draws the
 * fixed fields and the bound item. It then redraws the row from the latest item that
 * marketManager.arbitrageManager.items holds for this channel and instrument. Finally it
 * subscribes to arbitrageManager.updates so that later updates redraw the row on the main thread.
 * Each row's Disposable is kept both in itemView.tag and in subscriptions. A rebind disposes the
 * row's old Disposable, and detaching from the RecyclerView disposes every Disposable.
 */
package com.ixberel.exchange.future.market.ui.adapter

import com.ixberel.exchange.R
import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.market.data.entity.ArbitrageItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.StringsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArbitrageListAdapter(list:ArrayList<ArbitrageItem> , var channelId:Int , var isSearch:Boolean ,
    helper:ObservableHelper , private val stringManager: StringsManager
    , private val marketManager: MarketManager) :
    BaseQuickAdapter<ArbitrageItem, BaseViewHolder>(R.layout.exchange_arbitraging_item, list),
    LoadMoreModule {

    /**
     * Disposables grouped by channelId. A set is created for a channel on its first add, and all
     * sets are disposed when the adapter is detached from its RecyclerView.
     */
    private val subscriptions = HashMap<Int, HashSet<Disposable?>>()
    /**
     * Created on first use inside updateItem, so context is only read once rows are being bound.
     */
    private val colorManager by lazy { ColorManager.getInstance(context) }

    /**
     * Writes one item's values into the row; it is called with the bound item, with the cached
     * item and with each live update, so a later call overwrites an earlier one. Without an
     * instrument entry, priceAccuracy is passed as null.
     */
    private fun updateItem(holder: BaseViewHolder, item: ArbitrageItem?) {

        LogUtil.logMessage("updateitem===${item?.instrId}==${item?.isFavorite}${Gson().toJson(item)}${item?.instrId}==${item?.isFavorite}")
        // The lookup runs before the null check; for a null item the table key is null.
        val mInstrument = UserManager.getInstance().table[item?.instrId] as Instrument?
        if (item == null) {
            holder.setText(R.id.currentPriceLabel, "--")
                .setText(R.id.basePriceLabel, "--")
                .setText(R.id.priceDiffLabel, "--")
                .setText(R.id.uPriceLabel, "--")
            holder.setImageResource(R.id.avatarHolder, R.drawable.exchange_select_ico_default)
            return
        }
        val turnOver = item.counterTurnover
        holder.setText(R.id.totalTrans, stringManager.formatAmountWithUnit2(turnOver))
        // In search mode, convert hides the current and counter price labels, so their text is
        // skipped.
        if (! isSearch ){

            val channelLastPrice = stringManager.formatSeparated(
                stringManager.formatOrderBookPrice(
                    mInstrument?.priceAccuracy,
                    item.channelLastPrice,
                ),
            )
            val countLastPrice =
                stringManager.formatOrderBookPrice(
                    mInstrument?.priceAccuracy,
                    item.counterLastPrice
                )
            holder.setText(R.id.currentPriceLabel, channelLastPrice)
            holder.setText(R.id.uPriceLabel, countLastPrice)
        }
        // When channel data is empty, currentPriceLabel becomes "--" even if it was just set
        // above, uPriceLabel keeps the counter price, and basePriceLabel's text colour is left as
        // it was.
        if (item.channelDataEmpty) {

            holder.setText(R.id.currentPriceLabel, "--")
                .setText(R.id.basePriceLabel, "--")
                .setText(R.id.priceDiffLabel, "--")
        } else {
            val increase = item.kimp
            val increaseStr = stringManager.formatSignedPercentString(increase)

            // The gap is unsigned: a channel price of 105.5 and a counter price of 100.2 both give
            // 5.3 before formatting, whichever price is higher.
            val priceDiffStr =
                stringManager.formatSeparated(
                    stringManager.formatOrderBookPrice(
                        mInstrument?.priceAccuracy,
                        Math.abs(item.channelLastPrice - item.counterLastPrice),
                    ),
                )

            holder.setText(R.id.basePriceLabel, increaseStr)
            holder.setTextColor(R.id.basePriceLabel,colorManager.getColorByValue( item.kimp))
            holder.setText(R.id.priceDiffLabel, ("≈₮${priceDiffStr}"))

        }

    }


    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: ArbitrageItem) {
        LogUtil.logMessage("isSearch==${isSearch}")
        // A recycled view still carries the previous item's subscription; disposing it stops
        // updates for that item from writing into this row.
        val subscribe = holder.itemView.tag
        if (subscribe != null && subscribe is Disposable) {
            subscribe.dispose()
            // Removal uses the current channelId; a Disposable added under another channel stays
            // in that set until detach.
            subscriptions[channelId]?.remove(subscribe)
        }

        holder.setGone(R.id.totalTransTitle , isSearch)
        holder.setGone(R.id.currentPriceLabel , isSearch)
        holder.setGone(R.id.uPriceLabel , isSearch)

        holder.setVisible(R.id.exchangeInstrumentListItemExchangeSymbol , false)

        holder.setText(R.id.nameLabel, item.showName)
        holder.setText(R.id.quotaLabel, " USDT")

        // A null isFavorite is shown as not favourite.
        if (item.isFavorite == true) {
            holder.setImageResource(R.id.avatarHolder, R.drawable.exchange_select_ico_selected)
        } else {
            holder.setImageResource(R.id.avatarHolder, R.drawable.exchange_select_ico_default)
        }

        // Draws the bound item first, then the cached latest item when one exists, so the newest
        // known values win.
        updateItem(holder, item)
        val arbitrageItem =
            marketManager.arbitrageManager.items[channelId]?.get(item.instrId)
        arbitrageItem?.let {
            LogUtil.logMessage("arbitrageItem==mKimpListmap==${Gson().toJson(it)}")
            updateItem(holder, it)
        }


        // Only updates matching both this instrument and this channel pass. The work is subscribed
        // on io and observed on the main thread, because updateItem touches views.
        val subscribe2 =marketManager.arbitrageManager.updates.filter {
              it.instrId == item.instrId
          }.filter { it.channelId == channelId }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtil.logMessage("arbitrageItem==adapter==${Gson().toJson(it)}")
                updateItem(holder, it)
            }
        // The tag lets the next bind of this view find and dispose this subscription.
        holder.itemView.tag = subscribe2
        subscriptions.getOrPut(channelId) { HashSet() }.add(subscribe2)
        LogUtil.logMessage("subscriptions==${subscriptions[channelId]?.size}")
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Registers avatarHolder as a child-click view on each bind, then wires this holder's
        // click listeners for its position.
        addChildClickViewIds(R.id.avatarHolder)
        bindViewClickListener(viewHolder,position)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Disposes every channel's Disposables and empties the map, so a later attach starts with
        // no subscriptions.
        subscriptions.values.forEach { set -> set.forEach { it?.dispose() } }
        subscriptions.clear()
    }
}
