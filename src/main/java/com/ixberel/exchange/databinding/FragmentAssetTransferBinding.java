/*
 * Abstract data-binding base for the asset transfer layout. It holds an icon image, a root
 * RelativeLayout, six CustomTextView labels, two edit views (EditTvItemNew and
 * EditTvNumberAccuracy), a SmartRefreshLayout and a public AssetTransferFragmentViewModle field.
 * inflate routes through the data binding framework, and the subclass implements setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferFragmentViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentAssetTransferBinding extends ViewDataBinding {
  public static final int bindingIdentifier = 0;
  public final ImageView iconImage;

  /**
   * A RelativeLayout stored as a field of its own. It is not the binding root, which the base
   * class receives separately as _root.
   */
  public final RelativeLayout rootLayout;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  /**
   * amountEdit and accuracyEdit have different custom types, so unlike the text labels they cannot
   * be swapped by mistake in the constructor.
   */
  public final EditTvItemNew amountEdit;

  public final CustomTextView balanceText;

  public final CustomTextView feeText;

  public final CustomTextView limitText;

  public final SmartRefreshLayout refreshLayout;

  public final EditTvNumberAccuracy accuracyEdit;

  public final CustomTextView maxText;

  public final CustomTextView actionText;

  /**
   * No code here writes it, so it is null until a subclass assigns it.
   */
  public AssetTransferFragmentViewModle mViewModel;

  /**
   * Twelve views are stored as given with no null checks. The six CustomTextView parameters share
   * a type, so their order must match the field order.
   */
  public FragmentAssetTransferBinding(final DataBindingComponent _bindingComponent,
      final View _root, final ImageView iconImage,
      final RelativeLayout rootLayout, final CustomTextView titleText,
      final CustomTextView subtitleText, final EditTvItemNew amountEdit,
      final CustomTextView balanceText, final CustomTextView feeText,
      final CustomTextView limitText, final SmartRefreshLayout refreshLayout,
      final EditTvNumberAccuracy accuracyEdit, final CustomTextView maxText,
      final CustomTextView actionText) {
    super(_bindingComponent, 17, _root);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountEdit = amountEdit;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.limitText = limitText;
    this.refreshLayout = refreshLayout;
    this.accuracyEdit = accuracyEdit;
    this.maxText = maxText;
    this.actionText = actionText;
  }

  /**
   * Only declared; the concrete subclass stores and binds the AssetTransferFragmentViewModle.
   */
  public abstract void setViewModel(final AssetTransferFragmentViewModle viewModel);

  /**
   * inflateInternal inflates fragment_asset_transfer with the given parent and attach flag, using
   * the default component.
   */
  public static FragmentAssetTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAssetTransferBinding>inflateInternal(inflater, R.layout.fragment_asset_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
