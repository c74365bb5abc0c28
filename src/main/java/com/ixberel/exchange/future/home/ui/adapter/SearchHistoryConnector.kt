/*
 * Binds search-history rows for instruments. Each row shows a kind header only where the kind
 * changes from the previous row, the name split at the slash, and the last price and signed change
 * looked up live in the perpetual or spot market map. Each row also has a favorite checkbox.
 * Symbol and price text sizes switch between a fixed compact size and the size captured on the
 * first bind, driven by compactMode, which takes effect only when rows are bound again. Checkbox
 * taps reach the owner through the adapter's child-click listener.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.checkView.CheckBoxImgView

class SearchHistoryConnector(list: ArrayList<InstrumentMarketDetail>, private val mStringManager: StringsManager, private val mMarketManager: MarketManager) :
    BaseQuickAdapter<InstrumentMarketDetail, BaseViewHolder>(R.layout.item_search_history_connect, list),
    LoadMoreModule {
    /**
     * Built on first use inside convert rather than at construction, then shared by every row.
     */
    private val colorManagerLazy: Lazy<ColorManager> = kotlin.lazy {
        ColorManager(context)
    }
    /**
     * Shared by all rows: filled from the first bound holder's layout sizes and reused as the
     * non-compact size on every later bind.
     */
    private var symbolTextSizePx: Float? = null
    private var priceTextSizePx: Float? = null

    override fun convert(holder: BaseViewHolder, item: InstrumentMarketDetail) {
        var currentIndex = holder.bindingAdapterPosition

        // Headers assume the data is ordered by kind: with kinds spot, spot, perpetual, rows 0 and
        // 2 show a header and row 1 hides it.
        if (currentIndex != 0) {
            val preItem = data[currentIndex - 1]
            if (preItem.instrument?.kind == item.instrument?.kind) {
                holder.setGone(R.id.tvOrderTypeTitle, true)
            } else {
                holder.setVisible(R.id.tvOrderTypeTitle, true)
                holder.setText(R.id.tvOrderTypeTitle, item.instrument?.kind?.uppercase())
            }
        } else {
            holder.setVisible(R.id.tvOrderTypeTitle, true)
            holder.setText(R.id.tvOrderTypeTitle, item.instrument?.kind?.uppercase())
        }
        // A null showName leaves both texts untouched, so a recycled row keeps the previous item's
        // name. "BTC/USDT" gives "BTC" and "/USDT"; any part after a second slash is dropped.
        item.showName?.let { name->
            if (name.contains("/")) {
                val parts = name.split("/")
                holder.setText(R.id.tvSymbol, parts[0])
                holder.setText(R.id.tvSlash, "/" + parts[1])
            } else {
                holder.setText(R.id.tvSymbol, name)
                holder.setText(R.id.tvSlash, "")
            }
        }
        // Perpetual data is keyed by instrument_name and everything else by the instrument's
        // marketDataKey. A missing entry leaves marketData null, and the price formatter then
        // receives the string "null".
        val marketData = if(item.instrument?.kind == InstrumentKind.Perpetual.value){
            mMarketManager.perpetualManager.marketDataMap[item.instrument_name]
        }else{
            mMarketManager.spotMarketManager.marketDataMap[item.instrument?.marketDataKey]
        }
        holder.setText(
            R.id.tvPrice,
            mStringManager.showWithAccuracy(
                item.instrument?.priceAccuracy,
                marketData?.last_price.toString()
            ),
        )
        holder.setText(R.id.tvChangeRate, mStringManager.formatSignedPercentWithUnit(marketData?.stats?.takeIf { marketData != null }?.priceChange))

        holder.setTextColor(R.id.tvChangeRate, colorManagerLazy.value.getColorByValue(marketData?.stats?.priceChange))
        val checkBox = holder.getView<CheckBoxImgView>(R.id.id_7f0a067e)
        val collectMap = UserManager.getInstance().getUserProfileDataStore().favoriteInstruments.value
        checkBox.setChecked(collectMap?.containsKey(item.instrumentKey) ?: false)

        // Shrinks both texts to 12dp; when the flag is false the layout size captured on the first
        // bind is restored.
        val tvSymbol = holder.getView<TextView>(R.id.tvSymbol)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        if (symbolTextSizePx == null) {
            symbolTextSizePx = tvSymbol.textSize
            priceTextSizePx = tvPrice.textSize
        }
        if(compactMode){
            tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        } else {
            symbolTextSizePx?.let { tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            priceTextSizePx?.let { tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        // Registers the checkbox id so its taps are routed to the item child-click listener with
        // the row's position.
        addChildClickViewIds(R.id.id_7f0a067e)
        bindViewClickListener(viewHolder, position)
    }

    var compactMode: Boolean = false
}
