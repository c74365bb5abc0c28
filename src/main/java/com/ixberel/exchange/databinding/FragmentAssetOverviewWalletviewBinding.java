/*
 * Abstract data-binding base for the wallet balance layout. It holds four RelativeLayout rows,
 * each paired with a CustomTvHide value view, plus a CheckBox and a public AccountBalanceVm field.
 * inflate creates the concrete binding through the data binding framework, and that subclass
 * implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AccountBalanceVm;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetOverviewWalletviewBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  /**
   * Each row field pairs with the CustomTvHide value view declared right after it. The pairing
   * exists only through constructor order.
   */
  public final RelativeLayout firstRow;

  public final CustomTvHide firstValueView;

  /**
   * The one CheckBox in this binding, passed third between the first row's value and the second
   * row.
   */
  public final CheckBox hideCheckBox;

  public final RelativeLayout secondRow;

  public final CustomTvHide secondValueView;

  public final RelativeLayout thirdRow;

  public final CustomTvHide thirdValueView;

  public final RelativeLayout fourthRow;

  public final CustomTvHide fourthValueView;

  /**
   * Stays null until a subclass's setViewModel assigns it; nothing here sets it.
   */
  public AccountBalanceVm mViewModel;

  /**
   * Nine views are stored unchanged. The four rows and the four value views have repeated types,
   * so argument order alone decides which field gets which view.
   */
  public FragmentAssetOverviewWalletviewBinding(
      final DataBindingComponent _bindingComponent, final View _root,
      final RelativeLayout firstRow,
      final CustomTvHide firstValueView, final CheckBox hideCheckBox,
      final RelativeLayout secondRow, final CustomTvHide secondValueView,
      final RelativeLayout thirdRow, final CustomTvHide thirdValueView,
      final RelativeLayout fourthRow, final CustomTvHide fourthValueView) {
    super(_bindingComponent, 4, _root);
    this.firstRow = firstRow;
    this.firstValueView = firstValueView;
    this.hideCheckBox = hideCheckBox;
    this.secondRow = secondRow;
    this.secondValueView = secondValueView;
    this.thirdRow = thirdRow;
    this.thirdValueView = thirdValueView;
    this.fourthRow = fourthRow;
    this.fourthValueView = fourthValueView;
  }

  /**
   * Only declared here; the generated subclass stores and binds the AccountBalanceVm.
   */
  public abstract void setViewModel(final AccountBalanceVm viewModel);

  /**
   * inflateInternal inflates fragment_asset_overview_walletview and returns the binding it
   * creates, narrowed by the type argument.
   */
  public static FragmentAssetOverviewWalletviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetOverviewWalletviewBinding>inflateInternal(inflater, R.layout.fragment_asset_overview_walletview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
