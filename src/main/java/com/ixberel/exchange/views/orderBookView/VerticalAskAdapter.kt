/*
 * Binds merged ask levels to rows showing price, amount or total, an open order marker and a depth
 * bar sized from the row's running total. A full bind sets the bar width at once. A bind with a
 * Bundle payload takes its numbers from the bundle and animates the bar from its current width.
 * Display settings are public fields read on every bind. Row height is reapplied on each bind, and
 * touches on a row flag the enclosing column.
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

class VerticalAskAdapter(
    list: ArrayList<OrderInnerBean>,
    val mStringManager: StringsManager
) : BaseQuickAdapter<OrderInnerBean, BaseViewHolder>(com.ixberel.exchange.R.layout.vertical_ask_item_layout, list) {
    /**
     * Bar width for a row whose total equals its visibilityTotal; smaller totals scale down in
     * proportion.
     */
    var pixelsPerUnit = 0
    var priceScale = 2
    var amountScale = 2
    /**
     * Int.MAX_VALUE means no fixed height; any other value is forced onto each row as it binds.
     */
    var itemHeight = Int.MAX_VALUE
    /**
     * True shows the amount column and false the total column; both texts are filled either way.
     */
    var amountMode = true
    /**
     * Amount formats size and total with amountScale; any other unit shows the quote value and its
     * running sum.
     */
    var tradeUnit = TradeUnit.Amount
    var openOrders: MutableList<QryOpenOrderRsp>? = mutableListOf()

    /** 该价位有当前委托时显示标记 */
    fun updateOpenOrderMarker(helper: BaseViewHolder, item: OrderInnerBean) {
        // Only exact Double equality between a valid order's price and the row price counts; a
        // null list shows no marker.
        val hasOpenOrder = openOrders?.any { OrderBookColumnView.isValidOpenOrder(it) && it.price == item.price } == true

        if (hasOpenOrder) {
            helper.setVisible(R.id.tvOpenOrderMarker, true)

        } else {
            helper.setGone(R.id.tvOpenOrderMarker, true)

        }
    }
    override fun convert(holder: BaseViewHolder, item: OrderInnerBean) {

        // A non-positive price marks a filler row, shown with dashes and the marker hidden; its
        // bar is still sized below.
        if (item.price <= 0.0) {
            // 空数据占位项
            holder.setText(R.id.order_price, "--")
                .setText(R.id.order_amount, "--")
                .setText(R.id.order_total, "")
            holder.setGone(R.id.tvOpenOrderMarker, true)
        } else {
            val priceStr = mStringManager.formatOrderBookPrice(priceScale, item.price)
            holder.setText(R.id.order_price, mStringManager.formatSeparated(priceStr))

            if (tradeUnit == TradeUnit.Amount) {
                holder.setText(R.id.order_amount, mStringManager.formatAmountWithUnit4(item.size, amountScale))
                    .setText(R.id.order_total, mStringManager.formatAmountWithUnit4(item.total, amountScale))
            } else {
                holder.setText(R.id.order_amount, mStringManager.formatAmountWithUnit2(item.usdtValue))
                    .setText(R.id.order_total, mStringManager.formatAmountWithUnit2(item.totalUsdtValue))
            }
        }
        updateOpenOrderMarker(holder, item)

        // A running animation from a payload bind is cancelled first, or its next frame would
        // overwrite the width set here.
        val totalBar = holder.getView<View>(R.id.totalBar)
        (totalBar.getTag(R.id.totalBar) as? ValueAnimator)?.cancel()
        // Total 3, visibilityTotal 12 and pixelsPerUnit 400 give a width of 100 pixels.
        val width = (item.total / item.visibilityTotal * pixelsPerUnit).toInt()
        val layoutParams = totalBar.layoutParams
        layoutParams.width = width
        totalBar.requestLayout()
        holder.setVisible(R.id.order_amount, amountMode)
        holder.setVisible(R.id.order_total, !amountMode)
    }

    /**
     * Only the first payload is read, cast to Bundle. Absent keys read as 0.0, so a bundle without
     * a price shows a filler row.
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

        if(price <= 0.0) {
            holder.setText(R.id.order_price, "--")
                .setText(R.id.order_amount, "--")
                .setText(R.id.order_total, "--")
            holder.setGone(R.id.tvOpenOrderMarker,true)

        } else {
            holder.setText(R.id.order_price, mStringManager.formatSeparated(mStringManager.formatOrderBookPrice(priceScale, price)))

            if (tradeUnit == TradeUnit.Amount) {
                holder.setText(R.id.order_amount, mStringManager.formatAmountWithUnit4(size, amountScale))
                    .setText(R.id.order_total, mStringManager.formatAmountWithUnit4(total, amountScale))
            } else {
                holder.setText(R.id.order_amount, mStringManager.formatAmountWithUnit2(usdtValue))
                    .setText(R.id.order_total,  mStringManager.formatAmountWithUnit2(totalUsdtValue))
            }
            holder.setVisible(R.id.order_amount, amountMode)
            holder.setVisible(R.id.order_total, !amountMode)
        }
        // The marker follows the bound item's price, not the bundle's.
        updateOpenOrderMarker(holder, item)
        (holder.getView<View>(R.id.totalBar).getTag(R.id.totalBar) as? ValueAnimator)?.cancel()
        // Animating from the bar's current width lets back-to-back updates continue from wherever
        // the last one stopped.
        val startWidth = holder.getView<View>(R.id.totalBar).width
        val endWidth = (total / visibilityTotal * pixelsPerUnit).toInt()
        val animator = ValueAnimator.ofInt(startWidth, endWidth)
        // Kept as a view tag so the next bind on this holder can cancel it.
        holder.getView<View>(R.id.totalBar).setTag(R.id.totalBar, animator)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val totalBar = holder.getView<View>(R.id.totalBar)
            val layoutParams = totalBar.layoutParams
            layoutParams.width = value
            totalBar.layoutParams = layoutParams
        }
        animator.start()
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)

    }

    /**
     * Replacing layout params on every bind keeps recycled rows at the current itemHeight.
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
        // The cast expects the row to sit three parents below an OrderBookColumnView. Down sets
        // its touch flag, up or cancel clears it, and other actions are ignored.
        viewHolder.itemView.setOnTouchListener { view, event ->
            val viewpager = ((view?.parent?.parent?.parent) as OrderBookColumnView)
            when(event.action){
                MotionEvent.ACTION_DOWN ->{
                    viewpager.inTouchingState = true
                }
                MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_UP->{
                    viewpager.inTouchingState = false
                }
                else -> {

                }

            }
            // Returning false leaves the event unconsumed, so click and scroll handling still run.
            false
        }

    }
}
