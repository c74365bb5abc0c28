/*
 * Lists asset transfer types in a bottom popup, showing each type's localized name and marking the
 * row at selectedPosition with a heavier weight and the main colour.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class AssetTransferItemBottomAdapter(
    data: MutableList<AssetTransferType>?,
    val selectedPosition: Int,
    private val stringsManager: StringsManager
) :
    BaseQuickAdapter<AssetTransferType, BaseViewHolder>(R.layout.common_item_view, data),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: AssetTransferType) {
        holder.setText(R.id.tvTitle, stringsManager.localizeTransactionType(context, stringsManager.localizeTransactionType(context,item.value)))
        val customTextView = holder.getView<CustomTextView>(R.id.tvTitle)
        // A selectedPosition of -1 highlights nothing; it is fixed at construction, and both
        // branches set weight and colour so a recycled row drops an old highlight.
        if (selectedPosition != -1 && holder.layoutPosition == selectedPosition) {
            customTextView.setRough(CustomTextView.Rough.Middle)
            holder.setTextColorRes(R.id.tvTitle, R.color.main_color)
        } else {
            customTextView.setRough(CustomTextView.Rough.Regular)
            holder.setTextColorRes(R.id.tvTitle, R.color.normal_text_color)
        }
    }
}
