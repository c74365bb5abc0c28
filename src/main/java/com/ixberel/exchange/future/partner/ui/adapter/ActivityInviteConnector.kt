/*
 * Binds partner activity items to list rows with load-more paging, filling in the title,
 * description, a shareable link and a banner image. The link joins the website base URL, the HTML
 * language tag, the current user's invitation code from the partner data store and the activity
 * id. Trading activities point at the trading-competition page and every other type points at
 * recharge-activity. When a row is created, its copy button is registered so that taps on it reach
 * the adapter's child click listener.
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
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.LanguageUtils

class ActivityInviteConnector(layoutResId: Int, data: MutableList<GetActivityListRspItem>?) :
    BaseQuickAdapter<GetActivityListRspItem, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetActivityListRspItem) {
        val banner = holder.getView<ImageView>(R.id.iv_banner)
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.content)
        // Only the exact string TradingActivity selects the competition page, so a null or unknown
        // type falls through to the recharge page. For example, id 7 and code AB12 give a link
        // ending in trading-competition?i=AB12&id=7.
        if ("TradingActivity" == item.activityType) {
            // If partner info is not loaded, the i= parameter is left empty.
            val url =
                "${AppBuildConfig.getWebsiteUrl()}/${LanguageUtils.getHtmlLanguageTag()}/trading-competition?i=${
                    UserManager.getInstance().getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()
                }&id=${item.activityId}"
            holder.setText(R.id.tv_url, url)
        } else {
            val url =
                "${AppBuildConfig.getWebsiteUrl()}/${LanguageUtils.getHtmlLanguageTag()}/recharge-activity?i=${
                    UserManager.getInstance().getPartnerDataStore().partnerInfo.value?.invitationCode.orEmpty()
                }&id=${item.activityId}"
            holder.setText(R.id.tv_url, url)
        }

        // Glide ties the request to the banner view, and RoundedCorners takes its radius in
        // pixels, so the corners round by 2 px whatever the screen density.
        Glide.with(banner).load(item.iconPath)
            .apply(RequestOptions().transform(RoundedCorners(2))).into(banner)
    }

    /**
     * Runs once for each created holder, not for each bind, so the click wiring is done once per
     * recycled row.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The id has to be registered before bindViewClickListener, which attaches listeners for
        // the child ids that are registered at that point.
        addChildClickViewIds(R.id.tv_copy_id)
        bindViewClickListener(viewHolder, viewType)
    }
}
