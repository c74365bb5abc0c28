/*
 * Declares the refresh layout and RecyclerView of the user commission list page, plus a
 * UserCommissionListVm slot whose setVm is left to a subclass.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionListVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds UserCommissionListVm to a refresh layout and a list. The 0 passed to super matches the
 * Impl's onFieldChange(), which handles no local field.
 */
public abstract class FragmentKolUserCommissionListViewpagerBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * getVm returns this as is, and nothing in this class assigns it.
   */
  public UserCommissionListVm mVm;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  /**
   * The root comes first and the binding component second, an order that differs from the sibling
   * bindings, so a subclass must match it.
   */
  public FragmentKolUserCommissionListViewpagerBinding(View _root,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, 0, _root);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(UserCommissionListVm vm);
  public UserCommissionListVm getVm() { return mVm; }
}
