/*
 * Drives the current-positions tab of a portfolio detail screen and fills a list adapter with the
 * portfolio's open positions. The fragment must call init first, because it stores the lifecycle
 * owner and portfolio id that every later request reads. init and onRefresh both check the static
 * PortFolioDetailActivity.detailInfo: when positions may be shown they reveal the list and call
 * getData, and otherwise they show the hidden-state layout without any request. getData pages
 * through CopyRepository, and its success handler refills the shared list in place.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.CurrentPositionsListResult
import com.ixberel.exchange.future.copy.data.entity.CurrentPositionsListRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortFolioDetailActivity
import com.ixberel.exchange.future.copy.ui.adapter.PortCurrentPosAdapter
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.PortDetailCurrentPositionFragment
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PortFolioDetailCurrentPosiViewModle @Inject constructor(
    private val mUserRepo: UserRepository, private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager, val permissionUseCase: PermissionUseCase,
    val mMarketManager: MarketManager,
    val mCopyRepo: CopyRepository,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {

    /**
     * Set only by init; calling getData before init throws UninitializedPropertyAccessException
     * when this is read.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    lateinit var portfolioId: String
    /**
     * Page number sent with each request; onRefresh puts it back to 1 before reloading.
     */
    var currentPage = 1
    /**
     * This list instance is handed to the adapter, and getData clears and refills this same object
     * instead of assigning a new one before it notifies the adapter.
     */
    var mCurrPosData: ArrayList<CurrentPositionsListRsp> = ArrayList()


    /**
     * Built on first access, so the list above is already in place when the adapter receives it.
     */
    val mCurrPosAdapter: PortCurrentPosAdapter by lazy {
        PortCurrentPosAdapter(
            mCurrPosData,
            mStringManager,
            mMarketManager
        )
    }
    /**
     * These two flags are always set as an opposite pair: true here hides the list and shows the
     * placeholder layout, which currentRcyVisible mirrors the other way.
     */
    val llHiddenVisible: ObservableField<Boolean> = ObservableField(false)
    val currentRcyVisible: ObservableField<Boolean> = ObservableField(true)


    fun init(lifecycleOwner: LifecycleOwner, portfolioId: String) {
        this.lifecycleOwner = lifecycleOwner
        this.portfolioId = portfolioId

        // Positions are only loaded when the portfolio allows showing them
        if (PortFolioDetailActivity.detailInfo != null && PortFolioDetailActivity.detailInfo!!.showPosition) {
            llHiddenVisible.set(false)
            currentRcyVisible.set(true)
            getData()
        } else {
            llHiddenVisible.set(true)
            currentRcyVisible.set(false)
        }
    }

    fun getData() {
        val params = PortfolioEntityReq(portfolioId = portfolioId)
        val pageRequest = PageRequest<PortfolioEntityReq>()
        pageRequest.params = params
        pageRequest.currentPage = currentPage
        val webRequest = WebRequest<PageRequest<PortfolioEntityReq>>()
        webRequest.params = pageRequest
        // The transformer binds the subscription to lifecycleOwner so the response is handled
        // within that owner's lifecycle.
        mCopyRepo.currentPositionsList(req = webRequest).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<CurrentPositionsListResult>(exceptionManager) {
                override fun onSuccess(data: CurrentPositionsListResult?) {
                    // A null result or null list leaves the rows already shown untouched, while an
                    // empty list clears them.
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
                    // The empty view is attached once the stream completes, so list_emptyview
                    // appears only after a load finishes with no rows.
                    mCurrPosAdapter.setEmptyView(R.layout.list_emptyview)

                }
            })
    }

    override fun onRefresh() {
        super.onRefresh()
        // Because detailInfo is read again, a refresh picks up any change to showPosition made
        // since init.
        currentPage = 1

        if (PortFolioDetailActivity.detailInfo != null && PortFolioDetailActivity.detailInfo!!.showPosition) {
            llHiddenVisible.set(false)
            currentRcyVisible.set(true)
            getData()
        } else {
            llHiddenVisible.set(true)
            currentRcyVisible.set(false)
        }
    }
    val fromClass = PortFolioDetailCurrentPosiViewModle::class.java
    val toClass = PortDetailCurrentPositionFragment::class.java
}
