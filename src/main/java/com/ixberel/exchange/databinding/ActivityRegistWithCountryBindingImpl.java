/*
 * Connects a RegistViewModle's observable fields to the registration form's views and sends view
 * events back to view-model methods. Pending work is tracked in the mDirtyFlags bitmask:
 * onFieldChange sets one bit per observable (0x1–0x80), setViewModel sets 0x100, and invalidateAll
 * sets 0x200. executeBindings takes and clears the mask, re-reads and re-registers only the
 * observable groups whose bits are set, and then pushes their values into the views. The 0x200 bit
 * alone drives one-time setup of listeners, titles and heights. Focus, after-text and back-click
 * events come back through the _internalCallback methods, keyed by the source ids given in the
 * constructor, and typing in the invite-code field is copied into the view model by an inverse
 * binding listener.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.generated.callback.EditTextFocusListener;

/**
 * The listener objects made in the constructor receive this binding and a source id; the
 * _internalCallback methods below switch on those same ids, 1 to 5.
 */
public class ActivityRegistWithCountryBindingImpl extends ActivityRegistWithCountryBinding implements com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener, com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener, com.ixberel.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that mapBindings finds by id rather than from the layout's binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // registInviteTemp has no expression binding, so it is found by its id and placed at index
        // 9 of the bindings array.
        sViewsWithIds.put(R.id.registInviteTemp, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mOldRegistEmailPhoneFocusListenerAndroidX;
    /**
     * Like the email focus listener above, it is built once in the constructor and attached only
     * in the 0x200 setup pass. Because callbacks read mViewModel when they fire, swapping the
     * model needs no re-attachment.
     */
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mOldRegistPasswordFocusListenerAndroidX;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mOldRegistEmailPhoneAfterTextChangedListenerAnd;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mOldRegistPasswordAfterTextChangedListenerAnd;
    /**
     * The only click listener here (id 1); it becomes the toolbar's back clicker, and a click
     * calls viewModel.back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Cached so each rebind reuses one function object and setValue only swaps the view model it
     * calls registerCommit on.
     */
    private Function0Impl bindingEventHandlersOnClickOnRegistCommitKtRegistViewModleRegisterCommitViewModelKotlinJvmFunctionsFunction0;
    /**
     * Runs on every text change of registInviteCode, because the 0x200 pass installs it as the
     * inverse listener of the text watcher.
     */
    private androidx.databinding.InverseBindingListener registInviteCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registInviteCodeValue.get()
            //         is viewModel.registInviteCodeValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registInviteCode);
            // localize variables for thread safety
            // viewModel.registInviteCodeValue
            androidx.databinding.ObservableField<java.lang.String> viewModelRegistInviteCodeValue = null;
            // viewModel
            com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registInviteCodeValue.set((java.lang.String) callbackArg_0)
            boolean viewModelRegistInviteCodeValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its registInviteCodeValue field is null, the typed text is not
            // stored anywhere. When the store does happen, it fires bit 0x1, which sets the same
            // text back on the field.
            if (viewModelJavaLangObjectNull) {


                viewModelRegistInviteCodeValue = viewModel.getRegistInviteCodeValue();

                viewModelRegistInviteCodeValueJavaLangObjectNull = (viewModelRegistInviteCodeValue) != (null);
                if (viewModelRegistInviteCodeValueJavaLangObjectNull) {




                    viewModelRegistInviteCodeValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Cached like the registerCommit function, but rebound only when bit 0x20 or the view-model
     * and setup bits are pending.
     */
    private Function0Impl1 bindingEventHandlersOnClickTvAgreeKtRegistViewModleAgreeClickViewModelKotlinJvmFunctionsFunction0;
    // State variables
    private long mDirtyFlags = -1L;
    /* flag mapping
        0 = 0x1 (1b) viewModel.registInviteCodeValue
        1 = 0x2 (1b) viewModel.registEmailError
        2 = 0x4 (1b) viewModel.psdError
        3 = 0x8 (1b) viewModel.checkAgree
        4 = 0x10 (1b) viewModel.psdRight
        5 = 0x20 (1b) viewModel.tvAgreeText
        6 = 0x40 (1b) viewModel.showInvitationCodeImg
        7 = 0x80 (1b) viewModel.emailRight
        8 = 0x100 (1b) viewModel
        9 = 0x200 (1b) null
     flag mapping end*/
    //end

    private ActivityRegistWithCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Eight local field slots, 0 to 7, one for each observable the onFieldChange switch
        // handles. The bindings indices follow mapBindings' order: 7 agree box, 2 email, 5 invite
        // code, 9 invite temp, 3 psd, 6 commit, 4 invitation image, 1 toolbar, 8 agree text.
        super(bindingComponent, root, 8
            , (com.ixberel.exchange.views.definedSystemView.CheckBoxCustom) bindings[7]
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[9]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[8]
            );
        // Index 0 is the root LinearLayout; the base class has no field for it, so it is kept
        // here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The markers used to find these views are cleared, so the views' tags hold nothing from
        // the binding after construction.
        this.rootLayout.setTag(null);
        this.registAgree.setTag(null);
        this.registEmail.setTag(null);
        this.registInviteCode.setTag(null);
        this.registPassword.setTag(null);
        this.registerCommit.setTag(null);
        this.showInvitationCode.setTag(null);
        this.topToolView.setTag(null);
        this.tvAgree.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mOldRegistEmailPhoneFocusListenerAndroidX = new EditTextFocusListener(this, 3);
        mOldRegistPasswordFocusListenerAndroidX = new EditTextFocusListener(this, 5);
        mOldRegistEmailPhoneAfterTextChangedListenerAnd = new EditTextAfterTextChangedListener(this, 2);
        mOldRegistPasswordAfterTextChangedListenerAnd = new EditTextAfterTextChangedListener(this, 4);
        mCallback2 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 1);
        // Sets 0x200 and schedules the first pass, so the setup runs and every group is read once.
        invalidateAll();
    }

    public ActivityRegistWithCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the indices used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work: every group mask in executeBindings
                // includes 0x200, so each group runs anyway. For example, 0x301 & 0x200 is not
                // zero.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views change on the next binding pass, not inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrived after the last pass started, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the layout has no
        // such variable.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle ViewModel) {
        // The field is written before the flag is set, so the scheduled pass always reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every group mask, so all view-model values are re-read; the
            // 0x200-only setup is not repeated.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of the binding itself that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // asks the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistInviteCodeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegistEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPsdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPsdRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTvAgreeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowInvitationCodeImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelEmailRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegistInviteCodeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistInviteCodeValue, int fieldId) {
        // ObservableField reports its changes with field id 0, so only that id sets bit 0x1; any
        // other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the notice text under registEmail.
     */
    private boolean onChangeViewModelRegistEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the notice text under registPassword.
     */
    private boolean onChangeViewModelPsdError(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the agree checkbox state.
     */
    private boolean onChangeViewModelCheckAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the error display of registPassword.
     */
    private boolean onChangeViewModelPsdRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPsdRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes tvAgree's text and its agreeClick handler.
     */
    private boolean onChangeViewModelTvAgreeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvAgreeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the image resource shown by showInvitationCode.
     */
    private boolean onChangeViewModelShowInvitationCodeImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowInvitationCodeImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the error display of registEmail.
     */
    private boolean onChangeViewModelEmailRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or a field is null: strings become
        // null, booleans false, and the image resource 0.
        java.lang.String viewModelRegistInviteCodeValueGet = null;
        Function0Impl viewModelRegisterCommitKt = null;
        java.lang.String viewModelRegistEmailErrorGet = null;
        boolean viewModelCheckAgreeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegistInviteCodeValue = null;
        java.lang.String viewModelPsdErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegistEmailError = null;
        com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle viewModel = mViewModel;
        boolean viewModelPsdRightGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckAgree = null;
        int viewModelShowInvitationCodeImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsdError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPsdRight = null;
        Function0Impl1 viewModelTvAgreeKt = null;
        java.lang.String viewModelTvAgreeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvAgreeText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowInvitationCodeImg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailRight = null;
        boolean viewModelEmailRightGet = false;

        // 0x3ff covers all ten bits; with none set, every read and view update below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is the group's own bit plus 0x100 and 0x200. For example, if only
            // psdError changed, the flags are 0x4, so only the 0x304 group and its setNotice call
            // run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registInviteCodeValue
                        viewModelRegistInviteCodeValue = viewModel.getRegistInviteCodeValue();
                    }
                    // Registers slot 0 on the current field, which replaces any earlier
                    // registration, so the old view model's fields stop triggering rebinds. A null
                    // field leaves the slot unregistered.
                    updateRegistration(0, viewModelRegistInviteCodeValue);


                    if (viewModelRegistInviteCodeValue != null) {
                        // read viewModel.registInviteCodeValue.get()
                        viewModelRegistInviteCodeValueGet = viewModelRegistInviteCodeValue.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registEmailError
                        viewModelRegistEmailError = viewModel.getRegistEmailError();
                    }
                    updateRegistration(1, viewModelRegistEmailError);


                    if (viewModelRegistEmailError != null) {
                        // read viewModel.registEmailError.get()
                        viewModelRegistEmailErrorGet = viewModelRegistEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdError
                        viewModelPsdError = viewModel.getPsdError();
                    }
                    updateRegistration(2, viewModelPsdError);


                    if (viewModelPsdError != null) {
                        // read viewModel.psdError.get()
                        viewModelPsdErrorGet = viewModelPsdError.get();
                    }
            }
            // Has no observable of its own, so it runs only for a new view model or a full
            // invalidation, and rebinds the commit handler to mViewModel.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // reuse one registerCommit function object per binding
                        if (bindingEventHandlersOnClickOnRegistCommitKtRegistViewModleRegisterCommitViewModelKotlinJvmFunctionsFunction0 == null) {
                            bindingEventHandlersOnClickOnRegistCommitKtRegistViewModleRegisterCommitViewModelKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // setValue returns null only for a null model, which this guard rules out.
                        // When viewModel is null, viewModelRegisterCommitKt stays null instead.
                        viewModelRegisterCommitKt = bindingEventHandlersOnClickOnRegistCommitKtRegistViewModleRegisterCommitViewModelKotlinJvmFunctionsFunction0.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAgree
                        viewModelCheckAgree = viewModel.getCheckAgree();
                    }
                    updateRegistration(3, viewModelCheckAgree);


                    if (viewModelCheckAgree != null) {
                        // read viewModel.checkAgree.get()
                        viewModelCheckAgreeGet = ViewDataBinding.safeUnbox(viewModelCheckAgree.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdRight
                        viewModelPsdRight = viewModel.getPsdRight();
                    }
                    updateRegistration(4, viewModelPsdRight);


                    if (viewModelPsdRight != null) {
                        // read viewModel.psdRight.get()
                        viewModelPsdRightGet = ViewDataBinding.safeUnbox(viewModelPsdRight.get());
                    }
            }
            // The agreeClick handler is resolved inside this group, so it is refreshed only when
            // tvAgreeText, the view model or the setup bit is pending.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvAgreeText
                        viewModelTvAgreeText = viewModel.getTvAgreeText();
                        // reuse one agreeClick function object per binding
                        if (bindingEventHandlersOnClickTvAgreeKtRegistViewModleAgreeClickViewModelKotlinJvmFunctionsFunction0 == null) {
                            bindingEventHandlersOnClickTvAgreeKtRegistViewModleAgreeClickViewModelKotlinJvmFunctionsFunction0 = new Function0Impl1();
                        }
                        viewModelTvAgreeKt = bindingEventHandlersOnClickTvAgreeKtRegistViewModleAgreeClickViewModelKotlinJvmFunctionsFunction0.setValue(viewModel);
                    }
                    updateRegistration(5, viewModelTvAgreeText);


                    if (viewModelTvAgreeText != null) {
                        // read viewModel.tvAgreeText.get()
                        viewModelTvAgreeTextGet = viewModelTvAgreeText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInvitationCodeImg
                        viewModelShowInvitationCodeImg = viewModel.getShowInvitationCodeImg();
                    }
                    updateRegistration(6, viewModelShowInvitationCodeImg);


                    if (viewModelShowInvitationCodeImg != null) {
                        // read viewModel.showInvitationCodeImg.get()
                        viewModelShowInvitationCodeImgGet = ViewDataBinding.safeUnbox(viewModelShowInvitationCodeImg.get());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailRight
                        viewModelEmailRight = viewModel.getEmailRight();
                    }
                    updateRegistration(7, viewModelEmailRight);


                    if (viewModelEmailRight != null) {
                        // read viewModel.emailRight.get()
                        viewModelEmailRightGet = ViewDataBinding.safeUnbox(viewModelEmailRight.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.registAgree, viewModelCheckAgreeGet);
        }
        // Setup that only invalidateAll triggers, so it runs once per full invalidation and never
        // for setViewModel alone.
        if ((dirtyFlags & 0x200L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.registEmail, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener)mOldRegistEmailPhoneAfterTextChangedListenerAnd);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.registEmail, (com.ixberel.exchange.views.binding.EditTextFocusListener)mOldRegistEmailPhoneFocusListenerAndroidX);
            // The email item and the psd item get the same title and height setup, but only the
            // email call passes true in the tenth argument.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.registEmail, null, true, null, null, null, null, null, null, true, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.registEmail, null, this.registEmail.getResources().getString(R.string.login_email), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.registEmail, null, null, this.registEmail.getResources().getDimension(R.dimen.item_login_hight));
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.filterSpace(this.registInviteCode, true);
            // Only the inverse listener is supplied, so text changes are sent to
            // registInviteCodeandroidTextAttrChanged and not to any other watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registInviteCodeandroidTextAttrChanged);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.registPassword, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener)mOldRegistPasswordAfterTextChangedListenerAnd);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.registPassword, (com.ixberel.exchange.views.binding.EditTextFocusListener)mOldRegistPasswordFocusListenerAndroidX);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.registPassword, null, true, null, null, null, null, null, null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.registPassword, null, this.registPassword.getResources().getString(R.string.login_psd), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initItemMain(this.registPassword, null, null, this.registPassword.getResources().getDimension(R.dimen.item_login_hight));
            // Applied to the psd item only; the email item gets no itemPsdCheck call.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemPsdCheck(this.registPassword, true, null);
            // The toolbar's back action goes through mCallback2 (id 1) to viewModel.back().
            this.topToolView.setBackClicker(mCallback2);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // emailRight is false when it or the view model is null, and that false is what
            // reaches showError.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.registEmail, viewModelEmailRightGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.registEmail, viewModelRegistEmailErrorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null field or view model sets null text on the invite-code box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registInviteCode, viewModelRegistInviteCodeValueGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.registPassword, viewModelPsdRightGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.registPassword, viewModelPsdErrorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // With no view model the handler is null, and that null is what the click adapter
            // receives.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.registerCommit, viewModelRegisterCommitKt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The observable holds a drawable resource id, which is applied directly.
            this.showInvitationCode.setImageResource(viewModelShowInvitationCodeImgGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Gives the agree text, a second string from resources and the agreeClick handler to
            // setCustomText; the last three arguments are null.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.tvAgree, viewModelTvAgreeTextGet, this.tvAgree.getResources().getString(R.string.login_agree_spp_two), viewModelTvAgreeKt, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 3 comes from registEmail's focus listener and id 5 from registPassword's; the new
        // focus state is passed on unchanged, and nothing happens without a view model.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emailFocus(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.psdFocus(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Id 2 sends registEmail's text to emailTextChange and id 4 sends registPassword's text to
     * psdChange; other ids and a null view model are ignored.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emailTextChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.psdChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback2 is the only click listener built here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.back();
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Set on each rebind of the commit group; invoke calls registerCommit on whichever model
         * was stored last.
         */
        private com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle value;
        /**
         * Returns null for a null model, so the view gets no handler at all rather than one bound
         * to null.
         */
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Returns null as its Unit result; the click adapter receives this object only after a
            // non-null setValue.
            this.value.registerCommit();
            return null;
        }
    }
    /**
     * Same scheme as Function0Impl, but invoke calls agreeClick, and it is handed to setCustomText
     * for the agree text.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle value) {
            this.value = value;
            // A null model yields a null handler, which setCustomText then receives.
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls agreeClick on the model stored by the last setValue.
            this.value.agreeClick();
            return null;
        }
    }
}
