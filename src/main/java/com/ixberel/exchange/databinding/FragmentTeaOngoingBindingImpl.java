/*
 * Concrete subclass of FragmentTeaOngoingBinding with nothing to bind. onFieldChange returns false
 * for every field, and executeBindings only zeroes the dirty mask. The mask is guarded by the
 * instance lock and only records whether invalidateAll has asked for a pass that has not run yet.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTeaOngoingBindingImpl extends FragmentTeaOngoingBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131364588, 1);
   }

   public FragmentTeaOngoingBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerView) {
      super(component, root, recyclerView);
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
