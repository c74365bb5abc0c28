package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyOrderHistoryVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a refreshable list bound to one StudentCopyOrderHistoryVm.
 */
public abstract class FragmentStuCopyDetailHisBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Assign it through setVm. A direct write leaves the dirty bits untouched, so q keeps the old
   * listener.
   */
  public StudentCopyOrderHistoryVm mVm;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentStuCopyDetailHisBinding(View _root, DataBindingComponent _bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, 0, _root);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(StudentCopyOrderHistoryVm vm);
}
