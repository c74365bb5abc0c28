/*
 * Concrete data binding that holds no bound variables, so binding work only resets a dirty-flag
 * word. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears
 * the flags. hasPendingBindings reports whether that word is non-zero, which links these two
 * calls.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixberel.exchange.R;

public class ViewItemEdittextWithAcurrencyNewBindingImpl extends ViewItemEdittextWithAcurrencyNewBinding {

  /**
   * Maps fifteen layout view IDs to the indices 1 through 15, filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.btnMinus, 2);
    sViewsWithIds.put(R.id.colorTextView, 3);
    sViewsWithIds.put(R.id.btnPlus, 4);
    sViewsWithIds.put(R.id.coinKindButton, 5);
    sViewsWithIds.put(R.id.addTextView, 6);
    sViewsWithIds.put(R.id.oneTenthTextView, 7);
    sViewsWithIds.put(R.id.quarterTextView, 8);
    sViewsWithIds.put(R.id.line2, 9);
    sViewsWithIds.put(R.id.maxTextView, 10);
    sViewsWithIds.put(R.id.threeTenthTextView, 11);
    sViewsWithIds.put(R.id.halfTextView, 12);
    sViewsWithIds.put(R.id.fiveTenthTextView, 13);
    sViewsWithIds.put(R.id.sevenTenthTextView, 14);
    sViewsWithIds.put(R.id.noticeIcon, 15);
  }

  /**
   * Bit set of pending changes, read and written only while synchronized on this binding.
   */
  public long mDirtyFlags;

  public ViewItemEdittextWithAcurrencyNewBindingImpl(Object bindingComponent, int localFieldCount, View root) {
    super(bindingComponent, localFieldCount, root);
  }
  @Override
  public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags marks every pending change as applied, so hasPendingBindings then
      // returns false.
      mDirtyFlags = 0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting bit value 2 makes the flags non-zero, so hasPendingBindings returns true until
      // executeBindings runs.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

}
