/*
 * Declares the abstract binding for the earn-process fragment layout. It holds four CustomTextView
 * fields and the current EarnProcessViewModel, and its inflate() lets the caller choose the parent
 * and whether to attach. Subclasses implement setViewModel() and must keep mViewModel up to date,
 * because getViewModel() just returns that field.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.earn.viewmodel.EarnProcessViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FrgEarnProcessBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setViewModel() runs; the subclass reads it on every binding pass.
   */
  public EarnProcessViewModel mViewModel;

  public final CustomTextView fourthText;

  public final CustomTextView firstText;

  public final CustomTextView secondText;

  public final CustomTextView thirdText;

  static {
    DEFAULT_VALUE = 0;
  }

  public FrgEarnProcessBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText,
      CustomTextView fourthText) {
    // 5 matches the five observable time fields, local ids 0 to 4, handled in the subclass's onFieldChange().
    super(_bindingComponent, 5, _root);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setViewModel(EarnProcessViewModel viewModel);
  public EarnProcessViewModel getViewModel() { return mViewModel; }

  public static FrgEarnProcessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FrgEarnProcessBinding>inflateInternal(inflater, R.layout.frg_earn_process, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
