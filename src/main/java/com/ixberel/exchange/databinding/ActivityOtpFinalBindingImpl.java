/*
 * Connects the final OTP step layout to its view model. The constructor maps eight views, flags
 * all bindings dirty and schedules a rebind; a later setViewModle marks the model bit and
 * schedules again. executeBindings snapshots and clears the dirty bits under a lock. When either
 * bit is set, it rebinds emailHelp's text together with a click callback that calls the model's
 * emailHelpClick. The other views are passed to the parent unchanged and have no bound
 * expressions.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepFinalViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityOtpFinalBindingImpl extends ActivityOtpFinalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for views found by id. Slot 0 (root) and slot 1 (emailHelp) are absent
        // because the mapping finds them by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 2);
        sViewsWithIds.put(R.id.sendCodeEmail, 3);
        sViewsWithIds.put(R.id.sendCodeTFA, 4);
        sViewsWithIds.put(R.id.sendCodeCheck, 5);
        sViewsWithIds.put(R.id.tvAgree, 6);
        sViewsWithIds.put(R.id.tfaComfirm, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ActivityOtpFinalBindingImpl.Function0Impl mViewModleEmailHelpClickKotlinJvmFunctionsFunction0;

    public ActivityOtpFinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, numbered 0 to 7, matching the indexes read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOtpFinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyTextView) bindings[1]
            , (CheckBox) bindings[5]
            , (ItemEditTextView) bindings[3]
            , (ItemEditTextView) bindings[4]
            , (MyTextView) bindings[7]
            , (TopToolView) bindings[2]
            , (MyTextView) bindings[6]
            );
        // Removes the binding tags from emailHelp and the root now that they have been mapped.
        this.emailHelp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass so emailHelp shows its text even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Because executeBindings checks bits 0x1 and 0x2
                // together, a pending model change is not dropped.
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
        // 4 is the generated id of the viewModle variable
        if (4 == variableId) {
            setViewModle((OtpStepFinalViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable OtpStepFinalViewModle ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change id matches the one setVariable checks, then a rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets a concurrent setViewModle set new bits and
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpStepFinalViewModle viewModle = mViewModle;
        Function0Impl viewModleEmailHelpClick = null;

        // Passes for a model change (0x1), a full invalidation (0x2), or the all-ones starting
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModle != null) {
                // read (viewModle)::emailHelpClick
                mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 = (mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 == null) ? (mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 = new ActivityOtpFinalBindingImpl.Function0Impl()) : mViewModleEmailHelpClickKotlinJvmFunctionsFunction0;
                // Stays null when there is no model, so emailHelp gets no click handler.
                viewModleEmailHelpClick = mViewModleEmailHelpClickKotlinJvmFunctionsFunction0.setValue(viewModle);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Re-reads both string resources on each pass and always passes null for the last two
            // arguments.
            UiBindingAdapterKt.setCustomText(this.emailHelp, this.emailHelp.getResources().getString(R.string.unreceived_email), this.emailHelp.getResources().getString(R.string.need_help), viewModleEmailHelpClick, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        private OtpStepFinalViewModle value;

        /**
         * Returns null rather than itself for a null model, so a callback is never bound without a
         * target.
         */
        public Function0Impl setValue(OtpStepFinalViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards to the model captured at the last rebind.
            value.emailHelpClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
