/*
 * Concrete binding for pop_sendcode that keeps the emailHelp text in step with the view model.
 * setViewModel and invalidateAll each set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock. It wraps the view model's emailHelpClick in a reused
 * Function0Impl and passes that callback with two string resources to setCustomText. The other
 * views are only looked up, never bound.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextView;
import com.ixberel.exchange.widget.popwindows.viewModle.CodeSendDialogViewModle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PopSendcodeBindingImpl extends PopSendcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 9 come from these ids. Slot 0 is the root and slot 1 is emailHelp, which is
        // not listed here.
        sViewsWithIds.put(R.id.topItemView, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.codeSendTitle, 4);
        sViewsWithIds.put(R.id.sendCodeNotice, 5);
        sViewsWithIds.put(R.id.sendCodeNoticeMore, 6);
        sViewsWithIds.put(R.id.sendCodeEmail, 7);
        sViewsWithIds.put(R.id.sendCodeTFA, 8);
        sViewsWithIds.put(R.id.sendCodeConfirm, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Cached so that rebinds reuse one listener object; it is created on first use.
     */
    private Function0Impl mViewModelEmailHelpClickKotlinJvmFunctionsFunction0;

    public PopSendcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, emailHelp and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopSendcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[1]
            , (MyTextView) bindings[9]
            , (ItemEditTextView) bindings[7]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (ItemEditTextView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Clears the tag that marked emailHelp during mapping.
        this.emailHelp.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full invalidation, while setViewModel sets 0x1. executeBindings
                // tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false. A value that is not a
        // CodeSendDialogViewModle throws ClassCastException on the cast.
        if (2 == variableId) {
            setViewModel((CodeSendDialogViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CodeSendDialogViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a pass rather than binding at once, so several changes before the next pass
        // can share one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeSendDialogViewModle viewModel = mViewModel;
        Function0Impl viewModelEmailHelpClickKotlinJvmFunctionsFunction0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null view model the callback stays null. Example: right after
                    // construction the flags are 0x2 and mViewModel is null, so the text is set
                    // with a null callback.
                    if (viewModel != null) {
                        // read viewModel::emailHelpClick
                        viewModelEmailHelpClickKotlinJvmFunctionsFunction0 = (((mViewModelEmailHelpClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelEmailHelpClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelEmailHelpClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when bit 0x1 or 0x2 is set. Both strings are read from emailHelp's resources on
            // every pass, and the last two arguments are always null.
            UiBindingAdapterKt.setCustomText(this.emailHelp, this.emailHelp.getResources().getString(R.string.unreceived_email), this.emailHelp.getResources().getString(R.string.need_help), viewModelEmailHelpClickKotlinJvmFunctionsFunction0, null, null);
        }
    }
    public static class Function0Impl implements Function0<Unit>{
        private CodeSendDialogViewModle value;
        @Override
        public Unit invoke() {
            value.emailHelpClick();
            // Returns null where a Unit result is expected.
            return null;
        }
        public Function0Impl setValue(CodeSendDialogViewModle value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings pass no callback.
            // Otherwise the same instance comes back for reuse.
            return value == null ? null : this;
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
