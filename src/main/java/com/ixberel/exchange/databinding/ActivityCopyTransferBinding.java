/*
 * Declares an abstract data-binding class that keeps final references to eight views and a mutable
 * CopyTradingTransferVm slot, leaving setViewModel to a concrete subclass.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CopyTradingTransferVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCopyTransferBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;

   public final EditTvNumberAccuracy amountInput;

   public final CustomTextView balanceText;

   public final CustomTextView confirmText;

   public final CustomTextView hintText;

   public final ImageView iconImage;

   public final EditTvItemNew itemInput;

   public final CustomTextView maxText;

   public final SmartRefreshLayout refreshLayout;

   /**
    * The constructor does not set this, so it stays null until setViewModel or a direct assignment
    * gives it a value.
    */
   public CopyTradingTransferVm viewModel;

   /**
    * Assigns the eight views in its own parameter order, which differs from the field declaration
    * order. Callers must pass the views in this order.
    */
   public ActivityCopyTransferBinding(DataBindingComponent bindingComponent, View root, EditTvItemNew itemInput, CustomTextView hintText, CustomTextView balanceText, EditTvNumberAccuracy amountInput, CustomTextView maxText, SmartRefreshLayout refreshLayout, ImageView iconImage, CustomTextView confirmText) {
      super(bindingComponent, 9, root);
      this.itemInput = itemInput;
      this.hintText = hintText;
      this.balanceText = balanceText;
      this.amountInput = amountInput;
      this.maxText = maxText;
      this.refreshLayout = refreshLayout;
      this.iconImage = iconImage;
      this.confirmText = confirmText;
   }

   /**
    * Abstract here, so what setting a view model does is decided by the concrete subclass.
    */
   public abstract void setViewModel(CopyTradingTransferVm viewModel);
}
