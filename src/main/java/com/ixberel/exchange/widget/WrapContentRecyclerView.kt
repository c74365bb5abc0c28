/*
 * A RecyclerView that, under a GridLayoutManager, sets its own height to the sum of its grid row
 * heights when the parent leaves the height open. onMeasure walks every adapter position. It takes
 * each height from the attached view when there is one, or from a freshly bound view holder, and
 * packs items into rows by span size. When that produces a height, onMeasure sets heightFixed.
 * onLayout posts an ActionRunnable carrying this view after each changed layout for as long as
 * heightFixed is still false.
 */
package com.ixberel.exchange.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import kotlin.jvm.JvmOverloads

/**
 * 内容包裹（wrap content）的 RecyclerView 控件
 *
 * 该控件继承自 [RecyclerView]，在使用 [androidx.recyclerview.widget.GridLayoutManager]
 * 时，根据子项内容计算并设置控件高度，实现类似 `wrap_content`（根据内容自适应高度）的效果。
 *
 * @property heightFixed 标记高度是否已按内容计算并固定。
 *
 * @see GridLayoutManager
 */
class WrapContentRecyclerView : RecyclerView {

    /**
     * Within this class this flag only moves from false to true, and that happens after onMeasure
     * applies a computed height.
     */
    var heightFixed = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * 布局发生变化时回调。
     * 若高度未被固定、使用 [GridLayoutManager] 且已设置 adapter，则 post 一个 [ActionRunnable]。
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Requires changed, so layout passes that keep the same bounds post nothing.
        if (changed && !heightFixed && layoutManager is GridLayoutManager && adapter != null) {
            post(ActionRunnable(this, 14))
        }
    }

    /**
     * 自定义测量逻辑。
     * - 若 [GridLayoutManager] 与 adapter 均存在且模式为 [MeasureSpec.AT_MOST] 或 [MeasureSpec.UNSPECIFIED]，
     *   则根据子项数量及行列排列动态计算高度。
     * - 若父布局已固定高度，则直接使用默认测量。
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)

        // 父控件已设置固定高度时直接返回默认测量
        if (heightMode == MeasureSpec.EXACTLY && heightSize > 0 && heightSize < Int.MAX_VALUE) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }

        // The default measure sets the measured width. Its result stands whenever no height is
        // computed below: no grid, no adapter, no items, or a total of 0.
        super.onMeasure(widthSpec, heightSpec)

        // 若高度为 AT_MOST 或 UNSPECIFIED，则计算动态高度
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            val layoutManager = this.layoutManager
            if (layoutManager is GridLayoutManager && adapter != null) {
                val itemCount = adapter!!.itemCount
                if (itemCount > 0) {
                    val spanCount = layoutManager.spanCount
                    val availableWidth = MeasureSpec.getSize(widthSpec) - paddingLeft - paddingRight

                    var currentRowHeight = 0
                    var totalHeight = 0
                    var currentSpanUsed = 0

                    // An item starts a new row when its spans do not fit beside those already
                    // used, and a row closes once its spans are full. With spanCount 3, span sizes
                    // 1, 1, 2, 1 and heights 50, 60, 40, 30: items 0 and 1 share a row (max 60),
                    // item 2 would need 4 spans so it opens a new row, and item 3 fills that row
                    // (max 40). The total is 100.
                    for (i in 0 until itemCount) {
                        val spanSize = layoutManager.spanSizeLookup.getSpanSize(i)
                        val view = layoutManager.findViewByPosition(i)

                        // 若子项已存在，直接使用其高度
                        if (view != null) {
                            val viewHeight = view.height
                            // An attached view with no height yet is skipped completely and adds
                            // neither height nor spans.
                            if (viewHeight <= 0) continue
                            if (currentSpanUsed > 0 && currentSpanUsed + spanSize > spanCount) {
                                totalHeight += currentRowHeight
                                currentRowHeight = 0
                                currentSpanUsed = 0
                            }

                            currentRowHeight = maxOf(currentRowHeight, viewHeight)
                            currentSpanUsed += spanSize

                            if (currentSpanUsed >= spanCount) {
                                totalHeight += currentRowHeight
                                currentRowHeight = 0
                                currentSpanUsed = 0
                            }
                            continue
                        }

                        // 若视图未被缓存，则通过 adapter 创建并测量
                        try {
                            val viewType = adapter!!.getItemViewType(i)
                            // Each call creates and binds a new holder for this position outside
                            // the recycler's pool. The holder is used only to measure the item.
                            val holder = adapter!!.createViewHolder(this, viewType)
                            adapter!!.onBindViewHolder(holder, i)

                            // Integer division happens before the multiply: 1000px across 3 spans
                            // with a span size of 2 gives 333 * 2 = 666.
                            val itemWidth = availableWidth / spanCount * spanSize
                            val widthMeasure = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
                            // An unspecified height lets the bound item report its natural height
                            // for that width.
                            val heightMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

                            holder.itemView.measure(widthMeasure, heightMeasure)
                            val measuredHeight = holder.itemView.measuredHeight
                            if (currentSpanUsed > 0 && currentSpanUsed + spanSize > spanCount) {
                                totalHeight += currentRowHeight
                                currentRowHeight = 0
                                currentSpanUsed = 0
                            }
                            currentRowHeight = maxOf(currentRowHeight, measuredHeight)

                            currentSpanUsed += spanSize
                            if (currentSpanUsed >= spanCount) {
                                totalHeight += currentRowHeight
                                currentRowHeight = 0
                                currentSpanUsed = 0
                            }
                        } catch (e: Exception) {
                            // 异常日志记录
                            LogUtil.logError("WrapContentRecyclerView onMeasure", e)
                            // A position that throws is logged and skipped, so its height and
                            // spans are left out of the total.
                            continue
                        }
                    }

                    // 加上剩余行的高度
                    if (currentSpanUsed > 0) {
                        // Adds the last row when it was only partly filled.
                        totalHeight += currentRowHeight
                    }

                    // 加上 padding
                    totalHeight += paddingTop + paddingBottom

                    // 调整高度
                    if (totalHeight > 0) {
                        // Measures again with the exact total, padding included, and marks the
                        // height as settled so that onLayout stops posting.
                        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY))
                        heightFixed = true
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
