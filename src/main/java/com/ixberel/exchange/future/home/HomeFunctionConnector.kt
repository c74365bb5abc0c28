/*
 * Binds home-screen function tiles, turning each HomeFunDetail into an icon, a title, an optional
 * new badge and a rewards marker. The icon is a remote URL chosen by theme, with a local drawable
 * fallback. The rewards marker follows one adapter-wide flag, and setRewardsVisibility changes
 * that flag and rebinds every row.
 */
package com.ixberel.exchange.future.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.utils.UIUtils

class HomeFunctionConnector(layoutResId: Int, data: MutableList<HomeFunDetail>?) :
    BaseQuickAdapter<HomeFunDetail, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    // rewards控制
    var isRewardsVisiable = false

    /**
     * 更新 rewards 的显示状态
     * @param visible true:显示 false:隐藏
     */
    fun setRewardsVisibility(visible: Boolean) {
        this.isRewardsVisiable = visible
        // A full rebind is used because the flag applies to whichever row is named rewards.
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: HomeFunDetail) {
        // Dark mode prefers iconDark and falls back to icon, light mode the reverse; e.g. in dark
        // mode with iconDark null, icon is loaded.
        val iconUrl = if (UIUtils.isDarkMode(context)) {
            item.iconDark ?: item.icon
        } else {
            item.icon ?: item.iconDark
        }

        if (iconUrl.isNullOrEmpty()){
            // Clearing Glide first cancels any pending load on the recycled view, so it cannot
            // overwrite the local item.img drawable.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.icon))
            holder.setImageDrawable(R.id.icon,context.getDrawable(item.img))
        }else{
            Glide.with(context).load(iconUrl).into(holder.getView<ImageView>(R.id.icon))
        }


        holder.setText(R.id.desc_text, item.title)

        // new 标志
        if (item.isShowNew) {
            // 显示 new 标志
            holder.setVisible(R.id.desc_new, true)
        } else {
            // 隐藏 new 标志
            holder.setGone(R.id.desc_new, true)
        }

        // 控制 rewards 的显示与隐藏
        if (item.name == "rewards") {
            // setVisible with false keeps the marker's space as invisible, while other rows use
            // gone and take no space.
            holder.setVisible(R.id.rewards, isRewardsVisiable) // 如果是 rewards 功能
        } else {
            holder.setGone(R.id.rewards, true) // 其他功能默认隐藏
        }
    }

}
