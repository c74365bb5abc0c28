/*
 * Abstract binding for the fragment_stu_copy_detail_his layout. It holds the layout's recycler
 * view and smart refresh layout plus a StudentCopyOrderHistoryVm. Subclasses implement setVm to
 * store the model and schedule a rebind. inflate creates the concrete binding through the
 * library's inflateInternal with the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyOrderHistoryVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentStuCopyDetailHisBinding extends ViewDataBinding {
  /**
   * Zero because the layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Null until setVm is called; the subclass reads it when it binds the refresh listener.
   */
  public StudentCopyOrderHistoryVm mVm;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentStuCopyDetailHisBinding(View _root, DataBindingComponent _bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Passes zero local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(StudentCopyOrderHistoryVm vm);
  public StudentCopyOrderHistoryVm getVm() { return mVm; }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentStuCopyDetailHisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStuCopyDetailHisBinding>inflateInternal(inflater, R.layout.fragment_stu_copy_detail_his, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
