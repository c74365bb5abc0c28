/*
 * Declares a data binding for the fragment_copy_main layout with a tab indicator, a skeleton view
 * and a ViewPager2. The implementation subclass supplies setViewModel and the binding logic. The
 * base keeps two view-model references: viewModel, narrowed to LoadingStateVm, and mViewModel, the
 * object setViewModel received. inflate delegates inflation and attaching to ViewDataBinding.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentCopyMainBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below rather than at its declaration.
     */
    public static final int NONE;
    /**
     * The implementation's setViewModel sets this to the same object as mViewModel, cast to
     * LoadingStateVm, and executeBindings reads the skeleton state from it.
     */
    public LoadingStateVm viewModel;
    public final MagicIndicator tabIndicator;
    public final SkeletonView skeletonView;
    public final ViewPager2 tabPager;

    static {
        NONE = 0;
    }

    public FragmentCopyMainBinding(DataBindingComponent component, View view, MagicIndicator indicator,
                                   SkeletonView skeleton, ViewPager2 pager) {
        super(component, 1, view);
        this.tabIndicator = indicator;
        this.skeletonView = skeleton;
        this.tabPager = pager;
    }

    /**
     * getViewModel returns this reference as passed to setViewModel, typed as SkeletonViewModel.
     */
    protected SkeletonViewModel mViewModel;

    public abstract void setViewModel(SkeletonViewModel model);
    public SkeletonViewModel getViewModel() { return mViewModel; }

    public static FragmentCopyMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed to inflateInternal, so this class makes no separate addView call.
        return ViewDataBinding.<FragmentCopyMainBinding>inflateInternal(inflater, R.layout.fragment_copy_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
