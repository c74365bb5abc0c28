/*
 * Binds a single-channel verification dialog's views to a SingleChannelVerifyViewModel and sends
 * the dialog's input events back to that model. Each of thirteen ObservableField properties of the
 * view model owns one bit of mDirtyFlags. Two more bits mark a new view model and a full
 * invalidation. onFieldChange and setViewModel set bits, and executeBindings clears them and
 * refreshes only the views those bits cover. Clicks on four views go through small Function0
 * holders that hold the current view model, while back presses and code-input events come through
 * listener objects that call into this class, which reads mViewModel when each event fires.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.generated.callback.OnEditCompleteListener
import com.ixberel.exchange.generated.callback.OnEditDeletedListener
import com.ixberel.exchange.generated.callback.OnEditTextChangedListener
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setRenderEffect
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.viewModel.SingleChannelVerifyViewModel

/**
 * Implements the four listener callback interfaces itself, so every event from the navigation bar
 * and the code input lands in onViewClicked or one of the on...Event methods below. Each of those
 * ignores the view id and acts only when a view model is set.
 */
open class DlgVerifySingleChannelBindingImpl : DlgVerifySingleChannelBinding, OnClickListener.Listener, OnEditCompleteListener.Listener, OnEditDeletedListener.Listener, OnEditTextChangedListener.Listener {

    /**
     * Created once in the constructor with ids 3, 4, 1 and 2, and attached to the views only on a
     * full invalidation (bit 0x4000). The ids come back as viewId, but no method here reads them.
     */
    val mEditTextChangedListener: OnEditTextChangedListener
    val mEditCompleteListener: OnEditCompleteListener
    val mClickListener: OnClickListener
    val mEditDeletedListener: OnEditDeletedListener
    /**
     * Taken straight from the bindings array rather than through the superclass constructor.
     * mTextViewHint (slot 2) shows titleText, mLoadingLayout (slot 6) follows nextVisibility and
     * mProgressBar (slot 7) follows retryVisibility.
     */
    val mTextViewHint: CustomTextView

    val mLoadingLayout: RelativeLayout
    val mProgressBar: ProgressBar

    /**
     * Click holders are made on the first bind that has a view model and reused on later binds,
     * where only the view model they hold is replaced.
     */
    var anonymousClass: Function0Impl? = null

    var anonymousClass1: Function0Impl1? = null

    var anonymousClass2: Function0Impl2? = null

    var anonymousClass3: Function0Impl3? = null

