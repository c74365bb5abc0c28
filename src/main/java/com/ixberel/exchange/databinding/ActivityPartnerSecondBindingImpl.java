/*
 * Binds the partner second layout to a PartnerSecondVm and to an included header-operation layout.
 * setViewModel, invalidateAll and a change in the include only set bits in dirtyFlags and request
 * a rebind. executeBindings takes and clears those bits. When the view model or the whole binding
 * changed, it points the ImageView's debounced click at a callback that posts a finish event
 * through the view model. Every pass also runs the include's pending bindings.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondVm;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPartnerSecondBindingImpl extends ActivityPartnerSecondBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the include at slot 3 is nested in the RelativeLayout at slot 1 and is listed
        // with its layout tag and resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"include_kol_head_operate"},
            new int[] {3},
            new int[] {2131558832});
        // Slots 4 and 5 are views found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365675, 4);
        sViewsWithIds.put(2131364367, 5);
    }
    public Function0Impl finishActivityCallback;
    /**
     * Bits: 0x1 include changed, 0x2 view model set, 0x4 full invalidation. The initial all-ones
     * value becomes 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityPartnerSecondBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (IncludeKolHeadOperateBinding) bindings[3]
            );
        CustomTextView textView = (CustomTextView) bindings[4];
        this.layout.setTag(null);
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding headOperateBinding = this.includeHeadOperate;
        // Linking the include to this parent sends its rebind requests through this binding.
        if (headOperateBinding != null) {
            headOperateBinding.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since a full rebind covers the narrower bits.
                dirtyFlags = 0x4L;
        }
        includeHeadOperate.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work also counts as pending here.
        if (includeHeadOperate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PartnerSecondVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rebuilds the click callback.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // Marks the bindings dirty when the included layout changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeadOperate((IncludeKolHeadOperateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeadOperate(IncludeKolHeadOperateBinding binding, int fieldId) {
        // Only fieldId 0 marks the include dirty; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps any change that arrives mid-pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PartnerSecondVm viewModel = this.viewModel;

        // Example: after construction and setViewModel the flags are 0x4|0x2=0x6, so the click is
        // rewired. A pass caused only by the include (0x1) masks to 0 and leaves the click as it
        // was.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;
        Function0Impl finishCallback;

        if (viewModelDirtyFlags != 0 && viewModel != null) {
            finishCallback = this.finishActivityCallback;
            if (finishCallback == null) {
                finishCallback = new Function0Impl();
                this.finishActivityCallback = finishCallback;
            }
            // The cached callback is reused; only its view model is replaced.
            finishCallback.value = viewModel;
        } else {
            finishCallback = null;
        }
        if (viewModelDirtyFlags != 0) {
            // With no view model, a null callback is passed to the adapter.
            UiBindingAdapterKt.setDebouncedClick(this.imageView, finishCallback);
        }
        includeHeadOperate.executeBindingsInternal();
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
            public PartnerSecondVm value;
            /**
             * Builds a FinishActivityEvent from the view model's class and its activity class
             * name, and posts it through the view model's postEvent.
             */
            @Override
            public final Unit invoke() {
                PartnerSecondVm viewModel = this.value;
                String name = viewModel.getActClass().getName();
                Class sourceClass = viewModel.getVmClass();
                FinishActivityEvent event = new FinishActivityEvent(sourceClass, name);
                viewModel.postEvent(event);
                return null;
            }
        }
}
