/*
 * Binds the login screen layout to a LoginViewModle. It maps the inflated views, watches eleven
 * observable fields of the view model and pushes their values into the email and password inputs,
 * the commit button and the text labels. Field changes arrive through onFieldChange, which sets
 * one bit per field in mDirtyFlags. setViewModel and invalidateAll set bits of their own, and
 * executeBindings later takes a snapshot of all bits and refreshes only the views they touch. View
 * events travel the other way: six listener objects built in the constructor call back here with a
 * source id, which is sent to the matching view-model method.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

/**
 * Implements the three listener interfaces so the callback objects can forward events here with an
 * integer source id. Ids 1 and 2 are clicks, 3 and 5 are text changes, and 4 and 6 are focus
 * changes.
 */
public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding implements com.ixberel.exchange.generated.callback.OnClickListener.Listener, com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener, com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, with their slots in the bindings array.
     * scrollView sits at slot 9 and line at slot 10, so the superclass can still hold them as
     * fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.line, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private Function0Impl mViewModelLoginCommitKotlinJvmFunctionsFunction0;
    /**
     * Each of the four FunctionNImpl fields is created the first time executeBindings needs it and
     * is reused after that, so rebinding a model does not allocate new click handlers.
     */
    private Function0Impl1 mViewModelLoginGooleBtnKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelLoginResetPsdKotlinJvmFunctionsFunction0;
    private Function0Impl3 mViewModelLoginScanLoginClickKotlinJvmFunctionsFunction0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback161;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback158;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback159;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 11 slots. Index 0 is the root
     * LinearLayout, and 1 to 10 are the views handed to the private constructor.
     */
    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type expected at that position. The slot indexes must stay
        // in step with sViewsWithIds (9 and 10) and with the layout's numbering.
        super(bindingComponent, root, 11
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[2]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[7]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            );
        // Bound views get a null tag once mapBindings has located them, and setRootTag then ties
        // the root view back to this binding.
        this.apiLoginEmailView.setTag(null);
        this.apiLoginPasswordView.setTag(null);
        this.loginCommit1.setTag(null);
        this.loginGooleBtn.setTag(null);
        this.loginOr.setTag(null);
        this.loginResetPsd.setTag(null);
        this.loginScanLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topToolView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 5);
        mCallback157 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 6);
        mCallback158 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 3);
        mCallback159 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 4);
        // Flags a full bind, so every view receives its initial state on the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns the full-bind bit 0x1000 rather than ORing it in. Every mask in executeBindings
     * contains 0x1000, so one pass refreshes every view and also runs the one-time listener and
     * input setup. Any other pending bits can be dropped because that full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the full-bind bit left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the view model. Any other id returns false and leaves the value
     * unused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle ViewModel) {
        // Stores the new model and sets bit 0x800, which is part of every refresh mask, so all
        // values are reread from it. notifyPropertyChanged(8) tells observers of this binding, and
        // requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot in which executeBindings registered an observable with
        // updateRegistration, running from 0 (loginEmailIv) to 10 (confirmText). Each handler sets
        // bit 1 << slot, so slot 4 gives 0x10 and slot 10 gives 0x400. Unknown slots return false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEmailIv((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginImgVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPsdRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassKeyLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelApiLoginPasswordView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginOrText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoginEmailFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEmailRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelApiLoginEmailView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable, marks the field dirty and returns true so
     * a rebind is requested. Any other field id is ignored.
     */
    private boolean onChangeViewModelLoginEmailIv(androidx.databinding.ObservableInt ViewModelLoginEmailIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The emailError bit 0x2 drives only the notice text under the email input.
     */
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginImgVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginImgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsdRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPsdRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The passKeyLogin bit 0x10 feeds two masks: 0x1810 for the password and reset visibility, and
     * 0x1b30 for commit-button enablement.
     */
    private boolean onChangeViewModelPassKeyLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPassKeyLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The password text bit 0x20 belongs to masks 0x1820 (value) and 0x1b30 (commit button).
     */
    private boolean onChangeViewModelApiLoginPasswordView(androidx.databinding.ObservableField<java.lang.String> ViewModelApiLoginPasswordView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginOrText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginOrText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEmailFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginEmailFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The emailRight bit 0x100 belongs to masks 0x1900 (email error state) and 0x1b30 (commit
     * button).
     */
    private boolean onChangeViewModelEmailRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The email text bit 0x200 belongs to masks 0x1a00 (value) and 0x1b30 (commit button).
     */
    private boolean onChangeViewModelApiLoginEmailView(androidx.databinding.ObservableField<java.lang.String> ViewModelApiLoginEmailView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive while views are being
        // updated set fresh bits in mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass works on a single instance.
        com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle viewModel = mViewModel;
        // These defaults stand whenever the model or a field is null: null strings, 0 for the icon
        // value and false for booleans.
        int viewModelLoginEmailIvGet = 0;
        java.lang.String viewModelEmailErrorGet = null;
        boolean viewModelLoginImgVisibleGet = false;
        boolean viewModelPsdRightGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPassKeyLogin = null;
        java.lang.Boolean viewModelPassKeyLoginGet = null;
        boolean notViewModelPassKeyLoginGet = false;
        java.lang.String viewModelApiLoginPasswordViewGet = null;
        java.lang.String viewModelApiLoginEmailViewGet = null;
        boolean viewModelEmailRightGet = false;
        boolean viewModelApiLoginEmailViewGetNotNull = false;
        boolean viewModelApiLoginEmailViewGetContainsAt = false;
        boolean loginInputsValid = false;
        java.lang.String viewModelLoginOrTextGet = null;
        boolean viewModelLoginEmailFilterGet = false;
        java.lang.String viewModelConfirmTextGet = null;
        Function0Impl viewModelLoginCommit = null;
        Function0Impl1 viewModelLoginGooleBtn = null;
        Function0Impl2 viewModelLoginResetPsd = null;
        Function0Impl3 viewModelLoginScanLoginClick = null;
        boolean loginCommitEnabled = false;

        // Bits 0x1 to 0x400 are the eleven observed fields in slot order, 0x800 is the view model
        // and 0x1000 is the full bind. 0x2000 and 0x4000 are set only inside this pass, to record
        // the outcome of the commit check. Each block below tests its own field bit together with
        // 0x1800, so a new model or a full bind refreshes every block.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.databinding.ObservableInt viewModelLoginEmailIv = null;
                    if (viewModel != null) {
                        // read viewModel.loginEmailIv
                        viewModelLoginEmailIv = viewModel.getLoginEmailIv();
                    }
                    // updateRegistration points slot 0 at the current observable, or clears the
                    // slot when the model or field is null. Later changes to the observable then
                    // come back through onFieldChange.
                    updateRegistration(0, viewModelLoginEmailIv);

                    if (viewModelLoginEmailIv != null) {
                        // read viewModel.loginEmailIv.get()
                        viewModelLoginEmailIvGet = viewModelLoginEmailIv.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateRegistration(1, viewModelEmailError);

                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            // Click handlers are rebuilt only on a new model or a full bind, never on field
            // changes. With a null model all four stay null, and click receives null.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::loginCommit
                        viewModelLoginCommit = (((mViewModelLoginCommitKotlinJvmFunctionsFunction0 == null) ? (mViewModelLoginCommitKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelLoginCommitKotlinJvmFunctionsFunction0).setValue(viewModel));
                        // read viewModel::loginGooleBtn
                        viewModelLoginGooleBtn = (((mViewModelLoginGooleBtnKotlinJvmFunctionsFunction0 == null) ? (mViewModelLoginGooleBtnKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelLoginGooleBtnKotlinJvmFunctionsFunction0).setValue(viewModel));
                        // read viewModel::loginResetPsd
                        viewModelLoginResetPsd = (((mViewModelLoginResetPsdKotlinJvmFunctionsFunction0 == null) ? (mViewModelLoginResetPsdKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelLoginResetPsdKotlinJvmFunctionsFunction0).setValue(viewModel));
                        // read viewModel::loginScanLoginClick
                        viewModelLoginScanLoginClick = (((mViewModelLoginScanLoginClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelLoginScanLoginClickKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mViewModelLoginScanLoginClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginImgVisible = null;
                    if (viewModel != null) {
                        // read viewModel.loginImgVisible
                        viewModelLoginImgVisible = viewModel.getLoginImgVisible();
                    }
                    // safeUnbox turns a null Boolean into false, so an absent model or unset value
                    // reads as false.
                    updateRegistration(2, viewModelLoginImgVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginImgVisible.get())
                    viewModelLoginImgVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginImgVisible != null ? viewModelLoginImgVisible.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelPsdRight = null;
                    if (viewModel != null) {
                        // read viewModel.psdRight
                        viewModelPsdRight = viewModel.getPsdRight();
                    }
                    updateRegistration(3, viewModelPsdRight);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.psdRight.get())
                    viewModelPsdRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPsdRight != null ? viewModelPsdRight.get() : null);
            }
            // Keeps the raw Boolean in viewModelPassKeyLoginGet for the commit check below, and
            // derives its negation for visibility. A null reads as false, so
            // notViewModelPassKeyLoginGet is then true.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passKeyLogin
                        viewModelPassKeyLogin = viewModel.getPassKeyLogin();
                    }
                    updateRegistration(4, viewModelPassKeyLogin);

                    if (viewModelPassKeyLogin != null) {
                        // read viewModel.passKeyLogin.get()
                        viewModelPassKeyLoginGet = viewModelPassKeyLogin.get();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passKeyLogin.get())
                    notViewModelPassKeyLoginGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassKeyLoginGet);
            }
            // Mask 0x1b30 combines full bind, model, email text (0x200), email check (0x100),
            // password text (0x20) and passKeyLogin (0x10). A change to any of these re-evaluates
            // the commit button.
            if ((dirtyFlags & 0x1b30L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelApiLoginPasswordView = null;
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailRight = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelApiLoginEmailView = null;
                    if (viewModel != null) {
                        // read viewModel.apiLoginPasswordView
                        viewModelApiLoginPasswordView = viewModel.getApiLoginPasswordView();
                        // read viewModel.emailRight
                        viewModelEmailRight = viewModel.getEmailRight();
                        // read viewModel.apiLoginEmailView
                        viewModelApiLoginEmailView = viewModel.getApiLoginEmailView();
                    }
                    updateRegistration(5, viewModelApiLoginPasswordView);
                    updateRegistration(8, viewModelEmailRight);
                    updateRegistration(9, viewModelApiLoginEmailView);

                    if (viewModelApiLoginPasswordView != null) {
                        // read viewModel.apiLoginPasswordView.get()
                        viewModelApiLoginPasswordViewGet = viewModelApiLoginPasswordView.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailRight.get())
                    viewModelEmailRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailRight != null ? viewModelEmailRight.get() : null);
                    if (viewModelApiLoginEmailView != null) {
                        // read viewModel.apiLoginEmailView.get()
                        viewModelApiLoginEmailViewGet = viewModelApiLoginEmailView.get();
                    }

                boolean viewModelApiLoginPasswordViewGetNotNull = viewModelApiLoginPasswordViewGet != null;
                viewModelApiLoginEmailViewGetNotNull = viewModelApiLoginEmailViewGet != null;
                boolean viewModelApiLoginPasswordViewGetEmpty = viewModelApiLoginPasswordViewGet != null ? viewModelApiLoginPasswordViewGet.isEmpty() : false;
                boolean viewModelApiLoginEmailViewGetEmpty = false;
                if (viewModelApiLoginEmailViewGet != null) {
                    viewModelApiLoginEmailViewGetContainsAt = viewModelApiLoginEmailViewGet.contains("@");
                    viewModelApiLoginEmailViewGetEmpty = viewModelApiLoginEmailViewGet.isEmpty();
                }
                // email filled, valid and containing "@", and password filled
                loginInputsValid = viewModelApiLoginEmailViewGetNotNull & !viewModelApiLoginEmailViewGetEmpty & viewModelEmailRightGet & viewModelApiLoginPasswordViewGetNotNull & !viewModelApiLoginPasswordViewGetEmpty & viewModelApiLoginEmailViewGetContainsAt;
                // Records the result as a bit: 0x4000 when valid and 0x2000 when not. Only 0x2000
                // is read later, to try the passkey path.
                if(loginInputsValid) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLoginOrText = null;
                    if (viewModel != null) {
                        // read viewModel.loginOrText
                        viewModelLoginOrText = viewModel.getLoginOrText();
                    }
                    updateRegistration(6, viewModelLoginOrText);

                    if (viewModelLoginOrText != null) {
                        // read viewModel.loginOrText.get()
                        viewModelLoginOrTextGet = viewModelLoginOrText.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginEmailFilter = null;
                    if (viewModel != null) {
                        // read viewModel.loginEmailFilter
                        viewModelLoginEmailFilter = viewModel.getLoginEmailFilter();
                    }
                    updateRegistration(7, viewModelLoginEmailFilter);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginEmailFilter.get())
                    viewModelLoginEmailFilterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEmailFilter != null ? viewModelLoginEmailFilter.get() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
                    updateRegistration(10, viewModelConfirmText);

                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.get()
                        viewModelConfirmTextGet = viewModelConfirmText.get();
                    }
            }
        }
        // with passkey login the password is not required
        if ((dirtyFlags & 0x2000L) != 0) {
            // The passkey field is read again because this pass can reach here after only email,
            // password or emailRight bits changed. In that case the 0x1810 block above did not run
            // and viewModelPassKeyLoginGet is still null. Registering slot 4 again keeps the field
            // watched.
            if (viewModel != null) {
                viewModelPassKeyLogin = viewModel.getPassKeyLogin();
            }
            updateRegistration(4, viewModelPassKeyLogin);
            loginCommitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassKeyLogin != null ? viewModelPassKeyLogin.get() : viewModelPassKeyLoginGet) & viewModelApiLoginEmailViewGetNotNull & viewModelEmailRightGet & viewModelApiLoginEmailViewGetContainsAt;
        }
        // Valid inputs always enable the button. When no 0x1b30 bit is set, the false assigned
        // here is never applied, because setEnabled below sits behind the same mask.
        if ((dirtyFlags & 0x1b30L) != 0) {
            if (loginInputsValid) {
                loginCommitEnabled = true;
            }
        }
        else {
            loginCommitEnabled = false;
        }

        // Runs only on a full bind. It attaches the text and focus callbacks to both inputs, sets
        // their hints, titles and item height from resources, and wires the toolbar back and
        // end-title clicks. None of this reads the model, so it runs once per invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.apiLoginEmailView, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener) mCallback158);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.apiLoginEmailView, (com.ixberel.exchange.views.binding.EditTextFocusListener) mCallback159);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.apiLoginEmailView, null, true, null, null, null, null, this.apiLoginEmailView.getResources().getString(R.string.regist_login_email_hint), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.apiLoginEmailView, null, this.apiLoginEmailView.getResources().getString(R.string.login_email), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.apiLoginEmailView, null, null, this.apiLoginEmailView.getResources().getDimension(R.dimen.item_login_hight));

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.apiLoginPasswordView, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener) mCallback160);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.apiLoginPasswordView, (com.ixberel.exchange.views.binding.EditTextFocusListener) mCallback161);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.apiLoginPasswordView, null, true, null, null, null, null, this.apiLoginPasswordView.getResources().getString(R.string.login_password_hint), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.apiLoginPasswordView, null, this.apiLoginPasswordView.getResources().getString(R.string.login_psd), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.apiLoginPasswordView, null, null, this.apiLoginPasswordView.getResources().getDimension(R.dimen.item_login_hight));

            this.topToolView.setBackClicker(mCallback156);
            this.topToolView.setToolBarEndTitleClicker(mCallback157);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Hands emailRight to showError for the email input. psdRight is handled the same way
            // for the password input further down.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.apiLoginEmailView, viewModelEmailRightGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.apiLoginEmailView, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Writes the model's email string into the input whenever the email observable or the
            // model changes.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setValue(this.apiLoginEmailView, viewModelApiLoginEmailViewGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.apiLoginEmailView.setFilterSpace(viewModelLoginEmailFilterGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Passes the integer from loginEmailIv straight to the input's action icon. The icon's
            // visibility is driven separately by loginImgVisible just below.
            this.apiLoginEmailView.setItemActionIvShow(viewModelLoginEmailIvGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.apiLoginEmailView.setItemActionIvShowVisible(viewModelLoginImgVisibleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.apiLoginPasswordView, viewModelPsdRightGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setValue(this.apiLoginPasswordView, viewModelApiLoginPasswordViewGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The password input and the reset link both follow the negated passKeyLogin value, so
            // turning passkey login on passes false for both.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.apiLoginPasswordView, notViewModelPassKeyLoginGet);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.loginResetPsd, notViewModelPassKeyLoginGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // A null handler, which arises from a null model, is passed through to click
            // unchanged.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.loginCommit1, viewModelLoginCommit);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.loginGooleBtn, viewModelLoginGooleBtn);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.loginResetPsd, viewModelLoginResetPsd);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.loginScanLogin, viewModelLoginScanLoginClick);
        }
        // Uses the same mask as the validity block, so loginCommitEnabled is applied only when
        // this pass computed it.
        if ((dirtyFlags & 0x1b30L) != 0) {
            this.loginCommit1.setEnabled(loginCommitEnabled);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Sets the commit button's label from confirmText. A null value is passed on to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCommit1, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Sets the text of the loginOr view from loginOrText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginOr, viewModelLoginOrTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle viewModel = mViewModel;
        // Source 1 is the toolbar back click and 2 is the end-title click. The model is copied to
        // a local first so the null check and the call see the same instance. Events that arrive
        // with a null model are dropped.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.backClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.topClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_1) {
        // localize variables for thread safety
        com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle viewModel = mViewModel;
        // Focus ids 4 and 6 come from mCallback159 on the email input and mCallback161 on the
        // password input. The new focus state is forwarded unchanged.
        switch(sourceId) {
            case 4: {
                if (viewModel != null) {
                    viewModel.emailFocus(callbackArg_1);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.psdFocus(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle viewModel = mViewModel;
        // Text ids 3 (email, mCallback158) and 5 (password, mCallback160) pass the new text string
        // to the model.
        switch(sourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.apiLoginEmailTextChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.apiLoginPasswordTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Holds the model whose loginGooleBtn method this handler calls.
         */
        private com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value) {
            this.value = value;
            // Returns null for a null model, so the button gets no handler at all rather than one
            // whose invoke would dereference null.
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls the model's method and returns null in place of a Unit instance.
            this.value.loginGooleBtn();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl1, but invoke calls loginResetPsd, which is wired to the reset
     * link.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value;
        public Function0Impl2 setValue(com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.loginResetPsd();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl1, but invoke calls loginScanLoginClick, which is wired to
     * loginScanLogin.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value;
        public Function0Impl3 setValue(com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.loginScanLoginClick();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl1, but invoke calls loginCommit, which is wired to
     * loginCommit1. That button is clickable only while the enablement check above allows it.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.loginCommit();
            return null;
        }
    }
}
