/*
 * FragmentPagerAdapter over fixed fragment and title lists, using the user-visible-hint behavior.
 * It records each fragment the pager instantiates in a position-keyed SparseArray and drops that
 * entry when the page is destroyed.
 */
package com.ixberel.exchange.Adapter

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class MyPagerAdapter(
    val fm: FragmentManager,
    val mFragments: ArrayList<Fragment>,
    val mTitles: List<String>,
) :
    FragmentPagerAdapter(fm,  BEHAVIOR_SET_USER_VISIBLE_HINT) {
    private val sparseArray = SparseArray<Fragment>();
    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super can return a fragment the FragmentManager already holds rather than a new one from
        // getItem, so the stored value is the fragment actually shown.
        val fragment = super.instantiateItem(container, position) as Fragment
        sparseArray.put(position, fragment);
        return fragment;
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        sparseArray.remove(position)
        super.destroyItem(container, position, `object`)
    }
}
