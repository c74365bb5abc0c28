/*
 * Screen for creating a portfolio, backed by CreateProjectVm. onCreate inflates the layout,
 * attaches the view model to the binding and seeds its observable fields with default texts and
 * ranges. onViewEvents subscribes to five event types keyed to CreateProjectVm and this activity.
 * Each stream goes to a small consumer class that calls back into this activity's dispatchEvent.
 * Every subscription is also passed through mObservableHelper.lifecycleTransformer and kept in
 * compositeDisposable.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.HandleEvent1
import com.ixberel.exchange.baseConfig.HandleEvent3
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityPortfolioCreateBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CreateProjectVm
import com.ixberel.exchange.presentation.viewevents.CopyStatusDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetupPortfolioAct : Hilt_SetupPortfolioAct() {

    /**
     * Order matters here. The binding must exist before setContentView and before the view model
     * is assigned to it. The view model itself is created lazily, on its first read at
     * mBinding.viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPortfolioCreateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.viewModel = viewModel
        viewModel.apply {
            // Inside apply, this is the view model, so the qualified this@SetupPortfolioAct is
            // needed to pass the activity itself.
            lifecycleOwner = this@SetupPortfolioAct
            minAmountText.set(stringsManager.getOnlineString(context, R.string.copy_trading_min_amount))
            getCreatePortfolioConfig()
            leverageText.set(stringsManager.getOnlineString(context, R.string.copy_trading_leverage_range))
            // Form defaults: seekValueText starts at "5", and the profit share range runs from 0f
            // to 99f.
            seekValueText.set("5")
            minProfitShare.set(0f)
            maxProfitShare.set(99f)
        }

        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Five subscriptions share one shape and differ only in the event class. observeEvent is keyed
     * by sender class, this activity's class and event type. HandleEvent1 filters the stream, and
     * the lifecycle transformer is applied. The type's consumer forwards each event to
     * dispatchEvent, and HandleEvent3 is the onError callback.
     */
    override fun onViewEvents() {
        // Each Disposable is held in compositeDisposable so that all of them can be disposed
        // together. A new event type needs its own block here and its own consumer class.
        compositeDisposable.add(eventManager.observeEvent(CreateProjectVm::class.java, SetupPortfolioAct::class.java, SelectItemReturnIndexPopEvent::class.java)
            .filter(HandleEvent1(this, SelectItemReturnIndexPopEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this,  null))
            .subscribe(
                SelectItemReturnIndexPopEventConsumer<SelectItemReturnIndexPopEvent>(
                    this
                ),
                HandleEvent3(SelectItemReturnIndexPopEvent::class.java)
            )
        )
compositeDisposable.add(eventManager.observeEvent(CreateProjectVm::class.java, SetupPortfolioAct::class.java, CopyStatusDialogEvent::class.java)
            .filter(HandleEvent1(this, CopyStatusDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this,  null))
            .subscribe(
                CopyStatusDialogEventConsumer<CopyStatusDialogEvent>(
                    this
                ),
                HandleEvent3(CopyStatusDialogEvent::class.java)
            )
        )
compositeDisposable.add(eventManager.observeEvent(CreateProjectVm::class.java, SetupPortfolioAct::class.java, FinishActivityEvent::class.java)
            .filter(HandleEvent1(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this,  null))
            .subscribe(
                FinishActivityEventConsumer<FinishActivityEvent>(
                    this
                ),
                HandleEvent3(FinishActivityEvent::class.java)
            )
        )
compositeDisposable.add(eventManager.observeEvent(CreateProjectVm::class.java, SetupPortfolioAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(HandleEvent1(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this,  null))
            .subscribe(
                ShowMessageUtilEventConsumer<ShowMessageUtilEvent>(
                    this
                ),
                HandleEvent3(ShowMessageUtilEvent::class.java)
            )
        )
compositeDisposable.add(eventManager.observeEvent(CreateProjectVm::class.java, SetupPortfolioAct::class.java, StartActivityEvent::class.java)
            .filter(HandleEvent1(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this,  null))
            .subscribe(
                StartActivityEventConsumer<StartActivityEvent>(
                    this
                ),
                HandleEvent3(StartActivityEvent::class.java)
            )
        )
}

    val viewModel: CreateProjectVm by viewModels<CreateProjectVm> {
        defaultViewModelProviderFactory
    }
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityPortfolioCreateBinding

    companion object {
        const val defaultMode = 0
    }

}
