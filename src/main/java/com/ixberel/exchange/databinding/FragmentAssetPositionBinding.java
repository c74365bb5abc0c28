/*
 * Abstract data-binding base for the asset position layout, holding only a RecyclerView. Unlike
 * its neighbours it declares no view model field and no setViewModel, so no model can be bound
 * through it.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetPositionBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final RecyclerView recyclerView;

  public FragmentAssetPositionBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final RecyclerView recyclerView) {
    super(_bindingComponent, 0, _root);
    // The recycler view is stored as given; any adapter or layout manager has to be set by whoever
    // owns the binding.
    this.recyclerView = recyclerView;
  }

  /**
   * inflateInternal builds the binding for fragment_asset_position;
   * FragmentAssetPositionBindingImpl is the subclass shown for it.
   */
  public static FragmentAssetPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetPositionBinding>inflateInternal(inflater, R.layout.fragment_asset_position, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
