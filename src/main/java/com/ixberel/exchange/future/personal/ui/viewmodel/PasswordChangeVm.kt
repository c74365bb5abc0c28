/*
 * Holds the form state for changing a password and validates the new-password and confirmation
 * fields as the user types. Each validator stores the raw text, then sets a bindable valid flag,
 * an error string and a plain ok flag. The valid flag tracks only the printable-character check,
 * while the ok flag also covers strength or matching. showError and setLoading turn results into
 * events addressed to ModifyPwdAct, and the request observers call both. The email is read once
 * from the user profile when the view model is built.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct
import com.ixberel.exchange.future.personal.ui.activity.PwdFlagSetter
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PasswordChangeVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val mExceptionManager: ExceptionManager,
    val mUserCase: UserSessionManager,
    val mStringManager: StringsManager,
    val reCaptchaManager: ReCaptchaManager,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    var activityHelper: PwdFlagSetter? = null

    val modifyPwdActivityClass = ModifyPwdAct::class.java
    private val viewModelClass = PasswordChangeVm::class.java

    var oldPassword: String? = null
    val oldPasswordField = ObservableField<Any?>()
    val oldPasswordValid = ObservableField(true)

    var newPassword: String? = null
    val newPasswordError = ObservableField<String?>()
    val newPasswordValid = ObservableField(true)
    var newPasswordOk = true

    var confirmPassword: String? = null
    val confirmPasswordError = ObservableField<String?>()
    val confirmPasswordValid = ObservableField(true)
    var confirmPasswordOk = true

    // 提交按钮启用状态
    val submitEnabled = ObservableField(false)

    val iconResId = ObservableField(R.drawable.svg_pwd_open)

    /**
     * Captured once in init from the profile's current value, so later profile updates are not
     * seen here; PasswordChangePasswordObserver uses it to decide whether to log.
     */
    val email: String?

    init {
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        email = userInfo?.email
        userInfo?.tfa_enabled
    }

    fun validateNewPassword(password: String?) {
        newPassword = password

        // Null or empty input resets both flags to true so a cleared field shows no error, but the
        // previous text in newPasswordError is left as it was.
        if (newPassword.isNullOrEmpty()) {
            newPasswordOk = true
            newPasswordValid.set(true)
        }
        newPassword?.let {
            if (it.isNotEmpty()) {
                LogUtil.debug("psdNew==" + it.length + "==" + PatternUtils.isPrintableAscii(it))

                // Failing the printable-ASCII check marks the field invalid, which also makes any
                // later confirm check fail.
                if (!PatternUtils.isPrintableAscii(it)) {

                    newPasswordError.set(mStringManager.getOnlineString(context, R.string.login_error_password))
                    newPasswordValid.set(false)
                    newPasswordOk = false
                } else {

                    // Passing the character check sets valid to true even if the strength rules
                    // below fail; only newPasswordOk records strength.
                    newPasswordValid.set(true)

                    // One point per satisfied rule; all four are required
                    var suitLevel = 0
                    if (PatternUtils.hasLowercase(it)) {
                        suitLevel++
                    }
                    if (PatternUtils.hasUppercase(it)) {
                        suitLevel++
                    }
                    if (PatternUtils.hasDigit(it)) {
                        suitLevel++
                    }
                    if (it.length in 8..32) {
                        suitLevel++
                    }
                    // Example: "abc123" scores 2 (lowercase and digit, but no uppercase and only 6
                    // characters long) and is rejected; "Abcdefg1" scores 4 and passes.
                    if (suitLevel < 4) {
                        newPasswordOk = false
                        newPasswordError.set(mStringManager.getOnlineString(context, R.string.login_new_password_error))
                    } else {
                        newPasswordOk = true
                    }
                }
            }
        }
    }

    fun validateConfirmPassword(password: String?) {
        confirmPassword = password

        // Null or empty input follows the same reset rule as in validateNewPassword.
        if (confirmPassword.isNullOrEmpty()) {
            confirmPasswordOk = true
            confirmPasswordValid.set(true)
        }
        confirmPassword?.let {
            if (it.isNotEmpty()) {
                if (!PatternUtils.isPrintableAscii(it)) {

                    confirmPasswordValid.set(false)
                    confirmPasswordOk = false
                    confirmPasswordError.set(mStringManager.getOnlineString(context, R.string.login_error_password))
                } else {

                    confirmPasswordValid.set(true)
                    // Compares against newPassword as stored by the latest validateNewPassword
                    // call, so the result depends on call order. A new password that fails only
                    // the strength rules still counts as valid here.
                    confirmPasswordOk =
                        newPassword == confirmPassword && newPasswordValid.get() == true
                    if (!confirmPasswordOk) {
                        confirmPasswordError.set(mStringManager.getOnlineString(context, R.string.get_error21))
                    }
                }
            }

        }
    }

    /**
     * Wraps msg in an ERROR-type show-message event and sets its target to ModifyPwdAct so that
     * screen handles it.
     */
    fun showError(msg: String) {
        val event = OrderDetailUtils.createShowMessageEvent(
            msg, "msg", PasswordChangeVm::class.java, msg, NoticeTipType.ERROR
        )
        event.target = modifyPwdActivityClass.name
        eventManager.postEvent(event)
    }

    /**
     * The flag is written into the event's cancelable property, and the event is addressed from
     * PasswordChangeVm to ModifyPwdAct.
     */
    fun setLoading(loading: Boolean) {

        eventManager.postEvent(
            LoadingEvent(
                viewModelClass, modifyPwdActivityClass
            ).also { it.cancelable = loading })
    }
}
