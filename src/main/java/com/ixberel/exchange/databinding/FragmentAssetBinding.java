/*
 * Abstract data-binding base for the asset screen. It holds a MagicIndicator, a SkeletonView and a
 * ViewPager2, plus a public AssetLoadingStateVm field. FragmentAssetBindingImpl implements
 * setViewModel and drives the skeleton view's visibility from that model. inflate creates the
 * binding through the data binding framework.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final MagicIndicator indicator;

  public final SkeletonView skeletonView;

  public final ViewPager2 pager;

  public AssetLoadingStateVm mViewModel;

  public FragmentAssetBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final MagicIndicator indicator, final SkeletonView skeletonView,
      final ViewPager2 pager) {
    // The 1 here lines up with the single observed slot, index 0, that FragmentAssetBindingImpl
    // registers for the skeleton state.
    super(_bindingComponent, 1, _root);
    this.indicator = indicator;
    this.skeletonView = skeletonView;
    this.pager = pager;
  }

  /**
   * The parameter has the wider SkeletonViewModel type while mViewModel is an AssetLoadingStateVm.
   * FragmentAssetBindingImpl casts the argument, so any other SkeletonViewModel throws
   * ClassCastException there.
   */
  public abstract void setViewModel(final SkeletonViewModel viewModel);

  /**
   * Inflation and creation of the concrete binding are left to inflateInternal with the default
   * binding component.
   */
  public static FragmentAssetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetBinding>inflateInternal(inflater, R.layout.fragment_asset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
