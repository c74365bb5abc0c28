package com.ixberel.exchange.future.home.ui.adapter

import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail

/**
 * 分类列表项类型（密封类）
 */
sealed class CategoryListItem {
    /**
     * 分类类型：包含分类信息和功能列表
     */
    data class CategoryItem(
        val categoryIndex: Int,
        val tabName: String,
        val displayTitle: String?,
        val functions: ArrayList<HomeFunDetail>
    ) : CategoryListItem()
    
    /**
     * 底部空白占位项
     * @param height 占位高度（像素）
     */
    data class BottomSpacerItem(
        val height: Int
    ) : CategoryListItem()
}
