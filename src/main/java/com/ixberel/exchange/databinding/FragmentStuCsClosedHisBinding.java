/*
 * Abstract binding for the fragment_stu_cs_closed_his layout. It holds the recycler view and smart
 * refresh layout as final fields, plus a StudentClosedCopyVm. Subclasses implement setVm to store
 * the model. inflate creates the concrete binding through the library's inflateInternal with the
 * default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentStuCsClosedHisBinding extends ViewDataBinding {
  /**
   * Zero because the layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Null until setVm is called; the subclass reads it each time a refresh is requested.
   */
  public StudentClosedCopyVm mVm;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentStuCsClosedHisBinding(View _root, DataBindingComponent _bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Passes zero local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(StudentClosedCopyVm vm);
  public StudentClosedCopyVm getVm() { return mVm; }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentStuCsClosedHisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStuCsClosedHisBinding>inflateInternal(inflater, R.layout.fragment_stu_cs_closed_his, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
