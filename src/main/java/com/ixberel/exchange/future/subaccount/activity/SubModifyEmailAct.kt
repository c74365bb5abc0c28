/*
 * Activity screen for changing a sub-account's email address. onCreate binds the layout to
 * SubAccountEmailChangeVm, hands it the SubAccountEntity passed in the launching intent, and
 * preloads any email still awaiting confirmation. onViewEvents subscribes to five event types that
 * the view model sends to this activity and forwards every received event to dispatchEvent. Those
 * subscriptions are tied to the activity lifecycle and collected in compositeDisposable. onDestroy
 * cancels the view model's countdown subscription.
 */
package com.ixberel.exchange.future.subaccount.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountEmailChangeVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivitySubChangeEmailBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

/**
 * Hilt generates the Hilt_SubModifyEmailAct base class from this annotation, which is why the
 * class extends that name and not the activity base directly.
 */
@AndroidEntryPoint
class SubModifyEmailAct : Hilt_SubModifyEmailAct() {
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySubChangeEmailBinding
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<SubAccountEmailChangeVm>()

    override fun onViewEvents() {
        // Each of the five blocks follows the same pattern. It asks eventManager for events of one
        // type flowing from SubAccountEmailChangeVm to this activity, keeps only instances of that
        // type, and binds the stream to the lifecycle. It then hands matches to dispatchEvent.
        eventManager.onEvent(SubAccountEmailChangeVm::class.java, SubModifyEmailAct::class.java, StartActivityEvent::class.java)
            .filter { StartActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is StartActivityEvent) {
                    // Both branches dispatch the event. This branch only adds a log line when
                    // something slipped past the filter, so dispatchEvent receives the event
                    // either way.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, {
                // In RxJava, an error ends the subscription. After this handler runs, later
                // StartActivityEvents are no longer delivered to this activity.
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + StartActivityEvent::class.java.name + ", error message:" + it.message + ", stack trace:")
                it.printStackTrace()
            })
            .let { compositeDisposable.add(it) }
        eventManager.onEvent(SubAccountEmailChangeVm::class.java, SubModifyEmailAct::class.java, ShowMessageUtilEvent::class.java)
            .filter { ShowMessageUtilEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is ShowMessageUtilEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, {
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name + ", error message:" + it.message + ", stack trace:")
                it.printStackTrace()
            })
            .let { compositeDisposable.add(it) }
        eventManager.onEvent(SubAccountEmailChangeVm::class.java, SubModifyEmailAct::class.java, FinishActivityEvent::class.java)
            .filter { FinishActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is FinishActivityEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, {
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name + ", error message:" + it.message + ", stack trace:")
                it.printStackTrace()
            })
            .let { compositeDisposable.add(it) }
        eventManager.onEvent(SubAccountEmailChangeVm::class.java, SubModifyEmailAct::class.java, LoadingEvent::class.java)
            .filter { LoadingEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is LoadingEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, {
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + LoadingEvent::class.java.name + ", error message:" + it.message + ", stack trace:")
                it.printStackTrace()
            })
            .let { compositeDisposable.add(it) }
        eventManager.onEvent(SubAccountEmailChangeVm::class.java, SubModifyEmailAct::class.java, VerifyCodeEvent::class.java)
            .filter { VerifyCodeEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent ->
                if (receivedEvent !is VerifyCodeEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    dispatchEvent(receivedEvent)
                } else {
                    dispatchEvent(receivedEvent)
                }
            }, {
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + VerifyCodeEvent::class.java.name + ", error message:" + it.message + ", stack trace:")
                it.printStackTrace()
            })
            .let { compositeDisposable.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_change_email)
        // The view model must be bound before its fields are filled below, so that the binding
        // observes the same instance.
        mBinding.bindViewModel(viewModel)
        // Precondition: the launching intent must carry a SubAccountEntity under the key "data".
        // If that value is missing or of another type, this cast throws and onCreate stops.
        viewModel.subAccount = intent.extras?.get("data") as SubAccountEntity
        // Logs the whole entity as JSON through Gson.
        LogUtil.log("subAccount===" + Gson().toJson(viewModel.subAccount))
        viewModel.subAccount?.let {
            // Only a non-null not_confirmed_email is copied. It is shown through the emailError
            // live value and kept as pendingEmail. When it is null, both keep whatever the view
            // model already holds.
            if (it.not_confirmed_email != null) {
                viewModel.emailError.value = it.not_confirmed_email
                viewModel.pendingEmail = it.not_confirmed_email
            }
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown subscription held by the view model when the activity is
        // destroyed. The call is skipped when countdownSubscriber is null.
        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
    }

    companion object
}
