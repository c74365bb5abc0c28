/*
 * Hosts the security settings screen: it binds SecuritySettingsVm to the activity_safe_setting
 * layout, sets the phone row's title from the cached user profile, and queries the profile again
 * on every resume. Events also flow in the other direction. The view model posts events through
 * eventManager, and so does AccessControlHandler for two event types. onViewEvents subscribes to
 * each type addressed to this activity and passes every event to dispatchEvent. onCreate must run
 * before onResume because it assigns viewModel.lifecycleOwner, which onResume uses to observe user
 * info. A resume while logged out ends the screen by posting a FinishActivityEvent that returns
 * through the same event path.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.market.ui.viewmodle.MarketMapFunction
import com.ixberel.exchange.future.personal.ui.viewmodel.AccountErrorHandler
import com.ixberel.exchange.future.personal.ui.viewmodel.SecuritySettingsVm
import com.ixberel.exchange.presentation.viewevents.CancelOTPDialogEvent
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.UpdatePhoneDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Hilt injection depends on extending the generated Hilt_SecureSetAct base. The eventManager,
 * compositeDisposable, mObservableHelper and dispatchEvent used below are not declared in this
 * class.
 */
@AndroidEntryPoint
class SecureSetAct: Hilt_SecureSetAct() {
    /**
     * The viewModels delegate creates the instance on first access, which happens in onCreate. It
     * keeps the same instance across configuration changes through the activity's ViewModelStore.
     */
    private val viewModel by viewModels<SecuritySettingsVm>()

