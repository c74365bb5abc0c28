/*
 * Binds the password-reset screen's views to a ForgetPsdResetViewModle: a new-password item, its
 * confirmation item, a verification-code item named googleVerfiy, and a confirm text view. Changes
 * come in through setViewModel or through seven ObservableField properties of the view model, and
 * each one sets one bit in mDirtyFlags before a rebind is requested. executeBindings then takes
 * and clears those bits under the lock, reads only the fields whose bits are set, and pushes them
 * to the views through the UiBinding adapter functions. Text and focus events travel the other
 * way: five listener objects, each built with a source id, call back into this class, which routes
 * each event to a view-model method.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.BR;
import com.ixberel.exchange.R;
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.generated.callback.EditTextFocusListener;

/**
 * Implements both listener interfaces so that the listener objects built in the constructor can
 * call back into this instance, passing the id they were built with.
 */
public class ActivityForgotResetBindingImpl extends ActivityForgotResetBinding implements EditTextAfterTextChangedListener.Listener, EditTextFocusListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: topToolView goes to 5, scrollView to 6 and
     * psdMore to 7. These views take part in no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.psdMore, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private Function0Impl mViewModelChangePsdConfirmKotlinJvmFunctionsFunction0;
    // listeners
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback148;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback146;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback144;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback147;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback145;

    public ActivityForgotResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, are the indexes the private constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven ObservableField slots, 0 to 6, that onFieldChange and
        // updateRegistration use. Slots 0 to 4 are the views with bindings, and 5 to 7 come from
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[3]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[1]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (com.ixberel.exchange.views.TopToolView) bindings[5]
            );
        // Clears the tags on the bound views once they have been located, so the tags are not left
        // on the views.
        this.changePsdConfirm.setTag(null);
        this.googleVerfiy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwd.setTag(null);
        this.newPwdConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new EditTextAfterTextChangedListener(this, 5);
        mCallback146 = new EditTextAfterTextChangedListener(this, 3);
        mCallback144 = new EditTextAfterTextChangedListener(this, 1);
        mCallback147 = new EditTextFocusListener(this, 4);
        mCallback145 = new EditTextFocusListener(this, 2);
        // Must come after the listener fields are set, because the first executeBindings attaches
        // these listeners during its one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 8 alone. Every read mask (0x180, 0x181 to 0x1c0)
                // contains 0x100, so the next pass re-reads every field and also runs the one-time
                // view setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field, the view model or the initial flag, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts. Any other id returns false so the caller
        // knows it was not handled.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is part of every read mask, so replacing the view model, even with
            // null, re-reads all seven fields and the click handler on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Returning
        // true tells the base class that the change marked this binding dirty. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPwdConfirmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoogleVerfiyisRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPwdConfirmisRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPwdisRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPwderror((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGoogleVerfiyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGoogleError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all sets a bit; here that is bit 0x1, which triggers a
     * re-read of newPwdConfirmError. Any other fieldId is ignored and returns false. The six
     * methods below follow the same pattern, each for its own bit.
     */
    private boolean onChangeViewModelNewPwdConfirmError(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwdConfirmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which covers googleVerfiyisRight and drives showError on googleVerfiy.
     */
    private boolean onChangeViewModelGoogleVerfiyisRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoogleVerfiyisRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which covers newPwdConfirmisRight and drives showError on newPwdConfirm.
     */
    private boolean onChangeViewModelNewPwdConfirmisRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewPwdConfirmisRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which covers newPwdisRight and drives showError on newPwd.
     */
    private boolean onChangeViewModelNewPwdisRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNewPwdisRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which covers newPwderror and drives setNotice on newPwd.
     */
    private boolean onChangeViewModelNewPwderror(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwderror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which covers googleVerfiyVisible and drives bindVisible on googleVerfiy.
     */
    private boolean onChangeViewModelGoogleVerfiyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoogleVerfiyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which covers googleError and drives setNotice on googleVerfiy.
     */
    private boolean onChangeViewModelGoogleError(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being updated then sets a new bit and schedules another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPwdConfirmErrorGet = null;
        // Reads mViewModel once, so every read in this pass uses the same view model even if
        // setViewModel runs at the same time.
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGoogleVerfiyVisible = null;
        boolean viewModelGoogleVerfiyisRightGet = false;
        boolean viewModelNewPwdConfirmisRightGet = false;
        java.lang.String viewModelNewPwderrorGet = null;
        java.lang.String viewModelGoogleErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewPwdisRight = null;
        boolean viewModelNewPwdisRightGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwdConfirmError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwderror = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGoogleVerfiyisRight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewPwdConfirmisRight = null;
        Function0Impl viewModelChangePsdConfirmKotlinJvmFunctionsFunction0 = null;
        java.lang.Boolean viewModelGoogleVerfiyVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleError = null;

        // 0x1ff covers flags 0 to 8. With no bit set there is nothing to read, and every apply
        // block below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {
                    // read viewModel::changePsdConfirm
                    viewModelChangePsdConfirmKotlinJvmFunctionsFunction0 = (((viewModel) != null) ? (mViewModelChangePsdConfirmKotlinJvmFunctionsFunction0 == null ? (mViewModelChangePsdConfirmKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelChangePsdConfirmKotlinJvmFunctionsFunction0).setValue(viewModel) : null);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwdConfirmError
                        viewModelNewPwdConfirmError = viewModel.getNewPwdConfirmError();
                    }

                    // Points slot 0's observer at the current field object, so a field taken from
                    // a new view model is watched in place of the old one. When the field is null,
                    // the slot is left without a field.
                    updateRegistration(0, viewModelNewPwdConfirmError);


                    if (viewModelNewPwdConfirmError != null) {
                        // read viewModel.newPwdConfirmError.get()
                        viewModelNewPwdConfirmErrorGet = viewModelNewPwdConfirmError.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.googleVerfiyisRight
                        viewModelGoogleVerfiyisRight = viewModel.getGoogleVerfiyisRight();
                    }

                    updateRegistration(1, viewModelGoogleVerfiyisRight);


                    if (viewModelGoogleVerfiyisRight != null) {
                        // read viewModel.googleVerfiyisRight.get()
                        viewModelGoogleVerfiyisRightGet = ViewDataBinding.safeUnbox(viewModelGoogleVerfiyisRight.get());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPwdConfirmisRight
                        viewModelNewPwdConfirmisRight = viewModel.getNewPwdConfirmisRight();
                    }

                    updateRegistration(2, viewModelNewPwdConfirmisRight);


                    if (viewModelNewPwdConfirmisRight != null) {
                        // read viewModel.newPwdConfirmisRight.get()
                        viewModelNewPwdConfirmisRightGet = ViewDataBinding.safeUnbox(viewModelNewPwdConfirmisRight.get());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwdisRight
                        viewModelNewPwdisRight = viewModel.getNewPwdisRight();
                    }

                    updateRegistration(3, viewModelNewPwdisRight);


                    if (viewModelNewPwdisRight != null) {
                        // read viewModel.newPwdisRight.get()
                        viewModelNewPwdisRightGet1 = ViewDataBinding.safeUnbox(viewModelNewPwdisRight.get());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPwderror
                        viewModelNewPwderror = viewModel.getNewPwderror();
                    }

                    updateRegistration(4, viewModelNewPwderror);


                    if (viewModelNewPwderror != null) {
                        // read viewModel.newPwderror.get()
                        viewModelNewPwderrorGet = viewModelNewPwderror.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.googleVerfiyVisible
                        viewModelGoogleVerfiyVisible = viewModel.getGoogleVerfiyVisible();
                    }

                    updateRegistration(5, viewModelGoogleVerfiyVisible);


                    if (viewModelGoogleVerfiyVisible != null) {
                        // read viewModel.googleVerfiyVisible.get()
                        viewModelGoogleVerfiyVisibleGet = viewModelGoogleVerfiyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.googleError
                        viewModelGoogleError = viewModel.getGoogleError();
                    }

                    updateRegistration(6, viewModelGoogleError);


                    if (viewModelGoogleError != null) {
                        // read viewModel.googleError.get()
                        viewModelGoogleErrorGet = viewModelGoogleError.get();
                    }
            }
        }
        // Each adapter call runs only when its own bit, the view-model bit or the initial bit is
        // set. For example, if only googleError changes, dirtyFlags is 0x40, so only the 0x1c0
        // checks pass: googleError is read and setNotice is called on googleVerfiy.
        if ((dirtyFlags & 0x180L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.changePsdConfirm, (kotlin.jvm.functions.Function0<kotlin.Unit>) ((Function0Impl) (viewModelChangePsdConfirmKotlinJvmFunctionsFunction0)));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.googleVerfiy, viewModelGoogleErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.googleVerfiy, viewModelGoogleVerfiyisRightGet);
        }
        // Runs only on the initial flag 0x100, from invalidateAll. Setting a new view model (0x80)
        // does not repeat this setup, so the listeners and titles are attached once.
        if ((dirtyFlags & 0x100L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.googleVerfiy, mCallback148);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.googleVerfiy, (android.text.InputFilter[])null, true, null, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>)null, (int[])null, (java.lang.String[])null, (android.text.InputFilter[])null, (java.lang.String[])null, (java.lang.String)null, (java.lang.Number[])null, (kotlin.jvm.functions.Function1<? super com.ixberel.exchange.views.edit.ItemEditTextViewNew, kotlin.Unit>)null);
            // The title text is loaded from string resources through the view's own Resources, not
            // from the view model.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.googleVerfiy, (android.graphics.drawable.Drawable)null, this.googleVerfiy.getResources().getString(R.string.forgot_pwd_google_code), (java.lang.Integer[])null, (java.lang.String[])null, (java.lang.Boolean)null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.newPwd, mCallback144);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.newPwd, mCallback145);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.newPwd, (android.text.InputFilter[])null, true, null, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>)null, (int[])null, (java.lang.String[])null, (android.text.InputFilter[])null, (java.lang.String[])null, (java.lang.String)null, (java.lang.Number[])null, (kotlin.jvm.functions.Function1<? super com.ixberel.exchange.views.edit.ItemEditTextViewNew, kotlin.Unit>)null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.newPwd, (android.graphics.drawable.Drawable)null, this.newPwd.getResources().getString(R.string.forgot_pwd_new), (java.lang.Integer[])null, (java.lang.String[])null, (java.lang.Boolean)null);
            // Only the new-password item gets itemPsdCheck, with true and no linked view.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemPsdCheck(this.newPwd, true, (android.view.View)null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.newPwdConfirm, mCallback146);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.newPwdConfirm, mCallback147);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.newPwdConfirm, (android.text.InputFilter[])null, true, null, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>)null, (int[])null, (java.lang.String[])null, (android.text.InputFilter[])null, (java.lang.String[])null, (java.lang.String)null, (java.lang.Number[])null, (kotlin.jvm.functions.Function1<? super com.ixberel.exchange.views.edit.ItemEditTextViewNew, kotlin.Unit>)null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.newPwdConfirm, (android.graphics.drawable.Drawable)null, this.newPwdConfirm.getResources().getString(R.string.forgot_pwd_new_confirm), (java.lang.Integer[])null, (java.lang.String[])null, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.googleVerfiy, viewModelGoogleVerfiyVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.newPwd, viewModelNewPwderrorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.newPwd, viewModelNewPwdisRightGet1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.newPwdConfirm, viewModelNewPwdConfirmErrorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.newPwdConfirm, viewModelNewPwdConfirmisRightGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // sourceId is the id given to the EditTextAfterTextChangedListener in the constructor. Ids
        // 5, 3 and 1 route googleVerfiy, newPwdConfirm and newPwd text to three different
        // view-model methods.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the text event is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.googleVerfiyTextChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard for newPwdConfirm text (id 3).
                if (viewModelJavaLangObjectNull) {




                    viewModel.newPwdConfirmAfterText(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard for newPwd text (id 1).
                if (viewModelJavaLangObjectNull) {




                    viewModel.newPwdTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
        // Ids 2 and 4 come from the two EditTextFocusListener objects: 2 routes newPwd focus to
        // newPwdFocus, and 4 routes newPwdConfirm focus to newPwdConfirmFocus.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Focus changes are dropped while no view model is set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.newPwdFocus(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.newPwdConfirmFocus(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPwdConfirmError
        flag 1 (0x2L): viewModel.googleVerfiyisRight
        flag 2 (0x4L): viewModel.newPwdConfirmisRight
        flag 3 (0x8L): viewModel.newPwdisRight
        flag 4 (0x10L): viewModel.newPwderror
        flag 5 (0x20L): viewModel.googleVerfiyVisible
        flag 6 (0x40L): viewModel.googleError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
            /**
             * The view model whose changePsdConfirm runs on click. It is reset on each pass in
             * which the view-model bit or the initial bit is set.
             */
            private com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle value;

            /**
             * Returns this instance when value is non-null and null otherwise. executeBindings
             * uses that result as the click handler, so a null view model leaves changePsdConfirm
             * without a handler.
             */
            public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle  value) {this.value = value; return value == null ? null : this; }

            @Override
            public kotlin.Unit invoke() {
              // Calls changePsdConfirm on the stored view model and returns null.
              value.changePsdConfirm(); return null;
            }
          }
}
