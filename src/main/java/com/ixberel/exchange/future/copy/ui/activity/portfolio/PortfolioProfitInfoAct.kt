/*
 * Shows a paged list for one portfolio, driven by ProjectDetailProfitVm. onCreate wires the
 * RecyclerView to the view model's connector and stores the portfolio id from the intent. It then
 * calls getData for the first load, and calls it again each time the connector's load-more fires.
 * onViewEvents forwards the view model's ShowMessageUtilEvent messages to dispatchEvent.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventClassFilter
import com.ixberel.exchange.baseConfig.EventErrorHandler
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityPortfolioDetailProfitBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailProfitVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer

@AndroidEntryPoint
class PortfolioProfitInfoAct : Hilt_PortfolioProfitInfoAct() {

    private val viewModel: ProjectDetailProfitVm by viewModels()
    lateinit var mBinding: ActivityPortfolioDetailProfitBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPortfolioDetailProfitBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The list is backed by viewModel.connector. The 2 dp spacing is converted to pixels for
        // this device's density before it is passed in.
        UIUtils.setupListFull(this,mBinding.recyclerView, viewModel.connector,CommonUtilsOfSystem.dpToPx(this,2f), 2131099686,true,true,false)

        mBinding.viewModel = viewModel

        // Read under the key portfolioId, while the settings screen uses portId. It stays null
        // when the extra is missing, and it must be set before the first getData call.
        viewModel.portfolioId = intent.extras?.getString("portfolioId")

        viewModel.lifecycleOwner = this
        // The same getData call serves the first load below and every later page request from the
        // connector.
        viewModel.connector.loadMoreModule.setOnLoadMoreListener {
            viewModel.getData()
        }

        // The first load runs only after portfolioId and lifecycleOwner are in place.
        viewModel.getData()

        // Written with its full name because the imported UIUtils here is the class from the utils
        // package, not the one from baseui.
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root,false,false,14 )




    }

    /**
     * Only ShowMessageUtilEvent from ProjectDetailProfitVm to this activity is observed. It is
     * filtered, passed through this activity's lifecycle transformer, and kept in
     * compositeDisposable.
     */
    override fun onViewEvents() {
        val disposable = eventManager.observeEvent(ProjectDetailProfitVm::class.java, PortfolioProfitInfoAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(EventClassFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : Consumer<Event> {
                override fun accept(event: Event) {

                    if (event is ShowMessageUtilEvent) {
                        dispatchEvent(event)
                    } else {
                        // An event of another type that gets past the filter is logged, but it is
                        // still dispatched.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                        )
                        dispatchEvent(event)
                    }
                }

            }, EventErrorHandler(ShowMessageUtilEvent::class.java))
        compositeDisposable.add(disposable)



    }

}
