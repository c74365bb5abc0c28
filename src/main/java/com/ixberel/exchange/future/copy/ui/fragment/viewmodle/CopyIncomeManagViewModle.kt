/*
 * Backs the copy-trading income management screen with two data sets: a three-figure profit
 * summary and a paged, filterable list of income items. init must run first, because it stores the
 * LifecycleOwner that every request binds to, wires the adapter's load-more listener and then
 * calls onRefresh. onRefresh loads the summary through getData and the first list page through
 * getRcyData. Picking a status in the popup changes incomeType and restarts paging at page 1.
 * currentPage and incomeType are shared by all these paths, and the list callback checks them to
 * drop replies that no longer match the request.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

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
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.IncomeListItem
import com.ixberel.exchange.future.copy.data.entity.IncomeListReq
import com.ixberel.exchange.future.copy.data.entity.IncomeListRsp
import com.ixberel.exchange.future.copy.data.entity.IncomeSummaryRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.ProIncomeAdapter
import com.ixberel.exchange.future.copy.ui.fragment.IncomeManagementFrg
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class CopyIncomeManagViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val mPermissionUseCase: PermissionUseCase,
    val mMMKVUtil: MMKVUtil,
    val mCopyRepo: CopyRepository,
    val mExceptionManager: ExceptionManager,
    val mLocalConfigRepo: AppLocalConfigRepository
) : BaseViewModel() {

    /**
     * Index into inComeStatuList: 0 all, 1 in progress, 2 closed. It is the popup's preselected
     * row and, when nonzero, the status filter sent with list requests.
     */
    private var incomeType = 0
    /**
     * Set only by init; getData and getRcyData read it, so calling either one before init throws.
     */
    private lateinit var lifecycle: LifecycleOwner

    /**
     * One-based page number; load-more raises it, while refresh, a new filter and a failed load
     * reset or lower it.
     */
    private var currentPage = 1

    /**
     * The same list object is handed to the adapter, so the code changes it in place and then
     * calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    private var mData: ArrayList<IncomeListItem> = ArrayList()

    val mAdapter: ProIncomeAdapter by lazy {
        ProIncomeAdapter(mData, mStringManager)
    }

    /**
     * Order must match incomeType, since the selected index doubles as the portfolioStatus sent to
     * the server.
     */
    val inComeStatuList: ArrayList<String> by lazy {
        arrayListOf(
            context.getString(R.string.system_all),
            context.getString(R.string.portfolio_income_inprogress),
            context.getString(R.string.system_closed)
        )
    }

    var tvSelectType: ObservableField<String> = ObservableField()

    override fun onRefresh() {
        super.onRefresh()
        // Load-more stays off while page 1 reloads; getRcyData turns it back on if total shows
        // more items remain.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        currentPage = 1
        getData()
        getRcyData()
    }

    fun init(lifecycle: LifecycleOwner) {
        this.lifecycle = lifecycle
        tvSelectType.set(context.getString(R.string.system_all))
        tvStatus.set(context.getString(R.string.portfolio_income_status) + ":")
        mAdapter.loadMoreModule.isEnableLoadMore = true

        // Raises the page before fetching, so getRcyData sends the next page; a failed load lowers
        // it again.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            currentPage += 1
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getRcyData()
        }
        onRefresh()
    }

    fun tvSelectType() {
        selectIncomeStatus()
    }

    /**
     * The popup event is addressed to the fragment by its class name, and fromClass marks this
     * view model as the sender.
     */
    val toClass: Class<IncomeManagementFrg> = IncomeManagementFrg::class.java
    val fromClass = CopyIncomeManagViewModle::class.java

    private fun selectIncomeStatus() {
        eventManager.postEvent(SelectItemReturnIndexPopEvent(fromClass, mStringManager,inComeStatuList, incomeType).apply {
            to = toClass.name
            // A null index, such as a dismissed popup, changes nothing.
            onSelected = { it?.let { index ->
                incomeType = index
                tvSelectType.set(inComeStatuList[incomeType])
                when (index) {
                    0, 1, 2 -> {
                        currentPage = 1
                        // Clears old rows and shows a loading layout so results from the old
                        // filter do not stay on screen while the new first page loads.
                        mData.clear()
                        mAdapter.notifyDataSetChanged()
                        mAdapter.setEmptyView(R.layout.dialog_loading_copy)
                        getRcyData()
                    }
                }
            } }
        }
        )
    }

    /**
     * Each figure starts as a placeholder string; the matching usdt fields hold only the unit
     * label and are never updated here.
     */
    val proTotalPasday: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.system_temp))
    }
    val proTotalPasdayusdt: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.usdt_unit))
    }
    val proTotalRealize: ObservableField<String> by lazy {
        ObservableField((context.getString(R.string.system_temp)))
    }
    val proTotalRealizeusdt: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.usdt_unit))
    }
    val proTotalunrealize: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.system_temp))
    }
    val proTotalunrealizeusdt: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.usdt_unit))
    }

    /**
     * Each profit value is formatted with accuracy 8 before it is shown.
     */
    private fun initView(income: IncomeSummaryRsp) {
        proTotalPasday.set(mStringManager.showWithAccuracy(8, income.pastDayRealizedProfitSharing).toString())
        proTotalRealize.set(mStringManager.showWithAccuracy(8, income.totalRealizedProfitSharing).toString())
        proTotalunrealize.set(mStringManager.showWithAccuracy(8, income.totalUnrealizedProfitSharing).toString())
    }

    fun getData() {
        // Fetches the summary; a null body leaves the placeholder figures unchanged.
        mCopyRepo.incomeSummary()
            .compose(observableHelper.lifecycleTransformer(lifecycle))
            .subscribe(object : WebRequestObserver<IncomeSummaryRsp>(mExceptionManager) {
                override fun onSuccess(data: IncomeSummaryRsp?) {
                    data?.apply {
                        initView(this)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    var tvStatus: ObservableField<String> = ObservableField()




    fun getRcyData() {
        // Page and type are captured now so the reply can be checked against the state when it
        // arrives.
        val reqPage = currentPage
        val reqType = incomeType
        PageRequest<IncomeListReq>()
            .apply {
                currentPage = this@CopyIncomeManagViewModle.currentPage
                // The "all" filter sends no params at all; for the other filters the index is sent
                // as a string, for example closed sends "2".
                if(incomeType!=0){
                    params = IncomeListReq(portfolioStatus = incomeType.toString())
                }
            }.run {
                WebRequest<PageRequest<IncomeListReq>>().apply {
                    params = this@run
                }
            }.apply {
                mCopyRepo.portfolioIncomeList(this)
                    .compose(observableHelper.lifecycleTransformer(lifecycle))
                    .subscribe(object : WebRequestObserver<IncomeListRsp>(mExceptionManager) {
                        override fun onSuccess(data: IncomeListRsp?) {
                            // Drops a reply that is out of date: if the user picked another
                            // filter, or load-more raised the page while this request was in
                            // flight, adding its items would mix pages or filters.
                            if (reqPage != this@CopyIncomeManagViewModle.currentPage || reqType != incomeType) return
                            data?.apply {
                                // The first page replaces the rows and later pages append to them.
                                if(currentPage==1){
                                    mData.clear()
                                }
                                mData.addAll(this.data)
                                // Compares the rows held so far with the server's total. Example:
                                // total 25 and pages of 10 give 10 and then 20, which keep
                                // load-more on; the third page brings 25, which is not below 25,
                                // so loading ends.
                                if (mData.size < total) {
                                    mAdapter.loadMoreModule.isEnableLoadMore = true
                                    mAdapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    mAdapter.loadMoreModule.isEnableLoadMore = false
                                    mAdapter.loadMoreModule.loadMoreEnd(false)
                                }
                                mAdapter.notifyDataSetChanged()
                            }
                                // Runs even when the body is null, so an empty reply shows the
                                // empty layout instead of the loading one.
                                if(mAdapter.data.size==0){
                                    mAdapter.setEmptyView(R.layout.list_emptyview)
                                }
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            if(mAdapter.data.size==0){
                                mAdapter.setEmptyView(R.layout.list_emptyview)
                            }
                            // step back so the next load-more requests the failed page again
                            currentPage--
                            mAdapter.loadMoreModule.loadMoreFail()
                        }

                        // Runs after success as well, replacing the loading layout that
                        // selectIncomeStatus set with the empty layout.
                        override fun onComplete() {
                            super.onComplete()
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                        }
                    })
            }
    }


}
