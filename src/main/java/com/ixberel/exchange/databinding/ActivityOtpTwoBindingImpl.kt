/*
 * Binds a screen's views to an OtpStepTwoViewModle: the secret text from its secretField, a copy
 * icon, pull-to-refresh and an action button. setViewModel, invalidateAll and field-change
 * callbacks record changes as bits in mDirtyFlags under a lock, and each of them ends in
 * requestRebind. executeBindings later takes and clears those bits and applies only the parts they
 * select. Three small listener classes are created once, cached in fields, and pointed at the
 * current view model on each rebind, so the views call into that model.
 */
package com.ixberel.exchange.databinding

import com.ixberel.exchange.future.common.BaseViewModelFields
import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepTwoViewModle
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.HashMap

class ActivityOtpTwoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ActivityOtpTwoBinding(bindingComponent, root
            , bindings[0] as SmartRefreshLayout
            , bindings[3] as CustomTextView
        ) {
    /**
     * Cached listener instances. Each is created on the first rebind with a non-null view model
     * and reused afterwards; only its viewModel is replaced.
     */
    var mViewModelCopyViewsViewsOnClickAndroidDatabindingViewsFunction0: CopyListener? = null
    var mViewModelRefreshAndroidxDatabindingViewDataBindingInverseBindingListeners: RefreshListener? = null
    var mViewModelTfaActivateViewsViewsOnClickAndroidDatabindingViewsFunction0: TfaActivateListener? = null
    /**
     * Bit 0x1 marks a secretField change, 0x2 a new view model and 0x4 a full invalidate. It
     * starts with every bit set until init calls invalidateAll, which sets it to exactly 0x4.
     */
    var mDirtyFlags: Long = -1
    val mboundView1: CustomTextView
    /**
     * Copy icon, wired to CopyListener in executeBindings.
     */
    val mboundView2: ImageView

    /**
     * mapBindings fills a 16-slot array from root, using sViewsWithIds for slots 5 to 15. The
     * primary constructor then takes typed views out of that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    init {
        // Views mapped by id that this binding does not keep
        bindings[6] as RelativeLayout
        bindings[7] as ImageView
        bindings[8] as CustomTextView
        bindings[9] as ImageView
        bindings[10] as ImageView
        bindings[11] as CustomTextView
        bindings[12] as ImageView
        bindings[13] as ImageView
        bindings[14] as CustomTextView
        bindings[15] as ImageView
        bindings[5] as NavigationBarWidget
        bindings[4] as AnimatedRefreshHeader?
        mboundView1 = bindings[1] as CustomTextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        refreshLayout.setTag(null)
        actionButton.setTag(null)
        // invalidateAll here makes the first executeBindings pass bind the text and all listeners.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id leaves the flags unchanged
     * and reports no change.
     */
    private fun onChangeViewModelSecretField(
        ViewModelSecretField: ObservableField<String?>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 passes both the 0x7 and 0x6 masks, so a new model updates the text and rewires the
     * listeners. Observers hear of property id 13 before the rebind is scheduled.
     */
    override fun setViewModel(Model: OtpStepTwoViewModle?) {
        this.mViewModel = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        super.notifyPropertyChanged(13)
        super.requestRebind()
    }
    /**
     * True while any dirty bit is still waiting for executeBindings.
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
     * Replaces all pending bits with 0x4, which passes both masks in executeBindings, so the next
     * pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Local field id 0 is the id that executeBindings registers for secretField. No other id is
     * handled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSecretField(`object` as ObservableField<String?>?, fieldId)
        }
        return false
    }

    /**
     * Example: a secretField change alone leaves 0x1. 0x1 and 0x7 is nonzero, so the text is set,
     * but 0x1 and 0x6 is zero, so the listeners stay as they are.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        var androidxDatabindingObservableFieldOfString: String? = null
        var tfaActivateButtonAndroidViewViewOnClickListenerImpl: RefreshListener? = null
        var viewModelTfaActivateKotlinFunction0: TfaActivateListener? = null
        var ViewModelDirectionEvent: OtpStepTwoViewModle? = null
        var ViewModelCopyKotlinFunction0: CopyListener? = null

        // Bits are read and cleared in one locked step. A change that arrives during the pass sets
        // a bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val ViewModelStringsProvider = mViewModel
        if (dirtyFlags and 0x7L != 0L) {

            var viewModelSecretField: ObservableField<String>? = null                // viewModel.secretField

            viewModelSecretField = ViewModelStringsProvider?.secretField
            // Ties the current secretField to local id 0 so its changes reach onFieldChange. With
            // a null view model, null is registered.
            updateRegistration(0, viewModelSecretField)

            // A null view model or a null field leaves the text null.
            androidxDatabindingObservableFieldOfString = viewModelSecretField?.get()
        }
        if (dirtyFlags and 0x6L != 0L) {

// set the class variable(ViewModel) to the listener
            ViewModelDirectionEvent = ViewModelStringsProvider
            // With a null view model the three listener locals stay null, and those nulls are what
            // the views receive below.
            if (ViewModelDirectionEvent != null) {

                ViewModelCopyKotlinFunction0 = mViewModelCopyViewsViewsOnClickAndroidDatabindingViewsFunction0
// init the listener if null
                if (ViewModelCopyKotlinFunction0 == null) {
                    ViewModelCopyKotlinFunction0 =
                        CopyListener()
// set the new listener
                    mViewModelCopyViewsViewsOnClickAndroidDatabindingViewsFunction0 =
                        ViewModelCopyKotlinFunction0
                }
// set the listener with the current view model
                ViewModelCopyKotlinFunction0.viewModel = ViewModelStringsProvider
                viewModelTfaActivateKotlinFunction0 = mViewModelTfaActivateViewsViewsOnClickAndroidDatabindingViewsFunction0
// init the listener if null
                if (viewModelTfaActivateKotlinFunction0 == null) {
                    viewModelTfaActivateKotlinFunction0 =
                        TfaActivateListener()
// set the new listener
                    mViewModelTfaActivateViewsViewsOnClickAndroidDatabindingViewsFunction0 =
                        viewModelTfaActivateKotlinFunction0
                }
// set the listener with the current view model
                viewModelTfaActivateKotlinFunction0.viewModel = ViewModelStringsProvider
                val AndroidxDatabindingViewDataBindingInverseBindingListener =
                    mViewModelRefreshAndroidxDatabindingViewDataBindingInverseBindingListeners
// init the listener if null
                if (AndroidxDatabindingViewDataBindingInverseBindingListener == null) {
                    tfaActivateButtonAndroidViewViewOnClickListenerImpl =
                        RefreshListener()
// set the new listener
                    mViewModelRefreshAndroidxDatabindingViewDataBindingInverseBindingListeners =
                        tfaActivateButtonAndroidViewViewOnClickListenerImpl
                } else {
                    tfaActivateButtonAndroidViewViewOnClickListenerImpl =
                        AndroidxDatabindingViewDataBindingInverseBindingListener
                }
// set the listener with the current view model
                tfaActivateButtonAndroidViewViewOnClickListenerImpl?.viewModel =
                    ViewModelStringsProvider
            }
        }
        if (dirtyFlags and 0x7L != 0L) {

            // Runs for any dirty bit, so a secretField change alone updates only this view.
            TextViewBindingAdapter.setText(mboundView1, androidxDatabindingObservableFieldOfString)
        }
        if (dirtyFlags and 0x6L != 0L) {

            // Listener wiring is redone only for a new view model or a full invalidate.
            mboundView2.setDebouncedClick(ViewModelCopyKotlinFunction0)
            RefreshBinding.setRefreshListener(refreshLayout, tfaActivateButtonAndroidViewViewOnClickListenerImpl)
            actionButton.setDebouncedClick(viewModelTfaActivateKotlinFunction0)
        }
    }
// Listener Stub Implementations
    class RefreshListener: InverseBindingListener {
        /**
         * Assigned in executeBindings before the listener reaches the refresh layout. Reading it
         * before assignment throws.
         */
        lateinit var viewModel : OtpStepTwoViewModle
        /**
         * A pull-to-refresh reloads through getData on the view model.
         */
        override fun onChange() {
            viewModel.getData()
        }
    }
    /**
     * Click handler for the copy icon. It runs against the view model last set by executeBindings.
     */
    class CopyListener : Function0<Unit> {
        lateinit var viewModel : OtpStepTwoViewModle
        override fun invoke(): Unit  {
            // Copies the secret to the clipboard and shows a confirmation
            val context = (viewModel as BaseViewModelFields).context
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The context comes from
            // casting the view model to BaseViewModelFields, which throws if the model is not one.
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            // Copies the current secretField value, possibly null, under the clip label "Label".
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", viewModel.secretField.get()))
            // The toast text is looked up through the view model's stringsManager with the
            // screen's context.
            val message = StringsManager.getOnlineString(viewModel.stringsManager, context, 2131952224, 4)
            MessageShowManager.showToast(message)
        }
    }

    /**
     * Click handler for the action button. It posts a VerifyThreeCodeEvent of type
     * BizType_TfaActivateTwo, built from the view model's ownerClass, through the view model's
     * eventManager.
     */
    class TfaActivateListener : Function0<Unit> {
        lateinit var viewModel : OtpStepTwoViewModle
        override fun invoke(): Unit  {
            // The map starts empty, so putAll adds no params. The same map instance is also handed
            // to VerifyCallbackHandler.
            val map = HashMap<String, String>()
            val type = BizType.BizType_TfaActivateTwo
            val event = VerifyThreeCodeEvent(viewModel.ownerClass, type)
            event.params.putAll(map)
            // The target is set before sendEvent so the event reaches the OTP screen.
            event.targetName = viewModel.targetActivityName
            // onResult is attached before postEvent, so the event carries its result handler when
            // it goes out.
            event.onResult = VerifyCallbackHandler(viewModel, map, event, 7)
            viewModel.eventManager.postEvent(event)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131365727, 5)
            sViewsWithIds.put(2131363947, 6)
            sViewsWithIds.put(2131365454, 7)
            sViewsWithIds.put(2131365455, 8)
            sViewsWithIds.put(2131365456, 9)
            sViewsWithIds.put(2131365457, 10)
            sViewsWithIds.put(2131365458, 11)
            sViewsWithIds.put(2131365459, 12)
            sViewsWithIds.put(2131365460, 13)
            sViewsWithIds.put(2131365461, 14)
            sViewsWithIds.put(2131365462, 15)
        }
    }
}
