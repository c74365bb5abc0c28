/*
 * Binds a SafeSetViewModel to the security settings screen. It looks up the layout's views once,
 * then on each rebind reads the view model's ObservableFields and pushes text, colors, icons,
 * visibility, checked state and tap handlers into those views. Changes travel through a dirty-bit
 * mask, mDirtyFlags: onFieldChange and setViewModel set bits, and executeBindings snapshots and
 * clears the mask, reads only the fields whose bits are set and updates only the views that depend
 * on them. Thirteen small Function0 wrappers forward taps to view-model methods, and a
 * pull-to-refresh listener comes back through _internalCallbackOnChange to reload the view model's
 * data.
 */
package com.ixberel.exchange.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps one dirty bit per observed field. Bits 0 to 17 follow the view model's ObservableFields in
 * the order of the onFieldChange cases, bit 18 (0x40000) marks a new view model, and bit 19
 * (0x80000) marks a full invalidation. Bits 20 and 21 are set only on executeBindings' local copy
 * to pick a branch of the account-manager expression. The class also implements the refresh
 * callback's Listener, so refresh events arrive at this object directly.
 */
public class ActivitySafeSettingBindingImpl extends ActivitySafeSettingBinding implements com.ixberel.exchange.generated.callback.InverseBindingListener.Listener {

    /**
     * Passed to mapBindings as null, so no include table is used while the views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance, since the slot layout is the
     * same for each inflation of this screen.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found only by id to fixed slots 26 to 54 of the bindings array;
        // slots 0 to 25 come from views tagged in the layout. Any new entry needs a slot below 55,
        // the array size passed by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 26);
        sViewsWithIds.put(R.id.securityTip, 27);
        sViewsWithIds.put(R.id.safeSetTFATipIv, 28);
        sViewsWithIds.put(R.id.safeGoogleTitle, 29);
        sViewsWithIds.put(R.id.safePasskeyTipIv, 30);
        sViewsWithIds.put(R.id.safePasskeyTitle, 31);
        sViewsWithIds.put(R.id.ivPasskey, 32);
        sViewsWithIds.put(R.id.ivCodeStart, 33);
        sViewsWithIds.put(R.id.antiCodeTitle, 34);
        sViewsWithIds.put(R.id.ivCodeEnd, 35);
        sViewsWithIds.put(R.id.ivAppLock, 36);
        sViewsWithIds.put(R.id.appLock, 37);
        sViewsWithIds.put(R.id.ivAppLockEnd, 38);
        sViewsWithIds.put(R.id.safePSDTitleIv, 39);
        sViewsWithIds.put(R.id.safePSDTitle, 40);
        sViewsWithIds.put(R.id.safeSetPSDTitleIv, 41);
        sViewsWithIds.put(R.id.safeSetPSDTitle, 42);
        sViewsWithIds.put(R.id.safeEmailLL, 43);
        sViewsWithIds.put(R.id.safeEmailTitleIv, 44);
        sViewsWithIds.put(R.id.safeEmailTitle, 45);
        sViewsWithIds.put(R.id.safeEmailStatusIV, 46);
        sViewsWithIds.put(R.id.safePhoneNumberIv, 47);
        sViewsWithIds.put(R.id.safePhoneNumber, 48);
        sViewsWithIds.put(R.id.safeDeviceManagerIv, 49);
        sViewsWithIds.put(R.id.safeDeviceManagerCancel, 50);
        sViewsWithIds.put(R.id.safeAccountCancelIv, 51);
        sViewsWithIds.put(R.id.safeAccountCancel, 52);
        sViewsWithIds.put(R.id.safeFreezeTitleIv, 53);
        sViewsWithIds.put(R.id.safeFreezeTitle, 54);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the header layout whose root sits in bindings[25]; it is null when that slot
     * holds no view, so any use must check it first.
     */
    @Nullable
    private final RefreshHeaderBinding mboundView1;
    /**
     * Container views from slots 10, 14, 17, 19, 20, 21 and 22 that have no id-based field in the
     * base class; they receive tap handlers or visibility in executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final ConstraintLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    /**
     * Shows the SpannableStringBuilder from safeGradeNotice, passed as a CharSequence so its
     * styling travels with it.
     */
    @NonNull
    private final MyTextView mboundView7;
    // listeners
    @Nullable
    private final androidx.databinding.InverseBindingListener mCallback36;
    /**
     * Cached tap wrappers, one per view-model action. Each is created on the first rebind that has
     * a view model and afterwards only re-pointed with setValue, so a rebind with a new model
     * reuses the same handler objects.
     */
    private Function0Impl11 mViewModelAccessLogKotlinJvmFunctionsFunction0;
    private Function0Impl5 mViewModelAntiCodeKotlinJvmFunctionsFunction0;
    private Function0Impl9 mViewModelCancleAccountKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelFreezeKotlinJvmFunctionsFunction0;
    private Function0Impl7 mViewModelGotoPasskeyKotlinJvmFunctionsFunction0;
    private Function0Impl6 mViewModelGotoSetAppLockKotlinJvmFunctionsFunction0;
    private Function0Impl10 mViewModelGotoThirdPartyManagerKotlinJvmFunctionsFunction0;
    private Function0Impl8 mViewModelGotoTrustedDevicesActivityKotlinJvmFunctionsFunction0;
    private Function0Impl4 mViewModelPerfectSecurityKotlinJvmFunctionsFunction0;
    private Function0Impl12 mViewModelSafeAddressKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelSafePsdKotlinJvmFunctionsFunction0;
    private Function0Impl3 mViewModelSafeSetPsdKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelSafeSetTfaKotlinJvmFunctionsFunction0;

