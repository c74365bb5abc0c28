/*
 * Abstract data-binding base for the perpetual coin list layout. It holds a CheckBox, a
 * RecyclerView and a public PerpetualCoinListVm field. inflate goes through the data binding
 * framework, which creates the subclass that implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetPerpCoinBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final CheckBox checkBox;

  public final RecyclerView recyclerView;

  /**
   * Starts null; only a subclass's setViewModel can fill it.
   */
  public PerpetualCoinListVm mViewModel;

  public FragmentAssetPerpCoinBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final CheckBox checkBox, final RecyclerView recyclerView) {
    super(_bindingComponent, 0, _root);
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
  }

  /**
   * Declared only; the subclass decides how the PerpetualCoinListVm is stored and bound.
   */
  public abstract void setViewModel(final PerpetualCoinListVm viewModel);

  /**
   * Passes fragment_asset_perp_coin, the parent and the attach flag to inflateInternal with the
   * default component.
   */
  public static FragmentAssetPerpCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetPerpCoinBinding>inflateInternal(inflater, R.layout.fragment_asset_perp_coin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
