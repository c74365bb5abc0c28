/*
 * Drives a sub-account password form by validating each change to the new-password and confirm
 * fields as it arrives. Each result is kept in a plain Boolean flag and an error string, while the
 * observable flags bound to the view are set either at once or when check() copies the Boolean
 * flags over. init observes the user profile and sets the hint from subAccount, so subAccount must
 * be set before init. The two nested observers handle submit requests with and without a
 * VerifyCodeEvent: success finishes SubModifyPwdAct, and failure ends the loading and shows the
 * error.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SubAccountPasswordChangeVm @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val exceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val subAccountDataStore: SubAccountDataStore,
    val stringsManager: StringsManager,
) : BaseViewModel() {

    /**
     * Sender and target classes for showLoading, showNotice and the observers'
     * FinishActivityEvent.
     */
    val viewModelClass: Class<*> = SubAccountPasswordChangeVm::class.java
    val activityClass: Class<*> = SubModifyPwdAct::class.java

    var subAccount: SubAccountEntity? = null

    var newPassword: String? = null
    /**
     * Number of rules met by the last printable-ASCII new password, from 0 to 4; only 4 is
     * accepted.
     */
    var passwordStrength: Int = 0
    var confirmPassword: String? = null
    val passwordRuleValid = ObservableField<Boolean>(true)

    /**
     * Starts true so an untouched form shows no error; check() copies this flag and isConfirmOk to
     * the observable flags.
     */
    var isNewPasswordOk: Boolean = true
    val isNewPasswordValid = ObservableField<Boolean>(true)
    val newPasswordError = ObservableField<String>()
    /**
     * Built on first access from subAccount's is_password at that moment; init sets it again, so
     * the hint follows subAccount as it is when init runs.
     */
    val hintText = lazy {
        ObservableField<String>().apply {
            if (subAccount?.is_password == true) {
                set(
                    stringsManager.getOnlineString(
                        context,
                        R.string.funding_setting_120608
                    )
                )
            } else {
                set(
                    stringsManager.getOnlineString(
                        context,
                        R.string._1000045
                    )
                )
            }
        }
    }

    var isConfirmOk: Boolean = true
    val isConfirmValid = ObservableField<Boolean>(true)
    val confirmPasswordError = ObservableField<String>()



    /**
     * Must be assigned before init's profile observer fires. That observer calls it with true when
     * the profile is null and false otherwise; left unassigned, the call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var observer : CallbackDispatcher

    fun init(owner: LifecycleOwner) {
        userAccountDataStore.userManager.getUserProfileDataStore().profile.observe(owner, Observer {
            observer(it == null)
        })
        if (subAccount?.is_password == true) {
            hintText.value.set(
                stringsManager.getOnlineString(
                    context,
                    R.string.funding_setting_120608
                )
            )
        } else {
            hintText.value.set(
                stringsManager.getOnlineString(
                    context,
                    R.string._1000045
                )
            )
        }
    }

    /** Shows the stored result of both field checks (run on touches of the form). */
    fun check() {
        isNewPasswordValid.set(isNewPasswordOk)
        isConfirmValid.set(isConfirmOk)
    }

    /**
     * Empty input resets both flags to valid but leaves newPasswordError unchanged. Input that is
     * not printable ASCII is shown invalid at once. Otherwise the visible flag is set valid and
     * strength alone sets isNewPasswordOk, so a weak password's error appears only when check()
     * runs.
     */
    fun onNewPasswordChanged(newPassword: String) {
        this.newPassword = newPassword
        if (newPassword.isEmpty()){
            isNewPasswordOk = true
            isNewPasswordValid.set(true)
        }
        if (newPassword.isNotEmpty()){
            if (!PatternUtils.isPrintableAscii(this.newPassword)){
                newPasswordError.set(stringsManager.getOnlineString(context,R.string.login_network_error))
                isNewPasswordValid.set(false)
                isNewPasswordOk = false
            }else{
                isNewPasswordValid.set(true)
                passwordStrength = 0
                // One point each for length 8 to 32, a lowercase letter, an uppercase letter and a
                // digit. For example, "Abcdefg1" scores 4 and passes, while "abcdefgh" scores 2
                // and gets the error text.
                if (newPassword.length in 8..32) {
                    passwordStrength++
                }
                if (PatternUtils.hasLowercase(newPassword)) {
                    passwordStrength++
                }
                if (PatternUtils.hasUppercase(newPassword)) {
                    passwordStrength++
                }
                if (PatternUtils.hasDigit(newPassword)) {
                    passwordStrength++
                }
                isNewPasswordOk = passwordStrength == 4
                if (!isNewPasswordOk){
                    newPasswordError.set(stringsManager.getOnlineString(context,R.string.form_required_error))
                }
            }
        }
    }

    /**
     * Follows the same pattern as onNewPasswordChanged. The match is checked against newPassword
     * as stored at this moment and is checked only here, so editing the new password later leaves
     * isConfirmOk unchanged until this field changes.
     */
    fun onConfirmPasswordChanged(confirmPassword: String) {
        this.confirmPassword = confirmPassword
        if (confirmPassword.isEmpty()){
            isConfirmOk = true
            isConfirmValid.set(true)
        }
        if (!confirmPassword.isNullOrEmpty()){
            if (!PatternUtils.isPrintableAscii(confirmPassword)){
                isConfirmOk = false
                confirmPasswordError.set(stringsManager.getOnlineString(context,R.string.login_network_error))
                isConfirmValid.set(false)
            }else{
                isConfirmValid.set(true)
                isConfirmOk = this.confirmPassword == newPassword
                if (!isConfirmOk){
                    confirmPasswordError.set(stringsManager.getOnlineString(context,R.string.safety_center_not_match))
                }
            }
        }
    }

    /**
     * Posts a LoadingEvent from this view model to SubModifyPwdAct with cancelable set to the
     * argument; both observers pass false.
     */
    fun showLoading(isCancelable: Boolean) {
        eventManager.postEvent(LoadingEvent(viewModelClass, activityClass).apply {
            this.cancelable = isCancelable
        })
    }

    fun showNotice(msg: String, type: NoticeTipType) {
        eventManager.postEvent(
            OrderDetailUtils.createShowMessageEvent(
                msg,
                "msg", SubAccountPasswordChangeVm::class.java, msg, type
            ).apply {
                this.target = activityClass.name
            }
        )
    }


    /**
     * On error it posts showLoading(false), calls the event's codeConfig with (true, false, false)
     * when one is set, and shows the error message as a notice.
     */
    class PsdSubmitVerifyObserver(
        private val viewModel: SubAccountPasswordChangeVm,
        private val verifyEvent: VerifyCodeEvent,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<Any>(exceptionManager) {
        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            viewModel.showLoading(false)
            verifyEvent.codeConfig?.invoke(true, false, false)
            viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
        }

        /**
         * The response body is not read; onSent, if set, runs before the event that finishes
         * SubModifyPwdAct is posted.
         */
        override fun onResult(response: Any?) {
            viewModel.run {
                showLoading(false)
                verifyEvent.onSent?.invoke()
                eventManager.postEvent(
                    FinishActivityEvent(
                        SubAccountPasswordChangeVm::class.java,
                        activityClass.name
                    )
                )
            }

        }
    }
    /**
     * Works like PsdSubmitVerifyObserver without a VerifyCodeEvent: each outcome posts
     * showLoading(false), then either an error notice or the finish event.
     */
    class PsdSubmitObserver(
        private val viewModel: SubAccountPasswordChangeVm,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<Any>(exceptionManager) {
        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            viewModel.showLoading(false)
            viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
        }

        override fun onResult(response: Any?) {
            viewModel.run {
                showLoading(false)
                eventManager.postEvent(
                    FinishActivityEvent(
                        SubAccountPasswordChangeVm::class.java,
                        activityClass.name
                    )
                )
            }
        }
    }
}
