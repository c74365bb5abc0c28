/*
 * Concrete binding for fragment_function_list with no bound expressions. invalidateAll sets
 * dirtyFlags to 0x1 and requests a rebind, executeBindings only resets the flags to 0, and
 * hasPendingBindings is true between those two calls.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.widget.WrapContentRecyclerView;

public class FragmentFunctionListBindingImpl extends FragmentFunctionListBinding {
  // View ids mapped to their binding indices
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131364867, 1);
  }
  public long dirtyFlags;
  public FragmentFunctionListBindingImpl(DataBindingComponent bindingComponent, View root,
      WrapContentRecyclerView recyclerView, LinearLayout rootLayout) {
    super(bindingComponent, root, recyclerView, rootLayout);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returning false means a change in an observed field never marks this binding dirty, so only
   * invalidateAll sets a flag.
   */
  @Override
  public final boolean onFieldChange(int i, Object o, int j) {
    return false;
  }
}
