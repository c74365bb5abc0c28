/*
 * Declares the data-binding class for the market main fragment layout. It holds a view pager, a
 * magic indicator, a skeleton view and the root layout, plus public MarketMainVm and
 * MarketLoadingStateVm fields. The two abstract setters leave variable binding to the subclass,
 * and inflate builds an instance from the layout resource.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.market.ui.viewmodle.MarketLoadingStateVm;
import com.ixberel.exchange.future.market.ui.viewmodle.MarketMainVm;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

abstract public class FragmentMarketMainManagerBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public MarketMainVm mainVm;
    public MarketLoadingStateVm loadingStateVm;

    static {
        NO_VALUE = 0;
    }

    public FragmentMarketMainManagerBinding(
        DataBindingComponent bindingComponent,
        View root,
        ViewPager2 viewPager,
        SkeletonView skeletonView,
        RelativeLayout rootLayout,
        MagicIndicator magicIndicator) {
        // The 1 reserves a single observed slot for the implementation's change tracking.
        super(bindingComponent, 1, root);
        this.viewPager = viewPager;
        this.skeletonView = skeletonView;
        this.rootLayout = rootLayout;
        this.magicIndicator = magicIndicator;
    }

    /**
     * Takes a SkeletonViewModel; how it reaches the views is up to the implementation.
     */
    abstract public void setSkeletonViewModel(SkeletonViewModel vm);

    /**
     * Subclasses store the main vm and schedule a rebind with it.
     */
    abstract public void setMainVm(MarketMainVm vm);

    public final ViewPager2 viewPager;

    public final SkeletonView skeletonView;

    public final RelativeLayout rootLayout;

    public final MagicIndicator magicIndicator;

    public static FragmentMarketMainManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_market_main_manager with the default DataBindingComponent;
        // attachToRoot decides whether the result is added to root.
        return ViewDataBinding.<FragmentMarketMainManagerBinding>inflateInternal(inflater, R.layout.fragment_market_main_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
