/*
 * Connects the OTP-cancel layout to its view model. The constructor maps the views, marks
 * everything dirty and schedules a rebind. setViewModle stores a new model, sets its own dirty bit
 * and schedules another rebind. On each rebind, executeBindings takes and clears the bits under
 * the lock; if either bit is set, it refreshes emailHelp with a click callback that forwards to
 * the model's emailHelpClick. emailHelp is the only view whose content is bound.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpCancelViewMdole;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityOtpCancelBindingImpl extends ActivityOtpCancelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root and emailHelp) are
        // not listed because they are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 2);
        sViewsWithIds.put(R.id.otpCancelEmailCode, 3);
        sViewsWithIds.put(R.id.otpCancelTFACode, 4);
        sViewsWithIds.put(R.id.otpComfirm, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ActivityOtpCancelBindingImpl.Function0Impl mViewModleEmailHelpClickKotlinJvmFunctionsFunction0;

    public ActivityOtpCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering slots 0 to 5, one for each view the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOtpCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyTextView) bindings[1]
            , (ItemEditTextView) bindings[3]
            , (ItemEditTextView) bindings[4]
            , (MyTextView) bindings[5]
            , (TopToolView) bindings[2]
            );
        // Clears the binding tags that were used to locate emailHelp and the root during mapping.
        this.emailHelp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags everything dirty so emailHelp gets its text on the first pass, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it is safe because executeBindings tests 0x1
                // and 0x2 together, so a pending model change is still handled.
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
            setViewModle((OtpCancelViewMdole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable OtpCancelViewMdole ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then queues a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change made during binding sets fresh
            // bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpCancelViewMdole viewModle = mViewModle;
        Function0Impl viewModleEmailHelpClick = null;

        // 0x3 matches a new model (0x1), a full invalidation (0x2), or the initial all-ones value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModle != null) {
                // read (viewModle)::emailHelpClick
                mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 = (mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 == null) ? (mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 = new ActivityOtpCancelBindingImpl.Function0Impl()) : mViewModleEmailHelpClickKotlinJvmFunctionsFunction0;
                // With a null model the callback stays null, so emailHelp is bound with no click
                // action.
                viewModleEmailHelpClick = mViewModleEmailHelpClickKotlinJvmFunctionsFunction0.setValue(viewModle);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both strings are read from resources on every pass; the last two arguments are
            // always null.
            UiBindingAdapterKt.setCustomText(this.emailHelp, this.emailHelp.getResources().getString(R.string.unreceived_email), this.emailHelp.getResources().getString(R.string.need_help), viewModleEmailHelpClick, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        private OtpCancelViewMdole value;

        /**
         * Returns null for a null model, so the caller never hands out a callback with nothing to
         * forward to.
         */
        public Function0Impl setValue(OtpCancelViewMdole value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Calls the model that was set by the most recent rebind.
            value.emailHelpClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
