/*
 * Abstract binding for the fragment_stu_cs_order_his layout. It holds the layout's recycler view
 * and smart refresh layout plus a StudentOrderCopyVm. Subclasses implement setVm to store the
 * model and schedule a rebind. inflate creates the concrete binding through the library's
 * inflateInternal using the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentOrderCopyVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentStuCsOrderHisBinding extends ViewDataBinding {
  /**
   * Zero because the layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Null until setVm is called; the subclass reads it when it attaches the refresh listener.
   */
  public StudentOrderCopyVm mVm;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentStuCsOrderHisBinding(View _root, DataBindingComponent _bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Passes zero local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(StudentOrderCopyVm vm);
  public StudentOrderCopyVm getVm() { return mVm; }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentStuCsOrderHisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStuCsOrderHisBinding>inflateInternal(inflater, R.layout.fragment_stu_cs_order_his, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
