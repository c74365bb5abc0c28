/*
 * Runs a full-screen login verification dialog with two layouts chosen by isEmailMode; when the
 * flag is false it shows a code entry box and requests an email code with a resend countdown.
 * onViewCreated wires the input, buttons and view model, then calls updateViewForMode, which calls
 * sendEmailCode in the false branch whenever the countdown is idle at 60. sendEmailCode logs
 * analytics, posts the request and restarts the countdown through sendCode on a String or map
 * reply. sendCode shares countdownSection and countdownSubscriber with the view. A finished entry
 * passes checkCodeEntered before reaching eventHandler, and the second onStart tries to fill a
 * six-digit code from the clipboard.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.LoginCodeSendTfaEventHandler
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.PopSendcodeTfaLoginBinding
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeSendTFAViewModle

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Constructor arguments fix the tickets, email, send type and hint visibility for the dialog's
 * life; isEmailMode is copied into a mutable field in init so later code can read or change it.
 */
@AndroidEntryPoint
class LoginCodeSendTFADialog internal constructor(
    private val title: String?,
    private val fallbackTicket: String?,
    private val email: String?,
    private val ticket: String?,
    private val codeSendType: CodeSendType,
    isEmailMode: Boolean,
    private val showHint: Boolean,
    val eventHandler: LoginCodeSendTfaEventHandler?,
) : Hilt_LoginCodeSendTFADialog<PopSendcodeTfaLoginBinding>(), VerifyFailed {

    interface CodeSendCallBack

    @Inject
    lateinit var mMessageShow: MessageShowManager

    @Inject
    lateinit var httpErrorCodeManager: HttpErrorCodeManager

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Chooses the layout in updateViewForMode; false selects the code entry view that requests an
     * email code automatically.
     */
    @JvmField var isEmailMode: Boolean = false
    /**
     * Seconds left before a resend is allowed. The value 60 also marks the idle state:
     * updateViewForMode sends only when it equals 60, and the countdown resets it to 60 when it
     * runs out.
     */
    private var countdownSection: Long = 60
    /**
     * Last code taken from the input, a paste or the edit-complete callback; onViewCreated resets
     * it to an empty string.
     */
    @JvmField var code: String? = null
    /**
     * Handle of the running countdown, disposed before a new one starts and in onDestroyView, so
     * ticks stop updating the binding.
     */
    @JvmField var countdownSubscriber: Disposable? = null
    /**
     * Counts onStart calls so the clipboard check runs only on the second one.
     */
    @JvmField var startCount = 0
    /**
     * Always true, so onViewCreated always hides the remember checkbox; its checked state is still
     * passed to eventHandler.
     */
    private val hideCheckBox = true
    val viewModel: LoginCodeSendTFAViewModle by viewModels()


    init {
        this.isEmailMode = isEmailMode
    }

    /**
     * Reads the current input into code. It returns false and shows a toast when the text is null
     * or empty, and the toast wording depends on isEmailMode.
     */
    fun checkCodeEntered(): Boolean {
        code = mBinding.verficationIput.text
        if (TextUtils.isEmpty(code)) {
            if (isEmailMode) {
                MessageShowManager.showToast(
                    stringsManager.getOnlineString(
                        context,
                        R.string.please_enter_your_google_code
                    )
                )
            } else {
                MessageShowManager.showToast(
                    stringsManager.getOnlineString(
                        context,
                        R.string.please_input_email_verification_code
                    )
                )
            }
            return false
        }
        return true
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }

    override fun gravity(): Int {
        return Gravity.FILL
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopSendcodeTfaLoginBinding.inflate(inflater, container, false)
    }

    /**
     * Starts or restarts the resend countdown from time seconds, ticking once a second on the main
     * thread. From 60, the first tick shows resend(59s). The 60th tick reaches 0, makes the text
     * clickable, shows plain resend and resets the counter to 60.
     */
    private fun sendCode(time: Long) {
        countdownSection = time
        // Values from 1 to 59 lock the resend text at once; 60 or more leave it clickable until
        // the first tick a second later.
        if (time in 1..59) {
            mBinding.tvwait.isClickable = false
        }
        // Disposing the old timer keeps two subscriptions from decrementing the same counter.
        if(countdownSubscriber!=null){
            countdownSubscriber?.dispose()
        }
        countdownSubscriber = Flowable.interval(1, TimeUnit.SECONDS)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                countdownSection--
                if (countdownSection < 1) {
                    countdownSubscriber?.dispose()
                    mBinding.tvwait.isClickable = true
                    mBinding.tvwait.text = stringsManager.getOnlineString(context,R.string.resend)
                    // Restoring 60 marks the countdown idle again for the check in
                    // updateViewForMode.
                    countdownSection = 60
                } else {
                    mBinding.tvwait.isClickable = false
                    mBinding.tvwait.text = stringsManager.getOnlineString(context,R.string.resend)+"("+countdownSection+"s)"
                }
            }
    }


    /**
     * Uses ticket when it is non-empty and otherwise fallbackTicket. It returns without sending
     * anything when fallbackTicket is null, even if ticket is set.
     */
    fun sendEmailCode() {
        val mFallbackTicket = fallbackTicket ?: return

        val req = EmailSendReq(null, codeSendType.value)
        if (ticket.isNullOrEmpty()) {
            req.ticket = mFallbackTicket
        } else {
            req.ticket = ticket
        }

        // The same map is logged for the send event, then given is_success and logged again for
        // the request result.
        val map = HashMap<String, Any?>()
        map["time"] = System.currentTimeMillis()
        map["email"] = email
        map["type"] = codeSendType.value
        mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Send, map)

        mUserRepo.sendEmailReminder(req).compose(mObservableHelper.lifecycleTransformer(this)).subscribe(object :
            WebRequestObserver<Any>(mExceptionManager) {
            override fun onResult(obj: Any?) {
                // A String reply counts as success, and a LinkedTreeMap is a failure body read for
                // code, msg and expire. Any other reply type changes nothing.
                if (obj is String) {
                    mMessageShow.showTipForCode(
                        requireActivity(),
                        stringsManager.getOnlineString(
                            context,
                            R.string.send_success
                        ),
                        NoticeTipType.SUCCESS
                    )
                    map["is_success"] = true
                    mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Request, map)
                    sendCode(60)
                } else if (obj is LinkedTreeMap<*, *>) {
                    map["is_success"] = false
                    mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Request, map)

                    if (obj.containsKey("code") && obj["code"] != null) {
                        var mCode: String
                        // Gson reads untyped JSON numbers as Double, so 8110.0 becomes the string
                        // 8110 before the comparison.
                        if (obj["code"] is Double) {
                            mCode = (obj["code"] as Double).toInt().toString()
                        } else {
                            mCode = obj["code"].toString()
                        }

                        // This code gets the fixed too-many-attempts message instead of the
                        // localized lookup.
                        if (mCode.equals("8110", true)) {
                            mMessageShow.showTipForCode(
                                requireActivity(),
                                stringsManager.getOnlineString(
                                    context,
                                    R.string.err_too_many_attempts
                                ),
                                NoticeTipType.ERROR
                            )
                        } else {
                            var text = httpErrorCodeManager.localizeErrorCode(
                                mCode, if (obj["msg"] == null) "" else obj["msg"].toString()
                            )
                            // When the lookup returns the code string itself, the server's msg is
                            // shown instead if it exists.
                            if (mCode.equals(text, true)) {
                                if (obj["msg"] != null) {
                                    text = obj["msg"].toString()
                                }

                            }
                            mMessageShow.showTipForCode(
                                requireActivity(),
                                text, NoticeTipType.ERROR
                            )
                        }

                    }
                    // The countdown restarts on any map reply, even one without a code, using the
                    // server's expire seconds when present. An expire of 30.0 parses to 30 and
                    // locks the text at once, and a missing expire uses 60.
                    sendCode(if (obj["expire"] == null) 60 else obj["expire"].toString().toDouble().toLong())
                }
            }

            // Request failures log is_success false and show the error message but leave the
            // countdown as it was.
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                map["is_success"] = false
                mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Request, map)
                mMessageShow.showTipForCode(
                    requireActivity(),
                    errorData.errorMessage, NoticeTipType.ERROR
                )
            }
        })
    }

    /**
     * Any reason disables sending in the view model; the input's text-change listener in
     * onViewCreated turns it back on.
     */
    override fun onVerifyFailed(reason: Int) {
        viewModel.codeSendEnabled.set(false)
    }

    override fun onStart() {
        super.onStart()
        // On the second start (returning to the dialog), try to fill in a code from the clipboard
        if (++startCount == 2) {
            // The clipboard is read in a coroutine on the main dispatcher. Only six-character text
            // reaches applyCode, which checks for digits again.
            MainScope().launch {

                val text = PasteUtils.getClipboardText(requireContext())
                if (text.length == 6) {
                    applyCode(text)
                }
            }
        }
    }

    /**
     * Accepts exactly six digits only; anything else leaves both the input and code unchanged. The
     * log line prints a mask, not the code.
     */
    fun applyCode(text: String) {
        if (text.length != 6 || !StringsManager.isDigitsOnly(text)) {
            return
        }
        mBinding.verficationIput.setContent(text)
        code = text
        BannerLogUtils.d("mCode====******")
    }

    /**
     * Sets texts and visibility for the current mode and inserts the masked email when one is
     * known.
     */
    fun updateViewForMode() {
        if (isEmailMode) {
            if (email.isNullOrEmpty()) {
                mBinding.topText.text = stringsManager.getOnlineString(
                    context,
                    R.string.cpt_back_login_by_google_code
                )
            } else {
                mBinding.topText.text =
                    stringsManager.getOnlineString(
                        context,
                        R.string.cpt_back_login_by_email_code
                    )
                        .replace("{email}", StringsManager.maskEmail(email))
            }
            mBinding.topLayout.visibility = View.VISIBLE
            mBinding.codeLayout.visibility = View.GONE
            mBinding.globalCantResend.text = stringsManager.getOnlineString(
                context,
                R.string.cpt_try_another_way
            )
            mBinding.layoutSubmit.visibility = View.GONE
            mBinding.tvwait.visibility = View.GONE
        } else {
            if (email.isNullOrEmpty()) {
                mBinding.btnSubmit2.text = stringsManager.getOnlineString(
                    context,
                    R.string.cancel
                )
            } else {
                mBinding.btnSubmit2.text =
                    stringsManager.getOnlineString(
                        context,
                        R.string.cpt_use_google_code
                    ).replace("{email}", StringsManager.maskEmail(email))
            }

            mBinding.topLayout.visibility = View.GONE
            mBinding.codeLayout.visibility = View.VISIBLE
            mBinding.globalCantResend.text = stringsManager.getOnlineString(
                context,
                R.string.cpt_use_another_send_way
            )
            mBinding.layoutSubmit.visibility = View.VISIBLE
            mBinding.tvwait.visibility = View.VISIBLE
            // Only an idle counter triggers a request; during a running countdown this call just
            // switches the layout.
            if (countdownSection == 60L) {
                sendEmailCode()
            }
        }
    }

    override fun onDestroyView() {
        // The timer is stopped before the view goes away, so no tick writes to a released binding.
        countdownSubscriber?.dispose()
        super.onDestroyView()
    }

    /**
     * Binds the view model, gives it TfaDialogAction wrappers with selectors 0 and 1, and resets
     * the input and code. It then sets up the mode-specific layout, which can already send the
     * first email request, and attaches the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        title?.let { mBinding.navigationBar.setToolBarTitle(it) }
        viewModel.tfaDialog = TfaDialogAction(this, 0)
        viewModel.loginDialog = TfaDialogAction(this, 1)
        mBinding.verficationIput.setText("")
        code = ""
        if (hideCheckBox == true) {
            mBinding.rememRead.visibility = View.GONE
        }

        if (showHint == true) {
            mBinding.globalCantResend.visibility = View.VISIBLE
        } else {
            mBinding.globalCantResend.visibility = View.GONE
        }

        mBinding.verficationIput.setContent("")
        // Both buttons go through LoginCodeSendTFAClickHandler, selector 0 for the hint text and 1
        // for submit.
        mBinding.globalCantResend.setDebouncedClickListener { LoginCodeSendTFAClickHandler(this@LoginCodeSendTFADialog, 0).invoke(this) }
        updateViewForMode()
        mBinding.btnSubmit.setDebouncedClickListener { LoginCodeSendTFAClickHandler(this@LoginCodeSendTFADialog, 1).invoke(this) }
        mBinding.sendCodeText.setOnClickListener(TfaPasteClickListener(this, 0))
        mBinding.verficationIput.setTextColor(resources.getColor(R.color.text_black_primary, null))
        mBinding.verficationIput.setTextSize(CommonUtilsOfSystem.dpToPx(requireContext(), 26f).toFloat())
        // The callback value is stored and then read again from the input by checkCodeEntered. A
        // non-empty code goes to eventHandler with the checkbox state and the current mode.
        mBinding.verficationIput.setOnEditCompleteListener { content ->
            code = content
            if (checkCodeEntered()) {
                code?.let {
                    eventHandler?.event(
                        it,
                        mBinding.rememRead.isChecked,
                        isEmailMode
                    )
                }
            }
        }
        // Any edit turns sending back on after onVerifyFailed has disabled it.
        mBinding.verficationIput.setOnEditTextChangedListener {
            viewModel.codeSendEnabled.set(true)
        }
        mBinding.tvwait.setOnClickListener(TfaPasteClickListener(this, 1))

    }
}
