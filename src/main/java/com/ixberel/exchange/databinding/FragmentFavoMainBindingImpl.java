/*
 * Concrete binding for fragment_favo_main that tracks pending work in a dirtyFlags bit set.
 * setViewModel stores the model and sets bit 0x1, invalidateAll replaces the flags with 0x2, and
 * both ask the base class to rebind. executeBindings clears the flags without touching any view,
 * and hasPendingBindings reports whether any bit is still set.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentFavoMainBindingImpl extends FragmentFavoMainBinding {
  // View ids mapped to their binding indices
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131365558, 1);
    viewIdMap.put(2131362596, 2);
  }
  public long dirtyFlags;
  public FragmentFavoMainBindingImpl(View root, DataBindingComponent bindingComponent,
      ViewPager2 viewPager, MagicIndicator magicIndicator) {
    super(root, bindingComponent, viewPager, magicIndicator);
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
      // Assignment, not OR: a pending 0x1 from setViewModel becomes 0x2, not 0x3. Either way,
      // hasPendingBindings is true until executeBindings runs.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(com.ixberel.exchange.future.market.ui.viewmodle.FavoriteMainVm viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object o, int j) {
    return false;
  }
}
