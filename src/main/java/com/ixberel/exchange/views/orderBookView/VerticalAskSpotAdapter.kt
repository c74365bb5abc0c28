/*
 * Binds ask entries into vertical order-book rows that show a formatted price, either a size or a
 * running total, and a background bar sized to the entry's share of the visible total. Each row
 * can be forced to a fixed height, and a touch listener tints the row while it is pressed. The
 * display unit (amount or USDT value) and the size/total toggle are held in private fields. Their
 * setters call notifyDataSetChanged, so every row is rebound with the new choice. A full bind sets
 * the bar width directly, while a payload bind reads new values from a Bundle and animates the bar
 * from its current width. The running animator is kept in the view's tag so that a later bind can
 * cancel it.
 */
package com.ixberel.exchange.views.orderBookView

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager

class VerticalAskSpotAdapter(
    data: MutableList<OrderInnerBean>?,
    val mStringManager: StringsManager
) : BaseQuickAdapter<OrderInnerBean, BaseViewHolder>(R.layout.item_orderbook_vertical_ask, data) {

    var mWidth = 0
    var mPriceCurrency = 2
    var mAmountCurrency = 2
    /**
     * Int.MAX_VALUE means no fixed height has been set, so rows keep the layout's own height.
     */
    var mItemHeiht = Int.MAX_VALUE
    /**
     * True shows the size column and false shows the total column; each bind that applies
     * visibility shows exactly one of them.
     */
    private var isAmount: Boolean = true
    private var mOrderValueType: TradeUnit = TradeUnit.Amount
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

    /**
     * Registered once per created holder. The listener returns false, which leaves the event
     * unconsumed so that click handling still receives it, while the background change gives press
     * feedback.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        //监听器
        viewHolder.itemView.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new ColorManager is built on each press to fetch the pressed color.
                    viewHolder.itemView.setBackgroundColor(
                        ColorManager(context).getBgColorDown()
                    )
                }

                MotionEvent.ACTION_UP -> {
                    viewHolder.itemView.setBackgroundColor(
                        context.getColor(R.color.transparent)
                    )
                }

                // Cancel also clears the tint, so a press that turns into a scroll does not leave
                // the row highlighted.
                MotionEvent.ACTION_CANCEL -> {
                    viewHolder.itemView.setBackgroundColor(
                        context.getColor(R.color.transparent)
                    )
                }
            }
            return@setOnTouchListener false
        }

    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // Replaces the row's layout params after the base bind whenever a fixed height has been
        // set through setItemHeight; the width always matches the parent.
        if (mItemHeiht != Int.MAX_VALUE) {
            val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, mItemHeiht)
            holder.itemView.layoutParams = layoutParams
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderInnerBean) {
        // Zero and negative prices show placeholders and leave the total blank.
        if (item.price <= 0) {
            holder.setText(R.id.orderBookPrice, "--")
                .setText(R.id.orderBookSize, "--")
                .setText(R.id.orderBookTotal, "")
        } else {
            holder.setText(
                R.id.orderBookPrice,
                mStringManager.formatSeparated(
                    mStringManager.formatOrderBookPrice(
                        mPriceCurrency,
                        item.price
                    )
                )
            )
            // Amount mode formats size and total with mAmountCurrency; the other mode shows USDT
            // values through formatAmountWithUnit2, which takes no precision argument.
            if (mOrderValueType == TradeUnit.Amount) {
                holder
                    .setText(
                        R.id.orderBookSize,
                        mStringManager.formatAmountWithUnit4(item.size, mAmountCurrency)
                    )
                    .setText(
                        R.id.orderBookTotal,
                        mStringManager.formatAmountWithUnit4(item.total, mAmountCurrency)
                    )

            } else {
                holder
                    .setText(
                        R.id.orderBookSize,
                        mStringManager.formatAmountWithUnit2(item.usdtValue)
                    )
                    .setText(
                        R.id.orderBookTotal,
                        mStringManager.formatAmountWithUnit2(item.totalUsdtValue)
                    )
            }

        }

        val view = holder.getView<View>(R.id.amountBackground)


        // Example: total 30 over visibilityTotal 120 gives 0.25, so with mWidth 400 the bar is 100
        // px wide.
        val ratio: Double = item.total / item.visibilityTotal
        var width = (ratio * mWidth).toInt()

        ValueAnimator.ofInt(0, width)

        (view.getTag(R.id.amountBackground) as? ValueAnimator)?.cancel()
        // The width is applied without animation, and the layout request is posted to run after
        // the current bind.
        view.layoutParams.width = width
        view.post {
            view.requestLayout()
        }



        // Applied on every full bind, so a changeShow toggle takes effect once the rows are
        // rebound.
        holder.setVisible(R.id.orderBookSize, isAmount)
            .setVisible(R.id.orderBookTotal, !isAmount)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: OrderInnerBean,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // Only the first payload is read, and it must be a Bundle. Absent keys read as 0.0, so
            // a payload without a price shows placeholders.
            val bundle = payloads[0] as Bundle
            val price = bundle.getDouble("price")
            val size = bundle.getDouble("size")
            val total = bundle.getDouble("total")
            val visibilityTotal = bundle.getDouble("visibilityTotal")
            val usdtValue = bundle.getDouble("usdtValue")
            val totalUsdtValue = bundle.getDouble("totalUsdtValue")
            if (price <= 0) {
                holder.setText(R.id.orderBookPrice, "--")
                    .setText(R.id.orderBookSize, "--")
                    .setText(R.id.orderBookTotal, "--")
            } else {
                holder.setText(
                    R.id.orderBookPrice,
                    mStringManager.formatSeparated(
                        mStringManager.formatOrderBookPrice(
                            mPriceCurrency,
                            price
                        )
                    )
                )
                if (mOrderValueType == TradeUnit.Amount) {
                    holder.setText(
                        R.id.orderBookSize,
                        mStringManager.formatAmountWithUnit4(size, mAmountCurrency)
                    )
                        .setText(
                            R.id.orderBookTotal,
                            mStringManager.formatAmountWithUnit4(total, mAmountCurrency)
                        )
                } else {
                    holder
                        .setText(R.id.orderBookSize, mStringManager.formatAmountWithUnit2(usdtValue))
                        .setText(R.id.orderBookTotal, mStringManager.formatAmountWithUnit2(totalUsdtValue))

                }


                // Visibility is reapplied here only when the price is positive.
                holder.setVisible(R.id.orderBookSize, isAmount)
                    .setVisible(R.id.orderBookTotal, !isAmount)
            }

            val view = holder.getView<View>(R.id.amountBackground)
            val ratio: Double = total / visibilityTotal
            var width = (ratio * mWidth).toInt()
            (view.getTag(R.id.amountBackground) as? ValueAnimator)?.cancel()
            // Animates from the bar's current width to the new target over 300 ms. Storing the
            // animator in the tag lets the next bind cancel it before another one starts.
            val animator = ValueAnimator.ofInt(view.width, width)
            view.setTag(R.id.amountBackground, animator)
            animator.duration = 300L // 动画持续时间
            animator.interpolator =
                AccelerateDecelerateInterpolator() // 动画插值器

            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = animatedValue
                view.requestLayout()
            }
            animator.start()
        }
    }

    fun setCurrency(priceCurrency: Int, amountCurrency: Int) {
        this.mPriceCurrency = priceCurrency
        this.mAmountCurrency = amountCurrency
    }

    /**
     * Rebinds all rows so that onBindViewHolder applies the new layout params.
     */
    fun setItemHeight(height: Int) {
        LogUtil.log("设置高度")
        mItemHeiht = height
        notifyDataSetChanged()
    }

    /**
     * No rebind is triggered, so a new width only shows on rows bound afterward.
     */
    fun setWidth(width: Int) {
        mWidth = width
    }

    fun getWidth(): Int {
        return this.mWidth
    }

    /**
     * Rebinds every row so that each one switches between the size and total columns.
     */
    fun changeShow(isamount: Boolean) {
        isAmount = isamount
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row so that the size and total columns switch between amount and USDT
     * formatting.
     */
    fun updateOrderValueType(type: TradeUnit) {
        this.mOrderValueType = type
        notifyDataSetChanged()
    }

    /**
     * Multiplies by density, adds 0.5 and truncates, which rounds to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dp2px(dp: Int, ctx: Context): Int {
        return (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
    }
}
