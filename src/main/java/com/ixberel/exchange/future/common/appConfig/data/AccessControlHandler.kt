/*
 * Gates navigation to features against the current user profile held by UserAccountDataStore's
 * user manager. Each check returns false on failure and usually posts one UI event through
 * EventManager: a message, a PermissionEvent with a numeric code, a dialog, a login redirect or an
 * OTP notice. These events carry the target class name so the screen can be opened later. The
 * deposit, trade and withdraw checks chain the single checks in a fixed order and stop at the
 * first failure, so each call posts at most one event. Some failures, such as a missing profile or
 * KYC config, post nothing.
 */
package com.ixberel.exchange.future.common.appConfig.data

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.os.Build
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.isUnderVideoRisk
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * Built by Hilt; mContext is the application context and is used only to fetch online strings.
 */
class AccessControlHandler @Inject constructor(
    @ApplicationContext private val mContext: Context,
    private val mEventManager: EventManager,
    val userAccountDataStore: UserAccountDataStore,
    private val stringsManager : StringsManager
) {

    // 检查权限
    fun checkPermission(
        to: Class<*>,
        functionName: FeatureModuleEnum,
        isHasMessage: Boolean
    ): Boolean {
        // With no profile loaded the answer is false and no message is posted, whatever the
        // feature.
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
            ?: return false

        // A null permConfig skips the whole block and falls through to true, allowing every
        // feature.
        userInfo.permConfig?.let { permConfig ->
            val judgument = when (functionName) {
                FeatureModuleEnum.AccountCenter -> permConfig.account_info
                FeatureModuleEnum.AccountPasswordEdit -> permConfig.account_passwordEdit
                FeatureModuleEnum.AccountNicknameEdit -> permConfig.account_nicknameEdit
                FeatureModuleEnum.AccountTwoStepsVerify -> permConfig.account_tfa
                FeatureModuleEnum.AccountAntiPhishing -> permConfig.account_antiFishing
                FeatureModuleEnum.AccountTelephoneVerify -> permConfig.account_phoneBind
                FeatureModuleEnum.AccountDelete -> permConfig.account_delete
                FeatureModuleEnum.AssetsEntrance -> permConfig.assets_info
                FeatureModuleEnum.AssetDeposit -> permConfig.assets_deposit
                FeatureModuleEnum.AssetsWithdraw -> permConfig.assets_withdraw
                FeatureModuleEnum.AssetsTransfer -> permConfig.assets_transfer
                FeatureModuleEnum.AssetsConvert -> permConfig.assets_change
                FeatureModuleEnum.AssetsRecord -> permConfig.account_log
                FeatureModuleEnum.AssetsAutoBuy -> permConfig.assets_buyCoin
                FeatureModuleEnum.AssetsWithdrawWhiteList -> permConfig.assets_withdrawWhiteList
                FeatureModuleEnum.TransferAssets -> permConfig.assets_withdraw
                FeatureModuleEnum.KycPersonal -> permConfig.kyc_personal
                FeatureModuleEnum.KycEnterprise -> permConfig.kyc_enterprise
                FeatureModuleEnum.TraderSpot -> permConfig.trading_spot
                FeatureModuleEnum.TraderFuture -> permConfig.trading_future
                FeatureModuleEnum.TraderPerpetual -> permConfig.trading_perpetual
                FeatureModuleEnum.TraderMargin -> permConfig.trading_margin
                FeatureModuleEnum.TraderOption -> permConfig.trading_option
                FeatureModuleEnum.RewardConfig -> permConfig.reward_config
                FeatureModuleEnum.SubAccount -> {
                    // SubAccount is derived from the account type: "main" or "main_subaccount"
                    // give 1, and any other type gives 0.
                    if (userInfo.type == "main" || userInfo.type == "main_subaccount") 1 else 0
                }

                else -> 1
            }
            if (judgument != 1 && isHasMessage) {
                val message =
                    stringsManager.getOnlineString(mContext, R.string.id659)
                        mEventManager.postEvent(ShowMessageUtilEvent( this::class.java,message, NoticeTipType.NOTICE))
            }

            return judgument == 1
        }

        return true
    }

    // 检查风险等级
    fun checkInRisk(
        toClass: Class<*>,
    ): Boolean {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
        // inRisk 1 or 2 blocks the feature with code 2. A null profile makes both comparisons
        // false, so the check passes.
        if (userInfo?.inRisk == 1 || userInfo?.inRisk == 2) {
            val permissionEvent = PermissionEvent()
            permissionEvent.permissionCode = 2
            permissionEvent.targetClassName = toClass.name
            mEventManager.postEvent(permissionEvent)
            return false
        }
        return true
    }

    // 检查风险限制
    fun checkRiskRestriction(toClass: Class<*>, shouldToastError: Boolean): Boolean {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value

        // Only inRisk 3 or 5 block here, so values such as 4 pass. The event with code 4 is posted
        // only when shouldToastError is set, but false is returned either way. A null profile
        // passes.
        if (userInfo?.inRisk == 3 || userInfo?.inRisk == 5) {
            val permissionEvent =  PermissionEvent()

            if (shouldToastError) {
                permissionEvent.permissionCode = 4
                permissionEvent.targetClassName = toClass.name

                mEventManager.postEvent(permissionEvent)
            }

            return false
        } else {
            return true
        }
    }

    fun checkKycRequired(
        toClass: Class<*>,
    ): Boolean {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
        // The isUnderVideoRisk extension decides. A blocked user gets the same code 4 as a risk
        // restriction, and a null profile passes.
        if (userInfo != null && userInfo.isUnderVideoRisk()) {
            val permissionEvent =  PermissionEvent()
            permissionEvent.targetClassName = toClass.name
            permissionEvent.permissionCode = 4
            mEventManager.postEvent(permissionEvent)

            return false
        }
        return true
    }

    fun checkLoggedIn(toClass: Class<*>): Boolean {
        if (!userAccountDataStore.userManager.isLoggedIn) {
            // Redirects to the login activity, resolved by class name, while keeping the target
            // name for after login.
            mEventManager.postEvent(
                StartActivityEvent(
                    this::class.java,
                toClass.name,
                packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct")
            )
            )
            return false
        }
        return true
    }

    fun checkEmailBound(to: Class<*>): Boolean {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
            ?: return false

        // Only non-"main" accounts without an email are stopped; "main" accounts pass whether or
        // not email is set.
        if (userInfo.type != "main" && !userInfo.emailSetted) {

            val entity = DialogShowEntity(
                stringsManager.getOnlineString(mContext, R.string.id574),
                stringsManager.getOnlineString(mContext, R.string.id531),
                stringsManager.getOnlineString(mContext, R.string.id93)
            )
            val commonNewDialogEvent =CommonNewDialogEvent(this::class.java,entity)
            commonNewDialogEvent.targetClassName = to.name
            mEventManager.postEvent(commonNewDialogEvent)
            return false
        }
        return true
    }

    fun checkLoginEnabled(toClass: Class<*>): Boolean {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
            ?: return false

        if (!userInfo.loginEnable) {
            // Uses the same title and button string ids as the email dialog but a different body
            // id.
            val entity = DialogShowEntity(
                stringsManager.getOnlineString(mContext, R.string.id574),
                stringsManager.getOnlineString(mContext, R.string.id532),
                stringsManager.getOnlineString(mContext, R.string.id93)
            )
            val commonNewDialogEvent =CommonNewDialogEvent(this::class.java,entity)
            commonNewDialogEvent.targetClassName = toClass.name
            mEventManager.postEvent(commonNewDialogEvent)

            return false
        }
        return true
    }

    fun checkTfaEnabled(toClass: Class<*>): Boolean {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
            ?: return false

        if (!userInfo.tfa_enabled) {
            // The target class name travels in the event's message field.
            val event = OTPNoticeEvent(this::class.java,null).apply {
                message = toClass.name
            }
            mEventManager.postEvent(event)
            return false
        }
        return true
    }

    fun checkDepositAccess(toClass: Class<*>): Boolean {
        // Order is login, deposit permission with message, inRisk 1/2, risk restriction, KYC
        // deposit support, then KYC requirement. For example, a logged-in, permitted user with
        // inRisk 2 gets one event with code 6 here, not the code 2 used by checkInRisk.
        if (!checkLoggedIn(toClass)) {
            return false
        }
        if (!checkPermission(toClass, FeatureModuleEnum.AssetDeposit, true)) {
            return false
        }

        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
            ?: return false

        if (userInfo.inRisk == 1 || userInfo.inRisk == 2) {
            val permissionEvent =  PermissionEvent()
            permissionEvent.permissionCode = 6
            permissionEvent.targetClassName = toClass.name
            mEventManager.postEvent(permissionEvent)

            return false
        }

        if (!checkRiskRestriction(toClass, true)) {
            return false
        }

        // A missing kyc_config or support_deposit false denies silently.
        val kycConfig = userInfo.kyc_config ?: return false
        if (!kycConfig.support_deposit) {
            return false
        }

        if (!checkKycRequired(toClass)) {
            return false
        }

        return true
    }

    /**
     * Trade access checks login and both risk checks but no feature permission flag.
     */
    fun checkTradeAccess(toClass: Class<*>): Boolean {
        if (!checkLoggedIn(toClass)) {
            return false
        }

        if (!checkInRisk(toClass)) {
            return false
        }

        if (!checkRiskRestriction(toClass, true)) {
            return false
        }

        return true
    }

    fun checkWithdrawAccess(toClass: Class<*>): Boolean {
        // Below Android P (API 28) only 2FA satisfies the second factor and a failure posts code
        // 5. From P onward a passkey or 2FA is enough, and a failure posts code 8.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (!checkLoggedIn(toClass)) {
                return false
            }

            if (!checkPermission(toClass, FeatureModuleEnum.AssetsWithdraw, true)) {
                return false
            }

            // Withdraw support reads the UserManager singleton, and a failure here posts no event.
            if (!isWithdrawSupported()) {
                return false
            }

            val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
                ?: return false

            // 2FA
            if (!userInfo.tfa_enabled) {
                val permissionEvent =  PermissionEvent()
                permissionEvent.permissionCode = 5
                permissionEvent.targetClassName = toClass.name
                mEventManager.postEvent(permissionEvent)

                return false
            }

            if (!checkKycRequired(toClass)) {
                return false
            }

        } else {
            if (!checkLoggedIn(toClass)) {
                return false
            }

            if (!checkPermission(toClass, FeatureModuleEnum.AssetsWithdraw, true)) {
                return false
            }

            if (!isWithdrawSupported()) {
                return false
            }

            val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().data.value
                ?: return false

            // PassKey 或 2FA
            if (!userInfo.havePasskey && !userInfo.tfa_enabled) {
                val permissionEvent =  PermissionEvent()
                permissionEvent.permissionCode = 8
                permissionEvent.targetClassName = toClass.name
                mEventManager.postEvent(permissionEvent)

                return false
            }

            if (!checkKycRequired(toClass)) {
                return false
            }
        }

        return true
    }

    companion object {

        /**
         * JvmStatic exposes this to Java callers as a static method. It reads the profile from
         * UserManager.instance rather than the injected store, and returns false when the profile
         * or its kyc_config is null.
         */
        @JvmStatic
        fun isWithdrawSupported(): Boolean {
            val userInfo =
                UserManager.instance.getUserProfileDataStore().data.value ?: return false
            val kycConfig = userInfo.kyc_config ?: return false
            return kycConfig.support_withdraw
        }
    }
}