    /**
     * Each call names a producer class, this activity as consumer, and one event class. The post
     * in onResume shows the matching sending side: SecuritySettingsVm as producer and this class's
     * name as consumer.
     */
    override fun onViewEvents() {
        // Each of the eleven blocks uses the same template. Events for which
        // OrderDetailUtils.containsEventClass returns true are dropped. The rest are type-checked
        // and dispatched, and every subscription is added to compositeDisposable and passed
        // through lifecycleTransformer(this).
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = CancelOTPDialogEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", CancelOTPDialogEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is CancelOTPDialogEvent) {
                        // The type check only logs. It does not stop the event, so an event of the
                        // wrong class still reaches dispatchEvent on the next line.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    // All handling is delegated to dispatchEvent, which receives the event
                    // unchanged. This activity has no per-type branches of its own.
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${CancelOTPDialogEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    // In RxJava an onError ends the subscription. After an error, later
                    // CancelOTPDialogEvents are not delivered unless onViewEvents subscribes
                    // again.
                    e.printStackTrace()
                })
        )
        // This stream uses the same template for ChangePsdWarnConfirmDialogEvent, with
        // SecuritySettingsVm as producer.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = ChangePsdWarnConfirmDialogEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", ChangePsdWarnConfirmDialogEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is ChangePsdWarnConfirmDialogEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    // The event is dispatched even when the log above fired, just as in the first
                    // block.
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${ChangePsdWarnConfirmDialogEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    // An error here ends only this stream. The other ten subscriptions keep
                    // running.
                    e.printStackTrace()
                })
        )
        // This stream receives StartActivityEvent from the view model. The activity starts nothing
        // directly and leaves that to dispatchEvent.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = StartActivityEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", StartActivityEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is StartActivityEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // This stream uses the same template for OtpAddDialogEvent posted by the view model.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = OtpAddDialogEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", OtpAddDialogEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is OtpAddDialogEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${OtpAddDialogEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // This stream receives the FinishActivityEvent that onResume posts when the user is logged
        // out, so closing the screen goes through dispatchEvent rather than a direct finish()
        // call.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = FinishActivityEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", FinishActivityEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is FinishActivityEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // Unlike most streams here, this one takes SecureSetAct's PermissionEvent from
        // AccessControlHandler as the producer, not from the view model.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = AccessControlHandler::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = PermissionEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", PermissionEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is PermissionEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${PermissionEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // This stream uses the same template for UpdatePhoneDialogEvent from the view model.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = UpdatePhoneDialogEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", UpdatePhoneDialogEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is UpdatePhoneDialogEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${UpdatePhoneDialogEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // This stream uses the same template for ShowMessageUtilEvent from the view model.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = ShowMessageUtilEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", ShowMessageUtilEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is ShowMessageUtilEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${ShowMessageUtilEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // This stream uses the same template for VerifyThreeCodeEvent from the view model.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = VerifyThreeCodeEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", VerifyThreeCodeEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is VerifyThreeCodeEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${VerifyThreeCodeEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // This stream uses the same template for CommonNewDialogEvent from the view model.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = SecuritySettingsVm::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = CommonNewDialogEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", CommonNewDialogEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is CommonNewDialogEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${CommonNewDialogEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
        // This is the second stream whose producer is AccessControlHandler, here for
        // OTPNoticeEvent. It is the last of the eleven subscriptions.
        compositeDisposable.add(
            eventManager.observeEvents(
                fromClass = AccessControlHandler::class.java,
                toClass = SecureSetAct::class.java,
                eventClass = OTPNoticeEvent::class.java
            )
                .filter { !OrderDetailUtils.containsEventClass(it, "it", OTPNoticeEvent::class.java) }
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe({ event ->
                    if (event !is OTPNoticeEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                    }
                    dispatchEvent(event)
                }, { e ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:${OTPNoticeEvent::class.java.name}, error message:${e.message}, stack trace:"
                    )
                    e.printStackTrace()
                })
        )
    }

    /**
     * The binding is assigned by setContentView in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding : ActivitySafeSettingBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied after super.onCreate and before setContentView, so the layout is
        // inflated only after applyColorTheme has run.
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_safe_setting)
        // The binding must exist before the view model's fields are set below, so those changes
        // reach a bound layout.
        mBinding.bindViewModel(viewModel)
        // onResume reads this back as the owner for observing user info, so it must be assigned
        // here first.
        viewModel.lifecycleOwner = this
        val manager = viewModel.userAccountDataStore
        // This reads the cached profile value once. Nothing in onCreate updates the title later.
        // If the value is null, neither titleText nor titleColor is set here.
        val userInfo = manager.userManager.getUserProfileDataStore().userInfo.value
        userInfo?.let {

            // A null or empty mobile_no counts as no bound phone and takes the bind-phone branch.
            // Any non-empty number selects the reset-phone text and leaves titleColor untouched.
            if (!it.mobile_no.isNullOrEmpty()){
                viewModel.titleText.set(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.reset_phone_default))//更改绑定手机
            }else{
                viewModel.titleText.set(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.text_bind_phone))//绑定手机
                // Only the bind-phone case changes titleColor, to colorBlue35.
                viewModel.titleColor.set(viewModel.context.getColor(R.color.colorBlue35))
            }
        }
        // This status stream goes through the view model's observableHelper, not
        // mObservableHelper. Each emitted status goes to an AccountErrorHandler built with
        // viewModel and 3, and a stream error goes to MarketMapFunction(4).
        manager.userManager.statusSubject.compose(
            viewModel.observableHelper.lifecycleTransformer(
                this
            )
        ).subscribeBy(onError = { MarketMapFunction(4)(it) }, onNext = { AccountErrorHandler(viewModel, 3)(it) })
        // This is applied last, once mBinding.root exists.
        UIUtils.setupWindowInsets(mBinding.root)
    }



    /**
     * This runs on every return to the screen. A logout that happened elsewhere closes this
     * activity, and a logged-in user gets a new profile query each time.
     */
    override fun onResume() {
        super.onResume()
        val manager = viewModel.userAccountDataStore
        val isLoggedIn = manager.userManager.isLoggedIn
        if (!isLoggedIn) {
            val eventProducerCls = SecuritySettingsVm::class.java
            val eventConsumerCls = SecureSetAct::class.java.name
            // Instead of calling finish(), this posts an event whose producer, consumer and class
            // match the FinishActivityEvent subscription in onViewEvents.
            viewModel.eventManager.postEvent(FinishActivityEvent(eventProducerCls, eventConsumerCls))
        } else {
            // The query is started before the value is read. The reads below take whatever the
            // store holds at this moment, which may still be the previous profile.
            manager.qryUserInfo()
            val userManager = manager.userManager
            val qryUserInfoRspObj = userManager.getUserProfileDataStore().userInfo.value
            // tfaEnabled receives null when no profile is cached yet.
            viewModel.tfaEnabled.set(userManager.getUserProfileDataStore().userInfo.value?.tfa_enabled)
            // Despite its name, this holds the lifecycle owner that onCreate set to this activity.
            val context = viewModel.lifecycleOwner
            val callback = viewModel.lazyCallback
            val b1 = userManager.getUserProfileDataStore().userInfo
            // The observer comes from lazyCallback.value, so later changes to userInfo, such as a
            // completed query, reach the view model through it. If userInfo is a LiveData and the
            // same observer instance is returned on each resume, the repeated observe call with
            // the same owner adds no second observer.
            b1.observe(context, callback.value)
            // refreshSecurityItems runs here only when a profile was already cached before this
            // resume. On a first load with no value it is skipped.
            if (qryUserInfoRspObj != null) {
                viewModel.refreshSecurityItems()
            }
        }
    }

    /**
     * The companion object is declared with no members.
     */
    companion object
}
