/*
 * Binds market instruments into a bottom list in which each row shows the instrument's localized
 * name. The row whose showName equals the selectedName passed at construction is drawn in the
 * brand color with a heavier weight. When selectedName is null, color and weight are left
 * untouched, so recycled rows keep their last styling.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * 仅有item展现的adapter
 */
class CommonItemBottomAdapter3(dataList: ArrayList<InstrumentMarketDetail>?, private val selectedName: String?,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<InstrumentMarketDetail, BaseViewHolder>(R.layout.item_recharge_bottom, dataList),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: InstrumentMarketDetail) {
        val tv = helper.getView<View>(R.id.tv_item_recharge_bottom)
        // Both branches set color and weight so that, with a selectedName given, a recycled row
        // never keeps the highlight of an earlier item; the comparison is exact and
        // case-sensitive.
        selectedName?.let {
            if (it == item.showName) {
                helper.setTextColor(R.id.tv_item_recharge_bottom, context.getColor(R.color.brand_text))
                (tv as CustomTextView).setRough(roughValue = 1)
            } else {
                (tv as CustomTextView).setRough(roughValue = 0)
                helper.setTextColor(R.id.tv_item_recharge_bottom, context.getColor(R.color.text))
            }
        }

        // The label goes through localizeTransactionType rather than showing showName raw, while
        // the selection test above uses the raw showName.
        helper.setText(R.id.tv_item_recharge_bottom,
            stringsManager.localizeTransactionType(context, item.showName))
    }

}
