/*
 * Lists price alerts, grouping consecutive alerts of one symbol under a header that shows that
 * symbol's live last price and change. convert resolves the symbol's instrument and decides
 * whether the row starts a group by comparing it with the previous item in data. Header rows
 * subscribe to marketManager.marketDataSubject, so bindPriceInfo refreshes the header on the main
 * thread. Each subscription is stored on the item view's tag and in disposables, and it is
 * disposed the next time that view is bound. The alert body shows an icon, a localized condition
 * label and a value chosen by the alert type.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class PriceWarnOldAdapter(list: ArrayList<PriceWarnEntity>,val mStringManager: StringsManager,val marketManager: MarketManager) :
    BaseQuickAdapter<PriceWarnEntity, BaseViewHolder>(R.layout.item_price_warn, list),
    LoadMoreModule {
    /**
     * Held as an explicit Lazy, so readers go through .value; it is resolved from the adapter's
     * context on first use.
     */
    val colorManager: Lazy<ColorManager> = lazy { ColorManager.getInstance(context) }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        super.onItemViewHolderCreated(viewHolder, i)
        addChildClickViewIds(R.id.txvDel) // the delete button PriceWarnListener handles (was tv_tip, which no row has)
        bindViewClickListener(viewHolder, i)
    }
    /**
     * Holds each header subscription made in convert until the view it is tagged on is bound
     * again.
     */
    val disposables = arrayListOf<Disposable>()

    /**
     * Writes the last price using the instrument's priceAccuracy and the signed change percentage,
     * coloured by ColorManager from the change's string value.
     */
    fun bindPriceInfo(holder: BaseViewHolder, instrument: Instrument, it: MarketData){
        holder. setText(R.id.tv_last_price,mStringManager.formatOrderBookPrice(instrument.priceAccuracy,it.lastPrice))
            .setText(R.id.tv_price_rate,  mStringManager.formatSignedPercentWithUnit(it.priceChange))
            .setTextColor(R.id.tv_price_rate,colorManager.value.getColorByValue(it.priceChange.toString()))

    }

    override fun convert(holder: BaseViewHolder, item: PriceWarnEntity) {
        val entity=item
        // drop the market subscription left from the previous binding of this view
        if(holder.itemView.tag != null && holder.itemView.tag is Disposable) {
            (holder.itemView.tag as Disposable).let {
                it.dispose()
                if(disposables.contains(it)){
                    disposables.remove(it)
                }
            }

        }
        // An unknown symbol leaves all of the row's views untouched.
        val instrument = marketManager.getInstrumentByName(entity.symbol)
        instrument?.let {
            val position = holder.bindingAdapterPosition
            // A row opens a group when it is first or when its symbol differs from the previous
            // item's. For example, symbols [A, A, B] give headers at positions 0 and 2 only, so
            // equal symbols must sit next to each other in data.
            entity.isShowTop =  if(position==0){
                true
            }else{
                (data[position-1] as PriceWarnEntity).symbol!=entity.symbol

            }
            if(entity.isShowTop){
                holder.setVisible(R.id.ll_show_top, true)
                (marketManager.perpetualManager.marketDataMap[entity.symbol]).let {
                    if(it!=null){
                        bindPriceInfo(holder,instrument,it)
                    }
                }

                // Only emissions for this row's symbol pass the filter, and they are delivered on
                // the main thread, where the view updates must run.
                val disposable=marketManager.marketDataSubject.filter { it.instrument_name==entity.symbol }.subscribeOn(
                    Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        bindPriceInfo(holder,instrument,it)

                    }
                // The tag is what the disposal step at the top of convert finds on the next bind
                // of this view.
                holder.itemView.tag=(disposable)
                disposables.add(disposable)

            }else{
                // Non-header rows hide the header block with setGone, so it takes no space.
                holder.setGone(R.id.ll_show_top, true)
            }
            holder.setText(R.id.tv_title, it.showName)
            // Types 1 and 2 are price thresholds formatted with priceAccuracy. Types 3 and 4 are
            // percentage moves shown as the absolute value plus "%", so -5 and 5 read the same.
            // Any other type leaves the icon, name and value unchanged.
            when(entity.type){
                1->{
                    holder.setImageResource(R.id.img_name, R.drawable.icon_item_warn_up)
                        .setText(R.id.tv_name, mStringManager.getOnlineString(context,
                            R.string.price_warning_options_above_last_price))
                        .setText(R.id.tv_value, mStringManager.formatOrderBookPrice(it.priceAccuracy,entity.value))
                }
                2->{
                    holder.setImageResource(R.id.img_name, R.drawable.icon_item_warn_down)
                        .setText(R.id.tv_name, mStringManager.getOnlineString(context,
                            R.string.price_warning_options_below_last_price))
                        .setText(R.id.tv_value, mStringManager.formatOrderBookPrice(it.priceAccuracy,entity.value))
                }
                3->{
                    holder.setImageResource(R.id.img_name, R.drawable.icon_item_warn_up)
                        .setText(R.id.tv_name, mStringManager.getOnlineString(context,
                            R.string.price_warning_options_percentage_rise))
                        .setText(R.id.tv_value, Math.abs(entity.value).toString()+"%")
                }
                4->{
                    holder.setImageResource(R.id.img_name, R.drawable.icon_item_warn_down)
                        .setText(R.id.tv_name, mStringManager.getOnlineString(context,
                            R.string.price_warning_options_percentage_decline))
                        .setText(R.id.tv_value, Math.abs(entity.value).toString()+"%")                }
        }
        }
    }
}
