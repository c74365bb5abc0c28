/*
 * Connects a withdrawal verification dialog layout to a VerifyForWithdrawModel through the
 * androidx data binding library, keeping up to three code-entry blocks (email, phone and TFA) in
 * step with observable fields on the model. Each observable the binding reads is registered under
 * a numbered local slot. A change notification sets that slot's bit in mDirtyFlags, and the next
 * executeBindings pass snapshots and clears the flags, re-reads only the dirty fields and pushes
 * their values into the views. User input flows the other way: numbered listener objects route
 * back into the onEdit*Event and onViewClicked callbacks, which write into the model. The nested
 * Function0Impl classes wrap the current model so clicks can send codes, paste clipboard codes,
 * switch method, open help and submit.
 */
package com.ixberel.exchange.databinding

import com.ixberel.exchange.future.common.BaseViewModelFields
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.generated.callback.OnEditCompleteListener
import com.ixberel.exchange.generated.callback.OnEditDeletedListener
import com.ixberel.exchange.generated.callback.OnEditTextChangedListener
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.presentation.viewevents.SwitchWithdrawVerifyMethodEvent
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.WaveSideBarBindingAdater
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setRenderEffect
import com.ixberel.exchange.views.binding.setViewEnabled
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyWithdrawHandler
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyForWithdrawModel
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

/**
 * Receives the mapped view array and passes 23 of its entries, cast to their view types, to the
 * base binding class in a fixed positional order. If an index does not hold the expected view
 * type, construction fails with a ClassCastException. The class also implements the four listener
 * interfaces, so every input callback created in init reports back here with its numeric source
 * id.
 */
class DlgVerifyForWithdrawBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DlgVerifyForWithdrawBinding(
    bindingComponent, root,
    bindings[10] as CustomTextView,
    bindings[20] as CustomTextView,
    bindings[30] as CustomTextView,
    bindings[29] as CustomTextView,
    bindings[31] as CustomTextView,
    bindings[22] as LinearLayout,
    bindings[3] as LinearLayout,
    bindings[6] as RelativeLayout,
    bindings[13] as LinearLayout,
    bindings[16] as RelativeLayout,
    bindings[25] as RelativeLayout,
    bindings[2] as ScrollView,
    bindings[1] as NavigationBarWidget,
    bindings[5] as CodeInputField,
    bindings[12] as CustomTextView,
    bindings[11] as CustomTextView,
    bindings[4] as CustomTextView,
    bindings[15] as CodeInputField,
    bindings[34] as CustomTextView,
    bindings[21] as CustomTextView,
    bindings[14] as CustomTextView,
    bindings[24] as CodeInputField,
    bindings[23] as CustomTextView
), OnEditDeletedListener.Listener,
        OnEditTextChangedListener.Listener,
        OnEditCompleteListener.Listener,
        OnClickListener.Listener {

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 36-slot array (indices 0
     * to 35) with the views found through layout tags and the four id-only views listed in
     * sViewsWithIds, then delegates to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds))

    /**
     * Created lazily and reused across rebinds: executeBindings builds it once, then only repoints
     * its value at the current model, so hint1 keeps receiving the same wrapper object.
     */
    @JvmField
    var sendEmailCodeAction: Function0Impl7? = null
    /**
     * Wrapper handed to addressText; posts the method-switch event for the current model.
     */
    @JvmField
    var switchMethodAction: Function0Impl? = null
    /**
     * Wrapper handed to noteText; runs the code validation and verify callback in Function0Impl1.
     */
    @JvmField
    var submitAction: Function0Impl1? = null
    /**
     * Wrapper handed to label2; asks the model to send the phone code.
     */
    @JvmField
    var sendSmsCodeAction: Function0Impl2? = null
    /**
     * Wrapper passed into label1 through setCustomText rather than as a plain click handler.
     */
    @JvmField
    var helpAction: Function0Impl3? = null
    /**
     * Wrapper handed to feeText; pastes a clipboard code into the TFA field.
     */
    @JvmField
    var pasteTfaCodeAction: Function0Impl4? = null
    /**
     * Wrapper handed to amountText; pastes a clipboard code into the email field.
     */
    @JvmField
    var pasteEmailCodeAction: Function0Impl5? = null
    /**
     * Wrapper handed to titleText; pastes a clipboard code into the phone field.
     */
    @JvmField
    var pasteSmsCodeAction: Function0Impl6? = null
    /**
     * Holds one bit per tracked input. Bits 0 to 38 match the local slots in onFieldChange (slot n
     * is 1 shl n), bit 39 (0x8000000000) marks a new view model, and bit 40 (0x10000000000) marks
     * a full invalidation. The -1 start value is overwritten by invalidateAll at the end of init,
     * so the first pass runs with only bit 40 set.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    // view holders
    @JvmField
    val phoneLoadingLayout: RelativeLayout
    /**
     * Its visibility follows phoneProgressVisibility (slot 29) and is set apart from
     * phoneLoadingLayout, which follows slot 31.
     */
    @JvmField
    val phoneProgress: ProgressBar
    /**
     * Its visibility follows phonePasteVisibility (slot 0).
     */
    @JvmField
    val phonePasteLayout: RelativeLayout
    /**
     * Its visibility follows tfaLoadingVisibility (slot 17).
     */
    @JvmField
    val tfaLoadingLayout: RelativeLayout
    /**
     * Its visibility follows tfaProgressVisibility (slot 38).
     */
    @JvmField
    val tfaProgress: ProgressBar
    /**
     * Its visibility follows tfaPasteVisibility (slot 2).
     */
    @JvmField
    val tfaPasteLayout: RelativeLayout
    /**
     * Its visibility follows emailLoadingVisibility (slot 9).
     */
    @JvmField
    val emailLoadingLayout: RelativeLayout
    /**
     * Its visibility follows emailProgressVisibility (slot 21).
     */
    @JvmField
    val emailProgress: ProgressBar
    /**
     * Its visibility follows emailPasteVisibility (slot 35).
     */
    @JvmField
    val emailPasteLayout: RelativeLayout

    // Callback ids: email input 2-4, phone input 5-7, TFA input 8-10
    @JvmField
    val tfaDeletedListener: OnEditDeletedListener
    /**
     * Id 9: each text change is copied into the model's tfaCode observable.
     */
    @JvmField
    val tfaTextListener: OnEditTextChangedListener
    /**
     * Id 2: on deletion, stores the email value and raises emailRightStatus.
     */
    @JvmField
    val emailDeletedListener: OnEditDeletedListener
    /**
     * Id 6: on completion, stores the finished phone code in phoneCodeValue.
     */
    @JvmField
    val smsCompleteListener: OnEditCompleteListener
    /**
     * Id 1 is the only click source, which is why onViewClicked ignores sourceId.
     */
    @JvmField
    val backClickListener: OnClickListener
    /**
     * Id 7: each text change is copied into the model's phoneCode observable.
     */
    @JvmField
    val smsTextListener: OnEditTextChangedListener
    /**
     * Id 4: on completion, stores the finished email code in emailCodeValue.
     */
    @JvmField
    val emailCompleteListener: OnEditCompleteListener
    /**
     * Id 5: on deletion, stores the phone value and raises phoneRightStatus.
     */
    @JvmField
    val smsDeletedListener: OnEditDeletedListener
    /**
     * Id 10: on completion, stores the finished TFA code in tfaCodeValue.
     */
    @JvmField
    val tfaCompleteListener: OnEditCompleteListener
    /**
     * Id 3: each text change is copied into the model's emailCode observable.
     */
    @JvmField
    val emailTextListener: OnEditTextChangedListener

    /**
     * Runs after the base class has stored its views. It clears each view's lookup tag, takes the
     * nine views the base class does not hold out of the mapped array, attaches this binding to
     * the root, creates the callback objects and finally invalidates everything.
     */
    init {
        amountText.tag = null
        titleText.tag = null
        noteText.tag = null
        feeText.tag = null
        addressText.tag = null
        bottomLayout.tag = null
        topLayout.tag = null
        rowLayout1.tag = null
        rowLayout2.tag = null
        rowLayout3.tag = null
        rowLayout4.tag = null
        (bindings[0] as LinearLayout).tag = null
        // Indices 17 to 19, 26 to 28 and 7 to 9 are kept as fields here because the base
        // constructor receives no reference to them.
        phoneLoadingLayout = bindings[17] as RelativeLayout
        phoneLoadingLayout.tag = null
        phoneProgress = bindings[18] as ProgressBar
        phoneProgress.tag = null
        phonePasteLayout = bindings[19] as RelativeLayout
        phonePasteLayout.tag = null
        tfaLoadingLayout = bindings[26] as RelativeLayout
        tfaLoadingLayout.tag = null
        tfaProgress = bindings[27] as ProgressBar
        tfaProgress.tag = null
        tfaPasteLayout = bindings[28] as RelativeLayout
        tfaPasteLayout.tag = null
        emailLoadingLayout = bindings[7] as RelativeLayout
        emailLoadingLayout.tag = null
        emailProgress = bindings[8] as ProgressBar
        emailProgress.tag = null
        emailPasteLayout = bindings[9] as RelativeLayout
        emailPasteLayout.tag = null
        scrollView.tag = null
        navigationBar.tag = null
        codeInput1.tag = null
        label1.tag = null
        hint1.tag = null
        hint2.tag = null
        codeInput2.tag = null
        label2.tag = null
        hint3.tag = null
        codeInput3.tag = null
        hint4.tag = null
        // Stores this binding on the root view so the data binding runtime can find it from the
        // view later.
        setRootTag(root)
        // The number given to each listener comes back as sourceId in the matching callback. If an
        // id here changes without the matching when branch changing too, that input is silently
        // dropped.
        tfaDeletedListener = OnEditDeletedListener(this, 8)
        tfaTextListener = OnEditTextChangedListener(this, 9)
        emailDeletedListener = OnEditDeletedListener(this, 2)
        smsCompleteListener = OnEditCompleteListener(this, 6)
        backClickListener = OnClickListener(this, 1)
        smsTextListener = OnEditTextChangedListener(this, 7)
        emailCompleteListener = OnEditCompleteListener(this, 4)
        smsDeletedListener = OnEditDeletedListener(this, 5)
        tfaCompleteListener = OnEditCompleteListener(this, 10)
        emailTextListener = OnEditTextChangedListener(this, 3)
        // Called last so that every listener field is assigned before the first pass installs them
        // under bit 40.
        invalidateAll()
    }

    /**
     * Called by the data binding runtime when an observable registered through updateRegistration
     * reports a change. localFieldId is the slot number passed to updateRegistration in
     * executeBindings, so the numbers here and there must stay in step. Returning true asks for a
     * rebind; ids outside 0 to 38 fall through and are ignored.
     */
    override fun onFieldChange(localFieldId: Int, dataBindingObservable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPhonePasteVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            1 -> return onChangeViewModelPhoneRightStatus(dataBindingObservable as ObservableField<*>?, fieldId)
            2 -> return onChangeViewModelTfaPasteVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            3 -> return onChangeViewModelTfaCodeText(dataBindingObservable as ObservableField<*>?, fieldId)
            4 -> return onChangeViewModelPhoneSendEnabled(dataBindingObservable as ObservableField<*>?, fieldId)
            5 -> return onChangeViewModelEmailPasteText(dataBindingObservable as ObservableField<*>?, fieldId)
            6 -> return onChangeViewModelPhoneEnabled(dataBindingObservable as ObservableField<*>?, fieldId)
            7 -> return onChangeViewModelTfaTitle(dataBindingObservable as ObservableField<*>?, fieldId)
            8 -> return onChangeViewModelTfaLayoutVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            9 -> return onChangeViewModelEmailLoadingVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            10 -> return onChangeViewModelPhoneLayoutVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            11 -> return onChangeViewModelTfaRenderEffect(dataBindingObservable as ObservableField<*>?, fieldId)
            12 -> return onChangeViewModelPhoneRenderEffect(dataBindingObservable as ObservableField<*>?, fieldId)
            13 -> return onChangeViewModelPhoneRightVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            14 -> return onChangeViewModelPhoneCodeText(dataBindingObservable as ObservableField<*>?, fieldId)
            15 -> return onChangeViewModelTfaPasteText(dataBindingObservable as ObservableField<*>?, fieldId)
            16 -> return onChangeViewModelEmailRightStatus(dataBindingObservable as ObservableField<*>?, fieldId)
            17 -> return onChangeViewModelTfaLoadingVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            18 -> return onChangeViewModelEmailRightVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            19 -> return onChangeViewModelEmailLayoutVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            20 -> return onChangeViewModelEmailSendText(dataBindingObservable as ObservableField<*>?, fieldId)
            21 -> return onChangeViewModelEmailProgressVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            22 -> return onChangeViewModelTfaEnabled(dataBindingObservable as ObservableField<*>?, fieldId)
            23 -> return onChangeViewModelEmailEnabled(dataBindingObservable as ObservableField<*>?, fieldId)
            24 -> return onChangeViewModelSwitchMethodVisible(dataBindingObservable as ObservableField<*>?, fieldId)
            25 -> return onChangeViewModelEmailCodeText(dataBindingObservable as ObservableField<*>?, fieldId)
            26 -> return onChangeViewModelEmailSendEnabled(dataBindingObservable as ObservableField<*>?, fieldId)
            27 -> return onChangeViewModelEmailRenderEffect(dataBindingObservable as ObservableField<*>?, fieldId)
            28 -> return onChangeViewModelPhoneSendText(dataBindingObservable as ObservableField<*>?, fieldId)
            29 -> return onChangeViewModelPhoneProgressVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            30 -> return onChangeViewModelScrollable(dataBindingObservable as ObservableField<*>?, fieldId)
            31 -> return onChangeViewModelPhoneLoadingVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            32 -> return onChangeViewModelPhonePasteText(dataBindingObservable as ObservableField<*>?, fieldId)
            33 -> return onChangeViewModelPhoneTitle(dataBindingObservable as ObservableField<*>?, fieldId)
            34 -> return onChangeViewModelTfaRightVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            35 -> return onChangeViewModelEmailPasteVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
            36 -> return onChangeViewModelEmailTitle(dataBindingObservable as ObservableField<*>?, fieldId)
            37 -> return onChangeViewModelTfaRightStatus(dataBindingObservable as ObservableField<*>?, fieldId)
            38 -> return onChangeViewModelTfaProgressVisibility(dataBindingObservable as ObservableField<*>?, fieldId)
        }
        // An unknown slot causes no rebind.
        return false
    }

    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value changes, counts as a
     * change; any other property id returns false. Sets bit 0x1 so the next pass re-reads
     * phonePasteVisibility for phonePasteLayout.
     */
    private fun onChangeViewModelPhonePasteVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x2 (slot 1) so the next pass re-reads phoneRightStatus and passes it to
     * codeInput2.setRightStatus.
     */
    private fun onChangeViewModelPhoneRightStatus(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x4 (slot 2); the next pass reapplies tfaPasteVisibility to tfaPasteLayout.
     */
    private fun onChangeViewModelTfaPasteVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x8 (slot 3); the next pass puts the tfaCode text into codeInput3 through
     * setContent.
     */
    private fun onChangeViewModelTfaCodeText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x10 (slot 4); the next pass sets label2's enabled state from phoneSendEnabled.
     */
    private fun onChangeViewModelPhoneSendEnabled(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x20 (slot 5); the next pass sets emailPasteText as amountText's text.
     */
    private fun onChangeViewModelEmailPasteText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x40 (slot 6); the next pass applies phoneInputEnabled to
     * codeInput2.setViewEnabled.
     */
    private fun onChangeViewModelPhoneEnabled(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x80 (slot 7); the next pass sets tfaTitle as hint4's text.
     */
    private fun onChangeViewModelTfaTitle(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x100 (slot 8); the next pass applies tfaBlockVisibility to bottomLayout.
     */
    private fun onChangeViewModelTfaLayoutVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x200 (slot 9); the next pass applies emailLoadingVisibility to emailLoadingLayout.
     */
    private fun onChangeViewModelEmailLoadingVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x400 (slot 10); the next pass applies phoneBlockVisibility to rowLayout2.
     */
    private fun onChangeViewModelPhoneLayoutVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x800 (slot 11); the next pass passes tfaRenderEffect to
     * codeInput3.setRenderEffect.
     */
    private fun onChangeViewModelTfaRenderEffect(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x1000 (slot 12); the next pass passes phoneRenderEffect to
     * codeInput2.setRenderEffect.
     */
    private fun onChangeViewModelPhoneRenderEffect(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x2000 (slot 13); the next pass applies phoneLabelVisibility to rowLayout3.
     */
    private fun onChangeViewModelPhoneRightVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x4000 (slot 14); the next pass puts the phoneCode text into codeInput2 through
     * setContent.
     */
    private fun onChangeViewModelPhoneCodeText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x8000 (slot 15); the next pass sets tfaPasteText as feeText's text.
     */
    private fun onChangeViewModelTfaPasteText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x10000 (slot 16); the next pass passes emailRightStatus to
     * codeInput1.setRightStatus.
     */
    private fun onChangeViewModelEmailRightStatus(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x20000 (slot 17); the next pass applies tfaLoadingVisibility to tfaLoadingLayout.
     */
    private fun onChangeViewModelTfaLoadingVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x40000 (slot 18); the next pass applies emailLabelVisibility to rowLayout1.
     */
    private fun onChangeViewModelEmailRightVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x80000 (slot 19); the next pass applies emailBlockVisibility to topLayout.
     */
    private fun onChangeViewModelEmailLayoutVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x100000 (slot 20); the next pass sets emailSendText as hint1's text.
     */
    private fun onChangeViewModelEmailSendText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x200000 (slot 21); the next pass applies emailProgressVisibility to emailProgress.
     */
    private fun onChangeViewModelEmailProgressVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x400000 (slot 22); the next pass applies tfaInputEnabled to
     * codeInput3.setViewEnabled.
     */
    private fun onChangeViewModelTfaEnabled(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x800000 (slot 23); the next pass applies emailInputEnabled to
     * codeInput1.setViewEnabled.
     */
    private fun onChangeViewModelEmailEnabled(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x1000000 (slot 24); the next pass passes switchMethodVisible to
     * addressText.setVisible.
     */
    private fun onChangeViewModelSwitchMethodVisible(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x2000000 (slot 25); the next pass puts the emailCode text into codeInput1 through
     * setContent.
     */
    private fun onChangeViewModelEmailCodeText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x4000000 (slot 26); the next pass sets hint1's enabled state from
     * emailSendEnabled.
     */
    private fun onChangeViewModelEmailSendEnabled(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x8000000 (slot 27); the next pass passes emailRenderEffect to
     * codeInput1.setRenderEffect.
     */
    private fun onChangeViewModelEmailRenderEffect(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x10000000 (slot 28); the next pass sets phoneSendText as label2's text.
     */
    private fun onChangeViewModelPhoneSendText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x20000000 (slot 29); the next pass applies phoneProgressVisibility to
     * phoneProgress.
     */
    private fun onChangeViewModelPhoneProgressVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x40000000 (slot 30); the next pass passes scrollable to the scroll view adapter.
     */
    private fun onChangeViewModelScrollable(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x80000000 (slot 31), written as a Long so bit 31 does not turn into a negative
     * Int; the next pass applies phoneLoadingVisibility to phoneLoadingLayout.
     */
    private fun onChangeViewModelPhoneLoadingVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x100000000 (slot 32); the next pass sets phonePasteText as titleText's text.
     */
    private fun onChangeViewModelPhonePasteText(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x200000000 (slot 33); the next pass re-reads the model's phoneHint and shows it on
     * hint3.
     */
    private fun onChangeViewModelPhoneTitle(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x400000000 (slot 34); the next pass applies tfaLabelVisibility to rowLayout4.
     */
    private fun onChangeViewModelTfaRightVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x800000000 (slot 35); the next pass applies emailPasteVisibility to
     * emailPasteLayout.
     */
    private fun onChangeViewModelEmailPasteVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x1000000000 (slot 36); the next pass re-reads the model's emailHint and shows it
     * on hint2.
     */
    private fun onChangeViewModelEmailTitle(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x2000000000 (slot 37); the next pass passes tfaRightStatus to
     * codeInput3.setRightStatus.
     */
    private fun onChangeViewModelTfaRightStatus(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x4000000000 (slot 38); the next pass applies tfaProgressVisibility to tfaProgress.
     */
    private fun onChangeViewModelTfaProgressVisibility(field: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000000L
            }
            return true
        }
        return false
    }

    /**
     * Swaps the model and sets bit 39, which every field mask in executeBindings includes. As a
     * result, all 39 fields are re-read and re-registered against the new model and the click
     * wrappers are repointed. With a null model, every view receives default values and null click
     * handlers. Observers of this binding are then notified with property id 9, and requestRebind
     * schedules the pass.
     */
    override fun setViewModel(viewModel: VerifyForWithdrawModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000000000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    // Back button on the navigation bar
    override fun onViewClicked(sourceId: Int, callbackArg: View?) {
        // With no model the click does nothing. Otherwise, SubscriptionHelper.cancel swaps each
        // countdown reference to RxJava's cancelled marker and cancels the subscription it held,
        // so neither countdown keeps delivering after backInvoke runs; a repeated cancel does
        // nothing further.
        val viewModel = mViewModel
        if (viewModel != null) {
            val emailSubscriber = viewModel.emailCountdownSubscriber
            if (emailSubscriber != null) {
                SubscriptionHelper.cancel(emailSubscriber)
            }
            val phoneSubscriber = viewModel.phoneCountdownSubscriber
            if (phoneSubscriber != null) {
                SubscriptionHelper.cancel(phoneSubscriber)
            }
            viewModel.backInvoke.invoke()
        }
    }

    /**
     * Mirrors every keystroke into the model's observable code field. Because executeBindings
     * registered that field, the set call comes back through onFieldChange and schedules a rebind
     * that hands the same text to setContent. Unknown ids and a null model are ignored.
     */
    override fun onEditTextChangedEvent(sourceId: Int, callbackArg: String?) {
        when (sourceId) {
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.emailCode.set(callbackArg)
                }
            }
            7 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.phoneCode.set(callbackArg)
                }
            }
            9 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.tfaCode.set(callbackArg)
                }
            }
        }
    }

    /**
     * Stores the finished code in the plain value property that Function0Impl1 checks, not in the
     * observable. A null argument becomes an empty string, which the submit check then treats as
     * missing.
     */
    override fun onEditCompleteEvent(sourceId: Int, callbackArg: String?) {
        when (sourceId) {
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.emailCodeValue = callbackArg ?: ""
                }
            }
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.phoneCodeValue = callbackArg ?: ""
                }
            }
            10 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.tfaCodeValue = callbackArg ?: ""
                }
            }
        }
    }

    /**
     * Unlike completion, deletion stores the raw argument without the empty-string fallback, so a
     * null stays null. Setting the right-status field to true comes back through its slot (16, 1
     * or 37) and calls setRightStatus(true) on the same input.
     */
    override fun onEditDeletedEvent(sourceId: Int, callbackArg: String?) {
        when (sourceId) {
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.emailCodeValue = callbackArg
                    viewModel.emailRightStatus.set(true)
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.phoneCodeValue = callbackArg
                    viewModel.phoneRightStatus.set(true)
                }
            }
            8 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.tfaCodeValue = callbackArg
                    viewModel.tfaRightStatus.set(true)
                }
            }
        }
    }

    /**
     * Applies pending changes to the views. The dirty bits are copied and cleared inside the lock
     * before any work, so a change that arrives during the pass sets fresh bits and triggers
     * another pass rather than being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The model is read once, and everything below uses this local, so one pass never mixes
        // two models.
        val viewModel = mViewModel
        // Locals start as null, false or 0. They keep these defaults when the model is null or
        // their bit is clear. Only the read blocks whose mask matches assign them, and only the
        // view updates with the same mask use them.
        var viewModelSwitchMethod: Function0Impl? = null
        var viewModelSubmit: Function0Impl1? = null
        var viewModelSendSmsCode: Function0Impl2? = null
        var viewModelHelp: Function0Impl3? = null
        var viewModelPasteTfaCode: Function0Impl4? = null
        var viewModelPasteEmailCode: Function0Impl5? = null
        var viewModelPasteSmsCode: Function0Impl6? = null
        var viewModelSendEmailCode: Function0Impl7? = null
        var phonePasteVisibilityValue = 0
        var phoneRightStatusValue = false
        var tfaPasteVisibilityValue = 0
        var tfaCodeTextValue: String? = null
        var phoneSendEnabledValue = false
        var emailPasteTextValue: String? = null
        var phoneEnabledValue = false
        var tfaTitleValue: String? = null
        var tfaLayoutVisibilityValue = 0
        var emailLoadingVisibilityValue = 0
        var phoneLayoutVisibilityValue = 0
        var tfaRenderEffectValue: Any? = null
        var phoneRenderEffectValue: Any? = null
        var phoneRightVisibilityValue = 0
        var phoneCodeTextValue: String? = null
        var tfaPasteTextValue: String? = null
        var emailRightStatusValue = false
        var tfaLoadingVisibilityValue = 0
        var emailRightVisibilityValue = 0
        var emailLayoutVisibilityValue = 0
        var emailSendTextValue: String? = null
        var emailProgressVisibilityValue = 0
        var tfaEnabledValue = false
        var emailEnabledValue = false
        var switchMethodVisibleValue: Boolean? = null
        var emailCodeTextValue: String? = null
        var emailSendEnabledValue = false
        var emailRenderEffectValue: Any? = null
        var phoneSendTextValue: String? = null
        var phoneProgressVisibilityValue = 0
        var scrollableValue: Boolean? = null
        var phoneLoadingVisibilityValue = 0
        var phonePasteTextValue: String? = null
        var phoneTitleValue: String? = null
        var tfaRightVisibilityValue = 0
        var emailPasteVisibilityValue = 0
        var emailTitleValue: String? = null
        var tfaRightStatusValue = false
        var tfaProgressVisibilityValue = 0
        // 0x1ffffffffff covers bits 0 to 40, every bit this class sets, so all reads are skipped
        // when nothing is dirty.
        if ((dirtyFlags and 0x1ffffffffffL) != 0L) {
            // The click wrappers depend only on the model itself, so they are refreshed just for
            // bit 39 or 40 and only when a model exists. Otherwise their locals stay null.
            if ((dirtyFlags and 0x18000000000L) != 0L && viewModel != null) {
                // The elvis with also creates the wrapper on the first pass and stores it; later
                // passes reuse it and only reassign value.
                viewModelSwitchMethod = switchMethodAction ?: Function0Impl().also { switchMethodAction = it }
                viewModelSwitchMethod.value = viewModel
                viewModelSubmit = submitAction ?: Function0Impl1().also { submitAction = it }
                viewModelSubmit.value = viewModel
                viewModelSendSmsCode = sendSmsCodeAction ?: Function0Impl2().also { sendSmsCodeAction = it }
                viewModelSendSmsCode.value = viewModel
                viewModelHelp = helpAction ?: Function0Impl3().also { helpAction = it }
                viewModelHelp.value = viewModel
                viewModelPasteTfaCode = pasteTfaCodeAction ?: Function0Impl4().also { pasteTfaCodeAction = it }
                viewModelPasteTfaCode.value = viewModel
                viewModelPasteEmailCode = pasteEmailCodeAction ?: Function0Impl5().also { pasteEmailCodeAction = it }
                viewModelPasteEmailCode.value = viewModel
                viewModelPasteSmsCode = pasteSmsCodeAction ?: Function0Impl6().also { pasteSmsCodeAction = it }
                viewModelPasteSmsCode.value = viewModel
                viewModelSendEmailCode = sendEmailCodeAction ?: Function0Impl7().also { sendEmailCodeAction = it }
                viewModelSendEmailCode.value = viewModel
            }
            // Each field mask is its slot bit plus 0x18000000000 (bits 39 and 40). Example: a
            // change to phonePasteVisibility sets 0x1, and 0x18000000001 and 0x1 is nonzero, so
            // this block runs. After setViewModel the flags hold 0x8000000000, which matches as
            // well.
            if ((dirtyFlags and 0x18000000001L) != 0L) {
                val field = viewModel?.phonePasteVisibility
                // updateRegistration moves the slot 0 listener to the current field, or drops it
                // when the field is null, so later changes arrive as onFieldChange(0, ...).
                updateRegistration(0, field)
                // safeUnbox turns a null field or null content into 0, which as a visibility value
                // equals View.VISIBLE.
                phonePasteVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000002L) != 0L) {
                val field = viewModel?.phoneRightStatus
                updateRegistration(1, field)
                // safeUnbox maps a null Boolean to false.
                phoneRightStatusValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000004L) != 0L) {
                val field = viewModel?.tfaPasteVisibility
                updateRegistration(2, field)
                tfaPasteVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000008L) != 0L) {
                val field = viewModel?.tfaCode
                updateRegistration(3, field)
                // String values are passed on as they are, null included.
                tfaCodeTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18000000010L) != 0L) {
                val field = viewModel?.phoneSendEnabled
                updateRegistration(4, field)
                phoneSendEnabledValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000020L) != 0L) {
                val field = viewModel?.emailPasteText
                updateRegistration(5, field)
                emailPasteTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18000000040L) != 0L) {
                val field = viewModel?.phoneInputEnabled
                updateRegistration(6, field)
                phoneEnabledValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000080L) != 0L) {
                val field = viewModel?.tfaTitle
                updateRegistration(7, field)
                tfaTitleValue = field?.get()
            }
            if ((dirtyFlags and 0x18000000100L) != 0L) {
                val field = viewModel?.tfaBlockVisibility
                updateRegistration(8, field)
                tfaLayoutVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000200L) != 0L) {
                val field = viewModel?.emailLoadingVisibility
                updateRegistration(9, field)
                emailLoadingVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000400L) != 0L) {
                val field = viewModel?.phoneBlockVisibility
                updateRegistration(10, field)
                phoneLayoutVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000000800L) != 0L) {
                val field = viewModel?.tfaRenderEffect
                updateRegistration(11, field)
                tfaRenderEffectValue = field?.get()
            }
            if ((dirtyFlags and 0x18000001000L) != 0L) {
                val field = viewModel?.phoneRenderEffect
                updateRegistration(12, field)
                phoneRenderEffectValue = field?.get()
            }
            if ((dirtyFlags and 0x18000002000L) != 0L) {
                val field = viewModel?.phoneLabelVisibility
                updateRegistration(13, field)
                phoneRightVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000004000L) != 0L) {
                val field = viewModel?.phoneCode
                updateRegistration(14, field)
                phoneCodeTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18000008000L) != 0L) {
                val field = viewModel?.tfaPasteText
                updateRegistration(15, field)
                tfaPasteTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18000010000L) != 0L) {
                val field = viewModel?.emailRightStatus
                updateRegistration(16, field)
                emailRightStatusValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000020000L) != 0L) {
                val field = viewModel?.tfaLoadingVisibility
                updateRegistration(17, field)
                tfaLoadingVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000040000L) != 0L) {
                val field = viewModel?.emailLabelVisibility
                updateRegistration(18, field)
                emailRightVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000080000L) != 0L) {
                val field = viewModel?.emailBlockVisibility
                updateRegistration(19, field)
                emailLayoutVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000100000L) != 0L) {
                val field = viewModel?.emailSendText
                updateRegistration(20, field)
                emailSendTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18000200000L) != 0L) {
                val field = viewModel?.emailProgressVisibility
                updateRegistration(21, field)
                emailProgressVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000400000L) != 0L) {
                val field = viewModel?.tfaInputEnabled
                updateRegistration(22, field)
                tfaEnabledValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18000800000L) != 0L) {
                val field = viewModel?.emailInputEnabled
                updateRegistration(23, field)
                emailEnabledValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18001000000L) != 0L) {
                val field = viewModel?.switchMethodVisible
                updateRegistration(24, field)
                // switchMethodVisible stays a nullable Boolean and goes to setVisible without
                // unboxing.
                switchMethodVisibleValue = field?.get()
            }
            if ((dirtyFlags and 0x18002000000L) != 0L) {
                val field = viewModel?.emailCode
                updateRegistration(25, field)
                emailCodeTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18004000000L) != 0L) {
                val field = viewModel?.emailSendEnabled
                updateRegistration(26, field)
                emailSendEnabledValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18008000000L) != 0L) {
                val field = viewModel?.emailRenderEffect
                updateRegistration(27, field)
                emailRenderEffectValue = field?.get()
            }
            if ((dirtyFlags and 0x18010000000L) != 0L) {
                val field = viewModel?.phoneSendText
                updateRegistration(28, field)
                phoneSendTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18020000000L) != 0L) {
                val field = viewModel?.phoneProgressVisibility
                updateRegistration(29, field)
                phoneProgressVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18040000000L) != 0L) {
                val field = viewModel?.scrollable
                updateRegistration(30, field)
                // scrollable also stays nullable for WaveSideBarBindingAdater.setScrollable.
                scrollableValue = field?.get()
            }
            if ((dirtyFlags and 0x18080000000L) != 0L) {
                val field = viewModel?.phoneLoadingVisibility
                updateRegistration(31, field)
                phoneLoadingVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18100000000L) != 0L) {
                val field = viewModel?.phonePasteText
                updateRegistration(32, field)
                phonePasteTextValue = field?.get()
            }
            if ((dirtyFlags and 0x18200000000L) != 0L) {
                val field = viewModel?.phoneHint
                updateRegistration(33, field)
                // phoneHint is stored in phoneTitleValue and ends up as hint3's text.
                phoneTitleValue = field?.get()
            }
            if ((dirtyFlags and 0x18400000000L) != 0L) {
                val field = viewModel?.tfaLabelVisibility
                updateRegistration(34, field)
                tfaRightVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x18800000000L) != 0L) {
                val field = viewModel?.emailPasteVisibility
                updateRegistration(35, field)
                emailPasteVisibilityValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x19000000000L) != 0L) {
                val field = viewModel?.emailHint
                updateRegistration(36, field)
                // emailHint is stored in emailTitleValue and ends up as hint2's text.
                emailTitleValue = field?.get()
            }
            if ((dirtyFlags and 0x1a000000000L) != 0L) {
                val field = viewModel?.tfaRightStatus
                updateRegistration(37, field)
                tfaRightStatusValue = safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x1c000000000L) != 0L) {
                val field = viewModel?.tfaProgressVisibility
                updateRegistration(38, field)
                tfaProgressVisibilityValue = safeUnbox(field?.get())
            }
        }
        // View updates start here. Each one uses the same mask as the read that produced its
        // value, so a view is touched only when its source changed or the whole binding was
        // invalidated.
        if ((dirtyFlags and 0x18000000020L) != 0L) {
            TextViewBindingAdapter.setText(amountText, emailPasteTextValue)
        }
        // Runs only for bits 39 or 40. Each debounced click gets the current wrapper, or null when
        // there is no model.
        if ((dirtyFlags and 0x18000000000L) != 0L) {
            amountText.setDebouncedClick(viewModelPasteEmailCode)
            titleText.setDebouncedClick(viewModelPasteSmsCode)
            noteText.setDebouncedClick(viewModelSubmit)
            feeText.setDebouncedClick(viewModelPasteTfaCode)
            addressText.setDebouncedClick(viewModelSwitchMethod)
            // label1 is built from two string resources and receives the help wrapper through
            // setCustomText, instead of setDebouncedClick like the other clickable texts.
            setCustomText(
                label1, label1.resources.getString(2131954871),
                label1.resources.getString(2131953474), viewModelHelp, null, null, true, null
            )
            // hint1 and label2 serve as the email and phone send buttons; their enabled state and
            // text are bound further down.
            hint1.setDebouncedClick(viewModelSendEmailCode)
            label2.setDebouncedClick(viewModelSendSmsCode)
        }
        if ((dirtyFlags and 0x18100000000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, phonePasteTextValue)
        }
        if ((dirtyFlags and 0x18000008000L) != 0L) {
            TextViewBindingAdapter.setText(feeText, tfaPasteTextValue)
        }
        if ((dirtyFlags and 0x18001000000L) != 0L) {
            // The switch-method text follows switchMethodVisible; a null value is passed through
            // as is.
            addressText.setVisible(switchMethodVisibleValue)
        }
        if ((dirtyFlags and 0x18000000100L) != 0L) {
            // bottomLayout follows tfaBlockVisibility, topLayout follows emailBlockVisibility and
            // rowLayout2 follows phoneBlockVisibility; rowLayout1, 3 and 4 follow the label
            // visibility fields.
            bottomLayout.visibility = tfaLayoutVisibilityValue
        }
        if ((dirtyFlags and 0x18000080000L) != 0L) {
            topLayout.visibility = emailLayoutVisibilityValue
        }
        if ((dirtyFlags and 0x18000040000L) != 0L) {
            rowLayout1.visibility = emailRightVisibilityValue
        }
        if ((dirtyFlags and 0x18000000400L) != 0L) {
            rowLayout2.visibility = phoneLayoutVisibilityValue
        }
        if ((dirtyFlags and 0x18000002000L) != 0L) {
            rowLayout3.visibility = phoneRightVisibilityValue
        }
        if ((dirtyFlags and 0x18400000000L) != 0L) {
            rowLayout4.visibility = tfaRightVisibilityValue
        }
        if ((dirtyFlags and 0x18080000000L) != 0L) {
            phoneLoadingLayout.visibility = phoneLoadingVisibilityValue
        }
        if ((dirtyFlags and 0x18020000000L) != 0L) {
            phoneProgress.visibility = phoneProgressVisibilityValue
        }
        if ((dirtyFlags and 0x18000000001L) != 0L) {
            phonePasteLayout.visibility = phonePasteVisibilityValue
        }
        if ((dirtyFlags and 0x18000020000L) != 0L) {
            tfaLoadingLayout.visibility = tfaLoadingVisibilityValue
        }
        if ((dirtyFlags and 0x1c000000000L) != 0L) {
            tfaProgress.visibility = tfaProgressVisibilityValue
        }
        if ((dirtyFlags and 0x18000000004L) != 0L) {
            tfaPasteLayout.visibility = tfaPasteVisibilityValue
        }
        if ((dirtyFlags and 0x18000000200L) != 0L) {
            emailLoadingLayout.visibility = emailLoadingVisibilityValue
        }
        if ((dirtyFlags and 0x18000200000L) != 0L) {
            emailProgress.visibility = emailProgressVisibilityValue
        }
        if ((dirtyFlags and 0x18800000000L) != 0L) {
            emailPasteLayout.visibility = emailPasteVisibilityValue
        }
        if ((dirtyFlags and 0x18040000000L) != 0L) {
            // Switches scrolling of scrollView from the model's scrollable field.
            WaveSideBarBindingAdater.setScrollable(scrollView, scrollableValue)
        }
        // 0x10000000000 is bit 40 alone, set only by invalidateAll. The back clicker and the nine
        // input callbacks are therefore installed on a full invalidation but not on a plain model
        // change; they read mViewModel when they fire.
        if ((dirtyFlags and 0x10000000000L) != 0L) {
            navigationBar.setBackClicker(backClickListener)
            codeInput1.setOnDeletedListener(emailDeletedListener)
            codeInput1.setOnEditTextChangedListener(emailTextListener)
            codeInput1.setOnEditCompleteListener(emailCompleteListener)
            codeInput2.setOnDeletedListener(smsDeletedListener)
            codeInput2.setOnEditCompleteListener(smsCompleteListener)
            codeInput2.setOnEditTextChangedListener(smsTextListener)
            codeInput3.setOnDeletedListener(tfaDeletedListener)
            codeInput3.setOnEditTextChangedListener(tfaTextListener)
            codeInput3.setOnEditCompleteListener(tfaCompleteListener)
        }
        if ((dirtyFlags and 0x18002000000L) != 0L) {
            // Pushes the model's email code into the input; pasted or typed codes reach the view
            // this way.
            codeInput1.setContent(emailCodeTextValue)
        }
        if ((dirtyFlags and 0x18000800000L) != 0L) {
            codeInput1.setViewEnabled(emailEnabledValue)
        }
        if ((dirtyFlags and 0x18008000000L) != 0L) {
            codeInput1.setRenderEffect(emailRenderEffectValue)
        }
        if ((dirtyFlags and 0x18000010000L) != 0L) {
            // emailRightStatus reaches the input here, including the true value set by
            // onEditDeletedEvent.
            codeInput1.setRightStatus(emailRightStatusValue)
        }
        if ((dirtyFlags and 0x18004000000L) != 0L) {
            // The email send button is enabled from emailSendEnabled.
            hint1.isEnabled = emailSendEnabledValue
        }
        if ((dirtyFlags and 0x18000100000L) != 0L) {
            TextViewBindingAdapter.setText(hint1, emailSendTextValue)
        }
        if ((dirtyFlags and 0x19000000000L) != 0L) {
            TextViewBindingAdapter.setText(hint2, emailTitleValue)
        }
        if ((dirtyFlags and 0x18000004000L) != 0L) {
            // Pushes the model's phone code into the phone input.
            codeInput2.setContent(phoneCodeTextValue)
        }
        if ((dirtyFlags and 0x18000000040L) != 0L) {
            codeInput2.setViewEnabled(phoneEnabledValue)
        }
        if ((dirtyFlags and 0x18000001000L) != 0L) {
            codeInput2.setRenderEffect(phoneRenderEffectValue)
        }
        if ((dirtyFlags and 0x18000000002L) != 0L) {
            codeInput2.setRightStatus(phoneRightStatusValue)
        }
        if ((dirtyFlags and 0x18000000010L) != 0L) {
            // The phone send button is enabled from phoneSendEnabled.
            label2.isEnabled = phoneSendEnabledValue
        }
        if ((dirtyFlags and 0x18010000000L) != 0L) {
            TextViewBindingAdapter.setText(label2, phoneSendTextValue)
        }
        if ((dirtyFlags and 0x18200000000L) != 0L) {
            TextViewBindingAdapter.setText(hint3, phoneTitleValue)
        }
        if ((dirtyFlags and 0x18000000008L) != 0L) {
            // Pushes the model's TFA code into the TFA input.
            codeInput3.setContent(tfaCodeTextValue)
        }
        if ((dirtyFlags and 0x18000400000L) != 0L) {
            codeInput3.setViewEnabled(tfaEnabledValue)
        }
        if ((dirtyFlags and 0x18000000800L) != 0L) {
            codeInput3.setRenderEffect(tfaRenderEffectValue)
        }
        // 0x1a000000000 is bit 37 (tfaRightStatus) plus bits 39 and 40.
        if ((dirtyFlags and 0x1a000000000L) != 0L) {
            codeInput3.setRightStatus(tfaRightStatusValue)
        }
        if ((dirtyFlags and 0x18000000080L) != 0L) {
            TextViewBindingAdapter.setText(hint4, tfaTitleValue)
        }
    }

    /**
     * Returns true while any bit is set, including bit 40 before the first pass. The read happens
     * under the same lock the writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags with bit 40 alone rather than OR-ing it in. Because every mask in
     * executeBindings includes bit 40, the next pass still refreshes all views and reinstalls the
     * input callbacks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000000000L
        }
        requestRebind()
    }

    // Opens the verify method switcher
    class Function0Impl : Function0<Unit> {
        /**
         * executeBindings sets this model before the wrapper reaches a view. invoke dereferences
         * it with !!, so a wrapper that was never given a model throws.
         */
        @JvmField
        var value: VerifyForWithdrawModel? = null

        /**
         * Describes the current dialog in a SwitchWithdrawVerifyMethodEvent and posts it through
         * the model's eventManager instead of changing state here. enabled comes from
         * VerifyForWithdrawModel.isPhoneBound(), target is the dialog class name, and a
         * VerifyWithdrawHandler wrapping the model travels with the event.
         */
        override fun invoke() {
            val model = value!!
            val from = model.modelClass
            val event = SwitchWithdrawVerifyMethodEvent()
            event.fromClass = from
            event.enabled = VerifyForWithdrawModel.isPhoneBound()
            event.verifyType = model.verifyType
            event.target = model.dialogClass.name
            event.viewModel = VerifyWithdrawHandler(model, 1)
            model.eventManager.postEvent(event)
        }
    }

    // Validates the entered codes and hands them to the verify callback
    class Function0Impl1 : Function0<Unit> {
        /**
         * Same contract as the other wrappers: it must be set before invoke.
         */
        @JvmField
        var value: VerifyForWithdrawModel? = null

        /**
         * Checks the completed code values, not the observable text fields, in a fixed order per
         * verifyType: TFA first, then email, then phone. The first empty value shows its error
         * through showMessage and stops. Example: EmailPhoneTFA with tfaCodeValue 123456, an empty
         * emailCodeValue and phoneCodeValue 654321 shows the email error and never reaches the
         * callback. Verify types not listed skip validation.
         */
        override fun invoke() {
            val model = value!!
            val verifyType = model.verifyType
            // The context for the string lookups comes from the model's BaseViewModelFields side.
            val context = (model as BaseViewModelFields).context
            val stringsManager = model.stringsManager
            if (verifyType == VerifyType.EmailAndTFACode) {
                if (model.tfaCodeValue.isNullOrEmpty()) {
                    model.showMessage(stringsManager.getOnlineString(context, 2131954895), NoticeTipType.ERROR)
                    return
                }
                if (model.emailCodeValue.isNullOrEmpty()) {
                    model.showMessage(stringsManager.getOnlineString(context, 2131954894), NoticeTipType.ERROR)
                    return
                }
            } else if (verifyType == VerifyType.PhoneAndTFACode) {
                if (model.tfaCodeValue.isNullOrEmpty()) {
                    model.showMessage(stringsManager.getOnlineString(context, 2131954895), NoticeTipType.ERROR)
                    return
                }
                if (model.phoneCodeValue.isNullOrEmpty()) {
                    model.showMessage(stringsManager.getOnlineString(context, 2131953778), NoticeTipType.ERROR)
                    return
                }
            } else if (verifyType == VerifyType.EmailPhoneTFA) {
                if (model.tfaCodeValue.isNullOrEmpty()) {
                    model.showMessage(stringsManager.getOnlineString(context, 2131954895), NoticeTipType.ERROR)
                    return
                }
                if (model.emailCodeValue.isNullOrEmpty()) {
                    model.showMessage(stringsManager.getOnlineString(context, 2131954894), NoticeTipType.ERROR)
                    return
                }
                if (model.phoneCodeValue.isNullOrEmpty()) {
                    model.showMessage(stringsManager.getOnlineString(context, 2131953778), NoticeTipType.ERROR)
                    return
                }
            }
            // On success, all three values are copied, even ones the current verifyType did not
            // require, and isWithdraw is set to true. The optional onVerifyCallback then receives
            // the data; with no callback, submitting has no effect.
            val dialog = model.dialog
            val bean = SupportVerifyBean(model.verifyType, false, 0)
            val data = VerifyCallbackData(dialog, bean, null)
            data.tfaCode = model.tfaCodeValue
            data.emailCode = model.emailCodeValue
            data.phoneCode = model.phoneCodeValue
            data.isWithdraw = true
            model.onVerifyCallback?.invoke(data)
        }
    }

    /**
     * Send-code action bound to label2; forwards to sendPhoneCode on the current model.
     */
    class Function0Impl2 : Function0<Unit> {
        @JvmField
        var value: VerifyForWithdrawModel? = null

        override fun invoke() {
            value!!.sendPhoneCode()
        }
    }

    /**
     * Help action passed into label1; opens a fixed web address through the model's openUrl.
     */
    class Function0Impl3 : Function0<Unit> {
        @JvmField
        var value: VerifyForWithdrawModel? = null

        override fun invoke() {
            value!!.openUrl("https://www.exchange.example/support/3/articles/991")
        }
    }

    // Pastes a 6-character clipboard text into the TFA code field
    class Function0Impl4 : Function0<Unit> {
        @JvmField
        var value: VerifyForWithdrawModel? = null

        /**
         * Accepts clipboard text only when it has exactly six characters; any other length is
         * ignored without a message. The text goes into tfaCode, and slot 3 carries it back to
         * codeInput3 through setContent. tfaCodeValue is not touched here.
         */
        override fun invoke() {
            val model = value!!
            val text = PasteUtils.getClipboardText((model as BaseViewModelFields).context)
            if (text.length > 0 && text.length == 6) {
                model.tfaCode.set(PasteUtils.getClipboardText((model as BaseViewModelFields).context))
            }
        }
    }

    // Pastes a 6-character clipboard text into the email code field
    class Function0Impl5 : Function0<Unit> {
        @JvmField
        var value: VerifyForWithdrawModel? = null

        /**
         * The six-character rule applies here too; accepted text goes into emailCode, and slot 25
         * carries it to codeInput1.
         */
        override fun invoke() {
            val model = value!!
            val text = PasteUtils.getClipboardText((model as BaseViewModelFields).context)
            if (text.length > 0 && text.length == 6) {
                model.emailCode.set(PasteUtils.getClipboardText((model as BaseViewModelFields).context))
            }
        }
    }

    // Pastes a 6-character clipboard text into the phone code field
    class Function0Impl6 : Function0<Unit> {
        @JvmField
        var value: VerifyForWithdrawModel? = null

        /**
         * The six-character rule applies here too; accepted text goes into phoneCode, and slot 14
         * carries it to codeInput2.
         */
        override fun invoke() {
            val model = value!!
            val text = PasteUtils.getClipboardText((model as BaseViewModelFields).context)
            if (text.length > 0 && text.length == 6) {
                model.phoneCode.set(PasteUtils.getClipboardText((model as BaseViewModelFields).context))
            }
        }
    }

    /**
     * Send-code action bound to hint1; calls sendEmailCode with true on the current model.
     */
    class Function0Impl7 : Function0<Unit> {
        @JvmField
        var value: VerifyForWithdrawModel? = null

        override fun invoke() {
            value!!.sendEmailCode(true)
        }
    }

    /**
     * sViewsWithIds maps view ids to the array slots 32 to 35 for views that have ids but no
     * binding expressions. mapBindings reads it in the secondary constructor, and the companion
     * init fills it before any instance can be created.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131366367, 32)
            sViewsWithIds.put(2131366372, 33)
            sViewsWithIds.put(2131366370, 34)
            sViewsWithIds.put(2131366375, 35)
        }
    }
}
