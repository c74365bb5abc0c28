/*
 * Shows an earn product's profit details as a list. onCreate applies the color theme, inflates the
 * layout, sets up the recycler view with the view model's adapter, hands the intent's order id to
 * the view model and starts loading. onViewEvents subscribes to finish, message and loading
 * events, each keyed by the view model class, this activity class and the event type, and forwards
 * each to dispatchEvent. Every subscription goes through the lifecycle transformer and is added to
 * compositeDisposable.
 */
package com.ixberel.exchange.future.earn.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.earn.R
import com.ixberel.exchange.earn.databinding.ActEarnProfitDetailsBinding
import com.ixberel.exchange.future.earn.viewmodel.EarnProfitDetailsViewModel
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnProfitDetailsAct : Hilt_EarnProfitDetailsAct() {
    /**
     * Created lazily by viewModels(), so it is first built when onCreate reads its adapter.
     */
    private val viewModel: EarnProfitDetailsViewModel by viewModels()
    /**
     * Assigned in onCreate before setContentView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActEarnProfitDetailsBinding

    companion object {
    }

    /**
     * The three subscriptions differ only in the event class, so a new event type needs another
     * copy of the same block.
     */
    override fun onViewEvents() {
        eventManager
            .observeEvents(EarnProfitDetailsViewModel::class.java, EarnProfitDetailsAct::class.java, FinishActivityEvent::class.java)
            .filter {
                // Narrows the stream to one event type so dispatchEvent receives only events this
                // block expects.
                FinishActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    // A mismatch is only logged; the event is still dispatched.
                    if (!(it is FinishActivityEvent)) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(it)
                },
                {
                    // Under RxJava an error ends this subscription, so later events of this type
                    // are no longer handled.
                    LogUtil.logInfo("EventManager", "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:" + it.message + ", stack trace:")
                    it.printStackTrace()
                }
            ).also {
                // Collected so the subscription is disposed together with the others.
                compositeDisposable.add(it)
            }
        eventManager
            .observeEvents(EarnProfitDetailsViewModel::class.java, EarnProfitDetailsAct::class.java, ShowMessageUtilEvent::class.java)
            .filter {
                ShowMessageUtilEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    if (!(it is ShowMessageUtilEvent)) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(it)
                },
                {
                    LogUtil.logInfo("EventManager", "Handle Event Error!!! Event:${ShowMessageUtilEvent::class.java.name}, error message:" + it.message + ", stack trace:")
                    it.printStackTrace()
                }
            ).also {
                compositeDisposable.add(it)
            }
        eventManager
            .observeEvents(EarnProfitDetailsViewModel::class.java, EarnProfitDetailsAct::class.java, LoadingEvent::class.java)
            .filter {
                LoadingEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    if (!(it is LoadingEvent)) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                    }
                    dispatchEvent(it)
                },
                {
                    LogUtil.logInfo("EventManager", "Handle Event Error!!! Event:${LoadingEvent::class.java.name}, error message:" + it.message + ", stack trace:")
                    it.printStackTrace()
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActEarnProfitDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val recyclerView = binding.recyclerView
        // One dp passed through dpToPx becomes the divider argument for the list.
        val divider = CommonUtilsOfSystem.dpToPx(this, 1f)
        // Uses the view model's adapter, so rows appear once loadProfitDetails fills that adapter.
        UIUtils.setupListFull(this, recyclerView, viewModel.adapter, divider, R.color.split_line, isLoading = false, hasLoadMore = true, hiddenEmpty = false)
        // A missing extra becomes an empty string, so productName is never null.
        val productId =intent.getStringExtra("orderId")?: ""
        val coinType =intent.getStringExtra("coinType")
        // Both the activity and productName are set before loadProfitDetails, so the load starts
        // with them in place.
        viewModel.activity = this
        viewModel.productName = productId
        viewModel.loadProfitDetails()
        binding.root.setupWindowInsets()
    }

    /**
     * Only calls super; subscriptions are released through compositeDisposable and the lifecycle
     * transformer.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
