/*
 * Binds a password-reset screen to a ForgetPsdResetViewModel: a tip text, a first input item whose
 * text goes to setVerifyCode, a new-password item and a confirm item. The view model's seven
 * observable fields are registered through updateRegistration, and each change sets one bit in
 * dirtyFlags via onFieldChange. executeBindings takes and clears those bits, then pushes only the
 * affected values into notices, visibility and the click action. Input flows the other way: the
 * listeners built in the constructor call back into onAfterTextChanged and onFocusChanged with a
 * source id, which picks the view model method to run. A click on the tip text runs Function0Impl,
 * which checks the inputs in a fixed order and submits.
 */
package com.ixberel.exchange.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedEventHandler;
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModel;
import com.ixberel.exchange.login.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.login.generated.callback.EditTextFocusListener;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp;
import com.ixberel.exchange.utils.PatternUtils;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvPsd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public class ActivityForgotResetBindingImpl extends ActivityForgotResetBinding implements EditTextFocusListener.Listener, EditTextAfterTextChangedListener.Listener {

    /**
     * Maps three view ids to binding-array slots 5, 6 and 7, so mapBindings collects views that
     * have an id but no bound expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener carries a source id that it passes back to this object: focus ids 2 and 4,
     * text ids 1, 3 and 5. The callbacks below branch on these numbers, so an id changed here must
     * change there too.
     */
    public final EditTextFocusListener psdConfirmFocusListener;
    public final EditTextFocusListener psdFocusListener;
    public final EditTextAfterTextChangedListener accountTextWatcher;
    public final EditTextAfterTextChangedListener confirmTextWatcher;
    public final EditTextAfterTextChangedListener psdTextWatcher;
    // Bit flags of the observed fields and variables that still need to be bound.
    public long dirtyFlags;
    /**
     * Built once in executeBindings and then reused; only its value is replaced when the view
     * model changes.
     */
    public Function0Impl validateAction;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131365727, 5);
        ActivityForgotResetBindingImpl.sViewsWithIds.put(2131365089, 6);
        ActivityForgotResetBindingImpl.sViewsWithIds.put(2131364791, 7);
    }

    public ActivityForgotResetBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills an array of 8: tagged views in slots 0 to 4 and the id-only views in
        // slots 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ActivityForgotResetBindingImpl.sViewsWithIds));
    }

    private ActivityForgotResetBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives the CustomTextView in slot 4, the EditTvItemNew in slot 3, the
        // two EditTvPsd items in slots 1 and 2 and the ScrollView in slot 6.
        super(bindingComponent, root, (CustomTextView) bindings[4], (EditTvItemNew) bindings[3], (EditTvPsd) bindings[1], (EditTvPsd) bindings[2], (ScrollView) bindings[6]);
        final CustomTextView textView = (CustomTextView) bindings[7];
        final NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[5];
        // Every bit stays set until invalidateAll() runs at the end of the constructor, which narrows the
        // flags to 0x100.
        this.dirtyFlags = -1L;
        // mapBindings located these views by their layout tags; the tags are cleared once the
        // views are held in fields.
        this.tipText.setTag((Object) null);
        this.accountInput.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.confirmPasswordInput.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        this.setRootTag(root);
        this.psdConfirmFocusListener = new EditTextFocusListener(this, 4);
        this.psdFocusListener = new EditTextFocusListener(this, 2);
        this.accountTextWatcher = new EditTextAfterTextChangedListener(this, 5);
        this.confirmTextWatcher = new EditTextAfterTextChangedListener(this, 3);
        this.psdTextWatcher = new EditTextAfterTextChangedListener(this, 1);
        // Sets only the 0x100 bit and schedules executeBindings; every mask there includes 0x100,
        // so the first pass binds everything.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = true;
        switch (localFieldId) {
            case 0: {
                final ObservableField observableField = (ObservableField) object;
                // Property id 0 is the data binding whole-object id that ObservableField.set
                // reports; any other property id is ignored and false is returned.
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                }
                return result;
            }
            case 1: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                }
                return result;
            }
            case 2: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                }
                return result;
            }
            case 3: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                }
                return result;
            }
            case 4: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                }
                return result;
            }
            case 5: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                }
                return result;
            }
            case 6: {
                final ObservableField observableField = (ObservableField) object;
                if (fieldId != 0) {
                    result = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                }
                return result;
            }
            default: {
                // An unknown local field id triggers no rebind.
                return false;
            }
        }
    }

    @Override
    public final void setViewModel(final ForgetPsdResetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that a bindable property changed; requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void onAfterTextChanged(final int sourceId, final String text) {
        if (sourceId != 1) {
            if (sourceId != 3) {
                if (sourceId == 5) {
                    final ForgetPsdResetViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.setVerifyCode(text);
                    }
                }
            } else {
                final ForgetPsdResetViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validateConfirmPassword(text);
                }
            }
        } else {
            final ForgetPsdResetViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.validateNewPassword(text);
            }
        }
    }

    @Override
    public final void onFocusChanged(final int sourceId, final boolean hasFocus) {
        if (sourceId != 2) {
            if (sourceId == 4) {
                final ForgetPsdResetViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validateConfirmPassword(viewModel.getConfirmPassword());
                    viewModel.getConfirmValidState().set(viewModel.getConfirmValid());
                    final LoginAndLinkedEventHandler callback = viewModel.getCallback();
                    if (callback != null) {
                        // The callback is reached only for the confirm item; a null callback is
                        // skipped.
                        callback.invoke(hasFocus);
                    }
                }
            }
        } else {
            final ForgetPsdResetViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final String password = viewModel.getPassword();
                // A null stored password skips validation but still copies the current validity
                // flag.
                if (password != null) {
                    viewModel.validateNewPassword(password);
                }
                viewModel.getPasswordValidState().set(viewModel.isPasswordValid());
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Taking and clearing the flags under the lock means any field change during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ForgetPsdResetViewModel viewModel = this.viewModel;
        boolean submitValid;
        boolean confirmValid;
        boolean passwordValid;
        String passwordErrorText;
        Boolean loadingVisible;
        String submitErrorText;
        Function0Impl validateAction;
        String confirmErrorText;
        // Each mask below is the field's own bit plus 0x80 (view model) and 0x100 (full rebind).
        // For example, dirtyFlags = 0x8 passes only the 0x188 test, so only passwordValid is read
        // and only the password item's notice visibility is set later.
        if ((0x1FFL & dirtyFlags) != 0x0L) {
            // A null view model yields a null action, which is then handed to setDebouncedClick.
            if ((dirtyFlags & 0x180L) != 0x0L && viewModel != null) {
                if ((validateAction = this.validateAction) == null) {
                    validateAction = (this.validateAction = new Function0Impl());
                }
                // Points the shared action at the current view model; Function0Impl.invoke reads
                // this value without a null check.
                validateAction.value = viewModel;
            } else {
                validateAction = null;
            }
            if ((dirtyFlags & 0x181L) != 0x0L) {
                ObservableField confirmError;
                if (viewModel != null) {
                    confirmError = viewModel.getConfirmError();
                } else {
                    confirmError = null;
                }
                // Moves the listener for local field 0 onto this field; passing null removes the
                // listener from the previous field.
                this.updateRegistration(0, confirmError);
                if (confirmError != null) {
                    confirmErrorText = (String) confirmError.mValue;
                } else {
                    confirmErrorText = null;
                }
            } else {
                confirmErrorText = null;
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                ObservableField submitEnabled;
                if (viewModel != null) {
                    submitEnabled = viewModel.getSubmitEnabled();
                } else {
                    submitEnabled = null;
                }
                this.updateRegistration(1, submitEnabled);
                // safeUnbox turns a null Boolean into false, so a missing field hides the notice.
                submitValid = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.mValue : null);
            } else {
                submitValid = false;
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                ObservableField confirmValidState;
                if (viewModel != null) {
                    confirmValidState = viewModel.getConfirmValidState();
                } else {
                    confirmValidState = null;
                }
                this.updateRegistration(2, confirmValidState);
                confirmValid = ViewDataBinding.safeUnbox(confirmValidState != null ? (Boolean) confirmValidState.mValue : null);
            } else {
                confirmValid = false;
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                ObservableField passwordValidState;
                if (viewModel != null) {
                    passwordValidState = viewModel.getPasswordValidState();
                } else {
                    passwordValidState = null;
                }
                this.updateRegistration(3, passwordValidState);
                passwordValid = ViewDataBinding.safeUnbox(passwordValidState != null ? (Boolean) passwordValidState.mValue : null);
            } else {
                passwordValid = false;
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                ObservableField passwordError;
                if (viewModel != null) {
                    passwordError = viewModel.getPasswordError();
                } else {
                    passwordError = null;
                }
                this.updateRegistration(4, passwordError);
                if (passwordError != null) {
                    passwordErrorText = (String) passwordError.mValue;
                } else {
                    passwordErrorText = null;
                }
            } else {
                passwordErrorText = null;
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                ObservableField loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                this.updateRegistration(5, loading);
                if (loading != null) {
                    // Kept as a Boolean that may be null and passed unchanged to setVisible.
                    loadingVisible = (Boolean) loading.mValue;
                } else {
                    loadingVisible = null;
                }
            } else {
                loadingVisible = null;
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                ObservableField submitError;
                if (viewModel != null) {
                    submitError = viewModel.getSubmitError();
                } else {
                    submitError = null;
                }
                this.updateRegistration(6, submitError);
                if (submitError != null) {
                    submitErrorText = (String) submitError.mValue;
                } else {
                    submitErrorText = null;
                }
            } else {
                submitErrorText = null;
            }
        }
        else {
            // No bit set: the defaults below are unused, since every later test also fails.
            submitErrorText = null;
            confirmErrorText = null;
            submitValid = false;
            validateAction = null;
            confirmValid = false;
            passwordValid = false;
            passwordErrorText = null;
            loadingVisible = null;
        }
        if ((dirtyFlags & 0x180L) != 0x0L) {
            // The tip text's click runs validateAction with debouncing.
            UiBindingAdapterKt.setDebouncedClick(this.tipText, validateAction);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            // The submit error and its visibility are shown on the first input item.
            UiBindingItemEditTextNewKt.setNotice(this.accountInput, submitErrorText);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {
            UiBindingItemEditTextNewKt.setNoticeVisible(this.accountInput, submitValid);
        }
        // Only invalidateAll() sets 0x100, so the listeners, titles and password style are attached once, on
        // the first pass.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.accountInput, this.accountTextWatcher);
            UiBindingItemEditTextNewKt.initItemInput(this.accountInput, null, true, null, null, null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.accountInput, null, this.accountInput.getResources().getString(2131952654), null, null, null, null);
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.passwordInput, this.psdTextWatcher);
            UiBindingItemEditTextNewKt.setEditTextFocusChanged(this.passwordInput, this.psdFocusListener);
            UiBindingItemEditTextNewKt.initItemInput(this.passwordInput, null, true, null, null, null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.passwordInput, null, this.passwordInput.getResources().getString(2131952655), null, null, null, null);
            UiBindingItemEditTextNewKt.setPsdInputStyle(this.passwordInput);
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.confirmPasswordInput, this.confirmTextWatcher);
            UiBindingItemEditTextNewKt.setEditTextFocusChanged(this.confirmPasswordInput, this.psdConfirmFocusListener);
            UiBindingItemEditTextNewKt.initItemInput(this.confirmPasswordInput, null, true, null, null, null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.confirmPasswordInput, null, this.confirmPasswordInput.getResources().getString(2131952656), null, null, null, null);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            // The loading field drives the first item's visibility.
            UiBindingAdapterKt.setVisible(this.accountInput, loadingVisible);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            UiBindingItemEditTextNewKt.setNotice(this.passwordInput, passwordErrorText);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            UiBindingItemEditTextNewKt.setNoticeVisible(this.passwordInput, passwordValid);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            UiBindingItemEditTextNewKt.setNotice(this.confirmPasswordInput, confirmErrorText);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            UiBindingItemEditTextNewKt.setNoticeVisible(this.confirmPasswordInput, confirmValid);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    // Validates the entered passwords and verification code, then submits the reset.
    public static class Function0Impl implements Function0<Unit>
    {
        public ForgetPsdResetViewModel value;

        @Override
        public final Unit invoke() {
            final ForgetPsdResetViewModel value = this.value;
            final ObservableField<Boolean> passwordValidState = value.getPasswordValidState();
            final Boolean trueValue = Boolean.TRUE;
            // The three states are reset to true first, so a failure from an earlier click clears
            // before the checks run again.
            passwordValidState.set(trueValue);
            final ObservableField<Boolean> confirmValidState = value.getConfirmValidState();
            confirmValidState.set(trueValue);
            final ObservableField<Boolean> submitEnabled = value.getSubmitEnabled();
            submitEnabled.set(trueValue);
            final String password = value.getPassword();
            final ObservableField<String> passwordError = value.getPasswordError();
            final StringsManager stringsManager = value.getStringsManager();
            // Checks stop at the first failure, which sets one error text and one state to false:
            // empty password, then pattern, then strength, then an empty confirm entry, its
            // pattern, a mismatch and a missing code.
            if (password != null && password.length() != 0) {
                if (!PatternUtils.isValidPassword(value.getPassword())) {
                    passwordError.set(StringsManager.getOnlineString(stringsManager, value.context, 2131953961, 4));
                    passwordValidState.set(false);
                    return null;
                }
                // A strength below 4 is rejected: a strength of 3 sets the password error and
                // marks the password invalid.
                if (value.getPasswordStrength() < 4) {
                    passwordError.set(StringsManager.getOnlineString(stringsManager, value.context, 2131952652, 4));
                    passwordValidState.set(false);
                    return null;
                }
                final String confirmPassword = value.getConfirmPassword();
                final ObservableField<String> confirmError = value.getConfirmError();
                // An empty or null confirm entry falls through to the error set after this block.
                if (confirmPassword != null && confirmPassword.length() != 0) {
                    if (!PatternUtils.isValidPassword(value.getConfirmPassword())) {
                        confirmError.set(StringsManager.getOnlineString(stringsManager, value.context, 2131953961, 4));
                        confirmValidState.set(false);
                        return null;
                    }
                    // The last argument false makes the comparison case-sensitive, so entries
                    // differing only in case fail.
                    if (!StringsKt.equals(value.getConfirmPassword(), value.getPassword(), false)) {
                        confirmError.set(StringsManager.getOnlineString(stringsManager, value.context, 2131952658, 4));
                        confirmValidState.set(false);
                        return null;
                    }
                    // The verification code is required only when getConfirmEnabled is true.
                    if (value.getConfirmEnabled()) {
                        final String verifyCode = value.getVerifyCode();
                        if (verifyCode == null || verifyCode.length() == 0) {
                            value.getSubmitError().set(StringsManager.getOnlineString(stringsManager, value.context, 2131954235, 4));
                            submitEnabled.set(false);
                            return null;
                        }
                    }
                    final VerifyResetPsdEmailRsp verifyResponse = value.getVerifyResponse();
                    // Without a verify response nothing is submitted and no error is set; the
                    // states stay true.
                    if (verifyResponse != null) {
                        if (value.getConfirmEnabled()) {
                            // The code goes with the submit only when confirmEnabled; otherwise
                            // null is sent.
                            value.submitData(verifyResponse, value.getVerifyCode());
                        }
                        else {
                            value.submitData(verifyResponse, null);
                        }
                    }
                    return null;
                }
                confirmError.set(StringsManager.getOnlineString(stringsManager, value.context, 2131952659, 4));
                confirmValidState.set(false);
                return null;
            }
            else {
                passwordError.set(StringsManager.getOnlineString(stringsManager, value.context, 2131953964, 4));
                passwordValidState.set(false);
                return null;
            }
        }
    }
}
