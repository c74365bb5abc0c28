/*
 * Declares the views and view-model slot for the portfolio search screen. A generated subclass
 * fills the final view fields from the inflated layout and implements setViewModel, and the static
 * inflate builds the whole binding from the layout resource.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSearchVm;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioSearchBinding extends ViewDataBinding {
 public static final int ZERO;

 static  {
   ZERO = 0;
 }

 // variables
 public ProjectSearchVm mViewModel;

 // views
 public final com.ixberel.exchange.views.CustomEditText editText;

 public final android.widget.ImageView clearImage;

 public final androidx.constraintlayout.widget.ConstraintLayout container;

 public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

 public final com.ixberel.exchange.views.followviewgroup.TagFlowLayout tagFlowLayout;

 public final com.ixberel.exchange.views.definedSystemView.CustomTextView cancelText;

 public final androidx.recyclerview.widget.RecyclerView proRcy;

 public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView;

 public ActivityPortfolioSearchBinding(DataBindingComponent _bindingComponent, View _root, com.ixberel.exchange.views.CustomEditText editText, android.widget.ImageView clearImage, androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView historyRecyclerView, com.ixberel.exchange.views.followviewgroup.TagFlowLayout tagFlowLayout, com.ixberel.exchange.views.definedSystemView.CustomTextView cancelText, androidx.recyclerview.widget.RecyclerView proRcy, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView) {
   // The 5 is the number of observable fields ViewDataBinding may track. The subclass registers
   // the view model's loading, hint, loaded, history count and history adapter fields under slots
   // 0 to 4.
   super(_bindingComponent, _root, 5);

   this.editText = editText;
   this.clearImage = clearImage;
   this.container = container;
   this.historyRecyclerView = historyRecyclerView;
   this.tagFlowLayout = tagFlowLayout;
   this.cancelText = cancelText;
   this.proRcy = proRcy;
   this.refreshView = refreshView;

 }


 /**
  * The implementation stores the view model, marks it dirty and schedules a rebind instead of
  * updating views at once.
  */
 public abstract void setViewModel(ProjectSearchVm ViewModel);
 /**
  * Returns whatever setViewModel last stored, possibly null.
  */
 public ProjectSearchVm getViewModel() { return mViewModel; }

 public static ActivityPortfolioSearchBinding inflate(LayoutInflater inflater) {
  // Inflates with no parent and unattached, so the caller must add the root view itself, using the
  // default binding component.
  return ViewDataBinding.<ActivityPortfolioSearchBinding>inflateInternal(inflater, R.layout.activity_portfolio_search, null, false, DataBindingUtil.getDefaultComponent());
 }
}
