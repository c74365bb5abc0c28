/*
 * Concrete binding for the teacher detail layout with no binding expressions. invalidateAll()
 * marks a pass as pending and executeBindings() only clears that mark, so no view is ever written.
 * The view ids table maps six ids to slots 1 to 6, including a footer view that has no field.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityPortfolioTeacherDetailBindingImpl extends ActivityPortfolioTeacherDetailBinding {

    /**
     * Slot 4, the footer, has no matching constructor parameter, so it is not exposed as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleView, 2);
        sViewsWithIds.put(R.id.footerView, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() is
     * false until invalidateAll() is called.
     */
    public long mDirtyFlags;

    public ActivityPortfolioTeacherDetailBindingImpl(DataBindingComponent bindingComponent, View root
        , MagicIndicator indicator, CustomTextView titleView, CustomTextView subtitleView
        , CustomTextView footerView, ViewPager2 pager) {
        super(bindingComponent, root, indicator, titleView, subtitleView, footerView, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending so hasPendingBindings() reports true until executeBindings() runs.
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
     * No field is ever registered, so no change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are written; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
