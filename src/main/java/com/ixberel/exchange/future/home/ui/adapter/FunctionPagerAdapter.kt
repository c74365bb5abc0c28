package com.ixberel.exchange.future.home.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixberel.exchange.future.home.ui.fragment.FunctionListFragment
import com.ixberel.exchange.future.home.ui.fragment.PopularStickyHeaderFragment

/**
 * 功能页面的 ViewPager2 适配器
 * 第一个 tab 之外的页面使用 FunctionListFragment 显示
 */
class FunctionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the sticky-header fragment. Any other position gets a list fragment
        // whose tab_index equals its position, so the second tab reads 1.
        return if (position == 0) {
            // 第一个 tab 使用支持 sticky header 的 Fragment
            PopularStickyHeaderFragment()
        } else {
            // 其他 tab 使用普通列表 Fragment
            FunctionListFragment().apply {
                arguments = Bundle().apply {
                    putInt("tab_index", position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return 0
    }
}
