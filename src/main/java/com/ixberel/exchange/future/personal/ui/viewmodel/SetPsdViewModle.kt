/*
 * Drives a set-password screen: the new and confirmation passwords live in observable fields bound
 * to the UI, and they are scored and checked as the user types. On submit, a parameter map is
 * built and a verification-code dialog event is posted to SetPwdAct. The current user's
 * tfa_enabled flag decides the dialog type and which repository request the dialog's confirm
 * callback sends. A successful request logs an analytics event and posts a finish event. init must
 * run before a confirm callback fires, because each request is bound to lifecycleOwner, and all
 * talk with the activity goes through eventManager events addressed by class name.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.sensors.PSDChanged
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * mUserRepo sends the password requests, mUserCase supplies the current user info read in submit,
 * and ctx resolves most of the error strings.
 */
class SetPsdViewModle @Inject constructor(
    internal val mUserRepo: UserRepository,
    internal val exceptionManager: ExceptionManager, private val mStringsManager: StringsManager,
    private val mUserCase: UserUseCase,
    @ApplicationContext val ctx: Context,
) : BaseViewModel() {
    /**
     * Strength score from 0 to 4, set by the last valid setPsdNewChange; checkData rejects
     * anything below 4. It stays 0 until a non-empty printable value is typed, and input with
     * invalid characters leaves the previous score in place.
     */
    private var mPsdNum = 0

    /**
     * Called from setPsdNewFocus with the focus flag; when null, focus changes only update the
     * field state.
     */
    var psdScrollEvent: ((scroll: Boolean) -> Unit)? = null

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException, so submit's
     * confirm callbacks need init to have run.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    fun init(lifecyleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecyleOwner
    }

    /**
     * The ObservableFields are what the UI shows, while the plain IsRightValue booleans hold a
     * verdict worked out during typing that is copied to the UI only on focus changes.
     */
    var psdNewValue = ObservableField<String?>()
    var psdNewIsRight = ObservableField<Boolean?>(true)
    var psdNewError = ObservableField<String?>()
    var psdNewIsRightValue = true

    var psdConfirmValue = ObservableField<String?>()
    var psdConfirmError = ObservableField<String?>()
    var psdConfirmIsRight = ObservableField<Boolean?>(true)
    var psdConfirmIsRightValue = true

    var btnIsClick = ObservableField<Boolean?>(true)

    fun submit() {
        if (checkData()) {
            val map = hashMapOf<String, Any?>()
            map["password"] = psdNewValue.get()!!
            // The encryption covers only the password entry, because ticket is added to the map
            // later inside the confirm callback.
            map["encryptParam"] = CryptoUtil.encryptData(map)

            // If no user info is loaded, the null falls to false and the email-only branch runs.
            val info = mUserCase.mUserManager.mUserInfo.mInfo.value
            if (info?.tfa_enabled ?: false) {//以及开启了二次验证
                //输入ga 验证
                val event = codeSendEvent(0,
                    "initializePassword",
                    "ACCOUNT_INIT_PASSWORD_EMAIL_CODE",
                    map)
                // This branch takes the first callback argument as the ticket and sends the whole
                // map through an unchecked cast to HashMap<String, Any>.
                event.confirm = confirm@{ emailCode, googleCode, _, _ ->
                    map["ticket"] = emailCode
                    showLoading(true)
                    mUserRepo.initPsdNew(map as HashMap<String, Any>)
                        .compose(
                            observableHelper.lifecycleTransformer(
                                lifecycleOwner
                            )
                        )
                        .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                            override fun onSuccess(data: Any?) {
                                showLoading(false)
                                // The dialog is dismissed only on success, so after a failure it
                                // stays open for another attempt.
                                event.dismss?.invoke()
                                sensorPsd(
                                    mUserRepo.mUserManager.mUserInfo.mInfo.value?.email,
                                    psdNewValue.get()
                                )
                                finish()
                            }

                            override fun onFailure(errorData: ErrorData) {
                                // The base observer handles the error with exceptionManager first;
                                // then the spinner is cleared and the server message is shown.
                                super.onFailure(errorData)
                                showLoading(false)
                                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                            }
                        })
                }
                eventManager.postEvent(event)
            } else {
                val event = codeSendEvent(2,
                    "initializePassword",
                    "ACCOUNT_INIT_PASSWORD_EMAIL_CODE",
                    map)
                // This branch uses the third callback argument and sends the plain password with
                // that code through initPsd, not the encrypted map. No request is made when that
                // argument is null.
                event.confirm = confirm@{ _, _, emailCode, _ ->
                    showLoading(true)
                    emailCode?.let {
                        mUserRepo.initPsd(psdNewValue.get()!!, null, emailCode)
                            .compose(
                                observableHelper.lifecycleTransformer(
                                    lifecycleOwner
                                )
                            )
                            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                                override fun onSuccess(data: Any?) {
                                    showLoading(false)
                                    event.dismss?.invoke()
                                    sensorPsd(
                                        mUserRepo.mUserManager.mUserInfo.mInfo.value?.email,
                                        psdNewValue.get()
                                    )
                                    finish()
                                }

                                override fun onFailure(errorData: ErrorData) {
                                    super.onFailure(errorData)
                                    showLoading(false)
                                    // Flags the code in the dialog as wrong, in addition to
                                    // showing the message.
                                    event.codeStatusError?.invoke(null, true)
                                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                }
                            })
                    }
                }
                eventManager.postEvent(event)
            }
        }
    }

    /**
     * Loading state is not held here; it is sent to the activity as an event from fromClass to
     * toClass.
     */
    fun showLoading(show: Boolean) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = show
        eventManager.postEvent(event)
    }

    val toClass = SetPwdAct::class.java
    val fromClass = SetPsdViewModle::class.java

    /**
     * putAll copies the map's entries as they are at call time, so a ticket added to map later in
     * the confirm callback never reaches event.params.
     */
    fun codeSendEvent(
        dialogType: Int,
        bizType: String?,
        emailKey: String?,
        map: HashMap<String, Any?>,
    ): VerifyCodeEvent {
        val event = VerifyCodeEvent(fromClass)
        event.dialogType = dialogType
        event.bizType = BizType.fromCode(bizType)
        event.emailKey = emailKey
        event.params.putAll(map)
        event.to = toClass.name
        return event
    }

    /**
     * Logs only when both email and password are non-null; the only varying field sent is the
     * current time in milliseconds as a string.
     */
    internal fun sensorPsd(email: String?, psd: String?) {
        psd?.let {
            email?.let {
                mFireBase.logEvent(
                    SensorsEventName.PasswordChanged_Log,
                    PSDChanged(
                        "set",
                        "",
                        "",
                        "",
                        System.currentTimeMillis().toString(),
                        ""
                    ),
                )
            }

        }
    }

    /**
     * Both flags are reset to true first so an earlier failure doesn't stick. Checks then run in
     * order, and the first failure marks only its own field. For example, "abc" passes the
     * character check but scores 1 (lowercase only), so it fails at mPsdNum and the confirmation
     * is never examined.
     */
    private fun checkData(): Boolean {
        psdNewIsRight.set(true)
        psdConfirmIsRight.set(true)
        // An empty new password marks the field but sets no error text, so psdNewError keeps
        // whatever it held before.
        if (psdNewValue.get().isNullOrEmpty()) {
            psdNewIsRight.set(false)
            return false
        }
        if (!PatternUtils.isPrintableAscii(psdNewValue.get())) {
            psdNewError.set(context.getString(R.string.psd_tip_invalid_char))
            psdNewIsRight.set(false)
            return false
        }
        if (mPsdNum < 4) {
            psdNewIsRight.set(false)
            return false
        }


        if (psdConfirmValue.get() == null || psdConfirmValue.get()!!.isEmpty()) {
            psdConfirmError.set(ctx.getString(R.string.fort_pwd_tip))
            psdConfirmIsRight.set(false)
            return false
        }

        if (!PatternUtils.isPrintableAscii(psdConfirmValue.get()!!)) {
            psdConfirmError.set(context.getString(R.string.psd_tip_invalid_char))
            psdConfirmIsRight.set(false)
            return false
        }

        // The comparison is case-sensitive; the toString calls never see null because 201 already
        // returned for a null confirmation.
        if (!psdConfirmValue.get().toString().equals(psdNewValue.get().toString(), ignoreCase = false)) {
            psdConfirmError.set(ctx.getString(R.string.fort_pwd_confirm_error))
            psdConfirmIsRight.set(false)
            return false
        }
        return true
    }

    fun setPsdNewChange(value: String?) {
        psdNewValue.set(value)
        if (value.isNullOrEmpty()) return
        // The value is non-null and non-empty here, so only the printable-ASCII test decides this
        // branch.
        if (!PatternUtils.isPrintableAscii(value) && value?.isNotEmpty() == true) {

            psdNewError.set(context.getString(R.string.psd_tip_invalid_char))
            psdNewIsRight.set(false)
            return
        }
        psdNewIsRight.set(true)

        if (value?.isNotEmpty() == true) {
            // strength score: one point each for digit, upper case, lower case and length 8..32
            var num = 0
            // For "Abcdefg1" the score is 4 (digit, upper, lower, length 8), making
            // psdNewIsRightValue true; "abcdefgh" scores 2.
            val conetnt = value.toString()
            if (PatternUtils.hasDigit(conetnt)) num++
            if (PatternUtils.hasUppercase(conetnt)) num++
            if (PatternUtils.hasLowercase(conetnt)) num++
            if (conetnt.length in 8..32) num++
            mPsdNum = num
            psdNewIsRightValue = num >= 4

            // The match is rechecked only for a strong new password with both fields filled; the
            // result reaches the UI when the confirmation field loses focus.
            if (psdNewIsRightValue && psdConfirmValue.get()?.isNotEmpty() == true && psdNewValue.get()?.isNotEmpty() == true) {
                psdConfirmIsRightValue =
                    psdNewValue.get() == psdConfirmValue.get()
            }
        }
    }

    fun setPsdNewFocus(focus: Boolean) {
        // The pending strength verdict is shown whether focus is gained or lost.
        psdNewIsRight.set(psdNewIsRightValue)
        psdScrollEvent?.invoke(focus)
    }

    fun setPsdConfirm(value: String?) {
        psdConfirmValue.set(value)
        // Reset before any check so an empty confirmation counts as matching and clears an old
        // mismatch.
        psdConfirmIsRightValue = true
        if (value.isNullOrEmpty()) return
        // An invalid character is shown at once, and psdConfirmIsRightValue stays true so the
        // check below does not replace this message.
        if (!PatternUtils.isPrintableAscii(value)) {
            psdConfirmIsRight.set(false)
            psdConfirmError.set(ctx.getString(R.string.psd_tip_invalid_char))
        } else {
            psdConfirmIsRight.set(true)


            if (psdConfirmValue.get()?.isNotEmpty() == true && psdNewValue.get()?.isNotEmpty() == true) {
                psdConfirmIsRightValue =
                    psdNewValue.get() == psdConfirmValue.get()
            }
        }
        // A mismatch sets the text only; the visible flag waits for psdConfirmFocus(false).
        if (!psdConfirmIsRightValue) {
            psdConfirmError.set(ctx.getString(R.string.fort_pwd_confirm_error))

        }
    }

    fun psdConfirmFocus(focus: Boolean) {
        // Gaining focus hides any error while the user edits; losing focus shows the verdict from
        // the last setPsdConfirm.
        if (focus) {
            psdConfirmIsRight.set(true)
        } else {
            psdConfirmIsRight.set(psdConfirmIsRightValue)
        }
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(
            SetPsdViewModle::class.java,
            msg,
            type
        )
        // Only SetPwdAct, matched by class name, is the target for this message.
        event.to = SetPwdAct::class.java.name
        eventManager.postEvent(event)
    }

    fun finish() {
        val event = FinishActivityEvent(
            SetPsdViewModle::class.java,
            SetPwdAct::class.java.name
        )
        eventManager.postEvent(event)
    }

    fun destory() {
    }
}
