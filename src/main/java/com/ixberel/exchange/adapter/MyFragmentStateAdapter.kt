/*
 * Pages a caller-owned list of fragments in a ViewPager2 and keeps a parallel list of hash-code
 * ids, so the pager can tell which pages still exist after changes. Each mutator edits both lists
 * at the same index, then calls notifyDataSetChanged, which keeps getItemId and containsItem in
 * step.
 */
package com.ixberel.exchange.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixberel.exchange.baseConfig.MyBaseFragment

import java.util.ArrayList

class MyFragmentStateAdapter<T:MyBaseFragment>(
    val mFragments: ArrayList<T>, fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Holds each fragment's id at the same index as mFragments, filled in init for the starting
     * pages.
     */
    private val fragmentHashCodes = ArrayList<Long>()
    init {
        mFragments.forEach {
            fragmentHashCodes.add(it.hashCode().toLong())
        }
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    fun removeFragment(position: Int){
        mFragments.removeAt(position)
        fragmentHashCodes.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeLastFragment(){
        mFragments.removeLast()
        fragmentHashCodes.removeLast()
        notifyDataSetChanged()
    }

    fun addFragment(fragment: MyBaseFragment){
        mFragments.add(fragment as T)
        fragmentHashCodes.add(fragment.hashCode().toLong())
        notifyDataSetChanged()
    }

    /**
     * Ids are fragment hash codes widened to Long, the same values stored in fragmentHashCodes, so
     * containsItem recognises every current page.
     */
    override fun getItemId(position: Int): Long {
        return mFragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentHashCodes.contains(itemId)
    }
}
