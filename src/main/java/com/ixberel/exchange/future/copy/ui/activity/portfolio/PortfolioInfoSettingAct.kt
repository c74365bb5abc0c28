/*
 * Shows the settings screen for one portfolio. It binds a ProjectDetailSettingsVm to the inflated
 * layout, gives that view model's text fields their starting values, and fetches the portfolio's
 * info from the copy repository. ProjectDetailSettingsVmGetDataObserver handles the response. The
 * view model talks back through the event manager: onViewEvents subscribes to its loading, message
 * and finish events and passes each one to dispatchEvent. The portfolio id and the lifecycle owner
 * must be on the view model before the fetch is built, because the request and its transformer
 * read them.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventClassFilter
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.databinding.ActivityPortfolioDetailSetBinding
import com.ixberel.exchange.future.copy.data.entity.GetPortfolioInfoSet
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailSettingsVmGetDataObserver
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailSettingsVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

@AndroidEntryPoint
class PortfolioInfoSettingAct : Hilt_PortfolioInfoSettingAct() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity; the same instance goes to
     * the binding and to the response observer below.
     */
    private val viewModel: ProjectDetailSettingsVm by viewModels()
    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityPortfolioDetailSetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPortfolioDetailSetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)



        // Giving the view model to the binding lets the layout read the observable fields that the
        // following lines fill in.
        mBinding.viewModel = viewModel


        // If the extras or the key are missing, toString() on null yields the text "null", and
        // that text is what goes into the request.
        viewModel.inputText = intent.extras?.getString("portId").toString()
        // This must be set before the fetch below, because it is passed to the lifecycle
        // transformer there.
        viewModel.lifecycleOwner = this

        // All three fields start with the same value.
        viewModel.remarkText.set(2131230929)
        viewModel.holdingText.set(2131230929)
        viewModel.sharePercentText.set(2131230929)
        // Fills the count placeholder with zero; for example, a fetched string "{num} words"
        // becomes "0 words". The match is case-sensitive.
        viewModel.describeCountText.set(viewModel.mStringManager.getOnlineString(viewModel.context,2131953843,4).replace("{num}","0",false))


        // Loading is switched on before the request goes out; nothing in this method switches it
        // off again.
        viewModel.showLoading(true)
        val request = WebRequest<PortfolioEntityReq>()
        // The request body carries only the id read from the intent, which is why inputText is
        // assigned first.
        request.params = PortfolioEntityReq(viewModel.inputText)
        val observable: Observable<WebRequestResponse<GetPortfolioInfoSet>> = viewModel.mCopyRepo.getPortfolioInfo(request)
        // The response stream goes through the helper's lifecycle transformer for this activity.
        // Results and errors are then consumed by the observer, which is given the view model and
        // its exceptionManager.
        observable.compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner,null)
        ).subscribe( ProjectDetailSettingsVmGetDataObserver(viewModel,viewModel.exceptionManager))
        UIUtils.setupWindowInsets(mBinding.root,false,false,14 )




    }

    /**
     * Each subscription listens for one event type sent from ProjectDetailSettingsVm to this
     * activity, narrows it with EventClassFilter, and stores its disposable in
     * compositeDisposable.
     */
    override fun onViewEvents() {
        val disposable = eventManager.observeEvent(ProjectDetailSettingsVm::class.java, PortfolioInfoSettingAct::class.java, LoadingEvent::class.java)
            .filter(EventClassFilter(this, LoadingEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : Consumer<Event> {
                override fun accept(event: Event) {

                    if (event is LoadingEvent) {
                        dispatchEvent(event)
                    } else {
                        // The else branch is reached only if an event of another type got past the
                        // filter. It logs the mismatch and still dispatches, so the outcome is the
                        // same as the first branch.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(event)
                    }
                }

            }, EventErrorHandler(LoadingEvent::class.java))
        // Kept with the other subscriptions in compositeDisposable, the shared container for these
        // subscriptions.
        compositeDisposable.add(disposable)

        // Same pattern for ShowMessageUtilEvent, with its own EventErrorHandler.
        val disposable2 = eventManager.observeEvent(ProjectDetailSettingsVm::class.java, PortfolioInfoSettingAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(EventClassFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : Consumer<Event> {
                override fun accept(event: Event) {

                    if (event is ShowMessageUtilEvent) {
                        dispatchEvent(event)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(event)
                    }
                }

            }, EventErrorHandler(ShowMessageUtilEvent::class.java))
        compositeDisposable.add(disposable2)

        // FinishActivityEvent follows the same pattern; acting on it is left to dispatchEvent.
        val disposable3 = eventManager.observeEvent(ProjectDetailSettingsVm::class.java, PortfolioInfoSettingAct::class.java, FinishActivityEvent::class.java)
            .filter(EventClassFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : Consumer<Event> {
                override fun accept(event: Event) {

                    if (event is FinishActivityEvent) {
                        dispatchEvent(event)
                    } else {
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(event)
                    }
                }

            }, EventErrorHandler(FinishActivityEvent::class.java))
        compositeDisposable.add(disposable3)

    }

}
