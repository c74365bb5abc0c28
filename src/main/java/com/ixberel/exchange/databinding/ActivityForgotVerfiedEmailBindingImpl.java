/*
 * Keeps a password-reset email screen in step with its ForgetPsdVerifyEmailViewModle. The email
 * field's text, error notice and error state come from three observable fields, and its
 * text-change, focus and confirm-click events go back to the view model. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes just the values whose bits are set. Bit 4 is
 * set from the constructor, so the first pass also attaches the listeners and sets the field's
 * fixed title and input options.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so that the two callback objects built in the constructor
 * can forward into _internalCallbackAfterTextChanged and _internalCallbackFocusChange on this
 * binding.
 */
public class ActivityForgotVerfiedEmailBindingImpl extends ActivityForgotVerfiedEmailBinding implements com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener, com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views that have ids but no bound values into slots 3 and 4 of the array
        // that mapBindings fills; the bound views in slots 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixberel.exchange.R.id.topToolView, 3);
        sViewsWithIds.put(com.ixberel.exchange.R.id.sendCodeNotice, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private Function0Impl mViewModelVerfiedEmailConfirmKotlinJvmFunctionsFunction0;
    // listeners
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback184;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback185;

    public ActivityForgotVerfiedEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 holds the root, 1 the email input, 2 the confirm view, and 3
        // and 4 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotVerfiedEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers on, matching slots 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.TopToolView) bindings[3]
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were read while the layout's views were mapped into the bindings
        // array.
        this.mboundView0.setTag(null);
        this.verfiedEmail.setTag(null);
        this.verfiedEmailConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
        mCallback185 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with only bit 4 (0x10). Every mask in
        // executeBindings includes 0x10, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask that executeBindings
                // checks, which makes any other bit redundant once it is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the value was not applied.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in all four masks, so a new view model re-reads all three observables
            // and rebuilds the click target.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is email, 1 is verfiedEmailRight
        // and 2 is verfiedEmailError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerfiedEmailRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVerfiedEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Other ids are ignored and return
        // false, so no rebind is scheduled; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerfiedEmailRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVerfiedEmailRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerfiedEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelVerfiedEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVerfiedEmailRight = false;
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelVerfiedEmailError = null;
        Function0Impl viewModelVerfiedEmailConfirmKotlinJvmFunctionsFunction0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerfiedEmailError1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVerfiedEmailRight1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
        java.lang.Boolean viewModelVerfiedEmailRightGet = null;

        // 0x1f covers all five bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only email changes, dirtyFlags is 0x1. The 0x18 test fails and the
            // click target is left as it was, while 0x19 passes, so only setValue runs below.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read viewModel::verfiedEmailConfirm
                if (mViewModelVerfiedEmailConfirmKotlinJvmFunctionsFunction0 == null) {
                    // One Function0Impl is kept and pointed at each new view model rather than
                    // created again.
                    mViewModelVerfiedEmailConfirmKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                viewModelVerfiedEmailConfirmKotlinJvmFunctionsFunction0 = mViewModelVerfiedEmailConfirmKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.email
                    viewModelEmail1 = viewModel != null ? viewModel.getEmail() : null;
                    // Registers slot 0 on whichever ObservableField the current view model
                    // returns, so replacing the view model moves the listener to the new field.
                    updateRegistration(0, viewModelEmail1);


                    // read viewModel.email.get()
                    viewModelEmail = viewModelEmail1 != null ? viewModelEmail1.get() : null;
            }
            // If the view model, the field or its value is missing, safeUnbox turns it into false,
            // so showError receives false rather than null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.verfiedEmailRight
                    viewModelVerfiedEmailRight1 = viewModel != null ? viewModel.getVerfiedEmailRight() : null;
                    updateRegistration(1, viewModelVerfiedEmailRight1);


                    // read viewModel.verfiedEmailRight.get()
                    viewModelVerfiedEmailRightGet = viewModelVerfiedEmailRight1 != null ? viewModelVerfiedEmailRight1.get() : null;

                    // read safeUnbox(viewModel.verfiedEmailRight.get())
                    viewModelVerfiedEmailRight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerfiedEmailRightGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.verfiedEmailError
                    viewModelVerfiedEmailError1 = viewModel != null ? viewModel.getVerfiedEmailError() : null;
                    updateRegistration(2, viewModelVerfiedEmailError1);


                    // read viewModel.verfiedEmailError.get()
                    viewModelVerfiedEmailError = viewModelVerfiedEmailError1 != null ? viewModelVerfiedEmailError1.get() : null;
            }
        }
        // Each view update uses the same mask as its read above, so only values that were just
        // read are pushed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.verfiedEmail, viewModelVerfiedEmailError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.verfiedEmail, viewModelVerfiedEmailRight);
        }
        // Runs only on the first pass or after invalidateAll, because attaching the two listeners
        // and the fixed input and title settings needs nothing from the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.verfiedEmail, mCallback184);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.verfiedEmail, mCallback185);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.verfiedEmail, null, true, null, null, null, null, null, null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.verfiedEmail, null, this.verfiedEmail.getResources().getString(com.ixberel.exchange.R.string.invite_email), null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setValue(this.verfiedEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When the view model is null, this passes a null click target, because
            // Function0Impl.setValue returns null in that case.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.verfiedEmailConfirm, viewModelVerfiedEmailConfirmKotlinJvmFunctionsFunction0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String content) {
        // Reads mViewModel once into a local so the null check and the call see the same object;
        // events that arrive with no view model are dropped.
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.verfiedEmailText(content);
        }
    }
    @Override
    public final void _internalCallbackFocusChange(int sourceId , boolean hasFocus) {
        // Forwards both focus gains and focus losses to emailFocus, and drops them when no view
        // model is set.
        com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.emailFocus(hasFocus);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Set through setValue, which executeBindings calls only with a non-null view model.
         */
        private com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle value) {
            this.value = value;
            // Returning null instead of this for a null view model means the click adapter
            // receives no handler at all.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.verfiedEmailConfirm();
            return null;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.verfiedEmailRight
        flag 2 (0x4L): viewModel.verfiedEmailError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
