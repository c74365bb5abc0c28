/*
 * Hosts the phone verification screen: it inflates a data-bound layout, attaches a
 * PhoneVerificationVm to it, and seeds that view model from the launching intent. Data enters
 * through intent extras in onCreate and is pushed into the view model's observable fields, which
 * the layout reads through the binding. User-facing reactions flow the other way: the view model
 * and AccessControlHandler post events through eventManager. onViewEvents opens one filtered,
 * lifecycle-bound stream per event type and hands each event to dispatchEvent. Every subscription
 * is collected in compositeDisposable, which is shared by all twelve streams.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.personal.ui.viewmodel.PhoneVerificationVm
import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.DeletePhoneWarnEmailTFAEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ModifyPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.UnbindPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActPhoneVerifyMainBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the activity for Hilt injection, which is what lets the viewModels delegate below be used
 * with the generated Hilt_PhoneVerifyAct superclass.
 */
@AndroidEntryPoint
class PhoneVerifyAct : Hilt_PhoneVerifyAct() {
    /**
     * Assigned once in onCreate by setContentView. Reading it before that line runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActPhoneVerifyMainBinding
    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes. The same
     * instance is handed to the binding and filled from the intent in onCreate.
     */
    private val viewModel by viewModels<PhoneVerificationVm>()
    /**
     * Defaults to false when the extra is absent. onCreate overwrites it from the intent and
     * copies it into viewModel.finishAfterBind.
     */
    private var finishAfterSuccess: Boolean = false

