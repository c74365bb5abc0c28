/*
 * The view model's work starts when initUI stores the lifecycle owner and portfolio id and then
 * fetches; onRefresh repeats the fetch with the same id. Each fetch shows a loading event,
 * requests the details from the copy trading repository, and writes the reply into a static field
 * on PortfolioInfoAct. A failure posts an error message, and onComplete hides the loading
 * indicator.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of PortfolioInfoAct (the current twin of PortFolioDetailViewModle): loads one
 * portfolio's details into PortfolioInfoAct.portfolioDetails, which its pages read.
 */
@HiltViewModel
class ProjectDetailVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val mExceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    val mCopyRepo: CopyTradingRepository,
    val mColorManager: ColorManager
) : BaseViewModel() {
    /**
     * Both lateinit fields are set only by initUI, so onRefresh before initUI would throw when
     * getData reads them.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    lateinit var portfolioId: String
    /**
     * Every loading and message event posted here is tagged with this view model as its source and
     * PortfolioInfoAct as its target.
     */
    val fromClass = ProjectDetailVm::class.java
    val toClass = PortfolioInfoAct::class.java

    fun initUI(lifecycleOwner: LifecycleOwner, portfolioId: String) {
        this.lifecycleOwner = lifecycleOwner
        this.portfolioId = portfolioId
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    //查询组合详情
    private fun getData() {
        // Loading is shown before the request starts and is hidden only in onComplete.
        eventManager.postEvent(LoadingEvent(fromClass, toClass).apply { isShow = true })
        val req = WebRequest<PortfolioDetailsReq>()
        req.params = PortfolioDetailsReq(portfolioId)
        mCopyRepo.api.queryPortfolioDetails(mCopyRepo.urlManager.buildApiUrl("public/copy/portfolioDetails"), req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<PortfolioDetailsRsq>(mExceptionManager) {
                override fun onResult(data: PortfolioDetailsRsq?) {
                    // A null reply also replaces the stored details, clearing whatever an earlier
                    // fetch left there.
                    PortfolioInfoAct.portfolioDetails = data
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // The fromName is PortfolioInfoAct's full class name, matching the target of
                    // the loading events.
                    eventManager.postEvent(ShowMessageUtilEvent(fromClass, errorData.errorMessage, NoticeTipType.ERROR).apply { fromName = toClass.name })
                }

                override fun onComplete() {
                    eventManager.postEvent(LoadingEvent(fromClass, toClass).apply { isShow = false })
                }
            })
    }
}
