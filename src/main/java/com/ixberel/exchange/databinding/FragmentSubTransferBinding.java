/*
 * Declares the data-binding type for the fragment_sub_transfer layout. The constructor sets nine
 * final view references once, and a public view-model field sits beside them. A concrete subclass
 * must implement the abstract setter. Callers get an instance from inflate, which hands creation
 * to ViewDataBinding.inflateInternal with the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferFragmentViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentSubTransferBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final EditTvNumberAccuracy accuracyInput;
   public final CustomTextView fourthTextView;
   public final EditTvItemNew firstInputItem;
   public final CustomTextView firstTextView;
   public final ImageView imageView;
   public final SmartRefreshLayout refreshLayout;
   public final EditTvItemNew secondInputItem;
   public final CustomTextView secondTextView;
   public final CustomTextView thirdTextView;
   /**
    * Public and non-final, so it can change after construction. The constructor never assigns it,
    * so it is null until some other code writes it.
    */
   public SubTransferFragmentViewModle subTransferViewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Left abstract, so each concrete binding decides how the given model is stored and bound to
    * the views.
    */
   public abstract void setSubTransferViewModel(SubTransferFragmentViewModle viewModel);

   public FragmentSubTransferBinding(DataBindingComponent component, View root, SmartRefreshLayout refreshLayout, EditTvItemNew firstInputItem, EditTvItemNew secondInputItem, CustomTextView firstTextView, CustomTextView secondTextView, EditTvNumberAccuracy accuracyInput, CustomTextView thirdTextView, ImageView imageView, CustomTextView fourthTextView) {
      super(component, 20, root);
      this.refreshLayout = refreshLayout;
      this.firstInputItem = firstInputItem;
      this.secondInputItem = secondInputItem;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.accuracyInput = accuracyInput;
      this.thirdTextView = thirdTextView;
      this.imageView = imageView;
      this.fourthTextView = fourthTextView;
   }

   /**
    * With attachToRoot true, the inflated view is added to root. With false, root only supplies
    * layout parameters. The layout id fixes which XML is inflated, so changing it breaks the link
    * between the fields and the views.
    */
   public static FragmentSubTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<FragmentSubTransferBinding>inflateInternal(inflater, R.layout.fragment_sub_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
