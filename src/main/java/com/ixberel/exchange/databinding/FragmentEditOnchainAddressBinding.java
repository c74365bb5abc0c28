/*
 * Data-binding declaration for the fragment_edit_onchain_address layout, with the same six views
 * as FragmentEditInternalAddressBinding and an AddressOnchainEditViewModle in place of the
 * internal one. The instance comes from ViewDataBinding.inflateInternal called with the default
 * binding component. setViewModel stays abstract, and getViewModel returns the public mViewModel
 * field, which is null until it is set.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentEditOnchainAddressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView addressRecyclerView;

  public final ImageView clearImage;

  public final CheckBox defaultCheckBox;

  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView saveTextView;

  public final CustomTextView titleTextView;

  /**
   * Written by the implementation of setViewModel and read back unchanged by getViewModel.
   */
  public AddressOnchainEditViewModle mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order (title, refresh, clear, list, save, checkbox) differs from the field
   * order, and nothing but the argument types keeps a caller's views in the right fields; the two
   * CustomTextView arguments can be swapped without a compile error.
   */
  public FragmentEditOnchainAddressBinding(DataBindingComponent component, View view,
      CustomTextView titleTextView, SmartRefreshLayout refreshLayout,
      ImageView clearImage, RecyclerView addressRecyclerView, CustomTextView saveTextView,
      CheckBox defaultCheckBox) {
    super(component, view, 3);
    this.addressRecyclerView = addressRecyclerView;
    this.clearImage = clearImage;
    this.defaultCheckBox = defaultCheckBox;
    this.refreshLayout = refreshLayout;
    this.saveTextView = saveTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(AddressOnchainEditViewModle viewModel);
  public AddressOnchainEditViewModle getViewModel() { return mViewModel; }

  public static FragmentEditOnchainAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentEditOnchainAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_onchain_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
