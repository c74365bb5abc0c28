/*
 * Binds the link-login layout to a LoginLinkedViewModle. It pushes the model's observable top tip,
 * email, password and psdRight values into the two input views, the tip text and the commit
 * button, and sends the password field's text and focus events and the two buttons' clicks back to
 * the model. Changes are kept as bits in mDirtyFlags: 0x1 tip, 0x2 email, 0x4 psdRight, 0x8
 * password, 0x10 new model and 0x20 full rebind. setViewModel, invalidateAll and onFieldChange set
 * these bits and ask for a rebind. executeBindings then takes and clears the bits, re-reads only
 * the observables they touch and updates only the views that depend on them.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixberel.exchange.R;

public class ActivityLinkLoginBindingImpl extends ActivityLinkLoginBinding implements com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener, com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array (topToolView 6, scrollView 7), so mapBindings still collects them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the text built from topTip and email.
     */
    @NonNull
    private final com.ixberel.exchange.views.definedSystemView.MyTextView mboundView1;
    // listeners
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback76;
    /**
     * Both listener objects are created once in the constructor and attached only during the first
     * full pass; they call back into the _internalCallback methods with source ids 2 (focus) and 1
     * (text change).
     */
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback75;

    /**
     * Cached click wrappers, created on first use in executeBindings and pointed at the current
     * model on each pass, so the click adapters get the same objects across rebinds.
     */
    private Function0Impl mViewModelLoginCommitKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelLoginResetPsdKotlinJvmFunctionsFunction0;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root into an 8-slot array: slot 0 is the root layout, slot 1 the tip
     * text, slots 2 and 3 the input views, and slots 6 and 7 come from sViewsWithIds.
     */
    public ActivityLinkLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so one pass
            // refreshes every view and also runs the one-time input setup that only 0x20 triggers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit left over means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ActivityLinkLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, ids 0 to 3 as used in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[2], (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[3], (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5], (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4], (android.widget.ScrollView) bindings[7], (com.ixberel.exchange.views.TopToolView) bindings[6]);
        // Clears the layout tags that mapBindings used to find these views.
        this.apiLoginEmailView.setTag(null);
        this.apiLoginPasswordView.setTag(null);
        this.loginCommit1.setTag(null);
        this.loginResetPsd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 2);
        mCallback75 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
        // Ends with a full invalidation, so the first executeBindings sets up and fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not taken.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every refresh mask but not in the 0x20-only setup block, so a new model
            // re-reads all values without repeating the one-time view setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 tip, 1 email, 2 psdRight, 3
        // password. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTopTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPsdRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelApiLoginPasswordView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTopTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTopTip, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Marks the email bit, which also re-reads the tip and the password so the tip text and
        // commit state are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPsdRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPsdRight, int fieldId) {
        // Marks the psdRight bit, which only drives the password error display.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApiLoginPasswordView(androidx.databinding.ObservableField<java.lang.String> ViewModelApiLoginPasswordView, int fieldId) {
        // Marks the password bit, which refreshes the password view and the commit button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopTipGet = null;
        com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle viewModel = mViewModel;
        java.lang.String apiLoginPasswordViewPsdGroupApiLoginPasswordViewGet = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelPsdRightGet = false;
        boolean viewModelEmailIsAt = false;
        boolean viewModelEmailEmpty = false;
        boolean viewModelEmailNotEmpty = false;
        boolean loginCommitEnabled = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLoginResetPsd = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLoginCommit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean viewModelPsdEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPsdRight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApiLoginPasswordView = null;

        // With no bit in 0x3f there is nothing to read, and every local keeps its default.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The tip is also re-read on an email change (0x2), because the tip text at the end is
            // built from both values.
            if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topTip()
                    viewModelTopTip = viewModel.getTopTip();
                }
                // Re-points watch slot 0 at the current model's field, so edits to it reach
                // onFieldChange.
                updateRegistration(0, viewModelTopTip);

                if (viewModelTopTip != null) {
                    // read viewModel.topTip().get()
                    viewModelTopTipGet = viewModelTopTip.get();
                }
            }
            // The click wrappers only change when a model is set or on a full pass; a null model
            // leaves both lambdas null.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::loginCommit
                    viewModelLoginCommit = (((mViewModelLoginCommitKotlinJvmFunctionsFunction0 == null) ? (mViewModelLoginCommitKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelLoginCommitKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::loginResetPsd
                    viewModelLoginResetPsd = (((mViewModelLoginResetPsdKotlinJvmFunctionsFunction0 == null) ? (mViewModelLoginResetPsdKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelLoginResetPsdKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
            }
            // Email is also read on tip changes (for the tip text) and on password changes (for
            // the commit button's state).
            if ((dirtyFlags & 0x3bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email()
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email().get()
                    viewModelEmailGet = viewModelEmail.get();
                }
                // The email checks are only computed when they feed the commit button (mask 0x3a).
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModelEmailGet != null) {
                        // read viewModel.email().get().empty
                        viewModelEmailEmpty = viewModelEmailGet.isEmpty();
                        // read viewModel.email().get().contains("@")
                        viewModelEmailIsAt = viewModelEmailGet.contains("@");
                    }
                    // read viewModel.email().get() != null && !viewModel.email().get().empty
                    viewModelEmailNotEmpty = (viewModelEmailGet != null) & (!viewModelEmailEmpty);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.psdRight()
                    viewModelPsdRight = viewModel.getPsdRight();
                }
                // With no model or field the value is null, and safeUnbox turns that into false.
                updateRegistration(2, viewModelPsdRight);

                // read viewModel.psdRight().get()
                viewModelPsdRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPsdRight != null ? viewModelPsdRight.get() : null);
            }
            // Password is re-read on email changes too, since the button needs both. Example:
            // email "a@b" and password "x" give true; email "ab" fails the "@" test; password ""
            // is empty; a null password gives false.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.apiLoginPasswordView()
                    viewModelApiLoginPasswordView = viewModel.getApiLoginPasswordView();
                }
                updateRegistration(3, viewModelApiLoginPasswordView);

                if (viewModelApiLoginPasswordView != null) {
                    // read viewModel.apiLoginPasswordView().get()
                    apiLoginPasswordViewPsdGroupApiLoginPasswordViewGet = viewModelApiLoginPasswordView.get();
                }

                // read viewModel.apiLoginPasswordView().get().isEmpty()
                viewModelPsdEmpty = ((apiLoginPasswordViewPsdGroupApiLoginPasswordViewGet) != null) ? apiLoginPasswordViewPsdGroupApiLoginPasswordViewGet.isEmpty() : false;
                // password filled in and email filled in with an "@"
                loginCommitEnabled = (apiLoginPasswordViewPsdGroupApiLoginPasswordViewGet != null) & viewModelEmailNotEmpty & (!viewModelPsdEmpty) & viewModelEmailIsAt;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The email view is refreshed on email, model or full changes, but not when only the
            // password changed.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setValue(this.apiLoginEmailView, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This block runs only on a full rebind: it sets the hint, title and height of both
            // inputs and attaches the password listeners once.
            this.apiLoginEmailView.setFilterSpace(false);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.apiLoginEmailView, null, false, null, getColorFromResource(this.apiLoginEmailView, R.color.text_describle)
                , null
                , null, this.apiLoginEmailView.getResources().getString(R.string.regist_login_email_hint), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.apiLoginEmailView, null, this.apiLoginEmailView.getResources().getString(R.string.login_email), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.apiLoginEmailView, null, null, this.apiLoginEmailView.getResources().getDimension(R.dimen.item_login_hight));
            // The listeners read mViewModel when an event fires, so they follow later setViewModel
            // calls without being attached again.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.apiLoginPasswordView, this.mCallback75);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.apiLoginPasswordView, this.mCallback76);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.apiLoginPasswordView, null, true, null, null, null, null, this.apiLoginPasswordView.getResources().getString(R.string.login_password_hint), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.apiLoginPasswordView, null, this.apiLoginPasswordView.getResources().getString(R.string.login_psd), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.apiLoginPasswordView, null, null, this.apiLoginPasswordView.getResources().getDimension(R.dimen.item_login_hight));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Drives the password field's error display from psdRight, false when absent.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.apiLoginPasswordView, viewModelPsdRightGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Mask 0x38 leaves out the email bit, so re-reading the password for the button's
            // state does not write the password field back.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setValue(this.apiLoginPasswordView, apiLoginPasswordViewPsdGroupApiLoginPasswordViewGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null lambda is passed when no model is set.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.loginCommit1, viewModelLoginCommit);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.loginResetPsd, viewModelLoginResetPsd);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.loginCommit1.setEnabled(loginCommitEnabled);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The tip text gets the tip and the email together, and is redrawn when either
            // changes.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.mboundView1, viewModelTopTipGet, viewModelEmailGet, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once, so the null check and the call both use the same object even if
        // setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Forwards the typed password text; events that arrive while no model is bound are
            // dropped.
            viewModel.apiLoginPasswordTextChange(callbackArg_0);
        }
    }
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Forwards whether the password field gained or lost focus.
            viewModel.psdFocus(callbackArg_0);
        }
    }
    /**
     * Reused click wrapper for loginCommit. setValue returns null for a null model, so the click
     * adapter receives null rather than this object.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.loginCommit();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl, but calls loginResetPsd.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.loginResetPsd();
            return null;
        }
    }
}
