/*
 * Binds each activity item into a row with its title, content, a rounded icon loaded by Glide and
 * a share link. The link is built from the website URL, the local language and the current
 * partner's invitation code. The adapter supports load-more paging and marks kolCopyInviteCode as
 * a child-click target for the hosting screen.
 */
package com.ixberel.exchange.future.partner.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.partner.data.entity.GetActivityListRspItem
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.SystemUtils

class ActivityInviteAdapter(data: MutableList<GetActivityListRspItem>?) :
    BaseQuickAdapter<GetActivityListRspItem, BaseViewHolder>(R.layout.item_kol_activity_invite, data),
    LoadMoreModule {

    /**
     * The link reads partner info at bind time, so rows bound before that info loads keep an empty
     * i until they are bound again.
     */
    override fun convert(holder: BaseViewHolder, item: GetActivityListRspItem) {
        val iconIv = holder.getView<ImageView>(R.id.itemKolActivityIv)
        holder.setText(R.id.itemKolActivityTitle, item.title)
            .setText(R.id.itemKolActivityContent, item.content)
        // Only an activityType of exactly "TradingActivity" gets the trading-competition page; any
        // other value, null included, gets recharge-activity. Before the partner info is loaded the
        // i parameter is left empty.
        val copyPath =
            if ("TradingActivity" == item.activityType)
                "${AppBuildConfig.websiteUrl}/${SystemUtils.getLocalLangeuage()}/trading-competition?i=${UserManager.getInstance().getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()}&id=${item.activityId}"
            else
                "${AppBuildConfig.websiteUrl}/${SystemUtils.getLocalLangeuage()}/recharge-activity?i=${UserManager.getInstance().getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()}&id=${item.activityId}"
        // For example, a TradingActivity item with id 7 and invitation code ABC shows
        // <websiteUrl>/<lang>/trading-competition?i=ABC&id=7 as its copy text.
        holder.setText(R.id.itemKolActivityInviteCopy, copyPath)
        // into(iconIv) replaces any earlier request on a reused holder, and the corners are
        // rounded by 2 pixels.
        Glide.with(iconIv)
            .load(item.iconPath)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(2)))
            .into(iconIv)
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The id is added before bindViewClickListener so that call covers the copy view of this
        // new holder.
        addChildClickViewIds(R.id.kolCopyInviteCode)
        bindViewClickListener(viewHolder,viewType)
    }
}
