/*
 * Binds each ChartIndicatorEntity to a view_super_indicator_item_layout row, showing the
 * indicator's name in the title and mirroring the entity's selected flag as the title's selected
 * state.
 */
package com.ixberel.exchange.views.kLine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class IndicatorAdapter(datas: ArrayList<ChartIndicatorEntity>?) : BaseQuickAdapter<ChartIndicatorEntity, BaseViewHolder>(
    R.layout.view_super_indicator_item_layout,
    datas
) {
    /**
     * When true, each bound title is forced to 70dp. The flag is read only while a row is being
     * bound, so rows already bound keep their width.
     */
    public var fixedWidth: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ChartIndicatorEntity) {
        var tvTitle: CustomTextView = holder.getView<CustomTextView>(R.id.tv_title)

        if (fixedWidth) {
            tvTitle.width = CommonUtilsOfSystem.dpToPx(context, 70f)
        }
        tvTitle.text = item.indicator.name
        tvTitle.isSelected = item.selected
    }
}
