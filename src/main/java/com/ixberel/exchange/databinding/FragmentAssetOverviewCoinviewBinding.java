/*
 * Abstract data-binding base for the unified coin list layout. It holds a RecyclerView, a
 * CheckBox, a search EditText and a public UnifiedCoinListVm field. inflate builds the concrete
 * binding through the data binding framework, and the subclass supplies setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetOverviewCoinviewBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final RecyclerView recyclerView;

  public final CheckBox checkBox;

  public final EditText searchEdit;

  /**
   * Starts out null; no code in this class assigns it.
   */
  public UnifiedCoinListVm mViewModel;

  public FragmentAssetOverviewCoinviewBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final RecyclerView recyclerView, final CheckBox checkBox,
      final EditText searchEdit) {
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.checkBox = checkBox;
    this.searchEdit = searchEdit;
  }

  /**
   * Implemented by the subclass; this class neither stores nor reads the argument.
   */
  public abstract void setViewModel(final UnifiedCoinListVm viewModel);

  /**
   * Hands the layout resource, parent and attach flag to inflateInternal with the default binding
   * component.
   */
  public static FragmentAssetOverviewCoinviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetOverviewCoinviewBinding>inflateInternal(inflater, R.layout.fragment_asset_overview_coinview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
