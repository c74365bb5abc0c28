/*
 * Serves a fixed list of fragments to a classic ViewPager and records, per position, which
 * fragment instance is currently attached.
 */
package com.ixberel.exchange.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup

class CaculatorPageAdapter(manager: FragmentManager, val fragments: ArrayList<Any>, mTitles: ArrayList<Any>) :
    FragmentPagerAdapter(manager) {

    /** 维护了Fragment缓存，这样后面就可以关联ViewPager.实例化多个Fragment的场景 */
    private val fragmentCache = SparseArray<Fragment>()

    /** 根据position返回对应的Fragment */
    override fun getItem(position: Int): Fragment {
        // Entries are stored as Any, so an element that is not a Fragment throws
        // ClassCastException here.
        return fragments[position] as Fragment
    }

    /** 获取当前Fragment的总数 */
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * super may reuse a fragment already held by the FragmentManager instead of calling getItem,
     * so caching its result keeps the map matching what is shown.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentCache.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentCache.remove(position)
        super.destroyItem(container, position, obj)
    }
}
