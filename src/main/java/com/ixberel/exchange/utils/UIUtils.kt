/*
 * Configures RecyclerView lists backed by a BaseQuickAdapter with one look: no overscroll effect,
 * a SafeLinearLayoutManager, no item animator, an optional separator, an empty-state layout and an
 * optional load-more footer. setupListFull holds that logic and the setupListDefault, WithSpacing,
 * WithColor and WithLoading variants forward to it with fixed values, while setupList builds its
 * own variant; setEmptyState is the single place that maps EmptyView to layouts. The remaining
 * methods handle window insets, dark mode detection and ViewPager2 touch slop.
 */
package com.ixberel.exchange.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.WindowInsetsPadder
import com.ixberel.exchange.views.LoadMoreLayout
import com.ixberel.exchange.widget.RcyItemSeparator
import com.ixberel.exchange.widget.SafeLinearLayoutManager

object UIUtils {

    /**
     * Setting the listener replaces any insets listener already on container, as a view holds only
     * one.
     */
    fun applyWindowInsets(container: View) {
        // 处理边衬区
        ViewCompat.setOnApplyWindowInsetsListener(
            container,
            WindowInsetsPadder(false, false, false, 1)
        )
    }

    /**
     * Unlike setupListFull, always adds a separator with 0 where setupListFull passes
     * dividerHeight, colored feeOrhigh, starts on the loading view and installs no load-more
     * footer.
     */
    fun setupList(context: Context, listView: RecyclerView, adapter: BaseQuickAdapter<*, *>) {
        listView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = SafeLinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(
                RcyItemSeparator(
                    context,
                    0,
                    0,
                    context.resources.getColor(R.color.feeOrhigh, null)
                )
            )
            itemAnimator = null
            setEmptyState(adapter, EmptyView.LoadingView)
        }
    }

    fun setupListFull(
        context: Context,
        listView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        dividerHeight: Int,
        @ColorRes dividerColorRes: Int,
        isLoading: Boolean,
        hasLoadMore: Boolean,
        hiddenEmpty: Boolean
    ) {
        listView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = SafeLinearLayoutManager(context)
            this.adapter = adapter

            if (dividerHeight != 0) {
                // addItemDecoration appends, so calling a setup method twice on one RecyclerView
                // stacks two separators.
                addItemDecoration(
                    RcyItemSeparator(
                        context,
                        0,
                        dividerHeight,
                        context.resources.getColor(dividerColorRes, null)
                    )
                )
            }
            itemAnimator = null

            // hiddenEmpty takes priority over isLoading: hiddenEmpty true with isLoading true
            // still removes the empty view.
            if (hiddenEmpty) {
                setEmptyState(adapter, EmptyView.NoEmptyView)
            } else if (isLoading) {
                setEmptyState(adapter, EmptyView.LoadingView)
            } else {
                setEmptyState(adapter, EmptyView.NoDataView)
            }

            // Only installs the LoadMoreLayout footer view; no load-more listener is set here.
            if (hasLoadMore)
                adapter.loadMoreModule.loadMoreView = LoadMoreLayout()
        }
    }

    /**
     * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES gives true, while NO and
     * UNDEFINED give false.
     */
    fun isDarkMode(context: Context): Boolean {
        // 获取当前系统的Configuration
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // 判断当前模式是否是夜间模式
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun setEmptyState(adapter: BaseQuickAdapter<*, *>, emptyView: EmptyView) {
        when (emptyView) {
            EmptyView.NoEmptyView -> {
                adapter.removeEmptyView()
            }

            EmptyView.NoDataView -> {
                adapter.setEmptyView(R.layout.activity_empty)
            }

            EmptyView.LoadingView -> {
                adapter.setEmptyView(R.layout.activity_loading)
            }
        }
    }

    fun setupListDefault(
        context: Context, listView: RecyclerView, adapter: BaseQuickAdapter<*, *>
    ) {
        setupListWithSpacing(
            context, listView, adapter, 20
        )
    }

    fun setupListWithSpacing(
        context: Context,
        listView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        spacing: Int,
    ) {
        setupListFull(
            context, listView, adapter, spacing, R.color.bottomNav, false, true, false
        )
    }

    /**
     * color is passed to setupListFull as a color resource id and resolved there with getColor, so
     * it must be an R.color value, not an ARGB int.
     */
    fun setupListWithColor(
        context: Context,
        listView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        spacing: Int,
        color: Int
    ) {
        setupListFull(
            context, listView, adapter, spacing, color, false, true, false
        )
    }

    /**
     * isLoading selects the loading layout when true and the no-data layout when false.
     */
    fun setupListWithLoading(
        context: Context,
        listView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        spacing: Int,
        color: Int,
        isLoading: Boolean
    ) {
        setupListFull(
            context, listView, adapter, spacing, color, isLoading, true, false
        )
    }

    /**
     * Reads ViewPager2's private mRecyclerView and RecyclerView's mTouchSlop by reflection and
     * writes back four times the current slop, e.g. 16 px becomes 64 px; every call multiplies
     * again, so two calls give 16 times the original.
     */
    fun increaseTouchSlop(viewPager2: ViewPager2) {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(viewPager2) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        val newSlop = touchSlop * 4  // 扩大到 4 倍
        touchSlopField.set(recyclerView, newSlop)
    }

}
