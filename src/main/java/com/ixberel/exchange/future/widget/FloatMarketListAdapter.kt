/*
 * Binds one row per InstrumentMarketDetail in a floating market list, showing name, last price and
 * percent change, and keeps each row live through the market manager's data stream. convert first
 * disposes the subscription stored in the row's itemView tag. It then fills prices from the
 * perpetual or spot market data map, chosen by instrument kind, and falls back to the item's
 * queried snapshot. Finally it attaches a new filtered subscription that calls updatePrices on the
 * main thread. Each subscription is also kept in disposables so onDetachedFromRecyclerView can
 * dispose them all.
 */
package com.ixberel.exchange.future.widget

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FloatMarketListAdapter(
    list: ArrayList<InstrumentMarketDetail>,
    observableHelper: ObservableHelper,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager
) : BaseQuickAdapter<InstrumentMarketDetail, BaseViewHolder>(R.layout.item_float_market_list_fragment,list), LoadMoreModule {
    /**
     * Created lazily in convert from the adapter context; while it is null, updatePrices skips
     * coloring.
     */
    var colorManager:ColorManager?=null
    /**
     * Live subscriptions of bound rows; an entry is removed when its row is rebound, and all are
     * cleared on detach.
     */
    private val disposables= HashSet<Disposable>()
    var emptyState:Boolean=false
    var displayMode = "0" // "0"显示涨跌幅，"1"、"2"隐藏涨跌幅并缩小价格字号
    /**
     * When emptyState is true the list reports exactly one item whatever the data holds, e.g. to
     * show a single placeholder row.
     */
    override fun getItemCount(): Int {
        if(emptyState){
            return  1
        }
        return super.getItemCount()
    }
    override fun convert(holder: BaseViewHolder, item: InstrumentMarketDetail) {
        if(colorManager==null){
            colorManager= ColorManager.getInstance(context)
        }
        val lastPrice=holder.getView<CustomTextView>(R.id.last_price)
        //解除之前的订阅
        var tag = holder.itemView.tag
        if(tag!=null && tag is Disposable){
            val disposable=tag as Disposable
            disposable.dispose()
            if(disposables.contains(disposable)){
                disposables.remove(disposable)
            }
        }
        val instrument=item.instrument
        if(instrument!=null){
            val priceAccuracy=instrument.priceAccuracy
            val volumeAccuracy=instrument.volumeAccuracy
            val isOpened=instrument.isOpened
            holder.setText(R.id.tv_instrument_name,item.showName)
            // Any other mode value leaves the size and visibility as the last binding of this
            // holder set them.
            when(displayMode){
                "0" -> {
                    lastPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    holder.setVisible(R.id.last_price_chanage,true)

                }
                "1" -> {
                    lastPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    holder.setGone(R.id.last_price_chanage,true)

                }
                "2" -> {
                    lastPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    holder.setGone(R.id.last_price_chanage,true)
                }
            }
            // Live data is keyed by marketDataKey in a per-kind map: perpetual instruments read
            // the perpetual manager, every other kind reads the spot manager.
            var marketData:MarketData?=null
            if(instrument?.instrumentKind== InstrumentKind.Perpetual) {
                marketData = marketManager.perpetualManager.marketDataMap[instrument?.marketDataKey]
            }else{
                marketData = marketManager.spotMarketManager.marketDataMap[instrument?.marketDataKey]
            }
            // The queried snapshot is used only when no live entry exists; a closed instrument or
            // a missing snapshot shows "--" in both fields.
            if(marketData==null && item.qryMarketData!=null){
                var qryMarketData=item.qryMarketData
                if(qryMarketData!=null && isOpened){
                    val priceChanged=qryMarketData.priceChangePercent
                    holder.setText(R.id.last_price_chanage,stringsManager.formatSignedPercentWithUnit(priceChanged))
                    var lastPriceTextView = holder.getView<CustomTextView>(R.id.last_price)
                    val lastPriceText = stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(priceAccuracy,qryMarketData.lastPrice))
                    lastPriceTextView.setText(lastPriceText)
                    // Long text shrinks the font by 2 sp: a formatted price of 12 characters gets
                    // 12 instead of 14 in mode "0", 10 in mode "1" and 8 in other modes.
                    val textSize = when {
                        lastPriceText.length > 11 -> when (displayMode) {
                            "0" -> 12f
                            "1" -> 10f
                            else -> 8f
                        }
                        else -> when (displayMode) {
                            "0" -> 14f
                            "1" -> 12f
                            else -> 10f
                        }
                    }
                    lastPriceTextView.setTextSize(textSize)
                    // A negative change colors both price and change with the down color; zero
                    // counts as up.
                    if(colorManager!=null){
                        if(qryMarketData.priceChangePercent<0){
                            holder.setTextColor(R.id.last_price_chanage,colorManager!!.getColorDown())
                                .setTextColor(R.id.last_price,colorManager!!.getColorDown())
                        }else{
                            holder.setTextColor(R.id.last_price_chanage,colorManager!!.getColorUp())
                                .setTextColor(R.id.last_price,colorManager!!.getColorUp())
                        }
                    }
                }else{
                    holder.setText(R.id.last_price_chanage,"--")
                        .setText(R.id.last_price,"--")
                }
            }else{
                updatePrices(holder,marketData,isOpened,priceAccuracy)
            }
            // The filter on instrument_name makes each row react only to its own instrument, and
            // isOpened and priceAccuracy are captured from this binding. Delivery is observed on
            // the main thread because the callback touches views.
            val disposable=marketManager.marketDataSubject.filter { item.instrument_name==it.instrument_name }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        updatePrices(holder,it,isOpened,priceAccuracy)
                    }
            // Stored in the tag so the next convert on this holder can find and dispose it.
            holder.itemView.tag=disposable
            disposables.add(disposable)
        }
    }
    /**
     * Renders one MarketData into the row. Null data or a closed instrument show "--" in both
     * fields and keep the previous colors. Otherwise the text is set, the font is sized as in
     * convert, and both views are colored by the sign of getStats().priceChange; coloring is
     * skipped when colorManager or the stats are null.
     */
    fun updatePrices(holder:BaseViewHolder, it: MarketData?, isOpened:Boolean,priceAccuracy:Int) {
        if(it==null){
            holder.setText(R.id.last_price_chanage,"--")
                .setText(R.id.last_price,"--")
            return
        }
        if(!isOpened){
            holder.setText(R.id.last_price_chanage,"--")
                .setText(R.id.last_price,"--")
            return
        }
        val priceChanged=it.priceChange
        holder.setText(R.id.last_price_chanage,stringsManager.formatSignedPercentWithUnit(priceChanged))
        val lastPriceText = stringsManager.formatSeparated(stringsManager.formatOrderBookPrice(priceAccuracy,it.last_price))
        var lastPriceTextView = holder.getView<CustomTextView>(R.id.last_price)
        lastPriceTextView.setText(lastPriceText)
        val textSize = when {
            lastPriceText.length > 11 -> when (displayMode) {
                "0" -> 12f
                "1" -> 10f
                else -> 8f
            }
            else -> when (displayMode) {
                "0" -> 14f
                "1" -> 12f
                else -> 10f
            }
        }
        lastPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        if(colorManager==null){
            return
        }
        if(it.getStats()==null){
            return
        }
        if(it.getStats()!!.priceChange<0){
            holder.setTextColor(R.id.last_price_chanage,colorManager!!.getColorDown())
                .setTextColor(R.id.last_price,colorManager!!.getColorDown())
        }else{
            holder.setTextColor(R.id.last_price_chanage,colorManager!!.getColorUp())
                .setTextColor(R.id.last_price,colorManager!!.getColorUp())
        }
    }
    /**
     * Disposing every tracked subscription on detach stops the streams from writing into removed
     * views, and clearing the set drops references that are no longer needed.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }
}
