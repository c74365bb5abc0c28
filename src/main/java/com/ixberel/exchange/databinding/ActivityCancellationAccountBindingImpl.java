/*
 * Binds the cancellation-account layout to a CancelAccountViewModel. The only bound behaviour is
 * that a tap on confirmLogoff calls confirm on the model. mDirtyFlags uses 0x1 for a new view
 * model and 0x2 for a full invalidation. Either bit makes executeBindings point the cached
 * Function0Impl at the current model and hand it to the click adapter. No observable fields are
 * registered, so onFieldChange always reports no change.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

public class ActivityCancellationAccountBindingImpl extends ActivityCancellationAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the three tips have ids but no bindings, so they are given slots 2 to 5.
        // Slot 0 is the root and slot 1 is the tagged confirmLogoff view.
        sViewsWithIds.put(R.id.topToolView, 2);
        sViewsWithIds.put(R.id.cancelAccountTip1, 3);
        sViewsWithIds.put(R.id.cancelAccountTip2, 4);
        sViewsWithIds.put(R.id.cancelAccountTip3, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Function0Impl mViewModelConfirmKotlinJvmFunctionsFunction0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCancellationAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because the layout reads no ObservableField.
        super(bindingComponent, root, 0
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[1]
            , (com.ixberel.exchange.views.TopToolView) bindings[2]
            );
        this.confirmLogoff.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first frame installs the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the whole pass, since executeBindings tests only mask 0x3.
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
        // Variable id 8 is the viewModel id, the same one the all-country binding uses. Other ids
        // return false.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel viewModel = mViewModel;
        Function0Impl viewModelConfirmKotlinJvmFunctionsFunction0 = null;

        // With a null view model the handler local stays null, and click receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                if (mViewModelConfirmKotlinJvmFunctionsFunction0 == null) {
                    mViewModelConfirmKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                viewModelConfirmKotlinJvmFunctionsFunction0 = mViewModelConfirmKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
        }
        // Uses the same mask as above, so the adapter is called whenever the handler may have
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.confirmLogoff, viewModelConfirmKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel value;
        public Function0Impl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.CancelAccountViewModel value) {
            this.value = value;
            // Returns null for a null model, so click gets null rather than a wrapper with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Reached only after setValue was given a non-null model in executeBindings.
            value.confirm();
            return null;
        }
    }
}
