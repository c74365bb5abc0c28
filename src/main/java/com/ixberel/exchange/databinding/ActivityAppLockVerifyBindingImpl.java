/*
 * Keeps the app lock verification screen in step with an AppLockVerificationVm. A change to one of
 * six registered ObservableFields, a new view model or invalidateAll() sets bits in mDirtyFlags
 * and requests a rebind. executeBindings() takes and clears the bits, rereads only the fields
 * those bits select, and pushes texts, visibilities and listeners to the views. Three cached
 * Function0 handlers, each holding the current view model, serve the go-login toggle, the clear
 * image and the forgot button, and the pattern locker gets the view model's own change listener.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import com.ixberel.exchange.core.utils.PackageNameExtensionKt;
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm;
import com.ixberel.exchange.widget.patternlocker.OnPatternChangeListener;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.patternlocker.PatternLockerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies AppLockVerificationVm to the views. Bits 0x1 to 0x20 track the six observable fields,
 * 0x40 the view model and 0x80 invalidate all, and executeBindings() updates only views whose mask a pending bit
 * hits.
 */
public class ActivityAppLockVerifyBindingImpl extends ActivityAppLockVerifyBinding {

    // variables
    public ActivityAppLockVerifyBindingImpl.Function0Impl mViewModelGoLoginKotlinKotlinUnit;
    /**
     * Like the go-login handler, these are created on the first pass that has a view model and
     * then reused, with only their value field updated.
     */
    public ActivityAppLockVerifyBindingImpl.Function0Impl1 mViewModelOnClearClickKotlinKotlinUnit;
    public ActivityAppLockVerifyBindingImpl.Function0Impl2 mViewModelResetLoginKotlinKotlinUnit;
    // views
    public final android.widget.ImageView mboundView5;

    public ActivityAppLockVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No extra id table is passed, so all nine views come from indexes 0 to 8 of the bindings
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private ActivityAppLockVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 8 forgot button, 7 go-login, 6 input error, 4 login-failed layout, 1
        // pattern layout, 3 pattern locker, 2 check view. Index 5 is the clear image, kept only in
        // this class, and index 0 is the root.
        super(bindingComponent, root
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[7]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixberel.exchange.widget.patternlocker.PatternLockerView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[2]
        );
        // Clears the tags that mapBindings() used to locate each view.
        this.appLockVerifyForgotBtn.setTag(null);
        this.appLockVerifyGoLogin.setTag(null);
        this.appLockVerifyInputError.setTag(null);
        this.appLockVerifyLoginFailedLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The clear image is not a base-class field, so it is cast and stored here instead of
        // being passed to the base constructor.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.appLockVerifyPatternLayout.setTag(null);
        this.appLockVerifyPatternLocker.setTag(null);
        this.checkView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes just 0x80 and the first
        // executeBindings() applies every binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is in every mask in executeBindings(), so assignment is enough.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for the next executeBindings() pass, which resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every mask in executeBindings(), so a new view model, or null,
            // rereads all six fields and rewires all four listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration() calls in executeBindings(). Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoLoginText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoginFailedVisibility((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelGoLoginVisibility((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelInputErrorText((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCheckText((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPatternVisibility((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoLoginText(ObservableField ViewModelGoLoginText, int fieldId) {
        // fieldId 0 is what ObservableField.set() reports. Returning true makes the base class
        // request a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginFailedVisibility(ObservableField ViewModelLoginFailedVisibility, int fieldId) {
        // Bit 0x2 is matched only by 0xc2, which resets the login-failed layout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoLoginVisibility(ObservableField ViewModelGoLoginVisibility, int fieldId) {
        // Bit 0x4 is matched only by 0xc4, which resets the go-login button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputErrorText(ObservableField ViewModelInputErrorText, int fieldId) {
        // Bit 0x8 is matched only by 0xc8, which resets the input error text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckText(ObservableField ViewModelCheckText, int fieldId) {
        // Bit 0x10 is matched only by 0xd0, which resets the check view text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatternVisibility(ObservableField ViewModelPatternVisibility, int fieldId) {
        // Bit 0x20 is matched only by 0xe0, which resets the pattern layout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock the change handlers use means a change during this
        // pass sets a new bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm viewModel = mViewModel;
        java.lang.String viewModelInputErrorText1 = null;
        java.lang.String viewModelCheckText1 = null;
        // These visibility ints start at 0, and safeUnbox() of null also gives 0. So with no view
        // model, the three layouts driven by them are set to visible (0).
        int viewModelPatternVisibility1 = 0;
        int viewModelLoginFailedVisibility1 = 0;
        int viewModelGoLoginVisibility1 = 0;
        java.lang.String viewModelGoLoginText1 = null;
        OnPatternChangeListener viewModelOnPatternChangeListener = null;
        ActivityAppLockVerifyBindingImpl.Function0Impl1 viewModelOnClearClickKotlinKotlinUnit = null;
        ActivityAppLockVerifyBindingImpl.Function0Impl2 viewModelResetLoginKotlinKotlinUnit = null;
        ActivityAppLockVerifyBindingImpl.Function0Impl viewModelGoLoginKotlinKotlinUnit = null;

