/*
 * Shows the adjustment history list for one account. onCreate builds the layout and sets up the
 * header view model with a record icon whose action opens this same activity again. It then sets
 * up the list with load-more, copies the "account", "partnerId" and "realRank" extras into the
 * history view model, and asks it for data. onViewEvents subscribes to finish-activity and
 * start-activity events from the header view model and from this activity, and hands each one to
 * dispatchEvent. These subscriptions are tied to the lifecycle and kept in compositeDisposable.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.baseConfig.EventFilter
import com.ixberel.exchange.baseui.UIUtils as BaseUIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityAdjustHistoryBinding
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.AdjustmentHistoryVm
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

/**
 * 调整记录
 */
@AndroidEntryPoint
class AdjustmentRecordsAct : Hilt_AdjustmentRecordsAct() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAdjustHistoryBinding

    /**
     * Both view models are scoped to this activity through viewModels() and are created lazily on
     * first access.
     */
    val historyViewModel: AdjustmentHistoryVm by viewModels()
    val headerViewModel: HeaderOperationVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityAdjustHistoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.viewModel = historyViewModel

        headerViewModel.apply {
            firstVisible.set(true)
            secondVisible.set(true)
            secondLazy.value.set(R.mipmap.icon_record)
            // Starts this activity with an empty Bundle and FLAG_ACTIVITY_SINGLE_TOP, so an
            // instance already at the top of the task is reused rather than stacked. Returns true.
            onAction =
                {
                    startActivity(
                        android.content.Intent(this@AdjustmentRecordsAct, AdjustmentRecordsAct::class.java).putExtras(Bundle())
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    )
                    true
                }
            fragmentClass = AdjustmentRecordsAct::class.java
        }
        mBinding.headOperateBinding.headerOperationVm = headerViewModel
        // The 4dp item spacing is converted to pixels here, and hasLoadMore = true pairs with the
        // load-more listener set further down.
        UIUtils.setupListFull(
            this,
            mBinding.recyclerView,
            historyViewModel.adapter,
            CommonUtilsOfSystem.dpToPx(this, 4f),
            R.color.black,
            isLoading = false,
            hasLoadMore = true,
            hiddenEmpty = false,
        )

        // Each extra is copied only when its key is present, so a missing key leaves the view
        // model's current value unchanged.
        intent.extras?.let {
            if (it.containsKey("account")) {
                historyViewModel.account = it.getString("account")
            }
        }
        intent.extras?.let {
            if (it.containsKey("partnerId")) {
                historyViewModel.partnerId = it.getString("partnerId")
            }
        }
        intent.extras?.let {
            if (it.containsKey("realRank")) {
                historyViewModel.realRank = it.getString("realRank")
            }
        }
        historyViewModel.apply {
            lifecycleOwner = this@AdjustmentRecordsAct
            // The localized title and the account are joined with a space; a null account would be
            // written as the text "null".
            title.set(stringsManager.getOnlineString(context, R.string.string_adjustment_history) + " " + account)
            // Runs after the extras are copied, so account, partnerId and realRank are already set
            // when loading starts.
            getData()

            // The comparison is case-sensitive and is false for a null realRank, so only the exact
            // value "1" refreshes the adapter.
            if (realRank.equals("1", false)) {
                adapter.notifyDataSetChanged()
            }
        }

        // Each load-more request from the adapter is passed to the history view model's loadMore.
        historyViewModel.adapter.loadMoreModule.setOnLoadMoreListener { historyViewModel.loadMore() }

        BaseUIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onViewEvents() {
        // Called before the subscriptions are created, with both view models this activity uses.
        disposeViewModels(historyViewModel, headerViewModel)

        //监听ViewModel事件分发，结束Activity
        eventManager.observeEvents(
            HeaderOperationVm::class.java,
            AdjustmentRecordsAct::class.java,
            FinishActivityEvent::class.java,
        )
            .filter(EventFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(
                Consumer<Event> { receivedEvent ->
                    if (receivedEvent !is FinishActivityEvent) {
                        // A type mismatch is only logged; the event is still passed to
                        // dispatchEvent below.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    // Runs after the type check in every case, so a mismatched event is logged and
                    // still dispatched.
                    dispatchEvent(receivedEvent)
                },
                EventErrorHandler(FinishActivityEvent::class.java),
            )
            .addTo(compositeDisposable)

        //监听ViewModel事件分发，启动Activity
        eventManager.observeEvents(
            HeaderOperationVm::class.java,
            AdjustmentRecordsAct::class.java,
            StartActivityEvent::class.java,
        )
            .filter(EventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer<Event>(this, null))
            .subscribe(
                Consumer<Event> { receivedEvent ->
                    if (receivedEvent !is StartActivityEvent) {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    dispatchEvent(receivedEvent)
                },
                EventErrorHandler(StartActivityEvent::class.java),
            )
            .addTo(compositeDisposable)
    }

    companion object
}
