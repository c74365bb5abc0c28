/*
 * Abstract binding for the fragment_stu_copy_detail_proshare layout. It exposes the recycler view
 * and smart refresh layout as final fields and holds a StudentProfitShareVm. Subclasses implement
 * setVm so that storing a model schedules a rebind. inflate builds the concrete binding through
 * the library's inflateInternal using the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentProfitShareVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentStuCopyDetailProshareBinding extends ViewDataBinding {
  /**
   * Zero because the layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Null until setVm is called; the subclass reads it when it attaches the refresh listener.
   */
  public StudentProfitShareVm mVm;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentStuCopyDetailProshareBinding(View _root, DataBindingComponent _bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Passes zero local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(StudentProfitShareVm vm);
  public StudentProfitShareVm getVm() { return mVm; }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentStuCopyDetailProshareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStuCopyDetailProshareBinding>inflateInternal(inflater, R.layout.fragment_stu_copy_detail_proshare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
