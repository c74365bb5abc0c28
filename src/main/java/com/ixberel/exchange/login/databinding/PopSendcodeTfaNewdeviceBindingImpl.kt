/*
 * Binds a verification-code popup layout to a LoginCodeTFANewDeviceViewModle. Observable fields on
 * the view model drive the text, visibility, focus and content of two code-input rows, and clicks
 * go back to the view model. Each of the 18 observed fields owns one bit of mDirtyFlags (0x1 to
 * 0x20000), setViewModel owns 0x40000 and invalidateAll owns 0x80000. onFieldChange and
 * setViewModel only set bits and ask for a rebind. executeBindings later takes and clears the bits
 * under the lock, re-reads only the fields whose masks match, and pushes the values into views
 * through small reusable action objects.
 */
package com.ixberel.exchange.login.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.login.generated.callback.OnClickListener
import com.ixberel.exchange.login.generated.callback.OnEditCompleteListener
import com.ixberel.exchange.login.generated.callback.OnEditDeletedListener
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setClickableText
import com.ixberel.exchange.views.binding.setFocused
import com.ixberel.exchange.views.binding.setInputHint
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setResIdByIcon
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle

/**
 * Takes the slot array built by mapBindings and casts fixed slots to the view types the superclass
 * expects, so the slot order must match the layout. A slot holding a different view type fails
 * with ClassCastException during construction.
 */
class PopSendcodeTfaNewdeviceBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PopSendcodeTfaNewdeviceBinding(
    component,
    view,
    os[9] as CustomTextView?,
    os[17] as CustomTextView?,
    os[18] as CustomTextView?,
    os[12] as RelativeLayout?,
    os[20] as CustomTextView?,
    os[19] as RelativeLayout?,
    os[3] as CodeInputField?,
    os[11] as CodeInputField?,
    os[22] as ScrollView?,
    os[21] as CustomTextView?,
    os[4] as RelativeLayout?,
    os[23] as LinearLayout?,
    os[2] as CustomTextView?,
    os[1] as NavigationBarWidget?,
    os[10] as CustomTextView?
), OnClickListener.Listener, OnEditDeletedListener.Listener, OnEditCompleteListener.Listener {

    /**
     * These five action holders start null and are created lazily in executeBindings the first
     * time a view model is bound. After that the same instances are reused, and only their
     * viewModel is repointed.
     */
    var submitAction: Function0Impl? = null
    var helpAction: Function0Impl1? = null
    var sendAction: Function0Impl2? = null
    var pasteFirstAction: Function0Impl3? = null
    var pasteSecondAction: Function0Impl4? = null
    /**
     * Starts with every bit set, but init ends with invalidateAll, which replaces this with
     * 0x80000. Bits 0 to 17 mark changed observable fields, bit 18 marks a new view model and bit
     * 19 marks a full invalidation.
     */
    var mDirtyFlags = -1L
    /**
     * Views in slots 5 to 8 and 13 to 16 are bound here rather than in the superclass. They are
     * kept as fields so executeBindings can reach them on every pass.
     */
    val secondPasteLayout: RelativeLayout
    val secondPasteIcon: ImageView
    val secondProgress: ProgressBar
    val secondCodeLayout: RelativeLayout
    val firstPasteLayout: RelativeLayout
    val firstPasteIcon: ImageView
    val firstProgress: ProgressBar
    val firstCodeLayout: RelativeLayout
    /**
     * Callback objects carry a source id (1 to 5) and forward events to this binding through the
     * Listener interfaces it implements. They are built once in init and attached only on a full
     * invalidation.
     */
    val backClickListener: OnClickListener
    val secondDeletedListener: OnEditDeletedListener
    val firstCompleteListener: OnEditCompleteListener
    val secondCompleteListener: OnEditCompleteListener
    val firstDeletedListener: OnEditDeletedListener

    /**
     * Walks the inflated view tree into a 27-slot array. Views listed in sViewsWithIds land in
     * slots 22 to 26; the other views fill the lower slots.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 27, null, sViewsWithIds)
    )

    /**
     * Each mapped view has its tag reset to null once it sits in its slot, so the tags used during
     * mapping do not stay on the views.
     */
    init {
        tvPasteFirst.tag = null
        tvPasteSecond.tag = null
        tvSendCode.tag = null
        rlSecondStatus.tag = null
        tvHelp.tag = null
        rlSecondInput.tag = null
        codeInputFirst.tag = null
        codeInputSecond.tag = null
        (os[0] as LinearLayout).tag = null
        secondPasteLayout = os[13] as RelativeLayout
        secondPasteLayout.tag = null
        secondPasteIcon = os[14] as ImageView
        secondPasteIcon.tag = null
        secondProgress = os[15] as ProgressBar
        secondProgress.tag = null
        secondCodeLayout = os[16] as RelativeLayout
        secondCodeLayout.tag = null
        firstPasteLayout = os[5] as RelativeLayout
        firstPasteLayout.tag = null
        firstPasteIcon = os[6] as ImageView
        firstPasteIcon.tag = null
        firstProgress = os[7] as ProgressBar
        firstProgress.tag = null
        firstCodeLayout = os[8] as RelativeLayout
        firstCodeLayout.tag = null
        tvConfirm.tag = null
        rlFirstStatus.tag = null
        tvTitle.tag = null
        rootTitle.tag = null
        tvErrorTip.tag = null
        // Registers this binding on the root view so the binding can later be found from the view.
        setRootTag(view)
        // The listeners must exist before invalidateAll schedules the first bind, because the
        // 0x80000 branch of executeBindings attaches them.
        backClickListener = OnClickListener(this, 1)
        secondDeletedListener = OnEditDeletedListener(this, 4)
        firstCompleteListener = OnEditCompleteListener(this, 3)
        secondCompleteListener = OnEditCompleteListener(this, 5)
        firstDeletedListener = OnEditDeletedListener(this, 2)
        invalidateAll()
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot passed to
     * updateRegistration. Only fieldId 0, a change to the whole ObservableField value, marks the
     * slot's bit and returns true; any other fieldId or unknown slot returns false and schedules
     * nothing. Example: a change to inputHint arrives as (0, field, 0) and sets bit 0x1, which
     * only the 0xc0001 masks in executeBindings match.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // The cast only asserts the type; the value itself is read later in
                // executeBindings.
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                // The lock matches the one in executeBindings, so a bit set during a bind pass is
                // not lost when that pass clears the flags.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            1 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            2 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            3 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            // Slots 4 to 17 follow the same pattern. Slot n sets bit 1 shl n, so slot 17 sets
            // 0x20000.
            4 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            5 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            6 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            7 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
            8 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
            9 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
            10 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
            11 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
            12 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
            13 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
            14 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
            15 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
            16 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
            17 -> {
                obj as ObservableField<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Swapping the view model marks bit 0x40000. Every field mask in executeBindings includes this
     * bit, so all fields are re-read and re-registered against the new model, and the actions are
     * repointed.
     */
    override fun setViewModel(modle: LoginCodeTFANewDeviceViewModle?) {
        this.mViewModel = modle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        // Notifies observers of this binding's own property 9 before the rebind is queued.
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Every OnClickListener instance built here has source id 1 (the back button), and sourceId is
     * not consulted. With no view model bound, the click does nothing.
     */
    override fun onViewClick(sourceId: Int, callbackArg: View?) {
        val modle = mViewModel
        if (modle != null) {
            modle.backInvoke.invoke()
        }
    }

    /**
     * Reads only what the dirty bits require and writes only the matching views. Locals keep their
     * defaults (null, false, 0) when a branch is skipped, but each view write below sits behind
     * the same mask as its read, so a default is never pushed by mistake.
     */
    override fun executeBindings() {
        // The flags are copied and zeroed inside the lock. Changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being wiped.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val modle = mViewModel
        var emailCodeVisibleUnboxed = false
        var maxCodeLengthValue = 0
        var countdownSecondsValue = 0
        var inputHintValue: Any? = null
        var errorTextValue: String? = null
        var countdownTextValue: String? = null
        var emailCodeInputValue: String? = null
        var pasteSecondAction: Function0Impl4? = null
        var smsCodeVisibleValue: Boolean? = null
        var submitAction: Function0Impl? = null
        var sendAction: Function0Impl2? = null
        var pasteFirstAction: Function0Impl3? = null
        var helpAction: Function0Impl1? = null
        var smsCodeInputValue: String? = null
        var sendEnabledValue = false
        var secondCodeNoticeValue: Any? = null
        var inputMinLengthValue = 0
        var emailErrorTextValue = false
        var smsErrorTextValue = 0
        var loadingVisibleValue = false
        var smsCodeVisibleUnboxed = false
        var inputLengthValue = 0
        var inputMaxLengthValue = 0
        var sendButtonTextValue: String? = null
        var iconRes = 0
        var emailCodeVisibleValue: Boolean? = null
        // 0xfffff covers all 20 bits, so this skips every read when nothing is dirty.
        if (dirtyFlags and 0xfffffL != 0L) {
            // Each mask is the field's own bit plus 0xc0000, so a new view model or a full
            // invalidation re-reads every field. updateRegistration moves the listener for slot 0
            // to the current field, or drops it when the model is null.
            if (dirtyFlags and 0xc0001L != 0L) {
                val field = modle?.inputHint
                updateRegistration(0, field)
                inputHintValue = field?.get()
            }
            if (dirtyFlags and 0xc0002L != 0L) {
                // sendButtonText and countdownTextLazy are lazy properties, so the field
                // registered is whatever that property currently yields.
                val value = modle?.sendButtonText
                updateRegistration(1, value)
                sendButtonTextValue = value?.get()
            }
            if (dirtyFlags and 0xc0004L != 0L) {
                val field = modle?.emailCodeVisible
                updateRegistration(2, field)
                emailCodeVisibleValue = field?.get()
                // safeUnbox turns a null Boolean into false, so a missing model or empty field
                // leaves focus off. The nullable value is kept as well for setVisible.
                emailCodeVisibleUnboxed = ViewDataBinding.safeUnbox(emailCodeVisibleValue)
            }
            if (dirtyFlags and 0xc0008L != 0L) {
                val field = modle?.inputMaxLength
                updateRegistration(3, field)
                // A null model or null value becomes 0 through safeUnbox.
                inputMaxLengthValue = ViewDataBinding.safeUnbox(field?.get())
            }
            if (dirtyFlags and 0xc0010L != 0L) {
                val field = modle?.errorText
                updateRegistration(4, field)
                errorTextValue = field?.get()
            }
            if (dirtyFlags and 0xc0020L != 0L) {
                val value = modle?.countdownTextLazy
                updateRegistration(5, value)
                countdownTextValue = value?.get()
            }
            if (dirtyFlags and 0xc0040L != 0L) {
                val field = modle?.maxCodeLength
                updateRegistration(6, field)
                maxCodeLengthValue = ViewDataBinding.safeUnbox(field?.get())
            }
            if (dirtyFlags and 0xc0080L != 0L) {
                val field = modle?.emailCodeInput
                updateRegistration(7, field)
                emailCodeInputValue = field?.get()
            }
            if (dirtyFlags and 0xc0100L != 0L) {
                val field = modle?.smsCodeVisible
                updateRegistration(8, field)
                smsCodeVisibleValue = field?.get()
                smsCodeVisibleUnboxed = ViewDataBinding.safeUnbox(smsCodeVisibleValue)
            }
            // Actions are rebuilt only on a new view model or a full invalidation, and only when a
            // model exists. With a null model the locals stay null, so setOnClick below receives
            // null actions, and iconRes stays 0.
            if (dirtyFlags and 0xc0000L != 0L && modle != null) {
                submitAction = this.submitAction
                if (submitAction == null) {
                    submitAction = Function0Impl()
                    this.submitAction = submitAction
                }
                submitAction.viewModel = modle
                helpAction = this.helpAction
                if (helpAction == null) {
                    helpAction = Function0Impl1()
                    this.helpAction = helpAction
                }
                helpAction.viewModel = modle
                sendAction = this.sendAction
                if (sendAction == null) {
                    sendAction = Function0Impl2()
                    this.sendAction = sendAction
                }
                sendAction.viewModel = modle
                // iconRes is a plain property, not an observable, so a later change to it shows
                // only after the view model is set again or everything is invalidated.
                iconRes = modle.iconRes
                pasteFirstAction = this.pasteFirstAction
                if (pasteFirstAction == null) {
                    pasteFirstAction = Function0Impl3()
                    this.pasteFirstAction = pasteFirstAction
                }
                pasteFirstAction.viewModel = modle
                pasteSecondAction = this.pasteSecondAction
                if (pasteSecondAction == null) {
                    pasteSecondAction = Function0Impl4()
                    this.pasteSecondAction = pasteSecondAction
                }
                pasteSecondAction.viewModel = modle
            }
            if (dirtyFlags and 0xc0200L != 0L) {
                val field = modle?.smsCodeInput
                updateRegistration(9, field)
                smsCodeInputValue = field?.get()
            }
            if (dirtyFlags and 0xc0400L != 0L) {
                val field = modle?.sendEnabled
                updateRegistration(10, field)
                sendEnabledValue = ViewDataBinding.safeUnbox(field?.get())
            }
            if (dirtyFlags and 0xc0800L != 0L) {
                val field = modle?.inputLength
                updateRegistration(11, field)
                inputLengthValue = ViewDataBinding.safeUnbox(field?.get())
            }
            if (dirtyFlags and 0xc1000L != 0L) {
                val field = modle?.secondCodeNotice
                updateRegistration(12, field)
                secondCodeNoticeValue = field?.get()
            }
            if (dirtyFlags and 0xc2000L != 0L) {
                val field = modle?.inputMinLength
                updateRegistration(13, field)
                inputMinLengthValue = ViewDataBinding.safeUnbox(field?.get())
            }
            if (dirtyFlags and 0xc4000L != 0L) {
                val field = modle?.emailErrorText
                updateRegistration(14, field)
                emailErrorTextValue = ViewDataBinding.safeUnbox(field?.get())
            }
            if (dirtyFlags and 0xc8000L != 0L) {
                val field = modle?.smsErrorText
                updateRegistration(15, field)
                smsErrorTextValue = ViewDataBinding.safeUnbox(field?.get())
            }
            // 0xd0000 is bit 16 (0x10000) plus the two whole-binding bits.
            if (dirtyFlags and 0xd0000L != 0L) {
                val field = modle?.loadingVisible
                updateRegistration(16, field)
                loadingVisibleValue = ViewDataBinding.safeUnbox(field?.get())
            }
            // 0xe0000 is bit 17 (0x20000) plus the two whole-binding bits. The integer read here
            // is later assigned straight to firstProgress.visibility.
            if (dirtyFlags and 0xe0000L != 0L) {
                val field = modle?.countdownVisibility
                updateRegistration(17, field)
                countdownSecondsValue = ViewDataBinding.safeUnbox(field?.get())
            }
        }
        // Click actions, the clickable help text and both paste icons depend only on the view
        // model, so they are rewritten only on bits 0x40000 or 0x80000. The help text is built
        // from two string resources, with helpAction as its click action.
        if (dirtyFlags and 0xc0000L != 0L) {
            setOnClick(tvPasteFirst, pasteFirstAction)
            setOnClick(tvPasteSecond, pasteSecondAction)
            setOnClick(tvSendCode, sendAction)
            val view = tvHelp
            setClickableText(
                view, view.resources.getString(2131954871),
                tvHelp.resources.getString(2131953474), helpAction, null, null, true, null
            )
            setResIdByIcon(secondPasteIcon, iconRes)
            setResIdByIcon(firstPasteIcon, iconRes)
            setOnClick(tvConfirm, submitAction)
        }
        if (dirtyFlags and 0xc0400L != 0L) {
            tvSendCode.isEnabled = sendEnabledValue
        }
        if (dirtyFlags and 0xc0002L != 0L) {
            TextViewBindingAdapter.setText(tvSendCode, sendButtonTextValue)
        }
        if (dirtyFlags and 0xc0040L != 0L) {
            // The field's integer is assigned as the view's visibility, so it is read as one of
            // the View visibility constants.
            rlSecondStatus.visibility = maxCodeLengthValue
        }
        // The smsCodeVisible value drives three things at once: the second input row, its inner
        // layout and the focus of codeInputSecond. A null value still unboxes to false for focus.
        if (dirtyFlags and 0xc0100L != 0L) {
            rlSecondInput.setVisible(smsCodeVisibleValue)
            setFocused(codeInputSecond, smsCodeVisibleUnboxed)
            secondCodeLayout.setVisible(smsCodeVisibleValue)
        }
        // Only a full invalidation, never a view model swap, reattaches the fixed listener
        // objects. They route through this binding, not through the model, so they stay valid
        // across models.
        if (dirtyFlags and 0x80000L != 0L) {
            codeInputFirst.setOnDeletedListener(firstDeletedListener)
            codeInputFirst.setOnEditCompleteListener(firstCompleteListener)
            codeInputSecond.setOnDeletedListener(this.secondDeletedListener)
            codeInputSecond.setOnEditCompleteListener(secondCompleteListener)
            rootTitle.setBackClicker(backClickListener)
        }
        if (dirtyFlags and 0xc0080L != 0L) {
            codeInputFirst.setContent(emailCodeInputValue)
        }
        if (dirtyFlags and 0xc0004L != 0L) {
            setFocused(codeInputFirst, emailCodeVisibleUnboxed)
            firstCodeLayout.setVisible(emailCodeVisibleValue)
        }
        if (dirtyFlags and 0xc1000L != 0L) {
            setInputHint(codeInputFirst, secondCodeNoticeValue)
        }
        // Bit 0x10000 (loadingVisible) sets the right-side status of the first input.
        if (dirtyFlags and 0xd0000L != 0L) {
            codeInputFirst.setRightStatus(loadingVisibleValue)
        }
        if (dirtyFlags and 0xc0200L != 0L) {
            codeInputSecond.setContent(smsCodeInputValue)
        }
        if (dirtyFlags and 0xc0001L != 0L) {
            setInputHint(codeInputSecond, inputHintValue)
        }
        if (dirtyFlags and 0xc4000L != 0L) {
            codeInputSecond.setRightStatus(emailErrorTextValue)
        }
        if (dirtyFlags and 0xc0800L != 0L) {
            // secondPasteLayout, secondProgress, firstPasteLayout, firstProgress and rlFirstStatus
            // all take their visibility from raw integers read above, each behind its own field
            // mask.
            secondPasteLayout.visibility = inputLengthValue
        }
        if (dirtyFlags and 0xc0008L != 0L) {
            secondProgress.visibility = inputMaxLengthValue
        }
        if (dirtyFlags and 0xc8000L != 0L) {
            firstPasteLayout.visibility = smsErrorTextValue
        }
        if (dirtyFlags and 0xe0000L != 0L) {
            firstProgress.visibility = countdownSecondsValue
        }
        if (dirtyFlags and 0xc2000L != 0L) {
            rlFirstStatus.visibility = inputMinLengthValue
        }
        if (dirtyFlags and 0xc0020L != 0L) {
            TextViewBindingAdapter.setText(tvTitle, countdownTextValue)
        }
        if (dirtyFlags and 0xc0010L != 0L) {
            TextViewBindingAdapter.setText(tvErrorTip, errorTextValue)
        }
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x80000 bit left by
     * invalidateAll before the first bind runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Replaces, rather than adds to, any existing bits with 0x80000. That bit alone satisfies
     * every mask in executeBindings, so the next pass rebinds everything and reattaches the
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L
        }
        requestRebind()
    }

    /**
     * Submit action. It shows a toast when verificationCode is empty, or else a different toast
     * when savedCode is empty. It calls submitCallback with code only when both isSending and
     * isVerifying are true and code is non-null; in every other case it does nothing. viewModel
     * must be assigned before invoke, otherwise lateinit access throws.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var viewModel: LoginCodeTFANewDeviceViewModle

        override fun invoke() {
            val modle = this.viewModel
            val empty = TextUtils.isEmpty(modle.verificationCode)
            val stringsManager = modle.stringsManager
            val messageShowManager = modle.messageShowManager
            if (empty) {
                val message = stringsManager.getOnlineString(modle.getContext(), 2131953495)
                com.ixberel.exchange.utils.MessageShowManager.showToast(message)
            } else if (TextUtils.isEmpty(modle.savedCode)) {
                val message = stringsManager.getOnlineString(modle.getContext(), 2131953494)
                com.ixberel.exchange.utils.MessageShowManager.showToast(message)
            } else if (modle.isSending && modle.isVerifying) {
                val code = modle.code
                if (code != null) {
                    modle.submitCallback?.invoke(code)
                }
            }
        }
    }

    /**
     * Bound as the click action of the help text, yet it invokes the view model's sendCodeCallback
     * if one is set.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var viewModel: LoginCodeTFANewDeviceViewModle

        override fun invoke() {
            viewModel.sendCodeCallback?.invoke()
        }
    }

    /**
     * Bound to tvSendCode; passes the view model's current countdownSeconds to sendCode.
     */
    class Function0Impl2 : Function0<Unit> {
        lateinit var viewModel: LoginCodeTFANewDeviceViewModle

        override fun invoke() {
            viewModel.sendCode(viewModel.countdownSeconds)
        }
    }

    /**
     * Paste for the first code row: index 0 with whatever text PasteUtils reads from the clipboard
     * through the view model's context.
     */
    class Function0Impl3 : Function0<Unit> {
        lateinit var viewModel: LoginCodeTFANewDeviceViewModle

        override fun invoke() {
            val modle = this.viewModel
            modle.pasteCode(0, PasteUtils.getClipboardText(modle.getContext()))
        }
    }

    /**
     * Same as the first paste action but with index 1 for the second code row.
     */
    class Function0Impl4 : Function0<Unit> {
        lateinit var viewModel: LoginCodeTFANewDeviceViewModle

        override fun invoke() {
            val modle = this.viewModel
            modle.pasteCode(1, PasteUtils.getClipboardText(modle.getContext()))
        }
    }

    /**
     * The table is filled once when the class loads, before any instance calls mapBindings.
     */
    companion object {
        // Maps view ids that carry no binding expressions to their slots in the bindings array.
        val sViewsWithIds = SparseIntArray()

        init {
            // Slots 22 and 23 are cast in the primary constructor to ScrollView and LinearLayout,
            // so the views behind these ids must have those types.
            sViewsWithIds.put(2131365084, 22)
            sViewsWithIds.put(2131365621, 23)
            sViewsWithIds.put(2131365625, 24)
            sViewsWithIds.put(2131362896, 25)
            sViewsWithIds.put(2131362901, 26)
        }
    }
}
