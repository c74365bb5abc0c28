/*
 * Holds the views of the partner management layout together with the PartnerManagementVm it is
 * bound to. The views are a list container, a RecyclerView inside a SmartRefreshLayout, and an
 * included email selector binding. inflate() builds it from that layout with the default binding
 * component. Storing the model and rebinding are left to a subclass through the abstract setVm.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerManagementVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binds PartnerManagementVm. The click and refresh listeners are only built in the Impl's executeBindings() from
 * a non-null vm.
 */
public abstract class FragmentKolPartnerManageBinding extends ViewDataBinding {
  public static final int NONE;

  public PartnerManagementVm mVm;

  public final LinearLayout listLayout;

  public final KolInputSelectEmailBinding emailSelect;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  static {
    NONE = 0;
  }

  public FragmentKolPartnerManageBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout listLayout, KolInputSelectEmailBinding emailSelect,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // 1 matches the single localFieldId case, 0 for the email selector, that the Impl's
    // onFieldChange handles.
    super(_bindingComponent, 1, _root);
    this.listLayout = listLayout;
    this.emailSelect = emailSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(PartnerManagementVm vm);
  /**
   * This returns the stored model as is, which is null until something sets it.
   */
  public PartnerManagementVm getVm() { return mVm; }

  public static FragmentKolPartnerManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKolPartnerManageBinding>inflateInternal(inflater, R.layout.fragment_kol_partner_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
