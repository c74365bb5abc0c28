/*
 * Binds a dialog for entering an email address and a six-character code to a
 * BindEmailVerifyViewModel. The view model's observable fields are registered in slots 0-7. A
 * change to one of them, a new view model or a full invalidation sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings then pushes only the dirty values into the views. User
 * events flow back through listener objects created in init, which call the onEdit… and
 * onViewClicked methods, and through three cached Function0 objects for the paste, send-code and
 * confirm clicks. Listeners and input setup are installed only on a full rebind, while click
 * handlers are replaced whenever the view model changes.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.recaptcha.RecaptchaAction
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.EditTextFocusListener
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.generated.callback.OnEditCompleteListener
import com.ixberel.exchange.generated.callback.OnEditDeletedListener
import com.ixberel.exchange.manager.RecaptchaParam
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction

/**
 * The secondary constructor maps the layout into an 11-slot array, and this constructor casts
 * eight of those slots into the typed view fields of DlgBindEmailVerifyBinding. The class also
 * serves as the target of the five event listeners, which route back into its
 * onEdit…/onViewClicked methods.
 */
class DlgBindEmailVerifyBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    DlgBindEmailVerifyBinding(
        bindingComponent, root,
        bindings[4] as CustomTextView,
        bindings[5] as CustomTextView,
        bindings[2] as EditTvItemNew,
        bindings[3] as CodeInputField,
        bindings[6] as CustomTextView,
        bindings[9] as CustomTextView,
        bindings[1] as NavigationBarWidget,
        bindings[10] as CustomTextView
    ), EditTextFocusListener.Listener,
    OnClickListener.Listener, OnEditCompleteListener.Listener,
    EditTextAfterTextChangedListener.Listener, OnEditDeletedListener.Listener {
    /**
     * These callback holders are created on the first pass that has a view model, then kept and
     * reused; each later pass only points them at the current view model.
     */
    var mConfirmCallback: Function0Impl? = null
    var mSendCodeCallback: Function0Impl1? = null
    var mPasteCallback: Function0Impl2? = null

    // Bits 0-7: the view model's observable fields, bit 8: the view model itself, bit 9: full rebind
    var mDirtyFlags = -1L
    /**
     * Each listener is built with a source id (back 1, after-text 2, focus 3, deleted 4, complete
     * 5). The handlers ignore that id because each listener type is used for exactly one view.
     */
    val emailFocusChangedListener: EditTextFocusListener
    val backClickListener: OnClickListener
    val codeEditCompleteListener: OnEditCompleteListener
    val emailAfterTextChangedListener: EditTextAfterTextChangedListener
    val codeDeletedListener: OnEditDeletedListener

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * Clearing the tags on the bound views and tagging the root marks the layout as owned by this
     * binding. The listeners must exist before invalidateAll, because the first pass (bit 0x200)
     * installs them on the views.
     */
    init {
        titleText.setTag(null)
        resendText.setTag(null)
        emailInput.setTag(null)
        codeInput.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        descriptionText.setTag(null)
        navigationBar.setTag(null)
        setRootTag(root)
        emailFocusChangedListener = EditTextFocusListener(this, 3)
        backClickListener = OnClickListener(this, 1)
        codeEditCompleteListener = OnEditCompleteListener(this, 5)
        emailAfterTextChangedListener = EditTextAfterTextChangedListener(this, 2)
        codeDeletedListener = OnEditDeletedListener(this, 4)
        invalidateAll()
    }

    override fun executeBindings() {
        // Reading and zeroing the flags under the lock means that a field change arriving while
        // the views are updated sets a fresh bit and is handled by the next pass instead of being
        // lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        // These defaults are what the views receive when the view model is null: false for enabled
        // and visible states, null for texts, and null click callbacks.
        var confirmBtnEnabled = false
        var emailNoticeVisible = false
        var confirmCallback: Function0Impl? = null
        var sendCodeCallback: Function0Impl1? = null
        var pasteCallback: Function0Impl2? = null
        var emailNotice: String? = null
        var codeInoutEnabled = false
        var sendBtnTxt: String? = null
        var resendBtnEnabled = false
        var codeString: String? = null
        var pasteBtnTxt: String? = null
        // Every mask below includes 0x300, so a new view model (0x100) or a full rebind (0x200)
        // refreshes every value. A single field change touches only its own bit; for example, an
        // emailError change sets 0x4, so only the 0x304 read and the setNotice call run.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                val field = viewModel?.submitEnabled
                // Registering slot 0 ties later changes of submitEnabled to onFieldChange with
                // localFieldId 0, and from there to bit 0x1; the other slots follow the same
                // pattern.
                this.updateRegistration(0, field)
                confirmBtnEnabled = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val field = viewModel?.emailValid
                this.updateRegistration(1, field)
                emailNoticeVisible = ViewDataBinding.safeUnbox(field?.get())
            }
            // Only the callbacks' view-model reference is refreshed here. No field is read, so
            // this block depends only on the view-model and full-rebind bits.
            if ((dirtyFlags and 0x300L) != 0L && viewModel != null) {
                confirmCallback = this.mConfirmCallback
                if (confirmCallback == null) {
                    confirmCallback = Function0Impl()
                    this.mConfirmCallback = confirmCallback
                }
                confirmCallback.viewModel = viewModel
                sendCodeCallback = this.mSendCodeCallback
                if (sendCodeCallback == null) {
                    sendCodeCallback = Function0Impl1()
                    this.mSendCodeCallback = sendCodeCallback
                }
                sendCodeCallback.viewModel = viewModel
                pasteCallback = this.mPasteCallback
                if (pasteCallback == null) {
                    pasteCallback = Function0Impl2()
                    this.mPasteCallback = pasteCallback
                }
                pasteCallback.viewModel = viewModel
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val field = viewModel?.emailError
                this.updateRegistration(2, field)
                emailNotice = field?.get()
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val field = viewModel?.emailInputEnabled
                this.updateRegistration(3, field)
                codeInoutEnabled = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val field = viewModel?.sendButtonText
                this.updateRegistration(4, field)
                sendBtnTxt = field?.get()
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val field = viewModel?.sendEnabled
                this.updateRegistration(5, field)
                resendBtnEnabled = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val field = viewModel?.codeErrorMessage
                this.updateRegistration(6, field)
                codeString = field?.get()
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val field = viewModel?.emailHint
                this.updateRegistration(7, field)
                pasteBtnTxt = field?.get()
            }
        }
        // titleText shows the emailHint value and, below, gets the paste callback as its click
        // handler.
        if ((dirtyFlags and 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, pasteBtnTxt)
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            // The debounced clicks are reassigned only when the view model changes or on a full
            // rebind, since the callback objects already carry the current view model.
            this.titleText.setDebouncedClick(pasteCallback)
            this.resendText.setDebouncedClick(sendCodeCallback)
            this.descriptionText.setDebouncedClick(confirmCallback)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            this.resendText.setEnabled(resendBtnEnabled)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.resendText, sendBtnTxt)
        }
        // This one-time setup runs only on a full rebind (invalidateAll sets 512, which is 0x200).
        // It installs the email and code listeners, the navigation back handler, the input option
        // and the item's title, background and resource string.
        if ((dirtyFlags and 0x200L) != 0L) {
            this.emailInput.setEditTextAfterTextChanged(this.emailAfterTextChangedListener)
            this.emailInput.setEditTextFocusChanged(this.emailFocusChangedListener)
            this.emailInput.setInputOption(6)
            this.emailInput.initItemInput(null, true, null, null, null,
                this.emailInput.resources.getString(2131953254), null, true, null
            )
            this.emailInput.setItemTitle(null, null, null, null, null, null)
            this.emailInput.setItemBackground(null, this.emailInput.resources.getDimension(2131165400))
            this.codeInput.setOnDeletedListener(this.codeDeletedListener)
            this.codeInput.setOnEditCompleteListener(this.codeEditCompleteListener)
            this.navigationBar.setBackClicker(this.backClickListener)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            this.emailInput.setNotice(emailNotice)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            this.emailInput.setNoticeVisible(emailNoticeVisible)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            // codeInput's right status follows emailInputEnabled, which onEditDeletedEvent
            // switches back on.
            this.codeInput.setRightStatus(codeInoutEnabled)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            this.codeInput.setContent(codeString)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            this.descriptionText.setEnabled(confirmBtnEnabled)
        }
    }

    /**
     * True whenever any dirty bit is set, including the initial 0x200 that init sets through
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Setting exactly bit 0x200 is enough for a full refresh, because every update mask in
     * executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512L
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. For example, slot
     * 1 holds emailValid, so its handler marks bit 0x2. Unknown slots return false, meaning no
     * rebind is needed.
     */
    protected override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeViewModelConfirmBtnEnabled(obj as ObservableField<*>?, fieldId)
            1 -> return this.onChangeViewModelEmailErrorVisible(obj as ObservableField<*>?, fieldId)
            2 -> return this.onChangeViewModelCodeErrorColor(obj as ObservableField<*>?, fieldId)
            3 -> return this.onChangeViewModelCodeInoutEnabled(obj as ObservableField<*>?, fieldId)
            4 -> return this.onChangeViewModelSendBtnTxt(obj as ObservableField<*>?, fieldId)
            5 -> return this.onChangeViewModelSendBtnEnable(obj as ObservableField<*>?, fieldId)
            6 -> return this.onChangeViewModelCodeString(obj as ObservableField<*>?, fieldId)
            7 -> return this.onChangeViewModelPasteBtnTxt(obj as ObservableField<*>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelConfirmBtnEnabled(
        viewModelConfirmBtnEnabled: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // ObservableField reports its changes with field id 0. Any other id is ignored, and
        // returning false tells the caller that nothing was marked dirty.
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
    }

    private fun onChangeViewModelEmailErrorVisible(
        viewModelEmailErrorVisible: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
    }

    private fun onChangeViewModelCodeErrorColor(
        viewModelCodeErrorColor: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
    }

    private fun onChangeViewModelCodeInoutEnabled(
        viewModelCodeInoutEnabled: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
    }

    private fun onChangeViewModelSendBtnTxt(
        viewModelSendBtnTxt: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
    }

    private fun onChangeViewModelSendBtnEnable(
        viewModelSendBtnEnable: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
    }

    private fun onChangeViewModelCodeString(
        viewModelCodeString: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
    }

    private fun onChangeViewModelPasteBtnTxt(
        viewModelPasteBtnTxt: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
    }

    /**
     * Bit 0x100 makes the next pass re-read every field and re-point the click callbacks.
     * requestRebind schedules that pass rather than running it inline.
     */
    override fun setViewModel(viewModel: BindEmailVerifyViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x100L
        }
        this.notifyPropertyChanged(9)
        this.requestRebind()
    }

    /**
     * Each edit of the email input stores the trimmed text in codeError, which the focus handler
     * and the send and confirm callbacks later read as the address, and then recomputes
     * submitEnabled.
     */
    override fun onEditTextAfterChanged(sourceId: Int, s: String) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.codeError.set(s.trim())
            viewModel.updateSubmitEnabled()
        }
    }

    override fun onViewClicked(sourceId: Int, v: View?) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.backInvoke.invoke()
        }
    }

    /**
     * Gaining focus sets emailValid to true, and emailValid is the value executeBindings passes to
     * setNoticeVisible. On losing focus, text such as "abc" (non-empty, no "@") sets an error
     * string in emailError and emailValid to false. Empty text, or text such as "a@b", leaves both
     * fields unchanged.
     */
    override fun onEditTextFocusChanged(sourceId: Int, hasFocus: Boolean) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val emailStringER = viewModel.codeError
            val emailErrorVisibleER = viewModel.emailValid
            if (hasFocus) {
                emailErrorVisibleER.set(true)
            } else if (emailStringER.get()?.isNotEmpty() == true && emailStringER.get()?.contains(
                    "@"
                ) == false
            ) {
                viewModel.emailError.set(
                    StringsManager.getOnlineString(
                        viewModel.stringsManager,
                        viewModel.context,
                        2131953983,
                        4
                    )
                )
                emailErrorVisibleER.set(false)
            }
        }
    }

    /**
     * A null input becomes "" so verifyCode is never null here. Only a code of exactly six
     * characters, such as "123456", triggers the automatic onCodeSend with the stored address;
     * "12345" is just stored. The `!!` holds because verifyCode was assigned a non-null value two
     * lines earlier.
     */
    override fun onEditCompleteEvent(sourceId: Int, input: String?) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val code = input ?: ""
            viewModel.verifyCode = code
            if (code.length == 6) {
                viewModel.updateSubmitEnabled()
                val emailStringECI = viewModel.codeError.get()
                if (emailStringECI != null) {
                    viewModel.dialogHandler?.onCodeSend(
                        emailStringECI,
                        viewModel.verifyCode!!
                    )
                }
            }
        }
    }

    /**
     * Unlike the complete event, the deleted input is stored as given, so verifyCode can become
     * null. emailInputEnabled is set back to true before submitEnabled is recomputed.
     */
    override fun onEditDeletedEvent(sourceId: Int, input: String?) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.verifyCode = input
            viewModel.emailInputEnabled.set(true)
            viewModel.updateSubmitEnabled()
        }
    }

    /**
     * Confirm-click handler. The checks run in this order: the code length, then the "@" in the
     * address. For example, verifyCode "12345" shows the first error notice, whichever address is
     * entered. "123456" with address "a@b" calls onCodeSend("a@b", "123456"). "123456" with "ab"
     * shows the address error notice instead.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var viewModel: BindEmailVerifyViewModel

        override fun invoke() {
            val inputModelCodeInoutEnabledEIC = viewModel.verifyCode
            if (inputModelCodeInoutEnabledEIC != null && inputModelCodeInoutEnabledEIC.length == 6) {
                val emailStringEIC = viewModel.codeError.get()
                if (emailStringEIC != null && emailStringEIC.contains("@")) {
                    val codeEIC = viewModel.verifyCode
                    if (codeEIC != null) {
                        val inputModelVerifyPropertyStringEIC = viewModel.codeError.get()
                        if (inputModelVerifyPropertyStringEIC != null) {
                            viewModel.dialogHandler?.onCodeSend(
                                inputModelVerifyPropertyStringEIC,
                                codeEIC
                            )
                        }
                    }

                } else {
                    viewModel.showNotice(
                        StringsManager.getOnlineString(
                            viewModel.stringsManager,
                            viewModel.context,
                            2131953983,
                            4
                        ),
                        NoticeTipType.ERROR
                    )
                }
            } else {
                val context = viewModel.context
                viewModel.showNotice(
                    StringsManager.getOnlineString(
                        viewModel.stringsManager,
                        context,
                        2131952469,
                        4
                    ),
                    NoticeTipType.ERROR
                )
            }
        }
    }

    /**
     * Send-code handler. An address without "@" only shows an error notice. Otherwise a loading
     * state is shown and a reCAPTCHA action named "signup" runs. On success, the token is passed
     * to a CaseDispatchFunction built with 8, the view model and the captured address; on failure,
     * the loading state is cleared.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var viewModel: BindEmailVerifyViewModel

        override fun invoke() {
            val emailString = viewModel.codeError.get()
            if (emailString != null && emailString.contains("@")) {
                // The `?: ""` fallback cannot apply here, because the value was just checked to be
                // non-null.
                val address = viewModel.codeError.get() ?: ""
                viewModel.showLoading(true)

                viewModel.reCaptchaManager.executeAction(
                    RecaptchaParam(
                        RecaptchaAction.custom("signup"),
                        { token -> CaseDispatchFunction(8, viewModel, address)(token) },
                        {
                            viewModel.showLoading(false)
                        }
                    )
                )
            } else {
                viewModel.showNotice(
                    StringsManager.getOnlineString(
                        viewModel.stringsManager,
                        viewModel.context,
                        2131953983,
                        4
                    ),
                    NoticeTipType.ERROR
                )
            }
        }
    }

    /**
     * Paste handler. Clipboard text is accepted only when it is exactly six characters long. It
     * goes into codeErrorMessage, which executeBindings then writes into codeInput through
     * setContent (bit 0x40).
     */
    class Function0Impl2 : Function0<Unit> {
        lateinit var viewModel: BindEmailVerifyViewModel

        override fun invoke() {
            val code = PasteUtils.getClipboardText(viewModel.context)
            if (code.isNotEmpty() && code.length == 6) {
                viewModel.codeErrorMessage.set(code)
            }
        }
    }

    /**
     * Maps view ids that the binding expression does not address to their slots in the 11-element
     * array that mapBindings fills. Slots 9 and 10 are among those cast into the superclass's view
     * fields.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            this.put(2131362899, 7)
            this.put(2131363090, 8)
            this.put(2131366013, 9)
            this.put(com.ixberel.exchange.R.id.tvHelp, 10)
        }
    }
}
