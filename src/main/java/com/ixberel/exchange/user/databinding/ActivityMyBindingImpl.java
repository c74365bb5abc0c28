/*
 * Keeps the personal center views in step with a PersonalCenterVm. The constructor maps the
 * layout's views and then calls invalidateAll(), so the first executeBindings() pass registers
 * every observable field and writes every view. After that, a change to a registered field reaches
 * onFieldChange(), which sets that field's bit and lets the framework schedule a pass that redoes
 * only the blocks whose masks include the bit. Clicks go through cached Function0 action objects
 * that executeBindings() points at the current view model, while the navigation bar end icon goes
 * through mCallback2 to onClick2(). After construction, every read and write of mDirtyFlags is
 * made while holding the lock on this binding.
 */
package com.ixberel.exchange.user.databinding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.core.di.modules.ObservableSchedulersKt;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.baseConfig.WebViewAct;
import com.ixberel.exchange.baseui.round.RoundFrameLayout;
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig;
import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.core.network.entity.WebRequestResponse;
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.login.ui.activity.RegisterAct;
import com.ixberel.exchange.future.partner.data.entity.PartnerLoginReq;
import com.ixberel.exchange.future.partner.data.entity.PartnerLoginRsp;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterVm;
import com.ixberel.exchange.core.network.utils.WebRequestObserver;
import com.ixberel.exchange.core.utils.ErrorData;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct;
import com.ixberel.exchange.future.set.ui.activity.AboutUsAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRspKt;
import com.ixberel.exchange.presentation.viewevents.EditProfileDialogEvent;
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.sensors.App_PerCenterClick;
import com.ixberel.exchange.sensors.SensorsEventName;
import com.ixberel.exchange.user.generated.callback.OnClickListener;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.LanguageUtils;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.AtyCustomItemView;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Binds PersonalCenterVm to the personal center layout. It records which observable fields changed
 * as bits of one long and, in executeBindings(), pushes only the affected values to their views. Clicks are
 * routed to the action classes below.
 */
