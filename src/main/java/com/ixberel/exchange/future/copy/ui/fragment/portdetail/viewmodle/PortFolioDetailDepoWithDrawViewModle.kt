/*
 * Loads the deposit and withdrawal history of one portfolio into a list adapter for its detail
 * tab. init stores the lifecycle owner and portfolio id and then calls onRefresh right away.
 * onRefresh sets the page back to 1 and calls getData. Unlike the current-positions tab there is
 * no visibility check, so a request is made on every init and refresh. getData goes through
 * TradeRepository and replaces the contents of the list shared with the adapter.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListResult
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.PortWidDepoAdapter
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDepositWithdrawFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PortFolioDetailDepoWithDrawViewModle @Inject constructor(
    val mStringManager: StringsManager, val permissionUseCase: PermissionUseCase,
    val mMarketManager: MarketManager,
    val mCopyRepo: CopyRepository,
    val mTradeRepo: TradeRepository,
    val exceptionManager: ExceptionManager,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {


    /**
     * Read by getData when it builds the lifecycle transformer, so it must be set before any
     * request is made.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    lateinit var mPortfolioId: String

    fun init(lifecycleOwner: LifecycleOwner, portfolioId: String) {
        this.lifecycleOwner = lifecycleOwner
        this.mPortfolioId = portfolioId
        // This comes after both assignments because getData reads lifecycleOwner and mPortfolioId
        // straight away.
        onRefresh()
    }

    val fromClass = PortFolioDetailDepoWithDrawViewModle::class.java
    val toClass = ProjectDepositWithdrawFrg::class.java

    override fun onRefresh() {
        super.onRefresh()
        // Every refresh asks for the first page again.
        currentPage = 1
        getData()
    }

    var currentPage = 1
    /**
     * The adapter gets this instance; getData clears and refills it in place so the adapter's rows
     * follow the new response.
     */
    var mCurrPosData: ArrayList<DepositsAndWithdrawalsListRsp> = ArrayList()
    /**
     * Built lazily on first access, after mCurrPosData has been set up during construction.
     */
    val mCurrPosAdapter: PortWidDepoAdapter by lazy {
        PortWidDepoAdapter(
            mCurrPosData,
            mStringManager
        )
    }

    fun getData() {
        val params = PortfolioEntityReq(portfolioId = mPortfolioId)
        val pageRequest = PageRequest<PortfolioEntityReq>()
        pageRequest.params = params
        pageRequest.currentPage = currentPage
        val webRequest = WebRequest<PageRequest<PortfolioEntityReq>>()
        webRequest.params = pageRequest
        // The request wraps PortfolioEntityReq in a PageRequest carrying currentPage, then in a
        // WebRequest, and the result is bound to lifecycleOwner.
        mTradeRepo.depositsAndWithdrawalsList(req = webRequest).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<DepositsAndWithdrawalsListResult>(exceptionManager) {
            override fun onSuccess(data: DepositsAndWithdrawalsListResult?) {
                // If data or its list is null, the previous rows stay as they are; a non-null
                // list, even an empty one, replaces them completely.
                data?.data?.let {
                    mCurrPosData.clear()
                    mCurrPosData.addAll(it)
                    mCurrPosAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
            }

            override fun onComplete() {
                super.onComplete()
                // The empty view is set only after completion, so an empty result shows
                // list_emptyview once the load has finished.
                mCurrPosAdapter.setEmptyView(R.layout.list_emptyview)
            }
        })
    }
}
