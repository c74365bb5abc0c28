/*
 * Declares the data-binding class for the new-user fragment layout. It holds the root layout, the
 * view pager, the magic indicator and one included head-operate binding, and has no variables to
 * set.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

abstract public class FragmentKolUserNewBinding extends ViewDataBinding {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
    }

    public FragmentKolUserNewBinding(
        View root,
        RelativeLayout rootLayout,
        DataBindingComponent bindingComponent,
        ViewPager2 viewPager,
        IncludeKolHeadOperateBinding includeKolHeadOperate,
        MagicIndicator magicIndicator) {
        // One observed slot, which the implementation uses for change notices from the included
        // head-operate binding.
        super(bindingComponent, 1, root);
        this.rootLayout = rootLayout;
        this.includeKolHeadOperate = includeKolHeadOperate;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public final RelativeLayout rootLayout;

    public final IncludeKolHeadOperateBinding includeKolHeadOperate;

    public final MagicIndicator magicIndicator;

    public final ViewPager2 viewPager;

    public static FragmentKolUserNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_kol_user_new with the default DataBindingComponent; attachToRoot
        // decides whether the result is added to root.
        return ViewDataBinding.<FragmentKolUserNewBinding>inflateInternal(inflater, R.layout.fragment_kol_user_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
