/*
 * Renders plain strings for a selection popup, highlighting the row at selectedPosition and
 * choosing how each string becomes its label. Labels are picked in a fixed order. Any case of
 * "ALL" wins and shows an online string resource. Otherwise contentType decides between a lookup
 * by key, transaction-type localization, or the raw string.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * 仅有item展现的adapter
 */
class CommonItemWithTransrateAdapter(
    dataList: MutableList<String>?,
    val selectedPosition: Int,
    val contentType: SelectItemContentType?,
    val stringsManager: StringsManager
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_string, dataList), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: String) {
        val tv = helper.getView<CustomTextView>(R.id.tv_item_only_string)
        // A value of -1 means nothing is selected, so every row gets the regular weight and the
        // plain text color.
        if (selectedPosition != -1 && helper.layoutPosition == selectedPosition) {
            tv.setRough(roughValue = CustomTextView.Rough.Middle)
            helper.setTextColorRes(R.id.tv_item_only_string, R.color.brand_bg)
        } else {
            tv.setRough(roughValue = CustomTextView.Rough.Regular)
            helper.setTextColorRes(R.id.tv_item_only_string, R.color.text)
        }
        if (item.equals("ALL", ignoreCase = true)) {
            helper.setText(R.id.tv_item_only_string, stringsManager.getOnlineString(context, R.string.string_713))
        } else {
            // A null or any other contentType falls through to the raw item text, so "BTC" is
            // shown as "BTC".
            if (contentType == SelectItemContentType.TYPE_ERROR_NET) {
                val text = stringsManager.getLocalizedString(item, "")
                helper.setText(R.id.tv_item_only_string, text)
            } else if (contentType == SelectItemContentType.TYPE_TRANSLATE) {
                val text = stringsManager.localizeTransactionType(context, item)
                helper.setText(R.id.tv_item_only_string, text)
            } else {
                helper.setText(R.id.tv_item_only_string, item)
            }
        }

    }

}
