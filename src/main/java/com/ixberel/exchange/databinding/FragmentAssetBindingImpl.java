/*
 * Concrete binding that keeps the skeleton view's visibility in step with the view model's
 * observable skeleton state. setViewModel and invalidateAll set dirty bits and ask for a rebind. A
 * change on the observed ObservableField sets another bit through onFieldChange. executeBindings
 * snapshots and clears the bits under the lock, rereads the state, re-registers the observable in
 * slot 0 and passes the Boolean to setVisible.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentAssetBindingImpl extends FragmentAssetBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.pager, 3);
  }

  // 0x1: skeleton state changed, 0x2: view model set, 0x4: everything invalidated
  public long mDirtyFlags;

  public FragmentAssetBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final MagicIndicator indicator, final SkeletonView skeletonView, final ViewPager2 pager) {
    super(bindingComponent, root, indicator, skeletonView, pager);
  }

  /**
   * This overwrites the flags instead of ORing them. Nothing is lost, because executeBindings
   * treats every bit under 0x7 the same way.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true whenever any dirty bit is set. The read uses the same lock as the writers.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean handled = false;
    // Only slot 0 is handled; that is the skeleton state registered in executeBindings. Changes
    // reported for any other slot are ignored.
    if (localFieldId != 0) {
      return false;
    }
    final ObservableField ViewModelSkeletonState = (ObservableField) object;
    // fieldId 0 is the data binding library's whole-object id, which an ObservableField reports
    // when set is called. The framework schedules a rebind only when this method returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          handled = true;
      }
    }
    return handled;
  }

  @Override
  public final void setViewModel(final SkeletonViewModel ViewModel) {
    // The cast to AssetLoadingStateVm happens before any flag is set. A SkeletonViewModel of
    // another class therefore fails without marking the binding dirty.
    this.mViewModel = (AssetLoadingStateVm) ViewModel;
    synchronized(this) {
        // Bit 0x2 on its own is enough for executeBindings to reread skeletonState from the new
        // model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen together under the lock. A change that arrives mid-binding
    // sets fresh bits and leads to another pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final SkeletonViewModel ViewModel = mViewModel;
    ObservableField<Boolean> ViewModelSkeletonState = null;
    Boolean ViewModelSkeletonStateGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (ViewModel != null) {
            // read viewModel.skeletonState
            ViewModelSkeletonState = ViewModel.getSkeletonState();
        }
        // With no view model the state stays null, and updateRegistration(0, null) drops the
        // listener on any field observed before. With a model, it moves the listener to the
        // model's current field.
        updateRegistration(0, ViewModelSkeletonState);


        if (ViewModelSkeletonState != null) {
            // read viewModel.skeletonState.get()
            ViewModelSkeletonStateGet = ViewModelSkeletonState.get();
        }
    }
    // Worked example: setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the state is read and,
    // say, true goes to setVisible. A later set(false) on the field sets 0x1, and the next pass
    // passes false. A null model or null state passes null.
    if ((dirtyFlags & 0x7L) != 0) {
        UiBindingAdapterKt.setVisible(this.skeletonView, ViewModelSkeletonStateGet);
    }
  }
}
