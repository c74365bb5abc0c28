package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAssetPositionBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final RecyclerView recyclerView;

  public FragmentAssetPositionBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final RecyclerView recyclerView) {
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
  }
}
