/*
 * Backs the security settings screen with observable fields that its layout binds for item
 * visibility, tips and icons. Taps become events posted on eventManager rather than direct
 * activity calls, so SecureSetAct must be listening for navigation, loading and dialog events
 * addressed by activityClass. User state is read from the profile store's userInfo value at the
 * moment of each call. refreshSecurityItems recomputes visibility from AccessControlHandler
 * permission checks. The three setStatus methods each rewrite the same five status fields, so
 * whichever runs last decides the status display.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.EmailManageAct
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CancelOTPDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SecuritySettingsVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val mUseCase: UserSessionManager,
    val accessControlHandler: AccessControlHandler,
    val exceptionManager: ExceptionManager,
    @ApplicationContext val context: Context,
    val colorManager: ColorManager,
    val stringsManager: StringsManager,
) : BaseViewModel() {
    /**
     * vmClass is the source and activityClass the target in every event this class posts,
     * including SafeSetTfaObserver's error message.
     */
    val vmClass:  Class<*>  = SecuritySettingsVm::class.java
    val  activityClass:  Class<*> = SecureSetAct::class.java
    var secureSetAct: SecureSetAct? = null
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: androidx.lifecycle.LifecycleOwner
    companion object {
        /**
         * Needs a true isPointCountry flag in the withdraw settings and an account type of exactly
         * "main". A null withdrawSettingDto gives false.
         */
        fun isPointMainAccount(userInfo: QryUserInfoRsp): Boolean {
            return userInfo.withdrawSettingDto?.isPointCountry == true &&
                    userInfo.type == "main"
        }
    }

    // 双因素的状态
    val tfaEnabled = ObservableField<Boolean>(false)

    val titleText = ObservableField(
        stringsManager.getOnlineString(
        context,
        R.string.key_first_anti_phishing_code_tip
    )
    )

    /**
     * Resolved to a color int once, at construction, through the application context.
     */
    val titleColor = ObservableField(context.getColor(R.color.label_primary))
    val subtitleText = ObservableField(
        stringsManager.getOnlineString(
        context,
        R.string.key_social_media_sharing
    )
    )
    val iconVisibility = ObservableField(View.GONE)
    val emptyField = ObservableField<Any?>()
    val iconRes = ObservableField<Int>(2131231269)
    val nullField = ObservableField<Any?>()
    // 删除
    val accountDeleteVisible = ObservableField<Boolean>(true)

    val initPasswordVisible = ObservableField<Boolean>(false)

    val editPasswordVisible = ObservableField<Boolean>(true)

    // kyc认证
    val kycVisible = ObservableField<Boolean>(true)

    // 双重验证
    val tfaVisible = ObservableField<Boolean>(true)

    // 反钓鱼验证
    val antiFishingVisible = ObservableField<Boolean>(true)

    // 提币地址白名单
    val withdrawAddressVisible = ObservableField<Boolean>(true)

    val trueField = ObservableField(true)

    val tipText = ObservableField<String>("")
    val tipSpannable = ObservableField<SpannableStringBuilder>(SpannableStringBuilder(""))

    /**
     * statusIcon, actionIcon and arrowIcon start with the same drawables that setStatusNormal
     * writes.
     */
    val statusIcon = ObservableField<Int>(R.drawable.icon_security_normal)
    val badgeCount = ObservableField<Int>(0)
    val actionIcon = ObservableField<Int>(R.drawable.icon_arrow_right)
    val statusColor = ObservableField<Int>(R.color.label_normal)
    val arrowIcon = ObservableField<Int>(R.drawable.right_arrow)


    val countField = ObservableField<Int>(0)

    val flagField = ObservableField<Boolean>(false)

    fun openEmailManage() {
        // Returns silently when the login check fails. The email extra holds the masked address
        // only when emailSetted is true; otherwise, or when there is no user info, it is an empty
        // string.
        if (!accessControlHandler.checkLoginEnabled(SecureSetAct::class.java)) return

        val bundle = Bundle()
        val userInfo = UserManager.getInstance().getUserProfileDataStore().userInfo.value

        bundle.putString("email", if (userInfo?.emailSetted == true) userInfo.emailDesensitization else "")
        navigateTo(bundle, EmailManageAct::class.java)
    }

    fun openPhoneVerify() {
        if (!accessControlHandler.checkLoginEnabled(SecureSetAct::class.java)) return
        val bundle = Bundle()
        // When userInfo is null, both extras below are null; mobile_code is converted to a string
        // before it is put.
        val userInfo = UserManager.getInstance().getUserProfileDataStore().userInfo.value
        // 绑定过手机号 不为空为已经绑定

        bundle.putString("phoneNumber", userInfo?.mobile_no)
        bundle.putString("mobileCode", UserManager.getInstance().getUserProfileDataStore().userInfo.value?.mobile_code?.toString())
        navigateTo(bundle, PhoneVerifyAct::class.java)
    }

    fun isPointCountry(rsp: QryUserInfoRsp): Boolean {
        // Compares the user's country with mCountryList codes ignoring case and takes the first
        // match. No match or a null flag yields false.
        return userAccountDataStore.userManager.mCountryList.firstOrNull { it.code.equals(rsp.country, true) }?.isPointCountry == true
    }

    fun isTfaEligible(rsp: QryUserInfoRsp): Boolean {
        val isPoint = rsp.withdrawSettingDto?.isPointCountry == true
        // kycStatus 4 or 5 counts as verified; any other value, including null, does not.
        val kycVerified = rsp.kycStatus == 4 || rsp.kycStatus == 5
        val isIsoCountry = isPointCountry(rsp)

        // Example: isPoint true with kycStatus 2 passes through the first branch. kycStatus 5 with
        // a country absent from mCountryList fails, whatever isPoint is.
        val routeOneMatched = (isPoint && !kycVerified) || (kycVerified && isIsoCountry)

        val isMainAccount = rsp.type == "main"

        // A non-main account is never eligible, even when routeOneMatched is true.
        return routeOneMatched && isMainAccount
    }

    fun onTfaItemClick() {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        // tfaEnabled is refreshed from the store on every click, before branching.
        tfaEnabled.set(true == userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.tfa_enabled)
        if (userInfo?.tfa_enabled != true) {
            // The permission check passes true as its third argument, unlike refreshSecurityItems.
            // Because of &&, the login check runs only when permission is granted.
            if (accessControlHandler.checkPermission(SecureSetAct::class.java,
                    FeatureModuleEnum.AccountTfa, true) &&
                accessControlHandler.checkLoginEnabled(SecureSetAct::class.java)) {
                //去绑定
                navigateTo(null, OTPFirstAct::class.java)
            }
            // Returns after the block above whether or not it navigated, so the dialog below is
            // only posted when TFA is already enabled.
            return
        }
        // 关闭双重验证
            eventManager.postEvent(CancelOTPDialogEvent().apply {
                sourceClass = SecuritySettingsVm::class.java
                // The confirm and cancel actions are SecurityActionFunction instances built with 2
                // and 3 respectively.
                confirmAction = SecurityActionFunction(this@SecuritySettingsVm, 2)
                cancelAction = SecurityActionFunction(this@SecuritySettingsVm, 3)
                target = SecureSetAct::class.java.name
            })
    }


    /**
     * The normal state takes its color from colorManager, while setStatusDanger resolves its color
     * through context.
     */
    fun setStatusNormal() {
        tipText.set(stringsManager.getOnlineString(context, R.string.key_protect_assets_security_frist))
        statusColor.set(colorManager.getCommonValueColor())
        actionIcon.set(R.drawable.icon_arrow_right)
        arrowIcon.set(R.drawable.right_arrow)
        statusIcon.set(R.drawable.icon_security_normal)
    }

    /**
     * Warning and danger share the same statusIcon and differ in tip text, color and the two add
     * icons.
     */
    fun setStatusWarning() {
        tipText.set(stringsManager.getOnlineString(context, R.string.key_tfa_tips_frist))
        statusColor.set(colorManager.getStatusWarningColor())
        actionIcon.set(R.drawable.icon_add_enable)
        arrowIcon.set(R.drawable.icon_add)
        statusIcon.set(R.drawable.icon_warning)
    }

    fun setStatusDanger() {
        tipText.set(stringsManager.getOnlineString(context, R.string.key_please_set_anti_phishing_code_first))
        statusColor.set(context.getColor(R.color.status_danger))
        actionIcon.set(R.drawable.icon_add_disable)
        arrowIcon.set(R.drawable.icon_add_primary)
        statusIcon.set(R.drawable.icon_warning)
    }

    /**
     * 根据功能权限刷新各安全设置项的显示
     */
    fun refreshSecurityItems() {
        // Each check here passes false as its third argument, and each result maps straight onto
        // its visibility flag.
        val kycResult = accessControlHandler.checkPermission(SecureSetAct::class.java,
            FeatureModuleEnum.AccountKyc, false)
        if (kycResult) kycVisible.set(true) else kycVisible.set(false)

        val tfaResult = accessControlHandler.checkPermission(SecureSetAct::class.java,
            FeatureModuleEnum.AccountTfa, false)
        if (tfaResult) tfaVisible.set(true) else tfaVisible.set(false)

        val antiFishingResult = accessControlHandler.checkPermission(SecureSetAct::class.java,
            FeatureModuleEnum.AccountAntiFishing, false)
        if (antiFishingResult) antiFishingVisible.set(true) else antiFishingVisible.set(false)

        val psdEditult = accessControlHandler.checkPermission(SecureSetAct::class.java,
            FeatureModuleEnum.AccountPsdEdit, false)

        // With permission, init_password true shows the init item and hides edit, while false or
        // missing user info does the reverse. Without permission only editPasswordVisible is
        // cleared, and initPasswordVisible keeps its earlier value.
        if (psdEditult) {
            if (userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.init_password == true) {
                initPasswordVisible.set(true)
                editPasswordVisible.set(false)

            } else {
                initPasswordVisible.set(false)
                editPasswordVisible.set(true)
            }
        } else {
            editPasswordVisible.set(false)
        }

        val withdrawAddressResult = accessControlHandler.checkPermission(SecureSetAct::class.java,
            FeatureModuleEnum.AssetsWithdrawAddress, false)
        if (withdrawAddressResult) withdrawAddressVisible.set(true) else withdrawAddressVisible.set(false)


        val deleteResult = accessControlHandler.checkPermission(SecureSetAct::class.java,
            FeatureModuleEnum.AccountDelete, false)
        if (deleteResult) accountDeleteVisible.set(true) else accountDeleteVisible.set(false)
    }


    fun setLoading(show: Boolean){
        // The show argument travels on the event's cancelable property. SafeSetTfaObserver calls
        // this with false on both error and success.
        eventManager.postEvent(LoadingEvent(vmClass, activityClass.name).apply {
            cancelable = show
        })
    }

    fun navigateTo(bundle: Bundle?, clazz: Class<out android.app.Activity>) {
        // A null bundle is allowed and is passed as null options. activityClass is named as the
        // screen the navigation starts from.
        eventManager.postEvent(StartActivityEvent(vmClass, activityClass, clazz).apply { options = bundle })
    }

    /**
     * The SecurityActionFunction built with 1 is the lazy initializer, so it is invoked only on
     * the first read of value. The unchecked cast is what gives the result the
     * Lazy<SecuritySettingsUpdater> type.
     */
    @Suppress("UNCHECKED_CAST") val lazyCallback = lazy(SecurityActionFunction(this, 1)) as Lazy<SecuritySettingsUpdater>

}
