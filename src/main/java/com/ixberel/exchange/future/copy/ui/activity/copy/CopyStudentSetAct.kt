/*
 * Drives the student copy settings screen: onCreate binds the layout to StudentCopySettingsVm,
 * hands it the "PortfolioId" extra and this activity as lifecycle owner, then asks for asset info
 * and a refresh with loading shown. onViewEvents opens five event subscriptions through
 * eventManager, one per event type. Each is filtered, tied to this activity's lifecycle and sent
 * to a matching CopyStudentSetActEventConsumerN, which passes the event back to this activity's
 * dispatchEvent. All five disposables go into compositeDisposable.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy

import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BaseActivity2EventErrorHandler
import com.ixberel.exchange.baseConfig.BaseActivity2EventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityStuCopySetBinding
import com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle.StudentCopySettingsVm
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject this activity and supply the default factory that the viewModels() delegate
 * below uses.
 */
@AndroidEntryPoint
class CopyStudentSetAct : Hilt_CopyStudentSetAct() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityStuCopySetBinding
    /**
     * Built lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: StudentCopySettingsVm by viewModels()

    /**
     * All five blocks follow one pattern: observeEvents keyed by the view model class, this
     * activity class and one event type, then the type filter, then the lifecycle transformer,
     * then a consumer and error handler made for that same type. Handling a new event type takes
     * another block like these plus a matching consumer class.
     */
    override fun onViewEvents() {

        // The class passed to the filter and to the error handler must match the one passed to
        // observeEvents, or the consumer's fallback branch is reached.
        val disposableEvent1 =
            this.eventManager.observeEvents(
                StudentCopySettingsVm::class.java,
                CopyStudentSetAct::class.java,
                com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent::class.java,
            )
                .filter(BaseActivity2EventFilter(this, com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    CopyStudentSetActEventConsumer1(
                        this,
                    ),
                    BaseActivity2EventErrorHandler(com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent::class.java),
                )
        // Kept so that all five subscriptions can be disposed together through one container.
        this.compositeDisposable.add(disposableEvent1)

        val disposableEvent2 =
            this.eventManager.observeEvents(
                StudentCopySettingsVm::class.java,
                CopyStudentSetAct::class.java,
                com.ixberel.exchange.presentation.viewevents.FinishActivityEvent::class.java,
            )
                .filter(BaseActivity2EventFilter(this, com.ixberel.exchange.presentation.viewevents.FinishActivityEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    CopyStudentSetActEventConsumer2(
                        this,
                    ),
                    BaseActivity2EventErrorHandler(com.ixberel.exchange.presentation.viewevents.FinishActivityEvent::class.java),
                )
        this.compositeDisposable.add(disposableEvent2)

        val disposableEvent3 =
            this.eventManager.observeEvents(
                StudentCopySettingsVm::class.java,
                CopyStudentSetAct::class.java,
                com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent::class.java,
            )
                .filter(BaseActivity2EventFilter(this, com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    CopyStudentSetActEventConsumer3(
                        this,
                    ),
                    BaseActivity2EventErrorHandler(com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent::class.java),
                )
        this.compositeDisposable.add(disposableEvent3)

        val disposableEvent4 =
            this.eventManager.observeEvents(
                StudentCopySettingsVm::class.java,
                CopyStudentSetAct::class.java,
                com.ixberel.exchange.presentation.viewevents.StartActivityEvent::class.java,
            )
                .filter(BaseActivity2EventFilter(this, com.ixberel.exchange.presentation.viewevents.StartActivityEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    CopyStudentSetActEventConsumer4(
                        this,
                    ),
                    BaseActivity2EventErrorHandler(com.ixberel.exchange.presentation.viewevents.StartActivityEvent::class.java),
                )
        this.compositeDisposable.add(disposableEvent4)

        val disposableEvent5 =
            this.eventManager.observeEvents(
                StudentCopySettingsVm::class.java,
                CopyStudentSetAct::class.java,
                com.ixberel.exchange.core.event.LoadingEvent::class.java,
            )
                .filter(BaseActivity2EventFilter(this, com.ixberel.exchange.core.event.LoadingEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    CopyStudentSetActEventConsumer5(
                        this,
                    ),
                    BaseActivity2EventErrorHandler(com.ixberel.exchange.core.event.LoadingEvent::class.java),
                )
        this.compositeDisposable.add(disposableEvent5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The super call runs before the theme and content view are set, as the framework
        // requires.
        super.onCreate(savedInstanceState)
        // Applied before inflation so the inflated views pick up the chosen color theme.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityStuCopySetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Gives the layout's data-binding expressions access to the view model.
        mBinding.viewModel = viewModel
        // Null when the intent has no extras or no "PortfolioId" string; the null is then stored
        // in the view model unchanged.
        val name = this.intent.extras?.getString("PortfolioId")
        viewModel.portfolioId = name
        viewModel.lifecycleOwner = this

        // Starts the asset-info query before the screen refresh; the call order is all this method
        // sets.
        viewModel.userAccountDataStore.qryAssetInfo()

        // Loading is switched on before onRefresh so that the loading state is already set when
        // the refresh begins.
        viewModel.setLoading(true)
        viewModel.onRefresh()
        // Runs after setContentView, because the insets are applied to the root view that is now
        // attached.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
