/*
 * Lists LanguageBean entries by their display text and marks the row at selectedPosition through
 * the view's selected state, which the layout can style.
 */
package com.ixberel.exchange.future.set.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageBean
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class LanguageAdapter(
    layoutId: Int,
    entries: MutableList<LanguageBean>?
) : BaseQuickAdapter<LanguageBean, BaseViewHolder>(
    layoutId,
    entries
), LoadMoreModule {
    /**
     * The first row is selected by default. Changing this value does not rebind any rows, so it
     * only takes effect on rows bound afterwards.
     */
    var selectedPosition: Int =0
    override fun convert(holder: BaseViewHolder, item: LanguageBean) {
        item.let{
            val textView = holder.getView<CustomTextView>(R.id.text)
            textView.text=it.display
            // Every bind sets the selected state, so recycled views never keep a stale highlight.
            textView.setSelected(holder.layoutPosition==selectedPosition)
        }
    }
}
