/*
 * Places child views left to right and wraps them onto a new row when a row would pass the
 * available width. onMeasure groups the visible children into rows in lines and sizes the group.
 * onLayout then positions the children from those rows, so it depends on the last measure pass.
 * setAdapter links an adapter back to this layout and adds one child per item, so the adapter can
 * later clear and re-add them. Every child must carry MarginLayoutParams, because both passes cast
 * to it.
 */
package com.ixberel.exchange.views.followviewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.R
import com.ixberel.exchange.future.calculator.ui.activity.TabSwitchListener
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SearchPortfolioAct
import com.ixberel.exchange.views.definedSystemView.CustomTextView

// 自定义 ViewGroup
class TagFlowLayout(context: Context, attributes: AttributeSet?) : ViewGroup(context, attributes) {

    /**
     * Copies of the view's padding, refreshed at the start of each onMeasure.
     */
    var topPadding = 0
    var leftPadding = 0
    var rightPadding = 0
    var bottomPadding = 0

    // 每一行所有的 view
    val lines = ArrayList<ArrayList<View>>()

    @JvmField
    var adapter: TagFlowAdapter? = null

    /**
     * Inflated children get MarginLayoutParams, which the casts in onMeasure and onLayout need.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Ignores the given bounds. Each row starts below the tallest child of the row before it,
     * margins included. For example, a first row with heights 40 and 50 puts the second row at 50,
     * plus topPadding and the child's top margin.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = 0
        // 上一行所占的最大高度
        var lineHeight = 0
        for (line in lines) {
            top += lineHeight
            lineHeight = 0
            var left = 0
            line.forEach {
                if (it.visibility == View.GONE) return@forEach
                val params = it.layoutParams as MarginLayoutParams
                val currentLeft = left + params.leftMargin + leftPadding

                val currentTop = top + params.topMargin + topPadding
                it.layout(currentLeft, currentTop, currentLeft + it.measuredWidth, currentTop + it.measuredHeight)
                val childHeight = it.measuredHeight + params.topMargin + params.bottomMargin
                if (lineHeight < childHeight) lineHeight = childHeight
                left += (params.leftMargin + params.rightMargin + it.measuredWidth)
            }
        }
    }

    /**
     * Rebuilds lines on every pass, because onLayout reads it afterwards.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        lines.clear()

        topPadding = paddingTop
        leftPadding = paddingLeft
        rightPadding = paddingRight
        bottomPadding = paddingBottom

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        var lineViews: ArrayList<View> = ArrayList<View>()
        // 用于计算 ViewGroup 所占的宽度
        var maxLineWidth = 0
        // 用于计算 ViewGroup 所占的高度
        var maxLineHeight = 0
        var heightOfLineViews = 0
        var widthOfLineViews = 0
        val count = childCount

        for (index in 0 until count) {
            val child = getChildAt(index)
            if (child.visibility == GONE) continue
            // 通知子 view 先自我测绘
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val params = child.layoutParams as MarginLayoutParams
            // 子 view 所占的宽度
            var childWidth = child.measuredWidth
            // Only the first child adds the left padding; a new row adds it when a wrap resets the
            // running width.
            if (index == 0) childWidth += leftPadding
            val singleWidth =  childWidth + params.leftMargin + params.rightMargin
            // 子 view 所占的高度
            val singleHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            widthOfLineViews += singleWidth
            // For example, with sizeWidth 300, paddings of 10 and children 100 wide: the running
            // widths 110 and 210 fit. The third child gives 310, which is more than 290, so it
            // starts a new row at 100 + 10 = 110.
            if (widthOfLineViews > sizeWidth - rightPadding) {
                // 超过横向最大值，需要换行摆放
                widthOfLineViews = singleWidth + leftPadding
                maxLineWidth = maxOf(maxLineWidth, widthOfLineViews)
                // The finished row's height is banked before maxLineHeight resets. If the first
                // visible child already passes the limit, the row added here is empty.
                heightOfLineViews += maxLineHeight
                lines.add(lineViews)
                lineViews = ArrayList()
                lineViews.add(child)
                maxLineHeight = singleHeight
            } else {
                // 不需要换行摆放
                lineViews.add(child)
                maxLineHeight = maxOf(maxLineHeight, singleHeight)
                maxLineWidth = maxOf(maxLineWidth, widthOfLineViews)
            }
        }
        // The last row is added after the loop, so lines always has at least one entry, and that
        // entry is empty when no child is visible.
        lines.add(lineViews)
        // Finished rows are summed in heightOfLineViews and the last row is in maxLineHeight.
        var height = topPadding + bottomPadding + maxLineHeight + heightOfLineViews
        var width = maxLineWidth + rightPadding

        // EXACTLY uses the spec size; AT_MOST and UNSPECIFIED take the content size without
        // capping it.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) sizeWidth else width,
            if (heightMode == MeasureSpec.EXACTLY) sizeHeight else height
        )
    }


    /**
     * Points the adapter's notifyListener back at this layout, so the adapter can redraw its tags,
     * then adds the views.
     */
    fun setAdapter(adapter: TagFlowAdapter?) {
        if (adapter == null) throw NullPointerException("TagFlowAdapter is null, please check setAdapter(TagFlowAdapter adapter)...")
        this.adapter = adapter
        adapter.notifyListener = object : TagFlowAdapter.OnNotifyDataSetChangedListener {
            override val layout: TagFlowLayout
                get() = this@TagFlowLayout
        }
        addAdapterViews(this)
    }

