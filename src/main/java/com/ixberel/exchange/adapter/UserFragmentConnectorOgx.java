/*
 * Adapts a supplied fragment list for FragmentStateAdapter paging. The item count is the list
 * size, and each position maps to the list entry at that index.
 */
package com.ixberel.exchange.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class UserFragmentConnectorOgx extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public UserFragmentConnectorOgx(FragmentManager fm, Lifecycle lifecycle, ArrayList<Fragment> fragments) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Positions outside 0 to size minus one make ArrayList.get throw.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
