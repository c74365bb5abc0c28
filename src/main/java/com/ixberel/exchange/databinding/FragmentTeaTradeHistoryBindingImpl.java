/*
 * Concrete binding for FragmentTeaTradeHistoryBinding with no variables. Construction maps the
 * inflated tree into a two-slot array and passes slot 1 to the superclass as the RecyclerView. It
 * casts slot 0 to LinearLayout, clears its tag, attaches itself to the root and ends with
 * invalidateAll. After that, each executeBindings pass only resets the dirty mask, since no view
 * depends on data.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTeaTradeHistoryBindingImpl extends FragmentTeaTradeHistoryBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131364327, 1);
   }

   public FragmentTeaTradeHistoryBindingImpl(DataBindingComponent component, View root) {
      // The size 2 covers the root at slot 0 and the highest slot in the key-to-slot table, which
      // is 1. The RecyclerView cast in the next constructor reads that slot 1.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
   }

   // The layout's views are mapped once and shared with the superclass constructor
   private FragmentTeaTradeHistoryBindingImpl(DataBindingComponent component, View root, Object[] boundViews) {
      super(component, root, (RecyclerView) boundViews[1]);
      // invalidateAll() below replaces this all-bits value with 2 before the constructor returns.
      this.mDirtyFlags = -1L;
      ((LinearLayout) boundViews[0]).setTag(null);
      // Registers this binding as the root view's tag so the view can lead back to its binding.
      this.setRootTag(root);
      this.invalidateAll();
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
