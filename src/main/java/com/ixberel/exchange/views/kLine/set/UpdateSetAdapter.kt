/*
 * Binds each indicator parameter row: name, color swatch, check box, value field and plus and
 * minus steppers. The editable flag decides whether a row shows a check box and color picker or a
 * placeholder, and when it is off, every box is forced unchecked. Listeners are built on each bind
 * and share the row's Views bundle and its item, so edits to the field write straight back into
 * item.value through a ValueTextWatcher. IndicatorColorChangeCallback writes picked colors into
 * indicatorColors.
 */
package com.ixberel.exchange.views.kLine.set

import android.content.res.ColorStateList
import android.text.TextWatcher
import android.widget.CheckedTextView
import android.widget.ImageView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.future.market.ui.fragment.EditorActionHandler
import com.ixberel.exchange.utils.ConfigValueSupplier
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.kLine.klineView.utils.KPaintConfigManager

class UpdateSetAdapter(data: ArrayList<KLineSetEntity>): BaseQuickAdapter<KLineSetEntity, BaseViewHolder>(R.layout.item_update_index_set, data) {
    companion object {
        const val INITIAL_VALUE: Int = 0
    }
    /**
     * Built once on first use by casting the supplier's result; a result of any other type throws
     * ClassCastException.
     */
    val paintConfigManager: KPaintConfigManager by lazy { ConfigValueSupplier(23).invoke() as KPaintConfigManager }
    /**
     * Picked colors keyed by indicator name; binding reads swatch tints from
     * paintConfigManager.colorMap instead.
     */
    val indicatorColors = hashMapOf<String,Int>()
    var editable: Boolean = true

    /**
     * Bundles a row's views so its listeners get them without further lookups.
     */
    data class Views(
        val checkBox: CheckedTextView,
        val indicatorColor: ImageView,
        val valueEditText:  CurrencyEditText,
        val addButton: ImageView,
        val reduceButton: ImageView,
        val checkBoxPlaceHolder: View,
        val colorIndicator: View
    )
    override fun convert(holder: BaseViewHolder, item: KLineSetEntity) {
        val views = Views(
            checkBox = holder.itemView.findViewById(R.id.cTVCheckBox),
            indicatorColor= holder.itemView.findViewById(R.id.indicatorColor),
            valueEditText= holder.itemView.findViewById(R.id.etValue),
            addButton= holder.itemView.findViewById(R.id.ivAdd),
            reduceButton= holder.itemView.findViewById(R.id.ivReduce),
            checkBoxPlaceHolder= holder.itemView.findViewById(R.id.boxPlaceholder),
            colorIndicator= holder.itemView.findViewById(R.id.flColorIndicator),
        )
        with(holder) { setText(R.id.tvIndicatorName, item.name)
            setDebouncedClickListener(views.colorIndicator,ColorPickClickAction(this@UpdateSetAdapter,item,views))
            // Only rows whose name is in colorMap get a tint, so a recycled row with no entry
            // keeps the tint it already had.
            paintConfigManager.colorMap[item.name]?.let { colorInt ->
                (views.indicatorColor as ImageView).imageTintList = ColorStateList.valueOf(context.resources.getColor(colorInt,null))
            }
            views.checkBox.apply { isChecked = item.isCheck }
            val  colorRes = if (item.isCheck) R.color.color_text_black else R.color.color_text_gray
            with(holder) { setTextColor(R.id.etValue, context.getColor(colorRes)) }
            views.valueEditText.apply { isEnabled = item.isCheck }
            views.addButton.setOnClickListener(StepperClickListener(views,item, 0))
            views.reduceButton.setOnClickListener(StepperClickListener(views,item, 1))
            // Read from the box before the non-editable case clears it, so the steppers follow
            // item.isCheck.
            views.addButton.isEnabled = views.checkBox.isChecked
            views.reduceButton.isEnabled = views.checkBox.isChecked
            // Only the view is unchecked; item.isCheck keeps its value.
            if (!editable) views.checkBox.isChecked = false
            views.checkBox.apply { isEnabled = editable }
            if (editable) {
                views.checkBox.showView()
                views.checkBoxPlaceHolder.hideView()
                views.colorIndicator.showView()
            } else {
                views.checkBox.hideView()
                views.checkBoxPlaceHolder.showView()
                views.colorIndicator.hideView()
            }
            views.checkBox.setOnClickListener(CheckToggleClickListener(this@UpdateSetAdapter,views,holder,item))
            (views.valueEditText.getTag(R.id.etValue) as? TextWatcher)?.let { views.valueEditText.removeTextChangedListener(it) }
            views.valueEditText.setAcurrency(INITIAL_VALUE)
            views.valueEditText.setOnTouchListener(EditFocusTouchListener(views,0))
            holder.itemView.setOnTouchListener(EditFocusTouchListener(views, 1))
            val valueWatcher = ValueTextWatcher(views, item)
            views.valueEditText.addTextChangedListener(valueWatcher)
            // Stored as a tag under the etValue id so the next bind can find it and remove it.
            views.valueEditText.setTag(R.id.etValue, valueWatcher)
            views.valueEditText.setOnEditorActionListener(EditorActionHandler( 1))
            // Set after the watcher is attached, so the watcher runs at once, writing the same
            // number back into item.value and moving the cursor to the end.
            views.valueEditText.setText(item.value.toString()) } }
}
