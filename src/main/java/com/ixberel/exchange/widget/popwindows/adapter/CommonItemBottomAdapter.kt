/*
 * Shows strings in a bottom popup, localizing each as a transaction type and highlighting the one
 * equal to selectedValue.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

open class CommonItemBottomAdapter(
    data: MutableList<String>?,
    private val stringsManager: StringsManager

) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_view, data), LoadMoreModule {
    var selectedValue: String? = null


    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTitle=holder.getView<View>(R.id.tvTitle)
        // A null selection leaves every row in normal colour and weight; otherwise the match
        // ignores case and compares the raw item, not the localized text shown.
        if (selectedValue ==null){
            holder.setTextColor(R.id.tvTitle, context.getColor(R.color.normal_text_color))
            (tvTitle as CustomTextView).setRough(0)
        }else{
            if (selectedValue.equals(item, true)) {
                holder.setTextColor(R.id.tvTitle, context.getColor(R.color.main_color))
                (tvTitle as CustomTextView).setRough(1)
            } else {
                (tvTitle as CustomTextView).setRough(0)
                holder.setTextColor(R.id.tvTitle, context.getColor(R.color.normal_text_color))
            }
        }

        holder.setText(R.id.tvTitle,  stringsManager.localizeTransactionType(context,item))
    }

    /**
     * Rebinds every row, since any row may gain or lose the highlight.
     */
    fun setSelectedItem(selected: String?) {
        selectedValue = selected
        notifyDataSetChanged() // Update the UI
    }
}
