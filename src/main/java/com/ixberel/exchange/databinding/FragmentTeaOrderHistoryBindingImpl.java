/*
 * Concrete binding that puts a TeacherOrderHistoryVm's assets listener onto the layout's
 * RadioGroup. Construction maps the inflated tree into a seven-slot array and hands the list and
 * radio group to the superclass. It then clears the mapping tags and calls invalidateAll so the
 * first pass runs. The setter and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes and clears the mask under the lock and rebinds the listener when bit 0 or
 * bit 1 is set.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm;

public class FragmentTeaOrderHistoryBindingImpl extends FragmentTeaOrderHistoryBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131365575, 2);
      sViewsWithIds.put(2131365574, 3);
      sViewsWithIds.put(2131365577, 4);
      sViewsWithIds.put(2131365578, 5);
      sViewsWithIds.put(2131364327, 6);
   }

   public FragmentTeaOrderHistoryBindingImpl(DataBindingComponent component, View root) {
      // The array has seven slots. Slot 0 is the root LinearLayout, slot 1 the radio group and
      // slot 6 the RecyclerView, the last placed through the key-to-slot table above.
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   // The layout's views are mapped once and shared with the superclass constructor
   private FragmentTeaOrderHistoryBindingImpl(DataBindingComponent component, View root, Object[] boundViews) {
      super(component, root, (RecyclerView) boundViews[6], (RadioGroup) boundViews[1]);
      // invalidateAll() below replaces this all-bits value with 2 before the constructor returns.
      this.mDirtyFlags = -1L;
      ((LinearLayout) boundViews[0]).setTag(null);
      // Along with the root container's tag, this removes the tag left from inflation. setRootTag
      // then stores this binding on the root so it can be found from the view later.
      this.radioGroup.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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

      TeacherOrderHistoryVm viewModel = this.orderHistoryViewModel;
      // Bit 0 (value 1) comes from the setter and bit 1 (value 2) from invalidateAll(). Either bit matches
      // mask 3 and rebinds the listener.
      long changedFlags = dirtyFlags & 3L;
      android.widget.RadioGroup.OnCheckedChangeListener listener = null;
      // A null model leaves listener null, so the call below clears any listener installed earlier
      // instead of keeping a stale one.
      if (changedFlags != 0L && viewModel != null) {
         listener = viewModel.getAssetsListener();
      }

      if (changedFlags != 0L) {
         this.radioGroup.setOnCheckedChangeListener(listener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only the zero check is locked. A setter running on another thread can change the answer
         // right after this returns.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setOrderHistoryViewModel(TeacherOrderHistoryVm viewModel) {
      // The field is written before the dirty bit is set. That way any pass the bit triggers
      // already sees the new model.
      this.orderHistoryViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }
}
