/*
 * Renders string options in a popup list with the same selection and translation scheme as the
 * index adapter. It uses SelectItemContentType instead of an int, and the selected row also gets a
 * heavier text weight. The default mode passes each entry through getLocalizedString.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

open class SelectItemSupendAdapter(
    listSelect: MutableList<String>,
    private val selectedPosition: Int,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_itemandfloat, listSelect), LoadMoreModule {

    var contentType: SelectItemContentType = SelectItemContentType.TYPE_TRANSLATE // 默认的是英文

    override fun convert(holder: BaseViewHolder, data: String) {
        val textView = holder.getView<CustomTextView>(R.id.tv_item_content)
        // The selected row gets Middle weight and the highlight colour. Other rows are explicitly
        // reset to Regular weight and the default colour, so a recycled row does not keep the
        // highlight.
        if (selectedPosition != -1 && holder.layoutPosition == selectedPosition) {
            textView.setRough(CustomTextView.Rough.Middle)
            holder.setTextColorRes(R.id.tv_item_content, R.color.color_01e2b2)
        } else {
            textView.setRough(CustomTextView.Rough.Regular)
            holder.setTextColorRes(R.id.tv_item_content, R.color.text_214057)
        }

        val text = if (data.equals("ALL", ignoreCase = true)) {
            stringsManager.getOnlineString(context, R.string.all)
        } else {

            // TYPE_TRANSLATE looks the text up with an empty fallback, and TYPE_ERROR_NET
            // localizes it as a transaction type. Any other type shows the raw string.
            when (contentType) {
                SelectItemContentType.TYPE_TRANSLATE -> {
                    stringsManager.getLocalizedString(data, "")
                }
                SelectItemContentType.TYPE_ERROR_NET -> {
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
