/*
 * Binds the login screen's views to a LoginViewModel and sends the screen's input back into it.
 * Each observable field of the view model is registered under its own slot. A change in slot n
 * sets one bit in mDirtyFlags through onFieldChange. executeBindings then takes and clears those
 * bits under the lock, reads only the changed fields and pushes them into the matching views.
 * Text, focus and click callbacks are created once in init with numeric ids, come back through
 * onAfterTextChanged, onFocusChanged and onViewClick, and are routed by those ids. Five nested
 * function classes hold the current view model and serve as click actions.
 */
package com.ixberel.exchange.login.databinding

import android.os.Build
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.login.ui.activity.ChangePwdNoticeAct
import com.ixberel.exchange.future.login.ui.activity.RegisterAct
import com.ixberel.exchange.future.login.ui.viewmodle.PasskeyPrepareObserver
import com.ixberel.exchange.future.login.ui.viewmodle.LoginResultHandler
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel
import com.ixberel.exchange.login.R
import com.ixberel.exchange.login.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.login.generated.callback.EditTextFocusListener
import com.ixberel.exchange.login.generated.callback.OnClickListener
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setInputText
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemCallback
import com.ixberel.exchange.views.binding.setItemEditable
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvPsd

/**
 * The constructor arguments index into the array returned by mapBindings. Index 0 is the root
 * LinearLayout and indexes 1 to 8 are the views handed to the base class. Indexes 9 and 10 are
 * views reached only through sViewIdMap, which get no field here.
 */
