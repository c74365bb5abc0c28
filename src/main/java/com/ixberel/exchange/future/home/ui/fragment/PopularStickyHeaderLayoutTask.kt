/*
 * Two layout steps for PopularStickyHeaderFragment, selected by branch. Branch 0 makes the root
 * fill its parent's height and lets the recycler wrap its content. The other branch asks the
 * recycler to re-layout and then requests layout on the nearest ViewPager2 ancestor.
 * PopularStickyHeaderUpdater posts the second step after new data reaches the adapter. Each use of
 * binding!! throws if the binding is already null, so a task must run while the fragment's view
 * binding exists.
 */
package com.ixberel.exchange.future.home.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.base.util.LogUtil

class PopularStickyHeaderLayoutTask(
    private val fragment: PopularStickyHeaderFragment,
    private val branch: Int
) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                val layoutParams = fragment.binding!!.root.layoutParams
                if (layoutParams != null) {
                    // -1 is MATCH_PARENT. Assigning the params back makes the view apply them and
                    // request a new layout.
                    layoutParams.height = -1
                    fragment.binding!!.root.layoutParams = layoutParams
                }
                
                // Dynamically set recyclerView height to adapt to content
                val recyclerLayoutParams = fragment.binding!!.recyclerView.layoutParams
                if (recyclerLayoutParams != null) {
                    // -2 is WRAP_CONTENT, so the recycler's height follows its items.
                    recyclerLayoutParams.height = -2
                    fragment.binding!!.recyclerView.layoutParams = recyclerLayoutParams
                }
            }
            else -> {
                // Trigger layout recalculation
                fragment.binding!!.recyclerView.requestLayout()
                
                // Try to trigger layout recalculation of parent ViewPager2 (if exists)
                try {
                    // A fragment without a view skips the walk. The loop stops at the first
                    // ViewPager2 found, or when it runs past the top of the view tree.
                    var parent = fragment.view?.parent
                    while (parent != null) {
                        if (parent is ViewPager2) {
                            parent.requestLayout()
                            break
                        }
                        parent = parent.parent
                    }
                } catch (e: Exception) {
                    // Any failure while walking the parents is logged and swallowed, so the
                    // recycler's own layout request still stands.
                    LogUtil.logError("PopularStickyHeaderFragment notifyParentViewPager2", e)
                }
            }
        }
    }
}
