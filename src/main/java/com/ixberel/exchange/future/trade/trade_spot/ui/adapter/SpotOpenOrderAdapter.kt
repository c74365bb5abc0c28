/*
 * Binds each open spot order into a row of a pageable list (LoadMoreModule), showing name, last
 * update time, price, direction and filled versus total amount. Each bind looks up the instrument
 * through MarketManager for currency labels and decimal accuracies. Direction colours come from a
 * lazily created ColorManager. The filled share is computed from the order's string amounts and
 * shown as percentage text in a CustomTextView.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import java.util.ArrayList

class SpotOpenOrderAdapter(list: ArrayList<QryOpenOrderRsp>, val stringsManager: StringsManager, val marketManager: MarketManager) :
    BaseQuickAdapter<QryOpenOrderRsp, BaseViewHolder>(R.layout.item_open_order,list), LoadMoreModule {
    /**
     * Created on first use, when the adapter already has a context, and then reused by every bind.
     */
    private val colorManager by lazy {
        ColorManager.getInstance(context)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // View 2131363369 is registered as a clickable child before the listeners are bound, so
        // taps on it reach the adapter's child click listener.
        addChildClickViewIds(2131363369)
        bindViewClickListener(viewHolder, position)
    }

    override fun convert(holder: BaseViewHolder, item: QryOpenOrderRsp) {
        val instrument = marketManager.getInstrumentByName(item.instrument_name)

        holder.setText(R.id.item_open_order_title, instrument?.show_name)
            .setText(
                R.id.item_open_order_time, DateUtil.getDateTimeFormat(item.last_update_timestamp)
            )
            .setText(
                R.id.item_open_order_volume, stringsManager.getOnlineString(context, R.string.string_executedorders)+"(${instrument?.quote_currency})"
            )
            .setText(
                R.id.item_open_order_amount, stringsManager.getOnlineString(context, R.string.string_amount)+"(${instrument?.base_currency})"
            )
            .setText(
                R.id.item_open_order_price_real, item.getPriceValueShow(context, instrument?.priceAccuracy,stringsManager)
            )
            .setText(R.id.tv_direction, item.direction.uppercase())

        // The test uses the raw amount string, not the formatted one. For example, amount
        // "12345.678901" (12 characters) puts "/total" on a second line, while amount "2" keeps
        // "filled/total" on one line.
        if (item.amount.length > 10) {
            holder.setText(
                R.id.item_open_order_volume_value,
                stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.filled_amount))+ "\n/" +
                        stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.amount))
            )
        }else{
            holder.setText(
                R.id.item_open_order_volume_value,
                stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy,item.filled_amount)) + "/" +
                        stringsManager.formatSeparated(stringsManager.showWithAccuracy(instrument?.volumeAccuracy,item.amount))
            )
        }
        // Direction is compared after upper-casing, so "buy" also matches. Any other value gets
        // the second background and the short colour. Both branches restyle the view, so a
        // recycled row never keeps the other side's look.
        if (item.direction.uppercase() == "BUY") {
            ColorManager.getInstance(context)
            holder.setBackgroundResource(R.id.tv_direction, 2131230961)
            holder.setTextColor(R.id.tv_direction,colorManager.getColorLong())
        }else{
            ColorManager.getInstance(context)
            holder.setBackgroundResource(R.id.tv_direction, 2131231001)
            holder.setTextColor(R.id.tv_direction,colorManager.getColorShort())
        }

        val chart = holder.getView<CustomTextView>(R.id.tv_filled)

        // The filled fraction is filled_amount / amount; for example, filled "2.5" of amount "10"
        // gives 0.25, which formatPercentString turns into the label. Both strings must parse as
        // floats or toFloat throws NumberFormatException. An amount of zero gives NaN or Infinity.
        var p = item.filled_amount.toFloat() / item.amount.toFloat()
        var rs = stringsManager.formatPercentString(p.toString())
        // The two slices are the filled and unfilled shares of the same amount, so they add up to
        // 1.
        var entries =
            arrayOf<PieEntry>(
                PieEntry(p),
                PieEntry((item.amount.toFloat() - item.filled_amount.toFloat()) / item.amount.toFloat())
            )

        val l = arrayListOf<PieEntry>(*entries)
        val set = PieDataSet(l, "")

        set.k = false
        ColorManager.getInstance(context)
        set.a = arrayListOf(
            Color.rgb(21, 198, 177),
            Color.argb(26, 26, 32, 46)
        )
        PieData(set)

        chart.setText(rs)
    }
}
