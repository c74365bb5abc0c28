/*
 * Abstract data binding for a withdrawal or transfer detail screen that holds eleven views and a
 * view-model reference. The constructor receives every view from the concrete subclass and stores
 * each one once in a final field. The view model is supplied through the abstract setViewModel,
 * which subclasses implement, and it is read back through getViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawCommitDetailViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class WidthdrawTransferSuccessDetailBinding extends ViewDataBinding {

  /**
   * Backing field for getViewModel. It stays null until something assigns it, because the abstract
   * setter's behaviour is defined only in subclasses.
   */
  public WithDrawCommitDetailViewModle mViewModel;

  @NonNull
  public final CustomTextView amountText;

  @NonNull
  public final Layer layerBottom;

  @NonNull
  public final Layer layerTop;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final CustomTextView addressText;

  @NonNull
  public final CustomTextView coinText;

  @NonNull
  public final CustomTextView feeText;

  @NonNull
  public final CustomTextView networkText;

  @NonNull
  public final CustomTextView orderIdText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView timeText;

  public WidthdrawTransferSuccessDetailBinding(DataBindingComponent bindingComponent, View root,
      CustomTextView amountText, Layer layerBottom, Layer layerTop,
      RelativeLayout errorLayout, CustomTextView addressText, CustomTextView coinText,
      CustomTextView feeText, CustomTextView networkText, CustomTextView orderIdText,
      CustomTextView statusText, CustomTextView timeText) {
    // Passes a fixed local field count of 12 to ViewDataBinding, regardless of what the subclass
    // supplies.
    super(bindingComponent, 12, root);
    this.amountText = amountText;
    this.layerBottom = layerBottom;
    this.layerTop = layerTop;
    this.errorLayout = errorLayout;
    this.addressText = addressText;
    this.coinText = coinText;
    this.feeText = feeText;
    this.networkText = networkText;
    this.orderIdText = orderIdText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  /**
   * Subclasses decide how the model is stored and when a rebind is requested.
   */
  public abstract void setViewModel(@Nullable WithDrawCommitDetailViewModle viewModel);
  /**
   * Returns the field directly, so the result reflects only what a subclass has stored in
   * mViewModel.
   */
  public WithDrawCommitDetailViewModle getViewModel() { return mViewModel; }

}
