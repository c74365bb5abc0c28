/*
 * Renders a list of rows, each with a price field, an amount field and a delete button. The item
 * strings are never read: convert formats each row from the adapter's shared scale and step
 * settings and then empties both fields. Text watchers added once per holder forward every edit to
 * changeCallback, including the clears made during binding. The delete button's click goes to
 * ViewClickDispatcher together with both fields.
 */
package com.ixberel.exchange.future.calculator.ui.adapter

import android.view.View
import app.ui.clicks.ViewClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.PriceEditText

class AverageEntryPriceCalcadapter(data: ArrayList<String>, val stringsManager: StringsManager) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.average_entry_itemv2, data), LoadMoreModule {


    /**
     * Scales and step apply to every row but take effect only when a row is next bound, so set
     * them before notifying the adapter.
     */
    var priceScale = 2;
    var amountScale = 2;
    var priceStep = 0.01;

    var changeCallback: ItemChangeCallBack? = null
    /** Receives row events as (code, data); the calculator screen sets an empty one. */
    var eventHandler: EventHandler? = null
    fun interface EventHandler {
        fun onEvent(code: Int, data: Any?)
    }
    fun interface ItemChangeCallBack {
        fun onItemChanged()
    }



    override fun convert(holder: BaseViewHolder, item: String) {
        val priceEditText = holder.getView<PriceEditText>(R.id.entry_price_input)
        val amountEditText = holder.getView<CurrencyEditText>(R.id.contracts_input)


        priceEditText.updatePrice(priceStep, priceScale)
        amountEditText.setAcurrency(amountScale)

        // Hints show zero formatted at each field's own scale.
        val priceHint = stringsManager.showWithAccuracy(priceScale, 0.0)

        val hint = stringsManager.showWithAccuracy(amountScale, 0.0)

        priceEditText.setHintText(12, priceHint)
        amountEditText.hint = hint


        // Clears text left in recycled views; the row's own watchers see the clear.
        priceEditText.setText("")
        amountEditText.setText("")

        holder.getView<View>(R.id.delete_btn)
            .setOnClickListener(ViewClickDispatcher(0, amountEditText, priceEditText))
    }

    /** Each row's watchers are attached once, when its holder is made. */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<PriceEditText>(R.id.entry_price_input).addTextWatcher(PriceWatcher(this))
        viewHolder.getView<CurrencyEditText>(R.id.contracts_input).addTextChangedListener(AmountWatcher(this))
    }

    override fun onViewHolderCreated(holder: BaseViewHolder, position: Int) {
        super.onViewHolderCreated(holder, position)
        // Registers the same child view id each time a holder is created, then wires this holder's
        // click handling.
        addChildClickViewIds(2131362333)
        bindViewClickListener(holder, position)
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }


}
