/*
 * Declares the abstract binding for the profit-details layout, which holds its RecyclerView.
 * inflate() expands the layout with no parent, using the default data-binding component, so the
 * caller attaches the root view itself.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActEarnProfitDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActEarnProfitDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local observable fields, because this binding tracks no observable values.
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
  }

  public static ActEarnProfitDetailsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActEarnProfitDetailsBinding>inflateInternal(inflater, R.layout.act_earn_profit_details, null, false, DataBindingUtil.getDefaultComponent());
  }
}