        // Example: if only getLockoutField() changed, dirtyFlags is 0x4. 0xc4 is the only mask it
        // hits, so just the go-login visibility is reread and set.
        if ((dirtyFlags & 0xffL) != 0) {


            // The listeners depend on no observable field, so only a view-model change (0x40) or
            // invalidate-all (0x80) rebuilds them.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        viewModelGoLoginKotlinKotlinUnit = mViewModelGoLoginKotlinKotlinUnit;
                        if (viewModelGoLoginKotlinKotlinUnit == null) {
                            viewModelGoLoginKotlinKotlinUnit = new ActivityAppLockVerifyBindingImpl.Function0Impl();
                            mViewModelGoLoginKotlinKotlinUnit = viewModelGoLoginKotlinKotlinUnit;
                        }
                        viewModelGoLoginKotlinKotlinUnit.value = viewModel;
                        viewModelOnClearClickKotlinKotlinUnit = mViewModelOnClearClickKotlinKotlinUnit;
                        if (viewModelOnClearClickKotlinKotlinUnit == null) {
                            viewModelOnClearClickKotlinKotlinUnit = new ActivityAppLockVerifyBindingImpl.Function0Impl1();
                            mViewModelOnClearClickKotlinKotlinUnit = viewModelOnClearClickKotlinKotlinUnit;
                        }
                        viewModelOnClearClickKotlinKotlinUnit.value = viewModel;
                        viewModelResetLoginKotlinKotlinUnit = mViewModelResetLoginKotlinKotlinUnit;
                        if (viewModelResetLoginKotlinKotlinUnit == null) {
                            viewModelResetLoginKotlinKotlinUnit = new ActivityAppLockVerifyBindingImpl.Function0Impl2();
                            mViewModelResetLoginKotlinKotlinUnit = viewModelResetLoginKotlinKotlinUnit;
                        }
                        viewModelResetLoginKotlinKotlinUnit.value = viewModel;
                        // read viewModel.onPatternChangeListener
                        viewModelOnPatternChangeListener = viewModel.getOnPatternChangeListener();
                    }
            }
            // Each block below pairs one field bit with 0xc0, so it runs for its own field change
            // or for any full refresh. The go-login text comes from getTitleText() in slot 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField viewModelGoLoginText = null;

                    if (viewModel != null) {
                        // read viewModel.goLoginText
                        viewModelGoLoginText = viewModel.getTitleText();
                    }
                // Called with null too when there is no view model. The slot must match case 0 in
                // onFieldChange().
                updateRegistration(0, viewModelGoLoginText);


                if (viewModelGoLoginText != null) {
                    viewModelGoLoginText1 = (java.lang.String) viewModelGoLoginText.get();
                }
            }
            // getMaxVerifyField() supplies the login-failed layout's visibility, registered in
            // slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField viewModelLoginFailedVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.loginFailedVisibility
                        viewModelLoginFailedVisibility = viewModel.getMaxVerifyField();
                    }
                updateRegistration(1, viewModelLoginFailedVisibility);


                // Casts the value to Integer. safeUnbox() turns a null field or a null value into
                // 0.
                viewModelLoginFailedVisibility1 = ViewDataBinding.safeUnbox(viewModelLoginFailedVisibility != null ? (java.lang.Integer) viewModelLoginFailedVisibility.get() : null);
            }
            // getLockoutField() supplies the go-login button's visibility, registered in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField viewModelGoLoginVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.goLoginVisibility
                        viewModelGoLoginVisibility = viewModel.getLockoutField();
                    }
                updateRegistration(2, viewModelGoLoginVisibility);


                viewModelGoLoginVisibility1 = ViewDataBinding.safeUnbox(viewModelGoLoginVisibility != null ? (java.lang.Integer) viewModelGoLoginVisibility.get() : null);
            }
            // getHintText() feeds the input error text, registered in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField viewModelInputErrorText = null;

                    if (viewModel != null) {
                        // read viewModel.inputErrorText
                        viewModelInputErrorText = viewModel.getHintText();
                    }
                updateRegistration(3, viewModelInputErrorText);


                if (viewModelInputErrorText != null) {
                    viewModelInputErrorText1 = (java.lang.String) viewModelInputErrorText.get();
                }
            }
            // getStatusText() feeds the check view text, registered in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField viewModelCheckText = null;

                    if (viewModel != null) {
                        // read viewModel.checkText
                        viewModelCheckText = viewModel.getStatusText();
                    }
                updateRegistration(4, viewModelCheckText);


                if (viewModelCheckText != null) {
                    viewModelCheckText1 = (java.lang.String) viewModelCheckText.get();
                }
            }
            // getVerifyTimesField() supplies the pattern layout's visibility, registered in slot
            // 5. Every slot number must match its case in onFieldChange().
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField viewModelPatternVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.patternVisibility
                        viewModelPatternVisibility = viewModel.getVerifyTimesField();
                    }
                updateRegistration(5, viewModelPatternVisibility);


                viewModelPatternVisibility1 = ViewDataBinding.safeUnbox(viewModelPatternVisibility != null ? (java.lang.Integer) viewModelPatternVisibility.get() : null);
            }
        }
        // Runs only on a view-model change or a full refresh. With a null view model, every click
        // handler and the pattern listener is set to null.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnClick(this.appLockVerifyForgotBtn, viewModelResetLoginKotlinKotlinUnit);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnClick(this.appLockVerifyGoLogin, viewModelGoLoginKotlinKotlinUnit);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnClick(this.mboundView5, viewModelOnClearClickKotlinKotlinUnit);
            // The pattern locker uses the view model's listener directly, not a cached handler.
            this.appLockVerifyPatternLocker.setOnPatternChangedListener(viewModelOnPatternChangeListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.appLockVerifyGoLogin.setVisibility(viewModelGoLoginVisibility1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appLockVerifyGoLogin, viewModelGoLoginText1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appLockVerifyInputError, viewModelInputErrorText1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.appLockVerifyLoginFailedLayout.setVisibility(viewModelLoginFailedVisibility1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.appLockVerifyPatternLayout.setVisibility(viewModelPatternVisibility1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkView, viewModelCheckText1);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Written by executeBindings() before the handler is attached. invoke() dereferences it
         * without a check.
         */
        public com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm value;

        // Toggles both views between visible (0) and gone (8)
        @Override
        public final Unit invoke() {
            AppLockVerificationVm viewModel = this.value;
            ObservableField loginFailedVisibility = viewModel.getMaxVerifyField();
            Integer loginFailedValue = (Integer) loginFailedVisibility.get();
            // Example: login-failed at 8 and pattern at 0 become 0 and 8, and the biometric prompt
            // is shown, since the prompt only appears when the login-failed layout turns visible.
            // A null value counts as not visible, so two nulls both become 0.
            if (loginFailedValue == null || loginFailedValue.intValue() != 0) {
                loginFailedVisibility.set(0);
                viewModel.showBiometricPromptDialog();
            } else {
                loginFailedVisibility.set(8);
            }
            ObservableField patternVisibility = viewModel.getVerifyTimesField();
            Integer patternValue = (Integer) patternVisibility.get();
            if (patternValue == null || patternValue.intValue() != 0) {
                patternVisibility.set(0);
            } else {
                patternVisibility.set(8);
            }
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {
        public com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm value;

        @Override
        public final Unit invoke() {
            // Bound to the clear image. It only asks the view model to show the biometric prompt.
            value.showBiometricPromptDialog();
            return null;
        }
    }
    public static class Function0Impl2 implements Function0<Unit> {
        public com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm value;

        @Override
        public final Unit invoke() {
            AppLockVerificationVm viewModel = this.value;
            // The bundle carries from=welcome only when getFromWelcome() is true. Otherwise
            // navigateTo() gets null.
            Bundle bundle = viewModel.getFromWelcome() ? BundleKt.bundleOf(new Pair<>("from", "welcome")) : null;
            // The session is logged out first, then the login page class is resolved from its name
            // and opened, and this view is finished last.
            viewModel.getUserSessionManager().logout();
            viewModel.navigateTo(bundle, PackageNameExtensionKt.packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct"));
            viewModel.finishView();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goLoginText
        flag 1 (0x2L): viewModel.loginFailedVisibility
        flag 2 (0x4L): viewModel.goLoginVisibility
        flag 3 (0x8L): viewModel.inputErrorText
        flag 4 (0x10L): viewModel.checkText
        flag 5 (0x20L): viewModel.patternVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
