/*
 * Loads the open positions of one portfolio into a list adapter for a fragment. The owner must set
 * lifecycleOwner and portfolioId before onRefresh runs, because both are lateinit and getData
 * reads them. onRefresh resets the page to 1. It then either requests that page or, when the
 * shared portfolio details are missing or hide positions, swaps the list for a placeholder through
 * the two observable flags. Results replace dataList in place, and that list is the one the lazily
 * built adapter holds, so the adapter is told to redraw afterwards.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CurrentPositionsListResult
import com.ixberel.exchange.future.copy.data.entity.CurrentPositionsListRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.ProjectPositionListConnector
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectCurrentPositionFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProjectCurrentPositionVm @Inject constructor(
    store: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mStringManager: StringsManager,
    handler: AccessControlHandler,
    private val mMarketManager: MarketManager,
    private val mCopyRepo: CopyTradingRepository,
    manager: ColorManager
) : com.ixberel.exchange.future.common.BaseViewModel() {

    /**
     * This is only used to bind the request stream to the fragment's lifecycle, and it must be
     * assigned before getData runs.
     */
    lateinit var lifecycleOwner: ProjectCurrentPositionFrg
    lateinit var portfolioId: String

    /**
     * Sent as the page number of each request; onRefresh sets it back to 1 and nothing here
     * advances it.
     */
    var currentPage: Int = 1
    /**
     * The adapter is given this exact list, so results clear and refill it rather than assigning a
     * new list.
     */
    val dataList = ArrayList<CurrentPositionsListRsp>()
    /**
     * Built on the first read of adapter.value, whether that read comes from the fragment or from
     * one of getData's callbacks.
     */
    val adapter: Lazy<ProjectPositionListConnector> = lazy {
        ProjectPositionListConnector(
            dataList, mStringManager, mMarketManager
        )
    }
    /**
     * onRefresh always sets this flag together with listVisible, one true and the other false.
     */
    val placeholderVisible = ObservableField<Boolean>(false)
    val listVisible = ObservableField<Boolean>(true)

    // Positions are only loaded when the portfolio makes them visible; otherwise the placeholder shows.
    override fun onRefresh() {
        currentPage = 1
        val data = PortfolioInfoAct.portfolioDetails
        // If portfolioDetails is null or showPosition is false, no request is made and dataList
        // keeps its old rows behind the placeholder.
        if(data!=null && data.showPosition){
            listVisible.set(true)
            placeholderVisible.set(false)
            getData()
        }else{
            listVisible.set(false)
            placeholderVisible.set(true)
        }
    }

    fun getData(){
        // The portfolio id is wrapped in a page request, which is wrapped in the web request
        // envelope.
        val req = PortfolioEntityReq(portfolioId)
        val mReq = PageRequest<PortfolioEntityReq>()
        mReq.params = req
        mReq.currentPage = currentPage
        val p = WebRequest<PageRequest<PortfolioEntityReq>>()
        p.params = mReq
        mCopyRepo.currentPositionsList(p).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object :
                WebRequestObserver<CurrentPositionsListResult>(exceptionManager) {

                override fun handleError(errorData: ErrorData) {
                    // Errors go to the base observer unchanged, and dataList keeps its previous
                    // contents.
                    super.handleError(errorData)
                }

                override fun onResult(result: CurrentPositionsListResult?) {
                    // A null result or null data leaves the list untouched, while an empty data
                    // list clears it.
                    result?.data?.let {
                        this@ProjectCurrentPositionVm.dataList.clear()
                        this@ProjectCurrentPositionVm.dataList.addAll(it)
                        adapter.value.notifyDataSetChanged()
                    }
                }

                override fun onComplete() {
                    // The no_data empty view is attached only once a request completes, so it is
                    // not in place before the first answer arrives.
                    adapter.value.setEmptyView(R.layout.no_data)
                }
            })
    }



}
