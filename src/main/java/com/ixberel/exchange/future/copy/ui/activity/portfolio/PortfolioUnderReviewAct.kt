/*
 * Shows a portfolio's pending-review list, backed by PendingReviewVm. onCreate inflates and binds
 * the layout, gives the view model's adapter to the recycler view, passes the "portId" extra in as
 * leaderId, loads data, and then registers the load-more and child-click listeners. onViewEvents
 * listens for ShowMessageUtilEvent messages from the view model or this activity and dispatches
 * them for as long as the activity's lifecycle lasts.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.databinding.ActivityPortfolioPendingListBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PendingReviewListener
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PendingReviewVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortfolioUnderReviewAct : Hilt_PortfolioUnderReviewAct() {
    private lateinit var mBinding: ActivityPortfolioPendingListBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance and its adapter survive
     * configuration changes.
     */
    private val pendingReviewVm: PendingReviewVm by viewModels()
    /**
     * The subscription is bound to the lifecycle by the transformer and is also kept in
     * compositeDisposable.
     */
    override fun onViewEvents() {
        eventManager.observeEvents(
            PendingReviewVm::class.java,
            PortfolioUnderReviewAct::class.java,
            ShowMessageUtilEvent::class.java
        )
            .filter(HandleEventFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                { event ->
                    if (event is ShowMessageUtilEvent) {
                        dispatchEvent(event)
                    } else {
                        // An unexpected event type is logged but still dispatched, so both
                        // branches deliver the event.
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(event)
                    }
                },
                HandleEventErrorHandler(
                    ShowMessageUtilEvent::class.java
                )
            ).apply { compositeDisposable.add(this) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding =
            ActivityPortfolioPendingListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Layout binding expressions read their state from pendingReviewVm.
        mBinding.viewModel  = pendingReviewVm
        pendingReviewVm.apply {
            UIUtils.setupListFull(this@PortfolioUnderReviewAct, mBinding.recyclerView, adapter, 0,
                2131100083, true, true, false)
            // Becomes null if the intent has no extras or no "portId" key.
            leaderId = intent.extras?.getString("portId")
            lifecycleOwner = this@PortfolioUnderReviewAct
            // Runs only after leaderId and lifecycleOwner are assigned.
            getData()
            // Each listener gets its own PendingReviewListener instance wrapping the same view
            // model.
            adapter.loadMoreModule.setOnLoadMoreListener(PendingReviewListener(this))
            adapter.setOnItemChildClickListener(PendingReviewListener(this))
        }
        // adjust the root view for the system window insets
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object


}
