/*
 * Concrete binding for the position layout that binds nothing. invalidateAll marks it dirty and
 * requests a rebind, and executeBindings only clears the flag. Because no field is ever
 * registered, field changes are never handled.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAssetPositionBindingImpl extends FragmentAssetPositionBinding {

  // 0x2: everything invalidated
  public long mDirtyFlags;

  public FragmentAssetPositionBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  /**
   * Setting 0x2 makes hasPendingBindings report true until the next executeBindings clears it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Always false: no observable is registered, so no slot can report a change that needs
   * rebinding.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * Clearing under the lock is the whole pass. There are no expressions, so no view is touched.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
