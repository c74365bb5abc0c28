/*
 * Binds ask-side order-book rows into item_ask through BaseQuickAdapter. Each row shows a
 * formatted price and size, plus a background bar animated to the row's total/visibilityTotal
 * share of the width. Full binds read the OrderInnerBean, while partial updates read the same
 * values from a Bundle in the first payload. The width comes from the first measured row or from
 * setWidth.
 */
package com.ixberel.exchange.views.orderBookView

import android.content.Context
import android.os.Bundle
import android.view.View
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

class HorizontalAskSpotAdapter(
    data: MutableList<OrderInnerBean>?,
    val mStringsManager: StringsManager
) :
    BaseQuickAdapter<OrderInnerBean, BaseViewHolder>(R.layout.item_ask, data) {

    //view宽度
    var mWidth = 0
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }

    var mPriceCurrency = 2
    var mAmountCurrency = 2
    val mColorManager by lazy { ColorManager.getInstance(context) }
    override fun convert(holder: BaseViewHolder, item: OrderInnerBean) {
        // A row that has not been measured reports width 0, which leaves mWidth at 0 so bars
        // target 0 until a later bind captures a real width.
        if (mWidth == 0) {
            mWidth = holder.itemView.width
        }
        val amountBackground = holder.getView<View>(R.id.amountBackground)
        // Only a negative price shows placeholders here; a zero price is formatted, unlike in the
        // payload path.
        if(item.price < 0){
            holder.setText(R.id.itemAskPrice,"--")
                .setText(R.id.itemAskAmount,"--")
        }else{
            holder.setText(
                R.id.itemAskPrice,
                mStringsManager.formatSeparated(
                    mStringsManager.formatOrderBookPrice(
                        mPriceCurrency,
                        item.price
                    )
                )
            )
                .setText(R.id.itemAskAmount, mStringsManager.formatAmountWithUnit4(item.size, mAmountCurrency))
        }
        val targetWidth = (item.total / item.visibilityTotal * mWidth).toInt()
        // Starts from the bar's current width, so a change slides over 300 ms instead of jumping.
        val animator = ValueAnimator.ofInt(amountBackground.width, targetWidth)
        animator.duration = 300 // 设置动画持续时间为300ms
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation: ValueAnimator ->
            val animatedValue = animation.animatedValue as Int
            val params = amountBackground.layoutParams
            params.width = animatedValue
            amountBackground.requestLayout()
        }
        animator.start()

    }

    override fun convert(holder: BaseViewHolder, item: OrderInnerBean, payloads: List<Any>) {
        // Empty payloads mean a full bind; otherwise only the first payload is read, and it must
        // be a Bundle or the cast throws.
        if(payloads.isEmpty()){
            convert(holder,item)
        }else{
            val bundle = payloads[0] as Bundle
            // getDouble yields 0.0 for a missing key, so a Bundle without a price shows
            // placeholders.
            val price = bundle.getDouble("price")
            val size = bundle.getDouble("size")
            val total = bundle.getDouble("total")
            val visibilityTotal = bundle.getDouble("visibilityTotal")
            if(price <= 0){
                holder.setText(R.id.itemAskPrice,"--")
                    .setText(R.id.itemAskAmount,"--")
            }else{
                holder.setText(
                    R.id.itemAskPrice,
                    mStringsManager.formatSeparated(
                        mStringsManager.formatOrderBookPrice(
                            mPriceCurrency,
                            price
                        )
                    )
                )
                    .setText(R.id.itemAskAmount, mStringsManager.formatAmountWithUnit4(size, mAmountCurrency))
            }
            val amountBackground = holder.getView<View>(R.id.amountBackground)
            // Example: total 30, visibilityTotal 120 and mWidth 400 give 0.25 × 400 = 100 px. A
            // visibilityTotal of 0 makes the ratio infinite or NaN, which toInt clamps to the Int
            // bounds or turns into 0.
            val targetWidth = (total / visibilityTotal * mWidth).toInt()
            val animator = ValueAnimator.ofInt(amountBackground.width, targetWidth)
            animator.duration = 300 // 设置动画持续时间为300ms
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation: ValueAnimator ->
                val animatedValue = animation.animatedValue as Int
                val params = amountBackground.layoutParams
                params.width = animatedValue
                amountBackground.requestLayout()
            }
            animator.start()
        }
    }

    /**
     * A nonzero width set here stops convert from replacing it with a row's width.
     */
    fun setWidth(width: Int){
        mWidth = width
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dp2px(dp: Float, ctx: Context): Int {
        val density: Float = ctx.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun setCurrency(priceCurrency: Int, amountCurrency: Int) {
        mPriceCurrency = priceCurrency
        mAmountCurrency = amountCurrency
    }
}
