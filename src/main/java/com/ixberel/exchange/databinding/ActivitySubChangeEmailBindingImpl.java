/*
 * Binds a SubChangeEmailViewModle to the change-email screen. It pushes eight observable
 * view-model fields into the views, wires four click actions and three after-text listeners back
 * into the model, and keeps one dirty bit per source in mDirtyFlags. setViewModle and
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the dirty sources, re-registers observers in slots 0 to 7,
 * and applies each view update whose mask matches. Bit 8 marks a new view model and bit 9 the
 * one-time setup of titles, buttons and text listeners.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixberel.exchange.BR;
import com.ixberel.exchange.R;

public class ActivitySubChangeEmailBindingImpl extends ActivitySubChangeEmailBinding implements com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topToolView is located by id, at slot 6 of the bindings array; slots 0 to 5 are
        // found through view tags in the layout.
        sViewsWithIds.put(R.id.topToolView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three after-text listener fields below each carry a source id (1, 2 or 3) that
     * _internalCallbackAfterTextChanged switches on to pick the view-model method.
     */
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback3;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback4;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback2;
    // listeners
    private Function0Impl mViewModleSubChangeEmailCommitKotlinJvmFunctionsFunction0;
    /**
     * Together with the field above, these cache one Function0 listener per view-model action.
     * They are created the first time a non-null model is bound and reused on later rebinds, with
     * only their target model swapped.
     */
    private Function0Impl1 mViewModleSubChangeTFACodeKotlinJvmFunctionsFunction0;
    private Function0Impl3 mViewModleEmailHelpClickKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModleSubSendCodeEmailClickKotlinJvmFunctionsFunction0;

    public ActivitySubChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: indices 0 to 5 by tag and index 6
        // by the sViewsWithIds id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 matches the eight observable fields tracked through updateRegistration slots
        // 0 to 7. The casts follow the layout order: 3 emailHelp, 5 commit button, 1 new-email
        // input, 4 code input, 2 email-code input, 6 tool bar.
        super(bindingComponent, root, 8
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[1]
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[4]
            , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[2]
            , (com.ixberel.exchange.views.TopToolView) bindings[6]
            );
        // Clearing the tags after lookup keeps the binding-layout tags from lingering as view
        // tags.
        this.emailHelp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subChangeEmailCommit.setTag(null);
        this.subChangeEmailInput.setTag(null);
        this.subChangeTFACode.setTag(null);
        this.subSendCodeEmail.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.mCallback3 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 2);
        // Source id 3 is mCallback4, attached to subChangeTFACode; mCallback2 below uses id 1 and
        // is attached to subChangeEmailInput.
        this.mCallback4 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 3);
        this.mCallback2 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
        // Schedules the first pass; without it, the one-time setup under bit 9 would not run until
        // something else dirtied the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, yet every block in executeBindings still runs: each
                // view-model mask such as 0x301 or 0x380 includes 0x200. This assignment also
                // replaces the all-ones value that the field starts with.
                mDirtyFlags = 0x200L;
        }
        // Posts the rebind rather than running it now, so several changes in one frame are merged
        // into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 9 before the first pass, means the views lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the view model's id, the same value setViewModle passes to notifyPropertyChanged.
        if (11 == variableId) {
            setViewModle((com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id; the value
            // is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModle(@Nullable com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle ViewModle) {
        // The new model can be null; every read in executeBindings checks for null, so the views
        // then receive null or false values.
        this.mViewModle = ViewModle;
        synchronized(this) {
            // Bit 8 is part of every view-model mask (0x300 and up), so a new model forces all
            // eight fields to be re-read and re-registered. Bit 9, the one-time setup, is left
            // untouched.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding itself see that the variable with id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot n maps to dirty bit 1 << n.
        // For example, a change in codeBtnValue arrives as slot 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleSubSendCodeEmailisRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModleSubChangeEmailDefalut((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModleSubChangeEmailisRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModleSubSendCodeEmailShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModleSubSendCodeEmailClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModleSubChangeTFACodeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModleCodeBtnValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModleSubChangeTFACodeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModleSubSendCodeEmailisRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleSubSendCodeEmailisRight, int fieldId) {
        // ObservableField.set notifies with BR._all, which is the case counted here. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubChangeEmailDefalut(androidx.databinding.ObservableField<java.lang.String> ViewModleSubChangeEmailDefalut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubChangeEmailisRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleSubChangeEmailisRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubSendCodeEmailShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleSubSendCodeEmailShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubSendCodeEmailClickable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleSubSendCodeEmailClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubChangeTFACodeShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleSubChangeTFACodeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleCodeBtnValue(androidx.databinding.ObservableField<java.lang.String> ViewModleCodeBtnValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSubChangeTFACodeValue(androidx.databinding.ObservableField<java.lang.String> ViewModleSubChangeTFACodeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The view-update blocks below test the local snapshot, not mDirtyFlags, so a change
        // arriving mid-pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means no bit set by onFieldChange or
            // setViewModle is lost between the two steps.
            mDirtyFlags = 0;
        }
        java.lang.String viewModleSubChangeEmailDefalutGet = null;
        // Read once, so the whole pass uses one model even if setViewModle runs concurrently.
        com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle viewModle = mViewModle;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleSubSendCodeEmailisRight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModleSubChangeEmailDefalut = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModleSubSendCodeEmailisRightGet = false;
        java.lang.Boolean viewModleSubSendCodeEmailisRightGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModleSubChangeEmailisRightGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleSubSendCodeEmailShow = null;
        Function0Impl viewModleSubChangeEmailCommitKotlinJvmFunctionsFunction0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleSubSendCodeEmailClickable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleSubChangeTFACodeShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModleCodeBtnValue = null;
        java.lang.Boolean viewModleSubChangeTFACodeShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleSubChangeEmailisRight = null;
        Function0Impl1 viewModleSubChangeTFACodeKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModleSubSendCodeEmailClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl3 viewModleEmailHelpClickKotlinJvmFunctionsFunction0 = null;
        java.lang.Boolean viewModleSubChangeEmailisRightGet = null;
        java.lang.String viewModleCodeBtnValueGet = null;
        java.lang.Boolean viewModleSubSendCodeEmailClickableGet = null;
        java.lang.Boolean viewModleSubSendCodeEmailShowGet = null;
        java.lang.String viewModleSubChangeTFACodeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModleSubChangeTFACodeValue = null;

        // 0x3ff covers bits 0 to 9; with no bit set, the read blocks are skipped, but the update
        // blocks below test the same snapshot and are skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block has the pattern: get the ObservableField, move slot n's observer
            // onto it, then read its value. A null model leaves both the field and the value null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.subSendCodeEmailisRight
                        viewModleSubSendCodeEmailisRight = viewModle.getSubSendCodeEmailisRight();
                    }
                    // updateRegistration drops the observer on the old field in slot 0 and
                    // attaches one to the new field, so changes from a replaced model no longer
                    // dirty this binding.
                    updateRegistration(0, viewModleSubSendCodeEmailisRight);


                    if (viewModleSubSendCodeEmailisRight != null) {
                        // read viewModle.subSendCodeEmailisRight.get()
                        viewModleSubSendCodeEmailisRightGet = viewModleSubSendCodeEmailisRight.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModle.subSendCodeEmailisRight.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModleSubSendCodeEmailisRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModleSubSendCodeEmailisRightGet);
            }
            // 0x300 means the model was replaced or the binding was invalidated. Only then are the
            // four click listeners re-pointed, because they depend on the model reference alone
            // and not on any observable value.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModle != null) {

                        if (mViewModleSubChangeEmailCommitKotlinJvmFunctionsFunction0 == null) {
                            mViewModleSubChangeEmailCommitKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // setValue returns null for a null model, but the guard above already
                        // ensures the model is non-null here.
                        viewModleSubChangeEmailCommitKotlinJvmFunctionsFunction0 = mViewModleSubChangeEmailCommitKotlinJvmFunctionsFunction0.setValue(viewModle);

                        if (mViewModleSubChangeTFACodeKotlinJvmFunctionsFunction0 == null) {
                            mViewModleSubChangeTFACodeKotlinJvmFunctionsFunction0 = new Function0Impl1();
                        }
                        viewModleSubChangeTFACodeKotlinJvmFunctionsFunction0 = mViewModleSubChangeTFACodeKotlinJvmFunctionsFunction0.setValue(viewModle);

                        if (mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 == null) {
                            mViewModleEmailHelpClickKotlinJvmFunctionsFunction0 = new Function0Impl3();
                        }
                        viewModleEmailHelpClickKotlinJvmFunctionsFunction0 = mViewModleEmailHelpClickKotlinJvmFunctionsFunction0.setValue(viewModle);

                        if (mViewModleSubSendCodeEmailClickKotlinJvmFunctionsFunction0 == null) {
                            mViewModleSubSendCodeEmailClickKotlinJvmFunctionsFunction0 = new Function0Impl2();
                        }
                        viewModleSubSendCodeEmailClickKotlinJvmFunctionsFunction0 = mViewModleSubSendCodeEmailClickKotlinJvmFunctionsFunction0.setValue(viewModle);
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.subChangeEmailDefalut
                        viewModleSubChangeEmailDefalut = viewModle.getSubChangeEmailDefalut();
                    }
                    // Slot 1 must stay paired with bit 0x2; onFieldChange case 1 relies on this
                    // pairing.
                    updateRegistration(1, viewModleSubChangeEmailDefalut);


                    if (viewModleSubChangeEmailDefalut != null) {
                        // read viewModle.subChangeEmailDefalut.get()
                        viewModleSubChangeEmailDefalutGet = viewModleSubChangeEmailDefalut.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.subChangeEmailisRight
                        viewModleSubChangeEmailisRight = viewModle.getSubChangeEmailisRight();
                    }
                    updateRegistration(2, viewModleSubChangeEmailisRight);


                    if (viewModleSubChangeEmailisRight != null) {
                        // read viewModle.subChangeEmailisRight.get()
                        viewModleSubChangeEmailisRightGet = viewModleSubChangeEmailisRight.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModle.subChangeEmailisRight.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModleSubChangeEmailisRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModleSubChangeEmailisRightGet);
            }
            // Bit 0x8 drives the visibility of both emailHelp and subSendCodeEmail, through one
            // update block below.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.subSendCodeEmailShow
                        viewModleSubSendCodeEmailShow = viewModle.getSubSendCodeEmailShow();
                    }
                    updateRegistration(3, viewModleSubSendCodeEmailShow);


                    if (viewModleSubSendCodeEmailShow != null) {
                        // read viewModle.subSendCodeEmailShow.get()
                        viewModleSubSendCodeEmailShowGet = viewModleSubSendCodeEmailShow.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.subSendCodeEmailClickable
                        viewModleSubSendCodeEmailClickable = viewModle.getSubSendCodeEmailClickable();
                    }
                    updateRegistration(4, viewModleSubSendCodeEmailClickable);


                    if (viewModleSubSendCodeEmailClickable != null) {
                        // read viewModle.subSendCodeEmailClickable.get()
                        viewModleSubSendCodeEmailClickableGet = viewModleSubSendCodeEmailClickable.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.subChangeTFACodeShow
                        viewModleSubChangeTFACodeShow = viewModle.getSubChangeTFACodeShow();
                    }
                    updateRegistration(5, viewModleSubChangeTFACodeShow);


                    if (viewModleSubChangeTFACodeShow != null) {
                        // read viewModle.subChangeTFACodeShow.get()
                        viewModleSubChangeTFACodeShowGet = viewModleSubChangeTFACodeShow.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.codeBtnValue
                        viewModleCodeBtnValue = viewModle.getCodeBtnValue();
                    }
                    updateRegistration(6, viewModleCodeBtnValue);


                    if (viewModleCodeBtnValue != null) {
                        // read viewModle.codeBtnValue.get()
                        viewModleCodeBtnValueGet = viewModleCodeBtnValue.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.subChangeTFACodeValue
                        viewModleSubChangeTFACodeValue = viewModle.getSubChangeTFACodeValue();
                    }
                    updateRegistration(7, viewModleSubChangeTFACodeValue);


                    if (viewModleSubChangeTFACodeValue != null) {
                        // read viewModle.subChangeTFACodeValue.get()
                        viewModleSubChangeTFACodeValueGet = viewModleSubChangeTFACodeValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // Both views receive the same nullable Boolean; this update runs when
            // subSendCodeEmailShow changes or when the model or setup bit is set.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.emailHelp, viewModleSubSendCodeEmailShowGet);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.subSendCodeEmail, viewModleSubSendCodeEmailShowGet);
        }
        // This mask has no observable bits, so a change to a field value never rebuilds the help
        // text or the click listeners.
        if ((dirtyFlags & 0x300L) != 0) {

            // Builds the help text from two string resources and passes the emailHelp click
            // action. The action is null when no model is bound, so the adapter receives no
            // handler.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.emailHelp, this.emailHelp.getResources().getString(R.string.unreceived_email), this.emailHelp.getResources().getString(R.string.need_help), viewModleEmailHelpClickKotlinJvmFunctionsFunction0, null, null, true);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.subChangeEmailCommit, viewModleSubChangeEmailCommitKotlinJvmFunctionsFunction0);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNew.setOnBtnClick(this.subChangeTFACode, viewModleSubChangeTFACodeKotlinJvmFunctionsFunction0);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNew.setOnBtnClick(this.subSendCodeEmail, viewModleSubSendCodeEmailClickKotlinJvmFunctionsFunction0);
        }
        // Bit 9 is set only by invalidateAll, so these titles, input settings and text listeners
        // are applied on the first pass and after each full invalidation, not on a model swap.
        if ((dirtyFlags & 0x200L) != 0) {

            // The text listeners are fixed objects and forward to whatever model is current, so
            // they need no re-wiring when the model changes.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.subChangeEmailInput, this.mCallback2);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.subChangeEmailInput, null, true, null, null, null, null, null, null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.subChangeEmailInput, null, this.subChangeEmailInput.getResources().getString(R.string.sub_new_email), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.subChangeTFACode, this.mCallback4);
            // The code input's button label is fixed here, and its click action comes from the
            // model in the 0x300 block.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setBtnValue(this.subChangeTFACode, this.subChangeTFACode.getResources().getString(R.string.system_paste));
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.subChangeTFACode, null, true, null, null, null, null, null, null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.subChangeTFACode, null, this.subChangeTFACode.getResources().getString(R.string.code_send_tfacode), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.subSendCodeEmail, this.mCallback3);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.subSendCodeEmail, null, true, null, null, null, null, null, null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.subSendCodeEmail, null, this.subSendCodeEmail.getResources().getString(R.string.system_activation_code), null, null, null);
            // Sets the initial action label of subSendCodeEmail; the 0x340 block later overwrites
            // that button's text from codeBtnValue.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.initAction(this.subSendCodeEmail, this.subSendCodeEmail.getResources().getString(R.string.code_send), null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing model or value passes false
            // to showError.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.subChangeEmailInput, androidxDatabindingViewDataBindingSafeUnboxViewModleSubChangeEmailisRightGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Pushes subChangeEmailDefalut into the new-email input; this value is null when the
            // model or field is null.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setValue(this.subChangeEmailInput, viewModleSubChangeEmailDefalutGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.subChangeTFACode, viewModleSubChangeTFACodeShowGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Refills the code input from subChangeTFACodeValue whenever bit 0x80 or the model
            // changes.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setValue(this.subChangeTFACode, viewModleSubChangeTFACodeValueGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.subSendCodeEmail, androidxDatabindingViewDataBindingSafeUnboxViewModleSubSendCodeEmailisRightGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setBtnValue(this.subSendCodeEmail, viewModleCodeBtnValueGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Passes the ObservableField itself, not its current Boolean, to setOnBtnClickable;
            // the field is null when no model is bound.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setOnBtnClickable(this.subSendCodeEmail, viewModleSubSendCodeEmailClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModle
        com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle viewModle = mViewModle;
        // viewModle != null
        boolean viewModleJavaLangObjectNull = false;



        // The model is checked once here, so a null model silently drops the typed text for every
        // source.
        viewModleJavaLangObjectNull = (viewModle) != (null);
        switch(sourceId) {
            // Source 2 is mCallback3, the listener attached to subSendCodeEmail.
            case 2: {
                if(viewModleJavaLangObjectNull) {



                    // viewModle.subSendCodeEmailInput(callbackArg_0)
                    viewModle.subSendCodeEmailInput(callbackArg_0);
                }
                break;
            }
            // Source 3 is mCallback4, the listener attached to subChangeTFACode.
            case 3: {
                if(viewModleJavaLangObjectNull) {



                    // viewModle.tfaCodeInput(callbackArg_0)
                    viewModle.tfaCodeInput(callbackArg_0);
                }
                break;
            }
            // Source 1 is mCallback2, the listener attached to subChangeEmailInput.
            case 1: {
                if(viewModleJavaLangObjectNull) {



                    // viewModle.subChangeEmailInput(callbackArg_0)
                    viewModle.subChangeEmailInput(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Function0 adapter that routes the emailHelp action to the held model; the other three
     * adapters below follow the same pattern for one action each.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value;
        public Function0Impl3 setValue(com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value) {
            this.value = value;
            // Returns null for a null model, so the binding hands the adapter a null action
            // instead of one that would fail when called.
            return ((value) == (null)) ? (null) : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Relies on setValue having stored a non-null model; executeBindings only passes on
            // instances whose setValue returned this.
            this.value.emailHelpClick();
            // Returning null stands in for Unit here; the callers shown do not use the result.
            return null;
        }
    }
    /**
     * Routes the commit button's click to subChangeEmailCommit on the held model.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value) {
            this.value = value;
            return ((value) == (null)) ? (null) : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.subChangeEmailCommit();
            return null;
        }
    }
    /**
     * Routes the email-code button's click to subSendCodeEmailClick on the held model.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value;
        public Function0Impl2 setValue(com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value) {
            this.value = value;
            return ((value) == (null)) ? (null) : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.subSendCodeEmailClick();
            return null;
        }
    }
    /**
     * Routes the code input's button click to subChangeTFACode on the held model.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.subaccount.viewModle.SubChangeEmailViewModle value) {
            this.value = value;
            return ((value) == (null)) ? (null) : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.subChangeTFACode();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModle.subSendCodeEmailisRight
        flag 1 (0x2L): viewModle.subChangeEmailDefalut
        flag 2 (0x4L): viewModle.subChangeEmailisRight
        flag 3 (0x8L): viewModle.subSendCodeEmailShow
        flag 4 (0x10L): viewModle.subSendCodeEmailClickable
        flag 5 (0x20L): viewModle.subChangeTFACodeShow
        flag 6 (0x40L): viewModle.codeBtnValue
        flag 7 (0x80L): viewModle.subChangeTFACodeValue
        flag 8 (0x100L): viewModle
        flag 9 (0x200L): null
    flag mapping end*/
}
