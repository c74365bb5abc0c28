/*
 * Binds a country-choice and sign-up screen to a ChooseCountryViewModle and a LoginViewModel.
 * Observable fields of the view model each own one bit in a dirty mask, and a change sets that
 * bit. executeBindings reads the mask, re-reads only the matching fields and pushes them into the
 * views. User input flows back the other way through two-way listeners and through numbered focus,
 * text and click callbacks that call into the view model. Small Function0 holder classes carry the
 * current view model into click handlers, and these handlers post navigation, dialog,
 * country-picker and reCAPTCHA requests.
 */
package com.ixberel.exchange.login.databinding

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.recaptcha.RecaptchaAction
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PDFWebAct
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.login.ui.activity.AllCountryAct
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryFunction
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel
import com.ixberel.exchange.login.BR
import com.ixberel.exchange.login.R
import com.ixberel.exchange.login.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.login.generated.callback.EditTextFocusListener
import com.ixberel.exchange.login.generated.callback.OnClickListener
import com.ixberel.exchange.manager.RecaptchaParam
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.CountryConfirm
import com.ixberel.exchange.sensors.EmailVerification
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setImeSearchAction
import com.ixberel.exchange.views.binding.setInputText
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemCallback
import com.ixberel.exchange.views.binding.setItemEditable
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setPsdInputStyle
import com.ixberel.exchange.views.definedSystemView.CheckBoxCustom
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvPsd
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import java.util.Locale

/**
 * The binding array holds 19 slots from mapBindings, and each index is cast to the view type the
 * base binding expects. A layout whose views do not match these types at these indices fails here
 * with a ClassCastException.
 */
class ActivityChooseCountryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityChooseCountryBinding(
    bindingComponent,
    root,
    bindings[6] as EditTvItemNew,
    bindings[14] as ImageView,
    bindings[13] as CustomTextView,
    bindings[11] as CheckBoxCustom,
    bindings[9] as CustomEditText,
    bindings[17] as CustomTextView,
    bindings[7] as EditTvPsd,
    bindings[3] as RelativeLayout,
    bindings[4] as CustomTextView,
    bindings[5] as CustomTextView,
    bindings[10] as CustomTextView,
    bindings[15] as ScrollView,
    bindings[8] as ImageView,
    bindings[1] as NavigationBarWidget,
    bindings[12] as CustomTextView
), EditTextFocusListener.Listener,
    EditTextAfterTextChangedListener.Listener,
    OnClickListener.Listener {

    /**
     * mapBindings walks the inflated tree and fills 19 slots, using viewIdMap for the id-only
     * views at slots 15 to 18.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 19, null, viewIdMap)
    )

    // Input Signals
    var confirmAction: Function0Impl? = null
    /**
     * Each holder is created lazily on the first rebind that needs it and then reused, so later
     * rebinds only swap its value. The view listeners then keep pointing at the same object.
     */
    var bannedCountryAction: Function0Impl1? = null
    var loginRetryAction: Function0Impl2? = null
    var termsAction: Function0Impl3? = null
    var allCountryAction: Function0Impl4? = null
    var mobileCodeAction: Function0Impl5? = null

    // Two-way binding of the terms checkbox
    val countryCheckedListener: InverseBindingListener = InverseBindingListener {
        // The checkbox writes its state into termsAccepted. executeBindings then sees flag 5 and
        // calls setChecked back, and the adapter leaves the box alone when the state already
        // matches, so the loop stops there.
        val checked = agreeCheckBox.isChecked
        val modle = chooseViewModel
        // With no view model bound yet, a user toggle is not stored anywhere and is lost.
        if (modle != null) {
            modle.termsAccepted?.set(checked)
        }
    }

    // Two-way binding of the search input
    val inputTextListener: InverseBindingListener = InverseBindingListener {
        // Reads the current search text as a String and copies it into accountInput, which raises
        // flag 6 and a rebind.
        val text = TextViewBindingAdapter.getTextString(searchEdit)
        val modle = chooseViewModel
        if (modle != null) {
            modle.accountInput?.set(text)
        }
    }

    /**
     * Starts with every bit set, but invalidateAll in init replaces it with the initial-binding
     * bit before any rebind runs.
     */
    var mDirtyFlags = -1L

    /**
     * Slot 2 is not among the views passed to the base constructor, so this class keeps its own
     * reference to wire its click in executeBindings.
     */
    val subTitleView: CustomTextView

    // view binding
    val phoneFocusListener: EditTextFocusListener
    val passwordTextWatcher: EditTextAfterTextChangedListener
    val backClickListener: OnClickListener
    val titleClickListener: OnClickListener
    val passwordFocusListener: EditTextFocusListener
    val phoneTextWatcher: EditTextAfterTextChangedListener

    /**
     * Clears the tags that mapBindings used to locate views, then creates the callback listeners.
     * invalidateAll runs last because executeBindings reads these listeners and they must exist
     * first.
     */
    init {
        phoneInput.tag = null
        flagImage.tag = null
        codeText.tag = null
        (bindings[0] as LinearLayout).tag = null
        subTitleView = bindings[2] as CustomTextView
        subTitleView.tag = null
        agreeCheckBox.tag = null
        searchEdit.tag = null
        passwordInput.tag = null
        rootLayout.tag = null
        headerText.tag = null
        tipText.tag = null
        footerText.tag = null
        arrowImage.tag = null
        navigationBar.tag = null
        agreementText.tag = null
        setRootTag(root)
        // listeners
        phoneFocusListener = EditTextFocusListener(this, 4)
        // The number given to each listener is its source id. onFocusChanged, onAfterTextChanged
        // and onViewClick switch on that id: 3 and 4 belong to the phone input, 5 and 6 to the
        // password input, 1 and 2 to the navigation bar.
        passwordTextWatcher = EditTextAfterTextChangedListener(this, 5)
        backClickListener = OnClickListener(this, 1)
        titleClickListener = OnClickListener(this, 2)
        passwordFocusListener = EditTextFocusListener(this, 6)
        phoneTextWatcher = EditTextAfterTextChangedListener(this, 3)
        invalidateAll()
    }

    /**
     * Sets only bit 17. Every update mask in executeBindings includes 0x20000, so this one bit
     * makes every value and every listener refresh on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of OR-ing them in, which is safe because bit 17
            // already implies all the other branches.
            mDirtyFlags = 0x20000L
        }
        requestRebind()
    }

    /**
     * Reports pending work while any dirty bit is set. The flags are read under the same lock that
     * the writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 16 marks that the view model itself changed. Every field mask contains 0x10000, so
     * swapping the model re-reads all fifteen fields, re-registers their observers and rebinds the
     * action holders.
     */
    override fun setChooseViewModel(Modle: ChooseCountryViewModle?) {
        this.chooseViewModel = Modle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Bit 15 feeds only the 0x28000 mask, so a new LoginViewModel refreshes only the retry click
     * on flagImage and leaves every other field alone.
     */
    override fun setLoginViewModel(viewModel: LoginViewModel?) {
        this.loginViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    /**
     * The local ids 0 to 14 match the first argument passed to updateRegistration in
     * executeBindings. The field that changed is routed to the handler that sets its dirty bit.
     * Returning true tells the library to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeChooseViewModelAccountErrorText(obj as ObservableField<String>?, fieldId)
            }
            1 -> {
                return onChangeChooseViewModelEmailValid(obj as ObservableField<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeChooseViewModelTipMessage(obj as ObservableField<String>?, fieldId)
            }
            3 -> {
                return onChangeChooseViewModelPhoneInputValid(obj as ObservableField<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeChooseViewModelSubmitEnabled(obj as ObservableField<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeChooseViewModelTermsAccepted(obj as ObservableField<Boolean>?, fieldId)
            }
            6 -> {
                return onChangeChooseViewModelAccountInput(obj as ObservableField<String>?, fieldId)
            }
            7 -> {
                return onChangeChooseViewModelAgreementText(obj as ObservableField<String>?, fieldId)
            }
            8 -> {
                return onChangeChooseViewModelMobileCodeText(obj as ObservableField<String>?, fieldId)
            }
            9 -> {
                return onChangeChooseViewModelTipTitle(obj as ObservableField<String>?, fieldId)
            }
            10 -> {
                return onChangeChooseViewModelInputIcon(obj as ObservableField<Int>?, fieldId)
            }
            11 -> {
                return onChangeChooseViewModelPasswordErrorText(obj as ObservableField<String>?, fieldId)
            }
            12 -> {
                return onChangeChooseViewModelPasswordValid(obj as ObservableField<Boolean>?, fieldId)
            }
            13 -> {
                return onChangeChooseViewModelCountryCodeText(obj as ObservableField<String>?, fieldId)
            }
            14 -> {
                return onChangeChooseViewModelSelectedCountryName(obj as ObservableField<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeChooseViewModelAccountErrorText(
        ChooseViewModelAccountErrorText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change (BR._all) marks the field dirty, and other property ids are
        // ignored. For example, setting accountErrorText sets bit 0, which passes the 0x30001
        // checks and refreshes the phone input notice.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelEmailValid(
        ChooseViewModelEmailValid: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelTipMessage(
        ChooseViewModelTipMessage: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelPhoneInputValid(
        ChooseViewModelPhoneInputValid: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelSubmitEnabled(
        ChooseViewModelSubmitEnabled: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelTermsAccepted(
        ChooseViewModelTermsAccepted: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelAccountInput(
        ChooseViewModelAccountInput: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelAgreementText(
        ChooseViewModelAgreementText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelMobileCodeText(
        ChooseViewModelMobileCodeText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelTipTitle(
        ChooseViewModelTipTitle: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelInputIcon(
        ChooseViewModelInputIcon: ObservableField<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelPasswordErrorText(
        ChooseViewModelPasswordErrorText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelPasswordValid(
        ChooseViewModelPasswordValid: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelCountryCodeText(
        ChooseViewModelCountryCodeText: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeChooseViewModelSelectedCountryName(
        ChooseViewModelSelectedCountryName: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }


    /**
     * Runs on the rebind the library schedules. It first gathers values for every dirty bit and
     * then applies them to the views, so each view gets the values read in the same pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes a snapshot of the mask and clears it under the lock. A field that changes while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val moduleLog: LoginViewModel? = loginViewModel
        val modulechoo: ChooseCountryViewModle? = chooseViewModel

        // 0x28000 is bit 15 or bit 17. For example, the initial pass gives 0x20000, so loginFlags
        // is non-zero and the retry action is built if a LoginViewModel is present.
        val loginFlags = dirtyFlags and 0x28000L
        var loginRetry: Function0Impl2? = null
        // When the LoginViewModel is null, loginRetry stays null and flagImage gets a null click
        // handler.
        if (loginFlags != 0L && moduleLog != null) {
            var impl = loginRetryAction
            if (impl == null) {
                impl = Function0Impl2()
                loginRetryAction = impl
            }
            impl.value = moduleLog
            loginRetry = impl
        }

        var accountErrorText: String? = null
        var emailValid = false
        var chooseViewModelTipMessage: String? = null
        var chooseViewModelPhoneInputValid = false
        var chooseViewModelSubmitEnabled = false
        var chooseViewModelTermsAccepted = false
        var chooseViewModelAccountInput: String? = null
        var chooseViewModelAgreementText: String? = null
        var chooseViewModelMobileCodeText: String? = null
        var chooseViewModelTipTitle: String? = null
        var chooseViewModelInputIcon = 0
        var chooseViewModelPasswordErrorText: String? = null
        var chooseViewModelPasswordValid = false
        var chooseViewModelCountryCodeText: String? = null
        var chooseViewModelSelectedCountryName: String? = null
        var confirm: Function0Impl? = null
        var bannedCountry: Function0Impl1? = null
        var terms: Function0Impl3? = null
        var allCountry: Function0Impl4? = null
        var mobileCode: Function0Impl5? = null

        // 0x37fff covers bits 0 to 14, 16 and 17, which is every view-model bit except the
        // LoginViewModel bit 15. A change to only the LoginViewModel skips this whole block.
        if ((dirtyFlags and 0x37fffL) != 0L) {
            if ((dirtyFlags and 0x30001L) != 0L) {
                val field = modulechoo?.accountErrorText
                // Moves the observer for slot 0 to the current field. A null field drops the old
                // registration, so a replaced view model stops driving this binding.
                updateRegistration(0, field)
                accountErrorText = field?.get()
            }
            // These four actions change only with the view model itself or on the initial pass. A
            // null model leaves them null, so the clicks below are cleared.
            if ((dirtyFlags and 0x30000L) != 0L && modulechoo != null) {
                var confirmImpl = confirmAction
                if (confirmImpl == null) {
                    confirmImpl = Function0Impl()
                    confirmAction = confirmImpl
                }
                confirmImpl.value = modulechoo
                confirm = confirmImpl

                var bannedImpl = bannedCountryAction
                if (bannedImpl == null) {
                    bannedImpl = Function0Impl1()
                    bannedCountryAction = bannedImpl
                }
                bannedImpl.value = modulechoo
                bannedCountry = bannedImpl

                var allCountryImpl = allCountryAction
                if (allCountryImpl == null) {
                    allCountryImpl = Function0Impl4()
                    allCountryAction = allCountryImpl
                }
                allCountryImpl.value = modulechoo
                allCountry = allCountryImpl

                var mobileCodeImpl = mobileCodeAction
                if (mobileCodeImpl == null) {
                    mobileCodeImpl = Function0Impl5()
                    mobileCodeAction = mobileCodeImpl
                }
                mobileCodeImpl.value = modulechoo
                mobileCode = mobileCodeImpl
            }
            if ((dirtyFlags and 0x30002L) != 0L) {
                val field = modulechoo?.emailValid
                updateRegistration(1, field)
                // safeUnbox turns a null Boolean, or a missing field, into false.
                emailValid = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30004L) != 0L) {
                val field = modulechoo?.tipMessage
                updateRegistration(2, field)
                chooseViewModelTipMessage = field?.get()
            }
            if ((dirtyFlags and 0x30008L) != 0L) {
                val field = modulechoo?.phoneInputValid
                updateRegistration(3, field)
                chooseViewModelPhoneInputValid = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30010L) != 0L) {
                val field = modulechoo?.submitEnabled
                updateRegistration(4, field)
                chooseViewModelSubmitEnabled = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30020L) != 0L) {
                val field = modulechoo?.termsAccepted
                updateRegistration(5, field)
                chooseViewModelTermsAccepted = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30040L) != 0L) {
                val field = modulechoo?.accountInput
                updateRegistration(6, field)
                chooseViewModelAccountInput = field?.get()
            }
            if ((dirtyFlags and 0x30080L) != 0L) {
                val field: ObservableField<String>?
                if (modulechoo != null) {
                    // The terms action is refreshed under bit 7 as well as bits 16 and 17, because
                    // it is passed together with agreementText to setCustomText below.
                    field = modulechoo.agreementText
                    var termsImpl = termsAction
                    if (termsImpl == null) {
                        termsImpl = Function0Impl3()
                        termsAction = termsImpl
                    }
                    termsImpl.value = modulechoo
                    terms = termsImpl
                } else {
                    field = null
                }
                updateRegistration(7, field)
                chooseViewModelAgreementText = field?.get()
            }
            if ((dirtyFlags and 0x30100L) != 0L) {
                val field = modulechoo?.mobileCodeText
                updateRegistration(8, field)
                chooseViewModelMobileCodeText = field?.get()
            }
            if ((dirtyFlags and 0x30200L) != 0L) {
                val field = modulechoo?.tipTitle
                updateRegistration(9, field)
                chooseViewModelTipTitle = field?.get()
            }
            if ((dirtyFlags and 0x30400L) != 0L) {
                val field = modulechoo?.inputIcon
                updateRegistration(10, field)
                // A null icon unboxes to 0, and that 0 is then passed to setImageResource.
                chooseViewModelInputIcon = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30800L) != 0L) {
                val field = modulechoo?.passwordErrorText
                updateRegistration(11, field)
                chooseViewModelPasswordErrorText = field?.get()
            }
            if ((dirtyFlags and 0x31000L) != 0L) {
                val field = modulechoo?.passwordValid
                updateRegistration(12, field)
                chooseViewModelPasswordValid = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x32000L) != 0L) {
                val field = modulechoo?.countryCodeText
                updateRegistration(13, field)
                chooseViewModelCountryCodeText = field?.get()
            }
            if ((dirtyFlags and 0x34000L) != 0L) {
                val field = modulechoo?.selectedCountryName
                updateRegistration(14, field)
                chooseViewModelSelectedCountryName = field?.get()
            }
        }

        // One-time setup: listeners, input styles, and labels that come from resources and not
        // from the view model. It runs only on the initial pass.
        if ((dirtyFlags and 0x20000L) != 0L) {
            phoneInput.setEditTextAfterTextChanged(phoneTextWatcher)
            phoneInput.setEditTextFocusChanged(phoneFocusListener)
            phoneInput.setInputOption(6)
            phoneInput.setItemBackground(null, phoneInput.resources.getDimension(2131165400))
            TextViewBindingAdapter.setText(
                codeText, codeText.resources.getString(2131953461).uppercase(Locale.getDefault())
            )
            // Gives the checkbox no plain change listener, only the inverse listener that feeds
            // termsAccepted.
            CompoundButtonBindingAdapter.setListeners(agreeCheckBox, null, countryCheckedListener)
            searchEdit.setImeSearchAction(true)
            // Only the after-change hook is set, and it writes the text back through
            // inputTextListener.
            TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, inputTextListener)
            passwordInput.setInputOption(6)
            passwordInput.setEditTextAfterTextChanged(passwordTextWatcher)
            passwordInput.setEditTextFocusChanged(passwordFocusListener)
            passwordInput.initItemInput(null, true, null, null, null,
                passwordInput.resources.getString(2131953278), null, null, null
            )
            passwordInput.setItemTitle(null, passwordInput.resources.getString(2131953276), null, null, null, null)
            passwordInput.setItemBackground(null, passwordInput.resources.getDimension(2131165400))
            passwordInput.setPsdInputStyle()
            // 设置导航栏返回按钮事件
            navigationBar.setBackClicker(backClickListener)
            // 设置导航栏标题点击事件
            navigationBar.setToolBarEndTitleClicker(titleClickListener)
        }
        if ((dirtyFlags and 0x30001L) != 0L) {
            phoneInput.setNotice(accountErrorText)
        }
        if ((dirtyFlags and 0x30002L) != 0L) {
            phoneInput.setNoticeVisible(emailValid)
        }
        if ((dirtyFlags and 0x30008L) != 0L) {
            phoneInput.setItemEditable(chooseViewModelPhoneInputValid)
        }
        if ((dirtyFlags and 0x30100L) != 0L) {
            // A null mobile code text is shown as an empty string, not left unchanged.
            phoneInput.setInputText(chooseViewModelMobileCodeText ?: "")
        }
        // The subtitle, the country row and the footer button get the banned-country, all-country
        // and confirm actions. The phone input callback is set only when the mobile-code action
        // exists, that is, when a view model is bound.
        if ((dirtyFlags and 0x30000L) != 0L) {
            mobileCode?.let { phoneInput.setItemCallback(it) }
            setOnClick(subTitleView, bannedCountry)
            setOnClick(rootLayout, allCountry)
            setOnClick(footerText, confirm)
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            phoneInput.initItemInput(null, true, null, null, null, chooseViewModelTipMessage, null, true, null)
        }
        if ((dirtyFlags and 0x30200L) != 0L) {
            phoneInput.setItemTitle(null, chooseViewModelTipTitle, null, null, null, null)
        }
        if (loginFlags != 0L) {
            setOnClick(flagImage, loginRetry)
        }
        if ((dirtyFlags and 0x30020L) != 0L) {
            // The library adapter skips setChecked when the state is the same, so this write does
            // not fire countryCheckedListener again.
            CompoundButtonBindingAdapter.setChecked(agreeCheckBox, chooseViewModelTermsAccepted)
        }
        if ((dirtyFlags and 0x30040L) != 0L) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which keeps the cursor in place while the user types into the two-way search box.
            TextViewBindingAdapter.setText(searchEdit, chooseViewModelAccountInput)
        }
        if ((dirtyFlags and 0x30800L) != 0L) {
            // 设置通知消息
            passwordInput.setNotice(chooseViewModelPasswordErrorText)
        }
        if ((dirtyFlags and 0x31000L) != 0L) {
            // 设置错误通知可见性
            passwordInput.setNoticeVisible(chooseViewModelPasswordValid)
        }
        if ((dirtyFlags and 0x32000L) != 0L) {
            // 设置文本
            TextViewBindingAdapter.setText(headerText, chooseViewModelCountryCodeText)
        }
        if ((dirtyFlags and 0x34000L) != 0L) {
            // 设置文本
            TextViewBindingAdapter.setText(tipText, chooseViewModelSelectedCountryName)
        }
        if ((dirtyFlags and 0x30010L) != 0L) {
            // The footer button, which runs the confirm action, is enabled only while
            // submitEnabled is true, and a null value disables it.
            footerText.isEnabled = chooseViewModelSubmitEnabled
        }
        if ((dirtyFlags and 0x30400L) != 0L) {
            arrowImage.setImageResource(chooseViewModelInputIcon)
        }
        // The agreement text gets the terms action as its link handler, so tapping the link runs
        // Function0Impl3 with the current view model.
        if ((dirtyFlags and 0x30080L) != 0L) {
            // 设置文本
            agreementText.setCustomText(chooseViewModelAgreementText ?: "",
                agreementText.resources.getString(2131953246), terms, null, null, null, null
            )
        }
    }

    // Listener Stub Implementations
    override fun onFocusChanged(sourceId: Int, hasFocus: Boolean) {
        // Source 4 is the phone input. Losing focus validates the account: a short phone number
        // wins over the other email check, and each failure sets an error text and hides validity.
        // Gaining focus just sets emailValid to true.
        when (sourceId) {
            4 -> {
                // 获取 ViewModel 实例
                val viewModelPasswordText = chooseViewModel
                if (viewModelPasswordText != null) {
                    if (!hasFocus) {
                        viewModelPasswordText.showEmailInput()
                    }
                    val viewModelPasswordTextEmailValidModel = viewModelPasswordText.emailValid
                    if (!hasFocus) {
                        val viewModelShortPhone = viewModelPasswordText.isShortPhoneNumber
                        val viewModelIsEmailValidPeople = viewModelPasswordText.accountErrorText
                        val context = viewModelPasswordText.mContext
                        val stringsManager = viewModelPasswordText.stringsManager
                        if (viewModelShortPhone) {
                            // For example, a short phone number sets the short-number message and
                            // emailValid to false. The isEmailInputValid branch is never reached
                            // in that case.
                            viewModelIsEmailValidPeople.set(stringsManager.getOnlineString(context, 2131952776))
                            viewModelPasswordTextEmailValidModel.set(false)
                        } else if (viewModelPasswordText.isEmailInputValid) {
                            viewModelIsEmailValidPeople.set(stringsManager.getOnlineString(context, 2131953983))
                            viewModelPasswordTextEmailValidModel.set(false)
                        } else {
                            viewModelPasswordTextEmailValidModel.set(true)
                        }
                    } else {
                        viewModelPasswordTextEmailValidModel.set(true)
                    }
                    val backHandler = viewModelPasswordText.backCallback
                    // The optional backCallback gets the new focus state after validation, whether
                    // focus was gained or lost.
                    backHandler?.invoke(hasFocus)
                }
            }
            // Source 6 is the password input. It re-scores the stored password, publishes its
            // validity, and on gaining focus disables and re-posts the pending email event, then
            // recomputes whether submit is allowed.
            6 -> {
                // 获取 ViewModel 实例
                val viewModelPasswordText = chooseViewModel
                if (viewModelPasswordText != null) {
                    val passwordString = viewModelPasswordText.password
                    // 如果密码不为空，更新密码状态
                    if (passwordString != null) {
                        viewModelPasswordText.onPasswordChanged(passwordString)
                    }
                    // 设置密码输入框有效性
                    viewModelPasswordText.passwordValid.set(viewModelPasswordText.isPasswordValid)
                    // The email event is posted again only if one was created earlier by the phone
                    // text watcher. Otherwise focus changes send nothing.
                    if (hasFocus) {
                        val emailInputEvent = viewModelPasswordText.emailInputEvent
                        if (emailInputEvent != null) {
                            emailInputEvent.enabled = false
                            viewModelPasswordText.eventManager.postEvent(emailInputEvent)
                            viewModelPasswordText.hideEmailHint.set(false)
                        }
                    }
                    viewModelPasswordText.updateSubmitState()
                    val nextHandler = viewModelPasswordText.nextCallback
                    nextHandler?.invoke(hasFocus)
                }
            }
        }
    }

    // callback impls
    override fun onAfterTextChanged(callbackId: Int, content: String?) {
        // Source 3 is the phone input watcher. It mirrors the text into passwordInput, then reacts
        // only when the account text actually changed, so re-entrant calls with the same text stop
        // here.
        when (callbackId) {
            3 -> {
                val viewModel = chooseViewModel
                viewModel?.let { viewModel ->
                    if (content != viewModel.passwordInput.get()) {
                        viewModel.passwordInput.set(content)
                    }
                    viewModel.updateSubmitState()
                    if (viewModel.inputAccount != content) {
                        viewModel.inputAccount = content
                        viewModel.phoneInputValid.set(viewModel.isPointCountry && viewModel.isPhoneNumberValid)
                        // A phone number is valid only for a country marked isPointCountry. When
                        // valid, the email input is shown; otherwise the text is sent out as an
                        // enabled email event and the email hint is hidden.
                        if (viewModel.isPointCountry && viewModel.isPhoneNumberValid) {
                            viewModel.showEmailInput()
                        } else {
                            // The event is created on first use and then reused, so later edits
                            // only update its email and enabled flag.
                            if (viewModel.emailInputEvent == null) {
                                viewModel.emailInputEvent =
                                    EmailInputEvent(viewModel.viewModelClass, viewModel.registerActivityClass.name)
                            }
                            val emailInputEvent = viewModel.emailInputEvent
                            emailInputEvent?.let { event -> event.email = content }
                            if (emailInputEvent != null) {
                                emailInputEvent.enabled = true
                                viewModel.eventManager.postEvent(emailInputEvent)
                                viewModel.hideEmailHint.set(true)
                            }
                        }
                    }
                }
            }
            // Source 5 is the password watcher, and each edit goes straight to onPasswordChanged.
            // Nothing happens when no view model is bound.
            5 -> {
                // 获取 ViewModel 实例
                val viewModel = chooseViewModel
                viewModel?.onPasswordChanged(content)
            }
        }
    }

    /**
     * Source 1 is the navigation back button, which shows the retain dialog. Source 2 is the end
     * title, which opens LoginAct and then finishes registration.
     */
    override fun onViewClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // 获取 ViewModel 实例
                val viewModel = chooseViewModel
                viewModel?.showRegistRetainDialogWithConfig()
            }
            2 -> {
                // 获取 ViewModel 实例
                val viewModel = chooseViewModel
                viewModel?.let {
                    val forwardArgs = Bundle()
                    // The "from" extra is added only when pendingToken is non-null.
                    viewModel.pendingToken?.let { forwardArgs.putString("from", it) }
                    viewModel.startTargetActivity(forwardArgs, LoginAct::class.java)
                    viewModel.finishRegister()
                }
            }
        }
    }

    // listeners
    class Function0Impl2 : Function0<Unit> {
        /**
         * Set by executeBindings before the holder is handed to a view. invoke asserts it
         * non-null, so calling it unbound throws.
         */
        var value: LoginViewModel? = null

        override fun invoke() {
            value!!.onGoogleLoginClick()
        }
    }

    class Function0Impl3 : Function0<Unit> {
        var value: ChooseCountryViewModle? = null

        override fun invoke() {
            // Opens the terms page: the address goes to PDFWebAct when it ends in .pdf, ignoring
            // case, and otherwise to WebViewAct with an empty splash extra.
            val viewModel = value!!
            val url = "https://www.exchange.example/terms"
            if (url.endsWith(".pdf", ignoreCase = true)) {
                val forwardArgs = Bundle().apply {
                    putString("URL", url)
                }
                viewModel.startTargetActivity(forwardArgs, PDFWebAct::class.java)
            } else {
                val forwardArgs = Bundle().apply {
                    putString(WebViewAct.EXTRA_URL, url)
                    putString(WebViewAct.EXTRA_SPLASH, "")
                }
                viewModel.startTargetActivity(forwardArgs, WebViewAct::class.java)
            }
        }
    }

    class Function0Impl4 : Function0<Unit> {
        var value: ChooseCountryViewModle? = null

        override fun invoke() {
            val viewModel = value!!
            // While isRegistering is true the country list is blocked and a banned-IP warning is
            // shown. Otherwise an AllCountryAct start request is posted to the event manager.
            if (viewModel.isRegistering) {
                viewModel.showBannedIpWarning()
            } else {
                val selectCountryEvent = StartActivityEvent(
                    viewModel.viewModelClass, viewModel.registerActivityClass.name,
                    AllCountryAct::class.java
                )
                selectCountryEvent.handled = true
                // The result callback gets the view model together with the selector 17, and the
                // chosen country comes back through it.
                selectCountryEvent.resultCallback = TradeListEventHandler(viewModel, 17)
                viewModel.eventManager.postEvent(selectCountryEvent)
            }
        }
    }

    class Function0Impl5 : Function0<Unit> {
        var value: ChooseCountryViewModle? = null

        override fun invoke() {
            val viewModel = value!!
            // The picker is offered only countries with isPointCountry set. The current phone
            // country is preselected, and the chosen code returns through ChooseCountryFunction
            // selector 0.
            val callback = ChooseCountryFunction(viewModel, 0)
            val event = SelectMobileCodeEvent(viewModel.viewModelClass, callback)
            val list = ArrayList<RegisterCountryListBean>()
            val list1 = viewModel.configManager.countries
            val filteredList = list1.filter { it.isPointCountry }
            list.addAll(filteredList)
            event.countryList = list
            event.selectedCountry = viewModel.selectedPhoneCountry
            event.target = viewModel.registerActivityClass.name
            viewModel.eventManager.postEvent(event)
        }
    }

    class Function0Impl1 : Function0<Unit> {
        var value: ChooseCountryViewModle? = null

        /**
         * Builds the banned-country notice by putting the country string into the {bannedCountry}
         * placeholder. The country name is then coloured inside the message and the result is
         * posted as a Seven-style dialog.
         */
        override fun invoke() {
            val viewModel = value!!
            val stringsManager = viewModel.stringsManager
            val context = viewModel.mContext
            val countryStr = stringsManager.getOnlineString(context, 2131952088)
            val contentStr = stringsManager.getOnlineString(context, 2131952089).replace("{bannedCountry}", countryStr)
            val contentString = SpannableString(contentStr)
            // indexOf gives -1 when the country string is missing from the message. For example, a
            // 5-character name found at index 10 gives the span 10 to 15.
            val start = contentStr.indexOf(countryStr)
            LogUtil.logMessage("start===$start")
            val end = countryStr.length + start
            if (start != -1 && end != -1) {
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not
                // take the colour.
                contentString.setSpan(ForegroundColorSpan(viewModel.context.getColor(2131101050)), start, end, 33)
            }
            // The entity takes a null title, the coloured body, two further texts and a button
            // label, all from the online strings.
            val countryMessage = DialogShowEntity(
                null,
                contentString,
                SpannableString(stringsManager.getOnlineString(context, 2131952090)),
                SpannableString(stringsManager.getOnlineString(context, 2131952091)),
                stringsManager.getOnlineString(context, 2131952379)
            )
            val selectEvent = CommonNewDialogEvent(viewModel.viewModelClass, countryMessage)
            selectEvent.style = CommonDialogNew.DialogShowStyle.Seven
            selectEvent.target = viewModel.registerActivityClass.name
            viewModel.eventManager.postEvent(selectEvent)
        }
    }

    /*flag mapping
        flag 0 (0x1L): chooseViewModel.accountErrorText
        flag 1 (0x2L): chooseViewModel.emailValid
        flag 2 (0x4L): chooseViewModel.tipMessage
        flag 3 (0x8L): chooseViewModel.phoneInputValid
        flag 4 (0x10L): chooseViewModel.submitEnabled
        flag 5 (0x20L): chooseViewModel.termsAccepted
        flag 6 (0x40L): chooseViewModel.accountInput
        flag 7 (0x80L): chooseViewModel.agreementText
        flag 8 (0x100L): chooseViewModel.mobileCodeText
        flag 9 (0x200L): chooseViewModel.tipTitle
        flag 10 (0x400L): chooseViewModel.inputIcon
        flag 11 (0x800L): chooseViewModel.passwordErrorText
        flag 12 (0x1000L): chooseViewModel.passwordValid
        flag 13 (0x2000L): chooseViewModel.countryCodeText
        flag 14 (0x4000L): chooseViewModel.selectedCountryName
        flag 15 (0x8000L): loginViewModel
        flag 16 (0x10000L): chooseViewModel
        flag 17 (0x20000L): initial binding
    flag mapping end*/

    class Function0Impl : Function0<Unit> {
        var value: ChooseCountryViewModle? = null

        override fun invoke() {
            // Confirm is blocked while registering, the same way as the country row.
            if (value!!.isRegistering) {
                value!!.showBannedIpWarning()
                return
            }
            val selectedCountry = value!!.selectedCountry
            // Without a selected country the click does nothing at all, and the submit state is
            // not recomputed.
            if (selectedCountry != null) {

                // The analytics event reports "phone" when canSubmitPhone is true and "general"
                // otherwise, together with the country name.
                val countryVerificationMethod = if (value!!.canSubmitPhone()) "phone" else "general"

                value!!.mFireBase.logEvent(
                    SensorsEventName.CountryConfirm,
                    CountryConfirm(countryVerificationMethod, selectedCountry.name)
                )

                // Both validity flags reset to true first, so only the check that fails below
                // turns its own notice back on.
                value!!.emailValid.set(true)
                value!!.passwordValid.set(true)
                val accountInputText = value!!.inputAccount
                val errorMsg = value!!.accountErrorText
                val context = value!!.mContext
                val stringsManager = value!!.stringsManager
                // Account checks run in order: empty input, then short phone number, then the
                // email check. The first failure sets accountErrorText and stops, so the password
                // is not looked at until the account passes.
                if (accountInputText == null || accountInputText.isEmpty()) {

                    // The empty-input message depends on whether the selected country is a point
                    // country.
                    errorMsg.set(if (value!!.isPointCountry) stringsManager.getOnlineString(context, 2131953986) else stringsManager.getOnlineString(context, 2131953254))
                    value!!.emailValid.set(false)
                } else if (value!!.isShortPhoneNumber) {

                    errorMsg.set(stringsManager.getOnlineString(context, 2131952776))
                    value!!.emailValid.set(false)
                } else if (value!!.isEmailInputValid) {

                    errorMsg.set(stringsManager.getOnlineString(context, 2131953983))
                    value!!.emailValid.set(false)
                } else {

                    val pwd = value!!.password
                    val passwordErrorText = value!!.passwordErrorText
                    // Password checks run in order: empty, then the pattern in PatternUtils, then
                    // a strength score below 4. For example, a password that matches the pattern
                    // with strength 3 gets the weak-password message.
                    if (pwd == null || pwd.isEmpty()) {

                        passwordErrorText.set(stringsManager.getOnlineString(context, 2131953279))
                        value!!.passwordValid.set(false)
                    } else if (!PatternUtils.isValidPassword(pwd)) {

                        passwordErrorText.set(stringsManager.getOnlineString(context, 2131953961))
                        value!!.passwordValid.set(false)
                    } else if (value!!.passwordStrength < 4) {

                        passwordErrorText.set(stringsManager.getOnlineString(context, 2131952652))
                        value!!.passwordValid.set(false)
                    } else if (value!!.termsAccepted.get() == false) {
                        value!!.showMessage(stringsManager.getOnlineString(context, 2131953244), NoticeTipType.NOTICE)
                    } else {

                        var inputString = value!!.accountInput.get()
                        // A null or empty accountInput is sent to analytics as an empty string.
                        if (inputString == null || inputString.isEmpty()) {
                            inputString = ""
                        }
                        val verificationType = if (!value!!.canSubmitPhone()) "email" else "phone"

                        // The phone number is sent only when canSubmitPhone is false; otherwise it
                        // is null.
                        val phoneNumber = if (value!!.canSubmitPhone()) null else value!!.inputAccount

                        value!!.mFireBase.logEvent(
                            SensorsEventName.RegisterVerification,
                            EmailVerification(verificationType, phoneNumber, inputString)
                        )
                        // Shows loading before the reCAPTCHA request. ChooseCountryFunction
                        // selectors 1 and 2 receive the outcome.
                        value!!.showLoading(true)

                        // The action name is "phoneCodeSend" for phone submission and "signup"
                        // otherwise.
                        val reCaptchaAction = RecaptchaAction.custom(if (value!!.canSubmitPhone()) "phoneCodeSend" else "signup")
                        value!!.reCaptchaManager.executeAction(
                            RecaptchaParam(
                                reCaptchaAction,
                                ChooseCountryFunction(value!!, 1),
                                ChooseCountryFunction(value!!, 2)
                            )
                        )
                    }
                }
                // Runs after every path past the country check, whether it failed or succeeded, so
                // the submit button reflects the flags just set.
                value!!.updateSubmitState()
            }
        }
    }

    companion object {
        // 初始化视图ID映射
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            // 映射视图ID
            put(R.id.selectCountryLay, 15)
            // These views have ids but no binding tags. mapBindings places them at these fixed
            // slots, and slots 15 and 17 are among those cast in the main constructor.
            put(R.id.loginchoLay, 16)
            put(R.id.HeadSubTitle4Lay, 17)
            put(R.id.logchoFooter, 18)
        }
    }
}
