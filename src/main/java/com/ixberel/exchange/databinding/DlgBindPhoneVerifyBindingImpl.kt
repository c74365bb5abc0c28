/*
 * Binds a dialog layout for entering a phone number and an SMS verification code to a
 * BindPhoneVerifyViewModel, using Android data binding. Eleven observable fields on the model each
 * own one bit of mDirtyFlags, the model itself owns 0x800, and 0x1000 forces the full first-time
 * setup. executeBindings reads only the fields whose bits are set and pushes their values into the
 * phone row, code field, text views and navigation bar. User input flows back through four
 * callback listeners and four cached action objects, which write to the model or call its
 * dialogHandler, reCAPTCHA manager and event manager.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.recaptcha.RecaptchaAction
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.generated.callback.OnEditCompleteListener
import com.ixberel.exchange.generated.callback.OnEditDeletedListener
import com.ixberel.exchange.manager.RecaptchaParam
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setInputText
import com.ixberel.exchange.views.binding.setItemBackground
import com.ixberel.exchange.views.binding.setItemCallback
import com.ixberel.exchange.views.binding.setItemEditable
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.viewModel.BindPhoneVerifyHandler
import com.ixberel.exchange.widget.popwindows.viewModel.BindPhoneVerifyViewModel

/**
 * The super constructor takes the views from fixed slots of the mapped bindings array, and slot 10
 * is one of them even though it comes from sViewsWithIds. The class also serves as the target for
 * all four generated listener types.
 */
class DlgBindPhoneVerifyBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : DlgBindPhoneVerifyBinding(component, view,  bindings[4] as CustomTextView, bindings[5] as CustomTextView, bindings[2] as EditTvItemNew, bindings[3] as CodeInputField, bindings[6] as CustomTextView, bindings[10] as CustomTextView, bindings[1] as NavigationBarWidget), OnEditCompleteListener.Listener, EditTextAfterTextChangedListener.Listener, OnClickListener.Listener, OnEditDeletedListener.Listener {

    /**
     * mapBindings walks the layout and fills an 11-slot array, placing views that have no binding
     * expression by the ids in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds)
    )

    /**
     * Each action object is created lazily the first time a model is bound and then reused, with
     * its value field re-pointed at the current model on each rebind.
     */
    var countrySelectAction: Function0Impl1? = null
    var sendCodeAction: Function0Impl2? = null
    var pasteCodeAction: Function0Impl3? = null
    var confirmAction: Function0Impl? = null
    /**
     * The -1 initializer is replaced by 0x1000 when invalidateAll runs at the end of init, so the
     * first pass only carries the setup bit.
     */
    var mDirtyFlags = -0x1L

    /**
     * Every listener forwards to this binding and carries the source id it was built with, but
     * each interface has just one listener here, so the handlers ignore sourceId.
     */
    val editCompleteListener: OnEditCompleteListener
    val textChangedListener: EditTextAfterTextChangedListener
    val mCallback31: OnClickListener
    val editDeletedListener: OnEditDeletedListener

    /**
     * Tags are cleared so that data binding does not treat these views as tagged layout
     * placeholders once the binding owns them.
     */
    init {
        this.descriptionText.tag = null
        this.titleText.tag = null
        this.phoneInput.tag = null
        this.codeInput.tag = null
        val rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null
        this.resendText.tag = null
        this.navigationBar.tag = null
        setRootTag(view)
        this.editCompleteListener = OnEditCompleteListener(this, 4)
        this.textChangedListener = EditTextAfterTextChangedListener(this, 2)
        this.mCallback31 = OnClickListener(this, 1)
        this.editDeletedListener = OnEditDeletedListener(this, 3)
        invalidateAll()
    }

