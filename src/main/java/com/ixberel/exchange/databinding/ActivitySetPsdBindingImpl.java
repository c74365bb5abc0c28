/*
 * Connects the set-password screen's two PsdItemEditTextView inputs and its submit label to a
 * SetPsdViewModle. Typing and focus changes flow out through four listener objects into
 * _internalCallbackAfterTextChanged and _internalCallbackFocusChange, which forward them to the
 * current model. Error texts and validity flags flow back in because executeBindings registers on
 * four ObservableFields of the model. Every input path sets bits in mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears those bits to decide which views to update. The
 * submit click goes through a cached Function0Impl that calls the model's submit.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

/**
 * Implements both Listener interfaces so that one object receives every text and focus event;
 * events are told apart by the source id each listener was built with.
 */
public class ActivitySetPsdBindingImpl extends ActivitySetPsdBinding implements com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener, com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only topToolView and scrollView are looked up by id, into slots 4 and 5; slots 0 to 3
        // hold the root and the three views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Function0Impl mViewModelSubmitKotlinJvmFunctionsFunction0;
    // listeners
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback64;
    /**
     * Each listener carries the source id it was created with (1 to 4), and the _internalCallback
     * methods switch on that id.
     */
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback62;
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback63;
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback61;

    /**
     * Entry point when the layout is inflated or bound: mapBindings walks root and fills a
     * six-slot array, which the private constructor unpacks.
     */
    public ActivitySetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives ViewDataBinding four observer slots, one for each ObservableField that
        // executeBindings registers as ids 0 to 3. Slot 1 becomes setPasswordNew and slot 2
        // setPasswordConfirm.
        super(bindingComponent, root, 4
            , (android.widget.ScrollView) bindings[5]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[2]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (com.ixberel.exchange.views.TopToolView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setPasswordConfirm.setTag(null);
        this.setPasswordNew.setTag(null);
        this.setPasswordSubmit.setTag(null);
        // After the lookup, tags on the root and the bound views are cleared, and setRootTag marks
        // root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback64 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 4);
        // The listeners are built once and never replaced; because the callbacks read mViewModel
        // when an event fires, a later setViewModel needs no new listeners.
        mCallback62 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 2);
        mCallback63 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 3);
        mCallback61 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
        // Sets the initial flag, so the first executeBindings also attaches listeners, hints and
        // titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone reaches every block, because each mask
                // tested in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model change or the initial flag, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this binding accepts for its viewModel variable and is the same id
        // setViewModel reports. Any other id returns false, telling the caller the variable is not
        // handled here.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle ViewModel) {
        // The field is written before the flag is raised, so a rebind triggered by the flag sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside every model-dependent mask (0x31, 0x32, 0x34, 0x38, 0x30). A new
            // model therefore re-reads all four observables and the submit handler, and
            // updateRegistration moves the observers onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Announces the viewModel change to observers of this binding before the rebind is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 psdNewIsRight, 1
        // psdConfirmIsRight, 2 psdNewError, 3 psdConfirmError. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPsdNewIsRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPsdConfirmIsRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPsdNewError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPsdConfirmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPsdNewIsRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPsdNewIsRight, int fieldId) {
        // ObservableField reports a change of its own value with field id 0. Only that id sets bit
        // 0x1, so the next pass refreshes setPasswordNew's showError.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsdConfirmIsRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPsdConfirmIsRight, int fieldId) {
        // Same rule for psdConfirmIsRight; bit 0x2 drives showError on setPasswordConfirm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsdNewError(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdNewError, int fieldId) {
        // Same rule for psdNewError; bit 0x4 drives setNotice on setPasswordNew.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsdConfirmError(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdConfirmError, int fieldId) {
        // Same rule for psdConfirmError; bit 0x8 drives setNotice on setPasswordConfirm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a flag set while the views are being updated lands in
        // the fresh mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPsdNewErrorGet = null;
        boolean viewModelPsdConfirmIsRightGet = false;
        boolean viewModelPsdNewIsRightGet = false;
        java.lang.String viewModelPsdConfirmErrorGet = null;
        com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPsdNewIsRight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPsdConfirmIsRight1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsdNewError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsdConfirmError = null;
        Function0Impl viewModelSubmitKotlinJvmFunctionsFunction0Int0 = null;

        // 0x3f is the union of all six flags. When none is set, every local keeps its default of
        // null or false.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after psdNewError changes, only 0x4 is set; 0x4 & 0x31 is 0, so this block
            // is skipped while the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdNewIsRight
                        viewModelPsdNewIsRight = viewModel.getPsdNewIsRight();
                    }
                    // Runs even when the model or its field is null, so slot 0 drops any
                    // registration on an observable from an earlier model and tracks the current
                    // one.
                    updateRegistration(0, viewModelPsdNewIsRight);


                    // safeUnbox turns a null Boolean into false, so showError receives false when
                    // the field holds null.
                    if (viewModelPsdNewIsRight != null) {
                        // read viewModel.psdNewIsRight.get()
                        viewModelPsdNewIsRightGet = ViewDataBinding.safeUnbox(viewModelPsdNewIsRight.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdConfirmIsRight
                        viewModelPsdConfirmIsRight1 = viewModel.getPsdConfirmIsRight();
                    }
                    // Slot 1 is handled the same way for psdConfirmIsRight.
                    updateRegistration(1, viewModelPsdConfirmIsRight1);


                    if (viewModelPsdConfirmIsRight1 != null) {
                        // read viewModel.psdConfirmIsRight.get()
                        viewModelPsdConfirmIsRightGet = ViewDataBinding.safeUnbox(viewModelPsdConfirmIsRight1.get());
                    }
            }
            // The submit handler depends only on the model, so it is rebuilt only when flag 0x10
            // or the initial flag is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // One Function0Impl is reused across model changes instead of allocating a
                        // new one on each pass.
                        viewModelSubmitKotlinJvmFunctionsFunction0Int0 = mViewModelSubmitKotlinJvmFunctionsFunction0;
                        if (viewModelSubmitKotlinJvmFunctionsFunction0Int0 == null) {
                            viewModelSubmitKotlinJvmFunctionsFunction0Int0 = new Function0Impl();
                            mViewModelSubmitKotlinJvmFunctionsFunction0 = viewModelSubmitKotlinJvmFunctionsFunction0Int0;
                        }
                        // setValue points the handler at the current model and returns null for a
                        // null model, so click then receives null.
                        viewModelSubmitKotlinJvmFunctionsFunction0Int0 = viewModelSubmitKotlinJvmFunctionsFunction0Int0.setValue(viewModel);
                    }
                    else {
                        viewModelSubmitKotlinJvmFunctionsFunction0Int0 = null;
                    }
            }
            else {
                viewModelSubmitKotlinJvmFunctionsFunction0Int0 = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdNewError
                        viewModelPsdNewError = viewModel.getPsdNewError();
                    }
                    // Registers psdNewError in slot 2; a null observable leaves
                    // viewModelPsdNewErrorGet null.
                    updateRegistration(2, viewModelPsdNewError);


                    if (viewModelPsdNewError != null) {
                        // read viewModel.psdNewError.get()
                        viewModelPsdNewErrorGet = viewModelPsdNewError.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdConfirmError
                        viewModelPsdConfirmError = viewModel.getPsdConfirmError();
                    }
                    // Registers psdConfirmError in slot 3; a null observable leaves
                    // viewModelPsdConfirmErrorGet null.
                    updateRegistration(3, viewModelPsdConfirmError);


                    if (viewModelPsdConfirmError != null) {
                        // read viewModel.psdConfirmError.get()
                        viewModelPsdConfirmErrorGet = viewModelPsdConfirmError.get();
                    }
            }
        }
        // Runs only on the initial flag: it attaches the four listeners and sets hints and titles
        // from string resources, none of which depend on the model.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.setPasswordConfirm, mCallback63);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.setPasswordConfirm, mCallback64);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.setPasswordConfirm, null, java.lang.Boolean.valueOf(true), null, null, null, null, setPasswordConfirm.getResources().getString(R.string.login_changepsd_confirm_hint), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.setPasswordConfirm, null, setPasswordConfirm.getResources().getString(R.string.forgot_pwd_new_confirm), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.setPasswordNew, mCallback61);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.setPasswordNew, mCallback62);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.setPasswordNew, null, java.lang.Boolean.valueOf(true), null, null, null, null, setPasswordNew.getResources().getString(R.string.login_psd_hint), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.setPasswordNew, null, setPasswordNew.getResources().getString(R.string.forgot_pwd_new), null, null, null);
            // Only setPasswordNew gets itemPsdCheck; the confirm input is set up without it.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemPsdCheck(this.setPasswordNew, java.lang.Boolean.valueOf(true), null);
        }
        // View updates reuse the masks of the reads above, so each view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.setPasswordConfirm, viewModelPsdConfirmErrorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.setPasswordConfirm, viewModelPsdConfirmIsRightGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.setPasswordNew, viewModelPsdNewErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.setPasswordNew, viewModelPsdNewIsRightGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model this passes null as the click handler.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.setPasswordSubmit, viewModelSubmitKotlinJvmFunctionsFunction0Int0);
        }
    }
    // callback impls
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
        // viewModel
        com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the event fires, so focus changes go to whichever model is set
        // now and are dropped while it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source 2 is mCallback62 on setPasswordNew and source 4 is mCallback64 on
        // setPasswordConfirm; any other id does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.setPsdNewFocus(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.psdConfirmFocus(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Receives the text after each edit and forwards it to the matching setter on the current
     * model; with no model the text is ignored.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // viewModel
        com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source 1 is mCallback61 on setPasswordNew and source 3 is mCallback63 on
        // setPasswordConfirm.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.setPsdNewChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.setPsdConfirm(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The model whose submit runs on click; it is replaced through setValue on every model
         * rebind.
         */
        private com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand click no handler at all.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
        // Called through the click handler attached to setPasswordSubmit; null is returned as the
        // Unit result.
        value.submit();
        return null;
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.psdNewIsRight
        flag 1 (0x2L): viewModel.psdConfirmIsRight
        flag 2 (0x4L): viewModel.psdNewError
        flag 3 (0x8L): viewModel.psdConfirmError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
