/*
 * Binds the views of one inflated layout to a MyMainViewModel. It watches 22 ObservableField
 * properties of that model and pushes their values into text, visibility, tint, image and
 * background adapters. It also sends clicks and pull-to-refresh back to view-model methods. A
 * single long, mDirtyFlags, tracks what has changed: bits 0 to 21 stand for the observable fields,
 * bit 22 for a newly set view model and bit 23 for a full invalidation. Field callbacks and
 * setViewModel only set bits under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the dirty sources and updates only the views that
 * depend on them.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixberel.exchange.R;

import kotlin.jvm.functions.Function0;

/**
 * Also serves as the target of the shared click callback: the OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with the source id it was given. The view
 * fields and mViewModel that this class fills and reads are inherited from ActivityMyBinding,
 * because none of them is declared here.
 */
public class ActivityMyBindingImpl extends ActivityMyBinding implements com.ixberel.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings gets no table of included layouts. The single child binding,
     * mboundView0, is instead built by hand from slot 30 in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array for views that are found only by id.
        // For example, the view with id api lands in slot 36 and is then passed to super as the
        // second view argument, right after bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginIcon, 31);
        sViewsWithIds.put(R.id.tempTwo, 32);
        sViewsWithIds.put(R.id.kycIvLeft, 33);
        sViewsWithIds.put(R.id.safeKYCTitle, 34);
        sViewsWithIds.put(R.id.ivKycArrow, 35);
        sViewsWithIds.put(R.id.api, 36);
        // The highest slot used is 37, which is why the public constructor asks mapBindings for an
        // array of 38 entries; a larger slot here would need that size raised too.
        sViewsWithIds.put(R.id.changeUrl, 37);
    }
    // views
    @Nullable
    private final com.ixberel.exchange.databinding.RefreshHeaderBinding mboundView0;
    /**
     * Shows the kyc type text, which executeBindings sets from getKycTypeTxt whenever bit 0x40 is
     * dirty.
     */
    @NonNull
    private final com.ixberel.exchange.views.definedSystemView.MyTextView mboundView10;
    /**
     * Carries both the kyc click handler and a visibility taken from getKycTipsVisible (bit
     * 0x400), so hiding it also removes that click target from view.
     */
    @NonNull
    private final com.ixberel.exchange.baseui.round.RoundFrameLayout mboundView15;
    /**
     * Receives the safe KYC status text (bit 0x10000), text color (bit 0x40000) and background
     * (bit 0x100000) from three separate observable fields, and each is applied on its own.
     */
    @NonNull
    private final com.ixberel.exchange.views.definedSystemView.MyTextView mboundView23;
    /**
     * Its only wiring is the gotoAboutUs click handler, which is refreshed when the view model is
     * set or all bindings are invalidated.
     */
    @NonNull
    private final com.ixberel.exchange.views.ItemView mboundView28;
    // fields
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    // variable values
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private InverseBindingListenerImpl mGetDataListener;
    /**
     * Each handler field starts null and is created on the first bind that has a non-null view
     * model, then reused on later binds. setValue only re-points the existing instance at the
     * current view model.
     */
    @Nullable
    private Function0Impl2 mKycClick;
    /**
     * Holds the Function0Impl1 wrapper that calls copyUid for the copyUid view.
     */
    @Nullable
    private Function0Impl1 mCopyUidClick;
    /**
     * Holds the Function0Impl wrapper that calls myRewards for the myRewards view.
     */
    @Nullable
    private Function0Impl mMyRewardsClick;
    /**
     * Holds the Function0Impl7 wrapper that calls referral for the referralCommission view.
     */
    @Nullable
    private Function0Impl7 mReferralClick;
    /**
     * Holds the Function0Impl3 wrapper that calls subaccounts for the subaccounts view.
     */
    @Nullable
    private Function0Impl3 mSubaccountsClick;
    /**
     * Holds the Function0Impl11 wrapper that calls safeKyc for the safeKYCLL view.
     */
    @Nullable
    private Function0Impl11 mSafeKycClick;
    /**
     * Holds the Function0Impl12 wrapper that calls setting for the settings view.
     */
    @Nullable
    private Function0Impl12 mSettingClick;
    /**
     * Holds the Function0Impl5 wrapper that calls safeSet for the safeSetting view.
     */
    @Nullable
    private Function0Impl5 mSafeSetClick;
    /**
     * Holds the Function0Impl4 wrapper that calls gotoAboutUs for mboundView28.
     */
    @Nullable
    private Function0Impl4 mGotoAboutUsClick;
    /**
     * Holds the Function0Impl9 wrapper that calls changeName for the changeName view.
     */
    @Nullable
    private Function0Impl9 mChangeNameClick;
    /**
     * Holds the Function0Impl8 wrapper that calls login for the myInfoLogin view.
     */
    @Nullable
    private Function0Impl8 mLoginClick;
    /**
     * Holds the Function0Impl6 wrapper that calls register for the myInfoRegister view.
     */
    @Nullable
    private Function0Impl6 mRegisterClick;
    /**
     * Holds the Function0Impl10 wrapper that calls partner for the partner view.
     */
    @Nullable
    private Function0Impl10 mPartnerClick;

    /**
     * mapBindings walks the view tree under root and places the views into a 38-slot array, using
     * sViewsWithIds for the id-only views. The array is then handed to the private constructor,
     * which turns slots into typed fields.
     */
    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts below must match the parameter order of the superclass constructor.
     * Swapping two slots would bind the wrong views or throw ClassCastException while the layout
     * is being bound.
     */
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 tells the base class how many observable slots to reserve. It equals the local
        // field ids 0 to 21 that onFieldChange dispatches and that executeBindings registers.
        super(bindingComponent, root, 22
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[6]
            , (com.ixberel.exchange.views.ItemView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (com.ixberel.exchange.views.ItemView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[18]
            , (com.ixberel.exchange.baseui.round.RoundFrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[7]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[13]
            , (com.ixberel.exchange.views.ItemView) bindings[26]
            , (com.ixberel.exchange.views.ItemView) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.ixberel.exchange.baseui.round.RoundFrameLayout) bindings[22]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[34]
            , (com.ixberel.exchange.views.ItemView) bindings[24]
            , (com.ixberel.exchange.views.ItemView) bindings[27]
            , (com.ixberel.exchange.views.ItemView) bindings[25]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[32]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            );
        // Resets the tag of each bound view to null once the view has been picked out of the
        // bindings array.
        this.accountType.setTag(null);
        this.changeName.setTag(null);
        this.copyUid.setTag(null);
        this.kycTipsArrow.setTag(null);
        this.kycTipsDetail.setTag(null);
        this.kycTipsIcon.setTag(null);
        this.kycTipsLayout.setTag(null);
        this.kycTipsTitle.setTag(null);
        this.kycTypeView.setTag(null);
        // Slot 30 may be null, in which case mboundView0 stays null. Otherwise the view found
        // there is wrapped in its own RefreshHeaderBinding.
        Object temp1 = bindings[30];
        this.mboundView0 = (temp1 != null) ? com.ixberel.exchange.databinding.RefreshHeaderBinding.bind((android.view.View) temp1) : null;
        this.mboundView10 = (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (com.ixberel.exchange.baseui.round.RoundFrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView23 = (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (com.ixberel.exchange.views.ItemView) bindings[28];
        this.mboundView28.setTag(null);
        this.myInfoAccoutEmail.setTag(null);
        this.myInfoIPValue.setTag(null);
        this.myInfoIcon.setTag(null);
        this.myInfoLogin.setTag(null);
        this.myInfoLoginedRL.setTag(null);
        this.myInfoLogoutRL.setTag(null);
        this.myInfoRegister.setTag(null);
        this.myRewards.setTag(null);
        this.partner.setTag(null);
        this.referralCommission.setTag(null);
        this.refreshLayout.setTag(null);
        this.safeKYCLL.setTag(null);
        this.safeKYCStatus.setTag(null);
        this.safeSetting.setTag(null);
        this.settings.setTag(null);
        this.subaccounts.setTag(null);
        this.topToolView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback73 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x800000 and requests a rebind, so the first executeBindings applies every
        // binding, including the one-time refresh and toolbar setup that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of ORing it in. Nothing pending is lost, because every
                // mask tested in executeBindings includes 0x800000, so all views are refreshed
                // anyway.
                mDirtyFlags = 0x800000L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including field changes not yet applied. Reading
            // under the same lock as the writers means the latest bits are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns true only for the id that setViewModel also
     * reports through notifyPropertyChanged. Any other id leaves all state unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // A value that is not a MyMainViewModel makes this cast throw ClassCastException; null
            // passes through and clears the view model.
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    /**
     * Stores the new view model, marks bit 0x400000 and schedules a rebind. That bit is part of
     * every per-field mask, so the next pass re-reads all 22 observables from the new model, moves
     * their registrations and rebuilds the click handlers. It does not repeat the 0x800000-only
     * setup.
     */
    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that the view-model variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot that
     * executeBindings passed to updateRegistration (0 to 21), and returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the ObservableField type that was registered at that slot. A slot
        // number out of step with executeBindings would mark the wrong bit or fail the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKycTipsArrowVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowSub((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelKycTipsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPartnerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelKycTypeTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTopOne((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelKycTipsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowLogout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelKycTypeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelKycTipsBgRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelKycTipsDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSafeKycStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelKycTipsArrowColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelSafeKYCStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelKycTipsIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelSafeKYCStatusBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelIsShowSafekyc((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slot ids outside 0 to 21 are ignored and trigger no rebind.
        return false;
    }
    /**
     * Every onChange method below follows one pattern. For field id 0, the id an ObservableField
     * reports when its whole value is set, it ORs one dirty bit under the lock and returns true.
     * Any other id changes nothing and returns false. This one sets bit 0x1, which refreshes the
     * visibility of myInfoLoginedRL.
     */
    private boolean onChangeViewModelIsShowLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. The 0xc00002 mask then re-reads the arrow visibility and applies it to
     * kycTipsArrow.
     */
    private boolean onChangeViewModelKycTipsArrowVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKycTipsArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of myInfoAccoutEmail.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of the subaccounts view.
     */
    private boolean onChangeViewModelIsShowSub(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the kycTipsTitle text.
     */
    private boolean onChangeViewModelKycTipsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelKycTipsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles the visibility of the partner view, which also carries the partner click
     * handler.
     */
    private boolean onChangeViewModelIsPartnerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPartnerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the text of mboundView10.
     */
    private boolean onChangeViewModelKycTypeTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelKycTypeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates the accountType text. In executeBindings, viewModelAccountType1 is the
     * field holder and viewModelAccountType is the string inside it.
     */
    private boolean onChangeViewModelAccountType(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 redraws the toolbar end icon from topOne, which also re-reads the padding
     * dimension from resources.
     */
    private boolean onChangeViewModelTopOne(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 puts the name value into myInfoIcon as its text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sets the visibility of mboundView15.
     */
    private boolean onChangeViewModelKycTipsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKycTipsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles myInfoLogoutRL. It is tracked apart from isShowLogin (bit 0x1), so the
     * logged-in and logged-out layouts are shown or hidden independently.
     */
    private boolean onChangeViewModelIsShowLogout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates myInfoIPValue. As with accountType, viewModelIp1 is the holder and
     * viewModelIp is the string.
     */
    private boolean onChangeViewModelIp(androidx.databinding.ObservableField<java.lang.String> ViewModelIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 toggles the visibility of kycTypeView.
     */
    private boolean onChangeViewModelKycTypeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKycTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 resets the kycTipsLayout background. A null value unboxes to 0 before it reaches
     * setBackground.
     */
    private boolean onChangeViewModelKycTipsBgRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKycTipsBgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates the kycTipsDetail text.
     */
    private boolean onChangeViewModelKycTipsDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelKycTipsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is shared by two views: it sets the text of mboundView23 and the visibility of
     * safeKYCStatus, both from the same string read.
     */
    private boolean onChangeViewModelSafeKycStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSafeKycStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-tints kycTipsArrow, independently of the arrow visibility bit 0x2.
     */
    private boolean onChangeViewModelKycTipsArrowColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKycTipsArrowColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 changes only the text color of mboundView23.
     */
    private boolean onChangeViewModelSafeKYCStatusColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSafeKYCStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 reloads the kycTipsIcon image resource.
     */
    private boolean onChangeViewModelKycTipsIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKycTipsIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is tested with mask 0xd00000, which is this bit plus bits 22 and 23, and it
     * sets the mboundView23 background.
     */
    private boolean onChangeViewModelSafeKYCStatusBgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSafeKYCStatusBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 is the last field bit. It is tested with mask 0xe00000 and controls the
     * visibility of safeKYCLL.
     */
    private boolean onChangeViewModelIsShowSafekyc(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSafekyc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The first phase reads each dirty observable from the
     * current view model, re-registers it at its slot and captures its value. The second phase
     * pushes those values into views, each guarded by the same mask. Example: if only email
     * changed, dirtyFlags is 0x4, so only the 0xc00004 read and the myInfoAccoutEmail setText run;
     * the 0xc00000 handler block and the 0x800000 setup block are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A field change that
        // arrives after this point sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both phases work on the same view model even if mViewModel is
        // replaced during the pass.
        com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel = mViewModel;
        // All locals default to null, false or 0. These are the values views receive when the view
        // model or a field holder is null.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLogin = null;
        java.lang.Boolean viewModelIsShowLoginGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKycTipsArrowVisible = null;
        java.lang.Boolean viewModelKycTipsArrowVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSub = null;
        java.lang.Boolean viewModelIsShowSubGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKycTipsTitle = null;
        java.lang.String viewModelKycTipsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPartnerVisible = null;
        java.lang.Boolean viewModelIsPartnerVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKycTypeTxt = null;
        java.lang.String viewModelKycTypeTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountType1 = null;
        java.lang.String viewModelAccountType = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopOne = null;
        java.lang.Integer viewModelTopOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKycTipsVisible = null;
        java.lang.Boolean viewModelKycTipsVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLogout = null;
        java.lang.Boolean viewModelIsShowLogoutGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIp1 = null;
        java.lang.String viewModelIp = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKycTypeVisible = null;
        java.lang.Boolean viewModelKycTypeVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKycTipsBgRes = null;
        // Integer observables are unboxed through safeUnbox, so a missing value becomes 0 instead
        // of throwing NullPointerException.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsBgRes = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelKycTipsDetail = null;
        java.lang.String viewModelKycTipsDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSafeKycStatus = null;
        java.lang.String viewModelSafeKycStatusGet = null;
        boolean viewModelSafeKycStatusNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKycTipsArrowColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsArrowColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSafeKYCStatusColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSafeKYCStatusColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKycTipsIconRes = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsIconRes = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSafeKYCStatusBgColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSafeKYCStatusBgColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSafekyc = null;
        java.lang.Boolean viewModelIsShowSafekycGet = null;

        // 0xffffff covers all 24 bits, so this phase is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Each mask combines one field bit with bits 22 and 23, so a field is re-read when it
            // changed, when a new view model was set, or after invalidateAll. For example,
            // 0xc00001 is 0x800000 + 0x400000 + 0x1.
            if ((dirtyFlags & 0xc00001L) != 0) {
                // With a null view model the holder stays null, so no getter is called.
                if (viewModel != null) {
                    // read viewModel.isShowLogin
                    viewModelIsShowLogin = viewModel.isShowLogin();
                }
                // Registering at slot 0 makes later changes of this holder arrive in onFieldChange
                // as localFieldId 0. Registering null drops any listener left on an earlier
                // holder, so a replaced view model stops driving these views.
                updateRegistration(0, viewModelIsShowLogin);
                // A null holder leaves the value null, and the visibility adapter then receives
                // that null.
                if (viewModelIsShowLogin != null) {
                    // read viewModel.isShowLogin.get()
                    viewModelIsShowLoginGet = viewModelIsShowLogin.get();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTipsArrowVisible
                    viewModelKycTipsArrowVisible = viewModel.getKycTipsArrowVisible();
                }
                // Slot numbers passed to updateRegistration run from 0 to 21 in the same order as
                // the cases in onFieldChange and the bit positions. Adding a field means keeping
                // all three in step.
                updateRegistration(1, viewModelKycTipsArrowVisible);
                if (viewModelKycTipsArrowVisible != null) {
                    // read viewModel.getKycTipsArrowVisible.get()
                    viewModelKycTipsArrowVisibleGet = viewModelKycTipsArrowVisible.get();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowSub
                    viewModelIsShowSub = viewModel.isShowSub();
                }
                updateRegistration(3, viewModelIsShowSub);
                if (viewModelIsShowSub != null) {
                    // read viewModel.isShowSub.get()
                    viewModelIsShowSubGet = viewModelIsShowSub.get();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTipsTitle
                    viewModelKycTipsTitle = viewModel.getKycTipsTitle();
                }
                updateRegistration(4, viewModelKycTipsTitle);
                if (viewModelKycTipsTitle != null) {
                    // read viewModel.getKycTipsTitle.get()
                    viewModelKycTipsTitleGet = viewModelKycTipsTitle.get();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPartnerVisible
                    viewModelIsPartnerVisible = viewModel.isPartnerVisible();
                }
                updateRegistration(5, viewModelIsPartnerVisible);
                if (viewModelIsPartnerVisible != null) {
                    // read viewModel.isPartnerVisible.get()
                    viewModelIsPartnerVisibleGet = viewModelIsPartnerVisible.get();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTypeTxt
                    viewModelKycTypeTxt = viewModel.getKycTypeTxt();
                }
                updateRegistration(6, viewModelKycTypeTxt);
                if (viewModelKycTypeTxt != null) {
                    // read viewModel.getKycTypeTxt.get()
                    viewModelKycTypeTxtGet = viewModelKycTypeTxt.get();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountType
                    viewModelAccountType1 = viewModel.getAccountType();
                }
                updateRegistration(7, viewModelAccountType1);
                if (viewModelAccountType1 != null) {
                    // read viewModel.accountType.get()
                    viewModelAccountType = viewModelAccountType1.get();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topOne
                    viewModelTopOne = viewModel.getTopOne();
                }
                updateRegistration(8, viewModelTopOne);
                if (viewModelTopOne != null) {
                    // read viewModel.topOne.get()
                    viewModelTopOneGet = viewModelTopOne.get();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(9, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTipsVisible
                    viewModelKycTipsVisible = viewModel.getKycTipsVisible();
                }
                updateRegistration(10, viewModelKycTipsVisible);
                if (viewModelKycTipsVisible != null) {
                    // read viewModel.getKycTipsVisible.get()
                    viewModelKycTipsVisibleGet = viewModelKycTipsVisible.get();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowLogout
                    viewModelIsShowLogout = viewModel.isShowLogout();
                }
                updateRegistration(11, viewModelIsShowLogout);
                if (viewModelIsShowLogout != null) {
                    // read viewModel.isShowLogout.get()
                    viewModelIsShowLogoutGet = viewModelIsShowLogout.get();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ip
                    viewModelIp1 = viewModel.getIp();
                }
                updateRegistration(12, viewModelIp1);
                if (viewModelIp1 != null) {
                    // read viewModel.ip.get()
                    viewModelIp = viewModelIp1.get();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTypeVisible
                    viewModelKycTypeVisible = viewModel.getKycTypeVisible();
                }
                updateRegistration(13, viewModelKycTypeVisible);
                if (viewModelKycTypeVisible != null) {
                    // read viewModel.getKycTypeVisible.get()
                    viewModelKycTypeVisibleGet = viewModelKycTypeVisible.get();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTipsBgRes
                    viewModelKycTipsBgRes = viewModel.getKycTipsBgRes();
                }
                // Unlike the Boolean and String fields, the Integer fields are read inline and
                // passed through safeUnbox, so a null holder or a null value gives 0. For example,
                // a null background resource ends up as setBackground(kycTipsLayout, 0).
                updateRegistration(14, viewModelKycTipsBgRes);
                // read viewModel.getKycTipsBgRes.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsBgRes = androidx.databinding.ViewDataBinding.safeUnbox((viewModelKycTipsBgRes != null) ? viewModelKycTipsBgRes.get() : null);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTipsDetail
                    viewModelKycTipsDetail = viewModel.getKycTipsDetail();
                }
                updateRegistration(15, viewModelKycTipsDetail);
                if (viewModelKycTipsDetail != null) {
                    // read viewModel.getKycTipsDetail.get()
                    viewModelKycTipsDetailGet = viewModelKycTipsDetail.get();
                }
            }
            // Reads the status string once; the same value feeds both the mboundView23 text and
            // the Boolean for safeKYCStatus visibility below.
            if ((dirtyFlags & 0xc10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSafeKycStatus
                    viewModelSafeKycStatus = viewModel.getSafeKycStatus();
                }
                updateRegistration(16, viewModelSafeKycStatus);
                if (viewModelSafeKycStatus != null) {
                    // read viewModel.getSafeKycStatus.get()
                    viewModelSafeKycStatusGet = viewModelSafeKycStatus.get();
                }
                // a null status counts as not empty
                viewModelSafeKycStatusNotEmpty = !((viewModelSafeKycStatusGet != null) ? viewModelSafeKycStatusGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTipsArrowColor
                    viewModelKycTipsArrowColor = viewModel.getKycTipsArrowColor();
                }
                updateRegistration(17, viewModelKycTipsArrowColor);
                // read viewModel.getKycTipsArrowColor.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsArrowColor = androidx.databinding.ViewDataBinding.safeUnbox((viewModelKycTipsArrowColor != null) ? viewModelKycTipsArrowColor.get() : null);
            }
            // The status text color is unboxed like the other Integer fields and later applied
            // directly with setTextColor.
            if ((dirtyFlags & 0xc40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSafeKYCStatusColor
                    viewModelSafeKYCStatusColor = viewModel.getSafeKYCStatusColor();
                }
                updateRegistration(18, viewModelSafeKYCStatusColor);
                // read viewModel.getSafeKYCStatusColor.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSafeKYCStatusColor = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSafeKYCStatusColor != null) ? viewModelSafeKYCStatusColor.get() : null);
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getKycTipsIconRes
                    viewModelKycTipsIconRes = viewModel.getKycTipsIconRes();
                }
                updateRegistration(19, viewModelKycTipsIconRes);
                // read viewModel.getKycTipsIconRes.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsIconRes = androidx.databinding.ViewDataBinding.safeUnbox((viewModelKycTipsIconRes != null) ? viewModelKycTipsIconRes.get() : null);
            }
            // Mask 0xd00000 is 0x800000 + 0x400000 + 0x100000. It only looks different from the
            // other masks because bit 20 falls in the same hex digit as bits 22 and 23.
            if ((dirtyFlags & 0xd00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSafeKYCStatusBgColor
                    viewModelSafeKYCStatusBgColor = viewModel.getSafeKYCStatusBgColor();
                }
                updateRegistration(20, viewModelSafeKYCStatusBgColor);
                // read viewModel.getSafeKYCStatusBgColor.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSafeKYCStatusBgColor = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSafeKYCStatusBgColor != null) ? viewModelSafeKYCStatusBgColor.get() : null);
            }
            // Likewise, 0xe00000 is 0x800000 + 0x400000 + 0x200000, covering the isShowSafekyc
            // field at bit 21.
            if ((dirtyFlags & 0xe00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowSafekyc
                    viewModelIsShowSafekyc = viewModel.isShowSafekyc();
                }
                updateRegistration(21, viewModelIsShowSafekyc);
                if (viewModelIsShowSafekyc != null) {
                    // read viewModel.isShowSafekyc.get()
                    viewModelIsShowSafekycGet = viewModelIsShowSafekyc.get();
                }
            }
        }

        // Second phase. Each view update repeats the mask from the read phase, so a view is
        // touched only when its source was re-read in this pass and the local holds a fresh value.
        if ((dirtyFlags & 0xc00080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountType, viewModelAccountType);
        }
        // These handler locals stay null unless the view model is non-null. A null view model
        // therefore passes null handlers to every click adapter below.
        Function0Impl9 viewModelChangeNameAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelChangeNameClickCls = null;
        Function0Impl12 viewModelSettingAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSettingClickCls = null;
        Function0Impl10 viewModelPartnerAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelPartnerClickCls = null;
        Function0Impl1 viewModelCopyUidAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelCopyUidClickCls = null;
        Function0Impl8 viewModelLoginAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelLoginClick = null;
        Function0Impl11 viewModelSafeKycAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSafeKycClickCls = null;
        Function0Impl viewModelMyRewardsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelMyRewardsClickCls = null;
        Function0Impl3 viewModelSubaccountsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSubaccountsClickCls = null;
        Function0Impl4 viewModelGotoAboutUsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelGotoAboutUsClickCls = null;
        Function0Impl7 viewModelReferralAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelReferralClick = null;
        Function0Impl6 viewModelRegisterAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelRegisterClickCls = null;
        Function0Impl5 viewModelSafeSetAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSafeSetClickCls = null;
        Function0Impl2 viewModelKycAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelKycClickCls = null;
        InverseBindingListenerImpl viewModelGetDataAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelGetDataCls = null;
        // Handlers depend only on which view model is bound, not on field values. They are
        // refreshed only for bits 22 or 23 (mask 0xc00000); ordinary field changes leave them in
        // place.
        if ((dirtyFlags & 0xc00000L) != 0) {

                // Each wrapper is created on first use and then reused. setValue re-points it at
                // the current view model and returns it, so the same instance is handed to the
                // adapter across rebinds.
                if (viewModel != null) {
                    // read viewModel::changeName
                    viewModelChangeNameAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelChangeNameClickCls = (((mChangeNameClick == null) ? (mChangeNameClick = new Function0Impl9()) : mChangeNameClick).setValue(viewModel));
                    // read viewModel::setting
                    viewModelSettingAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSettingClickCls = (((mSettingClick == null) ? (mSettingClick = new Function0Impl12()) : mSettingClick).setValue(viewModel));
                    // read viewModel::partner
                    viewModelPartnerAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelPartnerClickCls = (((mPartnerClick == null) ? (mPartnerClick = new Function0Impl10()) : mPartnerClick).setValue(viewModel));
                    // read viewModel::copyUid
                    viewModelCopyUidAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelCopyUidClickCls = (((mCopyUidClick == null) ? (mCopyUidClick = new Function0Impl1()) : mCopyUidClick).setValue(viewModel));
                    // read viewModel::login
                    viewModelLoginAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelLoginClick = (((mLoginClick == null) ? (mLoginClick = new Function0Impl8()) : mLoginClick).setValue(viewModel));
                    // read viewModel::safeKyc
                    viewModelSafeKycAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSafeKycClickCls = (((mSafeKycClick == null) ? (mSafeKycClick = new Function0Impl11()) : mSafeKycClick).setValue(viewModel));
                    // read viewModel::myRewards
                    viewModelMyRewardsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelMyRewardsClickCls = (((mMyRewardsClick == null) ? (mMyRewardsClick = new Function0Impl()) : mMyRewardsClick).setValue(viewModel));
                    // read viewModel::subaccounts
                    viewModelSubaccountsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSubaccountsClickCls = (((mSubaccountsClick == null) ? (mSubaccountsClick = new Function0Impl3()) : mSubaccountsClick).setValue(viewModel));
                    // read viewModel::gotoAboutUs
                    viewModelGotoAboutUsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelGotoAboutUsClickCls = (((mGotoAboutUsClick == null) ? (mGotoAboutUsClick = new Function0Impl4()) : mGotoAboutUsClick).setValue(viewModel));
                    // read viewModel::referral
                    viewModelReferralAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelReferralClick = (((mReferralClick == null) ? (mReferralClick = new Function0Impl7()) : mReferralClick).setValue(viewModel));
                    // read viewModel::register
                    viewModelRegisterAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelRegisterClickCls = (((mRegisterClick == null) ? (mRegisterClick = new Function0Impl6()) : mRegisterClick).setValue(viewModel));
                    // read viewModel::safeSet
                    viewModelSafeSetAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSafeSetClickCls = (((mSafeSetClick == null) ? (mSafeSetClick = new Function0Impl5()) : mSafeSetClick).setValue(viewModel));
                    // read viewModel::kyc
                    viewModelKycAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelKycClickCls = (((mKycClick == null) ? (mKycClick = new Function0Impl2()) : mKycClick).setValue(viewModel));
                    // read viewModel::getData
                    viewModelGetDataAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelGetDataCls = (((mGetDataListener == null) ? (mGetDataListener = new InverseBindingListenerImpl()) : mGetDataListener).setValue(viewModel));
                }

            // From here on, each view gets its handler through the click adapter; changeName's
            // handler calls viewModel.changeName().
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.changeName, viewModelChangeNameAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelChangeNameClickCls);

                // The refresh layout gets the InverseBindingListenerImpl, whose onChange calls
                // viewModel.getData().
                com.ixberel.exchange.views.binding.RefreshBinding.setSmartOnRefreshLister(this.refreshLayout, viewModelGetDataAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelGetDataCls);


            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.copyUid, viewModelCopyUidAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelCopyUidClickCls);

                // mboundView15 is wired to kyc here, while its visibility is driven separately by
                // bit 0x400.
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.mboundView15, viewModelKycAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelKycClickCls);

            // mboundView28 has no other binding; this handler calls gotoAboutUs.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.mboundView28, viewModelGotoAboutUsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelGotoAboutUsClickCls);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.myInfoLogin, viewModelLoginAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelLoginClick);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.myInfoRegister, viewModelRegisterAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelRegisterClickCls);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.myRewards, viewModelMyRewardsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelMyRewardsClickCls);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.partner, viewModelPartnerAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelPartnerClickCls);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.referralCommission, viewModelReferralAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelReferralClick);

            // safeKYCLL gets the safeKyc handler here and its visibility from bit 0x200000 further
            // down.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.safeKYCLL, viewModelSafeKycAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSafeKycClickCls);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.safeSetting, viewModelSafeSetAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSafeSetClickCls);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.settings, viewModelSettingAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSettingClickCls);

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.subaccounts, viewModelSubaccountsAndroidxDatabindingViewDataBindingNullViewModelMViewModelNewViewModelSubaccountsClickCls);
        }
        // Visibility adapters receive a Boolean that can be null when the holder or its value is
        // null.
        if ((dirtyFlags & 0xc00002L) != 0) {
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.kycTipsArrow, viewModelKycTipsArrowVisibleGet);
        }
        // The tint uses the unboxed int, which is 0 when the color field is null.
        if ((dirtyFlags & 0xc20000L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.tintColor(this.kycTipsArrow, androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsArrowColor);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kycTipsDetail, viewModelKycTipsDetailGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.imageSrc(this.kycTipsIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsIconRes);
        }
        // The kycTipsLayout background comes from the bgRes field and is 0 if that field is
        // missing.
        if ((dirtyFlags & 0xc04000L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.setBackground(this.kycTipsLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelKycTipsBgRes);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kycTipsTitle, viewModelKycTipsTitleGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.kycTypeView, viewModelKycTypeVisibleGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelKycTypeTxtGet);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.mboundView15, viewModelKycTipsVisibleGet);
        }
        // mboundView23 takes three independent updates: the background here, the text with bit
        // 0x10000 and the text color with bit 0x40000.
        if ((dirtyFlags & 0xd00000L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.setBackground(this.mboundView23, androidxDatabindingViewDataBindingSafeUnboxViewModelSafeKYCStatusBgColor);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelSafeKycStatusGet);
                // Text and visibility share the same status string read, so within one pass they
                // reflect the same value.
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.safeKYCStatus, viewModelSafeKycStatusNotEmpty);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
                // Sets the color directly on the view with the unboxed int, without going through
                // a binding adapter.
                this.mboundView23.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelSafeKYCStatusColor);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myInfoAccoutEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myInfoIPValue, viewModelIp);
        }
        // The name string goes into myInfoIcon as text.
        if ((dirtyFlags & 0xc00200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myInfoIcon, viewModelNameGet);
        }
        // myInfoLoginedRL and myInfoLogoutRL, below, are driven by two separate fields.
        if ((dirtyFlags & 0xc00001L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.myInfoLoginedRL, viewModelIsShowLoginGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.myInfoLogoutRL, viewModelIsShowLogoutGet);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.partner, viewModelIsPartnerVisibleGet);
        }
        // Runs only when bit 0x800000 is set, which only invalidateAll does; setViewModel alone
        // (0x400000) never re-applies these constant settings. Footer drag is switched on with a
        // literal true.
        if ((dirtyFlags & 0x800000L) != 0) {
                com.ixberel.exchange.views.binding.RefreshBinding.setSmartRefreshFooterDrag(this.refreshLayout, true);

            // Attaches the single shared mCallback73, which reaches _internalCallbackOnClick with
            // source id 1 and from there viewModel.topOneClick().
            com.ixberel.exchange.views.binding.TopToolViewBindAdapter.iconOneClick(this.topToolView, mCallback73);
            // The toolbar icon is made visible with a constant true, independent of any view-model
            // field.
            com.ixberel.exchange.views.binding.TopToolViewBindAdapter.setToolBarIconVisible(this.topToolView, true);
        }
        // safeKYCLL visibility comes from isShowSafekyc through mask 0xe00000.
        if ((dirtyFlags & 0xe00000L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.safeKYCLL, viewModelIsShowSafekycGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.subaccounts, viewModelIsShowSubGet);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
                // The end icon comes from topOne and may be null. The padding is read from
                // resources as a float on each call, and the other two arguments are passed as
                // null.
                com.ixberel.exchange.views.binding.TopToolViewBindAdapter.setToolBarEndIcon(this.topToolView, viewModelTopOneGet, null, this.topToolView.getResources().getDimension(R.dimen.padding_12), null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, not when the listener was attached, so a
        // click goes to whichever view model is bound at that moment. Neither sourceId nor the
        // clicked view is consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            // This is the only click routed through mCallback73.
            viewModel.topOneClick();
        }
    }
    /**
     * Adapts viewModel.getData to an InverseBindingListener so the refresh adapter can call it. A
     * single instance is kept in mGetDataListener.
     */
    public static class InverseBindingListenerImpl implements androidx.databinding.InverseBindingListener {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public InverseBindingListenerImpl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            // Returns null for a null view model, so the caller hands the adapter null instead of
            // a listener. The stored field is still overwritten with that null.
            return (viewModel == null) ? null : this;
        }
        /**
         * Calls getData on whatever view model setValue last stored.
         */
        @Override
        public void onChange()  {
            // viewModel::getData
            value.getData();
        }
    }
    /**
     * Wraps kyc as a Kotlin Function0 for the click adapter; mKycClick keeps the single instance.
     */
    public static class Function0Impl2 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl2 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            // Follows the same null rule as InverseBindingListenerImpl.setValue: a null view model
            // yields null, otherwise this same instance.
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::kyc
            value.kyc();
            return null;
        }
    }
    /**
     * Wraps copyUid for the copyUid view; mCopyUidClick keeps the instance.
     */
    public static class Function0Impl1 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::copyUid
            value.copyUid();
            return null;
        }
    }
    /**
     * Wraps myRewards for the myRewards view; mMyRewardsClick keeps the instance.
     */
    public static class Function0Impl implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::myRewards
            value.myRewards();
            return null;
        }
    }
    /**
     * Wraps referral for the referralCommission view; mReferralClick keeps the instance.
     */
    public static class Function0Impl7 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl7 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::referral
            value.referral();
            return null;
        }
    }
    /**
     * Wraps subaccounts for the subaccounts view, whose visibility follows isShowSub.
     */
    public static class Function0Impl3 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl3 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::subaccounts
            value.subaccounts();
            return null;
        }
    }
    /**
     * Wraps safeKyc for safeKYCLL, whose visibility follows isShowSafekyc.
     */
    public static class Function0Impl11 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl11 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::safeKyc
            value.safeKyc();
            return null;
        }
    }
    /**
     * Wraps safeSet for the safeSetting view; mSafeSetClick keeps the instance.
     */
    public static class Function0Impl5 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl5 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::safeSet
            value.safeSet();
            return null;
        }
    }
    /**
     * Wraps setting for the settings view; mSettingClick keeps the instance.
     */
    public static class Function0Impl12 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl12 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::setting
            value.setting();
            return null;
        }
    }
    /**
     * Wraps gotoAboutUs for mboundView28, the only binding that view has.
     */
    public static class Function0Impl4 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl4 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::gotoAboutUs
            value.gotoAboutUs();
            return null;
        }
    }
    /**
     * Wraps changeName for the changeName view; mChangeNameClick keeps the instance.
     */
    public static class Function0Impl9 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl9 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::changeName
            value.changeName();
            return null;
        }
    }
    /**
     * Wraps login for myInfoLogin; mLoginClick keeps the instance.
     */
    public static class Function0Impl8 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl8 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::login
            value.login();
            return null;
        }
    }
    /**
     * Wraps register for myInfoRegister; mRegisterClick keeps the instance.
     */
    public static class Function0Impl6 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl6 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::register
            value.register();
            return null;
        }
    }
    /**
     * Wraps partner for the partner view, whose visibility follows isPartnerVisible.
     */
    public static class Function0Impl10 implements Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel value;
        public Function0Impl10 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke()  {
            // viewModel::partner
            value.partner();
            return null;
        }
    }
}
