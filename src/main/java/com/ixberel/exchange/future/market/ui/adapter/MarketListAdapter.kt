/*
 * Shows market rows with a name and quote, new, hot and perpetual tags, last price, change percent
 * and turnover, and has an optional compact layout. For each row, convert first disposes the
 * subscription left in itemView.tag. It then picks a price source in this order: live MarketData
 * from MarketManager, then the item's qryMarketData snapshot, then "--" placeholders. Last, it
 * subscribes to marketDataSubject, filtered by instrument_name, so that each new tick goes through
 * bindMarketData on the main thread. Live Disposables collect in subscriptions until the owner
 * calls disposeSubscriptions, which the adapter never calls itself.
 */
package com.ixberel.exchange.future.market.ui.adapter

import com.ixberel.exchange.R
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.StringsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MarketListAdapter(
    list: ArrayList<InstrumentMarketDetail>,
    helper: ObservableHelper,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager,
    private val showOverview:Boolean) :

    BaseQuickAdapter<InstrumentMarketDetail, BaseViewHolder>(R.layout.market_list_item,list),
    LoadMoreModule , DraggableModule{

    /**
     * When true, the kind2 tag is shown for perpetual instruments only; it is read on each bind.
     */
    var showPerpetualTag = false

    /**
     * When true, convert shrinks the name and price text to 12dp, hides the change label and
     * changes the tag margins. The non-compact path never restores these values.
     */
    var isCompact = false

    /** Told after every setList, so the owner can react to a new list. */
    var onListUpdated: (() -> Unit)? = null

    /**
     * Runs the base setList before the callback, so the callback sees the new data.
     */
    override fun setList(list: Collection<InstrumentMarketDetail>?) {
        super.setList(list)
        onListUpdated?.invoke()
    }

    /**
     * Holds the live-update Disposables of bound rows; an entry leaves the set when its row is
     * rebound or when disposeSubscriptions runs.
     */
    private val subscriptions = HashSet<Disposable>()
    fun disposeSubscriptions() {
        subscriptions.forEach { e -> e.dispose() }
        subscriptions.clear()
    }

    /**
     * Fills the row only when there is data and the instrument is open; otherwise every value
     * becomes "--" on a green background. The percent text comes from marketData.priceChange, but
     * the background follows stats.priceChange, and a null stats leaves the background unchanged.
     * For example, -0.5 gives red, while 0 and above give green.
     */
    private fun bindMarketData(holder: BaseViewHolder, marketDataForPrice: MarketData?, opened: Boolean, priceAccuracy: Int) {
        if (marketDataForPrice != null && opened) {
            val turnOver = marketDataForPrice.stats?.turnover
            holder.setText(R.id.totalTrans,mStringManager.formatAmountWithUnit2(turnOver) )
            holder.setText(R.id.uPriceLabel, mStringManager.formatUnitAmount(marketDataForPrice.last_price.toString(),priceAccuracy,mMarketManager))
            holder.setText(R.id.basePriceLabel, mStringManager.formatSignedPercentWithUnit(marketDataForPrice.priceChange))
            val lastPrice = mStringManager.formatSeparated(
                mStringManager.formatOrderBookPrice(priceAccuracy, marketDataForPrice.last_price))
            //修改多余小数点
            holder.setText(R.id.currentPriceLabel, lastPrice)
            marketDataForPrice.stats?.let {
                if (it.priceChange < 0) {
                    holder.setBackgroundResource(R.id.basePriceLabel, R.drawable.shape_market_price_red)
                } else {
                    holder.setBackgroundResource(R.id.basePriceLabel, R.drawable.shape_market_price_green)
                }
            }
        } else {
            holder.setText(R.id.basePriceLabel, "--")
                .setText(R.id.currentPriceLabel,  "--")
                .setText(R.id.totalTrans, "--")
                .setText(R.id.uPriceLabel, "--")
            holder.setBackgroundResource(R.id.basePriceLabel, R.drawable.shape_market_price_green)
        }
    }

    /**
     * Binding depends on the layout: newcoinTag and hotTag must sit in a RelativeLayout and
     * totalTransTitle in a ConstraintLayout. If any of these views is missing, the non-null casts
     * below throw.
     */
    override fun convert(holder: BaseViewHolder, item: InstrumentMarketDetail) {
        if (isCompact) {
            val nameLabel = holder.getViewOrNull<TextView>(R.id.nameLabel)
            nameLabel?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
            val currentPriceLabel = holder.getViewOrNull<TextView>(R.id.currentPriceLabel)
            currentPriceLabel?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
            holder.setGone(R.id.basePriceLabel , true)
            val params2 = holder.getViewOrNull<View>(R.id.newcoinTag)?.layoutParams as RelativeLayout.LayoutParams
            params2.topMargin = 3f.dpToPx()

            val params3 = holder.getViewOrNull<View>(R.id.hotTag)?.layoutParams as RelativeLayout.LayoutParams

            params3.topMargin = 0

            val params4 = holder.getViewOrNull<View>(R.id.totalTransTitle)?.layoutParams as ConstraintLayout.LayoutParams
            params4.marginEnd = 0

        }

        //每次更新之前需要清空上次的订阅
        val subscribe = holder.itemView.tag
        // Disposing before rebinding stops the previous item's ticks from updating this recycled
        // row.
        if (subscribe != null && subscribe is Disposable) {
            subscribe.dispose()
            if (subscriptions.contains(subscribe)) {
                subscriptions.remove(subscribe)
            }
        }
        // With no instrument only the name and "--" placeholders are bound and no new subscription
        // is made. The old one is already disposed.
        if (item.instrument == null) {
            // Without an instrument the row shows only the name and "--" values, and no new
            // subscription is made.
            holder.setText(R.id.nameLabel, item.showName).setText(R.id.exchangeInstrumentListItemExchangeSymbol, "")
            bindMarketData(holder, null, false, 0)
        }
        item.instrument?.let { instrument ->
            val pointNum = instrument.priceAccuracy
            val volumeAccuracy: Int = instrument.volumeAccuracy
            val opened = instrument.isOpened
            LogUtil.logMessage("newListing====${instrument.newListing}==isHot==${instrument.isHot}")
            // newListing takes priority over isHot: when both are true, only the new-coin tag
            // shows.
            if (instrument.newListing) {
                holder.setVisible(R.id.newcoinTag, true)
                holder.setGone(R.id.hotTag, true)
            } else {
                if (instrument.isHot) {
                    holder.setGone(R.id.newcoinTag, true)
                    holder.setVisible(R.id.hotTag, true)
                } else {
                    holder.setGone(R.id.newcoinTag, true)
                    holder.setGone(R.id.hotTag, true)
                }
            }
            if (showPerpetualTag && instrument.instrumentKind === InstrumentKind.Perpetual) {
                holder.setVisible(R.id.kind2, true)
            } else {
                holder.setGone(R.id.kind2, true)
            }
            holder.setText(R.id.quotaLabel, instrument.base_currency)

            // Both branches split on "/". For "BTC/USDT" the result is [BTC, USDT], giving the
            // name BTC and the symbol "/USDT". A name without a slash gives one element, so the
            // full showName is used.
            val instrumentArr =   if (item.showName.contains("/")) item.showName.split("/") else item.showName.split("/")
            mMarketManager.let {manager ->

                if (showOverview){
                    // Overview mode shows coin_type and the full name from getIconDetail when icon
                    // detail exists, else showName with no symbol.
                    val mOverViewCoinDetail = item.mOverViewCoinDetail
                    // Overview mode shows showName with no symbol unless coin_type is found in
                    // instrumentMap; then it shows coin_type and that entry's fullName.
                    holder.setVisible(R.id.exchangeInstrumentListItemExchangeSymbol,false)
                    holder.setText(R.id.nameLabel, item.showName).setText(R.id.exchangeInstrumentListItemExchangeSymbol, "")
                    mOverViewCoinDetail?.coin_type?.let { name ->
                        manager.marketDataStore.instrumentMap[name]?.let {
                            holder.setVisible(R.id.exchangeInstrumentListItemExchangeSymbol,true)
                            holder.setText(R.id.nameLabel, name)
                            holder.setText(R.id.exchangeInstrumentListItemExchangeSymbol, "  "+it.fullName)
                        }
                    }
                }else{
                    if (instrumentArr.size > 1) {
                        holder.setVisible(R.id.exchangeInstrumentListItemExchangeSymbol,true)
                        holder.setText(R.id.nameLabel, instrumentArr[0])
                        holder.setText(R.id.exchangeInstrumentListItemExchangeSymbol, "/"+instrumentArr[1])
                    }else{
                        holder.setVisible(R.id.exchangeInstrumentListItemExchangeSymbol,false)
                        holder.setText(R.id.nameLabel, item.showName).setText(R.id.exchangeInstrumentListItemExchangeSymbol, "")
                    }
                }

                // All three branches make the same getMarketData call, so the instrument kind does
                // not change the result here.
                val  marketDataForPrice = if (instrument.instrumentKind === InstrumentKind.Perpetual) {
                    manager.getMarketData(instrument)
                } else if (instrument.instrumentKind == InstrumentKind.Demo){
                    manager.getMarketData(instrument)
                }else {
                    manager.getMarketData(instrument)
                }


                // The qryMarketData snapshot is used only when no live data exists. The current
                // price shows its markPrice rather than its lastPrice, and the background colour
                // follows the sign of priceChangedPercent.
                if (marketDataForPrice == null && item.qryMarketData != null) {
                    val qryMarketData = item.qryMarketData
                    // Reading the value into a local allows the smart cast. A closed instrument
                    // falls through to the placeholders.
                    if (qryMarketData != null && opened) {
                        val turnOver = qryMarketData.turnOver
                        holder.setText(R.id.totalTrans,mStringManager.formatAmountWithUnit2(turnOver) )
                        holder.setText(R.id.uPriceLabel, mStringManager.formatUnitAmount(qryMarketData.lastPrice?.toString(),pointNum,mMarketManager))
                        holder.setText(R.id.basePriceLabel, mStringManager.formatSignedPercentWithUnit(qryMarketData.priceChangedPercent))
                        val lastPrice = mStringManager.formatSeparated(
                            mStringManager.formatOrderBookPrice(pointNum, qryMarketData.markPrice))
                        //修改多余小数点
                        holder.setText(R.id.currentPriceLabel, lastPrice)
                        if (qryMarketData.priceChangedPercent < 0){
                            holder.setBackgroundResource(R.id.basePriceLabel, R.drawable.shape_market_price_red)
                        }else{
                            holder.setBackgroundResource(R.id.basePriceLabel, R.drawable.shape_market_price_green)
                        }
                    } else {
                        holder.setText(R.id.basePriceLabel, "--")
                            .setText(R.id.currentPriceLabel,  "--")
                            .setText(R.id.totalTrans, "--")
                            .setText(R.id.uPriceLabel, "--")
                        holder.setBackgroundResource(R.id.basePriceLabel, R.drawable.shape_market_price_green)
                    }
                } else {
                    bindMarketData(holder,marketDataForPrice,opened,pointNum)
                }


                // opened and pointNum are captured at bind time, so every later tick for this row
                // is formatted with those values. The Disposable is stored in the tag and in
                // subscriptions so that a rebind or disposeSubscriptions can release it.
                val disposable = manager.marketDataSubject.filter { data -> data.instrument_name == item.instrument_name }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { marketData ->
                            bindMarketData(holder,marketData,opened,pointNum)
                    }
                holder.itemView.tag = disposable
                subscriptions.add(disposable)
            }
        }
    }
}
