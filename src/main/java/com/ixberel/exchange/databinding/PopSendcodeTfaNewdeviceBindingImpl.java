/*
 * Keeps the views of a popup layout holding two VerificationCodeEditText code boxes in step with
 * one LoginCodeTFANewDeviceViewModle. Each observable field of the model owns one bit of
 * mDirtyFlags. onFieldChange, setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the flags under the lock, rereads only the fields whose own
 * bit, the model bit or the reset bit is set, and writes those values into the views. Input
 * travels back through edit, delete and click listeners and the Function0Impl wrappers, which call
 * whatever model is current when they fire.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixberel.exchange.BR;
import com.ixberel.exchange.R;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.generated.callback.OnEditCompleteListener;
import com.ixberel.exchange.generated.callback.OnEditDeletedListener;
import com.ixberel.exchange.views.VerificationCodeEditText;

import kotlin.Unit;

/**
 * Implements the three listener interfaces so each shared callback object made in the constructor
 * can hand its event back here, together with the small id it was created with. The
 * _internalCallback methods then choose the model method by that id.
 */
public class PopSendcodeTfaNewdeviceBindingImpl extends PopSendcodeTfaNewdeviceBinding implements com.ixberel.exchange.generated.callback.OnEditDeletedListener.Listener, com.ixberel.exchange.generated.callback.OnEditCompleteListener.Listener, com.ixberel.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has no extra
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no bound
     * expression. mapBindings uses it to place those views at slots 22 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The highest slot used by a bound view is 21. These id-only views sit above it, so the
        // 27-slot array passed to mapBindings covers indices 0 through 26.
        sViewsWithIds.put(R.id.scroll, 22);
        sViewsWithIds.put(R.id.tfaContent, 23);
        sViewsWithIds.put(R.id.tfaStatusOK, 24);
        sViewsWithIds.put(R.id.emailContent, 25);
        sViewsWithIds.put(R.id.emailStatusOK, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views have no public field in the parent binding but are still driven from
     * executeBindings. layout13 and layout5 follow the loading-ok fields, progress15 and progress7
     * follow the loading fields, and layout16 and layout8 follow the enable flags.
     */
    @NonNull
    private final android.widget.RelativeLayout layout13;
    @NonNull
    private final android.widget.ImageView iconView14;
    @NonNull
    private final android.widget.ProgressBar progress15;
    @NonNull
    private final android.widget.RelativeLayout layout16;
    @NonNull
    private final android.widget.RelativeLayout layout5;
    @NonNull
    private final android.widget.ImageView iconView6;
    @NonNull
    private final android.widget.ProgressBar progress7;
    @NonNull
    private final android.widget.RelativeLayout layout8;
    // listeners
    private final VerificationCodeEditText.OnEditDeletedListener mCallback7;
    /**
     * mCallback7 and mCallback8 serve etCodeGoogle with ids 2 and 3; mCallback9 and mCallback10
     * serve etCodeVerify with ids 4 and 5. They hold this binding and an id but no model, so they
     * keep working after setViewModel swaps the model.
     */
    private final VerificationCodeEditText.OnEditCompleteListener mCallback8;
    private final VerificationCodeEditText.OnEditDeletedListener mCallback9;
    private final VerificationCodeEditText.OnEditCompleteListener mCallback10;
    /**
     * Back-button listener for topToolView, created with id 1.
     */
    private final View.OnClickListener mCallback6;
    // cached function references to the view model
    private Function0Impl3 mViewModelBtnGooglePasteKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelBtnResentCodeKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelEmailHelpClickKotlinJvmFunctionsFunction0;
    private Function0Impl4 mViewModelEmalPastKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelSendCodeConfirmKotlinJvmFunctionsFunction0;
    /**
     * Bits 0x1 to 0x20000 stand for observable fields 0 to 17, in the order of onFieldChange.
     * 0x40000 means the model was replaced and 0x80000 means bind everything. The starting -1 is
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root view. mapBindings walks the view tree and
     * returns the views in the slot order the private constructor casts them from.
     */
    public PopSendcodeTfaNewdeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on each slot holding the view type the layout declares there. If a layout
     * change moves a view to another slot, these casts fail at runtime with ClassCastException.
     */
    private PopSendcodeTfaNewdeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable fields this binding can listen to, matching the local ids
        // 0 to 17 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 18
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[9]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[17]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[20]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.ixberel.exchange.views.VerificationCodeEditText) bindings[3]
            , (com.ixberel.exchange.views.VerificationCodeEditText) bindings[11]
            , (android.widget.ScrollView) bindings[22]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[24]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[10]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free afterwards.
        this.btnGooglePaste.setTag(null);
        this.btnPaste.setTag(null);
        this.btnResentCode.setTag(null);
        this.emailCodeSuccessed.setTag(null);
        this.emailHelp.setTag(null);
        this.emailTip.setTag(null);
        this.etCodeGoogle.setTag(null);
        this.etCodeVerify.setTag(null);
        // The root and the other views kept only in this class are assigned here because the
        // parent class has no fields for them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layout13 = (android.widget.RelativeLayout) bindings[13];
        this.layout13.setTag(null);
        this.iconView14 = (android.widget.ImageView) bindings[14];
        this.iconView14.setTag(null);
        this.progress15 = (android.widget.ProgressBar) bindings[15];
        this.progress15.setTag(null);
        this.layout16 = (android.widget.RelativeLayout) bindings[16];
        this.layout16.setTag(null);
        this.layout5 = (android.widget.RelativeLayout) bindings[5];
        this.layout5.setTag(null);
        this.iconView6 = (android.widget.ImageView) bindings[6];
        this.iconView6.setTag(null);
        this.progress7 = (android.widget.ProgressBar) bindings[7];
        this.progress7.setTag(null);
        this.layout8 = (android.widget.RelativeLayout) bindings[8];
        this.layout8.setTag(null);
        this.sendCodeConfirm.setTag(null);
        this.tfaCodeSuccessed.setTag(null);
        this.tfaTip.setTag(null);
        this.topToolView.setTag(null);
        this.verifyEmailTip.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnEditDeletedListener(this, 2);
        // These ids are what the _internalCallback methods switch on. 2 and 4 are the delete
        // events of etCodeGoogle and etCodeVerify; 3 and 5 are their complete events.
        mCallback8 = new OnEditCompleteListener(this, 3);
        mCallback9 = new OnEditDeletedListener(this, 4);
        mCallback10 = new OnEditCompleteListener(this, 5);
        mCallback6 = new OnClickListener(this, 1);
        // Marks everything as pending so the first pass sets every view and installs the
        // listeners. The listeners are created just above so they exist when that pass reads them.
        invalidateAll();
    }

    /**
     * Assigns the reset bit rather than ORing it, which drops any field bits already set. Nothing
     * is lost, because every block mask in executeBindings includes 0x80000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // requestRebind schedules executeBindings instead of running it at once; repeated requests
        // before that pass runs are merged into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit remains in mDirtyFlags, that is, between a change being recorded
     * and executeBindings clearing the flags.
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
     * Accepts only variable id 8, the model. Any other id leaves the binding unchanged and returns
     * false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 8.
            setViewModel((com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and only then raises its bit, so the next executeBindings reads the
     * new model. Null is accepted and makes every bound field read as null, false or 0.
     */
    public void setViewModel(@Nullable com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is part of every block mask in executeBindings. A new model therefore has
            // every field reread and every observable listener moved to the new model's fields.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        // Schedules the pass that applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot given at registration and picks the helper that sets the matching
     * dirty bit; a true result tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailblur((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailSendContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTfaEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailLoading((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyEmailTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTfaTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailLoadingVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTfaValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmailEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEmailValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEmailSendEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelEmailLoadingOk((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelTfablur((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 13 :
                return onChangeViewModelTfaLoadingVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelEmailStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTfaLoadingOk((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelTfaStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelTfaLoading((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change and set no bit.
        return false;
    }
    /**
     * Every helper below follows the same rule: only a BR._all notice, which ObservableField.set
     * sends, sets the field's bit. Any other property id returns false and leaves the flags alone.
     * Here slot 0, emailblur, maps to bit 0x1.
     */
    private boolean onChangeViewModelEmailblur(androidx.databinding.ObservableField<java.lang.Object> ViewModelEmailblur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, emailSendContent, bit 0x2. For example, after this fires alone, executeBindings sees
     * dirtyFlags 0x2 and only reapplies the text of btnResentCode.
     */
    private boolean onChangeViewModelEmailSendContent(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailSendContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, tfaEnable, bit 0x4, drives both the enabled state of etCodeGoogle and the visibility
     * of layout8.
     */
    private boolean onChangeViewModelTfaEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTfaEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLoading(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmailLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEmailTip(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyEmailTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTfaTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTfaTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, emailLoadingVisiable, bit 0x40, affects only the visibility of emailCodeSuccessed.
     */
    private boolean onChangeViewModelEmailLoadingVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmailLoadingVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTfaValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTfaValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValue(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailSendEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailSendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLoadingOk(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmailLoadingOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, tfablur, bit 0x1000. Its raw Object value reaches renderEffect on etCodeGoogle
     * without unboxing.
     */
    private boolean onChangeViewModelTfablur(androidx.databinding.ObservableField<java.lang.Object> ViewModelTfablur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTfaLoadingVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTfaLoadingVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTfaLoadingOk(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTfaLoadingOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, tfaStatus, bit 0x10000, checked in executeBindings with mask 0xd0000, which is this
     * bit plus the model and reset bits.
     */
    private boolean onChangeViewModelTfaStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTfaStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, tfaLoading, holds the highest field bit, 0x20000, just below the model bit 0x40000.
     */
    private boolean onChangeViewModelTfaLoading(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTfaLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each field block runs when its own bit, the model bit
     * or the reset bit is set. For example, if only emailValue changed, dirtyFlags is 0x200: only
     * the 0xc0200 block reads emailValue and only etCodeVerify.setContent runs later.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being set raises a fresh bit and causes another pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelEmailblur = null;
        java.lang.String viewModelEmailSendContent = null;
        int viewModelEmailLoadingGet = 0;
        java.lang.Integer viewModelEmailLoadingVisiableGet = null;
        boolean viewModelEmailEnableGet = false;
        java.lang.String viewModelEmailValue = null;
        boolean viewModelEmailSendEnabledGet = false;
        java.lang.Integer viewModelEmailLoadingOkGet = null;
        // The model is read once into a local so every block in this pass works with the same
        // object, even if setViewModel runs meanwhile.
        com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle viewModel = mViewModel;
        Function0Impl3 viewModelBtnGooglePasteKotlinJvm = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTfablur1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmailLoading = null;
        Function0Impl viewModelSendCodeConfirmKotlinJvm = null;
        java.lang.Integer viewModelTfaLoadingVisiableGet = null;
        int viewModelTfaLoadingVisiable1 = 0;
        java.lang.Boolean viewModelTfaEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailSendContentGet1 = null;
        Function0Impl2 viewModelBtnResentCodeKotlinJvm = null;
        Function0Impl4 viewModelEmalPastKotlinJvm = null;
        boolean viewModelEmailStatusGet = false;
        java.lang.Boolean viewModelEmailStatusGet1 = null;
        int viewModelTfaLoadingOkGet = 0;
        java.lang.Integer viewModelTfaLoadingOkGet1 = null;
        boolean viewModelTfaStatusGet = false;
        java.lang.Boolean viewModelTfaStatusGet1 = null;
        int viewModelTipSuccess = 0;
        int viewModelTfaLoadingGet = 0;
        java.lang.Integer viewModelTfaLoadingGet1 = null;
        boolean viewModelTfaEnableGet2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTfaEnable1 = null;
        java.lang.String viewModelTfaValueGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmailLoadingVisiable = null;
        java.lang.Object viewModelTfablurGet = null;
        Function0Impl1 viewModelEmailHelpClickKotlinJvm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTfaTip1 = null;
        java.lang.Integer viewModelEmailLoadingGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyEmailTip1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailSendEnabled = null;
        java.lang.Boolean viewModelEmailSendEnableGet1 = null;
        int viewModelEmailLoadingOk = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailValue1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTfaLoadingVisiable = null;
        int viewModelEmailLoadingVisiable1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailStatus = null;
        java.lang.String viewModelTfaTipGet = null;
        java.lang.Boolean viewModelEmailEnableGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTfaStatus = null;
        java.lang.String viewModelVerifyEmailTipGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTfaLoading = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTfaLoadingOk = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTfaValue1 = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelEmailblur1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmailLoadingOk1 = null;

        // 0xfffff covers all 20 bits. When none are set there is nothing to read, and every apply
        // step below is skipped as well, since each of their masks lies inside 0xfffff.
        if ((dirtyFlags & 0xfffffL) != 0) {


            if ((dirtyFlags & 0xc0001L) != 0) {
                    // read viewModel.emailblur
                    viewModelEmailblur1 = null;
                if (viewModel != null) {
                    // read viewModel.emailblur
                    viewModelEmailblur1 = viewModel.getEmailblur();
                }
                // updateRegistration moves the slot 0 listener to the current observable and drops
                // it from the previous one. With a null model it receives null and only drops the
                // old listener.
                updateRegistration(0, viewModelEmailblur1);


                // A null model or a null observable leaves emailblur null, and that null is passed
                // unchanged to renderEffect.
                if (viewModelEmailblur1 != null) {
                    // read viewModel.emailblur.get()
                    viewModelEmailblur = viewModelEmailblur1.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read viewModel.emailSendContent
                    viewModelEmailSendContentGet1 = null;
                if (viewModel != null) {
                    // read viewModel.emailSendContent
                    viewModelEmailSendContentGet1 = viewModel.getEmailSendContent();
                }
                updateRegistration(1, viewModelEmailSendContentGet1);


                if (viewModelEmailSendContentGet1 != null) {
                    // read viewModel.emailSendContent.get()
                    viewModelEmailSendContent = viewModelEmailSendContentGet1.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read viewModel.tfaEnable
                    viewModelTfaEnable1 = null;
                if (viewModel != null) {
                    // read viewModel.tfaEnable
                    viewModelTfaEnable1 = viewModel.getTfaEnable();
                }
                updateRegistration(2, viewModelTfaEnable1);


                // safeUnbox turns a missing Boolean into false, so the enable adapter for
                // etCodeGoogle gets false when tfaEnable is null. bindVisible for layout8 receives
                // the boxed value itself, which may be null.
                if (viewModelTfaEnable1 != null) {
                    // read viewModel.tfaEnable.get()
                    viewModelTfaEnable = viewModelTfaEnable1.get();
                }
                // read safe unbox viewModel.tfaEnable.get()
                viewModelTfaEnableGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTfaEnable);
            }
            // For Integer fields safeUnbox turns null into 0. Passed to setVisibility, 0 is
            // View.VISIBLE, so a null emailLoading shows progress15.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read viewModel.emailLoading
                    viewModelEmailLoading = null;
                if (viewModel != null) {
                    // read viewModel.emailLoading
                    viewModelEmailLoading = viewModel.getEmailLoading();
                }
                updateRegistration(3, viewModelEmailLoading);


                if (viewModelEmailLoading != null) {
                    // read viewModel.emailLoading.get()
                    viewModelEmailLoadingGet1 = viewModelEmailLoading.get();
                }
                // read safe unbox viewModel.emailLoading.get()
                viewModelEmailLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailLoadingGet1);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    // read viewModel.verifyEmailTip
                    viewModelVerifyEmailTip1 = null;
                if (viewModel != null) {
                    // read viewModel.verifyEmailTip
                    viewModelVerifyEmailTip1 = viewModel.getVerifyEmailTip();
                }
                updateRegistration(4, viewModelVerifyEmailTip1);


                if (viewModelVerifyEmailTip1 != null) {
                    // read viewModel.verifyEmailTip.get()
                    viewModelVerifyEmailTipGet = viewModelVerifyEmailTip1.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read viewModel.tfaTip
                    viewModelTfaTip1 = null;
                if (viewModel != null) {
                    // read viewModel.tfaTip
                    viewModelTfaTip1 = viewModel.getTfaTip();
                }
                updateRegistration(5, viewModelTfaTip1);


                if (viewModelTfaTip1 != null) {
                    // read viewModel.tfaTip.get()
                    viewModelTfaTipGet = viewModelTfaTip1.get();
                }
            }
            // emailLoadingVisiable holds a raw visibility code that goes straight into
            // setVisibility on emailCodeSuccessed, so its value must be one of the View visibility
            // constants.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read viewModel.emailLoadingVisiable
                    viewModelEmailLoadingVisiable = null;
                if (viewModel != null) {
                    // read viewModel.emailLoadingVisiable
                    viewModelEmailLoadingVisiable = viewModel.getEmailLoadingVisiable();
                }
                updateRegistration(6, viewModelEmailLoadingVisiable);


                if (viewModelEmailLoadingVisiable != null) {
                    // read viewModel.emailLoadingVisiable.get()
                    viewModelEmailLoadingVisiableGet = viewModelEmailLoadingVisiable.get();
                }
                // read safe unbox viewModel.emailLoadingVisiable.get()
                viewModelEmailLoadingVisiable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailLoadingVisiableGet);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read viewModel.tfaValue
                    viewModelTfaValue1 = null;
                if (viewModel != null) {
                    // read viewModel.tfaValue
                    viewModelTfaValue1 = viewModel.getTfaValue();
                }
                updateRegistration(7, viewModelTfaValue1);


                if (viewModelTfaValue1 != null) {
                    // read viewModel.tfaValue.get()
                    viewModelTfaValueGet = viewModelTfaValue1.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    // read viewModel.emailEnable
                    viewModelEmailEnable = null;
                if (viewModel != null) {
                    // read viewModel.emailEnable
                    viewModelEmailEnable = viewModel.getEmailEnable();
                }
                updateRegistration(8, viewModelEmailEnable);


                if (viewModelEmailEnable != null) {
                    // read viewModel.emailEnable.get()
                    viewModelEmailEnableGet1 = viewModelEmailEnable.get();
                }
                // read safe unbox viewModel.emailEnable.get()
                viewModelEmailEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailEnableGet1);
            }
            // These values are not observable, so they are refreshed only when the model bit or
            // the reset bit is set. A later change to tipSuccess inside the same model does not
            // reach the icons until one of those bits is raised.
            if ((dirtyFlags & 0xc0000L) != 0) {

                // With a null model this block assigns nothing. The locals stay null, and the
                // click adapters and setCustomText later receive null function values.
                if (viewModel != null) {
                    // read viewModel::sendCodeConfirm
                    viewModelSendCodeConfirmKotlinJvm = (((mViewModelSendCodeConfirmKotlinJvmFunctionsFunction0 == null) ? (mViewModelSendCodeConfirmKotlinJvmFunctionsFunction0 = new Function0Impl()) : (mViewModelSendCodeConfirmKotlinJvmFunctionsFunction0)).setValue(viewModel));
                    // read viewModel::emailHelpClick
                    viewModelEmailHelpClickKotlinJvm = (((mViewModelEmailHelpClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelEmailHelpClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : (mViewModelEmailHelpClickKotlinJvmFunctionsFunction0)).setValue(viewModel));
                    // read viewModel::btnResentCode
                    viewModelBtnResentCodeKotlinJvm = (((mViewModelBtnResentCodeKotlinJvmFunctionsFunction0 == null) ? (mViewModelBtnResentCodeKotlinJvmFunctionsFunction0 = new Function0Impl2()) : (mViewModelBtnResentCodeKotlinJvmFunctionsFunction0)).setValue(viewModel));
                    // read viewModel.tipSuccess
                    viewModelTipSuccess = viewModel.getTipSuccess();
                    // read viewModel::btnGooglePaste
                    viewModelBtnGooglePasteKotlinJvm = (((mViewModelBtnGooglePasteKotlinJvmFunctionsFunction0 == null) ? (mViewModelBtnGooglePasteKotlinJvmFunctionsFunction0 = new Function0Impl3()) : (mViewModelBtnGooglePasteKotlinJvmFunctionsFunction0)).setValue(viewModel));
                    // read viewModel::emalPast
                    viewModelEmalPastKotlinJvm = (((mViewModelEmalPastKotlinJvmFunctionsFunction0 == null) ? (mViewModelEmalPastKotlinJvmFunctionsFunction0 = new Function0Impl4()) : (mViewModelEmalPastKotlinJvmFunctionsFunction0)).setValue(viewModel));
                }
            }
            // emailValue becomes the content of etCodeVerify; with no model, or a null observable,
            // null is passed.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read viewModel.emailValue
                    viewModelEmailValue1 = null;
                if (viewModel != null) {
                    // read viewModel.emailValue
                    viewModelEmailValue1 = viewModel.getEmailValue();
                }
                updateRegistration(9, viewModelEmailValue1);


                if (viewModelEmailValue1 != null) {
                    // read viewModel.emailValue.get()
                    viewModelEmailValue = viewModelEmailValue1.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read viewModel.emailSendEnabled
                    viewModelEmailSendEnabled = null;
                if (viewModel != null) {
                    // read viewModel.emailSendEnabled
                    viewModelEmailSendEnabled = viewModel.getEmailSendEnabled();
                }
                updateRegistration(10, viewModelEmailSendEnabled);


                if (viewModelEmailSendEnabled != null) {
                    // read viewModel.emailSendEnabled.get()
                    viewModelEmailSendEnableGet1 = viewModelEmailSendEnabled.get();
                }
                // read safe unbox viewModel.emailSendEnabled.get()
                viewModelEmailSendEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailSendEnableGet1);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read viewModel.emailLoadingOk
                    viewModelEmailLoadingOk1 = null;
                if (viewModel != null) {
                    // read viewModel.emailLoadingOk
                    viewModelEmailLoadingOk1 = viewModel.getEmailLoadingOk();
                }
                updateRegistration(11, viewModelEmailLoadingOk1);


                if (viewModelEmailLoadingOk1 != null) {
                    // read viewModel.emailLoadingOk.get()
                    viewModelEmailLoadingOkGet = viewModelEmailLoadingOk1.get();
                }
                // read safe unbox viewModel.emailLoadingOk.get()
                viewModelEmailLoadingOk = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailLoadingOkGet);
            }
            // tfablur is read as an untyped Object because renderEffect accepts it as one; no
            // unboxing or default applies here.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read viewModel.tfablur
                    viewModelTfablur1 = null;
                if (viewModel != null) {
                    // read viewModel.tfablur
                    viewModelTfablur1 = viewModel.getTfablur();
                }
                updateRegistration(12, viewModelTfablur1);


                if (viewModelTfablur1 != null) {
                    // read viewModel.tfablur.get()
                    viewModelTfablurGet = viewModelTfablur1.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read viewModel.tfaLoadingVisiable
                    viewModelTfaLoadingVisiable = null;
                if (viewModel != null) {
                    // read viewModel.tfaLoadingVisiable
                    viewModelTfaLoadingVisiable = viewModel.getTfaLoadingVisiable();
                }
                updateRegistration(13, viewModelTfaLoadingVisiable);


                if (viewModelTfaLoadingVisiable != null) {
                    // read viewModel.tfaLoadingVisiable.get()
                    viewModelTfaLoadingVisiableGet = viewModelTfaLoadingVisiable.get();
                }
                // read safe unbox viewModel.tfaLoadingVisiable.get()
                viewModelTfaLoadingVisiable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTfaLoadingVisiableGet);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read viewModel.emailStatus
                    viewModelEmailStatus = null;
                if (viewModel != null) {
                    // read viewModel.emailStatus
                    viewModelEmailStatus = viewModel.getEmailStatus();
                }
                updateRegistration(14, viewModelEmailStatus);


                if (viewModelEmailStatus != null) {
                    // read viewModel.emailStatus.get()
                    viewModelEmailStatusGet1 = viewModelEmailStatus.get();
                }
                // read safe unbox viewModel.emailStatus.get()
                viewModelEmailStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailStatusGet1);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read viewModel.tfaLoadingOk
                    viewModelTfaLoadingOk = null;
                if (viewModel != null) {
                    // read viewModel.tfaLoadingOk
                    viewModelTfaLoadingOk = viewModel.getTfaLoadingOk();
                }
                updateRegistration(15, viewModelTfaLoadingOk);


                if (viewModelTfaLoadingOk != null) {
                    // read viewModel.tfaLoadingOk.get()
                    viewModelTfaLoadingOkGet1 = viewModelTfaLoadingOk.get();
                }
                // read safe unbox viewModel.tfaLoadingOk.get()
                viewModelTfaLoadingOkGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTfaLoadingOkGet1);
            }
            if ((dirtyFlags & 0xd0000L) != 0) {

                    // read viewModel.tfaStatus
                    viewModelTfaStatus = null;
                if (viewModel != null) {
                    // read viewModel.tfaStatus
                    viewModelTfaStatus = viewModel.getTfaStatus();
                }
                updateRegistration(16, viewModelTfaStatus);


                if (viewModelTfaStatus != null) {
                    // read viewModel.tfaStatus.get()
                    viewModelTfaStatusGet1 = viewModelTfaStatus.get();
                }
                // read safe unbox viewModel.tfaStatus.get()
                viewModelTfaStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTfaStatusGet1);
            }
            // Mask 0xe0000 is the tfaLoading bit plus the model and reset bits; the unboxed value
            // later sets the visibility of progress7.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    // read viewModel.tfaLoading
                    viewModelTfaLoading = null;
                if (viewModel != null) {
                    // read viewModel.tfaLoading
                    viewModelTfaLoading = viewModel.getTfaLoading();
                }
                updateRegistration(17, viewModelTfaLoading);


                if (viewModelTfaLoading != null) {
                    // read viewModel.tfaLoading.get()
                    viewModelTfaLoadingGet1 = viewModelTfaLoading.get();
                }
                // read safe unbox viewModel.tfaLoading.get()
                viewModelTfaLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTfaLoadingGet1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0000L) != 0) {
            // The click adapters receive the cached wrappers cast to Kotlin Function0. A tap then
            // calls the matching method on the model stored in that wrapper.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.btnGooglePaste, (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelBtnGooglePasteKotlinJvm);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.btnPaste, (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelEmalPastKotlinJvm);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.btnResentCode, (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelBtnResentCodeKotlinJvm);
            // The emailHelp text is built from the unreceived_email and need_help string
            // resources, with the emailHelpClick wrapper passed along as the action. Like the
            // clicks above, it is reapplied only with the model or reset bit.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.emailHelp, this.emailHelp.getResources().getString(R.string.unreceived_email), this.emailHelp.getResources().getString(R.string.need_help), (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelEmailHelpClickKotlinJvm, null, null, true);
            // Both status icons take the same tint value, tipSuccess.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.tintColor(this.iconView14, viewModelTipSuccess);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.tintColor(this.iconView6, viewModelTipSuccess);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.sendCodeConfirm, (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelSendCodeConfirmKotlinJvm);
        }
        // btnResentCode takes its enabled state from emailSendEnabled and its text from
        // emailSendContent. Each has its own bit, so a text update does not reapply the enabled
        // state, and the reverse.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.btnResentCode.setEnabled(viewModelEmailSendEnabledGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResentCode, viewModelEmailSendContent);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.emailCodeSuccessed.setVisibility(viewModelEmailLoadingVisiable1);
        }
        // emailEnable drives three views at once. emailTip and layout16 get the boxed value for
        // visibility, while etCodeVerify gets the unboxed value for enabling, with null read as
        // false.
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.emailTip, viewModelEmailEnableGet1);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.enable(this.etCodeVerify, viewModelEmailEnableGet);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.layout16, viewModelEmailEnableGet1);
        }
        // Listener installation depends on the reset bit alone, so it happens on the first pass
        // and after invalidateAll, not on setViewModel. The callbacks read mViewModel when they
        // fire, so they need no reinstall when the model changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.etCodeGoogle.setOnDeletedListener(mCallback7);
            this.etCodeGoogle.setOnEditCompleteListener(mCallback8);
            this.etCodeVerify.setOnDeletedListener(mCallback9);
            this.etCodeVerify.setOnEditCompleteListener(mCallback10);
            this.topToolView.setBackClicker(mCallback6);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // etCodeGoogle shows tfaValue. Edits travel back to the model through the delete and
            // complete callbacks, and the model pushes text here through this field.
            this.etCodeGoogle.setContent(viewModelTfaValueGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.enable(this.etCodeGoogle, viewModelTfaEnableGet2);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.layout8, viewModelTfaEnable);
        }
        // renderEffect receives tfablur as an untyped Object; how it is applied is decided by that
        // adapter.
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.renderEffect(this.etCodeGoogle, viewModelTfablurGet);
        }
        // setRightStatus receives tfaStatus unboxed, with null read as false.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.etCodeGoogle.setRightStatus(viewModelTfaStatusGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.etCodeVerify.setContent(viewModelEmailValue);
        }
        // The email box mirrors the authenticator box: emailValue gives its content above,
        // emailblur feeds renderEffect here, and emailStatus feeds setRightStatus next.
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.renderEffect(this.etCodeVerify, viewModelEmailblur);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.etCodeVerify.setRightStatus(viewModelEmailStatusGet);
        }
        // layout13 and layout5 take emailLoadingOk and tfaLoadingOk as visibility codes.
        // progress15 and progress7 take emailLoading and tfaLoading the same way, each with null
        // read as 0.
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.layout13.setVisibility(viewModelEmailLoadingOk);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.progress15.setVisibility(viewModelEmailLoadingGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.layout5.setVisibility(viewModelTfaLoadingOkGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.progress7.setVisibility(viewModelTfaLoadingGet);
        }
        // tfaCodeSuccessed uses tfaLoadingVisiable, the counterpart of emailLoadingVisiable for
        // emailCodeSuccessed.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.tfaCodeSuccessed.setVisibility(viewModelTfaLoadingVisiable1);
        }
        // Both tip texts go through TextViewBindingAdapter.setText, which leaves the view
        // untouched when the new text equals the current one.
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfaTip, viewModelTfaTipGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyEmailTip, viewModelVerifyEmailTipGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnEditDeleted(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // argument of viewModel.onTFAChanged(value)
        java.lang.String viewModelValue = null;
        // viewModel
        com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // argument of viewModel.onEmailChanged(value)
        java.lang.String viewModelValue1 = callbackArg_0;


        // viewModel != null
        viewModelJavaLangObjectNull1 = (viewModel) != (null);

        // Handles delete events from both code boxes. Id 2 passes the callback string to
        // onTFAChanged and id 4 passes it to onEmailChanged. Other ids do nothing, and with no
        // model the event is dropped.
        switch(sourceId) {
            // Both branches test the same local model, so rechecking it here gives the same answer
            // as the earlier check.
            case 2: {
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {


                    viewModelValue = (callbackArg_0);

                    viewModel.onTFAChanged(viewModelValue);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull1) {



                    viewModel.onEmailChanged(viewModelValue1);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnEditComplete(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // argument of viewModel.onTFAComplete(value)
        java.lang.String viewModelValue = null;
        // viewModel
        com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // argument of viewModel.onEmailComplete(value)
        java.lang.String viewModelValue1 = callbackArg_0;


        // viewModel != null
        viewModelJavaLangObjectNull1 = (viewModel) != (null);

        // Handles complete events. Id 3 passes the etCodeGoogle string to onTFAComplete and id 5
        // passes the etCodeVerify string to onEmailComplete. Other ids, and any event while no
        // model is set, are ignored.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {


                    viewModelValue = (callbackArg_0);

                    viewModel.onTFAComplete(viewModelValue);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull1) {



                    viewModel.onEmailComplete(viewModelValue1);
                }
                break;
            }
        }
    }
    /**
     * Back click from topToolView. sourceId is not examined, so any click routed here calls back()
     * on the current model, if one is set; mCallback6 is the only click listener created in this
     * class.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.back()
        // viewModel
        com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.back();
        }
    }

    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        /**
         * The model this wrapper forwards to, replaced on each setValue call.
         */
        private com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value;
        /**
         * Returns this only for a non-null model. A null model yields null, so the adapter gets no
         * action instead of a wrapper whose invoke would dereference null.
         */
        public Function0Impl setValue(com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            // Forwards the tap to sendCodeConfirm on the stored model; null stands in for the Unit
            // result.
            this.value.sendCodeConfirm();
            return null;
        }
    }
    /**
     * Same wrapper pattern, forwarding to emailHelpClick; its only user is the setCustomText call
     * for emailHelp in executeBindings.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<Unit> {
        private com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.emailHelpClick();
            return null;
        }
    }
    /**
     * Same wrapper pattern, forwarding to btnResentCode; it is attached to the view of the same
     * name.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<Unit> {
        private com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value;
        public Function0Impl2 setValue(com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.btnResentCode();
            return null;
        }
    }
    /**
     * Same wrapper pattern, forwarding to btnGooglePaste; it is attached to the view of the same
     * name.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<Unit> {
        private com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value;
        public Function0Impl3 setValue(com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.btnGooglePaste();
            return null;
        }
    }
    /**
     * Same wrapper pattern, forwarding to emalPast; it is attached to the btnPaste view, not to a
     * view of the same name.
     */
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<Unit> {
        private com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value;
        public Function0Impl4 setValue(com.ixberel.exchange.widget.popwindows.viewModle.LoginCodeTFANewDeviceViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.emalPast();
            return null;
        }
    }
}
