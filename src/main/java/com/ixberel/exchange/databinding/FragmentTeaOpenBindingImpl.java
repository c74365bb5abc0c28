/*
 * Binds a TeacherOpenOrderVm to the layout's RadioGroup. The setter stores the model, sets dirty
 * bit 0 and requests a rebind. executeBindings then reads the model and installs the listener that
 * getDataHelper returns. invalidateAll forces the same rebind through bit 1. The mask is read and
 * cleared in one locked step, so flags raised while a pass runs are kept for the next pass.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm;

public class FragmentTeaOpenBindingImpl extends FragmentTeaOpenBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131365575, 2);
      sViewsWithIds.put(2131365574, 3);
      sViewsWithIds.put(2131365577, 4);
      sViewsWithIds.put(2131365578, 5);
      sViewsWithIds.put(2131364327, 6);
   }

   public FragmentTeaOpenBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerView, RadioGroup radioGroup) {
      super(component, root, recyclerView, radioGroup);
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TeacherOpenOrderVm viewModel = this.orderViewModel;
      // Bit 0 (value 1) comes from setOrderViewModel and bit 1 (value 2) from invalidateAll(). Either bit
      // matches mask 3 and rebinds the listener.
      long changedFlags = dirtyFlags & 3L;
      android.widget.RadioGroup.OnCheckedChangeListener listener = null;
      // With no model the listener stays null. Passing null to setOnCheckedChangeListener removes
      // any listener installed by an earlier model.
      if (changedFlags != 0L && viewModel != null) {
         listener = viewModel.getDataHelper();
      }

      if (changedFlags != 0L) {
         this.radioGroup.setOnCheckedChangeListener(listener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The lock covers only this read, so the result is a snapshot that a concurrent setter
         // can make stale at once.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so a pending bit 0 is dropped. The rebind still happens,
         // because value 2 alone passes mask 3.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setOrderViewModel(TeacherOpenOrderVm viewModel) {
      this.orderViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }
}
