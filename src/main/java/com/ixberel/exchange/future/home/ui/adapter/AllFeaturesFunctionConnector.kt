/*
 * Binds HomeFunDetail entries into the item_all_feature layout, showing the icon, title and NEW
 * badge while always hiding the add and delete buttons. Child-click ids are registered on each
 * newly created holder, so the base adapter's item-child listener covers those ids.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.funHome
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.recycleutil.ItemTouchHelperAdapter

/**
 * 全部功能-功能项适配器（支持拖拽排序）
 */
class AllFeaturesFunctionConnector :
    BaseQuickAdapter<HomeFunDetail, BaseViewHolder>(R.layout.item_all_feature), LoadMoreModule, ItemTouchHelperAdapter {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 给可点击的子视图设置OnItemChildClickListener
        addChildClickViewIds(R.id.ivAdd, R.id.ivDelete)
        // Runs after the ids are added, so the click wiring set up for this holder can include
        // them.
        bindViewClickListener(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: HomeFunDetail) {
        // Uses the same icon rule as the tab-based feature list: the current theme's icon URL
        // first, then the other theme's, then the local img resource.
        val icon = if (UIUtils.isDarkMode(context)) {
            item.iconDark ?: item.icon
        } else {
            item.icon ?: item.iconDark
        }
        if (!icon.isNullOrEmpty()) {
            Glide.with(context).asDrawable().load(icon).into(holder.getView<ImageView>(R.id.ivIcon))
        } else {
            holder.setImageDrawable(R.id.ivIcon, context.getDrawable(item.img))
        }
        holder.setText(R.id.tvTitle, item.title)
        if (item.isShowNew) {
            holder.setVisible(R.id.ivNew, true)
        } else {
            holder.setGone(R.id.ivNew, true)
        }

        // 奖励功能的GIFT图标设为不可见，其他功能隐藏
        if (item.name == funHome.rewards.name) {
            holder.setVisible(R.id.ivActive, false)
        } else {
            holder.setGone(R.id.ivActive, true)
        }

        // 不显示添加/删除按钮
        holder.setGone(R.id.ivAdd, true)
        holder.setGone(R.id.ivDelete, true)
    }
}
