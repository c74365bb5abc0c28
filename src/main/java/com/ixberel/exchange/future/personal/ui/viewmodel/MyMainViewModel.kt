/*
 * Backs the personal-center screen with data-binding fields and click handlers. init registers an
 * observer on the user-info LiveData. On each emission, and on each getData or onResume call, the
 * current info is copied into userInfo and initData runs. initData fills the profile, KYC tip, KYC
 * layout, sub-account and account-type fields. The navigation handlers post StartActivityEvent and
 * other events through eventManager, mostly through startActivity, which can add login and
 * function-permission checks. partner runs a network login and posts loading events around it.
 * init must run before copyUid can reach the clipboard, because cm is set only there.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle

import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AccountType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.ThemeMode
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.login.ui.activity.RegisterAct
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.future.partner.data.entity.PartnerLoginReq
import com.ixberel.exchange.future.partner.data.entity.PartnerLoginRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycUtils
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.set.ui.activity.AboutUsAct
import com.ixberel.exchange.future.set.ui.activity.SetMainAct
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyNoticeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.App_PerCenterClick
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

class MyMainViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mmkvUtil: MMKVUtil,
    private val mUserTokenRepository: UserTokenRepository,
    @ApplicationContext val ctx: Context,
    private val mPartnerRepo: PartnerRepository,
    private val mStringsManager: StringsManager,
    private val mConfigManager: ConfigManager,
    private val permissonUseCase: PermissionUseCase
) : BaseViewModel() {

    /**
     * Set only by init. While it is null, copyUid skips the clipboard write.
     */
    var cm: ClipboardManager? = null
    /**
     * Holds a drawable resource id for the theme icon. init and topOneClick pick the day icon when
     * the stored theme mode is 0 and the night icon otherwise.
     */
    val topOne = ObservableField<Int>()

    /**
     * Snapshot of the repository's user info. It is overwritten by the init observer, getData and
     * onResume, and read by every derived field in initData.
     */
    var userInfo = ObservableField<QryUserInfoRsp>()
    /**
     * Mirrors isPartner from the user info, and falls back to false when the info or the flag is
     * null.
     */
    val isPartnerVisible = ObservableField<Boolean>(false)

    // Email
    val email = ObservableField<String>(ctx.getString(R.string.system_temp))

    // ip
    val ip = ObservableField<String>(ctx.getString(R.string.system_temp))

    // name
    val name = ObservableField<String>()

    // 显示子账户入口
    val isShowSub = ObservableField<Boolean>(false)

    // 是否展示三个状态的布局 认证失败
    val kycErrorRl = ObservableField<Boolean>(false)

    // 未认证
    val noKycRl = ObservableField<Boolean>(false)

    // 认证通过
    val kycOkRl = ObservableField<Boolean>(false)
    // 已提交但未完成的状态
    val kycSubmitRl = ObservableField<Boolean>(false)


    // 需要补充资料的状态
    val kycAddRl = ObservableField<Boolean>(false)

    // 账号类型
    val accountType = ObservableField<String>()

    /**
     * 访问日志数据
     */
    var dataList = ObservableField<List<QryAccessLogRsp>>()

    /**
     * getData and onResume set this true and isShowLogout false when the user manager reports a
     * login, and the reverse otherwise.
     */
    var isShowLogin = ObservableField<Boolean>(true)
    var isShowLogout = ObservableField<Boolean>(false)
    /**
     * Driven by the AccountKyc permission check against SecureSetAct, done without a tip, in both
     * the init observer and onResume.
     */
    var isShowSafekyc = ObservableField<Boolean>(true)

    //kyc tips 状态显示
    var safeKYCStatusColor = ObservableField<Int>(R.color.color_bg_kyc_tips_info)
    /**
     * Holds a color resource id. safeKYCStatusColor holds a resolved color int from ctx.getColor
     * once onKycStatusChanged has set it.
     */
    var safeKYCStatusBgColor = ObservableField<Int>(R.color.color_bg_kyc_tips_serious)
    var safeKycStatus = ObservableField<String>("")

    //kyc 类型显示
    var kycTypeTxt = ObservableField<String>()
    var kycTypeVisible = ObservableField<Boolean>(false)

    /**
     * Used as the source and target of the OTP and passkey notice events in
     * checkSafeSecurityAndNotice.
     */
    var fromClass = MyMainViewModel::class.java
    var toClass = MyMainAct::class.java

    /**
     * Shown only for main accounts whose KYC state is init, under review, rejected or needs more
     * materials.
     */
    var kycTipsVisible = ObservableField<Boolean>(false)

    //kyc 状态颜色适配 弱化弹框
    var kycTipsArrowVisible = ObservableField<Boolean>(false) //kyc顶部Tips箭头
    var kycTipsArrowColor = ObservableField<Int>(R.color.color_bg_kyc_tips_info) //kyc顶部Tips箭头颜色
    var kycTipsBgRes = ObservableField<Int>(R.color.color_bg_kyc_tips_info)
    var kycTipsIconRes = ObservableField<Int>(R.mipmap.kyc_tip_failed_close)
    var kycTipsTitle = ObservableField<String>("")
    var kycTipsDetail = ObservableField<String>("")

    /**
     * The enum form of the KYC state, recomputed by initData before each onKycStatusChanged call,
     * which reads it.
     */
    private var kycStatus: KycStatus = KycStatus.KYC_LOADING
    /**
     * The observer is bound to the given lifecycle. It runs initData and refreshes isShowSafekyc
     * on each user-info emission.
     */
    fun init(clip: ClipboardManager?, lifecycle: LifecycleOwner) {
        cm = clip

        // Each emission replaces userInfo before initData runs, because initData reads only
        // userInfo.
        mUserRepo.mUserManager.mUserInfo.mInfo.observe(lifecycle) { info ->
            // 展示用户信息
            userInfo.set(info)
            initData()

            // 安全设置显示与隐藏
            if (permissonUseCase.checkAccountFunctionPermission(SecureSetAct::class.java, FunctionList.AccountKyc, false)) {
                isShowSafekyc.set(true)
            } else {
                isShowSafekyc.set(false)
            }
        }
        mConfigManager.getErrorCodeByLanguage()
        // The stored mode defaults to the follow-system value when unset. Only a stored 0 selects
        // the day icon.
        topOne.set(
            if (mmkvUtil.getIntValue(
                    "orangex_theme_mode",
                    ThemeMode.MODE_FOLLOW_SYSTEM.intValue
                ) == 0
            )
                R.drawable.ic_style_day_svg
            else R.drawable.ic_style_night_svg
        )
    }

    // 样式切换
    fun topOneClick() {
        // Reads through MMKVUtil.getInstance() instead of the injected mmkvUtil, using the same
        // key and default as init.
        if (MMKVUtil.getInstance().getIntValue(
                "orangex_theme_mode",
                ThemeMode.MODE_FOLLOW_SYSTEM.intValue
            ) == 0
        ) {
            // A stored mode of 0 applies MODE_DARK_OFF and the day icon. Any other value applies
            // MODE_DARK_ON and the night icon.
            SystemUtils.changeModeStyle(ThemeMode.MODE_DARK_OFF)
            topOne.set(R.drawable.ic_style_day_svg)
        } else {
            SystemUtils.changeModeStyle(ThemeMode.MODE_DARK_ON)
            topOne.set(R.drawable.ic_style_night_svg)
        }
        // Runs after changeModeStyle, so the newly chosen mode is applied.
        SystemUtils.initModeStyle()
    }

    fun login() {

        // All nulls means no login or permission gate, so the event is always posted.
        startActivity(
            LoginAct::class.java,
            null,
            null,
            null
        )
    }

    /**
     * Central navigation gate. The event targets MyMainAct as its host. When isCheckLogin is not
     * true, the event is posted unconditionally. For example, kyc passes true, AccountKyc and
     * true, so it needs both a login and the permission. myRewards passes true, null and null, so
     * it needs only the login.
     */
    fun startActivity(
        target: Class<*>,
        isCheckLogin: Boolean?,
        funcName: FunctionList?,
        neetTip: Boolean?
    ) {
        val event =
            StartActivityEvent(MyMainViewModel::class.java, MyMainAct::class.java.name, target)
        if (isCheckLogin == true) {
            if (permissonUseCase.checkLogin(MyMainAct::class.java)) {
                // The permission check runs only when both funcName and neetTip are given. If
                // either is null, a passed login check alone is enough.
                if (funcName != null && neetTip != null) {
                    if (permissonUseCase.checkAccountFunctionPermission(MyMainAct::class.java, funcName, neetTip))
                        eventManager.postEvent(event)
                } else {
                    eventManager.postEvent(event)
                }
            }
        } else {
            eventManager.postEvent(event)
        }
    }


    fun register() {
        startActivity(
            RegisterAct::class.java,
            null,
            null,
            null
        )
    }

    fun safeSet() {


        // The analytics event is logged before any login or permission check, so it is recorded
        // even when navigation is blocked.
        mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("account_security_settings"))

        if (mUserRepo.mUserManager.isLoggedIn) {
            // A logged-in user must also pass checkSubAccountEmail. Failing it silently leaves the
            // user on this screen.
            if (permissonUseCase.checkSubAccountEmail(MyMainAct::class.java)) {
                startActivity(
                    SecureSetAct::class.java,
                    true,
                    null,
                    null
                )
            }
        } else {
            // A logged-out user is sent to LoginAct instead of the security settings.
            login()
        }

    }

    // KYC认证
    fun kyc() {
        // Logged before the login and AccountKyc gates inside startActivity.
        mFireBase.logEvent(
            SensorsEventName.App_PerCenterClick,
            App_PerCenterClick("verification")
        )
        startActivity(
            KycStatusAct::class.java,
            true,
            FunctionList.AccountKyc,
            true
        )
    }

    // referral
    fun referral() {
        // replace swaps every case-sensitive occurrence of "language", including any inside the
        // base URL. With a locale of en, the path becomes /en/invite.
        var url = (AppBuildConfig.webviewBaseUrl + "/language/invite").replace(
            "language",
            SystemUtils.getLocalLangeuage(),
            false

        )

        // Posted directly, without the login or permission gates of startActivity, so the invite
        // page opens even when logged out.
        val event =
            StartActivityEvent(
                MyMainViewModel::class.java,
                MyMainAct::class.java.name,
                WebViewAct::class.java
            )
        val bundle = Bundle()
        bundle.putString(WebViewAct.EXTRA_URL, url)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    // Subaccounts
    fun subaccounts() {
        mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("subaccounts"))
        // Needs a login and the AccountSub permission, and the permission check shows its tip on
        // failure.
        startActivity(
            SubAccountAct::class.java,
            true,
            FunctionList.AccountSub,
            true
        )
    }


    // MyRewards
    fun myRewards() {
        startActivity(
            MyRewardsAct::class.java,
            true,
            null,
            null
        )
    }

    //Setting
    fun setting() {
        mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("settings"))
        // No gate, so settings open whether or not the user is logged in.
        startActivity(
            SetMainAct::class.java,
            null,
            null,
            null
        )
    }

    fun gotoAboutUs() {
        startActivity(
            AboutUsAct::class.java,
            null,
            null,
            null
        )
    }

    fun copyUid() {
        mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("copyUID"))
        // Does nothing, not even log a message, when no user info is loaded yet. Inside apply, id
        // is the user-info id.
        mUserRepo.mUserManager.mUserInfo.mInfo.value?.apply {
            val cd: ClipData = ClipData.newPlainText("Label", id)
            cm?.setPrimaryClip(cd)
            val msg = ctx.getString(R.string.system_copy_ok)
            val event = ShowMessageUtilEvent(MyMainViewModel::class.java, msg, NoticeTipType.SUCCESS)
            eventManager.postEvent(event)
        }
    }

    /**
     * Requires a login, loaded user info and the nickname-edit permission, which shows its tip on
     * failure. Any failed check makes this a no-op.
     */
    fun changeName() {
        if (mUserRepo.mUserManager.isLoggedIn) {
            mUserRepo.mUserManager.mUserInfo.mInfo.value?.apply {

                if (permissonUseCase.checkAccountFunctionPermission(
                        ModifyNickAct::class.java,
                        FunctionList.AccountNicknameEdit,
                        true
                    )
                ) {

                    val event = StartActivityEvent(
                        MyMainViewModel::class.java,
                        MyMainAct::class.java.name,
                        ModifyNickAct::class.java
                    )
                    val bundle = Bundle()
                    // The "uid" extra carries the user-info id into ModifyNickAct.
                    bundle.putString("uid", id)
                    event.bundle = bundle
                    eventManager.postEvent(event)
                }
            }


        }
    }

    // 展示动画Loading
    fun showLoading(show: Boolean) {
        // Every loading toggle targets MyMainAct, and show true or false is carried in the event.
        val event = LoadingEvent(MyMainViewModel::class.java, MyMainAct::class.java)
        event.showLoading = show
        eventManager.postEvent(event)
    }

    /**
     * The loading indicator is shown first, so every path must hide it again: the missing-token
     * elvis, onSuccess, onFailure and onComplete.
     */
    fun partner() {
        showLoading(true)
        mUserTokenRepository.access_token?.apply {
            // The current access token is sent to the affiliate login endpoint on the partner
            // host. The request runs on the IO scheduler and the result is delivered on the main
            // thread.
            mPartnerRepo.partnerService.partnerLogin(mPartnerRepo.urlManager.getHostBaseUrl() + "/affiliates/auth/login", PartnerLoginReq(this)).compose(observableHelper.applyIOThenMainScheduler())
                .subscribe(object : WebRequestObserver<PartnerLoginRsp?>(exceptionManager) {
                    override fun onSuccess(data: PartnerLoginRsp?) {
                        showLoading(false)
                        // The partner token is stored even when data is null, which passes a null
                        // token.
                        mUserTokenRepository.setPartnerToken(data?.token)
                        mUserRepo.mUserManager.mUserInfo.mInfo.value?.apply {
                            // PartnerMainAct opens only for the value 3. Any other partnerFlag, or
                            // missing user info, just ends the loading.
                            if (partnerFlag == 3) {
                                startActivity(
                                    PartnerMainAct::class.java,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showLoading(false)
                        // The server or exception message from ErrorData is shown as an error
                        // notice after the loading event is hidden.
                        val event =
                            ShowMessageUtilEvent(MyMainViewModel::class.java, errorData.errorMessage, NoticeTipType.ERROR)
                        eventManager.postEvent(event)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // Hides loading again. Repeated hide events are harmless because each only
                        // sets showLoading false.
                        showLoading(false)
                    }

                })
        } ?: showLoading(false)
    }

    /**
     * Handed to two-way data binding, which calls it when the bound view reports a change, such as
     * a pull to refresh. Each call reloads through getData.
     */
    fun refreshListener(): InverseBindingListener {
        return InverseBindingListener {
            LogUtil.log("refreshListener====")

            getData()
        }
    }

    /**
     * Updates the screen from the cached info first, then asks the repository to refetch.
     */
    fun getData() {
        if (mUserRepo.mUserManager.isLoggedIn) {
            isShowLogin.set(true)
            isShowLogout.set(false)
        } else {
            isShowLogin.set(false)
            isShowLogout.set(true)
        }

        // May set null when nothing is cached. initData then shows placeholders and returns early.
        userInfo.set(mUserRepo.mUserManager.mUserInfo.mInfo.value)
        initData()

        qryUserInfo()
    }

    /**
     * Only delegates to the repository. No result is handled in this class.
     */
    fun qryUserInfo() {
        mUserRepo.qryUserInfo()
    }

    /**
     * Drives two sets of fields: the top tip banner (kycTips*) and the security-center status
     * label (safeKYC*, safeKycStatus).
     */
    private fun onKycStatusChanged() {
        //每次kyc状态发生变化都先关闭kycTypeVisible
        kycTypeVisible.set(false)

        // Sub-accounts and users without info never see the banner or a status label. The colors
        // from any earlier status are left as they were.
        if (!isMainAccount()) {
            kycTipsVisible.set(false)
            safeKycStatus.set("")
            return
        }

        when (kycStatus) {
            // Each visible branch sets the banner's visibility, arrow, background, icon, title,
            // detail and arrow color, plus the status text and colors, so no value carries over
            // from the previous status.
            KycStatus.KYC_INIT -> {
                kycTipsVisible.set(true)
                kycTipsArrowVisible.set(true)
                kycTipsBgRes.set(R.color.color_bg_kyc_tips_serious)
                kycTipsIconRes.set(R.mipmap.kyc_tip_caution)
                kycTipsTitle.set(ctx.getString(R.string.kyc_tips_title_kyc0))
                kycTipsDetail.set(ctx.getString(R.string.kyc_tips_content_kyc0))
                kycTipsArrowColor.set(R.color.color_ic_kyc_tips_serious)

                //safe center  kyc status
                safeKYCStatusColor.set(ctx.getColor(R.color.color_ic_kyc_tips_serious))
                safeKYCStatusBgColor.set(R.color.color_bg_kyc_tips_serious)
                safeKycStatus.set(ctx.getString(R.string.kyc_status_kyc0))
            }

            KycStatus.KYC_UNDER_REVIEW -> {
                kycTipsVisible.set(true)
                kycTipsArrowVisible.set(true)
                kycTipsBgRes.set(R.color.color_bg_kyc_tips_info)
                kycTipsIconRes.set(R.mipmap.kyc_tip_reviewing)
                kycTipsTitle.set(ctx.getString(R.string.kyc_tips_title_under_review))
                kycTipsDetail.set(ctx.getString(R.string.kyc_tips_content_under_review))
                kycTipsArrowColor.set(R.color.iv_common_grey)

                //safe center  kyc status
                safeKYCStatusColor.set(ctx.getColor(R.color.rb_blue))
                safeKYCStatusBgColor.set(R.color.color_bg_kyc_tips_under_review)
                safeKycStatus.set(ctx.getString(R.string.kyc_status_reviewing_txt))
            }

            KycStatus.KYC_REJECTED -> {
                kycTipsArrowVisible.set(true)
                kycTipsVisible.set(true)
                kycTipsBgRes.set(R.color.color_bg_kyc_tips_serious)
                kycTipsIconRes.set(R.mipmap.kyc_tip_failed_close)
                kycTipsTitle.set(ctx.getString(R.string.kyc_tips_title_reject))
                kycTipsDetail.set(ctx.getString(R.string.kyc_tips_content_reject))
                kycTipsArrowColor.set(R.color.color_ic_kyc_tips_serious)

                //safe center  kyc status
                safeKYCStatusColor.set(ctx.getColor(R.color.color_ic_kyc_tips_serious))
                safeKYCStatusBgColor.set(R.color.color_bg_kyc_tips_serious)
                safeKycStatus.set(ctx.getString(R.string.kyc_status_failed_txt))
            }

            KycStatus.KYC_NEED_MORE_MATERIALS -> {
                kycTipsArrowVisible.set(true)
                kycTipsVisible.set(true)
                kycTipsBgRes.set(R.color.color_bg_kyc_tips_warn)
                kycTipsIconRes.set(R.mipmap.kyc_tip_caution_add_info)
                kycTipsTitle.set(ctx.getString(R.string.kyc_tips_title_add_info))
                kycTipsDetail.set(ctx.getString(R.string.kyc_tips_content_add_info))
                kycTipsArrowColor.set(R.color.color_ic_kyc_tips_warn)

                //safe center  kyc status
                safeKYCStatusColor.set(ctx.getColor(R.color.color_ic_kyc_tips_warn))
                safeKYCStatusBgColor.set(R.color.color_bg_kyc_tips_warn)
                safeKycStatus.set(ctx.getString(R.string.kyc_status_add_info_txt))
            }

            // An approved status hides the banner and shows the KYC type tag instead.
            KycStatus.KYC_APPROVED -> {
                kycTipsArrowVisible.set(false)
                kycTipsVisible.set(false)
                //   safe center  kyc status
                safeKYCStatusColor.set(ctx.getColor(R.color.gr_green))
                safeKYCStatusBgColor.set(R.color.gr_green_light)
                safeKycStatus.set(ctx.getString(R.string.kyc_status_verified_txt))

                //若是kyc 审核Approved状态则显示KycType tag
                kycTypeVisible.set(true)

                // Only kycType 2 shows the enterprise label. Null or any other value shows the
                // personal label.
                when (userInfo.get()?.kycType) {

                    2 -> kycTypeTxt.set(ctx.getString(R.string.kyc_enterprise))//机构 enterprise

                    else -> kycTypeTxt.set(ctx.getString(R.string.kyc_personal)) //个人
                }
            }

            else -> {
                // Covers KYC_LOADING and any status not listed above. The banner is hidden and the
                // label text cleared, while the label colors stay as they were.
                kycTipsArrowVisible.set(false)
                kycTipsVisible.set(false)
                // safe center kyc status
                safeKycStatus.set("")
            }
        }
    }

    /**
     * Order matters here. The kycStatus enum is computed before onKycStatusChanged reads it. The
     * layout flags are set by the raw-status block and then may be overridden by needAddInfo. With
     * null user info, only the partner flag and the two placeholders change, and the rest keep
     * their old values.
     */
    fun initData() {

        // Runs before the null check, so the partner entry hides on logout.
        isPartnerVisible.set(userInfo.get()?.isPartner ?: false)
        // Email
        if (userInfo.get() == null) {
            email.set(ctx.getString(R.string.system_temp))
            ip.set(ctx.getString(R.string.system_temp))
            return
        }
        // The ip field is filled with the UID label, a colon and the id. For example, id 12345
        // gives the label followed by :12345.
        email.set(userInfo.get()?.username)
        // uid
        ip.set(ctx.getString(R.string.system_uid) + ":" + userInfo.get()?.id)

        userInfo.get()?.username?.apply {
            // Takes the first character of the username, uppercased with Locale.ROOT. An empty
            // username gives an empty string.
            name.set(take(1).uppercase(Locale.ROOT))
        }

        //根据kycStatus更改提示显示状态
        kycStatus = KycUtils.kycStatus(userInfo.get()?.kycStatus, userInfo.get()?.needAddInfo)
        onKycStatusChanged()

        // KYC状态布局显示
        if (permissonUseCase.checkAccountFunctionPermission(MyMainAct::class.java, FunctionList.AccountKyc, false)) {

            // A null kycStatus, or a kycState of 2 or more, selects the approved layout. When
            // kycStatus is non-null, kycState must also be non-null, or the !! throws.
            if (userInfo.get()?.kycStatus == null || userInfo.get()?.kycState!! >= 2) {
                kycErrorRl.set(false)
                kycOkRl.set(true)
                kycAddRl.set(false)
                noKycRl.set(false)
                kycSubmitRl.set(false)
            } else {
                userInfo.get()?.apply {
                    // Inside apply, kycStatus resolves to the response's numeric field, not this
                    // class's enum property. That is why it matches integer literals.
                    when (kycStatus) {
                        -2, 4, 5 -> {
                            kycErrorRl.set(false)
                            kycOkRl.set(true)
                            kycAddRl.set(false)
                            noKycRl.set(false)
                            kycSubmitRl.set(false)
                        }

                        -1 -> {
                            kycErrorRl.set(true)
                            kycAddRl.set(false)
                            kycOkRl.set(false)
                            noKycRl.set(false)
                            kycSubmitRl.set(false)
                        }

                        0 -> {
                            kycErrorRl.set(false)
                            kycOkRl.set(false)
                            kycAddRl.set(false)
                            noKycRl.set(true)
                            kycSubmitRl.set(false)
                        }

                        else -> {
                            kycErrorRl.set(false)
                            kycOkRl.set(false)
                            kycAddRl.set(false)
                            noKycRl.set(false)
                            kycSubmitRl.set(true)
                        }
                    }
                }
            }
        }

        userInfo.get()?.apply {
            // needAddInfo equal to 1 forces the add-materials layout. This override applies even
            // when the permission check above failed.
            if (needAddInfo == 1) {
                kycErrorRl.set(false)
                kycOkRl.set(false)
                kycAddRl.set(true)
                noKycRl.set(false)
                kycSubmitRl.set(false)
            }
        }

        // isShowSub 避免闪烁 初始化为不展示 如果需要展示直接对其设置
        if (mUserRepo.isLogin()) {
            if (permissonUseCase.checkAccountFunctionPermission(MyMainAct::class.java, FunctionList.AccountSub, false)) {
                isShowSub.set(true)
            } else {
                isShowSub.set(false)
            }
        } else {
            isShowSub.set(true)
        }

        // The elvis binds tighter than ==, so this compares the type to the main-account value.
        // Any other type gets the sub-account label.
        if (userInfo.get()?.type ?: null == AccountType.MainAccount.value) {

            accountType.set(mStringsManager.getStringByLocalMap(ctx, AccountType.MainAccount.value))
        } else {
            accountType.set(mStringsManager.getStringByLocalMap(ctx, AccountType.SubAccount.value))
        }
    }

    /**
     * Returns false when no user info is loaded, since null never equals the main-account value.
     */
    private fun isMainAccount(): Boolean {
        return userInfo.get()?.type == AccountType.MainAccount.value
    }

    /**
     * Repeats the getData refresh, re-applies the sub-account rule already set in initData,
     * refreshes the security-settings visibility, and then may post a security notice.
     */
    fun onResume() {
        if (mUserRepo.mUserManager.isLoggedIn) {
            isShowLogin.set(true)
            isShowLogout.set(false)
        } else {
            isShowLogin.set(false)
            isShowLogout.set(true)
        }
        userInfo.set(mUserRepo.mUserManager.mUserInfo.mInfo.value)
        initData()

        if (mUserRepo.isLogin()) {
            if (permissonUseCase.checkAccountFunctionPermission(MyMainAct::class.java, FunctionList.AccountSub, false)) {
                isShowSub.set(true)
            } else {
                isShowSub.set(false)
            }
        } else {
            isShowSub.set(true)
        }

        qryUserInfo()

        // 安全设置显示与隐藏
        if (permissonUseCase.checkAccountFunctionPermission(SecureSetAct::class.java, FunctionList.AccountKyc, false)) {
            isShowSafekyc.set(true)
        } else {
            isShowSafekyc.set(false)
        }

        checkSafeSecurityAndNotice()
    }

    /**
     * Posts at most one notice, and only for approved KYC. A user with neither a passkey nor 2FA
     * gets the OTP notice. A user without a passkey but with 2FA on gets the passkey notice.
     */
    fun checkSafeSecurityAndNotice() {
        val user = mUserRepo.mUserManager.mUserInfo.mInfo.value
        val kycStatus = KycUtils.kycStatus(user?.kycStatus, user?.needAddInfo)
        val havePasskey = user?.havePasskey ?: false
        val otpOpen = user?.tfa_enabled
        if (kycStatus != KycStatus.KYC_APPROVED) {
            return
        }

        // Requires both flags to be exactly false. A null tfa_enabled posts no notice at all.
        if (user?.havePasskey == false && user.tfa_enabled == false) {

            val event =
                OTPNoticeEvent(
                    fromClass,
                    toClass.name
                )
            eventManager.postEvent(event)
        } else if (havePasskey == false && otpOpen == true) {
            val event =
                PasskeyNoticeEvent(
                    fromClass,
                    toClass.name
                )
            eventManager.postEvent(event)
        }
    }

    fun safeKyc() {

        // Nothing happens until user info is loaded.
        if (mUserRepo.mUserManager.mUserInfo.mInfo.value == null) return

        // The AccountKyc check runs against SecureSetAct and shows its tip on failure.
        // KycStatusAct then opens without a separate login check.
        if (permissonUseCase.checkAccountFunctionPermission(SecureSetAct::class.java, FunctionList.AccountKyc, true)) {
            startActivity(
                KycStatusAct::class.java,
                null,
                null,
                null
            )
        }
    }


}
