/*
 * Shows promotions as list rows, each with a banner, a title, an optional tag badge, a status text
 * and a days, hours, minutes and seconds countdown. convert fills a row once when it is bound.
 * onViewAttachedToWindow then posts a Runnable that redraws the countdown every second through
 * updateCountdownViews, which gets its phase and remaining time from getCountdownMillis. Runnables
 * are kept in countdownRunnables, keyed by row position. Detach and recycle remove both the posted
 * callback and its map entry, and a runnable drops its own entry once the countdown reaches zero
 * or its holder moves or leaves the window.
 */
package com.ixberel.exchange.future.promotion.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionBean
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 营销中心列表适配器
 */
class PromotionAdapter constructor(
    list: ArrayList<PromotionBean>,
    private val stringManager: StringsManager
) : BaseQuickAdapter<PromotionBean, BaseViewHolder>(R.layout.item_promotion_layout, list) {

    companion object {
        /**
         * 计算距离下一个目标时间点的剩余毫秒数。
         * @param item 营销活动数据。
         * @param currentTime 当前时间戳。
         * @return 剩余时间（毫秒），如果活动已结束或无后续目标时间，则为0。
         */
        fun getCountdownMillis(item: PromotionBean, currentTime: Long): Long {
            // Before onlineTime there is nothing to count down, so the result is 0, matching the
            // hidden countdown group in updateCountdownViews.
            if (currentTime < item.onlineTime) {
                return 0L
            }

            var countdownToMillis = 0L

            // From onlineTime to startTime it counts to the start, and from startTime to endTime
            // it counts to the end. For example, onlineTime=1000, startTime=5000, endTime=9000 and
            // currentTime=2000 give 3000 ms, while currentTime=6000 gives 3000 ms toward endTime.
            if (currentTime >= item.onlineTime && currentTime < item.startTime) {
                countdownToMillis = item.startTime - currentTime
            } else if (currentTime >= item.startTime && currentTime < item.endTime) {
                countdownToMillis = item.endTime - currentTime
            }

            // At or after endTime neither branch matches and 0 is returned; the ticking runnable
            // treats 0 as the signal to stop rescheduling.
            return countdownToMillis
        }
    }

    // 用于管理每个 ViewHolder 的倒计时任务
    private val countdownRunnables = mutableMapOf<Int, Runnable>()


    /**
     * 辅助函数：统一更新倒计时视图的显示。
     */
    private fun updateCountdownViews(
        item: PromotionBean,
        statusView: CustomTextView,
        daysView: CustomTextView,
        hoursView: CustomTextView,
        minutesView: CustomTextView,
        secondsView: CustomTextView,
        countdownGroup: Group,
        currentTime: Long
    ) {
        // Remaining time and the phase chosen below are computed from the same currentTime, so the
        // numbers shown always belong to the status shown.
        val countdownMillis = getCountdownMillis(item, currentTime)

        // 设置状态文本和背景
        var isVis = false
        // These four log lines run on every call, which means once per second for each visible row
        // that is still ticking.
        LogUtil.logMessage("promotion----currentTime=${DateUtil.formatDateTime(currentTime)}")
        LogUtil.logMessage("promotion----startTime=${DateUtil.formatDateTime(item.startTime)}")
        LogUtil.logMessage("promotion----onlineTime=${DateUtil.formatDateTime(item.onlineTime)}")
        LogUtil.logMessage("promotion----endTime=${DateUtil.formatDateTime(item.endTime)}")

        // Before onlineTime the row shows preheat with no countdown, from onlineTime to startTime
        // preheat with a countdown, from startTime to endTime begun with a countdown, and from
        // endTime on finished with no countdown.
        if (currentTime < item.onlineTime) {
            statusView.text = stringManager.getOnlineString(context, R.string.preheat)
            // Rows are reused, so each non-finished phase clears the background; otherwise a row
            // that once showed finished would keep that drawable.
            statusView.setBackgroundDrawable(null)
            isVis = false
        } else if (currentTime >= item.onlineTime && currentTime < item.startTime) {
            statusView.text = stringManager.getOnlineString(context, R.string.preheat)
            statusView.setBackgroundDrawable(null)
            isVis = true
        } else if (currentTime >= item.startTime && currentTime < item.endTime) {
            statusView.text = stringManager.getOnlineString(context, R.string.begun)
            statusView.setBackgroundDrawable(null)
            isVis = true
        } else {
            statusView.text = stringManager.getOnlineString(context, R.string.finished)
            statusView.setBackgroundDrawable(context.getDrawable(R.drawable.bsae_shape_oangex_ongoing_event))
            isVis = false
        }

        countdownGroup.visibility = if (isVis) View.VISIBLE else View.GONE
        // If the countdown is hidden or at zero, the else branch writes zeros, so a reused row
        // never keeps another item's digits.
        if (countdownMillis > 0 && isVis) {
            // 将毫秒转换为秒
            var remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(countdownMillis)

            // 计算天、时、分、秒
            val days = TimeUnit.SECONDS.toDays(remainingSeconds)
            // The total is split greedily from days down to seconds. For example, 90,061,000 ms is
            // 90,061 s, which gives 1 day with 3,661 s left, then 1 hour with 61 s left, then 1
            // minute and 1 second.
            remainingSeconds -= TimeUnit.DAYS.toSeconds(days)
            val hours = TimeUnit.SECONDS.toHours(remainingSeconds)
            remainingSeconds -= TimeUnit.HOURS.toSeconds(hours)
            val minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds)
            remainingSeconds -= TimeUnit.MINUTES.toSeconds(minutes)
            val seconds = remainingSeconds

            // 格式化并更新倒计时视图
            daysView.text = String.format(
                Locale.getDefault(),
                "%02d" + stringManager.getOnlineString(
                    context,
                    R.string.day
                ), days
            )
            // %02d pads each unit to at least two digits. Days are not capped, so 120 days prints
            // as 120 followed by the day string.
            hoursView.text = String.format(Locale.getDefault(), "%02d", hours)
            minutesView.text = String.format(Locale.getDefault(), "%02d", minutes)
            secondsView.text = String.format(Locale.getDefault(), "%02d", seconds)
        } else {
            // 活动已结束或没有后续阶段，重置倒计时显示
            daysView.text = String.format(
                Locale.getDefault(),
                "%02d" + stringManager.getOnlineString(
                    context,
                    R.string.day
                ), 0L
            )
            // Zero values go through the same formats as live values, so the layout stays the same
            // width.
            hoursView.text = String.format(Locale.getDefault(), "%02d", 0L)
            minutesView.text = String.format(Locale.getDefault(), "%02d", 0L)
            secondsView.text = String.format(Locale.getDefault(), "%02d", 0L)
        }
    }

    /**
     * 当列表项绑定数据时调用。
     */
    override fun convert(holder: BaseViewHolder, item: PromotionBean) {
        // 获取视图引用并绑定数据
        val promotionImage = holder.getView<ImageView>(R.id.promotion_image)
        // The placeholder is shown until the banner image finishes loading into this reused view.
        Glide.with(promotionImage)
            .load(item.bannerImg)
            .placeholder(R.drawable.ic_image_placeholder)
            .into(promotionImage)

        // Each known tag value sets the badge text and icon and makes the group visible. Several
        // tags share the flame icon and differ only in their text.
        holder.setText(R.id.promotion_title, item.title)

        // 设置标签
        when (item.tag) {
            "NEW_USER" -> { // 新注册用户专享福利
                holder.setText(
                    R.id.promotion_tag_text,
                    stringManager.getOnlineString(context, R.string.new_registered_user)
                )
                holder.setImageResource(
                    R.id.promotion_tag_icon,
                    R.drawable.baseui_shape_ongoing_event_flag_gift
                )
                // Making the group visible again is needed because a reused row may have had it
                // hidden by the else branch.
                holder.setGone(R.id.promotion_tag_group, false)
            }

            "LIMITED_TIME_BENEFIT" -> { // 限时优惠福利
                holder.setText(
                    R.id.promotion_tag_text,
                    stringManager.getOnlineString(context, R.string.limited_time_benefits)
                )
                holder.setImageResource(
                    R.id.promotion_tag_icon,
                    R.drawable.baseui_shape_ongoing_event_flag_clock
                )
                holder.setGone(R.id.promotion_tag_group, false)
            }

            "TRADE_BENEFIT" -> { // 交易福利
                holder.setText(
                    R.id.promotion_tag_text,
                    stringManager.getOnlineString(context, R.string.trading_benefits)
                )
                holder.setImageResource(
                    R.id.promotion_tag_icon,
                    R.drawable.baseui_shape_ongoing_event_flag_flame
                )
                holder.setGone(R.id.promotion_tag_group, false)
            }

            "SPOT_ACTIVITY" -> { // 现货 活动
                holder.setText(
                    R.id.promotion_tag_text,
                    stringManager.getOnlineString(context, R.string.spot_activity)
                )
                holder.setImageResource(
                    R.id.promotion_tag_icon,
                    R.drawable.baseui_shape_ongoing_event_flag_flame
                )
                holder.setGone(R.id.promotion_tag_group, false)
            }

            "PERPETUAL_ACTIVITY" -> { // 永续 活动
                holder.setText(
                    R.id.promotion_tag_text,
                    stringManager.getOnlineString(context, R.string.perpetual_event)
                )
                holder.setImageResource(
                    R.id.promotion_tag_icon,
                    R.drawable.baseui_shape_ongoing_event_flag_flame
                )
                holder.setGone(R.id.promotion_tag_group, false)
            }

            "DEPOSIT_BENEFIT" -> { // 充值福利
                holder.setText(
                    R.id.promotion_tag_text,
                    stringManager.getOnlineString(context, R.string.desposit_benefit)
                )
                holder.setImageResource(
                    R.id.promotion_tag_icon,
                    R.drawable.baseui_shape_ongoing_event_flag_flame
                )
                holder.setGone(R.id.promotion_tag_group, false)
            }


            else -> {
                // Any tag value not listed above hides the whole badge group.
                holder.setGone(R.id.promotion_tag_group, true)
            }
        }

        // 绑定视图并调用统一更新函数
        updateCountdownViews(
            item,
            holder.getView(R.id.promotion_status_text),
            holder.getView(R.id.tv_days),
            holder.getView(R.id.tv_hours),
            holder.getView(R.id.tv_minutes),
            holder.getView(R.id.tv_seconds),
            holder.getView(R.id.countdown_group),
            System.currentTimeMillis()
        )
    }

    /**
     * 当 ViewHolder 从窗口分离时调用（例如，被滚出屏幕）。
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // Cancelling here stops per-second updates on a row that has scrolled off screen.
        super.onViewDetachedFromWindow(holder)
        // 使用适配器位置来移除任务
        val position = holder.adapterPosition
        // Without a valid position there is no key to look up, so no cancellation happens here.
        if (position != RecyclerView.NO_POSITION) {
            countdownRunnables[position]?.let {
                // Removing the callback keeps the pending tick from running, and removing the
                // entry means a later attach at this position starts a fresh chain.
                holder.itemView.removeCallbacks(it)
                countdownRunnables.remove(position)
            }
        }
    }

    /**
     * 当 ViewHolder 被回收时调用。
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        // Recycling runs the same cleanup as detaching, keyed by adapter position.
        super.onViewRecycled(holder)
        // 使用适配器位置来移除任务
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            countdownRunnables[position]?.let {
                holder.itemView.removeCallbacks(it)
                countdownRunnables.remove(position)
            }
        }
    }

    /**
     * 当 ViewHolder 附加到窗口时调用。
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Layout position is captured here, and each tick later compares the holder's current
        // layout position against this value to decide whether to keep running.
        val position = holder.layoutPosition
        // An out-of-range or empty-list position is skipped before data is indexed, so
        // data[position] below cannot go out of bounds.
        if (position == RecyclerView.NO_POSITION || data.isEmpty() || position >= data.size) {
            // 无效或空数据，直接返回，避免崩溃
            LogUtil.logDebug(
                "PromotionAdapter",
                "onViewAttachedToWindow: Invalid position or empty data. Position: $position, Data size: ${data.size}"
            )
            return
        }


        // The item read here is used only for the null check; each tick reads the item again.
        val item = data[position]

        // 再次检查 item 是否为 null
        if (item == null) {
            // 项目为空，通常不应发生为非空列表
            LogUtil.logDebug(
                "PromotionAdapter",
                "onViewAttachedToWindow: Item at position $position is null after check."
            )
            return
        }

        // 移除任何旧的 Runnable，以确保不会重复启动
        countdownRunnables[position]?.let {
            // Only one update chain should run for this position, so any callback still pending
            // from an earlier attach is removed before a new one is stored.
            holder.itemView.removeCallbacks(it)
        }


        // 创建一个新的 Runnable 来每秒更新倒计时
        val countdownRunnable = object : Runnable {
            override fun run() {
                // A tick updates the row only while the holder still sits at the captured
                // position, that position is inside the data, and the view still has a window
                // token. Otherwise the tick ends and its entry is removed.
                val currentPos = holder.layoutPosition
                // 验证：
                // 1. Holder仍在正确的位置
                // 2. Holder仍然附加到窗口（itemView.getWindowToken() != null）
                if (currentPos == position && currentPos < data.size && holder.itemView.windowToken != null) {

                    // 在使用前再次获取item
                    val currentItem = data[holder.layoutPosition]
                    // A null item ends the chain and clears its entry, without updating the row's
                    // views.
                    if (currentItem == null) {
                        countdownRunnables.remove(position) // 清理
                        return // 停止执行
                    }

                    // One timestamp serves both the redraw and the decision whether to schedule
                    // another tick.
                    val currentTime = System.currentTimeMillis()
                    updateCountdownViews(
                        currentItem,
                        holder.getView(R.id.promotion_status_text),
                        holder.getView(R.id.tv_days),
                        holder.getView(R.id.tv_hours),
                        holder.getView(R.id.tv_minutes),
                        holder.getView(R.id.tv_seconds),
                        holder.getView(R.id.countdown_group),
                        currentTime
                    )

                    // 如果仍有倒计时，则继续调度；否则，停止并清理。
                    if (getCountdownMillis(currentItem, currentTime) > 0) {
                        // When currentTime passes startTime, getCountdownMillis switches from
                        // counting to the start to counting to the end, so one chain runs through
                        // both phases. A row still before onlineTime gets a single tick, because
                        // the count is 0 then.
                        holder.itemView.postDelayed(this, 1000) // this 指向本 Runnable 实例
                    } else {
                        // At endTime the last redraw has already shown finished with zeros, so the
                        // chain ends here.
                        countdownRunnables.remove(position)
                    }
                } else {
                    // Holder已分离或已更改位置，停止为此特定runnable实例进行更新。
                    countdownRunnables.remove(position)
                }
            }
        }
        // The runnable is stored before it is posted, so detach or recycle can find and cancel it
        // by position even before its first run.
        countdownRunnables[position] = countdownRunnable

        // 在视图渲染后初始触发，以确保 itemView.windowToken 可用。
        holder.itemView.post(countdownRunnable)
    }
}
