/*
 * Binding subclass for the perp main screen that binds no expressions. executeBindings only clears
 * the dirty bits, so a pass never touches the pager or the indicator. invalidateAll sets bit 0x2
 * and requests a rebind, which makes hasPendingBindings report true until that pass runs.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentPerpMainBindingImpl extends FragmentPerpMainBinding {

    /**
     * Static table filled once at class load, pairing keys with binding slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131365558, 1);
        viewIdMap.put(2131362596, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentPerpMainBindingImpl(View root, DataBindingComponent bindingComponent, ViewPager2 viewPager, MagicIndicator magicIndicator) {
        super(root, bindingComponent, viewPager, magicIndicator);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so every field change reports false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