    /**
     * Collects the 55 view slots from the inflated root, tagged views plus the ids in
     * sViewsWithIds, and hands them to the private constructor.
     */
    public ActivitySafeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The views are handed over positionally, so their order is the contract with the base class.
     */
    private ActivitySafeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed to the base class is the number of local observable ids, 0 to 17, used by
        // updateRegistration and onFieldChange. The casts below must follow the base constructor's
        // parameter order exactly: a swapped slot either fails at runtime with a
        // ClassCastException or silently binds the wrong view of the same type.
        super(bindingComponent, root, 18
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[34]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[13]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[31]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.Switch) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (com.ixberel.exchange.views.TopToolView) bindings[26]
            );
        // Clearing the tags removes the markers that were used to find these views in the layout,
        // so the views carry no leftover binding tags.
        this.RlsafeAccountCancel.setTag(null);
        this.antiCodeLL.setTag(null);
        this.antiCodeStatusIV.setTag(null);
        this.antiCodeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 25 holds the header's root view when the layout has one; RefreshHeaderBinding.bind
        // wraps it in its own binding.
        Object childBinding = bindings[25];
        this.mboundView1 = childBinding != null ? RefreshHeaderBinding.bind((View) childBinding) : null;
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.safeAddressMGLL.setTag(null);
        this.safeFreeze.setTag(null);
        this.safeGoogleLL.setTag(null);
        this.safePSDLL.setTag(null);
        this.safeRefresh.setTag(null);
        this.safeSetPSDLL.setTag(null);
        this.safeSetTFATip.setTag(null);
        this.securityStatusEnable.setTag(null);
        this.securityStatusIcon.setTag(null);
        this.securityStatusTip.setTag(null);
        this.securityStatusTipIcon.setTag(null);
        this.tip1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback36 = new InverseBindingListener(this, 1);
        // Sets only bit 19 and schedules the first rebind. Every view-update mask in
        // executeBindings contains 0x80000, so that single bit makes the first pass read every
        // field and set every view, including the refresh setup that is guarded by 0x80000 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each read and write of mDirtyFlags in this class holds this object's lock, so a change
        // can be recorded while a rebind is taking its snapshot.
        synchronized(this) {
                // Replaces the whole mask rather than OR-ing into it; any pending field bits are
                // dropped, but bit 19 already selects every binding, so nothing is skipped.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pending rebind; bits 20 and 21 exist only in executeBindings' local
        // copy and never appear in the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts and is the same id that setViewModel
        // passes to notifyPropertyChanged; any other id leaves nothing set and is reported with
        // false.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Observers of this binding learn that variable 8 changed before the rebind is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecurityGradeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTrustedDevicesVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPerfectSecurityVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowsafeAdress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAntiCodeImageVisiable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSecurityStatusTipColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSecurityStatusTipIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowAntiCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowSafePsd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSecurityStepIv((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSafeAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowGoogle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSafeGradeNotice((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 13 :
                return onChangeViewModelSetTfaIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelAntiCodeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAccountManger((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelSafeGradeNoticeIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowSafeSetPsd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value is replaced, so only that sets
     * bit 0 (0x1); any other property id is ignored and returns false. Bit 0 drives the text of
     * securityStatusTip. The handlers below share this shape, each with the next bit up to
     * 0x20000.
     */
    private boolean onChangeViewModelSecurityGradeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecurityGradeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives mboundView20's raw visibility value.
     */
    private boolean onChangeViewModelIsShowTrustedDevicesVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowTrustedDevicesVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives securityStatusEnable's raw visibility value.
     */
    private boolean onChangeViewModelPerfectSecurityVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPerfectSecurityVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives mboundView17 through bindVisible.
     */
    private boolean onChangeViewModelIsShowsafeAdress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowsafeAdress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives antiCodeStatusIV's raw visibility value.
     */
    private boolean onChangeViewModelAntiCodeImageVisiable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAntiCodeImageVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the text color of securityStatusTip, sharing that view with bit 0.
     */
    private boolean onChangeViewModelSecurityStatusTipColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecurityStatusTipColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the image of securityStatusTipIcon.
     */
    private boolean onChangeViewModelSecurityStatusTipIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecurityStatusTipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives antiCodeLL through bindVisible.
     */
    private boolean onChangeViewModelIsShowAntiCode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAntiCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives safePSDLL through bindVisible.
     */
    private boolean onChangeViewModelIsShowSafePsd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSafePsd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives the image of securityStatusIcon.
     */
    private boolean onChangeViewModelSecurityStepIv(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecurityStepIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives RlsafeAccountCancel's visibility and also feeds the combined value
     * that shows or hides mboundView21.
     */
    private boolean onChangeViewModelSafeAccount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSafeAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives safeGoogleLL through bindVisible.
     */
    private boolean onChangeViewModelIsShowGoogle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives the styled text of mboundView7.
     */
    private boolean onChangeViewModelSafeGradeNotice(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelSafeGradeNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives the checked state of the safeSetTFATip switch.
     */
    private boolean onChangeViewModelSetTfaIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSetTfaIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) drives the text of antiCodeValue.
     */
    private boolean onChangeViewModelAntiCodeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelAntiCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives mboundView22's visibility and, together with bit 10, mboundView21's.
     */
    private boolean onChangeViewModelAccountManger(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAccountManger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives the image of tip1.
     */
    private boolean onChangeViewModelSafeGradeNoticeIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSafeGradeNoticeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives safeSetPSDLL through bindVisible.
     */
    private boolean onChangeViewModelIsShowSafeSetPsd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSafeSetPsd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: snapshot the dirty bits, read the view-model values those bits
     * select, then write only the views whose masks are dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the field under the lock means a field that changes while views are
        // being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below sees the same model even if setViewModel
        // runs during this pass.
        SafeSetViewModel viewModel = mViewModel;
        Function0Impl viewModelSafeSetTfa = null;
        Function0Impl1 viewModelSafePsd = null;
        Function0Impl2 viewModelFreeze = null;
        Function0Impl3 viewModelSafeSetPsd = null;
        Function0Impl4 viewModelPerfectSecurity = null;
        Function0Impl5 viewModelAntiCode = null;
        Function0Impl6 viewModelGotoSetAppLock = null;
        Function0Impl7 viewModelGotoPasskey = null;
        Function0Impl8 viewModelGotoTrustedDevices = null;
        Function0Impl9 viewModelCancleAccount = null;
        Function0Impl10 viewModelGotoThirdPartyManager = null;
        Function0Impl11 viewModelAccessLog = null;
        Function0Impl12 viewModelSafeAddress = null;
        // These defaults stand when a block is skipped or the model or field is null: null for
        // objects, 0 for ints, false for booleans. Each value reaches its view only under a mask
        // that its own read block also covers, so a default from a skipped read is never written.
        String viewModelSecurityGradeTextGet = null;
        int viewModelIsShowTrustedDevicesVisiableGet = 0;
        int viewModelPerfectSecurityVisiableGet = 0;
        Boolean viewModelIsShowsafeAdressGet = null;
        int viewModelAntiCodeImageVisiableGet = 0;
        int viewModelSecurityStatusTipColorGet = 0;
        int viewModelSecurityStatusTipIconGet = 0;
        Boolean viewModelIsShowAntiCodeGet = null;
        Boolean viewModelIsShowSafePsdGet = null;
        int viewModelSecurityStepIvGet = 0;
        ObservableField<Boolean> viewModelSafeAccount = null;
        Boolean viewModelSafeAccountGet = null;
        Boolean viewModelIsShowGoogleGet = null;
        SpannableStringBuilder viewModelSafeGradeNoticeGet = null;
        boolean viewModelSetTfaIsCheckedGet = false;
        String viewModelAntiCodeValueGet = null;
        Boolean viewModelAccountMangerGet = null;
        boolean viewModelAccountMangerGetBoolean = false;
        int viewModelSafeGradeNoticeIconGet = 0;
        Boolean viewModelIsShowSafeSetPsdGet = null;
        // accountManger.get() ? true : safe(safeAccount.get())
        boolean accountMangerOrSafeAccount = false;

        // 0xfffff covers bits 0 to 19, the only bits the field can hold; bits 20 and 21 are added
        // inside this block.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Tap wrappers are refreshed only when the model changed or on full invalidation;
            // field changes leave them alone. With a null model the locals stay null, so the tap
            // bindings below receive null handlers.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                // Each wrapper is created lazily once, then setValue re-points it at the current
                // model and returns it.
                if (mViewModelSafeSetTfaKotlinJvmFunctionsFunction0 == null) {
                    mViewModelSafeSetTfaKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                viewModelSafeSetTfa = mViewModelSafeSetTfaKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelSafePsdKotlinJvmFunctionsFunction0 == null) {
                    mViewModelSafePsdKotlinJvmFunctionsFunction0 = new Function0Impl1();
                }
                viewModelSafePsd = mViewModelSafePsdKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelFreezeKotlinJvmFunctionsFunction0 == null) {
                    mViewModelFreezeKotlinJvmFunctionsFunction0 = new Function0Impl2();
                }
                viewModelFreeze = mViewModelFreezeKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelSafeSetPsdKotlinJvmFunctionsFunction0 == null) {
                    mViewModelSafeSetPsdKotlinJvmFunctionsFunction0 = new Function0Impl3();
                }
                viewModelSafeSetPsd = mViewModelSafeSetPsdKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelPerfectSecurityKotlinJvmFunctionsFunction0 == null) {
                    mViewModelPerfectSecurityKotlinJvmFunctionsFunction0 = new Function0Impl4();
                }
                viewModelPerfectSecurity = mViewModelPerfectSecurityKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelAntiCodeKotlinJvmFunctionsFunction0 == null) {
                    mViewModelAntiCodeKotlinJvmFunctionsFunction0 = new Function0Impl5();
                }
                viewModelAntiCode = mViewModelAntiCodeKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelGotoSetAppLockKotlinJvmFunctionsFunction0 == null) {
                    mViewModelGotoSetAppLockKotlinJvmFunctionsFunction0 = new Function0Impl6();
                }
                viewModelGotoSetAppLock = mViewModelGotoSetAppLockKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelGotoPasskeyKotlinJvmFunctionsFunction0 == null) {
                    mViewModelGotoPasskeyKotlinJvmFunctionsFunction0 = new Function0Impl7();
                }
                viewModelGotoPasskey = mViewModelGotoPasskeyKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelGotoTrustedDevicesActivityKotlinJvmFunctionsFunction0 == null) {
                    mViewModelGotoTrustedDevicesActivityKotlinJvmFunctionsFunction0 = new Function0Impl8();
                }
                viewModelGotoTrustedDevices = mViewModelGotoTrustedDevicesActivityKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelCancleAccountKotlinJvmFunctionsFunction0 == null) {
                    mViewModelCancleAccountKotlinJvmFunctionsFunction0 = new Function0Impl9();
                }
                viewModelCancleAccount = mViewModelCancleAccountKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelGotoThirdPartyManagerKotlinJvmFunctionsFunction0 == null) {
                    mViewModelGotoThirdPartyManagerKotlinJvmFunctionsFunction0 = new Function0Impl10();
                }
                viewModelGotoThirdPartyManager = mViewModelGotoThirdPartyManagerKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelAccessLogKotlinJvmFunctionsFunction0 == null) {
                    mViewModelAccessLogKotlinJvmFunctionsFunction0 = new Function0Impl11();
                }
                viewModelAccessLog = mViewModelAccessLogKotlinJvmFunctionsFunction0.setValue(viewModel);
                if (mViewModelSafeAddressKotlinJvmFunctionsFunction0 == null) {
                    mViewModelSafeAddressKotlinJvmFunctionsFunction0 = new Function0Impl12();
                }
                viewModelSafeAddress = mViewModelSafeAddressKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
            // Each mask pairs the field's own bit with bits 18 and 19, so a field is re-read when
            // it changes, when the model is replaced or on a full invalidation.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    ObservableField<String> viewModelSecurityGradeText = null;
                    if (viewModel != null) {
                        // read viewModel.securityGradeText
                        viewModelSecurityGradeText = viewModel.getSecurityGradeText();
                    }
                    // Registering again moves the listener to whatever ObservableField the current
                    // model returns, or removes it when that is null; this listener is what later
                    // calls onFieldChange with local id 0.
                    updateRegistration(0, viewModelSecurityGradeText);

                    if (viewModelSecurityGradeText != null) {
                        // read viewModel.securityGradeText.get()
                        viewModelSecurityGradeTextGet = viewModelSecurityGradeText.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    ObservableField<Integer> viewModelIsShowTrustedDevicesVisiable = null;
                    if (viewModel != null) {
                        // read viewModel.isShowTrustedDevicesVisiable
                        viewModelIsShowTrustedDevicesVisiable = viewModel.isShowTrustedDevicesVisiable();
                    }
                    updateRegistration(1, viewModelIsShowTrustedDevicesVisiable);

                    // read safe(viewModel.isShowTrustedDevicesVisiable.get())
                    viewModelIsShowTrustedDevicesVisiableGet = ViewDataBinding.safeUnbox(viewModelIsShowTrustedDevicesVisiable != null
                            ? viewModelIsShowTrustedDevicesVisiable.get() : null);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    ObservableField<Integer> viewModelPerfectSecurityVisiable = null;
                    if (viewModel != null) {
                        // read viewModel.perfectSecurityVisiable
                        viewModelPerfectSecurityVisiable = viewModel.getPerfectSecurityVisiable();
                    }
                    updateRegistration(2, viewModelPerfectSecurityVisiable);

                    // read safe(viewModel.perfectSecurityVisiable.get())
                    viewModelPerfectSecurityVisiableGet = ViewDataBinding.safeUnbox(viewModelPerfectSecurityVisiable != null
                            ? viewModelPerfectSecurityVisiable.get() : null);
            }
            // The Boolean stays boxed, possibly null, and is passed unchanged to bindVisible.
            if ((dirtyFlags & 0xc0008L) != 0) {
                    ObservableField<Boolean> viewModelIsShowsafeAdress = null;
                    if (viewModel != null) {
                        // read viewModel.IsShowsafeAdress
                        viewModelIsShowsafeAdress = viewModel.isShowsafeAdress();
                    }
                    updateRegistration(3, viewModelIsShowsafeAdress);

                    if (viewModelIsShowsafeAdress != null) {
                        // read viewModel.IsShowsafeAdress.get()
                        viewModelIsShowsafeAdressGet = viewModelIsShowsafeAdress.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    ObservableField<Integer> viewModelAntiCodeImageVisiable = null;
                    if (viewModel != null) {
                        // read viewModel.antiCodeImageVisiable
                        viewModelAntiCodeImageVisiable = viewModel.getAntiCodeImageVisiable();
                    }
                    updateRegistration(4, viewModelAntiCodeImageVisiable);

                    // read safe(viewModel.antiCodeImageVisiable.get())
                    viewModelAntiCodeImageVisiableGet = ViewDataBinding.safeUnbox(viewModelAntiCodeImageVisiable != null
                            ? viewModelAntiCodeImageVisiable.get() : null);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    ObservableField<Integer> viewModelSecurityStatusTipColor = null;
                    if (viewModel != null) {
                        // read viewModel.securityStatusTipColor
                        viewModelSecurityStatusTipColor = viewModel.getSecurityStatusTipColor();
                    }
                    updateRegistration(5, viewModelSecurityStatusTipColor);

                    // read safe(viewModel.securityStatusTipColor.get())
                    viewModelSecurityStatusTipColorGet = ViewDataBinding.safeUnbox(viewModelSecurityStatusTipColor != null
                            ? viewModelSecurityStatusTipColor.get() : null);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    ObservableField<Integer> viewModelSecurityStatusTipIcon = null;
                    if (viewModel != null) {
                        // read viewModel.securityStatusTipIcon
                        viewModelSecurityStatusTipIcon = viewModel.getSecurityStatusTipIcon();
                    }
                    updateRegistration(6, viewModelSecurityStatusTipIcon);

                    // read safe(viewModel.securityStatusTipIcon.get())
                    viewModelSecurityStatusTipIconGet = ViewDataBinding.safeUnbox(viewModelSecurityStatusTipIcon != null
                            ? viewModelSecurityStatusTipIcon.get() : null);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    ObservableField<Boolean> viewModelIsShowAntiCode = null;
                    if (viewModel != null) {
                        // read viewModel.isShowAntiCode
                        viewModelIsShowAntiCode = viewModel.isShowAntiCode();
                    }
                    updateRegistration(7, viewModelIsShowAntiCode);

                    if (viewModelIsShowAntiCode != null) {
                        // read viewModel.isShowAntiCode.get()
                        viewModelIsShowAntiCodeGet = viewModelIsShowAntiCode.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    ObservableField<Boolean> viewModelIsShowSafePsd = null;
                    if (viewModel != null) {
                        // read viewModel.isShowSafePsd
                        viewModelIsShowSafePsd = viewModel.isShowSafePsd();
                    }
                    updateRegistration(8, viewModelIsShowSafePsd);

                    if (viewModelIsShowSafePsd != null) {
                        // read viewModel.isShowSafePsd.get()
                        viewModelIsShowSafePsdGet = viewModelIsShowSafePsd.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    ObservableField<Integer> viewModelSecurityStepIv = null;
                    if (viewModel != null) {
                        // read viewModel.securityStepIv
                        viewModelSecurityStepIv = viewModel.getSecurityStepIv();
                    }
                    updateRegistration(9, viewModelSecurityStepIv);

                    // read safe(viewModel.securityStepIv.get())
                    viewModelSecurityStepIvGet = ViewDataBinding.safeUnbox(viewModelSecurityStepIv != null
                            ? viewModelSecurityStepIv.get() : null);
            }
            // viewModelSafeAccount lives at method scope, unlike its siblings, because the
            // accountManger false branch reads it again as a fallback.
            if ((dirtyFlags & 0xc0400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.safeAccount
                        viewModelSafeAccount = viewModel.getSafeAccount();
                    }
                    updateRegistration(10, viewModelSafeAccount);

                    if (viewModelSafeAccount != null) {
                        // read viewModel.safeAccount.get()
                        viewModelSafeAccountGet = viewModelSafeAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    ObservableField<Boolean> viewModelIsShowGoogle = null;
                    if (viewModel != null) {
                        // read viewModel.isShowGoogle
                        viewModelIsShowGoogle = viewModel.isShowGoogle();
                    }
                    updateRegistration(11, viewModelIsShowGoogle);

                    if (viewModelIsShowGoogle != null) {
                        // read viewModel.isShowGoogle.get()
                        viewModelIsShowGoogleGet = viewModelIsShowGoogle.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    ObservableField<SpannableStringBuilder> viewModelSafeGradeNotice = null;
                    if (viewModel != null) {
                        // read viewModel.safeGradeNotice
                        viewModelSafeGradeNotice = viewModel.getSafeGradeNotice();
                    }
                    updateRegistration(12, viewModelSafeGradeNotice);

                    if (viewModelSafeGradeNotice != null) {
                        // read viewModel.safeGradeNotice.get()
                        viewModelSafeGradeNoticeGet = viewModelSafeGradeNotice.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    ObservableField<Boolean> viewModelSetTfaIsChecked = null;
                    if (viewModel != null) {
                        // read viewModel.setTfaIsChecked
                        viewModelSetTfaIsChecked = viewModel.getSetTfaIsChecked();
                    }
                    updateRegistration(13, viewModelSetTfaIsChecked);

                    // read safe(viewModel.setTfaIsChecked.get())
                    viewModelSetTfaIsCheckedGet = ViewDataBinding.safeUnbox(viewModelSetTfaIsChecked != null
                            ? viewModelSetTfaIsChecked.get() : null);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    ObservableField<String> viewModelAntiCodeValue = null;
                    if (viewModel != null) {
                        // read viewModel.antiCodeValue
                        viewModelAntiCodeValue = viewModel.getAntiCodeValue();
                    }
                    updateRegistration(14, viewModelAntiCodeValue);

                    if (viewModelAntiCodeValue != null) {
                        // read viewModel.antiCodeValue.get()
                        viewModelAntiCodeValueGet = viewModelAntiCodeValue.get();
                    }
            }
            // The mask contains bit 10 (0x400) as well as bit 15, so a change to either
            // safeAccount or accountManger re-reads accountManger and re-evaluates mboundView21's
            // combined visibility.
            if ((dirtyFlags & 0xc8400L) != 0) {
                    ObservableField<Boolean> viewModelAccountManger = null;
                    if (viewModel != null) {
                        // read viewModel.accountManger
                        viewModelAccountManger = viewModel.getAccountManger();
                    }
                    updateRegistration(15, viewModelAccountManger);

                    if (viewModelAccountManger != null) {
                        // read viewModel.accountManger.get()
                        viewModelAccountMangerGet = viewModelAccountManger.get();
                    }

                    // read safe(viewModel.accountManger.get())
                    viewModelAccountMangerGetBoolean = ViewDataBinding.safeUnbox(viewModelAccountMangerGet);
                // Picks a branch bit on the local copy only: bit 21 (0x200000) when accountManger
                // is true, bit 20 (0x100000) when it is false or null. The true case needs no
                // further reads, because the combined value is then simply true.
                if((dirtyFlags & 0xc8400L) != 0) {
                    if(viewModelAccountMangerGetBoolean){
                            dirtyFlags |= 0x200000L;
                    }
                    else{
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0xd0000 is bits 16, 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    ObservableField<Integer> viewModelSafeGradeNoticeIcon = null;
                    if (viewModel != null) {
                        // read viewModel.safeGradeNoticeIcon
                        viewModelSafeGradeNoticeIcon = viewModel.getSafeGradeNoticeIcon();
                    }
                    updateRegistration(16, viewModelSafeGradeNoticeIcon);

                    // read safe(viewModel.safeGradeNoticeIcon.get())
                    viewModelSafeGradeNoticeIconGet = ViewDataBinding.safeUnbox(viewModelSafeGradeNoticeIcon != null
                            ? viewModelSafeGradeNoticeIcon.get() : null);
            }
            // 0xe0000 is bits 17, 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    ObservableField<Boolean> viewModelIsShowSafeSetPsd = null;
                    if (viewModel != null) {
                        // read viewModel.isShowSafeSetPsd
                        viewModelIsShowSafeSetPsd = viewModel.isShowSafeSetPsd();
                    }
                    updateRegistration(17, viewModelIsShowSafeSetPsd);

                    if (viewModelIsShowSafeSetPsd != null) {
                        // read viewModel.isShowSafeSetPsd.get()
                        viewModelIsShowSafeSetPsdGet = viewModelIsShowSafeSetPsd.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {
                // In the false branch safeAccount is fetched again from the model, or taken from
                // the earlier local when the model is null, and registered again under id 10 so it
                // stays observed even when only accountManger changed.
                ObservableField<Boolean> safeAccount = viewModel != null ? viewModel.getSafeAccount() : viewModelSafeAccount;
                updateRegistration(10, safeAccount);

                if (safeAccount != null) {
                    // read viewModel.safeAccount.get()
                    viewModelSafeAccountGet = safeAccount.get();
                }

                // read safe(viewModel.safeAccount.get())
                accountMangerOrSafeAccount = ViewDataBinding.safeUnbox(viewModelSafeAccountGet);
        }
        // batch finished
        if ((dirtyFlags & 0xc8400L) != 0) {
                if (viewModelAccountMangerGetBoolean) {
                    accountMangerOrSafeAccount = true;
                }
        } else {
                accountMangerOrSafeAccount = false;
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // RlsafeAccountCancel follows safeAccount alone, not the combined value.
            UiBindingAdapterKt.bindVisible(this.RlsafeAccountCancel, viewModelSafeAccountGet);
        }
        // Handlers are attached only when the model changed or on full invalidation; each view
        // gets the wrapper for one view-model action, or null when there is no model.
        if ((dirtyFlags & 0xc0000L) != 0) {
            UiBindingAdapterKt.click(this.RlsafeAccountCancel, viewModelCancleAccount);
            UiBindingAdapterKt.click(this.antiCodeLL, viewModelAntiCode);
            UiBindingAdapterKt.click(this.mboundView10, viewModelGotoPasskey);
            UiBindingAdapterKt.click(this.mboundView14, viewModelGotoSetAppLock);
            UiBindingAdapterKt.click(this.mboundView19, viewModelAccessLog);
            UiBindingAdapterKt.click(this.mboundView20, viewModelGotoTrustedDevices);
            UiBindingAdapterKt.click(this.mboundView22, viewModelGotoThirdPartyManager);
            UiBindingAdapterKt.click(this.safeAddressMGLL, viewModelSafeAddress);
            UiBindingAdapterKt.click(this.safeFreeze, viewModelFreeze);
            UiBindingAdapterKt.click(this.safePSDLL, viewModelSafePsd);
            UiBindingAdapterKt.click(this.safeSetPSDLL, viewModelSafeSetPsd);
            // safeSetTFATip is a Switch and receives its action through onTouch rather than click;
            // its checked state is set separately from setTfaIsChecked.
            UiBindingAdapterKt.onTouch(this.safeSetTFATip, viewModelSafeSetTfa);
            UiBindingAdapterKt.click(this.securityStatusEnable, viewModelPerfectSecurity);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            UiBindingAdapterKt.bindVisible(this.antiCodeLL, viewModelIsShowAntiCodeGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // The Integer is used as a raw visibility constant, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE; a null model yields 0, which is VISIBLE.
            this.antiCodeStatusIV.setVisibility(viewModelAntiCodeImageVisiableGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // A null text clears antiCodeValue.
            TextViewBindingAdapter.setText(this.antiCodeValue, viewModelAntiCodeValueGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            UiBindingAdapterKt.bindVisible(this.mboundView17, viewModelIsShowsafeAdressGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.mboundView20.setVisibility(viewModelIsShowTrustedDevicesVisiableGet);
        }
        if ((dirtyFlags & 0xc8400L) != 0) {
            // Uses the combined value: shown when accountManger is true, otherwise when
            // safeAccount is true.
            UiBindingAdapterKt.bindVisible(this.mboundView21, accountMangerOrSafeAccount);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // mboundView22 follows accountManger alone; its mask 0xc8000 is bit 15 plus bits 18
            // and 19.
            UiBindingAdapterKt.bindVisible(this.mboundView22, viewModelAccountMangerGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelSafeGradeNoticeGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            UiBindingAdapterKt.bindVisible(this.safeGoogleLL, viewModelIsShowGoogleGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            UiBindingAdapterKt.bindVisible(this.safePSDLL, viewModelIsShowSafePsdGet);
        }
        // Runs only with bit 19, that is after invalidateAll. Footer drag is enabled and
        // mCallback36 becomes the refresh listener. Replacing the model does not redo this step;
        // the callback reads mViewModel at the moment it fires, so it reaches the new model
        // anyway.
        if ((dirtyFlags & 0x80000L) != 0) {
            RefreshBinding.setSmartRefreshFooterDrag(this.safeRefresh, true);
            RefreshBinding.setSmartOnRefreshLister(this.safeRefresh, mCallback36);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            UiBindingAdapterKt.bindVisible(this.safeSetPSDLL, viewModelIsShowSafeSetPsdGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // The switch only displays the field; nothing here writes its toggled state back into
            // setTfaIsChecked.
            CompoundButtonBindingAdapter.setChecked(this.safeSetTFATip, viewModelSetTfaIsCheckedGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // Same raw-visibility contract as antiCodeStatusIV: the value must be a View
            // visibility constant.
            this.securityStatusEnable.setVisibility(viewModelPerfectSecurityVisiableGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            UiBindingAdapterKt.imageSrc(this.securityStatusIcon, viewModelSecurityStepIvGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(this.securityStatusTip, viewModelSecurityGradeTextGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // setTextColor(int) takes the color value itself, not a resource id.
            this.securityStatusTip.setTextColor(viewModelSecurityStatusTipColorGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            UiBindingAdapterKt.imageSrc(this.securityStatusTipIcon, viewModelSecurityStatusTipIconGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // tip1's image comes from safeGradeNoticeIcon and receives 0 when the model or field
            // is null.
            UiBindingAdapterKt.imageSrc(this.tip1, viewModelSafeGradeNoticeIconGet);
        }
    }

    // Callback Impl
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // localize variables for thread safety
        com.ixberel.exchange.future.personal.ui.viewmodel.SafeSetViewModel viewModel = mViewModel;
        // Entry point for mCallback36. sourceId is not checked because this class hands out only
        // one callback id. Reading mViewModel into a local once keeps the null check and the call
        // on the same object; with no model the refresh event does nothing.
        if (viewModel != null) {
            viewModel.getData();
        }
    }

    /**
     * Forwards the touch bound on safeSetTFATip to safeSetTfa. invoke uses value without a null
     * check, so it relies on setValue having last been called with a model; setValue enforces that
     * by handing back null instead of itself when given null.
     */
    public static class Function0Impl implements Function0<Unit> {
        private SafeSetViewModel value;

        /**
         * The stored reference is replaced on each rebind, so one wrapper instance serves every
         * model this binding is given.
         */
        public Function0Impl setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // The result is returned as null even though the declared type is Unit.
            value.safeSetTfa();
            return null;
        }
    }

    /**
     * Bound as the tap handler of safePSDLL; calls safePsd on the current model.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl1 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.safePsd();
            return null;
        }
    }

    /**
     * Bound as the tap handler of safeFreeze; calls freeze.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl2 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.freeze();
            return null;
        }
    }

    /**
     * Bound as the tap handler of safeSetPSDLL; calls safeSetPsd.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl3 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.safeSetPsd();
            return null;
        }
    }

    /**
     * Bound as the tap handler of securityStatusEnable; calls perfectSecurity.
     */
    public static class Function0Impl4 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl4 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.perfectSecurity();
            return null;
        }
    }

    /**
     * Bound as the tap handler of antiCodeLL; calls antiCode.
     */
    public static class Function0Impl5 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl5 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.antiCode();
            return null;
        }
    }

    /**
     * Bound as the tap handler of mboundView14; calls gotoSetAppLock.
     */
    public static class Function0Impl6 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl6 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.gotoSetAppLock();
            return null;
        }
    }

    /**
     * Bound as the tap handler of mboundView10; calls gotoPasskey.
     */
    public static class Function0Impl7 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl7 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.gotoPasskey();
            return null;
        }
    }

    /**
     * Bound as the tap handler of mboundView20; calls gotoTrustedDevicesActivity.
     */
    public static class Function0Impl8 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl8 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.gotoTrustedDevicesActivity();
            return null;
        }
    }

    /**
     * Bound as the tap handler of RlsafeAccountCancel; calls cancleAccount.
     */
    public static class Function0Impl9 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl9 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.cancleAccount();
            return null;
        }
    }

    /**
     * Bound as the tap handler of mboundView22; calls gotoThirdPartyManager.
     */
    public static class Function0Impl10 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl10 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.gotoThirdPartyManager();
            return null;
        }
    }

    /**
     * Bound as the tap handler of mboundView19; calls accessLog.
     */
    public static class Function0Impl11 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl11 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.accessLog();
            return null;
        }
    }

    /**
     * Bound as the tap handler of safeAddressMGLL; calls safeAddress.
     */
    public static class Function0Impl12 implements Function0<Unit> {
        private SafeSetViewModel value;

        public Function0Impl12 setValue(SafeSetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.safeAddress();
            return null;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
