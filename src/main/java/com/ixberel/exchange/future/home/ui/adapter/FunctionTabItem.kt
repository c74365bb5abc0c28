/*
 * Gives a function-tab list three kinds of row (a tab title, a function, and a bottom spacer),
 * each reporting a fixed itemType so a multi-type adapter can pick its layout.
 */
package com.ixberel.exchange.future.home.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail

/**
 * FunctionTab 列表项数据类
 * 包含功能项、tab标题项和底部空白项
 */
sealed class FunctionTabItem : MultiItemEntity {

    companion object {
        const val ITEM_TYPE_TAB_TITLE = 1
        const val ITEM_TYPE_FUNCTION = 2
        /**
         * The spacer uses 0 while titles use 1 and functions use 2. Each value must stay distinct
         * for the rows to be told apart.
         */
        const val ITEM_TYPE_BOTTOM_SPACER = 0
    }

    /**
     * Tab 标题项
     */
    data class TabTitleItem(val tabName: String, val displayTitle: String) : FunctionTabItem() {
        override val itemType: Int = ITEM_TYPE_TAB_TITLE
    }

    /**
     * 功能项
     */
    data class FunctionItem(val function: HomeFunDetail) : FunctionTabItem() {
        override val itemType: Int = ITEM_TYPE_FUNCTION
    }

    /**
     * 底部空白项
     */
    data class BottomSpacerItem(val height: Int = 0) : FunctionTabItem() {
        override val itemType: Int = ITEM_TYPE_BOTTOM_SPACER
    }
}