    // Marks the dirty bit of the changed observable field; fieldId 0 means the whole field changed.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field ids map to bits 1 << id: 0 submitEnabled, 1 titleText, 2 sendVisible, 3
        // hintText, 4 phoneError, 5 codeError, 6 sendButtonText, 7 phoneInput, 8 canResend, 9
        // hasPhoneInput, 10 codeText, matching the updateRegistration calls in executeBindings.
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }

            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    true
                } else {
                    false
                }
            }

            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    true
                } else {
                    false
                }
            }

            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    true
                } else {
                    false
                }
            }

            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }

            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    true
                } else {
                    false
                }
            }

            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    true
                } else {
                    false
                }
            }

            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    true
                } else {
                    false
                }
            }

            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                    true
                } else {
                    false
                }
            }

            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                    }
                    true
                } else {
                    false
                }
            }

            10 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                    }
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Setting the 0x800 bit makes every guarded block re-run on the next pass, because each mask
     * includes 0x800. Property id 9 is announced so that listeners on this binding see the change.
     */
    override fun setViewModel(viewModel: BindPhoneVerifyViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x800L
        }
        this.notifyPropertyChanged(9)
        this.requestRebind()
    }

    /**
     * This handler runs for every edit in the phone row. The model receives the trimmed text, but
     * the length check uses the untrimmed text. For example, 12 characters set the error text and
     * 11 clear it to null.
     */
    override fun onEditTextAfterChanged(sourceId: Int, text: String) {
        val model = this.mViewModel
        if (model != null) {
            model.phoneNumber = text.trim()
            if (text.length > 11) {
                // phoneError is local field 4, so setting it marks bit 0x10, and the next pass
                // shows the value through setNotice.
                model.phoneError.set(model.mStringManager.getOnlineString(model.appContext, 2131953776))
            } else {
                model.phoneError.set(null)
            }
        }
    }

    /**
     * This is the back button of the navigation bar, wired in the 0x1000 setup block, and it does
     * nothing while no model is bound.
     */
    override fun onViewClicked(sourceId: Int, view: View) {
        val model = this.mViewModel
        if (model != null) {
            model.backInvoke.invoke()
        }
    }

    /**
     * A null completed string is stored as "". Once the code reaches exactly 6 characters and a
     * phone number exists, the handler sends the code without the digit-only phone check that the
     * confirm action performs.
     */
    override fun onEditCompleteEvent(sourceId: Int, str: String?) {
        val model = this.mViewModel
        if (model != null) {
            model.verifyCode = str ?: ""
            model.updateSubmitEnabled()
            val code = model.verifyCode
            if (code != null && code.length == 6) {
                val phone = model.phoneNumber
                if (phone != null) {
                    val callback = model.dialogHandler
                    if (callback != null) {
                        // countryCode.get() is converted with toString before it is passed on, so
                        // the handler receives a String.
                        val countryCode = model.countryCode.get().toString()
                        val currentCode = model.verifyCode
                        callback.onCodeSend(countryCode, phone, currentCode!!)
                    }
                }
            }
        }
    }

    /**
     * Deleting from the code field stores the shortened code, which may be null, and makes the
     * send control visible again through sendVisible (bit 0x4).
     */
    override fun onEditDeletedEvent(sourceId: Int, str: String?) {
        val model = this.mViewModel
        if (model != null) {
            model.verifyCode = str
            model.sendVisible.set(true)
            model.updateSubmitEnabled()
        }
    }

    /**
     * All UI work happens here on the binding pass. Values are read only for dirty groups, and
     * views are touched only under the same masks.
     */
    public override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a field that changes during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val model = this.mViewModel
        var countrySelect: Function0Impl1?
        var codeTextValue: String?
        var titleTextValue: String?
        var hintTextValue: String?
        var codeErrorValue: String?
        var sendCode: Function0Impl2?
        var confirm: Function0Impl?
        var notVerifyCode: Boolean
        var sendVisibleValue: Boolean
        var phoneValue: String?
        var canResendValue: Boolean
        var sendButtonTextValue: String?
        var countryValue: String?
        var pasteCode: Function0Impl3?
        var submitEnabledValue: Boolean
        // 0x1fff covers the 11 field bits, the model bit and the setup bit. When none of them is
        // set, every local value stays null or false and no view block below matches.
        if ((dirtyFlags and 0x1fffL) != 0L) {
            // Each mask is the setup bit, the model bit and one field bit. For example, 0x1801 =
            // 0x1000 | 0x800 | 0x1, so submitEnabled is re-read on the first bind, on a model swap
            // or when submitEnabled itself changes.
            if ((dirtyFlags and 0x1801L) != 0L) {
                val field = model?.submitEnabled
                // updateRegistration points local slot 0 at the current model's field, so later
                // changes to that field come back through onFieldChange with localFieldId 0.
                updateRegistration(0, field)
                // safeUnbox turns a null Boolean into false, which also covers a null model.
                submitEnabledValue = ViewDataBinding.safeUnbox(field?.get())
            } else {
                submitEnabledValue = false
            }
            // The actions are refreshed only on a setup or model change. With a null model, all
            // four are null, and the click bindings below receive null.
            if ((dirtyFlags and 0x1800L) != 0L && model != null) {
                confirm = this.confirmAction
                if (confirm == null) {
                    confirm = Function0Impl()
                    this.confirmAction = confirm
                }
                confirm.value = model
                countrySelect = this.countrySelectAction
                if (countrySelect == null) {
                    countrySelect = Function0Impl1()
                    this.countrySelectAction = countrySelect
                }
                countrySelect.value = model
                sendCode = this.sendCodeAction
                if (sendCode == null) {
                    sendCode = Function0Impl2()
                    this.sendCodeAction = sendCode
                }
                sendCode.value = model
                pasteCode = this.pasteCodeAction
                if (pasteCode == null) {
                    pasteCode = Function0Impl3()
                    this.pasteCodeAction = pasteCode
                }
                pasteCode.value = model
            } else {
                countrySelect = null
                sendCode = null
                confirm = null
                pasteCode = null
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                val field = model?.titleText
                updateRegistration(1, field)
                titleTextValue = field?.get()
            } else {
                titleTextValue = null
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                val field = model?.sendVisible
                updateRegistration(2, field)
                sendVisibleValue = ViewDataBinding.safeUnbox(field?.get())
            } else {
                sendVisibleValue = false
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                val field = model?.hintText
                updateRegistration(3, field)
                hintTextValue = field?.get()
            } else {
                hintTextValue = null
            }
            // countryValue holds the phoneError text, and it feeds setNotice on the phone row
            // under mask 0x1810.
            if ((dirtyFlags and 0x1810L) != 0L) {
                val field = model?.phoneError
                updateRegistration(4, field)
                countryValue = field?.get()
            } else {
                countryValue = null
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                val field = model?.codeError
                updateRegistration(5, field)
                codeErrorValue = field?.get()
            } else {
                codeErrorValue = null
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                val field = model?.sendButtonText
                updateRegistration(6, field)
                sendButtonTextValue = field?.get()
            } else {
                sendButtonTextValue = null
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                val field = model?.phoneInput
                updateRegistration(7, field)
                phoneValue = field?.get()
            } else {
                phoneValue = null
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                val field = model?.canResend
                updateRegistration(8, field)
                canResendValue = ViewDataBinding.safeUnbox(field?.get())
            } else {
                canResendValue = false
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                val field = model?.hasPhoneInput
                updateRegistration(9, field)
                // The notice is shown when hasPhoneInput is false, and a null value unboxes to
                // false, so the notice is shown then too.
                notVerifyCode = !ViewDataBinding.safeUnbox(field?.get())
            } else {
                notVerifyCode = false
            }
            if ((dirtyFlags and 0x1c00L) != 0L) {
                val field = model?.codeText
                updateRegistration(10, field)
                codeTextValue = field?.get()
            } else {
                codeTextValue = null
            }
        } else {
            codeTextValue = null
            phoneValue = null
            countryValue = null
            sendButtonTextValue = null
            canResendValue = false
            countrySelect = null
            notVerifyCode = false
            sendVisibleValue = false
            submitEnabledValue = false
            sendCode = null
            confirm = null
            pasteCode = null
            hintTextValue = null
            codeErrorValue = null
            titleTextValue = null
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, hintTextValue)
        }
        // The click targets are wired this way: descriptionText pastes, titleText requests a code,
        // and resendText confirms. The country callback is set only when non-null, so a null model
        // leaves the previous callback on the row.
        if ((dirtyFlags and 0x1800L) != 0L) {
            this.descriptionText.setDebouncedClick(pasteCode)
            this.titleText.setDebouncedClick(sendCode)
            countrySelect?.let { this.phoneInput.setItemCallback(it) }
            this.resendText.setDebouncedClick(confirm)
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            this.titleText.isEnabled = canResendValue
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, sendButtonTextValue)
        }
        // Only invalidateAll sets 0x1000, so these listener hookups and the row configuration run
        // once per full invalidation and not on field changes.
        if ((dirtyFlags and 0x1000L) != 0L) {
            this.phoneInput.setEditTextAfterTextChanged(this.textChangedListener)
            this.phoneInput.setInputOption(6)
            this.phoneInput.setItemEditable(true)
            this.phoneInput.initItemInput(null, null, null, null, null, null)
            val editItem = this.phoneInput
            editItem.setItemBackground(
                null,
                editItem.resources.getDimension(2131165400)
            )
            this.codeInput.setOnDeletedListener(this.editDeletedListener)
            this.codeInput.setOnEditCompleteListener(this.editCompleteListener)
            this.navigationBar.setBackClicker(this.mCallback31)
        }
        // A null phoneInput value is shown as an empty string.
        if ((dirtyFlags and 0x1880L) != 0L) {
            this.phoneInput.setInputText(phoneValue ?: "")
        }
        if ((dirtyFlags and 0x1a00L) != 0L) {
            this.phoneInput.setNoticeVisible(notVerifyCode)
        }
        if ((dirtyFlags and 0x1810L) != 0L) {
            this.phoneInput.setNotice(countryValue)
        }
        // The title is applied through the row's initItemInput overload, so it re-runs whenever
        // titleText (bit 0x2) changes.
        if ((dirtyFlags and 0x1802L) != 0L) {
            val editItem = this.phoneInput
            editItem.initItemInput(null, true, null, null, null, titleTextValue, null, true, null)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            this.codeInput.setRightStatus(sendVisibleValue)
        }
        if ((dirtyFlags and 0x1c00L) != 0L) {
            // codeText is the path by which the paste action fills the code field, since the
            // action sets the field and this block copies it into codeInput.
            this.codeInput.setContent(codeTextValue)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            this.resendText.isEnabled = submitEnabledValue
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            // The toolbar title shows the codeError text under mask 0x1820.
            TopToolViewBindAdapter.setToolbarTitle(this.navigationBar, codeErrorValue)
        }
    }

    /**
     * This returns true while any bit, including the setup bit, is still waiting for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the setup bit is set, but every view mask includes 0x1000, so all blocks run
            // and all fields are registered on the next pass.
            this.mDirtyFlags = 4096L
        }
        this.requestRebind()
    }

    // Confirms the bind once a six-digit code and a numeric phone number are present.
    class Function0Impl : Function0<Unit> {
        /**
         * The model is assigned by executeBindings before the action is attached to a view. invoke
         * relies on that through the !! operator.
         */
        var value: BindPhoneVerifyViewModel? = null

        override fun invoke() {
            val viewModel = this.value!!
            val code = viewModel.verifyCode
            // The code is checked before the phone. For example, "12345" shows the code error
            // message, while "123456" with phone "12a" shows the phone error message.
            if (code != null && code.length == 6) {
                val phone = viewModel.phoneNumber
                // The pattern accepts one or more ASCII-class digits only, so an empty or null
                // phone goes to the error branch.
                if (phone != null && Regex("^\\d+$").matches(phone)) {
                    val currentCode = viewModel.verifyCode
                    if (currentCode != null) {
                        val currentPhone = viewModel.phoneNumber
                        if (currentPhone != null) {
                            val callback = viewModel.dialogHandler
                            if (callback != null) {
                                // The handler receives the country code text, the phone and the
                                // 6-character code. This is the same callback that
                                // onEditCompleteEvent uses.
                                callback.onCodeSend(viewModel.countryCode.get().toString(), currentPhone, currentCode)
                            }
                        }
                    }
                } else {
                    viewModel.showMessage(
                        viewModel.mStringManager.getOnlineString(viewModel.appContext, 2131953776),
                        NoticeTipType.ERROR
                    )
                }
            } else {
                val context = viewModel.context
                viewModel.showMessage(
                    viewModel.mStringManager.getOnlineString(context, 2131953778),
                    NoticeTipType.ERROR
                )
            }
        }
    }

    // Opens the country code picker with the point countries only.
    class Function0Impl1 : Function0<Unit> {
        var value: BindPhoneVerifyViewModel? = null

        /**
         * The picker event reports back through a BindPhoneVerifyHandler built with selector 1,
         * and the error path of the send action uses the same handler type.
         */
        override fun invoke() {
            val viewModel = this.value!!
            val callback = BindPhoneVerifyHandler(viewModel, 1)
            val event = SelectMobileCodeEvent(viewModel.viewModelClass, callback)
            val list = ArrayList<RegisterCountryListBean>()
            val allCountries = viewModel.mConfigManager.countryList
            val pointCountries = ArrayList<RegisterCountryListBean>()
            // Countries keep their config order. Only those flagged isPointCountry are copied, and
            // an empty config list yields an empty picker list.
            for (country in allCountries) {
                if (country.isPointCountry) {
                    pointCountries.add(country)
                }
            }
            list.addAll(pointCountries)
            event.countryList = list
            event.selectedCountry = viewModel.selectedCountry
            // A null dialogClass leaves sourceName null.
            event.sourceName = viewModel.dialogClass?.name
            viewModel.eventManager.postEvent(event)
        }
    }

    // Requests a verification code behind a reCAPTCHA check.
    class Function0Impl2 : Function0<Unit> {
        var value: BindPhoneVerifyViewModel? = null

        /**
         * The phone is validated first. A non-digit or null phone sets phoneError, which reaches
         * the row notice through bit 0x10 and makes no request.
         */
        override fun invoke() {
            val viewModel = this.value!!
            val phone = viewModel.phoneNumber
            if (phone != null && Regex("^\\d+$").matches(phone)) {
                val currentPhone = viewModel.phoneNumber
                val phoneNumber = currentPhone ?: ""
                // Loading is shown before the reCAPTCHA call. The success path goes through
                // CaseDispatchFunction with selector 9, the model and the phone number, and the
                // failure path goes through BindPhoneVerifyHandler with selector 0.
                viewModel.showLoading(true)
                val action = RecaptchaAction.custom("phoneCodeSend")
                val onSuccess = CaseDispatchFunction(9, viewModel, phoneNumber)
                val onFailure = BindPhoneVerifyHandler(viewModel, 0)
                // Both outcomes are wrapped in lambdas that forward their single argument to the
                // prepared handlers.
                val param = RecaptchaParam(action, { onSuccess(it) }, { onFailure(it) })
                viewModel.reCaptchaManager.executeAction(param)
            } else {
                viewModel.phoneError.set(viewModel.mStringManager.getOnlineString(viewModel.appContext, 2131953776))
            }
        }
    }

    // Pastes a six-character clipboard text into the code field.
    class Function0Impl3 : Function0<Unit> {
        var value: BindPhoneVerifyViewModel? = null

        /**
         * Clipboard text of any length other than 6 is ignored. Accepted text is written to
         * codeText, and the next binding pass puts it into codeInput.
         */
        override fun invoke() {
            val viewModel = this.value!!
            val clipboardText = PasteUtils.getClipboardText(viewModel.appContext)
            // The length > 0 test is always implied by length == 6, so only exactly six characters
            // pass.
            if (clipboardText.length > 0 && clipboardText.length == 6) {
                viewModel.codeText.set(clipboardText)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The values are binding-array slots 7 to 10 for views found by id, and slot 10 is
            // also passed to the super constructor.
            sViewsWithIds.put(2131366439, 7)
            sViewsWithIds.put(2131366032, 8)
            sViewsWithIds.put(2131363090, 9)
            sViewsWithIds.put(2131366013, 10)
        }
    }
}