    /**
     * Pending changes: bits 0x1 to 0x1000 match localFieldId 0 to 12, 0x2000 marks a new view
     * model and 0x4000 a full invalidation. Any nonzero value means a rebind is pending.
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 16-slot array from the inflated root, using sViewsWithIds for views
     * found by id, and hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    /**
     * Casts fixed slots of the array to the typed views the superclass holds. The slot order must
     * match what mapBindings produced, or the casts fail at run time with ClassCastException.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[11] as CustomTextView,
        bindings[9] as CustomTextView,
        bindings[12] as CustomTextView,
        bindings[10] as RelativeLayout,
        bindings[5] as RelativeLayout,
        bindings[15] as CustomTextView,
        bindings[8] as CustomTextView,
        bindings[3] as CustomTextView,
        bindings[1] as NavigationBarWidget,
        bindings[4] as CodeInputField
    ) {
        // Clears the tags the layout used to mark these views, now that mapBindings has read them.
        this.submitText.setTag(null)
        this.titleText.setTag(null)
        this.actionText.setTag(null)
        this.firstLayout.setTag(null)
        this.secondLayout.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.mTextViewHint = (bindings[2] as CustomTextView)
        this.mTextViewHint.setTag(null)
        this.mLoadingLayout = bindings[6] as RelativeLayout
        this.mLoadingLayout.setTag(null)
        this.mProgressBar = bindings[7] as ProgressBar
        this.mProgressBar.setTag(null)
        this.descriptionText.setTag(null)
        this.hintText.setTag(null)
        this.navigationBar.setTag(null)
        this.codeInput.setTag(null)
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root)
        // listeners
        mEditTextChangedListener = OnEditTextChangedListener(this, 3)
        mEditCompleteListener = OnEditCompleteListener(this, 4)
        mClickListener = OnClickListener(this, 1)
        mEditDeletedListener = OnEditDeletedListener(this, 2)
        // Runs last so that every field, including the listeners just created, exists before the
        // first rebind is scheduled. That first pass sees only 0x4000, and every block in
        // executeBindings tests for that bit.
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x4000 rather than ORing it in. Every mask in executeBindings
     * contains that bit, so the next pass re-reads every field and re-attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen
     * here.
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
     * Called when an observable registered under localFieldId reports a change; ids 0 to 12 come
     * from the updateRegistration calls in executeBindings. The result tells whether a rebind is
     * needed, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelEmailHint(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelPasskeyHint(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelVerifyVisibility(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelNextVisibility(`object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelCodeInputEnabled(`object` as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelHintText(`object` as ObservableField<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelDescText(`object` as ObservableField<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelLoadingFlag(`object` as ObservableField<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelTitleText(`object` as ObservableField<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelRetryVisibility(`object` as ObservableField<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelSendButtonText(`object` as ObservableField<*>?, fieldId)
            }
            11 -> {
                return onChangeViewModelShowInput(`object` as ObservableField<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelSendEnabled(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-value change that ObservableField.set
     * reports, and ORs in its own bit (here 0x1). Changes pile up until the next executeBindings
     * uses them. For example, emailHint and descText both changing before a pass leave 0x41.
     */
    private fun onChangeViewModelEmailHint(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelPasskeyHint(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelVerifyVisibility(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelNextVisibility(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelCodeInputEnabled(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelHintText(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeViewModelDescText(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeViewModelLoadingFlag(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeViewModelTitleText(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeViewModelRetryVisibility(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    private fun onChangeViewModelSendButtonText(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    private fun onChangeViewModelShowInput(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    /**
     * 0x1000 is the highest field bit, so the sendEnabled masks below read 0x7000, which is 0x6000
     * plus this bit.
     */
    private fun onChangeViewModelSendEnabled(viewModel: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Sets bit 0x2000, which every field mask shares with 0x4000. Swapping the view model
     * therefore re-reads all thirteen fields and moves every registration to the new model's
     * observables. The listeners are not re-attached, because they read mViewModel when they fire.
     */
    override fun setViewModel(viewModel: SingleChannelVerifyViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }


    /**
     * Takes the pending bits, reads only the view-model fields they cover, then writes only the
     * views they cover. Example: after emailHint changes, dirtyFlags is 0x1, so only the 0x6001
     * blocks run and codeInput.setContent gets the new text while every other view stays as it is.
     */
    override fun executeBindings() {
        var viewModelTitleText: String? = null
        var viewModelEmailHint: String? = null
        var viewModelPasskeyHint: Any? = null
        var safeUnboxViewModelShowInput = false
        var viewModelSendEnabled = false
        var viewModelRetryVisibility = 0
        var viewModelVerifyVisibility = 0
        var viewModelSendButtonText: String? = null
        var viewModelLoadingFlag: Boolean? = null
        var viewModelDescText: String? = null
        var viewModelNextVisibility = 0
        var viewModelCodeInputEnabled = false
        var viewModelHintText: String? = null
        var viewModelSubmitClick: Function0Impl? = null
        var viewModelSwitchVerifyClick: Function0Impl1? = null
        var viewModelSendCodeClick: Function0Impl2? = null
        var viewModelPasteClick: Function0Impl3? = null
        // Copies and zeroes the flags under the lock. A change that arrives during this pass then
        // sets a fresh bit and asks for another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = mViewModel
        // 0x7fff covers all fifteen bits.
        if (dirtyFlags and 0x7fffL != 0L) {
            if (dirtyFlags and 0x6001L != 0L) {
                val viewModelEmailHintObj = viewModel?.emailHint
                // updateRegistration links localFieldId 0 to this observable, so later changes
                // reach onFieldChange. With no view model it receives null and the old
                // registration is dropped.
                updateRegistration(0, viewModelEmailHintObj)

                viewModelEmailHint = viewModelEmailHintObj?.get()
            }
            if (dirtyFlags and 0x6002L != 0L) {
                val viewModelPasskeyHintObj = viewModel?.passkeyHint
                updateRegistration(1, viewModelPasskeyHintObj)

                if (viewModelPasskeyHintObj != null) {
                    viewModelPasskeyHint = viewModelPasskeyHintObj.get()
                }
            }
            // The holders are refreshed only when a new view model or a full invalidation is
            // pending and a view model exists. Otherwise the locals stay null and null goes to
            // setDebouncedClick.
            if (dirtyFlags and 0x6000L != 0L && viewModel != null) {
                viewModelSubmitClick = anonymousClass ?: Function0Impl().also { anonymousClass = it }
                viewModelSubmitClick.value = viewModel

                viewModelSwitchVerifyClick = anonymousClass1 ?: Function0Impl1().also { anonymousClass1 = it }
                viewModelSwitchVerifyClick.value = viewModel

                viewModelSendCodeClick = anonymousClass2 ?: Function0Impl2().also { anonymousClass2 = it }
                viewModelSendCodeClick.value = viewModel

                viewModelPasteClick = anonymousClass3 ?: Function0Impl3().also { anonymousClass3 = it }
                viewModelPasteClick.value = viewModel
            }
            if (dirtyFlags and 0x6004L != 0L) {
                val viewModelVerifyVisibilityObj = viewModel?.verifyVisibility
                updateRegistration(2, viewModelVerifyVisibilityObj)

                // safeUnbox turns a missing field or null value into 0, and for the Boolean fields
                // below into false.
                viewModelVerifyVisibility = ViewDataBinding.safeUnbox(viewModelVerifyVisibilityObj?.get())
            }
            if (dirtyFlags and 0x6008L != 0L) {
                val viewModelNextVisibilityObj = viewModel?.nextVisibility
                updateRegistration(3, viewModelNextVisibilityObj)

                viewModelNextVisibility = ViewDataBinding.safeUnbox(viewModelNextVisibilityObj?.get())
            }
            if (dirtyFlags and 0x6010L != 0L) {
                val viewModelCodeInputEnabledObj = viewModel?.codeInputEnabled
                updateRegistration(4, viewModelCodeInputEnabledObj)

                viewModelCodeInputEnabled = ViewDataBinding.safeUnbox(viewModelCodeInputEnabledObj?.get())
            }
            if (dirtyFlags and 0x6020L != 0L) {
                val viewModelHintTextObj = viewModel?.hintText
                updateRegistration(5, viewModelHintTextObj)

                if (viewModelHintTextObj != null) {
                    viewModelHintText = viewModelHintTextObj.get()
                }
            }
            if (dirtyFlags and 0x6040L != 0L) {
                val viewModelDescTextObj = viewModel?.descText
                updateRegistration(6, viewModelDescTextObj)

                if (viewModelDescTextObj != null) {
                    viewModelDescText = viewModelDescTextObj.get()
                }
            }
            if (dirtyFlags and 0x6080L != 0L) {
                val viewModelLoadingFlagObj = viewModel?.loadingFlag
                updateRegistration(7, viewModelLoadingFlagObj)

                if (viewModelLoadingFlagObj != null) {
                    viewModelLoadingFlag = viewModelLoadingFlagObj.get()
                }
            }
            if (dirtyFlags and 0x6100L != 0L) {
                val viewModelTitleTextObj = viewModel?.titleText
                updateRegistration(8, viewModelTitleTextObj)

                if (viewModelTitleTextObj != null) {
                    viewModelTitleText = viewModelTitleTextObj.get()
                }
            }
            if (dirtyFlags and 0x6200L != 0L) {
                val viewModelRetryVisibilityObj = viewModel?.retryVisibility
                updateRegistration(9, viewModelRetryVisibilityObj)

                viewModelRetryVisibility = ViewDataBinding.safeUnbox(viewModelRetryVisibilityObj?.get())
            }
            if (dirtyFlags and 0x6400L != 0L) {
                val viewModelSendButtonTextObj = viewModel?.sendButtonText
                updateRegistration(10, viewModelSendButtonTextObj)

                if (viewModelSendButtonTextObj != null) {
                    viewModelSendButtonText = viewModelSendButtonTextObj.get()
                }
            }
            if (dirtyFlags and 0x6800L != 0L) {
                val viewModelShowInputObj = viewModel?.showInput
                updateRegistration(11, viewModelShowInputObj)

                // Negated, so titleText and firstLayout get true when showInput is false or unset,
                // or when there is no view model.
                safeUnboxViewModelShowInput = !ViewDataBinding.safeUnbox(viewModelShowInputObj?.get())
            }
            if (dirtyFlags and 0x7000L != 0L) {
                val viewModelSendEnabledObj = viewModel?.sendEnabled
                updateRegistration(12, viewModelSendEnabledObj)

                viewModelSendEnabled = ViewDataBinding.safeUnbox(viewModelSendEnabledObj?.get())
            }
        }
        // titleText runs the send-code action, actionText the verify-type switch and
        // descriptionText the paste action.
        if (dirtyFlags and 0x6000L != 0L) {
            submitText.setDebouncedClick(viewModelSubmitClick)
            titleText.setDebouncedClick(viewModelSendCodeClick)
            actionText.setDebouncedClick(viewModelSwitchVerifyClick)
            descriptionText.setDebouncedClick(viewModelPasteClick)
        }
        if (dirtyFlags and 0x7000L != 0L) {
            (titleText).setEnabled(viewModelSendEnabled)
        }
        if (dirtyFlags and 0x6400L != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModelSendButtonText)
        }
        if (dirtyFlags and 0x6800L != 0L) {
            titleText.setVisible(safeUnboxViewModelShowInput)
            firstLayout.setVisible(safeUnboxViewModelShowInput)
        }
        if (dirtyFlags and 0x6080L != 0L) {
            // loadingFlag is passed boxed and is null when the field or the view model is missing.
            actionText.setVisible(viewModelLoadingFlag)
        }
        if (dirtyFlags and 0x6004L != 0L) {
            (secondLayout).setVisibility(viewModelVerifyVisibility)
        }
        if (dirtyFlags and 0x6100L != 0L) {
            TextViewBindingAdapter.setText(mTextViewHint, viewModelTitleText)
        }
        if (dirtyFlags and 0x6008L != 0L) {
            (mLoadingLayout).setVisibility(viewModelNextVisibility)
        }
        if (dirtyFlags and 0x6200L != 0L) {
            (mProgressBar).setVisibility(viewModelRetryVisibility)
        }
        if (dirtyFlags and 0x6020L != 0L) {
            TextViewBindingAdapter.setText(descriptionText, viewModelHintText)
        }
        if (dirtyFlags and 0x6040L != 0L) {
            TextViewBindingAdapter.setText(hintText, viewModelDescText)
        }
        // Only a full invalidation attaches these listeners, and they stay attached when the view
        // model is swapped.
        if (dirtyFlags and 0x4000L != 0L) {
            (navigationBar).setBackClicker(mClickListener)
            (codeInput).setOnDeletedListener(mEditDeletedListener)
            (codeInput).setOnEditTextChangedListener(mEditTextChangedListener)
            (codeInput).setOnEditCompleteListener(mEditCompleteListener)
        }
        if (dirtyFlags and 0x6001L != 0L) {
            (codeInput).setContent(viewModelEmailHint)
        }
        if (dirtyFlags and 0x6002L != 0L) {
            codeInput.setRenderEffect(viewModelPasskeyHint)
        }
        if (dirtyFlags and 0x6010L != 0L) {
            (codeInput).setRightStatus(viewModelCodeInputEnabled)
        }
    }

    /**
     * Back press from the navigation bar; does nothing without a view model.
     */
    override fun onViewClicked(viewId: Int, view: View?) {
        mViewModel?.let { it.backInvoke.invoke() }
    }

    /**
     * Every edit in the code input is written to emailHint, which this binding observes as id 0.
     * The change comes back through onFieldChange and is pushed into codeInput.setContent on the
     * next pass.
     */
    override fun onEditTextChangedEvent(viewId: Int, verifyCode: String?) {
        mViewModel?.let { it.emailHint.set(verifyCode) }
    }

    /**
     * Handles a completed entry. Example: with stored code "12345" and verifyCode "123456", the
     * new code is stored and, having six characters, goes to stepCheckCode when the current verify
     * type is enabled, or to submitVerifyCode otherwise. Repeating the stored code does nothing.
     */
    override fun onEditCompleteEvent(viewId: Int, verifyCode: String?) {
        val viewModel = mViewModel
        // only react when the entered code actually changed
        if (viewModel != null && viewModel.verifyCode != verifyCode) {
            // A null code is stored as an empty string, whose length of 0 triggers no check.
            val code = verifyCode ?: ""
            viewModel.verifyCode = code
            if (code.length == 6) {
                if (viewModel.getVerifyTypeBean().enabled) {
                    viewModel.stepCheckCode(code)
                } else viewModel.submitVerifyCode()
            }
        }
    }

    /**
     * Stores the code as given, null included, unlike onEditCompleteEvent. It re-enables input
     * through codeInputEnabled, which feeds codeInput.setRightStatus on the next pass.
     */
    override fun onEditDeletedEvent(viewId: Int, verifyCode: String?) {
        mViewModel?.let {
            it.verifyCode = verifyCode
            it.codeInputEnabled.set(true)
        }
    }

    /**
     * Each holder's value is lateinit and set in executeBindings before the holder is handed to a
     * view. Invoking a holder before that throws UninitializedPropertyAccessException.
     */
    open class Function0Impl : Function0<Unit> {
        lateinit var value: SingleChannelVerifyViewModel
        override operator fun invoke() {
            value.submitVerifyCode()
        }
    }

    /**
     * Example: with verifyList holding Email and Phone beans and Email current, the Phone bean is
     * applied. A null list, a list with no SupportVerifyBean entries, or one with only beans of
     * the current type leaves the type unchanged.
     */
    open class Function0Impl1 : Function0<Unit> {
        lateinit var value: SingleChannelVerifyViewModel
        override operator fun invoke() {
            // switch to the first supported verify type other than the current one
            val supportBean = value.verifyList?.filterIsInstance<com.ixberel.exchange.presentation.viewevents.SupportVerifyBean>()?.firstOrNull { it.verifyType != value.getVerifyTypeBean().verifyType }
            if (supportBean != null) {
                value.applyVerifyType(supportBean)
            }
        }
    }

    /**
     * Sends a code over the channel of the current verify type; any type other than Email or Phone
     * does nothing.
     */
    open class Function0Impl2 : Function0<Unit> {
        lateinit var value: SingleChannelVerifyViewModel
        override operator fun invoke() {
            if (value.getVerifyTypeBean().verifyType == VerifyType.Email) {
                value.sendEmailCode()
            } else if (value.getVerifyTypeBean().verifyType == VerifyType.Phone) {
                value.sendPhoneCode()
            }
        }
    }

    /**
     * Takes clipboard text only when it has exactly six characters. The text is set on emailHint,
     * so it reaches the code input through the binding rather than directly.
     */
    open class Function0Impl3 : Function0<Unit> {
        lateinit var value: SingleChannelVerifyViewModel
        override operator fun invoke() {
            val text = PasteUtils.getClipboardText(value.context)
            if (text.length > 0 && text.length == 6) {
                value.emailHint.set(text)
            }
        }
    }

    /**
     * Pairs three view ids with slots 13, 14 and 15 of the 16-slot array that mapBindings fills;
     * the ids are used as given.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363916, 13)
            sViewsWithIds.put(2131366367, 14)
            sViewsWithIds.put(2131366013, 15)
        }
    }
}
