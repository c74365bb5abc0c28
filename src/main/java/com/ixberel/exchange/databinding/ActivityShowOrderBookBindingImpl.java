/*
 * Concrete binding for the order book layout that passes views it was given straight to its base
 * and never binds data. The flag methods keep the base class's bookkeeping consistent:
 * invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports any nonzero flags, and
 * executeBindings resets them to 0.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView;

/**
 * There are no binding expressions, so executeBindings() only clears the flags and onFieldChange() never reports a change.
 */
public class ActivityShowOrderBookBindingImpl extends ActivityShowOrderBookBinding  {

    /**
     * Maps each layout id to an index in a view array. Index 5 is orderBookRow and index 9 is
     * textView2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.sellbtn, 4);
        sViewsWithIds.put(R.id.orderBookRow, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.spread_title, 7);
        sViewsWithIds.put(R.id.spread_content, 8);
        sViewsWithIds.put(R.id.textView2, 9);
    }
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public ActivityShowOrderBookBindingImpl(DataBindingComponent component, View view, ImageView imageView1, ImageView imageView2, CustomTextView textView1, CustomTextView textView2, OrderBookRowView orderBookRow, CustomTextView textView3) {
        // Only forwards the views. Unlike ActivitySetMainBindingImpl, it neither clears tags, sets
        // a root tag nor calls invalidateAll.
        super(component, view, imageView1, imageView2, textView1, textView2, orderBookRow, textView3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Since no other bits are used, 0x2 alone marks the pending
            // pass.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no slot to handle, so every notification returns false
        // and no rebind is requested.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false after any pass.
            dirtyFlags = 0L;
        }
    }
}
