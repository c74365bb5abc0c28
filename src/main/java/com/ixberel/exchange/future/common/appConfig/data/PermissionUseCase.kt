/*
 * Decides whether the current user may open account, deposit, withdraw, sub-account and
 * phone-binding screens, and whether image-picking callbacks may run. Each check reads the
 * QryUserInfoRsp held by the user manager. On denial, most checks post an event through
 * EventManager that names the target class, so the UI can show a login screen, dialog or tip. The
 * has*Permission methods chain the checks with &&, so they run in order and stop at the first
 * false, and later checks post nothing. A static instance set at construction serves callers
 * outside injection.
 */
package com.ixberel.exchange.future.common.appConfig.data

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AccountType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.UpdatePhoneDialogEvent
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.lang.reflect.Method

import javax.inject.Inject

import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.permission.PermissionManager

/**
 * Built with the application context, so every string lookup for dialogs and tips uses application
 * resources.
 */
class PermissionUseCase @Inject constructor(
    @param:ApplicationContext val mContext: Context,
    val mEventManager: EventManager, val mUserRepository: UserRepository, val mLocalConfig: AppLocalConfigRepository,
) {
    /**
     * Each construction overwrites sInstance, so getInstance returns the most recently injected
     * object. Calling it before any injection throws UninitializedPropertyAccessException from the
     * lateinit.
     */
    init { sInstance = this }
    companion object {
        private lateinit var sInstance: PermissionUseCase
        /** The last instance the injector made, for callers without injection. */
        @JvmStatic fun getInstance() = sInstance
    }
    /**
     * checkPermission matches these names against the reflected Method name. Only these callbacks
     * get a permission check; any other method gets NOT_NEED. The array is a var, so replacing it
     * changes which calls are gated.
     */
    var methodNames = arrayOf("onPickFromCapture", "onPickFromCaptureWithCrop", "onPickMultiple",
        "onPickMultipleWithCrop", "onPickFromDocuments", "onPickFromDocumentsWithCrop", "onPickFromGallery",
        "onPickFromGalleryWithCrop", "onCrop");


    /*** False 会发送对应的 Event   True 需要自行处理*/
    fun checkChinaBanned(toClass: Class<*>): Boolean {
        // inRisk values 1 and 2 block access. Null user info makes both comparisons false, so the
        // check passes with true. A denial posts PermissionEvent type 2 with the target class
        // name.
        if ((mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?)?.inRisk == 1 ||
            (mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?)?.inRisk == 2
        ) {
            //发送消息
            val event = PermissionEvent(PermissionUseCase::class.java)
            event.mType = 2
            event.to = toClass.name
            mEventManager.postEvent(event)
            return false
        }
        return true

    }

    /*** False 会发送对应的 Event   True 需要自行处理*/
    fun checkChinaBannedByDeposite(toClass: Class<*>): Boolean {
        // Same risk test as checkChinaBanned, but posts type 6. hasDepositPermission uses this
        // variant.
        if ((mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?)?.inRisk == 1 ||
            (mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?)?.inRisk == 2
        ) {
            //发送消息
            val event = PermissionEvent(PermissionUseCase::class.java)
            event.mType = 6
            event.to = toClass.name
            mEventManager.postEvent(event)
            return false
        }
        return true
    }

    /*** False 会发送对应的 Event   True 需要自行处理*/
    fun checkKyKOBanned(toClass: Class<*>, isShowDialog: Boolean): Boolean {
        // inRisk values 3 and 5 block access. isShowDialog only decides whether event type 4 is
        // posted; the result is false either way. Null user info passes.
        if ((mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?)?.inRisk == 3 ||
            (mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?)?.inRisk == 5
        ) {
            //发送消息
            val event = PermissionEvent(PermissionUseCase::class.java)
            if (isShowDialog) {
                event.mType = 4
                event.to = toClass.name
                mEventManager.postEvent(event)
            }
            return false
        }
        return true
    }



    /*** False 会发送对应的 Event   True 需要自行处理*/
    fun checkLogin(toClass: Class<*>): Boolean {
        // When not logged in, posts a StartActivityEvent carrying toClass's name and LoginAct.
        if (!mUserRepository.mUserManager.isLoggedIn) {
            val event = StartActivityEvent(PermissionUseCase::class.java, toClass.name, LoginAct::class.java)
            mEventManager.postEvent(event)
            return false
        }
        return true
    }
    /*** False 会发送对应的 Event   True 需要自行处理*/
    fun checkAccountFunctionPermission(to: Class<*>, functionName: FunctionList,needTip:Boolean): Boolean {
        // Missing user info denies without posting any event, even when needTip is true.
        if (mUserRepository.mUserManager.mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp
            val configList = (qryUserInfoRsp).permConfig
            // With no permConfig at all, every function is allowed and no tip is shown.
            if (configList == null) {
                return true
            } else {
                // Maps the constant to its config flag, and only the value 1 counts as enabled.
                // The when is an expression over the enum, so it must be exhaustive: adding a
                // FunctionList constant breaks compilation until a branch is added here.
                val status: Int = when (functionName) {
                    FunctionList.RewardConfig -> {
                        configList.reward_config
                    }

                    FunctionList.TradingFuture -> {
                        configList.trading_future
                    }

                    FunctionList.TradingSpot -> {
                        configList.trading_spot
                    }

                    FunctionList.TradingOption -> {
                        configList.trading_option
                    }

                    FunctionList.TradingPerpetual -> {
                        configList.trading_perpetual
                    }

                    FunctionList.TradingMargin -> {
                        configList.trading_margin
                    }

                    FunctionList.AccountKyc -> {
                        configList.kyc_personal
                    }

                    FunctionList.AccountKycEnterprise -> {
                        configList.kyc_enterprise
                    }

                    FunctionList.AccountInfo -> {
                        configList.account_info
                    }

                    FunctionList.AccountPsdEdit -> {
                        configList.account_passwordEdit
                    }

                    FunctionList.AccountNicknameEdit -> {
                        configList.account_nicknameEdit
                    }

                    FunctionList.AccountWithdrawWhiteList -> {
                        configList.assets_withdrawWhiteList
                    }

                    FunctionList.AccountAntiFishing -> {
                        configList.account_antiFishing
                    }

                    FunctionList.AccountDelete -> {
                        configList.account_delete
                    }

                    FunctionList.AccountTfa -> {
                        configList.account_tfa
                    }

                    FunctionList.AccountSub -> {
                        // AccountSub ignores permConfig and takes its status from the account
                        // type. MainAccount or MainLoginSubAccount gives 1; any other type gives
                        // 0, which denies.
                        if (qryUserInfoRsp.type == AccountType.MainAccount.value || qryUserInfoRsp.type == AccountType.MainLoginSubAccount.value)
                            1
                        else
                            0
                    }

                    FunctionList.AccountPhoneBind -> {
                        configList.account_phoneBind
                    }

                    FunctionList.AssetDeposit -> {
                        configList.assets_deposit
                    }

                    FunctionList.AssetsTransfer -> {
                        configList.assets_transfer
                    }

                    FunctionList.AssetsBuyCoin -> {
                        configList.assets_buyCoin
                    }

                    FunctionList.AssetsChange -> {
                        configList.assets_change
                    }

                    // Reads the same assets_withdraw flag as AssetsWithdraw, so the two constants
                    // are always allowed or denied together.
                    FunctionList.AssetsWithdrawAddress -> {
                        configList.assets_withdraw
                    }

                    FunctionList.AssetsWithdraw -> {
                        configList.assets_withdraw
                    }

                    FunctionList.AssetsInfo -> {
                        configList.assets_info
                    }

                    FunctionList.AccountLog -> {
                        configList.account_log
                    }
                }
                // Any status other than 1, such as 0 or 2, is a denial. When needTip is set, a
                // notice tip is posted with the notice_kyc_to_main string, and that same text is
                // used for every function.
                if (needTip && status != 1){
                    val msg = mContext.resources.getString(R.string.notice_kyc_to_main)
                    val event = ShowMessageUtilEvent(this.javaClass, msg, NoticeTipType.NOTICE)
                    mEventManager.postEvent(event)
                }
                return status == 1
            }
        }
    }

    /**
     * When loginEnable is false, posts a one-button dialog event whose to is the target class
     * name. Missing user info returns false without an event.
     */
    fun checkSubAccountFunction(to: Class<*>): Boolean {
        if (mUserRepository.mUserManager.mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp
            if (!qryUserInfoRsp.loginEnable) {
                val title = mContext.getString(R.string.system_commit)
                val msg = mContext.getString(R.string.sub_no_login_per)
                val positiveButton = mContext.getString(R.string.dialog_ok_see)
                val event = CommonNewDialogEvent(
                    this.javaClass,
                    DialogShowEntity(title, msg, positiveButton)
                )
                event.to = to.name
                mEventManager.postEvent(event)
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Same shape as checkSubAccountFunction, but it tests emailSetted and shows the
     * sub_no_email_per message.
     */
    fun checkSubAccountEmail(to: Class<*>): Boolean {
        if (mUserRepository.mUserManager.mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp
            if (!qryUserInfoRsp.emailSetted) {
                val title = mContext.getString(R.string.system_commit)
                val msg = mContext.getString(R.string.sub_no_email_per)
                val positiveButton = mContext.getString(R.string.dialog_ok_see)
                val event = CommonNewDialogEvent(
                    this.javaClass,
                    DialogShowEntity(title, msg, positiveButton)
                )
                event.to = to.name
                mEventManager.postEvent(event)
                return false
            } else {
                return true
            }
        }
    }

    /*** 充值权限检测*/
    fun hasDepositPermission(toClass: Class<*>): Boolean {
        // Checks run in this order: login, the deposit function flag (with tip), inRisk 1/2,
        // inRisk 3/5 with dialog, then kyc_config.support_deposit. The last step posts nothing, so
        // a KYC-based denial returns false silently.
        return checkLogin(toClass) &&
                checkAccountFunctionPermission(toClass, FunctionList.AssetDeposit,true) &&
                checkChinaBannedByDeposite(toClass) && checkKyKOBanned(toClass, true) &&
                checkDepositeByKycStatus()
    }

    /*** 提现权限检测*/
    fun hasWithdrawPermission(toClass: Class<*>): Boolean {
        // Below Android 9 (API 28), the last step requires OTP (tfa_enabled); from API 28 on,
        // either a passkey or OTP is enough. Both branches first check login, the withdraw
        // function flag and kyc_config.support_withdraw. The KYC step posts no event.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            checkLogin(toClass) &&
                    checkAccountFunctionPermission(toClass, FunctionList.AssetsWithdraw,true) && checkWithdrawStatusKyc() &&
                    checkWithdrawStatusOTP(
                        toClass
                    )
        } else {
            checkLogin(toClass) &&
                    checkAccountFunctionPermission(toClass, FunctionList.AssetsWithdraw,true) && checkWithdrawStatusKyc() &&
                    checkPasskeyAndOtpStatus(
                        toClass
                    )
        }
    }

    /***
     * 添加子账号的权限检测
     */
    fun hasAddSubAccountsPermission(toClass: Class<*>): Boolean {
        // Only the inRisk 1/2 check applies. There is no login check, so a user with no loaded
        // info passes.
        return checkChinaBanned(toClass)
    }

    /*** 谷歌绑定的权限检测*/
    fun hasOTP(toClass: Class<*>): Boolean {
        // Missing user info returns false with no event.
        if (mUserRepository.mUserManager.mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp
            // When tfa_enabled is false, posts OtpAddDialogEvent with the target name.
            if (!qryUserInfoRsp.tfa_enabled) {
                val event = OtpAddDialogEvent(PermissionUseCase::class.java)
                event.to = toClass.name
                mEventManager.postEvent(event)
                return false
            } else {
                return true
            }
        }
    }

    /***
     * 手机绑定的权限检测
     */
    fun checkPhone(toClass: Class<*>, onConfirmed: () -> Unit = {}): Boolean {
        // Returns true only when the user is logged in, has no mobile number, has the phone-bind
        // flag at 1 and has OTP on. A logged-out user triggers the login event. Null user info
        // counts as having no number, and the permission check then returns false without a tip.
        var isSetPhone = false
        if (checkLogin(toClass)) {

            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?
            if (qryUserInfoRsp?.mobile_no.isNullOrEmpty()) {
                // onConfirmed is not invoked on this path; the caller acts on the true result.
                if (checkAccountFunctionPermission(toClass, FunctionList.AccountPhoneBind,true) && hasOTP(toClass)) {
                    isSetPhone = true
                }
            } else {
                // With a phone already set, the update dialog is shown and false returned. The
                // permission and OTP checks then run inside its confirm callback, which carries on
                // with onConfirmed when they pass.
                val event = UpdatePhoneDialogEvent(javaClass)
                event.to = toClass.name
                // The callback reads user info when it runs, so it sees any changes made after the
                // dialog was posted.
                event.confirm = {
                    if (checkAccountFunctionPermission(toClass, FunctionList.AccountPhoneBind,true) && hasOTP(toClass)) {
                        onConfirmed()
                    }
                }
                mEventManager.postEvent(event)
            }
        }
        return isSetPhone
    }


    /*** 检查账户的充提状态*/
    private fun checkDepositeByKycStatus(): Boolean {
        // Requires kyc_config to be present with support_deposit true. No event is posted on
        // denial, and null user info also denies.
        if (mUserRepository.mUserManager.mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp
            return qryUserInfoRsp.kyc_config != null && qryUserInfoRsp.kyc_config!!.support_deposit
        }
    }

    /**
     * Public, and reads UserManager.getInstance() instead of the injected repository's manager.
     * Otherwise it mirrors checkDepositeByKycStatus, using support_withdraw.
     */
    fun checkWithdrawStatusKyc(): Boolean {
        if (UserManager.getInstance().mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = UserManager.getInstance().mUserInfo.mInfo.value as QryUserInfoRsp
            return qryUserInfoRsp.kyc_config != null && qryUserInfoRsp.kyc_config!!.support_withdraw
        }
    }

    /**
     * Used by hasWithdrawPermission below API 28. Posts PermissionEvent type 5 when OTP is off;
     * null user info returns false silently.
     */
    private fun checkWithdrawStatusOTP(toClass: Class<*>): Boolean {
        if (mUserRepository.mUserManager.mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp
            if (!qryUserInfoRsp.tfa_enabled) {
                val event = PermissionEvent(PermissionUseCase::class.java)
                event.mType = 5
                event.to = toClass.name
                mEventManager.postEvent(event)
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Fails only when the user has neither a passkey nor OTP, and then posts type 8. Either one
     * alone passes.
     */
    private fun checkPasskeyAndOtpStatus(toClass: Class<*>): Boolean {
        if (mUserRepository.mUserManager.mUserInfo.mInfo.value == null) {
            return false
        } else {
            val qryUserInfoRsp = mUserRepository.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp
            if (!qryUserInfoRsp.havePasskey && !qryUserInfoRsp.tfa_enabled) {
                val event = PermissionEvent(PermissionUseCase::class.java)
                event.mType = 8
                event.to = toClass.name
                mEventManager.postEvent(event)
                return false
            } else {
                return true
            }
        }
    }
    /**
     * Called with the picker callback about to run. Returns GRANTED, or WAIT after starting a
     * request for the missing permissions, or NOT_NEED for methods outside methodNames. Example:
     * onPickFromGallery on API 33 needs no camera, so it returns GRANTED without checking
     * anything.
     */
    fun checkPermission(contextWrap: TContextWrap, method: Method): PermissionManager.TPermissionType {

        val methodName = method.name
        val length = methodNames.size
        // Linear scan in which the first equal name decides; the method returns from inside the
        // loop.
        for (i in 0..<length) {
            if (TextUtils.equals(methodName, methodNames[i])) {
                // From Android 13 (API 33), only the camera is checked, and only for the two
                // capture methods. Storage and read permissions are neither checked nor requested
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var flag = true
                    if (TextUtils.equals(methodName, "onPickFromCapture") || TextUtils.equals(
                            methodName, "onPickFromCaptureWithCrop"
                        )
                    ) {
                        if (ContextCompat.checkSelfPermission(
                                contextWrap.activity,
                                PermissionManager.TPermission.CAMERA!!.stringValue()
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            flag = false
                        }
                    }
                    if (!flag) {
                        val needPermissions: MutableList<String?> = ArrayList()
                        needPermissions.add(PermissionManager.TPermission.CAMERA!!.stringValue())
                        val permissions: Array<String?> = needPermissions.toTypedArray()
                        PermissionManager.requestPermission(contextWrap, permissions)
                    }
                    return if (flag) PermissionManager.TPermissionType.GRANTED else PermissionManager.TPermissionType.WAIT
                } else {
                    // Below API 33, storage and read are required for every listed method, and
                    // camera only for capture. Each missing permission is added to one request.
                    // For example, capture with only storage granted requests CAMERA and then
                    // READ.
                    val storagePermission = ContextCompat.checkSelfPermission(
                        contextWrap.activity,
                        PermissionManager.TPermission.STORAGE!!.stringValue()
                    ) == PackageManager.PERMISSION_GRANTED

                    val readPermission = ContextCompat.checkSelfPermission(
                        contextWrap.activity,
                        PermissionManager.TPermission.READ!!.stringValue()
                    ) == PackageManager.PERMISSION_GRANTED
                    var cameraPermission = true
                    if (TextUtils.equals(methodName, "onPickFromCapture") || TextUtils.equals(
                            methodName, "onPickFromCaptureWithCrop"
                        )
                    ) {
                        cameraPermission = ContextCompat.checkSelfPermission(
                            contextWrap.activity,
                            PermissionManager.TPermission.CAMERA!!.stringValue()
                        ) == PackageManager.PERMISSION_GRANTED
                    }

                    val hasPermission = storagePermission && cameraPermission && readPermission
                    if (!hasPermission) {
                        val needPermissions: MutableList<String?> = ArrayList()
                        if (!storagePermission) {
                            needPermissions.add(PermissionManager.TPermission.STORAGE!!.stringValue())
                        }
                        if (!cameraPermission) {
                            needPermissions.add(PermissionManager.TPermission.CAMERA!!.stringValue())
                        }
                        if (!readPermission) {
                            needPermissions.add(PermissionManager.TPermission.READ!!.stringValue())
                        }
                        val permissions = needPermissions.toTypedArray()
                        PermissionManager.requestPermission(contextWrap, permissions)
                    }
                    return if (hasPermission) PermissionManager.TPermissionType.GRANTED else PermissionManager.TPermissionType.WAIT
                }
            }
        }
        // Reached for any method name not in methodNames, and for every call when the array is
        // empty.
        return PermissionManager.TPermissionType.NOT_NEED
    }

}
