/*
 * Binds bid entries of an order book into rows that show a formatted price, a formatted size and a
 * background bar whose width is the entry's share of the visible total. A full bind writes the
 * text and animates the bar up from half its target width. A payload bind reads the new values
 * from a Bundle and animates the bar from its current width. The bar's full length comes from
 * mWidth, which callers can set through setWidth or which is taken from the first bound row's
 * width. The decimal settings come from setCurrency.
 */
package com.ixberel.exchange.views.orderBookView

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

/**
 * Rows use the item_bid layout, and the optional data list is handed to the base adapter.
 */
class HorizontalBidSpotAdapter(
    data: MutableList<OrderInnerBean>?,
    val mStringsManager: StringsManager
) : BaseQuickAdapter<OrderInnerBean, BaseViewHolder>(R.layout.item_bid, data) {

    /**
     * Pixel width that a ratio of 1 maps to; 0 means it is not yet known.
     */
    var mWidth = 0
    /**
     * Precision arguments passed to the string formatter for price and amount; both start at 2
     * until setCurrency changes them.
     */
    var mPriceCurrency = 2
    var mAmountCurrency = 2
    val mColorManager: ColorManager by lazy { ColorManager.getInstance(context) }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInnerBean) {
        // A view that has not been laid out reports width 0, so the capture is retried on later
        // binds until a real width is seen.
        if (mWidth == 0) {
            mWidth = holder.itemView.width
        }
        val view = holder.getView<View>(R.id.amountBackground)
        // Only negative prices show placeholders here, so a zero price is still formatted.
        if (item.price < 0) {
            holder.setText(R.id.itemBidPrice, "--")
                .setText(R.id.itemBidAmount, "--")
        } else {

            holder.setText(
                R.id.itemBidPrice,
                mStringsManager.formatSeparated(
                    mStringsManager.formatOrderBookPrice(
                        mPriceCurrency,
                        item.price
                    )
                )
            )
                .setText(
                    R.id.itemBidAmount,
                    mStringsManager.formatAmountWithUnit4(item.size, mAmountCurrency)
                )
        }
        // Example: total 30 and visibilityTotal 120 give a ratio of 0.25, and with mWidth 400 the
        // bar targets 100 px.
        val ratio: Double = item.total / item.visibilityTotal
        var width = (ratio * mWidth).toInt()
        // Each full bind starts a fresh 300 ms animation from half the target (50 px in the
        // example above) up to the target, and resizes the bar on every frame.
        val animator = ValueAnimator.ofInt(width / 2, width)
        animator.duration = 300L // 动画持续时间
        animator.interpolator = AccelerateDecelerateInterpolator() // 设置加速和减速的插值器

        animator.addUpdateListener { animation ->
            // 获取动画的当前值
            val animatedValue = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.width = animatedValue
            view.requestLayout()
        }
        animator.start()
    }

    /**
     * An empty payload list falls back to the full bind; otherwise only the first payload is read,
     * and it must be a Bundle.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: OrderInnerBean,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val bundle = payloads[0] as Bundle
            // Bundle.getDouble returns 0.0 for an absent key, so a payload without a price shows
            // placeholders.
            val price = bundle.getDouble("price")
            val size = bundle.getDouble("size")
            val total = bundle.getDouble("total")
            val visibilityTotal = bundle.getDouble("visibilityTotal")
            if (price <= 0) {
                holder.setText(R.id.itemBidPrice, "--")
                    .setText(R.id.itemBidAmount, "--")
            } else {
                holder.setText(
                    R.id.itemBidPrice,
                    mStringsManager.formatSeparated(
                        mStringsManager.formatOrderBookPrice(
                            mPriceCurrency,
                            price
                        )
                    )
                )
                    .setText(
                        R.id.itemBidAmount,
                        mStringsManager.formatAmountWithUnit4(size, mAmountCurrency)
                    )

            }

            val view = holder.getView<View>(R.id.amountBackground)
            val ratio: Double = total / visibilityTotal
            var width = (ratio * mWidth).toInt()
            // Starting from the bar's current measured width makes an update slide from the old
            // size to the new one instead of jumping.
            val animator = ValueAnimator.ofInt(view.width, width)
            animator.duration = 300L // 动画持续时间
            animator.interpolator =
                AccelerateDecelerateInterpolator() // 设置加速和减速的插值器

            animator.addUpdateListener { animation ->
                // 获取动画的当前值
                val animatedValue = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = animatedValue
                view.requestLayout()
            }
            animator.start()
        }
    }

    fun setWidth(width: Int) {
        mWidth = width
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 =
     * 5.
     */
    fun dp2px(dp: Float, ctx: Context): Int {
        return (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
    }
    /**
     * Takes effect on the next bind, because no refresh is triggered here.
     */
    fun setCurrency(priceCurrency: Int, amountCurrency: Int) {
        this.mPriceCurrency = priceCurrency
        this.mAmountCurrency = amountCurrency
    }
}
