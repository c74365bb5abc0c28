package com.ixberel.exchange.future.home.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.utils.UIUtils

class FunctionGridAdapter : BaseQuickAdapter<HomeFunDetail, BaseViewHolder>(2131558904, null) {
    
    var editMode = false
    /**
     * Names in this set count as already chosen, so in edit mode they get no add button.
     */
    var selectedNames = setOf<String?>() 
    
    init {
        // The ids CategoryAdapter tells apart (add, remove); remove is always hidden here, so only
        // add can be tapped.
        addChildClickViewIds(R.id.ivAdd, R.id.ivDelete)
    }
    
    // The category rows feed their grid through these.
    fun submitList(list: List<HomeFunDetail>) = setList(list)
    fun updateEditMode(mode: Boolean) { editMode = mode; notifyDataSetChanged() }
    fun updateQuickAccessFunctionNames(names: Set<String>) { selectedNames = names; notifyDataSetChanged() }

    override fun convert(holder: BaseViewHolder, item: HomeFunDetail) {
        val iconUrl = if (UIUtils.isDarkMode(context)) {
            item.iconDark ?: item.icon
        } else {
            item.icon ?: item.iconDark
        }
        if (!iconUrl.isNullOrEmpty()) {
            Glide.with(context).load(iconUrl).into(holder.getView<ImageView>(R.id.icon))
        } else {
            holder.setImageDrawable(R.id.icon, context.getDrawable(item.img))
        }
        holder.setText(R.id.name, item.title)
        if (item.isShowNew) holder.setVisible(R.id.iv_mark, true) else holder.setGone(R.id.iv_mark, true)
        holder.setGone(R.id.newSign, true)
        val isSelected = selectedNames.contains(item.name)
        if (editMode) {
            // In edit mode only unselected items show add. Outside edit mode both buttons are
            // hidden.
            if (isSelected) {
                holder.setGone(R.id.ivAdd, true)
                holder.setGone(R.id.ivDelete, true)
            } else {
                holder.setVisible(R.id.ivAdd, true)
                holder.setGone(R.id.ivDelete, true)
            }
        } else {
            holder.setGone(R.id.ivAdd, true)
            holder.setGone(R.id.ivDelete, true)
        }
    }
}
