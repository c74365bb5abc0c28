/*
 * Loads a portfolio's deposit and withdrawal records into a list connector for its fragment.
 * lifecycleOwner and mPortfolioId are lateinit and must be set before onRefresh is called.
 * onRefresh builds the first-page request, tags it with its method name and subscribes to it. Each
 * result replaces dataList in place, and that list is the one the lazily created connector holds,
 * so the connector is told to redraw afterwards. Completion attaches the no_data empty view.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListResult
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.ProjectDepositWithdrawConnector
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDepositWithdrawFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProjectDepositWithdrawVm @Inject constructor(
    private val mStringManager: StringsManager, handler: AccessControlHandler, mMarketManager: MarketManager, private val mCopyRepo: CopyTradingRepository,
    private val mTradeRepo: TradingDataStore,
    private val exceptionManager: ExceptionManager,
    manager: ColorManager
) : com.ixberel.exchange.future.common.BaseViewModel() {

    /**
     * This is only used to bind the request to the fragment's lifecycle, and it must be set before
     * onRefresh runs.
     */
    lateinit var lifecycleOwner: ProjectDepositWithdrawFrg
    lateinit var mPortfolioId: String

    /**
     * onRefresh resets this to 1 and nothing here increases it, so every request asks for the
     * first page.
     */
    var currentPage: Int = 1
    val dataList = ArrayList<DepositsAndWithdrawalsListRsp>()
    /**
     * Created on the first read of connector.value and given dataList itself, so later clear and
     * addAll calls change the list it was given.
     */
    val connector: Lazy<ProjectDepositWithdrawConnector> = lazy {
        ProjectDepositWithdrawConnector(
            dataList, mStringManager
        )
    }

    override fun onRefresh() {
        currentPage = 1
        // The portfolio id is wrapped in a page request for the current page, and that in turn is
        // wrapped in the web request envelope.
        val req = PortfolioEntityReq(mPortfolioId)
        val mReq = PageRequest<PortfolioEntityReq>()
        mReq.params = req
        mReq.currentPage = currentPage
        val p = WebRequest<PageRequest<PortfolioEntityReq>>()
        p.params = mReq
        // The method is set explicitly for this request, while
        // the positions request sets no method.
        p.method = "copy/depositsAndWithdrawalsList"
        mCopyRepo.depositsAndWithdrawalsList(p).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object :
                WebRequestObserver<DepositsAndWithdrawalsListResult>(exceptionManager) {

                override fun handleError(errorData: ErrorData) {
                    // On error the list keeps its previous rows and the connector is not notified.
                    super.handleError(errorData)
                }

                override fun onResult(result: DepositsAndWithdrawalsListResult?) {
                    // A null result or null data changes nothing, while an empty data list clears
                    // the rows before the redraw.
                    result?.data?.let {
                        this@ProjectDepositWithdrawVm.dataList.clear()
                        this@ProjectDepositWithdrawVm.dataList.addAll(it)
                        connector.value.notifyDataSetChanged()
                    }
                }

                override fun onComplete() {
                    // The empty view is set only after a completed request, so it is not in place
                    // before the first answer arrives.
                    connector.value.setEmptyView(R.layout.no_data)
                }
            })

    }

}
