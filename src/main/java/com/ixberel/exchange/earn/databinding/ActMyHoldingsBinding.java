/*
 * Declares the abstract binding for the holdings screen, which holds its RecyclerView and
 * navigation bar and tracks no observable fields, as the count of 0 in the constructor shows.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActMyHoldingsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  public final NavigationBarWidget navigationBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActMyHoldingsBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, NavigationBarWidget navigationBar) {
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.navigationBar = navigationBar;
  }

  public static ActMyHoldingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach to it. With attachToRoot false, the
    // parent only supplies layout parameters and the inflated root is not added to it.
    return ViewDataBinding.<ActMyHoldingsBinding>inflateInternal(inflater, R.layout.act_my_holdings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
