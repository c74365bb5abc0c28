/*
 * Renders string options in a selectable popup list. It highlights the row at selectedPosition and
 * turns each string into display text according to contentType. The entry "ALL" is always replaced
 * by the localized "all" label.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

open class SelectItemReturnIndexAdapter(
    listSelect: ArrayList<String>,
    private val selectedPosition: Int,
    private val stringsManager: StringsManager,
    item_select: Int
) :BaseQuickAdapter<String, BaseViewHolder>(item_select, listSelect),LoadMoreModule
{

    //默认的是英文
    var contentType = 2

    override fun convert(holder: BaseViewHolder, data: String) {
        val textView = holder.getView<CustomTextView>(R.id.tv_item_content)
        // A selectedPosition of -1 means no row is highlighted. Every other row is reset to the
        // default colour, because recycled views keep their old colour.
        if (selectedPosition != -1 && holder.layoutPosition == selectedPosition) {
            holder.setTextColorRes(R.id.tv_item_content, R.color.color_01e2b2)
        } else {
            holder.setTextColorRes(R.id.tv_item_content, R.color.text_214057)
        }
        // The match ignores case and takes precedence over contentType.
        val text = if(data.equals("ALL", ignoreCase = true)){
            stringsManager.getOnlineString(context, R.string.all)
        }else{
             // A contentType of 0 looks the text up with getLocalizedString and an empty fallback,
             // and 1 localizes it as a transaction type. Any other value, including the default 2,
             // shows the raw string.
             when (contentType) {
                 0 -> {
                     stringsManager.getLocalizedString(data,"")
                 }
                 1 -> {
                     stringsManager.localizeTransactionType(context, data)
                 }
                 else -> {
                     data
                 }
             }
        }
        holder.setText(R.id.tv_item_content, text)
    }

}
