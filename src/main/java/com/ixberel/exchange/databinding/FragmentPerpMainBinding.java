/*
 * Declares the binding for the perp main screen. It holds a ViewPager2 and a MagicIndicator tab
 * strip, both set once in the constructor. inflate creates the binding from the fragment_perp_main
 * layout through the data binding library with its default component.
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

public abstract class FragmentPerpMainBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_FLAGS;

    public final MagicIndicator magicIndicator;

    public final ViewPager2 viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The views are passed in pager, indicator order, which differs from the field order.
     */
    public FragmentPerpMainBinding(View _root, DataBindingComponent _bindingComponent,
                                   ViewPager2 viewPager, MagicIndicator magicIndicator
    ) {
        super(_bindingComponent, 0, _root);

        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;

    }

    public static FragmentPerpMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPerpMainBinding>inflateInternal(inflater, R.layout.fragment_perp_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
