/*
 * Backs a ViewPager2 with a growable fragment list and identifies each page by the fragment's
 * hashCode, so FragmentStateAdapter can tell which pages still exist after notifyDataSetChanged.
 */
package com.ixberel.exchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixberel.exchange.baseConfig.MyBaseFragment

class DynamicFragmentConnector<T : Fragment>
    (manager: FragmentManager, lifecycle: Lifecycle, val fragments: ArrayList<T>) :
    FragmentStateAdapter(manager, lifecycle) {
    /**
     * Mirrors fragments one-to-one in the same order, and addFragment and removeLastFragment
     * update both lists together.
     */
    private var itemIds: ArrayList<Long> = arrayListOf()

    init {
        for (item in fragments) {
            itemIds.add(item.hashCode().toLong())
        }
    }

    /** 返回要显示的Fragment的实例 */
    override fun createFragment(position: Int): T {
        return fragments[position]
    }

    /** 只要你重写了containsItem，你必须还重写getItemId,返回要显示Fragment的唯一ID */
    override fun containsItem(itemId: Long): Boolean {
        // Answers from itemIds, so a page counts as present only while its hashCode is listed.
        return itemIds.contains(itemId)
    }

    /** 只要你重写了containsItem，你必须也重写这个函数 */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /** 获取要显示的Fragment的总数 */
    override fun getItemCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: T) {
        fragments.add(fragment)
        itemIds.add(fragment.hashCode().toLong())
        notifyDataSetChanged()
    }

    /**
     * Drops the final page, and on an empty list last() throws NoSuchElementException before
     * anything changes.
     */
    fun removeLastFragment() {
        fragments.remove(fragments.last())
        itemIds.remove(itemIds.last())
        notifyDataSetChanged()
    }
}
