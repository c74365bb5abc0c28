/*
 * Concrete binding that fills the withdraw fee title with a message containing a clickable detail
 * phrase. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, prepares a click callback that points
 * at the current view model, and rebuilds the title text. The callback is a reusable Function0Impl
 * whose invoke forwards to the model's onDetailClick.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.WithdrawFeeDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogWithdarwFeeBindingImpl extends DialogWithdarwFeeBinding {

    /**
     * Filled once, when the class loads, with one fixed entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362277, 2);
    }
    /**
     * Created lazily on the first rebind with a non-null model, then reused; only its value is
     * updated on later rebinds.
     */
    public Function0Impl viewModelOnClickImpl;

    public DialogWithdarwFeeBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomTextView feeText, CustomTextView titleText) {
        super(bindingComponent, root, feeText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. It falls inside the 0x3 mask, so the next
                // executeBindings rebuilds the title.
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

    @Override
    public final void setViewModel(WithdrawFeeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change. ORing it in keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners are told before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change made during the rebind
        // sets fresh bits and is picked up next time rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawFeeDialogViewModel viewModel = mViewModel;
        Function0Impl viewModelOnClick = null;

        // Example: after setViewModel(model) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // callback is prepared. If the model is null, viewModelOnClick stays null and the text is
        // still set, just with no click action.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelOnClick = (viewModelOnClickImpl == null) ? (viewModelOnClickImpl = new Function0Impl()) : viewModelOnClickImpl;
            viewModelOnClick.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the detail text is inserted into the message and made clickable
            UiBindingAdapterKt.setClickableSpanText(this.titleText,
                    this.titleText.getResources().getString(2131952388)
                    .replace("{detail}", this.titleText.getResources().getString(2131952389)),
                    this.titleText.getResources().getString(2131952389), viewModelOnClick, null, null, null, null);
        }
    }

    public long mDirtyFlags;

    /**
     * Adapts the view model's detail click to a Kotlin Function0. value must be set before invoke
     * runs, which executeBindings does before passing the instance on.
     */
    public static class Function0Impl implements Function0<Unit> {
        public WithdrawFeeDialogViewModel value;

        @Override
        public final Unit invoke() {
            // onDetailClick is read at click time, so a handler assigned to the model after
            // binding is still used. A null handler makes the click do nothing.
            TradeUiSupplier onDetailClick = value.onDetailClick;
            if (onDetailClick != null) {
                onDetailClick.invoke();
            }
            return null;
        }
    }
}
