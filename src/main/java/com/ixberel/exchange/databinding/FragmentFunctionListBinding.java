/*
 * Data-binding declaration for fragment_function_list that exposes a WrapContentRecyclerView and a
 * LinearLayout and, unlike its sibling bindings, carries no view model. inflate obtains the
 * instance from ViewDataBinding.inflateInternal with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.widget.WrapContentRecyclerView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentFunctionListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final WrapContentRecyclerView recyclerView;

  /**
   * A plain field set from the constructor argument; nothing in this class ties it to the root
   * that ViewDataBinding.getRoot returns.
   */
  public final LinearLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentFunctionListBinding(DataBindingComponent component, View view,
      WrapContentRecyclerView recyclerView, LinearLayout rootLayout) {
    super(component, 0, view);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public static FragmentFunctionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFunctionListBinding>inflateInternal(inflater, R.layout.fragment_function_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
