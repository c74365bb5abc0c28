/*
 * Abstract data binding for a rewards screen that pairs a MagicIndicator with a ViewPager2. It
 * declares no binding variables, so it only exposes the two views and a static inflate method for
 * the fragment_rewards_by_action layout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentRewardsByActionBinding extends ViewDataBinding {

    public static final int ID_COUNT = 0;
    public final MagicIndicator magicIndicator;
    public final ViewPager2 viewPager;

    /**
     * The view pager is passed before the indicator, unlike the field order below.
     */
    public FragmentRewardsByActionBinding(View root, DataBindingComponent _bindingComponent, ViewPager2 viewPager, MagicIndicator magicIndicator) {
        super(_bindingComponent, 0, root);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public static FragmentRewardsByActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRewardsByActionBinding>inflateInternal(inflater, R.layout.fragment_rewards_by_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
