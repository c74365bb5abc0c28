/*
 * Runs layout work for a FunctionListFragment after being posted to one of its views, with kind
 * choosing the step. Kind 0 asks the RecyclerView and the nearest enclosing ViewPager2 to lay out
 * again, and it catches and logs any exception. Kind 1 sizes the root and the RecyclerView from
 * the fragment's hasLoaded flag, and every other kind hands off to the fragment's
 * postLayoutUpdate. Those last two paths use binding with !! and no guard, so the fragment's view
 * must still exist when they run.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.view.ViewParent
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.base.util.LogUtil

/**
 * 功能列表运行 Runnable（使用 kind 区分不同的运行类型）
 * kind = 0: 请求 RecyclerView 及父 ViewPager2 重新布局
 * kind = 1: 更新 root 布局
 * kind = 2: 更新布局
 */
class FunctionListRunnable(val fragment: FunctionListFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // adjustRecyclerViewHeight 逻辑
                try {
                    val recyclerView = fragment.binding!!.recyclerView

                    // 请求布局
                    recyclerView.requestLayout()

                    // 向上查找 ViewPager2 并请求重新布局
                    try {
                        // Climbs the parent chain from the fragment's own view and stops at the
                        // first ViewPager2, so only the nearest pager is asked to lay out. If
                        // there is no pager, the loop ends at the top of the chain and does
                        // nothing.
                        var parent: ViewParent? = fragment.view?.parent
                        while (parent != null) {
                            if (parent is ViewPager2) {
                                parent.requestLayout()
                                break
                            }
                            parent = parent.parent
                        }
                    } catch (e: Exception) {
                        LogUtil.logError("FunctionListFragment notifyParentViewPager2", e)
                    }
                } catch (e: Exception) {
                    LogUtil.logError("FunctionListFragment adjustRecyclerViewHeight", e)
                }
            }
            1 -> {
                // 更新 root 与 recyclerView 布局
                val layoutParams = fragment.binding!!.root.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = -1   // MATCH_PARENT

                    // Setting the layout params again is what applies the new height and triggers
                    // a fresh layout. The RecyclerView below follows the same pattern.
                    fragment.binding!!.root.layoutParams = layoutParams
                }

                // recyclerView 高度调整（match_parent 或 wrap_content）
                val lp = fragment.binding!!.recyclerView.layoutParams
                if (lp != null) {
                    lp.height = if (fragment.hasLoaded) {
                        -1      // 👉 高度固定，内部滚动生效
                    } else {
                        -2  // 👉 高度动态，自适应内容
                    }
                    fragment.binding!!.recyclerView.layoutParams = lp
                }
            }
            else -> {
                fragment.postLayoutUpdate()
            }
        }
    }

}
