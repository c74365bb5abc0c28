/*
 * Shows a full-style bottom-sheet dialog that collects a TFA code, an email code or both, confirms
 * them, and hands them to a CodeSendCallBack. In onViewCreated, mType is set from codeSendType and
 * then decides which inputs and notices are visible. The email field's button requests a code
 * through UserRepository.emailSend using dataMap and mType.value. When that request succeeds,
 * countDownStart locks the button for 60 seconds. On confirm, checkdata checks that the required
 * fields are not empty before the callback receives (tfa, email), and dismissal reports (null,
 * null) instead.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.CodeSendType.*
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.PopSendcodeBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ParamMap
import com.ixberel.exchange.utils.DataSaveUtils.helpUrl
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.viewModle.CodeSendDialogViewModle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * codeSendType may be null, in which case mType stays ALL. dataMap is passed unchanged into every
 * EmailSendReq this dialog sends.
 */
@AndroidEntryPoint
class CodeSendDialog(
    val codeSendType: CodeSendType?,
    val dataMap: ParamMap,
    val mCodeSendCallBack: CodeSendCallBack?
) : BaseBottomSheetDialogFragment<PopSendcodeBinding>() {
    /**
     * Holds the one live countdown subscription; countDownStart replaces it and setDismiss
     * disposes it, so ticks stop touching mBinding once the dialog closes.
     */
    private var mTimerDisposable: Disposable? = null
    /**
     * Seconds left before resend is allowed. Starting at 60, the first tick after one second shows
     * "59s", the 59th tick shows "1s", and the 60th tick reaches 0, restores the resend label and
     * resets this value to 60.
     */
    private var mTimeOffset = 60L

    @Inject
    lateinit var observableHelper: ObservableHelper
    @Inject
    lateinit var mUserRepository: UserRepository
    @Inject
    lateinit var mMessageShow: MessageShowManager
    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.BOTTOM or Gravity.LEFT or Gravity.RIGHT
    }

    /**
     * Read by the visibility switch, by checkdata and by the email request's type value, so all
     * three agree only after onViewCreated has copied codeSendType in.
     */
    var mType: CodeSendType = CodeSendType.ALL
    /**
     * Set only through the secondary constructor; a non-empty value replaces the sendCodeNotice
     * text.
     */
    private var sendCodeTfaStr: String? = null

    private val viewModel: CodeSendDialogViewModle by viewModels()

    /**
     * Same as the primary constructor, plus custom notice text; the value is kept until
     * onViewCreated applies it.
     */
    constructor(
        type: CodeSendType?,
        dataMap: ParamMap,
        mCodeSendCallBack: CodeSendCallBack?,
        sendCodeStr: String?
    ) : this(type, dataMap, mCodeSendCallBack) {
        sendCodeTfaStr = sendCodeStr
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }

    /**
     * Clears focus and hides the keyboard, then stops the countdown and calls confirm(null, null),
     * so the caller can tell a dismissal from a confirmed entry. The confirm button itself does
     * not call this.
     */
    override fun setDismiss() {
        mBinding.sendCodeEmail.clearFocus()
        mBinding.sendCodeTFA.clearFocus()
        // view is null once the fragment's view is gone, so the keyboard is hidden only while a
        // view exists.
        view?.let {
            SystemUtils.hideKeyBoard(requireContext(), it)
        }
        mTimerDisposable?.dispose()
        mCodeSendCallBack?.confirm(null, null)
        super.setDismiss()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): PopSendcodeBinding {
        return PopSendcodeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        // Whatever in the view model invokes callback opens helpUrl in WebViewActivity from this
        // dialog's activity.
        viewModel.callback = {
            WebViewActivity.start(requireActivity(), helpUrl)
        }
        codeSendType?.let {
            mType = it
        }
        // Applied before the switch below, so in types that hide sendCodeNotice (TFA_ALL, Sub_TFA,
        // TFA_TFA and others) the custom text is set but not seen.
        sendCodeTfaStr?.let{
            if (it.isNotEmpty()) {
                mBinding.sendCodeNotice.text = it
            }
        }
        // Each branch sets which of the notice, TFA field, email field and email help are shown.
        // Branches that do not mention a view, such as sendCodeNoticeMore in ALL, ANTI_EMAIL,
        // ANTI_TFA and WithDrawSelf, leave it as the layout inflated it. For example, Sub_TFA
        // shows only the TFA field.
        when (mType) {
            ALL -> {
                mBinding.sendCodeNotice.visibility = View.VISIBLE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.VISIBLE
                mBinding.emailHelp.visibility = View.VISIBLE
            }

            TFA_ALL -> {
                mBinding.sendCodeNoticeMore.visibility = View.VISIBLE
                mBinding.sendCodeNotice.visibility = View.GONE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.VISIBLE
                mBinding.emailHelp.visibility = View.VISIBLE
            }

            Sub_TFA -> {
                mBinding.sendCodeNotice.visibility = View.GONE
                mBinding.sendCodeNoticeMore.visibility = View.GONE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.GONE
                mBinding.emailHelp.visibility = View.GONE
            }

            ANTI_EMAIL -> {
                mBinding.sendCodeNotice.visibility = View.VISIBLE
                mBinding.sendCodeTFA.visibility = View.GONE
                mBinding.sendCodeEmail.visibility = View.VISIBLE
                mBinding.emailHelp.visibility = View.VISIBLE
            }

            ANTI_TFA -> {
                mBinding.sendCodeNotice.visibility = View.VISIBLE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.GONE
                mBinding.emailHelp.visibility = View.GONE
            }
            TFA -> {
                mBinding.sendCodeNotice.visibility = View.VISIBLE
                mBinding.sendCodeNoticeMore.visibility = View.GONE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.GONE
                mBinding.emailHelp.visibility = View.GONE
            }
            TFA_TFA ->{
                mBinding.sendCodeNoticeMore.visibility = View.VISIBLE
                mBinding.sendCodeNotice.visibility = View.GONE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.GONE
                mBinding.emailHelp.visibility = View.GONE
            }
            // The TFA field shows only when user info is loaded and tfa_enabled is true; with null
            // user info it is hidden, and checkdata then requires only the email code.
            CHANGEPASSWORDCODE -> {
                mBinding.sendCodeNoticeMore.visibility = View.GONE
                mBinding.sendCodeNotice.visibility = View.GONE
                val userInfo = UserManager.instance.mUserInfo.mInfo.value
                if (userInfo != null && userInfo.tfa_enabled) {
                    mBinding.sendCodeTFA.visibility = View.VISIBLE
                } else {
                    mBinding.sendCodeTFA.visibility = View.GONE
                }
                mBinding.sendCodeEmail.visibility = View.VISIBLE
                mBinding.emailHelp.visibility = View.VISIBLE
            }
            ADDRESS_ADDTOW,
            -> {
                mBinding.sendCodeNotice.visibility = View.VISIBLE
                mBinding.sendCodeNoticeMore.visibility = View.GONE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.VISIBLE
                mBinding.emailHelp.visibility = View.VISIBLE
            }


            ADDRESS_WITHDRAW,
            Enable_WhiteList-> {
                mBinding.sendCodeNotice.visibility = View.GONE
                mBinding.sendCodeNoticeMore.visibility = View.GONE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.VISIBLE
                mBinding.emailHelp.visibility = View.VISIBLE
            }

            CodeSendType.WithDrawSelf->{
                mBinding.sendCodeNotice.visibility = View.GONE
                mBinding.sendCodeTFA.visibility = View.VISIBLE
                mBinding.sendCodeEmail.visibility = View.VISIBLE
                mBinding.emailHelp.visibility = View.VISIBLE
            }

            // With null user info this branch changes nothing, so every view keeps its layout
            // default. Otherwise it shows the title with the log_off text and follows tfa_enabled
            // for the TFA field.
            CodeSendType.Cancellation -> {
                val userInfo = UserManager.instance.mUserInfo.mInfo.value
                if (userInfo != null) {
                    if (userInfo.tfa_enabled) {
                        mBinding.sendCodeTFA.visibility = View.VISIBLE
                    } else {
                        mBinding.sendCodeTFA.visibility = View.GONE
                    }
                    mBinding.codeSendTitle.visibility = View.VISIBLE
                    mBinding.sendCodeNotice.visibility = View.VISIBLE
                    mBinding.sendCodeNoticeMore.visibility = View.GONE
                    mBinding.sendCodeEmail.visibility = View.VISIBLE
                    mBinding.emailHelp.visibility = View.VISIBLE
                    mBinding.codeSendTitle.text = requireActivity().getString(R.string.log_off)
                }
            }

            else -> {}
        }

        // Clears focus and hides the keyboard before validating. The TFA input is passed first and
        // the email input second, matching confirm(tfaCode, emailCode); a hidden field's value is
        // passed as it stands.
        mBinding.sendCodeConfirm.setOnClickListener {
            mBinding.sendCodeEmail.clearFocus()
            mBinding.sendCodeTFA.clearFocus()
            SystemUtils.hideKeyBoard(requireContext(), view)
            if (checkdata()) {
                mCodeSendCallBack?.confirm(
                    mBinding.sendCodeTFA.getInput(), mBinding.sendCodeEmail.getInput()
                )
            }
        }

        // The TFA field's button fills it with the current clipboard text.
        mBinding.sendCodeTFA.setOnBtnClickListener {
            mBinding.sendCodeTFA.setValue(PasteUtils.getClipboardText(requireActivity()))
        }

        mBinding.toolbarBack.setOnClickListener {
            setDismiss()
        }

        // Builds the request from dataMap and mType.value and runs it with observableHelper's
        // IO-then-main scheduling, so the callbacks below run where they can touch views.
        mBinding.sendCodeEmail.setOnBtnClickListener {
            mUserRepository.emailSend(EmailSendReq(dataMap,mType.value))
                .compose(observableHelper.applyIOThenMainScheduler()).subscribe(object :
                    WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any?) {
                        // The reply can arrive after the dialog has been closed; without this
                        // check, requireActivity and resources would be called on a detached
                        // fragment.
                        if (!isAdded || view == null) return
                        mMessageShow.showTip(
                            requireActivity(),
                            resources.getString(R.string.code_success),
                            NoticeTipType.SUCCESS
                        )
                        // The countdown starts only on success, so after a failed send the button
                        // stays clickable and the user can retry at once.
                        countDownStart()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        // The base observer handles the error through mExceptionManager first, and
                        // then the server's message is shown as a toast.
                        super.onFailure(errorData)
                        MessageShowManager.showToast(errorData.errorMessage)
                    }
                })
        }

        mBinding.sendCodeEmail.setErrorCompareFocus(null) {
            false
        }
        mBinding.sendCodeTFA.setErrorCompareFocus(null) {
            false
        }
        // Hides the keyboard whenever either code field loses focus.
        mBinding.sendCodeEmail.setOnFocusChangeListener { _, b ->
            if (!b) {
                SystemUtils.hideKeyBoard(requireContext(), view)
            }
        }
        mBinding.sendCodeTFA.setOnFocusChangeListener { _, b ->
            if (!b) {
                SystemUtils.hideKeyBoard(requireContext(), view)
            }
        }
    }

    /**
     * Disables the send button and disposes any earlier timer, so two intervals never decrement
     * mTimeOffset together. mTimeOffset is not reset here; only reaching zero sets it back to 60.
     */
    private fun countDownStart(){
        mBinding.sendCodeEmail.setOnBtnClickable(false)
        mTimerDisposable?.dispose()
        // The interval's first emission comes one second after subscribe and its value is ignored.
        // Results are observed on the main thread because each tick updates mBinding.
        mTimerDisposable = Flowable.interval(
            1, TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                mTimeOffset -= 1
                // Below 1 means the full 60 ticks have passed: the timer ends, the button shows
                // the resend text and becomes clickable again.
                if (mTimeOffset < 1) {
                    mTimerDisposable?.dispose()
                    mBinding.sendCodeEmail.setBtnValue(
                        resources.getString(
                            R.string.system_resend
                        )
                    )
                    mBinding.sendCodeEmail.setOnBtnClickable(true)
                    mTimeOffset = 60L
                } else {
                    mBinding.sendCodeEmail.setBtnValue("${mTimeOffset}s")
                }
            }
    }

    /**
     * 校验数据
     */
    private fun checkdata(): Boolean {
        // Returns false at the first missing code after marking that field and showing a message;
        // a true result means only that the required fields are non-empty, not that the codes are
        // well-formed. ALL, ADDRESS_ADDTOW and ADDRESS_WITHDRAW require both codes whatever their
        // visibility, checking email first.
        when (mType) {
            ALL, ADDRESS_ADDTOW,ADDRESS_WITHDRAW -> {
                if (mBinding.sendCodeEmail.getInput().isNullOrEmpty()) {
                    mBinding.sendCodeEmail.setNoticeStatus()
                    MessageShowManager.showToast(
                        resources.getString(R.string.notice_email_code_is_empty)
                    )
                    return false
                } else if (mBinding.sendCodeTFA.getInput().isNullOrEmpty()) {
                    mBinding.sendCodeTFA.setNoticeStatus()
                    MessageShowManager.showToast(
                        resources.getString(R.string.notice_google_code_is_empty)
                    )
                    return false
                }
            }

            // These types require only the TFA code, matching the layout, where each of them shows
            // the TFA field.
            ANTI_TFA,
            TFA_TFA,
            TFA,
            Sub_TFA,
                -> {
                if (mBinding.sendCodeTFA.getInput().isNullOrEmpty()) {
                    mBinding.sendCodeTFA.setNoticeStatus()
                    MessageShowManager.showToast(
                        resources.getString(R.string.notice_google_code_is_empty)
                    )
                    return false
                }
            }


            ANTI_EMAIL -> {
                // With an empty email code, the first check shows a toast and sets result to
                // false. Because the layout shows the email field for ANTI_EMAIL, the visibility
                // check then also shows a tip and returns false. The TFA field is hidden for this
                // type, so its check is skipped.
                var result = true
                if (mBinding.sendCodeEmail.getInput().isNullOrEmpty()) {
                    mBinding.sendCodeEmail.setNoticeStatus()
                    MessageShowManager.showToast(
                        resources.getString(R.string.toast_right_email_code)
                    )
                    result = false
                }
                if (mBinding.sendCodeEmail.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeEmail.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeEmail.setNoticeStatus()
                        mMessageShow.showTip(
                            requireActivity(),
                            resources.getString(R.string.toast_right_email_code),
                            NoticeTipType.NOTICE
                        )
                        return false
                    }
                }

                if (mBinding.sendCodeTFA.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeTFA.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeTFA.setNoticeStatus()
                        mMessageShow.showTip(
                            requireActivity(),
                            resources.getString(R.string.notice_google_code_is_empty),
                            NoticeTipType.NOTICE
                        )
                        return false
                    }
                }
                return result
            }

            // Only visible fields are required, so a user whose TFA field was hidden above needs
            // only the email code. Problems are reported as tips, not toasts.
            CodeSendType.CHANGEPASSWORDCODE -> {
                if (mBinding.sendCodeEmail.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeEmail.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeEmail.setNoticeStatus()
                        mMessageShow.showTip(
                            requireActivity(),
                            resources.getString(R.string.toast_right_email_code),
                            NoticeTipType.NOTICE
                        )
                        return false
                    }
                }

                if (mBinding.sendCodeTFA.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeTFA.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeTFA.setNoticeStatus()
                        mMessageShow.showTip(
                            requireActivity(),
                            resources.getString(R.string.notice_google_code_is_empty),
                            NoticeTipType.NOTICE
                        )
                        return false
                    }
                }
            }
            // Same visibility rule as CHANGEPASSWORDCODE. If user info was null when the view was
            // built, both fields keep their layout visibility, and that visibility decides what is
            // checked.
            CodeSendType.Cancellation -> {
                if (mBinding.sendCodeEmail.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeEmail.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeEmail.setNoticeStatus()
                        mMessageShow.showTip(
                            requireActivity(),
                            resources.getString(R.string.toast_right_email_code),
                            NoticeTipType.NOTICE
                        )
                        return false
                    }
                }

                if (mBinding.sendCodeTFA.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeTFA.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeTFA.setNoticeStatus()
                        mMessageShow.showTip(
                            requireActivity(),
                            resources.getString(R.string.notice_google_code_is_empty),
                            NoticeTipType.NOTICE
                        )
                        return false
                    }
                }
            }
            else -> {
                // Covers TFA_ALL, WithDrawSelf, Enable_WhiteList and any unlisted type. Each
                // visible field must be non-empty, email first, and problems are reported as
                // toasts.
                if (mBinding.sendCodeEmail.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeEmail.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeEmail.setNoticeStatus()
                        MessageShowManager.showToast(
                            resources.getString(R.string.notice_email_code_is_empty)
                        )
                        return false
                    }
                }

                if (mBinding.sendCodeTFA.visibility == View.VISIBLE) {
                    if (mBinding.sendCodeTFA.getInput().isNullOrEmpty()) {
                        mBinding.sendCodeTFA.setNoticeStatus()
                        MessageShowManager.showToast(
                            resources.getString(R.string.notice_google_code_is_empty)
                        )
                        return false
                    }
                }
            }
        }
        // Reached when no branch found a required field empty.
        return true
    }

    /**
     * Receives both codes on a valid confirm, either of which may be empty if its field is hidden,
     * and (null, null) from setDismiss.
     */
    interface CodeSendCallBack {
        fun confirm(tfaCode: String?, emailCode: String?)
    }
}
