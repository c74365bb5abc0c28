/*
 * Declares the abstract binding for the earn-rules fragment. It holds the current
 * EarnRulesViewModel for subclasses to set, and passes the local observable-field count chosen by
 * the subclass straight to ViewDataBinding.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.earn.viewmodel.EarnRulesViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FrgEarnRulesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until the subclass's setViewModel() stores a model.
   */
  public EarnRulesViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public abstract void setViewModel(EarnRulesViewModel viewModel);
  public EarnRulesViewModel getViewModel() { return mViewModel; }

  public FrgEarnRulesBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

  public static FrgEarnRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FrgEarnRulesBinding>inflateInternal(inflater, R.layout.frg_earn_rules, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
