/*
 * Binds each TopBarBEntity to a MarqueeTextView and sends marquee events out through four nullable
 * callback slots that the owner assigns. Every bind resets the view, sets its text and scroll
 * settings, and replaces its click and finish listeners, so a recycled holder does not keep old
 * handlers. After the view's next layout pass, the need-scroll callback fires and then the
 * visibility callback. An unset slot is simply skipped.
 */
package com.ixberel.exchange.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarBEntity
import com.ixberel.exchange.views.definedSystemView.MarqueeTextView

class TradePromotionBannerAdapter(datas: List<TopBarBEntity>) :
    YBannerAdapter<TopBarBEntity, TradePromotionBannerAdapter.BannerViewHolder>(datas) {
    /**
     * Each slot receives the bind-time position and the holder's marquee view.
     */
    var scrollCompleteCallback: ((position: Int, marqueeView: MarqueeTextView) -> Unit)? = null
    var clickCallback: ((position: Int, marqueeView: MarqueeTextView) -> Unit)? = null
    var visibilityCallback: ((position: Int, marqueeView: MarqueeTextView) -> Unit)? = null
    var needScrollCallback: ((position: Int, marqueeView: MarqueeTextView) -> Unit)? = null


    override fun onBindView(
        holder: BannerViewHolder,
        data: TopBarBEntity,
        position: Int,
        screenDirection: Int
    ) {
        val marqueeView = holder.marqueeView
        val text = data.barInfo?:""
        // Only the first 50 characters go into the log, which keeps long banner texts from
        // flooding it.
        LogUtil.logDebug("TradePromotionBannerAdapter", "onBindView: position=$position, text=${text.take(50)}..., textLength=${text.length}")
        // 完全重置
        marqueeView.resetMarquee()

        marqueeView.text = text
        // These settings are reapplied on every bind because a recycled view may still hold
        // another item's configuration.
        marqueeView.speedPxPerSecond = 120f
        marqueeView.repeatTimes = 1
        marqueeView.gapPx = 24f // 增加间隔，让重复文本不挨着显示
        marqueeView.startHoldMs = 2000 // 从头部开始时，停留2秒再开始滚动
        marqueeView.endHoldMs = 0 // 滚动结束后，停留时长

        // The position is captured at bind time. A rebind installs a new listener with the new
        // position.
        marqueeView.setOnClickListener {
            clickCallback?.invoke(position, holder.marqueeView)
        }

        // 设置监听器
        marqueeView.listener =object: MarqueeTextView.Listener {
            override fun onMarqueeFinished() {
                scrollCompleteCallback?.invoke(position, holder.marqueeView)
            }
        }

        // 等待布局完成后检查是否需要滚动，然后开始动画
        marqueeView.post {
            // Need-scroll runs before visibility so that needScrollMap already holds this item's
            // entry when the marquee starts.
            needScrollCallback?.invoke(position, holder.marqueeView)
            visibilityCallback?.invoke(position, holder.marqueeView)
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // A null parent throws here. The inflated layout params are then replaced so that each
        // item fills the pager in both directions.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_trade_top_bar_b, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    class BannerViewHolder( view: View) : RecyclerView.ViewHolder(view) {
        val marqueeView: MarqueeTextView = view.findViewById(
            R.id.marqueeView
        )
    }

    companion object
}
