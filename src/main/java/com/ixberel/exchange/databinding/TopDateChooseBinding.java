/*
 * Declares the data binding for a start-date and end-date row under a ConstraintLayout, which it
 * drives from a TopDataSelectorVm. The three views are fixed at construction. The view model is
 * set later through setViewModel, which TopDateChooseBindingImpl implements by marking the binding
 * dirty and rebinding.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * TopDateChooseBinding类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public abstract class TopDateChooseBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the implementation, which then rebinds. Until then it is null, and
   * the rebind clears the click listener and the date texts.
   */
  public TopDataSelectorVm viewModel;

  public final ConstraintLayout rootLayout;

  public final CustomTextView endDateText;

  public final CustomTextView startDateText;

  public TopDateChooseBinding(DataBindingComponent component, View view,
      ConstraintLayout rootLayout, CustomTextView endDateText, CustomTextView startDateText) {
    // The implementation registers two observable fields, in slots 0 and 1, which matches the 2
    // passed here.
    super(component, 2, view);
    this.rootLayout = rootLayout;
    this.endDateText = endDateText;
    this.startDateText = startDateText;
  }

  /**
   * Implementations must store the model and schedule a rebind so the date texts and the click
   * handler follow the new model.
   */
  public abstract void setViewModel(TopDataSelectorVm viewModel);
}
