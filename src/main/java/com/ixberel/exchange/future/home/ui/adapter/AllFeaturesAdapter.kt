/*
 * Binds a mixed list of tab titles, feature entries and bottom spacers for the full feature list,
 * using the layout registered in init for each item type. Two values are set from outside: the
 * edit flag and the set of quick-access function names. Each setter redraws every row, so convert
 * always reads the latest values. In edit mode a feature row shows its add button only when its
 * name is not in the quick-access set. Outside edit mode both buttons stay hidden.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.UIUtils

/**
 * 全部功能列表适配器（支持多种item类型）
 */
class AllFeaturesAdapter :
    BaseMultiItemQuickAdapter<FunctionTabItem, BaseViewHolder>() {

    private var editMode: Boolean = false
    /**
     * Names are matched exactly. With the empty default, no feature counts as already in quick
     * access, so in edit mode every feature shows its add button.
     */
    private var quickAccessFunctionNames: Set<String> = emptySet()

    init {
        // 1: 分栏标题  2: 功能项  3: 底部占位
        addItemType(1, R.layout.item_tab_title)
        addItemType(2, R.layout.item_all_feature)
        addItemType(3, R.layout.item_bottom_spacer)
        // 给可点击的子视图设置OnItemChildClickListener
        addChildClickViewIds(R.id.ivAdd, R.id.ivDelete)
    }

    fun setEditMode(value: Boolean) {
        val oldValue = editMode
        editMode = value
        LogUtil.logMessage("AllFeaturesAdapter.setEditMode: $oldValue -> $value")
        // The whole list is redrawn even when the value is unchanged, because old and new values
        // are never compared.
        notifyDataSetChanged()
    }

    fun setQuickAccessFunctionNames(value: Set<String>) {
        val oldSize = quickAccessFunctionNames.size
        quickAccessFunctionNames = value
        LogUtil.logMessage("AllFeaturesAdapter.setQuickAccessFunctionNames: size $oldSize -> ${value.size}, names=$value")
        notifyDataSetChanged()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: FunctionTabItem) {
        when (item) {
            is FunctionTabItem.TabTitleItem -> {
                val titleItem = item as FunctionTabItem.TabTitleItem
                holder.setText(R.id.tvTabTitle, titleItem.displayTitle)
            }
            is FunctionTabItem.FunctionItem -> {
                val functionItem = item as FunctionTabItem.FunctionItem
                // Dark mode prefers the dark icon URL and falls back to the light one; light mode
                // does the reverse. For example, in dark mode with iconDark null and icon set, the
                // light icon URL is loaded.
                val icon = if (UIUtils.isDarkMode(context)) {
                    functionItem.function.iconDark ?: functionItem.function.icon
                } else {
                    functionItem.function.icon ?: functionItem.function.iconDark
                }
                if (!icon.isNullOrEmpty()) {
                    Glide.with(context).asDrawable().load(icon).into(holder.getView<ImageView>(R.id.ivIcon))
                } else {
                    // When there is no usable URL, the local drawable resource in img is shown
                    // instead.
                    holder.setImageDrawable(R.id.ivIcon, context.getDrawable(functionItem.function.img))
                }
                holder.setText(R.id.tvTitle, functionItem.function.title)
                if (functionItem.function.isShowNew) {
                    // The NEW badge is either shown or removed from layout entirely, never left
                    // invisible in place.
                    holder.setVisible(R.id.ivNew, true)
                } else {
                    holder.setGone(R.id.ivNew, true)
                }

                // 隐藏GIFT图标
                holder.setGone(R.id.ivActive, true)

                // 判断功能是否在 QuickAccess 中
                val functionName = functionItem.function.name
                val isInQuickAccess = quickAccessFunctionNames.contains(functionName)
                LogUtil.logMessage("AllFeaturesAdapter.convert: functionName=$functionName, editMode=$editMode, isInQuickAccess=$isInQuickAccess, quickAccessFunctionNames=$quickAccessFunctionNames")
                // Example: with editMode true and names {"a"}, feature "a" hides both buttons and
                // feature "b" shows only the add button. The delete button is never shown by this
                // adapter.
                if (editMode) {
                    if (isInQuickAccess) {
                        // QuickAccess 中的功能：隐藏所有按钮（既不显示加号也不显示减号）
                        holder.setGone(R.id.ivAdd, true)
                        holder.setGone(R.id.ivDelete, true)
                        LogUtil.logMessage("AllFeaturesAdapter.convert: function $functionName is in QuickAccess, hiding buttons")
                    } else {
                        // 非 QuickAccess 中的功能：显示加号按钮
                        holder.setVisible(R.id.ivAdd, true)
                        holder.setGone(R.id.ivDelete, true)
                        LogUtil.logMessage("AllFeaturesAdapter.convert: function $functionName is NOT in QuickAccess, showing add button")
                    }
                } else {
                    // 非编辑模式：隐藏所有按钮
                    holder.setGone(R.id.ivAdd, true)
                    holder.setGone(R.id.ivDelete, true)
                }
            }
            is FunctionTabItem.BottomSpacerItem -> {
                // 设置高度
                val layoutParams = holder.itemView.layoutParams
                layoutParams?.let {
                    // Spacer rows collapse to zero height. If the row has no layout params yet, it
                    // is left unchanged.
                    it.height = 0
                    holder.itemView.layoutParams = it
                }
            }
        }
    }
}
