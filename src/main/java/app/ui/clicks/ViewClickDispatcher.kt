/*
 * Handles view clicks with behavior chosen by kind, casting target and extra to what each branch
 * needs. Branches clear two input fields, pass RecyclerView item clicks to the adapter's listener,
 * run a Snackbar action and then dismiss it, and send banner page clicks to the home view model.
 * Others cycle the order-book layout through three modes or throttle clicks using times stored in
 * view tags. Any kind outside 0–8 uses the throttled branch, and a target or extra of the wrong
 * type throws ClassCastException on click.
 */
package app.ui.clicks

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.baseConfig.isClickAllowed
import com.ixberel.exchange.baseui.banner.bannerview.BaseBannerAdapter
import com.ixberel.exchange.baseui.banner.bannerview.utils.BannerUtils
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import R.CallbackDispatcher

class ViewClickDispatcher(val kind:Int, val target: Any, val extra: Any): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as CurrencyEditText).setText("")
                (extra as PriceEditText).setText("")
            }
            1 -> {
                val holder = target as BaseViewHolder
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    extra as BaseBinderAdapter
                    holder.itemViewType
                    // a click on a bound item ends in a NullPointerException
                    throw NullPointerException()
                }
            }
            2 -> {
                val holder = target as BaseViewHolder
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    extra as BaseProviderMultiAdapter<*>
                    holder.itemViewType
                    // a click on a bound item ends in a NullPointerException
                    throw NullPointerException()
                }
            }
            3 -> {
                val position = (target as BaseViewHolder).bindingAdapterPosition
                // A holder with no adapter position, such as one removed or awaiting layout, is
                // ignored. Otherwise the adapter's onItemClickListener, when set, gets the
                // adapter, the clicked view and that position.
                if (position != RecyclerView.NO_POSITION) {
                    extra as BaseQuickAdapter<*, *>

                    val invoker =extra.onItemClickListener
                    invoker?.onItemClick(extra,view,position)
                }
            }
            4 -> {
                val snackbar = target as Snackbar
                val listener = extra as View.OnClickListener
                // The action runs before dismiss, so it sees the Snackbar still showing.
                listener.onClick(view); snackbar.dismiss()
            }
            5 -> {
                val holder = extra as RecyclerView.ViewHolder
                val bannerAdapter = target as YBannerAdapter<*, *>

                YBannerAdapter.onItemViewClick(bannerAdapter, holder, view)
            }
            6 -> {
                // When isClickAllowed returns false, the click is dropped and block never runs.
                if ((target as View).isClickAllowed()){
                    val block = extra as (View) -> Unit
                    block(view)
                }
            }
            7 -> {
                val adapter = target as BaseBannerAdapter<*>
                val viewHolder = extra as com.ixberel.exchange.baseui.banner.bannerview.BaseViewHolder<*>
                val position = viewHolder.adapterPosition
                // Clicks are dropped when no page listener is set or the holder has no position.
                // Otherwise the adapter position is mapped through getRealPosition with the item
                // count before use.
                if (adapter.pageClickListener == null) return
                if (position == RecyclerView.NO_POSITION) return
                val realPosition = BannerUtils.getRealPosition(position, adapter.items.size)
                val pageClickListener = adapter.pageClickListener!!
                val fragment = pageClickListener.callback.fragment
                val banners = fragment.homePageVm.bannerListField.value as List<*>?
                if (banners != null) {
                    // getOrNull returns null for an index past the end of the banner list, so such
                    // an index, or a null list, ends the click without calling onBannerClick.
                    val entity = banners.getOrNull(realPosition) as BannerEntity?
                    if (entity != null) {
                        fragment.homePageVm.onBannerClick(entity, realPosition)
                    }
                }
            }
            8 -> {
                val orderBookView = target as OrderBookColumnView
                val toggleIcon = extra as ImageView

                // The counter is bumped before the switch. From 0, the first click gives 1 (asks
                // only, rows doubled) and the second gives 2 (bids only). The third gives 3 % 3 =
                // 0, back to both sides at baseRowCount.
                orderBookView.updateCounter++
                when (orderBookView.updateCounter % 3) {
                    0 -> {
                        // 默认状态，买卖盘都显示
                        orderBookView.rowCount = orderBookView.baseRowCount
                        orderBookView.askRecycleRl.visibility = View.VISIBLE
                        orderBookView.bidRecycleRl.visibility = View.VISIBLE

                        toggleIcon.setImageResource(2131231404)


                    }
                    1 -> {
                        // 只显示卖单，行数加倍
                        orderBookView.rowCount = orderBookView.baseRowCount *2
                        orderBookView.askRecycleRl.visibility = View.VISIBLE
                        orderBookView.bidRecycleRl.visibility = View.GONE
                        toggleIcon.setImageResource(2131231405)
                    }
                    2 -> {
                        // 只显示买单，行数加倍
                        orderBookView.rowCount = orderBookView.baseRowCount * 2
                        orderBookView.askRecycleRl.visibility = View.GONE
                        orderBookView.bidRecycleRl.visibility = View.VISIBLE
                        toggleIcon.setImageResource(2131231406)
                    }
                }
                // 重新更新订单簿显示
                orderBookView.updateListData(orderBookView.lastOrderBook)
            }

            else->{
                val currentTime=System.currentTimeMillis()
                val targetView = target as View
                // tag 200000999 holds the last click time, tag 200000000 the minimum click interval
                val lastClickTime = if (targetView.getTag(200000999)!=null) targetView.getTag(200000999) as Long else 0L
                // Both tags are cast straight to Long. A missing interval tag gives -1, so every
                // click passes. A missing last-click tag gives 0, so the first click passes for
                // any interval up to the current time.
                val clickInterval = if (targetView.getTag(200000000)!=null) targetView.getTag(200000000) as Long else -1L
                val isClickValid = currentTime - lastClickTime >= clickInterval

                // The time is stored even for rejected clicks, so repeated taps keep pushing the
                // window. With an interval of 500, a click at 1000 runs, one at 1300 is dropped,
                // and the next runs only from 1800.
                targetView.setTag(200000999, currentTime)

                if (isClickValid) {
                    val block = extra as CallbackDispatcher
                    block.invoke(view)
                }
            }
        }
    }
}
