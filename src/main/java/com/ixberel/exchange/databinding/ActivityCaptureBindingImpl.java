package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

/**
 * Binding for a layout with no variables. The only dirty bit is 0x2, which invalidateAll() sets and executeBindings()
 * clears.
 */
public class ActivityCaptureBindingImpl extends ActivityCaptureBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.capture_container, 1);
        viewIdMap.put(R.id.capture_scan_line, 2);
        viewIdMap.put(R.id.capture_crop_view, 3);
        viewIdMap.put(R.id.capture_mask_top, 4);
        viewIdMap.put(R.id.capture_back, 5);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll() call replaces it.
     */
    public long dirtyFlags = -1L;
    public ActivityCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ActivityCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local observable count is 0, which is why onFieldChange() has nothing to dispatch.
        super(bindingComponent, 0, root
            );
        ((RelativeLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        invalidateAll();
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
