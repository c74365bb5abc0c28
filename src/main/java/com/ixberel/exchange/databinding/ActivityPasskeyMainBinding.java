/*
 * Declares the passkey binding: a RecyclerView, a CustomTextView, a SmartRefreshLayout and a
 * PasskeyViewModel variable. Unlike the sibling bindings, the constructor takes the view before
 * the component. It reports three observed local fields, matching the three ObservableFields the
 * concrete binding watches.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPasskeyMainBinding extends ViewDataBinding {
  public ActivityPasskeyMainBinding(View view, DataBindingComponent component,
      RecyclerView recyclerView, CustomTextView textView, SmartRefreshLayout refreshLayout) {
    super(component, 3, view);
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.refreshLayout = refreshLayout;
  }

  public final RecyclerView recyclerView;

  public final CustomTextView textView;

  public final SmartRefreshLayout refreshLayout;

  public PasskeyViewModel viewModel;

  public abstract void setViewModel(PasskeyViewModel viewModel);
}