open class ActivityLoginNewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ActivityLoginNewBinding(
    bindingComponent, view,
    bindings[2] as EditTvItemNew,
    bindings[3] as EditTvPsd,
    bindings[5] as CustomTextView,
    bindings[8] as ImageView,
    bindings[7] as CustomTextView,
    bindings[4] as CustomTextView,
    bindings[6] as ImageView,
    bindings[1] as NavigationBarWidget,
), EditTextAfterTextChangedListener.Listener, OnClickListener.Listener, EditTextFocusListener.Listener {

    /**
     * Public entry point: mapBindings collects 11 views (indexes 0 to 10) from view into an array,
     * which the private constructor then unpacks by index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewIdMap))

    // Bits 0x1..0x8000 mark the view model's observable fields, 0x10000 the view model itself,
    // 0x20000 a full rebind.
    var mDirtyFlags = -1L

    /**
     * Each listener carries the id that the dispatch methods switch on: 1 is the back button, 2
     * the toolbar end title, 3 the account text, 4 the account focus, 5 the password text and 6
     * the password focus.
     */
    val passwordTextWatcher: EditTextAfterTextChangedListener
    val backClickListener: OnClickListener
    val passwordFocusListener: EditTextFocusListener
    val toolbarEndClickListener: OnClickListener
    val emailTextWatcher: EditTextAfterTextChangedListener
    val emailFocusListener: EditTextFocusListener

    init {
        // All views are resolved by this point, so their tags are cleared.
        accountEdit.tag = null
        passwordEdit.tag = null
        loginHintText.tag = null
        clearAccountIcon.tag = null
        registerText.tag = null
        loginButton.tag = null
        passwordToggleIcon.tag = null
        (bindings[0] as LinearLayout).tag = null
        navigationBar.tag = null
        // setRootTag ties this binding to the root view.
        setRootTag(view)
        // The listeners are built before invalidateAll so that the first full rebind can attach
        // them. The ids passed here must match the branches in onAfterTextChanged, onViewClick and
        // onFocusChanged.
        passwordTextWatcher = EditTextAfterTextChangedListener(this, 5)
        backClickListener = OnClickListener(this, 1)
        passwordFocusListener = EditTextFocusListener(this, 6)
        toolbarEndClickListener = OnClickListener(this, 2)
        emailTextWatcher = EditTextAfterTextChangedListener(this, 3)
        emailFocusListener = EditTextFocusListener(this, 4)
        // Sets only the full-rebind bit and schedules the first executeBindings.
        invalidateAll()
    }

    /**
     * Cached click actions. Each one is created on the first bind with a non-null view model and
     * then reused, so later binds only swap its viewModel reference. They stay null until a view
     * model is bound, and while null, executeBindings passes null to setOnClick.
     */
    var loginCommitAction: Function0Impl? = null
    var resetAction: Function0Impl1? = null
    var changePwdNoticeAction: Function0Impl2? = null
    var mobileCodeSelectAction: Function0Impl3? = null
    var storagePermissionAction: Function0Impl4? = null

    /**
     * Replaces all pending bits with the full-rebind bit. Every mask in executeBindings includes
     * that bit, so the next pass refreshes every view and reinstalls the static setup.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set, for example right after init or after onFieldChange marked
     * a field.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * i is the slot that executeBindings passed to updateRegistration, and i1 is the changed
     * property id. Only i1 == 0, a change of the whole field, sets the slot's bit (slot n sets 1
     * shl n, so slot 9 sets 0x200) and returns true so the base class can schedule a rebind. Any
     * other property id, or an unknown slot, returns false and leaves the flags alone.
     */
    public final override fun onFieldChange(i: Int, view: Any?, i1: Int): Boolean {
        return when (i) {
            0 -> {
                view as ObservableInt?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }

            1 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }

            2 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }

            3 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                return true
            }

            4 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }

            5 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }

            6 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                return true
            }

            7 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                return true
            }

            8 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
                return true
            }

            9 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
                return true
            }

            10 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
                return true
            }

            11 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
                return true
            }

            12 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
                return true
            }

            13 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
                return true
            }

            14 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }
                return true
            }

            15 -> {
                view as ObservableField<*>?
                if (i1 != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000L }
                return true
            }

            else -> false
        }
    }

    /**
     * Sets bit 0x10000, which is part of every 0x3xxxx mask in executeBindings. The next pass
     * therefore re-reads every field of the new model, moves all registrations to it and rebinds
     * the click actions.
     */
    final override fun setViewModel(viewModel: LoginViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * The flags are copied and zeroed in one locked step. A field that changes while the views are
     * being updated sets a fresh bit and causes another pass, so the change is not lost. Example:
     * only passwordVisible changed, so the flags are 0x200. The only read block that runs is the
     * one for 0x30200, and the only write block is the matching one, so passwordEdit and
     * loginButton are updated and no other view is touched.
     */
    public final override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        // These locals keep their defaults unless their read block runs. Each write block below
        // tests the same mask as its read block, so a default value is never pushed into a view.
        var loginCommitImpl: Function0Impl? = null
        var resetImpl: Function0Impl1? = null
        var changePwdNoticeImpl: Function0Impl2? = null
        var mobileCodeSelectImpl: Function0Impl3? = null
        var storagePermissionImpl: Function0Impl4? = null
        var accountActionIcon = 0
        var accountHint: String? = null
        var phoneNumberValid = false
        var inputText: String? = null
        var hasSavedAccount = false
        var passwordValid = false
        var loginEnabled = false
        var accountSubText: String? = null
        var accountTitle: String? = null
        var passwordInputHidden = false
        var passwordError: String? = null
        var registerLabel: String? = null
        var emailError: String? = null
        var inputValid = false
        var filterSpace = false
        var loginButtonText: String? = null
        // 0x3ffff covers all sixteen field bits plus the view-model and full-rebind bits.
        if ((dirtyFlags and 0x3ffffL) != 0L) {
            // With a null view model the actions stay null. Once created, the same instances are
            // reused for any later view model.
            if ((dirtyFlags and 0x30000L) != 0L && viewModel != null) {
                loginCommitImpl = this.loginCommitAction
                if (loginCommitImpl == null) {
                    loginCommitImpl = Function0Impl()
                    this.loginCommitAction = loginCommitImpl
                }
                loginCommitImpl.viewModel = viewModel
                resetImpl = this.resetAction
                if (resetImpl == null) {
                    resetImpl = Function0Impl1()
                    this.resetAction = resetImpl
                }
                resetImpl.viewModel = viewModel
                changePwdNoticeImpl = this.changePwdNoticeAction
                if (changePwdNoticeImpl == null) {
                    changePwdNoticeImpl = Function0Impl2()
                    this.changePwdNoticeAction = changePwdNoticeImpl
                }
                changePwdNoticeImpl.viewModel = viewModel
                mobileCodeSelectImpl = this.mobileCodeSelectAction
                if (mobileCodeSelectImpl == null) {
                    mobileCodeSelectImpl = Function0Impl3()
                    this.mobileCodeSelectAction = mobileCodeSelectImpl
                }
                mobileCodeSelectImpl.viewModel = viewModel
                storagePermissionImpl = this.storagePermissionAction
                if (storagePermissionImpl == null) {
                    storagePermissionImpl = Function0Impl4()
                    this.storagePermissionAction = storagePermissionImpl
                }
                storagePermissionImpl.viewModel = viewModel
            }
            // updateRegistration moves slot 0's listener to the current field, or drops it when
            // the view model is null. The slot numbers here must match the branches of
            // onFieldChange. A null field gives icon 0.
            if ((dirtyFlags and 0x30001L) != 0L) {
                val accountActionIconField = viewModel?.iconRes
                updateRegistration(0, accountActionIconField)
                accountActionIcon = accountActionIconField?.get() ?: 0
            }
            if ((dirtyFlags and 0x30002L) != 0L) {
                val accountHintField = viewModel?.inputHint
                updateRegistration(1, accountHintField)
                accountHint = accountHintField?.get()
            }
            if ((dirtyFlags and 0x30004L) != 0L) {
                val phoneNumberValidField = viewModel?.phoneNumberValid
                updateRegistration(2, phoneNumberValidField)
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // reads as false.
                phoneNumberValid = ViewDataBinding.safeUnbox(phoneNumberValidField?.get())
            }
            if ((dirtyFlags and 0x30008L) != 0L) {
                val inputTextField = viewModel?.inputText
                updateRegistration(3, inputTextField)
                inputText = inputTextField?.get()
            }
            if ((dirtyFlags and 0x30010L) != 0L) {
                val hasSavedAccountField = viewModel?.hasSavedAccount
                updateRegistration(4, hasSavedAccountField)
                hasSavedAccount = ViewDataBinding.safeUnbox(hasSavedAccountField?.get())
            }
            if ((dirtyFlags and 0x30020L) != 0L) {
                val passwordValidField = viewModel?.passwordValid
                updateRegistration(5, passwordValidField)
                passwordValid = ViewDataBinding.safeUnbox(passwordValidField?.get())
            }
            if ((dirtyFlags and 0x30040L) != 0L) {
                val loginEnabledField = viewModel?.loginButtonEnabled
                updateRegistration(6, loginEnabledField)
                loginEnabled = ViewDataBinding.safeUnbox(loginEnabledField?.get())
            }
            if ((dirtyFlags and 0x30080L) != 0L) {
                val accountSubTextField = viewModel?.countryCodeText
                updateRegistration(7, accountSubTextField)
                accountSubText = accountSubTextField?.get()
            }
            if ((dirtyFlags and 0x30100L) != 0L) {
                val accountTitleField = viewModel?.inputLabel
                updateRegistration(8, accountTitleField)
                accountTitle = accountTitleField?.get()
            }
            if ((dirtyFlags and 0x30200L) != 0L) {
                val passwordVisibleField = viewModel?.passwordVisible
                updateRegistration(9, passwordVisibleField)
                // Inverted: passwordInputHidden is true when passwordVisible is false or null.
                passwordInputHidden = !ViewDataBinding.safeUnbox(passwordVisibleField?.get())
            }
            if ((dirtyFlags and 0x30400L) != 0L) {
                val passwordErrorField = viewModel?.passwordError
                updateRegistration(10, passwordErrorField)
                passwordError = passwordErrorField?.get()
            }
            if ((dirtyFlags and 0x30800L) != 0L) {
                // passwordToggleText becomes registerText's text further down.
                val registerLabelField = viewModel?.passwordToggleText
                updateRegistration(11, registerLabelField)
                registerLabel = registerLabelField?.get()
            }
            if ((dirtyFlags and 0x31000L) != 0L) {
                val emailErrorField = viewModel?.emailError
                updateRegistration(12, emailErrorField)
                emailError = emailErrorField?.get()
            }
            if ((dirtyFlags and 0x32000L) != 0L) {
                val inputValidField = viewModel?.inputValid
                updateRegistration(13, inputValidField)
                inputValid = ViewDataBinding.safeUnbox(inputValidField?.get())
            }
            if ((dirtyFlags and 0x34000L) != 0L) {
                val filterSpaceField = viewModel?.filterSpace
                updateRegistration(14, filterSpaceField)
                filterSpace = ViewDataBinding.safeUnbox(filterSpaceField?.get())
            }
            if ((dirtyFlags and 0x38000L) != 0L) {
                val loginButtonTextField = viewModel?.loginButtonText
                updateRegistration(15, loginButtonTextField)
                loginButtonText = loginButtonTextField?.get()
            }
        }

        // Setup that does not depend on the view model runs only on a full rebind. Listeners,
        // backgrounds and the fixed password title and hint are therefore applied once per
        // invalidateAll, not on every field change.
        if ((dirtyFlags and 0x20000L) != 0L) {
            accountEdit.setEditTextAfterTextChanged(this.emailTextWatcher)
            accountEdit.setEditTextFocusChanged(this.emailFocusListener)
            accountEdit.setItemBackground(null, accountEdit.resources.getDimension(2131165400))
            passwordEdit.setEditTextAfterTextChanged(this.passwordTextWatcher)
            passwordEdit.setEditTextFocusChanged(this.passwordFocusListener)
            passwordEdit.initItemInput(null, true, null, null, null,
                passwordEdit.resources.getString(2131953275), null, null, null
            )
            passwordEdit.setItemTitle(null, passwordEdit.resources.getString(2131953276), null, null, null, null)
            passwordEdit.setItemBackground(null, passwordEdit.resources.getDimension(2131165400))
            this.navigationBar.setBackClicker(this.backClickListener)
            this.navigationBar.setToolBarEndTitleClicker(this.toolbarEndClickListener)
        }
        if ((dirtyFlags and 0x31000L) != 0L) {
            accountEdit.setNotice(emailError)
        }
        if ((dirtyFlags and 0x32000L) != 0L) {
            accountEdit.setNoticeVisible(inputValid)
        }
        if ((dirtyFlags and 0x30008L) != 0L) {
            accountEdit.setItemValue(inputText)
        }
        if ((dirtyFlags and 0x34000L) != 0L) {
            this.accountEdit.setFilterSpace(filterSpace)
        }
        if ((dirtyFlags and 0x30001L) != 0L) {
            accountEdit.setItemActionIvShow(accountActionIcon)
        }
        if ((dirtyFlags and 0x30010L) != 0L) {
            this.accountEdit.setItemActionIvShowVisible(hasSavedAccount)
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            accountEdit.setItemEditable(phoneNumberValid)
        }
        if ((dirtyFlags and 0x30080L) != 0L) {
            // A null countryCodeText is shown as an empty string.
            accountEdit.setInputText(accountSubText ?: "")
        }
        // Runs on a view-model change or a full rebind. loginHintText runs loginCommitImpl,
        // clearAccountIcon runs resetImpl, loginButton runs changePwdNoticeImpl and
        // passwordToggleIcon runs storagePermissionImpl. The account item callback is set only
        // when its action exists, while setOnClick is always called, with null actions when no
        // view model is bound.
        if ((dirtyFlags and 0x30000L) != 0L) {
            mobileCodeSelectImpl?.let { accountEdit.setItemCallback(it) }
            setOnClick(loginHintText, loginCommitImpl)
            setOnClick(clearAccountIcon, resetImpl)
            setOnClick(loginButton, changePwdNoticeImpl)
            setOnClick(passwordToggleIcon, storagePermissionImpl)
        }
        if ((dirtyFlags and 0x30002L) != 0L) {
            accountEdit.initItemInput(null, true, null, null, null, accountHint, null, null, null)
        }
        if ((dirtyFlags and 0x30100L) != 0L) {
            accountEdit.setItemTitle(null, accountTitle, null, null, null, null)
        }
        if ((dirtyFlags and 0x30020L) != 0L) {
            passwordEdit.setNoticeVisible(passwordValid)
        }
        if ((dirtyFlags and 0x30400L) != 0L) {
            // passwordError receives the typed password from onAfterTextChanged (id 5), so this
            // writes that value back into passwordEdit. If that write fires the watcher again, the
            // equality check there ends the round trip.
            passwordEdit.setItemValue(passwordError)
        }
        if ((dirtyFlags and 0x30200L) != 0L) {
            // Both views receive the same inverted passwordVisible value.
            passwordEdit.setVisible(passwordInputHidden)
            loginButton.setVisible(passwordInputHidden)
        }
        if ((dirtyFlags and 0x30040L) != 0L) {
            // loginHintText is enabled from loginButtonEnabled and takes its text from
            // loginButtonText.
            this.loginHintText.isEnabled = loginEnabled
        }
        if ((dirtyFlags and 0x38000L) != 0L) {
            TextViewBindingAdapter.setText(loginHintText, loginButtonText)
        }
        if ((dirtyFlags and 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(registerText, registerLabel)
        }
    }

    /**
     * Routes by listener id: 3 is the account field and 5 the password field. Other ids, or a null
     * view model, do nothing.
     */
    final override fun onAfterTextChanged(i: Int, string: String) {
        if (i == 3) {
            val viewModel_onEmailInputChanged = this.mViewModel
            if (viewModel_onEmailInputChanged != null) {
                viewModel_onEmailInputChanged.accountInput = string
                // phoneNumberValid is read further down only after updatePhoneValidity has run on
                // the new input.
                viewModel_onEmailInputChanged.updatePhoneValidity()
                LogUtil.logMessage("email==" + viewModel_onEmailInputChanged.accountInput)
                // hasSavedAccount controls the visibility of the account action icon through the
                // binding, so the icon shows only while the field has text.
                viewModel_onEmailInputChanged.hasSavedAccount.set(string.isNotEmpty())
                run {
                    // Writing inputText triggers a rebind that sets the same text back on
                    // accountEdit. The equality check keeps an identical value from being written
                    // again, which ends that loop.
                    val inputField = viewModel_onEmailInputChanged.inputText
                    if (string != inputField.get()) {
                        inputField.set(string)
                    }
                }
                viewModel_onEmailInputChanged.updateLoginButtonState()
                if (viewModel_onEmailInputChanged.phoneNumberValid.get() == true) {
                    viewModel_onEmailInputChanged.emitEmailInput()
                } else {
                    // One EmailInputEvent is created per view model, then mutated and posted again
                    // on each keystroke. Any receiver that keeps the object sees the later values.
                    if (viewModel_onEmailInputChanged.emailInputEvent == null) {
                        viewModel_onEmailInputChanged.emailInputEvent = EmailInputEvent(
                            viewModel_onEmailInputChanged.viewModelClass,
                            viewModel_onEmailInputChanged.loginActivityClass.name
                        )
                    }
                    viewModel_onEmailInputChanged.emailInputEvent?.apply {
                        this.email = string
                        this.enabled = true
                        viewModel_onEmailInputChanged.eventManager.postEvent(this)
                    }
                }

                // Clearing the account field also calls togglePasswordVisibility(false).
                if (string.isEmpty()) {
                    viewModel_onEmailInputChanged.togglePasswordVisibility(false)
                }
            }
        } else if (i == 5) {
            // Password edits: the text is stored in password and also copied into passwordError,
            // which the binding shows in passwordEdit.
            val viewModel_onPasswordInputChanged = this.mViewModel
            if (viewModel_onPasswordInputChanged != null) {
                LogUtil.logMessage("s=======")
                viewModel_onPasswordInputChanged.password = string
                run {
                    val inptVal = string
                    val currentVal = viewModel_onPasswordInputChanged.passwordError.get()
                    if (inptVal != currentVal) {
                        viewModel_onPasswordInputChanged.passwordError.set(inptVal)
                    }
                }
                viewModel_onPasswordInputChanged.updateLoginButtonState()
            }
        }
    }

    /**
     * Id 1 is the navigation back button and id 2 the toolbar end title. The login page is
     * finished in both cases.
     */
    final override fun onViewClick(i: Int, view: View) {
        when (i) {
            1 -> {
                val viewModel_onBackClick = this.mViewModel
                if (viewModel_onBackClick != null) {
                    // Only a pendingTicket starting with "welcome" opens MainActivity before
                    // finishing. A null ticket or any other prefix just finishes.
                    if (viewModel_onBackClick.pendingTicket?.startsWith("welcome") == true) {
                        viewModel_onBackClick.startActivityWithBundle(
                            null,
                            MainActivity::class.java
                        )
                    }
                    viewModel_onBackClick.finishPage()
                }
            }

            2 -> {
                val viewModel2 = this.mViewModel
                if (viewModel2 != null) {
                    val intentBundle =
                        Bundle()
                    // The ticket is forwarded under "from", or null if unset, and the page
                    // finishes after RegisterAct starts.
                    intentBundle.putString("from", viewModel2.pendingTicket)
                    viewModel2.startActivityWithBundle(
                        intentBundle,
                        RegisterAct::class.java
                    )
                    viewModel2.finishPage()
                }
            }
        }
    }

    /**
     * Only id 4, the account field, is handled. z is the new focus state.
     */
    final override fun onFocusChanged(i: Int, z: Boolean) {
        if (i == 4) {
            val viewModel_onEmailFocusChange = this.mViewModel
            if (viewModel_onEmailFocusChange != null) {
                val observableInputValid = viewModel_onEmailFocusChange.inputValid
                // On blur the input is emitted. For non-phone input, a non-empty inputText without
                // "@" is marked invalid and given an error. Examples: accountInput "12" (digits
                // only, shorter than 3) gets the first message; "123" or "abc" get the second;
                // "a@b" or an empty field get none.
                if (!z) {
                    viewModel_onEmailFocusChange.emitEmailInput()
                    if (!viewModel_onEmailFocusChange.isPhoneInput()) {
                        val emailInput = viewModel_onEmailFocusChange.inputText.get()
                        if (!(emailInput.isNullOrEmpty() || emailInput.contains("@"))) {
                            val accountInput = viewModel_onEmailFocusChange.accountInput
                            val observableEmailError = viewModel_onEmailFocusChange.emailError
                            val l = viewModel_onEmailFocusChange.context
                            val num = viewModel_onEmailFocusChange.mStringsManager
                            var errorMessage = if (accountInput != null && accountInput.matches("\\d+".toRegex()) && accountInput.length < 3) {
                                StringsManager.getOnlineString(num, l, 2131952776, 4)
                            } else {
                                StringsManager.getOnlineString(num, l, 2131953983, 4)
                            }
                            observableEmailError.set(errorMessage)
                            observableInputValid.set(false)
                            viewModel_onEmailFocusChange.updateLoginButtonState()
                        }
                    }
                } else {
                    // Regaining focus clears the invalid state.
                    observableInputValid.set(true)
                    viewModel_onEmailFocusChange.updateLoginButtonState()
                }
                // updateLoginButtonState runs again on every path, after whichever validity change
                // came before it.
                viewModel_onEmailFocusChange.updateLoginButtonState()
            }
        }
    }

    /**
     * Click action for loginHintText. With passwordVisible true, a non-empty account starts a
     * passkey flow; otherwise submitLogin runs. Instances are created only in executeBindings,
     * which sets viewModel right away, so the lateinit field is set before the action can reach a
     * view.
     */
    open class Function0Impl : () -> Unit {
        lateinit var viewModel: LoginViewModel

        final override operator fun invoke() {
            val viewModel1 = this.viewModel;
            viewModel1.hideKeyboard()
            viewModel1.loginMethod = null
            val phoneInput = viewModel1.isPhoneInput()

            // inputValid is first set to true. It is set back to false, with a notice, when
            // accountInput is null or empty.
            if (viewModel1.passwordVisible.get() == true) {
                viewModel1.inputValid.set(true)
                viewModel1.updateLoginButtonState()

                if (viewModel1.accountInput.isNullOrEmpty()) {
                    viewModel1.inputValid.set(false)
                    viewModel1.updateLoginButtonState()
                    viewModel1.showNotice(StringsManager.getOnlineString(viewModel1.mStringsManager, viewModel1.context, 2131954587, 4), NoticeTipType.NOTICE)
                } else {
                    viewModel1.showLoading(true)
                    viewModel1.accountInput?.let {
                        val s = if (phoneInput) viewModel1.ipCountry?.mobile_code else null
                        val smsCode = if (phoneInput) {
                            CommonUtils.stripLeadingZero(it, viewModel1.ipCountry?.mobile_code ?: "")
                        } else {
                            it
                        }

                        // The stream is tied to lifecycleOwner by the helper's transformer and
                        // handled by PasskeyPrepareObserver. Loading was already shown before the
                        // subscription.
                        val loginObservable = viewModel1.userAccountStore.initPasskeyAuth(smsCode, s, null)

                        val helper = viewModel1.observableHelper
                        loginObservable.compose(
                            helper.lifecycleTransformer(viewModel1.lifecycleOwner, null)
                        )
                            .subscribe(
                                PasskeyPrepareObserver(viewModel1, viewModel1.exceptionManager)
                            )
                    }
                }
            } else {
                viewModel1.submitLogin()
            }
        }
    }

    /**
     * Click action for clearAccountIcon, which delegates to onGoogleLoginClick.
     */
    open class Function0Impl1 : () -> Unit {
        lateinit var viewModel: LoginViewModel

        final override operator fun invoke() {
            this.viewModel.onGoogleLoginClick()
        }
    }

    /**
     * Click action for loginButton, which opens ChangePwdNoticeAct. "email" holds accountInput
     * whenever it is non-null, and phone input also adds "mobile_no" (the same value) and
     * "mobile_code". A null accountInput starts the screen with an empty bundle.
     */
    open class Function0Impl2 : () -> Unit {
        lateinit var viewModel: LoginViewModel

        final override operator fun invoke() {
            val viewModel_onForgetPwd = this.viewModel;
            val intentBundle =
                Bundle()
            viewModel_onForgetPwd.accountInput?.let {
                intentBundle.putString("email", it)
                if (viewModel_onForgetPwd.isPhoneInput()) {
                    intentBundle.putString("mobile_no", it)
                    intentBundle.putString(
                        "mobile_code",
                        viewModel_onForgetPwd.ipCountry?.mobile_code
                    )
                }
            }
            viewModel_onForgetPwd.startActivityWithBundle(
                intentBundle,
                ChangePwdNoticeAct::class.java
            )
        }
    }

    /**
     * Item callback of accountEdit. Posts a SelectMobileCodeEvent that lists only countries with
     * isPointCountry, preselects ipCountry and targets the login activity.
     */
    open class Function0Impl3 : () -> Unit {
        lateinit var viewModel: LoginViewModel

        final override operator fun invoke() {
            val viewModel = this.viewModel
            val selectMobileCodeEvent = SelectMobileCodeEvent(
                viewModel.viewModelClass,
                LoginResultHandler(viewModel, 5)
            )
            val arrayList: ArrayList<RegisterCountryListBean> = ArrayList()
            val countryList = viewModel.mConfigManager.countryList
            val list = ArrayList<RegisterCountryListBean>()
            for (sysConfBase in countryList) {
                // Every entry of countryList must be a RegisterCountryListBean, or this cast
                // throws ClassCastException. An empty list posts the event with an empty list.
                if ((sysConfBase as RegisterCountryListBean).isPointCountry) {
                    list.add(sysConfBase)
                }
            }
            arrayList.addAll(list)
            selectMobileCodeEvent.countryList = arrayList
            selectMobileCodeEvent.selectedCountry = viewModel.ipCountry
            selectMobileCodeEvent.target = viewModel.loginActivityClass.name
            viewModel.eventManager.postEvent(selectMobileCodeEvent)
        }
    }

    /**
     * Click action for passwordToggleIcon. Posts a permission request that targets the login
     * activity and has a LoginResultHandler as its callback.
     */
    open class Function0Impl4 : () -> Unit {
        lateinit var viewModel: LoginViewModel

        final override operator fun invoke() {
            val viewModel = this.viewModel
            val i = Build.VERSION.SDK_INT
            val requestPermissionEvent = StoragePermissionEvent(viewModel.viewModelClass)
            requestPermissionEvent.target = viewModel.loginActivityClass.name
            // From API level 33 only CAMERA is requested. Lower levels also ask for the
            // external-storage read and write permissions.
            if (i >= 33) {
                requestPermissionEvent.permissions = arrayOf("android.permission.CAMERA")
            } else {
                requestPermissionEvent.permissions = arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            }
            requestPermissionEvent.callback = LoginResultHandler(viewModel, 0)
            viewModel.eventManager.postEvent(requestPermissionEvent)
        }
    }

    companion object {
        /**
         * Maps the ids of views that have no binding expression to their slots 9 and 10 in the
         * mapBindings array. Those views are found but get no field.
         */
        @JvmField
        val sViewIdMap: SparseIntArray = {
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(R.id.divider_account, 9)
            sparseIntArray.put(R.id.account_edit_input_type, 10)
            sparseIntArray
        }()
    }
}
