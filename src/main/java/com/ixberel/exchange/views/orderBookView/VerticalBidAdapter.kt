/*
 * Binds merged bid levels to rows with the same scheme as the ask side: price, amount or total by
 * mode, an open order marker, and a depth bar scaled from the row's running total. Full binds
 * cancel any bar animation and set the width directly, posting the change to the bar's message
 * queue. Payload binds read a Bundle and animate the bar from its current width to the new one.
 * Display settings are public fields read on every bind, and each bind reapplies the row height.
 */
package com.ixberel.exchange.views.orderBookView

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.StringsManager

class VerticalBidAdapter(
    list: ArrayList<OrderInnerBean>,
    val mStringManager: StringsManager
) : BaseQuickAdapter<OrderInnerBean, BaseViewHolder>(com.ixberel.exchange.R.layout.orderbook_bid_item_layout, list) {
    var priceScale = 2
    var amountScale = 2
    /**
     * Chooses whether the amount or the total column is visible.
     */
    var amountMode = true
    var tradeUnit = TradeUnit.Amount
    /**
     * Bar width for a row whose total reaches its visibilityTotal.
     */
    var pixelsPerUnit = 0
    /**
     * Int.MAX_VALUE leaves row height to the layout; any other value is forced on each bind.
     */
    var itemHeight = Int.MAX_VALUE
    var openOrders: MutableList<QryOpenOrderRsp>? = mutableListOf()

    /**
     * Any bar animation left by a payload bind is cancelled first, so a later frame cannot
     * override the width set here.
     */
    override fun convert(holder: BaseViewHolder, item: OrderInnerBean) {
        (holder.getView<View>(R.id.totalBar).getTag(R.id.totalBar) as? ValueAnimator)?.cancel()

        // Placeholder rows clear the bar width, hide the marker and apply the amount/total
        // visibility again.
        if(item.price <= 0.0){
            holder.setText(R.id.order_price, "--")
                .setText(R.id.order_amount, "--")
                .setText(R.id.order_total, "")
            holder.setGone(R.id.tvOpenOrderMarker,true)
            val emptyBar = holder.getView<View>(R.id.totalBar)
            // Width 0 clears a bar left over from the level this recycled row showed before.
            emptyBar.layoutParams = emptyBar.layoutParams.apply { width = 0 }
            holder.setVisible(R.id.order_amount, amountMode)
            holder.setVisible(R.id.order_total, !amountMode)
        }else{
            val priceStr = mStringManager.formatOrderBookPrice(priceScale, item.price)
            holder.setText(R.id.order_price, mStringManager.formatSeparated( priceStr))
            if (tradeUnit == TradeUnit.Amount) {
                holder.setText(R.id.order_amount, mStringManager.formatAmountWithUnit4(item.size, amountScale)
                    )
                    .setText(R.id.order_total, mStringManager.formatAmountWithUnit4(item.total,amountScale)
                    )
            } else {
                holder.setText(R.id.order_amount, mStringManager.formatAmountWithUnit2(item.usdtValue)
                    )
                    .setText(R.id.order_total,  mStringManager.formatAmountWithUnit2(item.totalUsdtValue)
                    )
            }
            updateOpenOrderMarker(holder, item)
            val totalBar = holder.getView<View>(R.id.totalBar)
            // Total 5 of visibilityTotal 20 with pixelsPerUnit 200 gives 50 pixels.
            val width = (item.total / item.visibilityTotal * pixelsPerUnit).toInt()
            val params = totalBar.layoutParams
            params.width = width
            // The params are applied on a later pass of the bar's message queue, not during the
            // bind itself.
            totalBar.post {
                totalBar.layoutParams = params
            }
            holder.setVisible(R.id.order_amount, amountMode)
            holder.setVisible(R.id.order_total, !amountMode)
        }
    }
    /** 该价位有当前委托时显示标记 */
    fun updateOpenOrderMarker(helper: BaseViewHolder, item: OrderInnerBean) {
        // A marker needs a valid open order whose price equals the row price exactly; a null list
        // means no marker.
        val hasOpenOrder = openOrders?.any { OrderBookColumnView.isValidOpenOrder(it) && it.price == item.price } == true

        if (hasOpenOrder) {
            helper.setVisible(R.id.tvOpenOrderMarker, true)

        } else {
            // setVisible(false) makes the marker invisible but keeps its space in the row, unlike
            // setGone on filler rows.
            helper.setVisible(R.id.tvOpenOrderMarker,false)
        }
    }
    /**
     * Only the first payload is used, cast to Bundle. Missing keys read as 0.0, which sends the
     * row to the filler branch.
     */
    override fun convert(holder: BaseViewHolder, item: OrderInnerBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }

        val bundle = payloads[0] as Bundle
        val price = bundle.getDouble("price")
        val size = bundle.getDouble("size")
        val total = bundle.getDouble("total")
        val visibilityTotal = bundle.getDouble("visibilityTotal")
        val usdtValue = bundle.getDouble("usdtValue")
        val totalUsdtValue = bundle.getDouble("totalUsdtValue")

        // This filler path leaves amount and total visibility as they were, and the bar still
        // animates toward the bundle's values.
        if(price<=0.0){
            holder.setText(R.id.order_price, "--")
                .setText(R.id.order_amount, "--")
                .setText(R.id.order_total, "--")
            holder.setGone(R.id.tvOpenOrderMarker,true)

        } else {

            holder.setText(R.id.order_price, mStringManager.formatSeparated( mStringManager.formatOrderBookPrice(priceScale, price)))

            if (tradeUnit == TradeUnit.Amount) {
                holder.setText(R.id.order_amount, mStringManager.formatAmountWithUnit4(size, amountScale))
                    .setText(R.id.order_total,  mStringManager.formatAmountWithUnit4(total,amountScale))
            } else {
                holder.setText(R.id.order_amount,   mStringManager.formatAmountWithUnit2(usdtValue))
                    .setText(R.id.order_total,  mStringManager.formatAmountWithUnit2(totalUsdtValue))
            }
            holder.setVisible(R.id.order_amount, amountMode)
            holder.setVisible(R.id.order_total, !amountMode)


        }
        // The marker follows the bound item's price rather than the bundle's.
        updateOpenOrderMarker(holder, item)
        val barView = holder.getView<View>(R.id.totalBar)
        (barView.getTag(R.id.totalBar) as? ValueAnimator)?.cancel()
        // Starting from the measured width keeps successive updates continuous.
        val startWidth = barView.width
        val endWidth = (total / visibilityTotal * pixelsPerUnit).toInt()
        val animator = ValueAnimator.ofInt(startWidth, endWidth)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val totalBar = holder.getView<View>(R.id.totalBar)
            val layoutParams = totalBar.layoutParams
            layoutParams.width = value
            totalBar.layoutParams = layoutParams
        }
        // Stored on the bar so the next full or payload bind can cancel it.
        barView.setTag(R.id.totalBar, animator)
        animator.start()
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)

    }

    /**
     * Reapplied every bind, since a recycled row would otherwise keep the height it was laid out
     * with.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // 确保每次绑定都应用当前高度
        if (itemHeight != Int.MAX_VALUE) {
            val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                itemHeight
            )
            holder.itemView.layoutParams = params
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The row's third ancestor must be an OrderBookColumnView. Down sets its touch flag, up or
        // cancel clears it, and other actions are ignored.
        viewHolder.itemView.setOnTouchListener { view, event ->
            val viewpager = ((view?.parent?.parent?.parent) as OrderBookColumnView)
            when(event.action){
                MotionEvent.ACTION_DOWN ->{
                    viewpager.inTouchingState = true
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP->{
                    viewpager.inTouchingState = false
                }
                else -> {

                }

            }
            // Not consuming the event lets clicks and scrolling carry on as usual.
            false
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