public class ActivityMyBindingImpl extends ActivityMyBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to their slots in the bindings array, slots 35 to 43. mapBindings() uses this
     * table to place those views by id, while the lower slots are filled from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.ll_badges, 35);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.iv_my_account, 36);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.iv_my_account_arrow, 37);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.iv_help_center, 38);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.tv_contact_us, 39);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.iv_hot_topic_arrow, 40);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.item_about_us, 41);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.item_help_center, 42);
        sViewsWithIds.put(com.ixberel.exchange.user.R.id.item_fees, 43);
    }

    /**
     * Cached click actions and the refresh listener. Each starts null and is created on the first
     * executeBindings() pass that runs the handler block with a non-null view model. Afterwards it
     * is reused with only its viewModel field reassigned, so the views keep receiving the same
     * handler objects across view model changes.
     */
    public KycClickAction mKycClick;
    public SettingsClickAction mSettingsClick;
    public InverseBindingListenerImpl mRefreshListener;
    public RewardsClickAction mRewardsClick;
    public AccountClickAction mAccountClick;
    public CopyUidClickAction mCopyUidClick;
    public VerificationClickAction mVerificationClick;
    public SubAccountClickAction mSubAccountClick;
    public AboutUsClickAction mAboutUsClick;
    public SecuritySettingsClickAction mSecuritySettingsClick;
    public RegisterClickAction mRegisterClick;
    public InviteClickAction mInviteClick;
    public LoginClickAction mLoginClick;
    public ProfileEditClickAction mProfileEditClick;
    public NicknameEditClickAction mNicknameEditClick;
    public PartnerLoginClickAction mPartnerLoginClick;

    /**
     * Dirty bits: bits 0 to 26 follow the observable fields registered in executeBindings(), with bit n for
     * local field id n. Bit 27 (0x8000000) marks a new view model and bit 28 (0x10000000) a full
     * rebind requested by invalidateAll(). Starting at -1 sets every bit, so the first pass binds everything.
     * A new field needs a free bit below 27 and a matching case in onFieldChange().
     */
    public long mDirtyFlags = -1L;

    /**
     * Views held by this class rather than by the superclass. The private constructor reads each
     * one from the bindings array and clears its tag.
     */
    public final CustomTextView idText;
    public final RoundFrameLayout verifyBadgeLayout;
    public final CustomTextView balanceText3;
    public final CustomTextView statusBadgeText;
    public final AtyCustomItemView subAccountItem;
    /**
     * Bridge from the navigation bar end icon to onClick2(). It is built once per binding, and
     * within this class only the full-rebind block in executeBindings() hands it to a view.
     */
    public final OnClickListener mCallback2;

    /**
     * mapBindings() walks the inflated view tree under root and returns an array of 44 slots. The
     * private constructor then casts those slots and distributes them between the superclass and
     * this class.
     */
    public ActivityMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    /**
     * Each cast must match the type of the view found at that slot, or a ClassCastException is
     * thrown while the binding is created. The arguments to super are positional, so their order
     * must follow the superclass constructor's parameters.
     */
    private ActivityMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AtyCustomItemView) bindings[28]
                , (ImageView) bindings[5]
                , (CustomTextView) bindings[18]
                , (RoundFrameLayout) bindings[9]
                , (CustomTextView) bindings[6]
                , (ImageView) bindings[8]
                , (AtyCustomItemView) bindings[43]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[7]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[12]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[11]
                , (CustomTextView) bindings[13]
                , (ImageView) bindings[30]
                , (ImageView) bindings[20]
                , (CustomTextView) bindings[19]
                , (ImageView) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (AtyCustomItemView) bindings[33]
                , (RelativeLayout) bindings[14]
                , (SmartRefreshLayout) bindings[0]
                , (AtyCustomItemView) bindings[26]
                , (ConstraintLayout) bindings[21]
                , (RoundFrameLayout) bindings[22]
                , (AtyCustomItemView) bindings[24]
                , (AtyCustomItemView) bindings[29]
                , (AtyCustomItemView) bindings[25]
                , (NavigationBarWidget) bindings[1]
                , (CustomTextView) bindings[32]
                );
        // Clears the lookup tag that mapBindings() used to find each view, so the bound views are
        // left without that tag once mapping is done.
        this.itemAccount.setTag(null);
        this.avatarImage.setTag(null);
        this.nicknameText.setTag(null);
        this.avatarFrame.setTag(null);
        this.idText = (CustomTextView) bindings[10];
        this.idText.setTag(null);
        this.verifyBadgeLayout = (RoundFrameLayout) bindings[15];
        this.verifyBadgeLayout.setTag(null);
        this.balanceText3 = (CustomTextView) bindings[23];
        this.balanceText3.setTag(null);
        this.statusBadgeText = (CustomTextView) bindings[27];
        this.statusBadgeText.setTag(null);
        this.subAccountItem = (AtyCustomItemView) bindings[31];
        this.subAccountItem.setTag(null);
        this.userIdText.setTag(null);
        this.vipBadge.setTag(null);
        this.balanceText.setTag(null);
        this.levelText.setTag(null);
        this.arrowImage.setTag(null);
        this.logoutText.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.emailText.setTag(null);
        this.qrImage.setTag(null);
        this.settingsIcon.setTag(null);
        this.phoneText.setTag(null);
        this.kycIcon.setTag(null);
        this.kycLayout.setTag(null);
        this.itemLanguage.setTag(null);
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.itemCurrency.setTag(null);
        this.statsLayout.setTag(null);
        this.bannerFrame.setTag(null);
        this.itemAbout.setTag(null);
        this.itemHelp.setTag(null);
        this.itemFeedback.setTag(null);
        this.navigationBar.setTag(null);
        this.versionText.setTag(null);
        // Stores this binding as a tag on the root view, so the binding can later be looked up
        // from the root.
        setRootTag(root);
        // Created before invalidateAll(). The full-rebind block passes this.mCallback2 to the navigation bar,
        // and a pass that ran earlier would hand it null.
        mCallback2 = new OnClickListener(this);
        invalidateAll();
    }

    /**
     * Called when a registered observable field changes. localFieldId is the index given to
     * updateRegistration in executeBindings(). Only fieldId 0 marks the matching bit, and true is returned only
     * then. Example: local field 13 (isMainAccountVisible) sets 0x2000, which falls inside the
     * 0x18002001 mask that recomputes the verify badge visibility.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps local field n to bit 1L << n, and the literal masks are those values
        // written out. For example, case 22 sets 0x400000, which is 1L << 22. Bits are only ORed
        // in and never cleared here, so several changes between two passes collapse into one pass
        // that redoes each affected block once.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            // Local ids from 27 up have no field registered in executeBindings(). They are
            // ignored, and false tells the caller that no rebind is needed.
            default:
                return false;
        }
    }

    /**
     * Marks bit 27, which every field mask in executeBindings() includes. All values and handlers are recomputed
     * against the new instance, and old field registrations are replaced.
     */
    @Override
    public final void setViewModel(PersonalCenterVm viewModel) {
        // The field is assigned before the bit is set, so the pass triggered by requestRebind()
        // reads the new instance.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        // notifyPropertyChanged lets callbacks added with addOnPropertyChangedCallback react to
        // the new view model. requestRebind() then schedules executeBindings() rather than running
        // it at once.
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Navigation bar end icon: toggles the stored theme mode and swaps the icon
    @Override
    public final void onClick2(int sourceId, View callbackArg) {
        // The view model is read once into a local. A null view model, as before setViewModel()
        // has been called, makes the click do nothing.
        PersonalCenterVm viewModel = this.viewModel;
        if (viewModel != null) {
            // Only a stored 0 switches the mode to 1. Any other result of the read switches it to
            // 0. The icon field is updated together with the stored mode, so the bar icon follows
            // through the bit-11 block in executeBindings().
            MMKVUtil util = MMKVUtil.Companion.getInstance();
            String key = MMKVUtil.themeModeKey;
            // 2 is the default when no mode is stored. Trace: with nothing stored the read gives
            // 2, which is not 0, so 0 is stored and the second icon is set. The next click reads
            // 0, stores 1 and sets the first icon.
            int themeMode = util.getIntOrDefault(2, key);
            ObservableField<Integer> themeIcon = viewModel.getThemeIcon();
            if (themeMode == 0) {
                MMKVUtil.Companion.getInstance().put(1, key);
                themeIcon.set(2131231536);
            } else {
                MMKVUtil.Companion.getInstance().put(0, key);
                themeIcon.set(2131231537);
            }
            CommonUtilsOfSystem.applyTheme();
        }
    }

    /**
     * Runs in two phases. First, for each block whose mask meets a dirty bit, it fetches the
     * observable field from the view model, re-registers it under its local id and copies its
     * current value into a local. Second, it writes those locals to the views, again only for the
     * dirty blocks. Each write mask is contained in the mask of the read block that fills its
     * local, so a view never receives a default value from a block that was skipped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A field change that arrives while
        // this pass runs therefore sets a fresh bit for the next pass instead of being wiped by
        // this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works on one instance. A setViewModel() call made meanwhile
        // sets bit 27 again, so the new instance gets its own pass.
        PersonalCenterVm viewModel = this.viewModel;
        // Each local starts at null, false or 0. When the view model is null, every fetch below
        // yields null, unboxed values become false or 0, and the click setters receive null
        // handlers.
        InverseBindingListenerImpl refreshListener = null;
        RewardsClickAction rewardsClick = null;
        AccountClickAction accountClick = null;
        CopyUidClickAction copyUidClick = null;
        VerificationClickAction verificationClick = null;
        SubAccountClickAction subAccountClick = null;
        AboutUsClickAction aboutUsClick = null;
        SecuritySettingsClickAction securitySettingsClick = null;
        RegisterClickAction registerClick = null;
        InviteClickAction inviteClick = null;
        LoginClickAction loginClick = null;
        ProfileEditClickAction profileEditClick = null;
        NicknameEditClickAction nicknameEditClick = null;
        PartnerLoginClickAction partnerLoginClick = null;
        KycClickAction kycClick = null;
        SettingsClickAction settingsClick = null;
        Boolean viewModelIsLoggedInGet = null;
        boolean isLoggedInAndIsMainAccountVisible = false;
        Boolean viewModelHasNewVersionGet = null;
        Boolean viewModelIsStatusVisibleGet = null;
        String viewModelUsernameGet = null;
        Boolean viewModelSubAccountVisibleGet = null;
        String viewModelStatusTitleGet = null;
        Boolean viewModelIsPartnerGet = null;
        String viewModelAppVersionNameGet = null;
        Boolean viewModelIsUpdateVisibleGet = null;
        String viewModelKycTypeTextGet = null;
        String viewModelAccountTypeTextGet = null;
        Integer viewModelThemeIconGet = null;
        Boolean viewModelIsJointApiSupportedGet = null;
        Boolean viewModelIsLoggedOutGet = null;
        String viewModelUserIdGet = null;
        Boolean viewModelIsKycFlagSetGet = null;
        int viewModelStatusIconSizeGet = 0;
        String viewModelStatusSubtitleGet = null;
        Bitmap viewModelAccountTypeLabelGet = null;
        String viewModelAvatarUrlGet = null;
        String viewModelStatusTextGet = null;
        boolean viewModelStatusTextNotEmpty = false;
        int viewModelTintColorGet = 0;
        int viewModelStatusColorGet = 0;
        int viewModelStatusLabelResGet = 0;
        int viewModelStatusIconColorGet = 0;
        Boolean viewModelIsNotLoggedInVisibleGet = null;

        // Bits 0 to 28 together. With none of them set, nothing is fetched and every view write
        // below is skipped as well.
        if ((dirtyFlags & 0x1fffffffL) != 0L) {
            // Only bit 27 or 28 enters this block, meaning a new view model or a full rebind.
            // Field changes alone never reach it, so handlers are not reassigned on ordinary
            // updates. Example: a change to isLoggedIn sets only 0x1, and 0x1 & 0x18000000 is 0,
            // so this block is skipped.
            if ((dirtyFlags & 0x18000000L) != 0L && viewModel != null) {
                refreshListener = mRefreshListener;
                if (refreshListener == null) {
                    refreshListener = new InverseBindingListenerImpl();
                    mRefreshListener = refreshListener;
                }
                // Reassigning the cached object's view model, rather than creating a new listener,
                // keeps the same instance installed on the refresh layout.
                refreshListener.value = viewModel;
                rewardsClick = mRewardsClick;
                if (rewardsClick == null) {
                    rewardsClick = new RewardsClickAction();
                    mRewardsClick = rewardsClick;
                }
                rewardsClick.viewModel = viewModel;
                accountClick = mAccountClick;
                if (accountClick == null) {
                    accountClick = new AccountClickAction();
                    mAccountClick = accountClick;
                }
                accountClick.viewModel = viewModel;
                copyUidClick = mCopyUidClick;
                if (copyUidClick == null) {
                    copyUidClick = new CopyUidClickAction();
                    mCopyUidClick = copyUidClick;
                }
                copyUidClick.viewModel = viewModel;
                verificationClick = mVerificationClick;
                if (verificationClick == null) {
                    verificationClick = new VerificationClickAction();
                    mVerificationClick = verificationClick;
                }
                verificationClick.viewModel = viewModel;
                subAccountClick = mSubAccountClick;
                if (subAccountClick == null) {
                    subAccountClick = new SubAccountClickAction();
                    mSubAccountClick = subAccountClick;
                }
                subAccountClick.viewModel = viewModel;
                aboutUsClick = mAboutUsClick;
                if (aboutUsClick == null) {
                    aboutUsClick = new AboutUsClickAction();
                    mAboutUsClick = aboutUsClick;
                }
                aboutUsClick.viewModel = viewModel;
                securitySettingsClick = mSecuritySettingsClick;
                if (securitySettingsClick == null) {
                    securitySettingsClick = new SecuritySettingsClickAction();
                    mSecuritySettingsClick = securitySettingsClick;
                }
                securitySettingsClick.viewModel = viewModel;
                registerClick = mRegisterClick;
                if (registerClick == null) {
                    registerClick = new RegisterClickAction();
                    mRegisterClick = registerClick;
                }
                registerClick.viewModel = viewModel;
                inviteClick = mInviteClick;
                if (inviteClick == null) {
                    inviteClick = new InviteClickAction();
                    mInviteClick = inviteClick;
                }
                inviteClick.viewModel = viewModel;
                loginClick = mLoginClick;
                if (loginClick == null) {
                    loginClick = new LoginClickAction();
                    mLoginClick = loginClick;
                }
                loginClick.viewModel = viewModel;
                profileEditClick = mProfileEditClick;
                if (profileEditClick == null) {
                    profileEditClick = new ProfileEditClickAction();
                    mProfileEditClick = profileEditClick;
                }
                profileEditClick.viewModel = viewModel;
                nicknameEditClick = mNicknameEditClick;
                if (nicknameEditClick == null) {
                    nicknameEditClick = new NicknameEditClickAction();
                    mNicknameEditClick = nicknameEditClick;
                }
                nicknameEditClick.viewModel = viewModel;
                partnerLoginClick = mPartnerLoginClick;
                if (partnerLoginClick == null) {
                    partnerLoginClick = new PartnerLoginClickAction();
                    mPartnerLoginClick = partnerLoginClick;
                }
                partnerLoginClick.viewModel = viewModel;
                kycClick = mKycClick;
                if (kycClick == null) {
                    kycClick = new KycClickAction();
                    mKycClick = kycClick;
                }
                kycClick.viewModel = viewModel;
                settingsClick = mSettingsClick;
                if (settingsClick == null) {
                    settingsClick = new SettingsClickAction();
                    mSettingsClick = settingsClick;
                }
                settingsClick.viewModel = viewModel;
            }

            // 0x18002001 is bits 0 and 13 plus bits 27 and 28. The verify badge needs both
            // isLoggedIn and isMainAccountVisible, so a change to either one refetches both. The
            // header view below also reads the isLoggedIn value fetched here, but under bit 0
            // alone.
            if ((dirtyFlags & 0x18002001L) != 0L) {
                ObservableField<Boolean> viewModelIsLoggedIn = null;
                ObservableField<Boolean> viewModelIsMainAccountVisible = null;
                if (viewModel != null) {
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                    viewModelIsMainAccountVisible = viewModel.isMainAccountVisible();
                }
                // The registration index must equal the case number in onFieldChange() and the bit tested in
                // the mask above. A mismatch leaves changes to this field without effect on the
                // views.
                updateRegistration(0, viewModelIsLoggedIn);
                updateRegistration(13, viewModelIsMainAccountVisible);
                if (viewModelIsLoggedIn != null) {
                    viewModelIsLoggedInGet = viewModelIsLoggedIn.get();
                }
                Boolean viewModelIsMainAccountVisibleGet = viewModelIsMainAccountVisible != null
                        ? viewModelIsMainAccountVisible.get() : null;
                // safeUnbox turns a null Boolean into false. Example: isLoggedIn true and
                // isMainAccountVisible null give true & false, which is false, so the badge is
                // hidden.
                boolean isLoggedIn = ViewDataBinding.safeUnbox(viewModelIsLoggedInGet);
                isLoggedInAndIsMainAccountVisible = ViewDataBinding.safeUnbox(viewModelIsMainAccountVisibleGet) & isLoggedIn;
            }
            if ((dirtyFlags & 0x18000002L) != 0L) {
                // The blocks from here follow one pattern. Each fetches its field, or null when
                // there is no view model, then registers it under its bit number so a later change
                // sets that bit, then copies out its value. Registering null drops any listener
                // left on the same slot from a previous view model.
                ObservableField<Boolean> viewModelHasNewVersion = viewModel != null ? viewModel.getHasNewVersion() : null;
                updateRegistration(1, viewModelHasNewVersion);
                if (viewModelHasNewVersion != null) {
                    viewModelHasNewVersionGet = viewModelHasNewVersion.get();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0L) {
                ObservableField<Boolean> viewModelIsStatusVisible = viewModel != null ? viewModel.isStatusVisible() : null;
                updateRegistration(2, viewModelIsStatusVisible);
                if (viewModelIsStatusVisible != null) {
                    viewModelIsStatusVisibleGet = viewModelIsStatusVisible.get();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                ObservableField<String> viewModelUsername = viewModel != null ? viewModel.getUsername() : null;
                updateRegistration(3, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0L) {
                ObservableField<Boolean> viewModelSubAccountVisible = viewModel != null ? viewModel.getSubAccountVisible() : null;
                updateRegistration(4, viewModelSubAccountVisible);
                if (viewModelSubAccountVisible != null) {
                    viewModelSubAccountVisibleGet = viewModelSubAccountVisible.get();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0L) {
                ObservableField<String> viewModelStatusTitle = viewModel != null ? viewModel.getStatusTitle() : null;
                updateRegistration(5, viewModelStatusTitle);
                if (viewModelStatusTitle != null) {
                    viewModelStatusTitleGet = viewModelStatusTitle.get();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                ObservableField<Boolean> viewModelIsPartner = viewModel != null ? viewModel.isPartner() : null;
                updateRegistration(6, viewModelIsPartner);
                if (viewModelIsPartner != null) {
                    viewModelIsPartnerGet = viewModelIsPartner.get();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                ObservableField<String> viewModelAppVersionName = viewModel != null ? viewModel.getAppVersionName() : null;
                updateRegistration(7, viewModelAppVersionName);
                if (viewModelAppVersionName != null) {
                    viewModelAppVersionNameGet = viewModelAppVersionName.get();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0L) {
                ObservableField<Boolean> viewModelIsUpdateVisible = viewModel != null ? viewModel.isUpdateVisible() : null;
                updateRegistration(8, viewModelIsUpdateVisible);
                if (viewModelIsUpdateVisible != null) {
                    viewModelIsUpdateVisibleGet = viewModelIsUpdateVisible.get();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                ObservableField<String> viewModelKycTypeText = viewModel != null ? viewModel.getKycTypeText() : null;
                updateRegistration(9, viewModelKycTypeText);
                if (viewModelKycTypeText != null) {
                    viewModelKycTypeTextGet = viewModelKycTypeText.get();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                ObservableField<String> viewModelAccountTypeText = viewModel != null ? viewModel.getAccountTypeText() : null;
                updateRegistration(10, viewModelAccountTypeText);
                if (viewModelAccountTypeText != null) {
                    viewModelAccountTypeTextGet = viewModelAccountTypeText.get();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0L) {
                // onClick2() sets this field, which sets bit 11. The new icon then comes through
                // this block and through the toolbar write in the second phase.
                ObservableField<Integer> viewModelThemeIcon = viewModel != null ? viewModel.getThemeIcon() : null;
                updateRegistration(11, viewModelThemeIcon);
                if (viewModelThemeIcon != null) {
                    viewModelThemeIconGet = viewModelThemeIcon.get();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                ObservableField<Boolean> viewModelIsJointApiSupported = viewModel != null ? viewModel.isJointApiSupported() : null;
                updateRegistration(12, viewModelIsJointApiSupported);
                if (viewModelIsJointApiSupported != null) {
                    viewModelIsJointApiSupportedGet = viewModelIsJointApiSupported.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                ObservableField<Boolean> viewModelIsLoggedOut = viewModel != null ? viewModel.isLoggedOut() : null;
                updateRegistration(14, viewModelIsLoggedOut);
                if (viewModelIsLoggedOut != null) {
                    viewModelIsLoggedOutGet = viewModelIsLoggedOut.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0L) {
                ObservableField<String> viewModelUserId = viewModel != null ? viewModel.getUserId() : null;
                updateRegistration(15, viewModelUserId);
                if (viewModelUserId != null) {
                    viewModelUserIdGet = viewModelUserId.get();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                ObservableField<Boolean> viewModelIsKycFlagSet = viewModel != null ? viewModel.isKycFlagSet() : null;
                updateRegistration(16, viewModelIsKycFlagSet);
                if (viewModelIsKycFlagSet != null) {
                    viewModelIsKycFlagSetGet = viewModelIsKycFlagSet.get();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0L) {
                ObservableField<Integer> viewModelStatusIconSize = viewModel != null ? viewModel.getStatusIconSize() : null;
                updateRegistration(17, viewModelStatusIconSize);
                // Integer fields are unboxed with safeUnbox, so a missing field or a null value
                // becomes 0 before it reaches the background setter.
                viewModelStatusIconSizeGet = ViewDataBinding.safeUnbox(
                        viewModelStatusIconSize != null ? viewModelStatusIconSize.get() : null);
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                ObservableField<String> viewModelStatusSubtitle = viewModel != null ? viewModel.getStatusSubtitle() : null;
                updateRegistration(18, viewModelStatusSubtitle);
                if (viewModelStatusSubtitle != null) {
                    viewModelStatusSubtitleGet = viewModelStatusSubtitle.get();
                }
            }
            // 0x18280000 covers bits 19 and 21 together, while bit 20 between them has its own
            // block. setImageOrUrl() takes both values, so a change to either field refetches and
            // passes both.
            if ((dirtyFlags & 0x18280000L) != 0L) {
                ObservableField<Bitmap> viewModelAccountTypeLabel = null;
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAccountTypeLabel = viewModel.getAvatarBitmap();
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateRegistration(19, viewModelAccountTypeLabel);
                updateRegistration(21, viewModelAvatarUrl);
                if (viewModelAccountTypeLabel != null) {
                    viewModelAccountTypeLabelGet = viewModelAccountTypeLabel.get();
                }
                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0L) {
                ObservableField<String> viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(20, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
                // A null status text counts as not empty. Null gives !false, which is true, so the
                // banner frame's visibility value is true; only an empty string yields false.
                viewModelStatusTextNotEmpty = !(viewModelStatusTextGet != null ? viewModelStatusTextGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x18400000L) != 0L) {
                ObservableField<Integer> viewModelTintColor = viewModel != null ? viewModel.getStatusBgColor() : null;
                updateRegistration(22, viewModelTintColor);
                viewModelTintColorGet = ViewDataBinding.safeUnbox(
                        viewModelTintColor != null ? viewModelTintColor.get() : null);
            }
            if ((dirtyFlags & 0x18800000L) != 0L) {
                ObservableField<Integer> viewModelStatusColor = viewModel != null ? viewModel.getStatusColor() : null;
                updateRegistration(23, viewModelStatusColor);
                viewModelStatusColorGet = ViewDataBinding.safeUnbox(
                        viewModelStatusColor != null ? viewModelStatusColor.get() : null);
            }
            // The upper bits use the same rule. 0x19000000 is bit 24 plus bits 27 and 28,
            // 0x1a000000 is bit 25, and 0x1c000000 is bit 26.
            if ((dirtyFlags & 0x19000000L) != 0L) {
                ObservableField<Integer> viewModelStatusLabelRes = viewModel != null ? viewModel.getStatusLabelRes() : null;
                updateRegistration(24, viewModelStatusLabelRes);
                viewModelStatusLabelResGet = ViewDataBinding.safeUnbox(
                        viewModelStatusLabelRes != null ? viewModelStatusLabelRes.get() : null);
            }
            if ((dirtyFlags & 0x1a000000L) != 0L) {
                ObservableField<Integer> viewModelStatusIconColor = viewModel != null ? viewModel.getStatusIconColor() : null;
                updateRegistration(25, viewModelStatusIconColor);
                viewModelStatusIconColorGet = ViewDataBinding.safeUnbox(
                        viewModelStatusIconColor != null ? viewModelStatusIconColor.get() : null);
            }
            if ((dirtyFlags & 0x1c000000L) != 0L) {
                ObservableField<Boolean> viewModelIsNotLoggedInVisible = viewModel != null ? viewModel.isNotLoggedInVisible() : null;
                updateRegistration(26, viewModelIsNotLoggedInVisible);
                if (viewModelIsNotLoggedInVisible != null) {
                    viewModelIsNotLoggedInVisibleGet = viewModelIsNotLoggedInVisible.get();
                }
            }
        }
        // Second phase: each view is written only when a bit in its mask is set, using the locals
        // filled above.
        if ((dirtyFlags & 0x18001000L) != 0L) {
            UiBindingAdapterKt.setVisible(this.itemAccount, viewModelIsJointApiSupportedGet);
        }
        // Handlers are set only on a new view model or a full rebind. Each setter takes the action
        // object from the handler block, or null when the view model is null. The pairing of view
        // to action is decided only here.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            UiBindingAdapterKt.setClickAction(this.itemAccount, accountClick);
            UiBindingAdapterKt.setClickAction(this.avatarImage, profileEditClick);
            UiBindingAdapterKt.setClickAction(this.verifyBadgeLayout, verificationClick);
            UiBindingAdapterKt.setClickAction(this.subAccountItem, aboutUsClick);
            UiBindingAdapterKt.setClickAction(this.vipBadge, copyUidClick);
            UiBindingAdapterKt.setClickAction(this.arrowImage, nicknameEditClick);
            UiBindingAdapterKt.setClickAction(this.logoutText, loginClick);
            UiBindingAdapterKt.setClickAction(this.emailText, registerClick);
            UiBindingAdapterKt.setClickAction(this.itemLanguage, partnerLoginClick);
            UiBindingAdapterKt.setClickAction(this.bottomLayout, inviteClick);
            // The refresh layout gets the InverseBindingListenerImpl, whose onChange() calls
            // onRefresh() on the view model.
            RefreshBinding.setOnRefreshListener(this.refreshLayout, refreshListener);
            UiBindingAdapterKt.setClickAction(this.itemCurrency, rewardsClick);
            UiBindingAdapterKt.setClickAction(this.statsLayout, kycClick);
            UiBindingAdapterKt.setClickAction(this.itemAbout, securitySettingsClick);
            UiBindingAdapterKt.setClickAction(this.itemHelp, settingsClick);
            UiBindingAdapterKt.setClickAction(this.itemFeedback, subAccountClick);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, viewModelStatusTitleGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0L) {
            UiBindingAdapterKt.setVisible(this.avatarFrame, viewModelIsKycFlagSetGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            TextViewBindingAdapter.setText(this.idText, viewModelKycTypeTextGet);
        }
        // Uses the value combined from bits 0 and 13, so the badge is re-evaluated when either
        // field changes.
        if ((dirtyFlags & 0x18002001L) != 0L) {
            UiBindingAdapterKt.setVisible(this.verifyBadgeLayout, isLoggedInAndIsMainAccountVisible);
        }
        // Bit 25 drives the background of balanceText3, while bit 20 sets its text and bit 23 its
        // text color below. Each of these can change without rewriting the others.
        if ((dirtyFlags & 0x1a000000L) != 0L) {
            UiBindingAdapterKt.setBackgroundRes(viewModelStatusIconColorGet, this.balanceText3);
        }
        if ((dirtyFlags & 0x18100000L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText3, viewModelStatusTextGet);
            UiBindingAdapterKt.setVisible(this.bannerFrame, viewModelStatusTextNotEmpty);
        }
        if ((dirtyFlags & 0x18800000L) != 0L) {
            // The color comes unboxed from statusColor, so a missing field or null value passes 0,
            // which Android treats as a fully transparent color.
            this.balanceText3.setTextColor(viewModelStatusColorGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0L) {
            UiBindingAdapterKt.setVisible(this.statusBadgeText, viewModelIsUpdateVisibleGet);
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            TextViewBindingAdapter.setText(this.userIdText, viewModelAccountTypeTextGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0L) {
            TextViewBindingAdapter.setText(this.levelText, viewModelUserIdGet);
        }
        // Both the bitmap and the URL go to setImageOrUrl(), and that adapter decides which of
        // them is shown.
        if ((dirtyFlags & 0x18280000L) != 0L) {
            UiBindingAdapterKt.setImageOrUrl(this.arrowImage, viewModelAccountTypeLabelGet, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0L) {
            // Header visibility uses isLoggedIn alone, while contentLayout below uses the separate
            // isLoggedOut field. Nothing here forces the two to be opposites.
            UiBindingAdapterKt.setVisible(this.headerLayout, viewModelIsLoggedInGet);
        }
        if ((dirtyFlags & 0x18004000L) != 0L) {
            UiBindingAdapterKt.setVisible(this.contentLayout, viewModelIsLoggedOutGet);
        }
        if ((dirtyFlags & 0x18000002L) != 0L) {
            UiBindingAdapterKt.setVisible(this.qrImage, viewModelHasNewVersionGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0L) {
            UiBindingAdapterKt.setVisible(this.settingsIcon, viewModelIsStatusVisibleGet);
        }
        if ((dirtyFlags & 0x18400000L) != 0L) {
            // The tint comes from statusBgColor under bit 22, so the settings icon's tint and its
            // visibility under bit 2 update separately.
            UiBindingAdapterKt.setTintColor(this.settingsIcon, viewModelTintColorGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelStatusSubtitleGet);
        }
        if ((dirtyFlags & 0x19000000L) != 0L) {
            UiBindingAdapterKt.setImageResId(this.kycIcon, viewModelStatusLabelResGet);
        }
        if ((dirtyFlags & 0x18020000L) != 0L) {
            UiBindingAdapterKt.setBackgroundRes(viewModelStatusIconSizeGet, this.kycLayout);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            // itemLanguage's visibility follows isPartner, and its click handler, set above, is
            // partnerLoginClick.
            UiBindingAdapterKt.setVisible(this.itemLanguage, viewModelIsPartnerGet);
        }
        // Bit 28 is never set by a field change or by setViewModel, only by the initial -1 or by
        // invalidateAll(). The refresh animation, the end icon click listener and the end icon visibility are
        // therefore bound once and not again when the view model changes.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            RefreshBinding.setRefreshAnimation(this.refreshLayout, true);
            TopToolViewBindAdapter.bindEndIconClickListener(this.navigationBar, this.mCallback2);
            TopToolViewBindAdapter.setToolBarEndIconVisible(this.navigationBar, true);
        }
        // statsLayout gets a visibility from bit 26 here and a click handler from the handler
        // block. The two are written independently.
        if ((dirtyFlags & 0x1c000000L) != 0L) {
            UiBindingAdapterKt.setVisible(this.statsLayout, viewModelIsNotLoggedInVisibleGet);
        }
        if ((dirtyFlags & 0x18000010L) != 0L) {
            UiBindingAdapterKt.setVisible(this.itemFeedback, viewModelSubAccountVisibleGet);
        }
        // The icon value may be null when the field or view model is missing, and it is passed
        // through as it is. The size is a dimension resource read through the bar's own resources
        // on each pass that runs this block.
        if ((dirtyFlags & 0x18000800L) != 0L) {
            NavigationBarWidget navigationBar = this.navigationBar;
            TopToolViewBindAdapter.setToolbarEndIcon(navigationBar, viewModelThemeIconGet, null,
                    navigationBar.getResources().getDimension(2131166347), null);
        }
        if ((dirtyFlags & 0x18000080L) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, viewModelAppVersionNameGet);
        }
    }

    /**
     * Reports whether any dirty bit is pending. The flags are read under the same lock that onFieldChange(),
     * executeBindings() and invalidateAll() use.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value returns true, so the bit-28-only state left by invalidateAll() also
        // counts as pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces all flags with bit 28 alone instead of adding to them. Every mask in executeBindings() includes
     * bit 28, so the next pass still recomputes every value, pending field bits included.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    // Pull-to-refresh listener of the refresh layout
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        /**
         * Set by executeBindings() in the same step that creates the listener. The listener reaches the refresh
         * layout only after that, so value is non-null when b() runs.
         */
        public PersonalCenterVm value;

        /**
         * Called when the refresh layout reports a pull. It forwards directly to onRefresh() on
         * the view model held in value.
         */
        @Override
        public final void onChange() {
            value.onRefresh();
        }
    }

    /**
     * Each action holds the view model assigned in executeBindings(). Actions reach the views only after that
     * assignment, so viewModel is non-null when invoke runs.
     */
    public static class RewardsClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            // Opens the rewards screen through startActivityIfAllowed, with TRUE as the second
            // argument and null for the module and the last argument.
            viewModel.startActivityIfAllowed(MyRewardsAct.class, Boolean.TRUE, null, null);
            return null;
        }
    }

    /**
     * Logged-out users go to the login screen. Logged-in users get the user center web page,
     * requested through a posted event rather than started here.
     */
    public static class AccountClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            if (!vm.getUserAccountDataStore().getUserManager().isLoggedIn()) {
                vm.startActivityIfAllowed(LoginAct.class, null, null, null);
            } else {
                // The path is appended first, and then every "language" in the whole string is
                // replaced, case-sensitively, by the current language code, including any
                // occurrence inside the base URL. Example: with base B and getLanguage() returning
                // "fr", B/language/user-center/api becomes B/fr/user-center/api.
                String url = AppBuildConfig.INSTANCE.getWebsiteUrl().concat("/language/user-center/api");
                String localizedUrl = StringsKt.replace(url, "language", LanguageUtils.getLanguage(), false);
                // The event carries PersonalCenterVm, the MyMainAct class name and WebViewAct. The
                // URL travels in the bundle under WebViewAct.KEY_URL.
                StartActivityEvent event = new StartActivityEvent(PersonalCenterVm.class, MyMainAct.class.getName(),
                        WebViewAct.class);
                Bundle bundle = new Bundle();
                bundle.putString(WebViewAct.KEY_URL, localizedUrl);
                event.setBundle(bundle);
                // postEvent hands the start request to the event manager; this action does not
                // start the activity itself.
                vm.getEventManager().postEvent(event);
            }
            return null;
        }
    }

    /**
     * Copies the user's id to the clipboard and posts a success message.
     */
    public static class CopyUidClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            // The analytics event is logged first, so it is recorded even when no profile is
            // loaded and nothing is copied.
            vm.getMFireBase().logEvent(SensorsEventName.App_PerCenterClick, new App_PerCenterClick("copyUID"));
            // The profile comes from the user profile store's current value. Null means no profile
            // is loaded, and the click ends after logging.
            QryUserInfoRsp rsp = (QryUserInfoRsp) vm.getUserAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
            if (rsp != null) {
                ClipData data = ClipData.newPlainText("Label", rsp.getId());
                // A null clipboardManager skips only the copy; the message below is still posted.
                ClipboardManager manager = vm.clipboardManager;
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }
                Context context = vm.getContext();
                String message = StringsManager.getOnlineString(vm.getMStringsManager(), context, 2131954406, 4);
                ShowMessageUtilEvent event = new ShowMessageUtilEvent(PersonalCenterVm.class, message, NoticeTipType.SUCCESS);
                vm.getEventManager().postEvent(event);
            }
            return null;
        }
    }

    /**
     * Logs the tap, then chooses between the video upload screen and the KYC status screen.
     */
    public static class VerificationClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            vm.getMFireBase().logEvent(SensorsEventName.App_PerCenterClick, new App_PerCenterClick("verification"));
            // Reads the view model's own userInfo field, not the profile store used by
            // KycClickAction. A null value is not an early exit here: it falls to the else branch
            // and opens the status screen.
            QryUserInfoRsp userInfo = (QryUserInfoRsp) vm.getUserInfo().get();
            if (userInfo != null && QryUserInfoRspKt.isUnderVideoRisk(userInfo)) {
                // Both branches pass the same Boolean and module arguments; only the target screen
                // differs.
                vm.startActivityIfAllowed(KycUploadVideoAct.class, Boolean.TRUE, FeatureModuleEnum.AccountKyc, Boolean.TRUE);
            } else {
                vm.startActivityIfAllowed(KycStatusAct.class, Boolean.TRUE, FeatureModuleEnum.AccountKyc, Boolean.TRUE);
            }
            return null;
        }
    }

    /**
     * Logs the tap and opens the sub-account screen under the AccountSub module.
     */
    public static class SubAccountClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            vm.getMFireBase().logEvent(SensorsEventName.App_PerCenterClick, new App_PerCenterClick("subaccounts"));
            vm.startActivityIfAllowed(SubAccountAct.class, Boolean.TRUE, FeatureModuleEnum.AccountSub, Boolean.TRUE);
            return null;
        }
    }

    /**
     * Opens the about screen with every optional argument null.
     */
    public static class AboutUsClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            viewModel.startActivityIfAllowed(AboutUsAct.class, null, null, null);
            return null;
        }
    }

    /**
     * Logs the tap, then routes by login state.
     */
    public static class SecuritySettingsClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            vm.getMFireBase().logEvent(SensorsEventName.App_PerCenterClick, new App_PerCenterClick("account_security_settings"));
            // There are three outcomes. Logged out opens login. Logged in with checkLoginEnabled()
            // true opens security settings. Logged in with the check false does nothing after the
            // log.
            if (vm.getUserAccountDataStore().getUserManager().isLoggedIn()) {
                if (vm.getAccessControlHandler().checkLoginEnabled(MyMainAct.class)) {
                    vm.startActivityIfAllowed(SecureSetAct.class, Boolean.TRUE, null, null);
                }
            } else {
                vm.startActivityIfAllowed(LoginAct.class, null, null, null);
            }
            return null;
        }
    }

    /**
     * Opens the register screen with every optional argument null and no login check.
     */
    public static class RegisterClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            viewModel.startActivityIfAllowed(RegisterAct.class, null, null, null);
            return null;
        }
    }

    /**
     * Opens the invite web page. Unlike AccountClickAction, it does not check login first.
     */
    public static class InviteClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            // Same URL rule as AccountClickAction: "/language/invite" is appended and each
            // "language" in the result is replaced by the current language code.
            String url = AppBuildConfig.INSTANCE.getWebsiteUrl().concat("/language/invite");
            String localizedUrl = StringsKt.replace(url, "language", LanguageUtils.getLanguage(), false);
            StartActivityEvent event = new StartActivityEvent(PersonalCenterVm.class, MyMainAct.class.getName(),
                    WebViewAct.class);
            Bundle bundle = new Bundle();
            bundle.putString(WebViewAct.KEY_URL, localizedUrl);
            event.setBundle(bundle);
            vm.getEventManager().postEvent(event);
            return null;
        }
    }

    /**
     * Opens the login screen with every optional argument null, whatever the current login state.
     */
    public static class LoginClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            viewModel.startActivityIfAllowed(LoginAct.class, null, null, null);
            return null;
        }
    }

    /**
     * Posts an edit-profile dialog event only when three checks pass in order: the user is logged
     * in, a profile is loaded, and checkPermission() allows ModifyNickAct under
     * AccountNicknameEdit. Any failing check ends the click with nothing posted.
     */
    public static class ProfileEditClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            UserAccountDataStore store = vm.getUserAccountDataStore();
            if (store.getUserManager().isLoggedIn()) {
                QryUserInfoRsp rsp = (QryUserInfoRsp) store.getUserManager().getUserProfileDataStore().getUserInfo().getValue();
                if (rsp != null) {
                    FeatureModuleEnum module = FeatureModuleEnum.AccountNicknameEdit;
                    if (vm.getAccessControlHandler().checkPermission(ModifyNickAct.class, module, true)) {
                        String id = rsp.getId();
                        String username = rsp.getUsername();
                        String avatar = rsp.getAvatar();
                        ViewEvent event = new EditProfileDialogEvent(id, username, avatar);
                        // The target name is the MyMainAct class name written as a string.
                        // Renaming or moving that class requires changing this string to match.
                        event.setTargetName("com.ixberel.exchange.future.personal.ui.activity.MyMainAct");
                        vm.getEventManager().postEvent(event);
                    }
                }
            }
            return null;
        }
    }

    /**
     * Runs the same checks and posts the same event as ProfileEditClickAction.
     */
    public static class NicknameEditClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            UserAccountDataStore store = vm.getUserAccountDataStore();
            if (store.getUserManager().isLoggedIn()) {
                QryUserInfoRsp rsp = (QryUserInfoRsp) store.getUserManager().getUserProfileDataStore().getUserInfo().getValue();
                if (rsp != null) {
                    FeatureModuleEnum module = FeatureModuleEnum.AccountNicknameEdit;
                    if (vm.getAccessControlHandler().checkPermission(ModifyNickAct.class, module, true)) {
                        String id = rsp.getId();
                        String username = rsp.getUsername();
                        String avatar = rsp.getAvatar();
                        ViewEvent event = new EditProfileDialogEvent(id, username, avatar);
                        event.setTargetName("com.ixberel.exchange.future.personal.ui.activity.MyMainAct");
                        vm.getEventManager().postEvent(event);
                    }
                }
            }
            return null;
        }
    }

    /**
     * Logs in to the partner area with the user's login token and opens the partner screen on
     * success.
     */
    public static class PartnerLoginClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            // Loading is switched on before the token is read, so each path below must switch it
            // off. The null-token branch, handleError and onResult each do so.
            vm.setLoading(true);
            String token = vm.getMUserTokenRepository().token();
            // The request is sent only when a login token is present. The partner token from the
            // response is stored and the partner centre opened; errors only end the loading state.
            if (token != null) {
                PartnerLoginReq req = new PartnerLoginReq(token);
                PartnerRepository repository = vm.getMPartnerRepo();
                // The login URL is the host base URL with "/affiliates/auth/login" appended, and
                // the request body carries the user token.
                String url = repository.getUrlManager().getHostBaseUrl().concat("/affiliates/auth/login");
                Observable<WebRequestResponse<PartnerLoginRsp>> observable = repository.getPartnerService().partnerLogin(url, req);
                // ioThenMain wraps the request observable before subscription. The observer
                // receives the exception manager for its error handling.
                ObservableSchedulersKt.ioThenMain(vm.getObservableHelper(), observable).subscribe(new WebRequestObserver<PartnerLoginRsp>(vm.getExceptionManager()) {
                    // super.handleError runs first and loading then ends; no screen is opened.
                    @Override public void handleError(ErrorData errorData) { super.handleError(errorData); vm.setLoading(false); }
                    @Override public void onResult(PartnerLoginRsp result) {
                        super.onResult(result);
                        vm.setLoading(false);
                        // A null result ends loading with no navigation. Otherwise the partner
                        // token is stored before the partner screen is started.
                        if (result != null) {
                            vm.getMUserTokenRepository().setPartnerToken(result.getToken());
                            vm.startActivityIfAllowed(PartnerMainAct.class, null, null, null);
                        }
                    }
                });
            } else {
                vm.setLoading(false);
            }
            return null;
        }
    }

    /**
     * Needs a loaded profile and a permission check against SecureSetAct under AccountKyc. With no
     * profile nothing happens, unlike VerificationClickAction.
     */
    public static class KycClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            QryUserInfoRsp rsp = (QryUserInfoRsp) vm.getUserAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
            if (rsp != null) {
                FeatureModuleEnum module = FeatureModuleEnum.AccountKyc;
                if (vm.getAccessControlHandler().checkPermission(SecureSetAct.class, module, true)) {
                    // Video risk picks the upload screen, otherwise the status screen. Both are
                    // started with every optional argument null, unlike the arguments
                    // VerificationClickAction passes.
                    if (QryUserInfoRspKt.isUnderVideoRisk(rsp)) {
                        vm.startActivityIfAllowed(KycUploadVideoAct.class, null, null, null);
                    } else {
                        vm.startActivityIfAllowed(KycStatusAct.class, null, null, null);
                    }
                }
            }
            return null;
        }
    }

    /**
     * Logs the tap and opens the settings screen with every optional argument null.
     */
    public static class SettingsClickAction implements Function0<Unit> {
        public PersonalCenterVm viewModel;

        @Override
        public final Unit invoke() {
            PersonalCenterVm vm = this.viewModel;
            vm.getMFireBase().logEvent(SensorsEventName.App_PerCenterClick, new App_PerCenterClick("settings"));
            vm.startActivityIfAllowed(SetMainAct.class, null, null, null);
            return null;
        }
    }
}
