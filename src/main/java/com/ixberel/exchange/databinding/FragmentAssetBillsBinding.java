/*
 * Abstract data-binding base for the asset bills layout. It holds final references to a refresh
 * layout, a header text, a recycler view and a footer text, plus a public TransactionHistoryVm
 * field. inflate hands the layout resource to the data binding framework, which builds the
 * concrete subclass. That subclass supplies setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetBillsBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView headerText;

  public final RecyclerView recyclerView;

  public final CustomTextView footerText;

  /**
   * Nothing in this class assigns the view model, so it stays null until a subclass's setViewModel
   * stores one.
   */
  public TransactionHistoryVm mViewModel;

  /**
   * The constructor only stores the four views it is given. It performs no null checks, so
   * whatever the framework passes ends up in the final fields.
   */
  public FragmentAssetBillsBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final SmartRefreshLayout refreshLayout, final CustomTextView headerText,
      final RecyclerView recyclerView, final CustomTextView footerText) {
    super(_bindingComponent, 2, _root);
    this.refreshLayout = refreshLayout;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

  public abstract void setViewModel(final TransactionHistoryVm viewModel);

  /**
   * The inflater, parent and attach flag go straight to inflateInternal along with the default
   * DataBindingComponent. The type argument only narrows the returned binding.
   */
  public static FragmentAssetBillsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetBillsBinding>inflateInternal(inflater, R.layout.fragment_asset_bills, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
