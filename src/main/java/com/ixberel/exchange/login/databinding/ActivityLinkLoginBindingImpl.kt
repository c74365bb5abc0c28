/*
 * Binds a layout to a LoginLinkedViewModle: it maps the inflated views, watches four observable
 * fields of the view model and writes their values into the email input, password input, title
 * text and link button. Each field change or new view model sets a bit in mDirtyFlags under a lock
 * and asks for a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks match. Text typed into the password input flows back through
 * onAfterTextChanged into the view model, and the two nested handlers run the link and help clicks
 * against the view model last bound.
 */
package com.ixberel.exchange.login.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.login.ui.activity.ChangePwdNoticeAct
import com.ixberel.exchange.future.login.ui.viewmodle.CheckPsdObserver
import com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle
import com.ixberel.exchange.login.BR
import com.ixberel.exchange.login.R
import com.ixberel.exchange.login.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.login.generated.callback.EditTextFocusListener
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindPartCheckPsdReq
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvPsd

/**
 * The private constructor receives the views found by mapBindings; indices 2 to 5 go to the base
 * binding's view fields, and indices 0 and 1 are the root layout and the title handled here.
 */
class ActivityLinkLoginBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : ActivityLinkLoginBinding(component, view, os[2] as EditTvItemNew, os[3] as EditTvPsd, os[5] as CustomTextView,
    os[4] as CustomTextView, ), EditTextAfterTextChangedListener.Listener, EditTextFocusListener.Listener {

    /**
     * Public entry point: mapBindings walks the inflated tree and collects 8 views, placing those
     * listed in sViewsWithIds at their mapped indices.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    /**
     * Cached click handlers, created on the first bind that has a view model and reused afterwards
     * with only their value replaced.
     */
    var checkPsdActionVar: Function0Impl? = null
    var changePwdActionVar: Function0Impl1? = null

    /**
     * Bit set of pending changes: 0x1 tipField, 0x2 emailField, 0x4 enabledField, 0x8
     * messageField, 0x10 a new view model, 0x20 a full refresh. It starts at -1 (all bits) and is
     * reset to 0x20 by invalidateAll in init; every read and write is inside synchronized(this).
     */
    var mDirtyFlags: Long = -1

    val tvTitle: CustomTextView

    /**
     * Adapters that forward passwordEdit text and focus events to onAfterTextChanged and
     * onFocusChanged with source ids 1 and 2.
     */
    val textWatcher: EditTextAfterTextChangedListener
    val focusListener: EditTextFocusListener

    /**
     * Clears the tags the layout uses to mark bound views, then schedules the first full bind.
     */
    init {
        accountEdit.tag = null
        passwordEdit.tag = null
        linkButton.tag = null
        helpText.tag = null
        (os[0] as LinearLayout).tag = null
        tvTitle = os[1] as CustomTextView
        tvTitle.tag = null
        setRootTag(view)
        textWatcher = EditTextAfterTextChangedListener(this, 1)
        focusListener = EditTextFocusListener(this, 2)
        invalidateAll()
    }

    /**
     * Called for local field 0, the tipField registered in executeBindings; a change of the whole
     * field marks bit 0x1 so the title is rebuilt, while other property ids are ignored and return
     * false.
     */
    private fun onChangeViewModelFocusEdit(localField: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Local field 1 is emailField; bit 0x2 refreshes the email input, the title and the link
     * button state.
     */
    private fun onChangeViewModelEmailFocus(localField: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Local field 2 is enabledField; bit 0x4 only drives the notice of the password input.
     */
    private fun onChangeViewModelAppBtnFocus(localField: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Local field 3 is messageField; bit 0x8 refreshes the password input value and the link
     * button state.
     */
    private fun onChangeViewModelMessageFocus(localField: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Routes a change from an observed field to its handler by the slot number given to
     * updateRegistration; true tells the framework to schedule a rebind, and unknown slots return
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, localField: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFocusEdit(localField as ObservableField<String?>?, fieldId)
            }

            1 -> {
                return onChangeViewModelEmailFocus(localField as ObservableField<String?>?, fieldId)
            }

            2 -> {
                return onChangeViewModelAppBtnFocus(localField as ObservableField<Boolean?>?, fieldId)
            }

            3 -> {
                return onChangeViewModelMessageFocus(localField as ObservableField<String?>?, fieldId)
            }
        }
        return false
    }

    /**
     * A new view model marks 0x10, which falls under the masks that re-read every field,
     * re-register observers and rewire the click handlers to the new instance.
     */
    override fun setViewModel(viewModel: LoginLinkedViewModle?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Called by textWatcher for each edit of passwordEdit: the text is stored in the view model's
     * email property, which the link handler sends as the password, and mirrored into
     * messageField. Nothing happens while no view model is bound.
     */
    override fun onAfterTextChanged(sourceId: Int, callbackArg_0: String) {
        val viewModel_forwardStringsb = mViewModel
        if (viewModel_forwardStringsb != null) {
            // The typed text is a password, so only the marker is logged
            LogUtil.logMessage("s=======")
            viewModel_forwardStringsb.email = callbackArg_0
            val emailDatamessageField = viewModel_forwardStringsb.messageField
            // The comparison keeps a field notification, and the rebind that writes back into
            // passwordEdit, from firing when the field already holds this text.
            if (callbackArg_0 != emailDatamessageField.get()) {
                emailDatamessageField.set(callbackArg_0)
            }
        }
    }

    /**
     * Focus callback of passwordEdit (source id 2); it reads the view model but changes no state.
     */
    override fun onFocusChanged(sourceId: Int, hasFocus: Boolean) {
        val viewModel = mViewModel
        if (viewModel != null) {
            java.lang.Boolean.valueOf(hasFocus).equals(true)
        }
    }

    /**
     * Applies the pending changes of the view model to the views.
     */
    public override fun executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next rebind.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var tipFieldGet: String? = null
        var emailDatagetEmail: String? = null
        var viewModelEnabledFieldGet = false
        var emailDatamessageField: String? = null
        var checkPsdAction: Function0Impl? = null
        var viewModelChangePwdAction: Function0Impl1? = null
        var linkButtonEnabled = false
        // 0x3f covers every bit; values read here stay null or false when no view model is bound,
        // and the writes below then push those defaults into the views.
        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x33L) != 0L) {
                val tipField = viewModel?.tipField
                // Registering slot 0 makes later changes of tipField call onFieldChange with id 0;
                // a null field drops the old registration.
                updateRegistration(0, tipField)
                tipFieldGet = tipField?.get()
            }
            // Handlers are rebound only when the view model changed or on a full refresh, and only
            // if one exists; otherwise the handlers passed to setOnClick below stay null.
            if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
                checkPsdAction = checkPsdActionVar
                if (checkPsdAction == null) {
                    checkPsdAction = Function0Impl()
                    checkPsdActionVar = checkPsdAction
                }
                checkPsdAction.value = viewModel
                viewModelChangePwdAction = changePwdActionVar
                if (viewModelChangePwdAction == null) {
                    viewModelChangePwdAction = Function0Impl1()
                    changePwdActionVar = viewModelChangePwdAction
                }
                viewModelChangePwdAction.value = viewModel
            }
            var emailDatagetEmailContainsString = false
            var emailNotEmpty = false
            // 0x3b reads the email for the title (bit 0x1) and for the button check; the "@" and
            // emptiness tests run only under 0x3a, which excludes a change of tipField alone.
            if ((dirtyFlags and 0x3bL) != 0L) {
                val emailField = viewModel?.emailField
                updateRegistration(1, emailField)
                emailDatagetEmail = emailField?.get()
                if ((dirtyFlags and 0x3aL) != 0L) {
                    val emailDatagetEmailIsEmpty = emailDatagetEmail?.isEmpty() ?: false
                    emailDatagetEmailContainsString = emailDatagetEmail?.contains("@") ?: false
                    emailNotEmpty = (emailDatagetEmail != null) and !emailDatagetEmailIsEmpty
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelEnabledField = viewModel?.enabledField
                updateRegistration(2, viewModelEnabledField)
                // safeUnbox turns a null field or null value into false.
                viewModelEnabledFieldGet = ViewDataBinding.safeUnbox(viewModelEnabledField?.get())
            }
            if ((dirtyFlags and 0x3aL) != 0L) {
                val messageField = viewModel?.messageField
                updateRegistration(3, messageField)
                emailDatamessageField = messageField?.get()
                // Enabled when the email contains "@" and both email and password are filled in
                linkButtonEnabled = emailDatagetEmailContainsString and
                        (emailNotEmpty and (emailDatamessageField != null) and
                                !(emailDatamessageField?.isEmpty() ?: false))
            }
        }
        // Under 0x32 the email input is rewritten on an email change, a new view model or a full
        // refresh.
        if ((dirtyFlags and 0x32L) != 0L) {
            this.accountEdit.setItemValue(emailDatagetEmail)
        }
        // Bit 0x20 is only set by invalidateAll, so this setup of hints, titles, backgrounds and
        // the password listeners runs on the first bind and later full refreshes, not on field
        // changes.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.accountEdit.setFilterSpace(false)
            accountEdit.initItemInput(null,
                false,
                null,
                ViewDataBinding.getColorFromResource(accountEdit, R.color.PM_TXT_BLACK),
                null,
                accountEdit.resources.getString(R.string.txt_login_email_tel_placeholder),
                null,
                null,
                null
            )
            accountEdit.setItemTitle(null, accountEdit.resources.getString(R.string.mobile_login_reset_email_text),
                null, null, null, null
            )
            accountEdit.setItemBackground(null, accountEdit.resources.getDimension(R.dimen.dp_12))
            this.passwordEdit.setEditTextAfterTextChanged(this.textWatcher
            )
            this.passwordEdit.setEditTextFocusChanged(this.focusListener
            )
            passwordEdit.initItemInput(null, true, null, null, null,
                passwordEdit.resources.getString(R.string.txt_password), null, null, null
            )
            passwordEdit.setItemTitle(null, passwordEdit.resources.getString(R.string.txt_login_psd),
                null, null, null, null
            )
            passwordEdit.setItemBackground(null, passwordEdit.resources.getDimension(R.dimen.dp_12))
        }
        // The notice on the password input follows enabledField, which the link handler sets true
        // and then false when the password is empty.
        if ((dirtyFlags and 0x34L) != 0L) {
            this.passwordEdit.setNoticeVisible(viewModelEnabledFieldGet)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            passwordEdit.setItemValue(emailDatamessageField)
        }
        // Clicking the link button runs Function0Impl and clicking the help text runs
        // Function0Impl1, both against the view model stored above.
        if ((dirtyFlags and 0x30L) != 0L) {
            setOnClick(
                this.linkButton, checkPsdAction
            )
            setOnClick(
                helpText, viewModelChangePwdAction
            )
        }
        if ((dirtyFlags and 0x3aL) != 0L) {
            linkButton.isEnabled = linkButtonEnabled
        }
        // The title is rebuilt from tipField and the email, with an empty string when no tip is
        // set.
        if ((dirtyFlags and 0x33L) != 0L) {
            tvTitle.setCustomText(tipFieldGet ?: "", emailDatagetEmail, null,
                null, null, null, null
            )
        }
    }

    companion object {
        /**
         * Views that have ids but no binding expressions; mapBindings stores them at indices 6 and
         * 7 of the views array.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvAppName, 6)
            sViewsWithIds.put(R.id.account_edittext, 7)
        }
    }

    /**
     * True while any dirty bit is set, including the full-refresh bit left by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces rather than adds bits: 0x20 alone is enough because every mask in executeBindings
     * includes 0x20, so everything is re-read.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    // Click handler of the link button: checks the password before linking the account
    class Function0Impl : Function0<Unit> {
        /**
         * Set by executeBindings before the handler is attached; invoking before that throws,
         * since value is lateinit.
         */
        lateinit var value: LoginLinkedViewModle

        /**
         * Hides the keyboard, then sends the entered password for checking, which needs a
         * non-empty email property, a third-login request and a ticket. The password is trimmed,
         * put under "password" in a map and encrypted with CryptoUtil before BindPartCheckPsdReq
         * is built.
         */
        override fun invoke() {
            val viewModel = value
            viewModel.eventManager.postEvent(
                HideKeyboardEvent(
                    viewModel.viewModelClass
                ).also {
                    it.sourceName =
                        viewModel.loginActivityClass.name
                }
            )
            val enabledData: ObservableField<Boolean> = viewModel.enabledField
            enabledData.set(true)
            // An empty entry resets enabledField to false and shows the online string C11603 as a
            // notice; no request is made.
            if (viewModel.email.isNullOrEmpty()) {
                enabledData.set(false)
                viewModel.showMessage(
                    viewModel.stringsManager.getOnlineString(viewModel.context, R.string.C11603),
                    NoticeTipType.NOTICE
                )
            } else {
                val thirdLoginReq1 = viewModel.thirdLoginReq
                // A missing request or ticket ends the click after the keyboard event and the
                // enabledField update, with no message.
                if (thirdLoginReq1 != null) {
                    val ticket = thirdLoginReq1.ticket
                    if (ticket != null) {
                        val map = HashMap<String, String?>().apply {
                            put("password", viewModel.email?.trim())
                        }
                        val encrypted = CryptoUtil.encryptJsonMap(map)
                        val req = BindPartCheckPsdReq(ticket, encrypted)
                        // The loading flag blocks a second request while it is set;
                        // loginRepository!! throws if no repository is present, the request is
                        // tied to the lifecycle owner through lifecycleTransformer, and its result
                        // goes to CheckPsdObserver.
                        if (!viewModel.loading) {
                            viewModel.loading = true
                            viewModel.setLoading(true)
                            viewModel.loginRepository!!.postBindPartCheckPsd(req).compose(
                                viewModel.observableHelper.lifecycleTransformer<WebRequestResponse<TicketRsp>>(
                                    viewModel.lifecycleOwner, null
                                )
                            ).subscribe(CheckPsdObserver(viewModel, viewModel.exceptionManager))
                        }
                    }
                }
            }
        }
    }

    // Click handler of the help text: opens the change-password notice screen
    class Function0Impl1 : Function0<Unit> {
        lateinit var value: LoginLinkedViewModle

        /**
         * The bundle is empty, so this click passes no extras to the started screen.
         */
        override fun invoke() {
            val viewModel = value
            val bundle = Bundle()
            viewModel.startActivity(bundle, ChangePwdNoticeAct::class.java)
        }
    }
}
