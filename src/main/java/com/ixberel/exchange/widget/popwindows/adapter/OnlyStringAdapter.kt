/*
 * Shows plain strings with a movable single-row highlight. convert compares each row's layout
 * position with the mutable selectedPosition and gives the matching row a heavier weight and the
 * brand color.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class OnlyStringAdapter(
    layoutResId: Int, dataList: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {

    /**
     * Starts at 0, so the first row is highlighted until this is changed, and -1 clears the
     * highlight. A change only shows once the affected rows are bound again.
     */
    var selectedPosition = 0
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_item_only_string, item)
        val tv = helper.getView<CustomTextView>(R.id.tv_item_only_string)
        // Every branch sets both weight and color, so a recycled row drops a stale highlight.
        if (selectedPosition != -1) {
            if (helper.layoutPosition == selectedPosition) {
                tv.setRough(roughValue = CustomTextView.Rough.Middle)
                helper.setTextColorRes(R.id.tv_item_only_string, R.color.brand_bg)
            } else {
                tv.setRough(roughValue = CustomTextView.Rough.Regular)
                helper.setTextColorRes(R.id.tv_item_only_string, R.color.text)
            }
        } else {
            tv.setRough(roughValue = CustomTextView.Rough.Regular)
            helper.setTextColorRes(R.id.tv_item_only_string, com.orangex.base.R.color.text)
        }
    }
}
