/*
 * Hosts the withdrawal verification screen: it binds the act_withdraw_vs layout to a
 * WithdrawVerificationVm and turns events posted on the shared eventManager into UI actions. Most
 * subscriptions listen for events sent from WithdrawVerificationVm to this activity. The
 * PermissionEvent and OTPNoticeEvent subscriptions listen to AccessControlHandler instead. Every
 * subscription hands its event to dispatchEvent and keeps its Disposable in compositeDisposable.
 * onCreate sets up the theme, binding and view model. onResume checks the login state on each
 * return to the screen and, when the user is logged out, posts a FinishActivityEvent of the type
 * this activity also subscribes to.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.personal.ui.viewmodel.WithdrawVerificationVm
import com.ixberel.exchange.presentation.viewevents.CancelOTPDialogEvent
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.PhoneNotAddedDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.UpdatePhoneDialogEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActWithdrawVsBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_WithdrawVSAct from this annotation, and the class extends it, so field
 * injection happens before onCreate's body runs.
 */
@AndroidEntryPoint
class WithdrawVSAct : Hilt_WithdrawVSAct() {

    /**
     * Assigned in onCreate by setContentView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActWithdrawVsBinding

    /**
     * The viewModels() delegate creates the view model lazily on first access, here in onCreate.
     * It keeps the same instance across configuration changes for this activity.
     */
    private val viewModel: WithdrawVerificationVm by viewModels()

    /**
     * Each block below follows the same pipeline for one event type: observe, filter, compose,
     * subscribe, then add to compositeDisposable. observeEvent is keyed by sender class, receiver
     * class and event class, so an event posted from a different sender than the one named here is
     * not seen by that block.
     */
    override fun onViewEvents() {
        // cancel otp event
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            CancelOTPDialogEvent::class.java,
        ).filter {
            // Lets only instances of this block's event type reach the subscriber. Any other event
            // in the stream is dropped here.
            CancelOTPDialogEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            // This check can only fire if the filter above let a wrong type through. It just logs,
            // and the event is still passed to dispatchEvent.
            if (it !is CancelOTPDialogEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            // Logs the failing event class and message at debug level; the "stack trace:" text is
            // followed by printStackTrace below rather than appended to the message.
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + CancelOTPDialogEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)
        //修改资金密码二次确认
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            ChangePsdWarnConfirmDialogEvent::class.java,
        ).filter {
            ChangePsdWarnConfirmDialogEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is ChangePsdWarnConfirmDialogEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + ChangePsdWarnConfirmDialogEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // Delivers requests to open another screen that come from the view model.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java,
            WithdrawVSAct::class.java,
            StartActivityEvent::class.java,
        ).filter {
            StartActivityEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is StartActivityEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + StartActivityEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // Delivers the dialog event for adding OTP, in the same form as the blocks above.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java,
            WithdrawVSAct::class.java,
            OtpAddDialogEvent::class.java,
            ).filter {
                OtpAddDialogEvent::class.java.isInstance(it)
            }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
                    if (it !is OtpAddDialogEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(it)
            }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + OtpAddDialogEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // This is the listener in this file for FinishActivityEvent, including the one onResume
        // posts when the user is not logged in.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            FinishActivityEvent::class.java,
        ).filter {
            FinishActivityEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is FinishActivityEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // The sender here is AccessControlHandler rather than the view model, so permission
        // results posted by the view model would not match this subscription.
        eventManager.observeEvent(
            AccessControlHandler::class.java, WithdrawVSAct::class.java,
            PermissionEvent::class.java,
        ).filter {
            PermissionEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is PermissionEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager",
                "Handle Event Error!!! Event:" + PermissionEvent::class.java.name + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // Delivers the dialog event for updating the phone number.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            UpdatePhoneDialogEvent::class.java,
        ).filter {
            UpdatePhoneDialogEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is UpdatePhoneDialogEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + UpdatePhoneDialogEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // Delivers message events from the view model to dispatchEvent for display.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            ShowMessageUtilEvent::class.java,
        ).filter {
            ShowMessageUtilEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is ShowMessageUtilEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // Delivers the generic dialog event from the view model.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            CommonNewDialogEvent::class.java,
        ).filter {
            CommonNewDialogEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is CommonNewDialogEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + CommonNewDialogEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)
        // Like the PermissionEvent block, this listens to AccessControlHandler as the sender, not
        // WithdrawVerificationVm.
        eventManager.observeEvent(
            AccessControlHandler::class.java, WithdrawVSAct::class.java,
            OTPNoticeEvent::class.java,
        ).filter {
            OTPNoticeEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is OTPNoticeEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" + OTPNoticeEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // Delivers the event for single-channel verification from the view model.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            SingleChannelVerifyEvent::class.java,
        ).filter {
            SingleChannelVerifyEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is SingleChannelVerifyEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" +
                        SingleChannelVerifyEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)

        // Delivers the dialog event shown when no phone number has been added.
        eventManager.observeEvent(
            WithdrawVerificationVm::class.java, WithdrawVSAct::class.java,
            PhoneNotAddedDialogEvent::class.java,
        ).filter {
            PhoneNotAddedDialogEvent::class.java.isInstance(it)
        }.compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe({
            if (it !is PhoneNotAddedDialogEvent) {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                )
            }
            dispatchEvent(it)
        }, {
            LogUtil.d(
                "EventManager", "Handle Event Error!!! Event:" +
                        PhoneNotAddedDialogEvent::class.java.name
                        + ", error message:" + it.message + ", stack trace:"
            )
            it.printStackTrace()
        }).let(compositeDisposable::add)
    }

    /**
     * The steps must run in this order: super.onCreate first, the theme before the layout is
     * inflated, and the binding before the view model is attached to it.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        // Runs before setContentView so the colour theme is already applied when the layout is
        // inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_withdraw_vs)
        // Makes the view model available to the layout's binding expressions; mBinding must
        // already be assigned by the previous line.
        mBinding.setViewModel(viewModel)
        // Gives the view model this activity as its lifecycle owner.
        viewModel.bindLifecycle(this)
        // Applied to the root view after inflation, because the root only exists once
        // setContentView has returned.
        UIUtils.setupWindowInsets(mBinding.root)
    }
    /**
     * Because this runs on every resume, and not only on the first start, logging out on another
     * screen and coming back here also closes this one.
     */
    override fun onResume() {
        super.onResume()
        // The login check reads the user manager held by the view model's accountDataStore instead
        // of a field of the activity.
        if (!viewModel.accountDataStore.userManager.isLoggedIn) {
            // The screen is not finished directly. The event goes through the view model's
            // eventManager, tagged with the view model's vmClass and the name of its
            // activityClass, and the activity acts on it through its FinishActivityEvent
            // subscription.
            viewModel.eventManager.postEvent(
                FinishActivityEvent(viewModel.vmClass, viewModel.activityClass.name)
            )
        }
    }

}
