/*
 * Backs the security settings screen by turning the cached user info into data-binding fields and
 * turning user taps into events posted through eventManager for SecureSetAct to act on. init must
 * run first: it stores the lifecycle owner, sets the phone row once, and subscribes to the user
 * info so that each new value recomputes the KYC, anti-fishing, password, phone, security grade
 * and permission-driven visibility fields. Navigation, dialogs, loading and messages are all
 * posted as events rather than performed here. onResume and the refresh listener both call
 * qryUserInfo again.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct
import com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct
import com.ixberel.exchange.future.personal.ui.activity.FreezeAccountAct
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct
import com.ixberel.exchange.future.personal.ui.activity.ThirdPartyManagerAct
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceListAct
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct
import com.ixberel.exchange.future.safe.applock.ui.AppLockSettingAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CancelOTPDialogEvent
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.sensors.App_PerCenterClick
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class SafeSetViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mUseCase: UserUseCase,
    private val permissionUseCase: PermissionUseCase,
    private val exceptionManager: ExceptionManager,
    @ApplicationContext val ctx: Context,
    private val mColorManager: ColorManager
) :
    BaseViewModel() {

    /**
     * Every event from here names this class as sender and SecureSetAct as receiver.
     */
    val fromClass = SafeSetViewModel::class.java
    /**
     * Kept as a class name string, because the to fields and FinishActivityEvent take the receiver
     * by name, while startActivity passes the SecureSetAct class object itself.
     */
    val toClass = SecureSetAct::class.java.name
    /**
     * Set only by init. The request subscription in safeSetTfa reads it, so reaching that request
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    fun init(lifecycleOwner: LifecycleOwner, intent: Intent) {
        this.lifecycleOwner = lifecycleOwner
        // The cached value is read once here, so the phone row text and color are decided at init
        // and are not changed later by the observer below. With no cached value, the field
        // defaults stay.
        val userInfo = mUserRepo.mUserManager.mUserInfo.mInfo.value
        if (userInfo != null) {
            // An empty or missing mobile number shows the account_enable_title text in btn_enable
            // color. Otherwise the assetbill_change text is shown with the default color.
            if (userInfo.mobile_no.isNullOrEmpty()) {
                phoneText.set(ctx.getString(R.string.account_enable_title))
                phoneTextColor.set(ctx.getColor(R.color.btn_enable))
            } else {
                phoneText.set(ctx.getString(R.string.assetbill_change))
            }
        }
        // Tied to lifecycleOwner. Each non-null user info recomputes the derived fields, and null
        // values are skipped, so the last shown state remains.
        mUserRepo.mUserManager.mUserInfo.mInfo.observe(lifecycleOwner) {
            if (it == null) {
                return@observe
            }
            setTfaIsChecked.set(it.tfa_enabled)
            // When kycType is 2, the label is enterprise_kyc and the icon only turns ok for
            // kycStatus 4 or 5; any other status leaves the icon unchanged. For other kycType
            // values, status 4 or 5 gives the ok icon and anything else gives the failed icon,
            // both with the my_kyc label when a cached value exists.
            if (it.kycType == 2) {
                safeKycStatus.set(ctx.getString(R.string.enterprise_kyc))
                if (it.kycStatus == 5 || it.kycStatus == 4) {
                    safeKycImg.set(R.drawable.ic_ok_status_svg)
                }
            } else if (it.kycStatus == 5 || it.kycStatus == 4) {
                if (mUserRepo.mUserManager.mUserInfo.mInfo.value != null) {
                    safeKycStatus.set(ctx.getString(R.string.my_kyc))
                }
                safeKycImg.set(R.drawable.ic_ok_status_svg)
            } else {
                if (mUserRepo.mUserManager.mUserInfo.mInfo.value != null) {
                    safeKycStatus.set(ctx.getString(R.string.my_kyc))
                }
                safeKycImg.set(R.drawable.ic_error_failed_svg)
            }

            // When anti-fishing is set, the stored fantifishing text is shown and the image is
            // hidden. When it is not set, the text is empty and the image is shown.
            if (it.fantifishingSetted) {
                antiCodeImageVisiable.set(View.GONE)
                antiCodeValue.set(it.fantifishing)
            } else {
                antiCodeValue.set("")
                antiCodeImageVisiable.set(View.VISIBLE)
            }

            // init_password selects the set-password row; otherwise the modify row is shown. The
            // two are set to opposite values.
            if (it.init_password) {
                isShowSafeSetPsd.set(true)
                isShowSafePsd.set(false)
            } else {
                isShowSafeSetPsd.set(false)
                isShowSafePsd.set(true)
            }
            // Must run after the password toggle above, because a denied AccountPsdEdit permission
            // in it hides the modify row that this block may just have shown.
            showFunctionVisiable()

            // Only updated when a number exists; for example, mobile_code 44 and mobile_no 7000
            // give "+44 7000". Without a number, the field keeps its system_phone_number default.
            if (it.mobile_no != null) {
                val phoneCode = it.mobile_code
                val phoneNum = it.mobile_no ?: ""
                this@SafeSetViewModel.phoneNum.set("+$phoneCode $phoneNum")
            }
            showSecurityGrade(it)

            // Each row is enabled only when its permConfig flag equals 1. A missing permConfig
            // hides trusted devices and turns accountManger off.
            val permConfig = it.permConfig
            if (permConfig != null && permConfig.account_log == 1) {
                isShowTrustedDevicesVisiable.set(View.VISIBLE)
            } else {
                isShowTrustedDevicesVisiable.set(View.GONE)
            }

            if (permConfig != null && permConfig.thirdparty_relationship == 1) {
                accountManger.set(true)
            } else {
                accountManger.set(false)
            }
        }

        // Every emission of valueSubject triggers a login check, and a logged-out state posts
        // FinishActivityEvent. Errors are ignored. The subscription is bound to lifecycleOwner
        // through lifecycleTransformer.
        mUserRepo.mUserManager.valueSubject
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribeBy(onError = {

            }, onNext = {
                if (!mUserRepo.mUserManager.isLoggedIn) {
                    finish()
                }
            })
    }

    //1、入口处校验功能权限  2、已设置邮箱  3、（不区分主子账号），进入反钓鱼页面
    fun antiCode() {
        val clazz = SecureSetAct::class.java
        // true is passed for a tap here, while showFunctionVisiable passes false for the same
        // function when it only decides visibility.
        if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AccountAntiFishing, true)) {
            val info = UserManager.instance.mUserInfo.mInfo.value
            if (info != null) {
                if (info.emailSetted!!)
                    startActivity(AntiCodePageAct::class.java)
            }
        }
    }

    fun gotoSetAppLock() {
        startActivity(AppLockSettingAct::class.java)
    }

    /**
     * Opens passkey setup without a permission check. This is the same target perfectSecurity uses
     * when no passkey exists.
     */
    fun gotoPasskey() {
        startActivity(PasskeyMainAct::class.java)
    }

    fun safePsd() {
        // Both the AccountPsdEdit permission and the sub-account check must pass. The modify
        // screen opens only from the warning dialog's confirm callback.
        if (permissionUseCase.checkAccountFunctionPermission(SecureSetAct::class.java, FunctionList.AccountPsdEdit, true) &&
            permissionUseCase.checkSubAccountFunction(SecureSetAct::class.java)
        ) {
            val event = ChangePsdWarnConfirmDialogEvent(fromClass)
            event.confirmCallback = {
                startActivity(ModifyPwdAct::class.java)
            }
            event.to = toClass
            eventManager.postEvent(event)
        }
    }

    fun safeSetPsd() {
        // Gated only by the login check. perfectSecurity also reaches it when is_password is
        // false.
        if (permissionUseCase.checkLogin(SetPwdAct::class.java)) {
            startActivity(SetPwdAct::class.java)
        }
    }

    fun freeze() {
        // isShowSafeSetPsd follows init_password from the observer. While it is true, freezing
        // first asks through commonDesDialog to set a password and opens SetPwdAct on confirm
        // instead of the freeze screen. get() == true treats a null field as false.
        if (isShowSafeSetPsd.get() == true) {
            commonDesDialog {
                startActivity(SetPwdAct::class.java)
            }
        } else {
            startActivity(FreezeAccountAct::class.java)
        }
    }

    fun safeAddress() {
        val info = mUserRepo.mUserManager.mUserInfo.mInfo.value
        // Nothing happens without cached info. When tfa_enabled is false, the add-OTP prompt is
        // shown instead of the address manager.
        if (info != null) {
            if (info?.tfa_enabled == false) {
                OtpAddDialog()
            } else {
                startActivity(AddressManagerAct::class.java)
            }
        }
    }

    /**
     * Logs the click before navigating. Unlike the trusted devices entry, there is no permission
     * check.
     */
    fun accessLog() {
        mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("access_log"))
        startActivity(AccountActivitiesAct::class.java)
    }

    fun gotoTrustedDevicesActivity() {
        // The permission check comes before the analytics log, so a denied tap is not logged.
        if (!permissionUseCase.checkAccountFunctionPermission(SecureSetAct::class.java, FunctionList.AccountLog, true)) {
            return
        }
        mFireBase.logEvent(
            SensorsEventName.App_PerCenterClick,
            App_PerCenterClick("trustedDevices")
        )
        startActivity(TrustedDeviceListAct::class.java)
    }

    /**
     * Used by freeze. The same safe_set_psd string serves as both the title and the right button,
     * and confirm becomes the event's onConfirm.
     */
    fun commonDesDialog(confirm: () -> Unit) {
        val dialogShowEntity = DialogShowEntity(
            ctx.getString(R.string.safe_set_psd),
            ctx.getString(R.string.safe_setting_password_dialog)
        )
        val commonDialogEvent = CommonNewDialogEvent(fromClass,dialogShowEntity)
        // Inside with, dialogShowEntity is the local object already handed to the event, so these
        // edits change the entity the event holds. style, to and onConfirm are properties of the
        // event.
        with(commonDialogEvent) {
            dialogShowEntity.mStatusIconResId = R.mipmap.ic_status_warn
            dialogShowEntity.mRightBtnValue = ctx.getString(R.string.safe_set_psd)
            style = CommonDialogNew.DialogShowStyle.Six
            to = toClass
            this.onConfirm = confirm
        }
        eventManager.postEvent(commonDialogEvent)
    }

    /**
     * Counts four flags (is_password, tfa_enabled, havePasskey, fantifishingSetted) into a score
     * from 0 to 4 that picks the text, color and icons: 0 is low, 1 to 3 is middle, 4 is high.
     * Example: password and TFA set, but no passkey or anti-fishing, scores 2 and gives the middle
     * grade.
     */
    private fun showSecurityGrade(userInfo: QryUserInfoRsp) {
        val themeColor = mColorManager.getThemeColor()
        var score = 0
        if (userInfo.is_password) score++
        if (userInfo.tfa_enabled) score++
        if (userInfo.havePasskey) score++
        if (userInfo.fantifishingSetted) score++

        when (score) {
            0 -> {
                securityGradeText.set(ctx.resources.getString(R.string.safe_grade_low))
                securityStatusTipColor.set(mColorManager.getColorFail())
                securityStatusTipIcon.set(R.drawable.ic_safe_tip_low)
                securityStepIv.set(R.drawable.iv_safe_set_low)
                safeGradeNoticeIcon.set(R.mipmap.ic_safe_notice)
            }

            1, 2, 3 -> {
                securityGradeText.set(ctx.resources.getString(R.string.safe_grade_middle))
                securityStatusTipColor.set(ctx.getColor(R.color.notice_color))
                securityStatusTipIcon.set(R.drawable.ic_safe_tip_middle)
                securityStepIv.set(R.drawable.iv_safe_set_middle)
                safeGradeNoticeIcon.set(R.mipmap.ic_safe_notice)
            }

            4 -> {
                securityGradeText.set(ctx.resources.getString(R.string.safe_grade_high))
                securityStatusTipColor.set(mColorManager.getColorSuccess())
                securityStatusTipIcon.set(R.drawable.ic_safe_tip_high)
                securityStepIv.set(R.drawable.iv_safe_set_high)
                safeGradeNoticeIcon.set(R.drawable.ic_safe_ok)
            }
        }
        // Below 4, the tip names the first missing item in the order password, passkey, TFA,
        // anti-fishing, which differs from the order the score is counted in; in the example
        // above, the tip names the passkey. A score under 4 means at least one flag is false, so
        // one of the four branches always matches.
        if (score < 4) {
            perfectSecurityVisiable.set(View.VISIBLE)
            val targetString = when {
                !userInfo.is_password -> {
                    ctx.resources.getString(R.string.safe_grade_psd)
                }

                !userInfo.havePasskey -> {
                    ctx.resources.getString(R.string.safe_settting_title_passkey)
                }

                !userInfo.tfa_enabled -> {
                    ctx.resources.getString(R.string.safe_grade_tfa)
                }

                !userInfo.fantifishingSetted -> {
                    ctx.resources.getString(R.string.safe_grade_anti)
                }

                else -> ""
            }
            val content = ctx.getString(R.string.safe_grade_low_tip)
            // The {setting} placeholder in safe_grade_low_tip is replaced by the item name, and
            // the item's first occurrence is colored with the theme color. If indexOf finds no
            // match, the text stays uncolored.
            val replace = content.replace("{setting}", targetString)
            val spanString = SpannableStringBuilder(replace)
            val forgroundcolorSpan = ForegroundColorSpan(themeColor)
            val startIndex = replace.indexOf(targetString)
            if (startIndex == -1) {
                safeGradeNotice.set(SpannableStringBuilder(replace))
            } else {
                spanString.setSpan(
                    forgroundcolorSpan,
                    startIndex,
                    startIndex + targetString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Runs on both indexOf outcomes, so this builder is what ends up shown.
            safeGradeNotice.set(spanString)
        } else {
            // At score 4, the improve action is hidden and the high tip is shown without color
            // spans.
            perfectSecurityVisiable.set(View.GONE)
            val spanString = SpannableStringBuilder(ctx.resources.getString(R.string.safe_grade_high_tip))
            safeGradeNotice.set(spanString)
        }
    }

    /**
     * Acts only on cached info and picks the first missing item in the same order as the grade
     * tip, so the action matches the item the tip names. Password goes through the login-checked
     * safeSetPsd. TFA goes through safeSetTfa, whose false branch leads to setup. Anti-fishing
     * goes through antiCode with its permission and email checks. With all four set, nothing
     * happens.
     */
    fun perfectSecurity() {
        val info = mUserRepo.mUserManager.mUserInfo.mInfo.value
        if (info != null) {
            when {
                info.is_password.not() -> {
                    safeSetPsd()
                }

                info.havePasskey.not() -> {
                    startActivity(PasskeyMainAct::class.java)
                }

                info.tfa_enabled.not() -> {
                    safeSetTfa()
                }

                info.fantifishingSetted.not() -> {
                    antiCode()
                }
            }
        }
    }

    /**
     * Used by the login watcher in init. onResume posts the same kind of event inline.
     */
    private fun finish() {
        val event = FinishActivityEvent(fromClass, SecureSetAct::class.java.name)
        eventManager.postEvent(event)
    }

    /**
     * Only posts the prompt to SecureSetAct. safeAddress calls it when TFA is off.
     */
    fun OtpAddDialog() {
        val event = OtpAddDialogEvent(fromClass)
        event.to = toClass
        eventManager.postEvent(event)
    }

    fun cancleAccount() {
        // Requires the AccountDelete permission on tap. The safeAccount flag only controls
        // visibility.
        if (permissionUseCase.checkAccountFunctionPermission(SecureSetAct::class.java, FunctionList.AccountDelete, true))
            startActivity(CancelAccountAct::class.java)
    }

    fun gotoThirdPartyManager() {
        startActivity(ThirdPartyManagerAct::class.java)
    }

    /**
     * Navigation is sent as an event from SecureSetAct, not started directly from the view
     * model.
     */
    private fun startActivity(targetClazz: Class<*>) {
        val event = StartActivityEvent(fromClass, SecureSetAct::class.java, targetClazz)
        eventManager.postEvent(event)
    }

    /**
     * The refresh listener from getData sets this back to false.
     */
    var isRefreshing = ObservableField<Boolean>(false)
    var setTfaIsChecked = ObservableField<Boolean>(false)
    /**
     * These defaults are what the screen shows until init and the user info observer overwrite
     * them.
     */
    var phoneText = ObservableField<String>(ctx.getString(R.string.account_change_title))
    var phoneTextColor = ObservableField<Int>(ctx.getColor(R.color.btn_enable))
    var phoneNum = ObservableField<String>(ctx.getString(R.string.system_phone_number))

    val antiCodeImageVisiable = ObservableField<Int>(View.GONE)
    var antiCodeValue = ObservableField<String>()
    /**
     * Starts with the failed icon and no label; the observer sets both.
     */
    var safeKycImg = ObservableField<Int>(R.drawable.ic_error_failed_svg)
    var safeKycStatus = ObservableField<String>()

    /**
     * When set together, these two take opposite values, except that showFunctionVisiable can hide
     * the modify row without touching the set-password row.
     */
    var isShowSafeSetPsd = ObservableField<Boolean>(false)
    var isShowSafePsd = ObservableField<Boolean>(true)
    var isShowSafekyc = ObservableField(true)
    var isShowGoogle = ObservableField(true)
    var isShowAntiCode = ObservableField(true)
    var isShowsafeAdress = ObservableField(true)
    var safeAccount = ObservableField(true)
    var accountManger = ObservableField(true)

    /**
     * The grade fields below are filled by showSecurityGrade for each user info value.
     */
    var securityGradeText = ObservableField("")
    var safeGradeNotice = ObservableField(SpannableStringBuilder(""))
    var safeGradeNoticeIcon = ObservableField(R.drawable.ic_safe_ok)
    var perfectSecurityVisiable = ObservableField(View.VISIBLE)
    var securityStatusTipIcon = ObservableField(R.drawable.ic_safe_tip_high)
    var securityStatusTipColor = ObservableField(mColorManager.getColorSuccess())
    val securityStepIv = ObservableField(R.drawable.iv_safe_set_high)
    var isShowTrustedDevicesVisiable = ObservableField(View.VISIBLE)


    /**
     * Each flag mirrors checkAccountFunctionPermission called with false as the third argument. It
     * runs from the observer, and from onResume when info is cached.
     */
    private fun showFunctionVisiable() {
        val clazz = SecureSetAct::class.java
        if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AccountKyc, false)) {
            isShowSafekyc.set(true)
        } else {
            isShowSafekyc.set(false)
        }

        if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AccountTfa, false)) {
            isShowGoogle.set(true)
        } else {
            isShowGoogle.set(false)
        }

        if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AccountAntiFishing, false)) {
            isShowAntiCode.set(true)
        } else {
            isShowAntiCode.set(false)
        }

        // When AccountPsdEdit is allowed, the set or modify row is chosen from the cached
        // init_password, and null info picks modify. When it is denied, only the modify row is
        // hidden and the set-password row keeps its last value.
        if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AccountPsdEdit, false)) {
            val info = mUserRepo.mUserManager.mUserInfo.mInfo.value
            if (info?.init_password == true) {
                isShowSafeSetPsd.set(true)
                isShowSafePsd.set(false)
            } else {
                isShowSafeSetPsd.set(false)
                isShowSafePsd.set(true)
            }
        } else {
            isShowSafePsd.set(false)
        }

        if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AssetsWithdrawAddress, false)) {
            isShowsafeAdress.set(true)
        } else {
            isShowsafeAdress.set(false)
        }

        if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AccountDelete, false)) {
            safeAccount.set(true)
        } else {
            safeAccount.set(false)
        }
    }

    fun safeKyc() {
        // Requires cached info and then the AccountKyc permission, checked in that order.
        if (mUserRepo.mUserManager.mUserInfo.mInfo.value == null) {
            return
        }
        if (!permissionUseCase.checkAccountFunctionPermission(SecureSetAct::class.java, FunctionList.AccountKyc, true)) {
            return
        }
        startActivity(KycStatusAct::class.java)
    }

    fun safeSetTfa() {
        val info = mUserRepo.mUserManager.mUserInfo.mInfo.value
        // Resets the switch to the cached tfa_enabled value first, since the tap may have flipped
        // it. No cached info gives false.
        setTfaIsChecked.set(mUserRepo.mUserManager.mUserInfo.mInfo.value?.tfa_enabled ?: false)
        // Unless tfa_enabled is exactly false, including when no info is cached, the tap starts
        // the disable flow. Only false leads to setup.
        if (info?.tfa_enabled != false) {
            val event = CancelOTPDialogEvent(fromClass)
            with(event) {
                // Cancel puts the switch back on, because TFA stays enabled.
                cancelAction = { setTfaIsChecked.set(true) }
                // Confirm builds a verification event with dialogType 0, bizType tfaDeactivate and
                // the DISABLE_GOOGLE_CODE key. When that event reports a ticket, the ticket is put
                // into map and map is sent to disable2FANew while loading is shown. The inner
                // event shadows the outer CancelOTPDialogEvent, so event inside these callbacks is
                // the verification event.
                confirmAction = {
                    val map = HashMap<String, Any>()
                    val event = codeSendEvent(0, "tfaDeactivate", CodeSendType.DISABLE_GOOGLE_CODE.value, map)
                    event.confirm = { ticket, _, _, _ ->
                        map["ticket"] = ticket!!
                        showLoading(true)
                        mUserRepo.disable2FANew(map)
                            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                                // Hides loading, closes the verification dialog through its dismss
                                // callback if one is set, then reloads user info through
                                // getAllUserInfo.
                                override fun onSuccess(data: Any?) {
                                    showLoading(false)
                                    event.dismss?.invoke()
                                    mUseCase.getAllUserInfo()
                                }

                                // The base handler runs first. Loading is then hidden and the
                                // message is shown as an ERROR notice.
                                override fun onFailure(errorData: ErrorData) {
                                    super.onFailure(errorData)
                                    showLoading(false)
                                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                    // Only error code "8000" is logged to analytics. The log
                                    // carries the request map, the endpoint path, the code, the
                                    // message and the current time in milliseconds.
                                    if (errorData.code == "8000") {
                                        mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Error_Log, EmailVerificationCode_Error_Log(
                                            map,
                                            "/api/v1/private/deactivate_tfa2",
                                            errorData.code!!,
                                            errorData.errorMessage,
                                            System.currentTimeMillis()
                                        ))
                                    }
                                }
                            })
                    }
                    eventManager.postEvent(event)
                }
                // Inside with, to and this refer to the CancelOTPDialogEvent. It is posted last,
                // after both actions are attached.
                to = toClass
                eventManager.postEvent(this)
            }

        } else {
            val clazz = SecureSetAct::class.java
            // Setup needs both the AccountTfa permission and the sub-account check.
            if (permissionUseCase.checkAccountFunctionPermission(clazz, FunctionList.AccountTfa, true) && permissionUseCase.checkSubAccountFunction(clazz)) {
                startActivity(OTPFirstAct::class.java)
            }
        }
    }

    /**
     * Builds a verification event addressed to SecureSetAct but does not post it. params receives
     * map's entries as they are at this moment, so keys put into map later reach only the request.
     */
    fun codeSendEvent(dialogType: Int, bizType: String?, emailKey: String?, map: HashMap<String, Any>): VerifyCodeEvent {
        val event = VerifyCodeEvent(fromClass).apply {
            this.dialogType = dialogType
            this.bizType = BizType.fromCode(bizType)
            this.emailKey = emailKey
            this.params.putAll(map)
            this.to = toClass
        }
        return event
    }

    /**
     * Each showLoading(true) in the TFA flow is paired with showLoading(false) in both request
     * outcomes.
     */
    fun showLoading(show: Boolean) {
        val event = LoadingEvent(fromClass, toClass).apply {
            this.showLoading = show
        }
        eventManager.postEvent(event)
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        // The sender here is javaClass rather than fromClass; for this non-open class, both are
        // SafeSetViewModel.
        val mShowMessageUtilEvent = ShowMessageUtilEvent(javaClass, msg, type).apply {
            this.to = toClass
        }
        eventManager.postEvent(mShowMessageUtilEvent)
    }

    /**
     * Data binding calls this listener. It starts qryUserInfo and clears isRefreshing right after
     * that call returns, without waiting for new user info.
     */
    fun getData(): InverseBindingListener {
        return InverseBindingListener {
            mUserRepo.qryUserInfo()
            isRefreshing.set(false)
        }
    }

    /**
     * When logged out, it posts FinishActivityEvent and stops. Otherwise it re-queries user info,
     * syncs the switch with the value cached at this moment, and refreshes permission visibility
     * only when info is cached.
     */
    fun onResume() {
        if (!mUserRepo.isLogin()) {
            val event = FinishActivityEvent(fromClass,SecureSetAct::class.java.name )
            eventManager.postEvent(event)
            return
        }
        mUserRepo.qryUserInfo()
        val info = mUserRepo.mUserManager.mUserInfo.mInfo.value
        setTfaIsChecked.set(mUserRepo.mUserManager.mUserInfo.mInfo.value?.tfa_enabled)
        if (info != null) {
            showFunctionVisiable()
        }
    }
}