    companion object {
        /**
         * Returns early without an adapter or items; otherwise it inserts each view at its item
         * position. It is static, so an adapter can call it with the layout reached through
         * notifyListener.
         */
        @JvmStatic
        fun addAdapterViews(layout: TagFlowLayout) {
            val adapter = layout.adapter
            if (adapter == null || adapter.getCount() <= 0) return
            val childLayoutParams = layout.generateDefaultLayoutParams()
            val marginLayoutParams = MarginLayoutParams(childLayoutParams)
            for (position in 0 until adapter.getCount()) {
                layout.addView(adapter.getView(position), position, marginLayoutParams)
            }
        }
    }

    /**
     * notifyListener stays null until setAdapter attaches a layout.
     */
    abstract class TagFlowAdapter {

        var notifyListener: OnNotifyDataSetChangedListener? = null

        abstract fun getCount(): Int

        abstract fun getView(position: Int): View?


        interface OnNotifyDataSetChangedListener {
            val layout: TagFlowLayout
        }
    }

    /**
     * Each view shows one item and gets a TabSwitchListener built from its position, 9 and this
     * adapter.
     */
    class MyShearchHisTagAdapter(val activity: SearchPortfolioAct) : TagFlowAdapter() {

        var clickListener: HisClickListerner? = null
        val items = ArrayList<String>()
        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int): View {
            val view = View.inflate(activity, R.layout.item_tag_flow_search, null)
            val tvName = view.findViewById<View>(R.id.tv_name) as CustomTextView

            tvName.text = items[position]


            view.setOnClickListener(TabSwitchListener(position, 9, this))

            return view
        }

        interface HisClickListerner {
            fun onTagClick(tag: String)
        }
    }

    /**
     * Shows each item in item_tag_flow, without click handling.
     */
    class MyTagAdapter(val context: Context) : TagFlowAdapter() {

        val items = ArrayList<String>()
        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int): View {
            val view = View.inflate(context, R.layout.item_tag_flow, null)
            val tvName = view.findViewById<View>(R.id.tv_name) as CustomTextView

            tvName.text = items[position]
            return view
        }

    }

    /**
     * Like MyShearchHisTagAdapter, but it also sets a background and passes 8 to
     * TabSwitchListener.
     */
    class MyHomeHisTagAdapter(val activity: FragmentActivity) : TagFlowAdapter() {

        var clickListener: HisClickListerner? = null
        val items = ArrayList<String>()
        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int): View {
            val view = View.inflate(activity, R.layout.item_tag_flow_search, null)
            val tvName = view.findViewById<View>(R.id.tv_name) as CustomTextView

            tvName.text = items[position]
            tvName.setBackgroundResource(R.drawable.shape_item_search_tag_bg)

            view.setOnClickListener(TabSwitchListener(position, 8, this))

            return view
        }

        /**
         * Null or empty data clears the items. The layout's tags are redrawn only once setAdapter has attached a
         * layout.
         */
        fun setData(data: List<String>?) {
            items.clear()
            // takeIf leaves an empty list cleared, the same as null.
            data?.takeIf { it.isNotEmpty() }?.run {
                items.addAll(this)
            }
            notifyListener?.layout?.run {
                removeAllViews() // the new data's tags take the old ones' place
                addAdapterViews(this)
            }

        }

        interface HisClickListerner {
            fun onTagClick(tag: String)
        }
    }

}
