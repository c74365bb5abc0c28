/*
 * Binds a registration layout with a country picker to two view models: a ChooseCountryViewModle
 * that supplies texts, flags and actions, and a LoginViewModle that supplies only the
 * loginGooleBtn action. Setting either view model, or a change in any of the thirteen observable
 * fields the first one exposes, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the fields whose bits are set and pushes the
 * values into the views. User input flows back through two inverse listeners that write into the
 * view model's fields, and through three _internalCallback methods that route focus, text and
 * click events by the source id each listener object was built with.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle;
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing the three generated listener interfaces lets the six callback objects built in the
 * constructor call back into this one instance, passing their source id so the matching
 * _internalCallback method can pick the view-model action.
 */
public class ActivityChooseCountryBindingImpl extends ActivityChooseCountryBinding implements com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener, com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener, com.ixberel.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have an id but no bound expression to their slots in the
     * bindings array, so mapBindings can place them by id.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 18 follow the tagged bound views at 0 to 14, giving the 19 slots that the
        // public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.viewLIne, 16);
        sViewsWithIds.put(R.id.registInviteTemp, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view in binding slot 2; its click runs the view model's tvAddressWarn action, set
     * in executeBindings.
     */
    @NonNull
    private final com.ixberel.exchange.views.definedSystemView.MyTextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback24;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback26;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback23;
    // listeners
    private Function0Impl4 mViewModelAgreeClickKotlinJvmFunctionsFunction0;
    /**
     * Each Function0 wrapper is created on first need in executeBindings and then reused; later
     * rebinds only repoint it at the current view model through setValue.
     */
    private Function0Impl3 mViewModelLoginLoginGooleBtnKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelRegisterCountryKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelRegisterNextKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelTvAddressWarnKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    private InverseBindingListener registAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox's new checked state into viewModel.getCheckAgree(), and does nothing
        // when the view model or that field is null. The write marks bit 0x100, and the following
        // rebind calls setChecked with the same value, which the library adapter skips when the
        // box already matches, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCheckAgree()
            //         is viewModel.getCheckAgree().set((boolean) callbackArg_0)
            boolean callbackArg_0 = registAgree.isChecked();
            // localize variables for thread safety
            // viewModel.getCheckAgree()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckAgree = null;
            // viewModel
            com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Read at callback time rather than cached, so the value goes to whichever field
                // the current view model returns.
                viewModelCheckAgree = viewModel.getCheckAgree();

                if (viewModelCheckAgree != null) {
                    viewModelCheckAgree.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener registInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the invite-code text as a String and stores it in
        // viewModel.getRegistInviteCodeValue(), skipping the write when the view model or the
        // field is null. The write marks bit 0x80, and the rebind sets the same text back, which
        // the text adapter skips when it is unchanged, so typing is not disturbed.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(registInviteCode)
            //         is viewModel.getRegistInviteCodeValue().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registInviteCode);
            // localize variables for thread safety
            // viewModel.getRegistInviteCodeValue()
            androidx.databinding.ObservableField<java.lang.String> viewModelRegistInviteCodeValue = null;
            // viewModel
            com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegistInviteCodeValue = viewModel.getRegistInviteCodeValue();

                if (viewModelRegistInviteCodeValue != null) {
                    viewModelRegistInviteCodeValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array, the tagged bound views at
     * slots 0 to 14 and the id-only views from sViewsWithIds at 15 to 18, which the private
     * constructor then casts.
     */
    public ActivityChooseCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 sizes the base class's table of observable registrations, one entry per local field
        // id 0 to 12 handled in onFieldChange; the casts pass each slot's view to the base class
        // in its declared field order.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[13]
            , (com.ixberel.exchange.views.definedSystemView.CheckBoxCustom) bindings[11]
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[6]
            , (com.ixberel.exchange.views.MyEditText) bindings[9]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[17]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[10]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[12]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[16]
            );
        // Clearing each tag removes the marker mapBindings used to find this view, so the view's
        // tag is free again once binding starts.
        this.loginGooleBtn.setTag(null);
        this.loginOr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.registAgree.setTag(null);
        this.registEmail.setTag(null);
        this.registInviteCode.setTag(null);
        this.registPassword.setTag(null);
        this.registerChooseCountry.setTag(null);
        this.registerCountryIc.setTag(null);
        this.registerCountryName.setTag(null);
        this.registerNext.setTag(null);
        this.showInvitationCode.setTag(null);
        this.topToolView.setTag(null);
        this.tvAgree.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id the callback reports back: 3 and 4 are the e-mail
        // text and focus events, 5 and 6 the password text and focus events, matching the cases in
        // the _internalCallback methods.
        mCallback24 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 4);
        mCallback25 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 5);
        mCallback22 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 6);
        mCallback23 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 3);
        // Marks everything dirty once the callbacks exist, so the first pass installs the
        // listeners that reference them and reads every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x1000 are the observable fields for local ids 0 to 12,
                // 0x2000 is viewModelLogin, 0x4000 is viewModel and 0x8000 is this full refresh.
                // Every mask tested in executeBindings includes 0x8000, and it alone installs the
                // one-time listeners and texts, so a plain assignment covers everything the other
                // bits would.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 10 and 8 are known; any other id leaves the binding untouched and returns false
        // so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModelLogin((com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelLogin(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle ViewModelLogin) {
        // Bit 0x2000 affects only the login button's click, through mask 0xa000; the ChooseCountry
        // fields are not re-read for it.
        this.mViewModelLogin = ViewModelLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id 10 that setVariable accepts for this variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle ViewModel) {
        // Bit 0x4000 appears in every view-model mask, so a new view model re-reads all thirteen
        // fields, re-registers their listeners and rebuilds the click wrappers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings, and each
        // slot maps to one dirty bit: 0 to 0x1 (password), 1 to 0x2 (e-mail), and so on up to 12
        // to 0x1000 (country name). Returning true tells the base class a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistPsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegistEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegistEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPsdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPsdPop((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowInvitationCodeImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelRegisterCountryIc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRegistInviteCodeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCheckAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPsdRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTvAgreeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEmailRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelRegisterCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method below follows one pattern: only field id 0, the id a whole-value
     * change of an ObservableField carries, sets the slot's bit and returns true, and any other id
     * is ignored. For example, setting a new password string ORs 0x1 in, which makes the next pass
     * recompute whether the next button is enabled.
     */
    private boolean onChangeViewModelRegistPsd(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistPsd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to mask 0xc253, so an e-mail change refreshes the next button's enabled
     * state; it does not refresh the e-mail error notice, which uses 0xc004.
     */
    private boolean onChangeViewModelRegistEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegistEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsdError(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also part of mask 0xc253: while the password popup flag is true the next button
     * stays disabled.
     */
    private boolean onChangeViewModelShowPsdPop(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPsdPop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInvitationCodeImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowInvitationCodeImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterCountryIc(androidx.databinding.ObservableField<java.lang.String> ViewModelRegisterCountryIc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegistInviteCodeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistInviteCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the checkbox's checked state; the inverse listener writing this field
     * brings it back here.
     */
    private boolean onChangeViewModelCheckAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is shared by two outputs: the password error display (mask 0xc200) and the next
     * button's enabled state (mask 0xc253).
     */
    private boolean onChangeViewModelPsdRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPsdRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvAgreeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvAgreeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the only field bit in mask 0xd000, so a country name change touches just the
     * name text.
     */
    private boolean onChangeViewModelRegisterCountryName(androidx.databinding.ObservableField<java.lang.String> ViewModelRegisterCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any reading, so a field that changes
        // while this pass runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelLogin
        LoginViewModle viewModelLogin = mViewModelLogin;
        // viewModel
        ChooseCountryViewModle viewModel = mViewModel;
        // viewModelLogin::loginGooleBtn
        Function0Impl3 viewModelLoginLoginGooleBtn = null;
        // viewModel::registerNext
        Function0Impl viewModelRegisterNext = null;
        // viewModel::registerCountry
        Function0Impl1 viewModelRegisterCountry = null;
        // viewModel::tvAddressWarn
        Function0Impl2 viewModelTvAddressWarn = null;
        // viewModel::agreeClick
        Function0Impl4 viewModelAgreeClick = null;
        ObservableField<String> viewModelRegistPsd = null;
        ObservableField<String> viewModelRegistEmail = null;
        ObservableField<Boolean> viewModelShowPsdPop = null;
        ObservableField<String> viewModelRegisterCountryIc = null;
        ObservableField<Boolean> viewModelPsdRight = null;
        ObservableField<String> viewModelRegistEmailError = null;
        ObservableField<String> viewModelPsdError = null;
        ObservableField<Integer> viewModelShowInvitationCodeImg = null;
        ObservableField<String> viewModelRegistInviteCodeValue = null;
        ObservableField<Boolean> viewModelCheckAgree = null;
        ObservableField<String> viewModelTvAgreeText = null;
        ObservableField<Boolean> viewModelEmailRight = null;
        ObservableField<String> viewModelRegisterCountryName = null;
        String viewModelRegistPsdGet = null;
        String viewModelRegistEmailGet = null;
        Boolean viewModelShowPsdPopGet = null;
        String viewModelRegisterCountryIcGet = null;
        Boolean viewModelPsdRightGet1 = null;
        boolean viewModelPsdRightGet = false;
        boolean viewModelRegistEmailGetEmpty = false;
        boolean viewModelRegistEmailGetContainsAt = false;
        boolean registerNextEnabled = false;
        String viewModelRegistEmailErrorGet = null;
        String viewModelPsdErrorGet = null;
        int viewModelShowInvitationCodeImgGet = 0;
        String viewModelRegistInviteCodeValueGet = null;
        boolean viewModelCheckAgreeGet = false;
        String viewModelTvAgreeTextGet = null;
        boolean viewModelEmailRightGet = false;
        String viewModelRegisterCountryNameGet = null;

        // 0xa000 is the login-model bit plus the full-refresh bit; with no login model the local
        // stays null and the button gets a null click action.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (viewModelLogin != null) {
                // Creates the wrapper lazily and keeps it, so rebinding with the same or a new
                // model allocates nothing new.
                if (mViewModelLoginLoginGooleBtnKotlinJvmFunctionsFunction0 == null) {
                    mViewModelLoginLoginGooleBtnKotlinJvmFunctionsFunction0 = new Function0Impl3();
                }
                // setValue returns null for a null model, so the click adapter receives null
                // rather than a wrapper with no target.
                viewModelLoginLoginGooleBtn = mViewModelLoginLoginGooleBtnKotlinJvmFunctionsFunction0.setValue(viewModelLogin);
            }
        }
        // 0xdfff is every bit except 0x2000, so a pass caused only by a new login model skips all
        // ChooseCountry reads below.
        if ((dirtyFlags & 0xdfffL) != 0) {

            // The click actions depend only on which view model is set, so they are rebuilt only
            // on a new model or a full refresh, not on field changes.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    if (mViewModelRegisterNextKotlinJvmFunctionsFunction0 == null) {
                        mViewModelRegisterNextKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    viewModelRegisterNext = mViewModelRegisterNextKotlinJvmFunctionsFunction0.setValue(viewModel);
                    if (mViewModelRegisterCountryKotlinJvmFunctionsFunction0 == null) {
                        mViewModelRegisterCountryKotlinJvmFunctionsFunction0 = new Function0Impl1();
                    }
                    viewModelRegisterCountry = mViewModelRegisterCountryKotlinJvmFunctionsFunction0.setValue(viewModel);
                    if (mViewModelTvAddressWarnKotlinJvmFunctionsFunction0 == null) {
                        mViewModelTvAddressWarnKotlinJvmFunctionsFunction0 = new Function0Impl2();
                    }
                    viewModelTvAddressWarn = mViewModelTvAddressWarnKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
            }
            // 0xc253 covers the five inputs of the next button: password (0x1), e-mail (0x2),
            // popup flag (0x10), country icon (0x40) and password check (0x200). Any change among
            // them re-reads all five, because the enabled state needs them together.
            if ((dirtyFlags & 0xc253L) != 0) {

                    if (viewModel != null) {
                        viewModelRegistPsd = viewModel.getRegistPsd();
                        viewModelRegistEmail = viewModel.getRegistEmail();
                        viewModelShowPsdPop = viewModel.getShowPsdPop();
                        viewModelRegisterCountryIc = viewModel.getRegisterCountryIc();
                        viewModelPsdRight = viewModel.getPsdRight();
                    }
                    // updateRegistration points slot n at the current field object, dropping any
                    // listener on a previously registered field; a null field leaves the slot
                    // unregistered.
                    updateRegistration(0, viewModelRegistPsd);
                    updateRegistration(1, viewModelRegistEmail);
                    updateRegistration(4, viewModelShowPsdPop);
                    updateRegistration(6, viewModelRegisterCountryIc);
                    updateRegistration(9, viewModelPsdRight);

                    if (viewModelRegistPsd != null) {
                        viewModelRegistPsdGet = viewModelRegistPsd.get();
                    }
                    if (viewModelRegistEmail != null) {
                        viewModelRegistEmailGet = viewModelRegistEmail.get();
                    }
                    if (viewModelShowPsdPop != null) {
                        viewModelShowPsdPopGet = viewModelShowPsdPop.get();
                    }
                    if (viewModelRegisterCountryIc != null) {
                        viewModelRegisterCountryIcGet = viewModelRegisterCountryIc.get();
                    }
                    if (viewModelPsdRight != null) {
                        viewModelPsdRightGet1 = viewModelPsdRight.get();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset password check counts
                    // as not passed.
                    viewModelPsdRightGet = ViewDataBinding.safeUnbox(viewModelPsdRightGet1);
                    // With a null e-mail both flags stay false, so the containsAt test alone
                    // already keeps the button disabled.
                    if (viewModelRegistEmailGet != null) {
                        viewModelRegistEmailGetEmpty = viewModelRegistEmailGet.isEmpty();
                        viewModelRegistEmailGetContainsAt = viewModelRegistEmailGet.contains("@");
                    }

                    // next is enabled only with a password, a non-empty e-mail containing "@", a country icon,
                    // an accepted password and no password popup showing
                    registerNextEnabled = !ViewDataBinding.safeUnbox(viewModelShowPsdPopGet)
                            && viewModelRegistPsdGet != null
                            && viewModelRegistEmailGetContainsAt
                            && viewModelRegisterCountryIcGet != null
                            && viewModelRegistEmailGet != null
                            && !viewModelRegistEmailGetEmpty
                            && viewModelPsdRightGet;
            }
            // Mask 0xc004 re-reads only the e-mail error text, bit 0x4.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRegistEmailError()
                        viewModelRegistEmailError = viewModel.getRegistEmailError();
                    }
                    // Registration happens even when the view model is null, so a field from a
                    // replaced view model stops reporting into this binding.
                    updateRegistration(2, viewModelRegistEmailError);

                    if (viewModelRegistEmailError != null) {
                        // read viewModel.getRegistEmailError().get()
                        viewModelRegistEmailErrorGet = viewModelRegistEmailError.get();
                    }
            }
            // Mask 0xc008 re-reads only the password error text, bit 0x8.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPsdError()
                        viewModelPsdError = viewModel.getPsdError();
                    }
                    updateRegistration(3, viewModelPsdError);

                    if (viewModelPsdError != null) {
                        // read viewModel.getPsdError().get()
                        viewModelPsdErrorGet = viewModelPsdError.get();
                    }
            }
            // Mask 0xc020 re-reads the invitation-code image, bit 0x20.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowInvitationCodeImg()
                        viewModelShowInvitationCodeImg = viewModel.getShowInvitationCodeImg();
                    }
                    updateRegistration(5, viewModelShowInvitationCodeImg);

                    // A null field or null value unboxes to 0, and that 0 is what the image view
                    // receives.
                    viewModelShowInvitationCodeImgGet = ViewDataBinding.safeUnbox(viewModelShowInvitationCodeImg != null ? viewModelShowInvitationCodeImg.get() : null);
            }
            // Mask 0xc080 re-reads the invite-code text, bit 0x80, which the invite-code inverse
            // listener also writes.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRegistInviteCodeValue()
                        viewModelRegistInviteCodeValue = viewModel.getRegistInviteCodeValue();
                    }
                    updateRegistration(7, viewModelRegistInviteCodeValue);

                    if (viewModelRegistInviteCodeValue != null) {
                        // read viewModel.getRegistInviteCodeValue().get()
                        viewModelRegistInviteCodeValueGet = viewModelRegistInviteCodeValue.get();
                    }
            }
            // Mask 0xc100 re-reads the agree flag, bit 0x100; a null value becomes false after
            // safeUnbox.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCheckAgree()
                        viewModelCheckAgree = viewModel.getCheckAgree();
                    }
                    updateRegistration(8, viewModelCheckAgree);

                    // read viewModelCheckAgreeGet = viewModel.getCheckAgree().get()
                    viewModelCheckAgreeGet = ViewDataBinding.safeUnbox(viewModelCheckAgree != null ? viewModelCheckAgree.get() : null);
            }
            // The agree-text wrapper is built here rather than with the other click actions
            // because it is used only together with the agree text, both written to tvAgree under
            // mask 0xc400.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTvAgreeText()
                        viewModelTvAgreeText = viewModel.getTvAgreeText();
                        if (mViewModelAgreeClickKotlinJvmFunctionsFunction0 == null) {
                            mViewModelAgreeClickKotlinJvmFunctionsFunction0 = new Function0Impl4();
                        }
                        // Like the other wrappers, a null view model leaves viewModelAgreeClick
                        // null.
                        viewModelAgreeClick = mViewModelAgreeClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                    }
                    updateRegistration(10, viewModelTvAgreeText);

                    if (viewModelTvAgreeText != null) {
                        // read viewModel.getTvAgreeText().get()
                        viewModelTvAgreeTextGet = viewModelTvAgreeText.get();
                    }
            }
            // Mask 0xc800 re-reads the e-mail check flag, bit 0x800; a null value becomes false.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailRight()
                        viewModelEmailRight = viewModel.getEmailRight();
                    }
                    updateRegistration(11, viewModelEmailRight);

                    // read viewModelEmailRightGet = viewModel.getEmailRight().get()
                    viewModelEmailRightGet = ViewDataBinding.safeUnbox(viewModelEmailRight != null ? viewModelEmailRight.get() : null);
            }
            // Mask 0xd000 re-reads the country name, bit 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRegisterCountryName()
                        viewModelRegisterCountryName = viewModel.getRegisterCountryName();
                    }
                    updateRegistration(12, viewModelRegisterCountryName);

                    if (viewModelRegisterCountryName != null) {
                        // read viewModel.getRegisterCountryName().get()
                        viewModelRegisterCountryNameGet = viewModelRegisterCountryName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa000L) != 0) {
            // Writes to views start here, after all reads, so every view is set from the values
            // gathered in this single pass.
            UiBindingAdapterKt.click(this.loginGooleBtn, viewModelLoginLoginGooleBtn);
        }
        // Runs only on a full refresh: the listeners, hints, titles, heights and toolbar clickers
        // set here never depend on view-model values, so later passes leave them in place.
        if ((dirtyFlags & 0x8000L) != 0) {
            // The separator text is the my_or string converted to upper case with toUpperCase.
            TextViewBindingAdapter.setText(this.loginOr, loginOr.getResources().getString(R.string.my_or).toUpperCase());
            // Installs only the inverse listener, with no extra user listener, so a checkbox
            // change reaches the view model only through registAgreeandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.registAgree, null, registAgreeandroidCheckedAttrChanged);
            // The same callback objects made in the constructor are installed here, so the e-mail
            // text and focus events reach _internalCallbackAfterTextChanged with id 3 and
            // _internalCallbackFocusChange with id 4.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.registEmail, mCallback23);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.registEmail, mCallback24);
            this.registEmail.setInputOption( 6);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.registEmail, null, true, null, null, null, null, this.registEmail.getResources().getString(R.string.regist_login_email_hint).toString(), null, true, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.registEmail, null, this.registEmail.getResources().getString(R.string.login_email).toString(), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.registEmail, null, null, this.registEmail.getResources().getDimension(R.dimen.item_login_hight));
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.filterSpace(this.registInviteCode, true);
            // Only the after-change slot gets a listener, the inverse listener, so each
            // invite-code edit is copied into the view model after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, null, registInviteCodeandroidTextAttrChanged);
            this.registPassword.setInputOption( 6);
            // Password text events arrive with source id 5 and focus events with id 6.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.registPassword, mCallback25);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.registPassword, mCallback26);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.registPassword, null, true, null, null, null, null, this.registPassword.getResources().getString(R.string.login_psd_hint).toString(), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.registPassword, null, this.registPassword.getResources().getString(R.string.login_psd).toString(), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.registPassword, null, null, this.registPassword.getResources().getDimension(R.dimen.item_login_hight));
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemPsdCheck(this.registPassword, true, null);
            // mCallback22 has source id 1 and so runs backClick; mCallback21 has id 2 and runs
            // topToolView.
            this.topToolView.setBackClicker(mCallback22);
            this.topToolView.setToolBarEndTitleClicker(mCallback21);
        }
        // The three click actions are rebound together whenever the view model changes; a null
        // model gives each view a null action.
        if ((dirtyFlags & 0xc000L) != 0) {
            UiBindingAdapterKt.click(this.mboundView2, viewModelTvAddressWarn);
            UiBindingAdapterKt.click(this.registerChooseCountry, viewModelRegisterCountry);
            UiBindingAdapterKt.click(this.registerNext, viewModelRegisterNext);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Under mask 0xc100; the checked-state adapter leaves the box alone when it already
            // matches, which ends the loop started by the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.registAgree, viewModelCheckAgreeGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Passes the e-mail error text, which may be null when the field or view model is
            // absent.
            UiBindingItemEditTextNewKt.setNotice(this.registEmail, viewModelRegistEmailErrorGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // The unboxed e-mail check flag decides the error display; a missing flag arrives as
            // false.
            UiBindingItemEditTextNewKt.showError(this.registEmail, viewModelEmailRightGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.registInviteCode, viewModelRegistInviteCodeValueGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            UiBindingItemEditTextNewKt.setNotice(this.registPassword, viewModelPsdErrorGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Shares viewModelPsdRightGet with the next-button computation, so both read the same
            // value in one pass.
            UiBindingItemEditTextNewKt.showError(this.registPassword, viewModelPsdRightGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The country icon value is set as text on registerCountryIc, and it must be non-null
            // for the next button to enable.
            TextViewBindingAdapter.setText(this.registerCountryIc, viewModelRegisterCountryIcGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.registerCountryName, viewModelRegisterCountryNameGet);
        }
        // Uses the same mask as the computation, so the button is only updated in passes that
        // actually recomputed registerNextEnabled.
        if ((dirtyFlags & 0xc253L) != 0) {
            this.registerNext.setEnabled(registerNextEnabled);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Receives 0 when the image field or its value is null, as traced above.
            this.showInvitationCode.setImageResource(viewModelShowInvitationCodeImgGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The agree text, the login_agree_spp_two string and the agree click wrapper are
            // passed together, so a change in the agree text also rebinds the click target.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.tvAgree, viewModelTvAgreeTextGet, tvAgree.getResources().getString(R.string.login_agree_spp_two).toString(), viewModelAgreeClick, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle viewModel = mViewModel;



        // Id 4 is the e-mail focus callback and id 6 the password focus callback; an unknown id or
        // a null view model does nothing.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emailFocus(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.psdFocus(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle viewModel = mViewModel;



        // Id 3 forwards the e-mail text and id 5 the password text; with no view model the text
        // change is dropped.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emailTextChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.psdChange(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle viewModel = mViewModel;



        // Id 1 is the toolbar back clicker and id 2 the end-title clicker, both wired in the
        // full-refresh block.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.topToolView();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl3 implements Function0<Unit> {
        /**
         * The view model this action calls; replaced on each setValue, so the same wrapper follows
         * a newly set model.
         */
        private LoginViewModle value;
        /**
         * Returning null for a null model lets the caller pass null straight to the click adapter
         * instead of a wrapper that has no target.
         */
        public Function0Impl3 setValue(LoginViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.loginGooleBtn();
            return null;
        }
    }
    /**
     * Adapts the view model's registerNext method to a Function0 for the next button's click
     * adapter; setValue returns null for a null model.
     */
    public static class Function0Impl implements Function0<Unit> {
        private ChooseCountryViewModle value;
        public Function0Impl setValue(ChooseCountryViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.registerNext();
            return null;
        }
    }
    /**
     * Adapts registerCountry to a Function0 for the registerChooseCountry click, with the same
     * null rule in setValue.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private ChooseCountryViewModle value;
        public Function0Impl1 setValue(ChooseCountryViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.registerCountry();
            return null;
        }
    }
    /**
     * Adapts tvAddressWarn to a Function0 for the click on the text view in slot 2.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private ChooseCountryViewModle value;
        public Function0Impl2 setValue(ChooseCountryViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.tvAddressWarn();
            return null;
        }
    }
    /**
     * Adapts agreeClick to a Function0 that setCustomText receives for tvAgree together with the
     * agree text.
     */
    public static class Function0Impl4 implements Function0<Unit> {
        private ChooseCountryViewModle value;
        public Function0Impl4 setValue(ChooseCountryViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.agreeClick();
            return null;
        }
    }
}