    /**
     * Opens twelve subscriptions that all follow one template. Eleven listen for events posted by
     * PhoneVerificationVm and one for events posted by AccessControlHandler, all with this
     * activity as receiver. An event type that has no block here is not forwarded to dispatchEvent
     * by this method. Supporting a new one means copying a whole block and changing the three
     * class references, which must match each other.
     */
    override fun onViewEvents() {
        // observeEvent selects events sent from PhoneVerificationVm to PhoneVerifyAct of the given
        // type. The filter then drops anything that is not a ShowMessageUtilEvent instance.
        // compose applies the helper's lifecycle transformer for this activity, with null as its
        // second argument. Adding the subscription to compositeDisposable lets it be disposed
        // together with the other eleven.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, ShowMessageUtilEvent::class.java
                ).filter { ShowMessageUtilEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    // The is-check smart-casts the event so the typed dispatchEvent overload can
                    // be chosen. The filter above already passes only ShowMessageUtilEvent
                    // instances, so this branch is the expected path.
                    if (it is ShowMessageUtilEvent) {
                        dispatchEvent(it)
                    } else {
                        // Reached only if the isInstance filter let through an object of another
                        // type. That case is logged at error level, and the event is still
                        // dispatched afterwards rather than dropped.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    // This is the RxJava error callback. Once it runs, this stream has terminated,
                    // so later ShowMessageUtilEvents are no longer delivered through it. The
                    // failure is logged at debug level with the event class name, and the stack
                    // trace goes to standard error.
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${ShowMessageUtilEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for LoadingEvent from the view model. Its error callback likewise ends
        // only this one stream and leaves the other subscriptions running.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, LoadingEvent::class.java
                ).filter { LoadingEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is LoadingEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${LoadingEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for CommonNewDialogEvent. The type appears three times in the block
        // (observeEvent, the filter and the is-check), and all three must name the same class.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, CommonNewDialogEvent::class.java
                ).filter { CommonNewDialogEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is CommonNewDialogEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${CommonNewDialogEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for StartActivityEvent posted by the view model. The actual launch is
        // carried out by dispatchEvent, not in this block.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, StartActivityEvent::class.java
                ).filter { StartActivityEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is StartActivityEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for SingleChannelVerifyEvent, again sourced from PhoneVerificationVm and
        // bound to this activity's lifecycle.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, SingleChannelVerifyEvent::class.java
                ).filter { SingleChannelVerifyEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is SingleChannelVerifyEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${SingleChannelVerifyEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for BindPhoneVerifyEvent. The event object is forwarded unchanged to
        // dispatchEvent.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, BindPhoneVerifyEvent::class.java
                ).filter { BindPhoneVerifyEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is BindPhoneVerifyEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${BindPhoneVerifyEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for UnbindPhoneWarnConfirmDialogEvent. Only the argument layout of
        // observeEvent differs, with one argument per line.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java,
                    PhoneVerifyAct::class.java,
                    UnbindPhoneWarnConfirmDialogEvent::class.java
                ).filter { UnbindPhoneWarnConfirmDialogEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is UnbindPhoneWarnConfirmDialogEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${UnbindPhoneWarnConfirmDialogEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for FinishActivityEvent from the view model. It is forwarded to
        // dispatchEvent like the others, with no extra check here.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, FinishActivityEvent::class.java
                ).filter { FinishActivityEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is FinishActivityEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for VerifyThreeCodeEvent posted by PhoneVerificationVm.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, VerifyThreeCodeEvent::class.java
                ).filter { VerifyThreeCodeEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is VerifyThreeCodeEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${VerifyThreeCodeEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for ModifyPhoneWarnConfirmDialogEvent posted by PhoneVerificationVm.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, ModifyPhoneWarnConfirmDialogEvent::class.java
                ).filter { ModifyPhoneWarnConfirmDialogEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is ModifyPhoneWarnConfirmDialogEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${ModifyPhoneWarnConfirmDialogEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // Same template for DeletePhoneWarnEmailTFAEvent posted by PhoneVerificationVm.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    PhoneVerificationVm::class.java, PhoneVerifyAct::class.java, DeletePhoneWarnEmailTFAEvent::class.java
                ).filter { DeletePhoneWarnEmailTFAEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is DeletePhoneWarnEmailTFAEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${DeletePhoneWarnEmailTFAEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
        // This is the only block whose sender is AccessControlHandler rather than
        // PhoneVerificationVm. An OTPNoticeEvent posted by the view model would therefore not
        // match this subscription.
        compositeDisposable.add(
            eventManager
                .observeEvent(
                    AccessControlHandler::class.java, PhoneVerifyAct::class.java, OTPNoticeEvent::class.java
                ).filter { OTPNoticeEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this@PhoneVerifyAct, null)).subscribe({
                    if (it is OTPNoticeEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(it)
                    }
                }, {
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${OTPNoticeEvent::class.java.name}, error message:${it.message}, stack trace:"
                    )
                    it.printStackTrace()
                })
        )
    }

    /**
     * The order of steps matters here. The theme is applied before the layout is inflated, the
     * binding exists before the view model is attached, and the view model is attached before its
     * fields are filled. This lets the layout reflect those values once bindings are evaluated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so views inflated on the next line can pick up whatever
        // theme this call applies.
        CommonUtilsOfSystem.applyColorTheme(this)
        // Inflates act_phone_verify_main, sets it as the content view and returns the generated
        // binding that initializes mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_phone_verify_main)
        // Attaching the view model lets layout expressions observe phoneDisplay, phoneEnabled and
        // the other bound fields set below.
        mBinding.setViewModel(viewModel)

        // Both a null intent and a missing extra fall back to false.
        finishAfterSuccess = intent?.getBooleanExtra("finishAfterSuccess", false) ?: false
        // Either extra may be null. The checks below treat a null phone the same as an empty one.
        val existingPhone = intent?.getStringExtra("phoneNumber")
        val existingCode = intent?.getStringExtra("mobileCode")
        // Example: phoneNumber "5551234" with mobileCode "44" gives "+44 5551234". If mobileCode
        // is missing, orEmpty yields "+ 5551234". A null or empty phoneNumber gives "" no matter
        // what the code is.
        val formattedPhone = if (existingPhone.isNullOrEmpty()) "" else "+${existingCode.orEmpty()} ${existingPhone}"
        // The formatted string, or "" when there is no phone, is what the bound layout displays.
        viewModel.phoneDisplay.set(formattedPhone)
        // Set to true only for a non-empty phone number. Comparing with == true turns a null
        // phoneNumber into false instead of null.
        viewModel.phoneEnabled.set(existingPhone?.isNotEmpty() == true)
        // The finish flag is copied into the view model so the view model can read it later
        // without access to the intent.
        viewModel.finishAfterBind = finishAfterSuccess
        // Receives the same has-phone test as phoneEnabled, so a screen opened without an existing
        // number starts with the resend state computed for false.
        viewModel.updateResendState(existingPhone?.isNotEmpty() == true)
        // Applies window inset handling to the root view of the freshly inflated layout.
        UIUtils.setupWindowInsets(mBinding.root)
    }
}
