/*
 * Shows a paged list of trades for one copy-trading portfolio, whose id is read from the fragment
 * arguments, narrowed by a filter set from outside. refreshData resets to page 1, clears the rows,
 * shows loading and calls updateData. Scrolling to the end bumps currentPage and calls updateData
 * again. updateData builds a paged request from currentPage and the filter, then handles the reply
 * on the main thread: page 1 replaces the rows and later pages append. Dialogs and the loading
 * indicator are posted as events, which onViewEvents registers this class to handle.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopyTradeHistoryBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryRsp
import com.ixberel.exchange.future.copy.ui.adapter.CopyOrderHistoryTradeAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopyOrderHistoryTradeFragment constructor(val mPortFolioId:String? = null): BaseFragment() {

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("mPortFolioId" to mPortFolioId) }

    companion object {
        @JvmStatic
        fun newInstance(mPortFolioId: String?) : CopyOrderHistoryTradeFragment {
            return CopyOrderHistoryTradeFragment(mPortFolioId)
        }
    }

    private lateinit var mBinding: FragmentCopyTradeHistoryBinding
    @Inject
    lateinit var mStringManager:StringsManager

    /**
     * First list handed to the adapter; refreshData clears it and sets it back in, but a page-1
     * reply puts the adapter on the reply's own list.
     */
    private var mTradeHistoryList:MutableList<Trade> = mutableListOf()
    private var mFilterEntity = OrdersFilterEntity()
    /**
     * 1-based page sent with each request; refreshData resets it to 1, and each load-more adds
     * one.
     */
    private var currentPage = 1

    /**
     * Lazy so the injected mStringManager is set before the adapter is built; it is first touched
     * in onViewCreated.
     */
    private val mAdapter  by lazy { CopyOrderHistoryTradeAdapter(mTradeHistoryList,mStringManager,mMarketManager)}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCopyTradeHistoryBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemUtils.initRecycleViewAdapter(requireContext(),mBinding.tradeList,mAdapter,SystemUtils.Dp2Px(requireActivity(),0f),R.color.bg_first,isReverseLayout = false,isHaveDecoration = true)
        // No empty view while the first load runs; the request callbacks set it only when there
        // are no rows.
        mAdapter.removeEmptyView()
        // Runs when the list is scrolled to its end: after a full page 1, currentPage becomes 2
        // and the next rows are fetched.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage += 1
            updateData()
        }

        // Only the RPL cell reacts, with a one-button explanation dialog and no confirm action.
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.itemOrderHistoryRPL ->  {
                    val title = resources.getString(R.string.trade_rpl)
                    val content = resources.getString(R.string.descri_rpl)
                    commonNewEvent(DialogShowEntity(title, content), null)
                }
            }
        }

        refreshData()
    }

    /**
     * Does not draw the dialog; it posts a one-button dialog event addressed to this class.
     */
    fun commonNewEvent(dialog: DialogShowEntity, confirm: (() -> Unit)?) {
        val event = CommonNewDialogEvent(CopyOrderHistoryTradeFragment::class.java,dialog)
        event.style = CommonDialogNew.DialogShowStyle.One
        event.onConfirm = confirm
        event.to = CopyOrderHistoryTradeFragment::class.java.name
        mEventManager.postEvent(event)
    }

    /**
     * Posts true when refreshData starts a reload and false from each request's onComplete.
     */
    fun sendShowLoadingEvent(value:Boolean){
        val event = LoadingEvent(this::class.java, this::class.java)
        event.showLoading = value
        mEventManager.postEvent(event)
    }

    /**
     * Reloads at once only while the page is resumed; otherwise the new filter is just stored for
     * the next updateData.
     */
    fun updateTradeInfo(value: OrdersFilterEntity){
        mFilterEntity = value
        if (isResumed){
            refreshData()
        }
    }

    override fun onViewEvents() {
        super.onViewEvents()

        handleEvent(CopyOrderHistoryTradeFragment::class.java, CommonNewDialogEvent::class.java)
        handleEvent(CopyOrderHistoryTradeFragment::class.java, LoadingEvent::class.java)

    }

    /**
     * Empties the shown rows before fetching, so results from an earlier filter do not linger.
     */
    override fun refreshData() {
        super.refreshData()
        currentPage = 1
        mTradeHistoryList.clear()
        mAdapter.setNewInstance(mTradeHistoryList)
        mAdapter.notifyDataSetChanged()
        sendShowLoadingEvent(true)
        updateData()

    }

    fun updateData() {
        // With no portfolio id no request is sent.
        requireArguments().getString("mPortFolioId", mPortFolioId)?.let {
            val pageRequest = PageRequest<CopyTradeHistoryReq>()
            pageRequest.currentPage = currentPage
            val params = CopyTradeHistoryReq(it)
            params.instrumentName = mFilterEntity.instrument_name
            params.startTime = mFilterEntity.startTime
            params.endTime = mFilterEntity.endTime
            params.direction = mFilterEntity.direction
            pageRequest.params = params
            val webRequest = WebRequest<PageRequest<CopyTradeHistoryReq>>()
            webRequest.params = pageRequest

            // Callbacks run on the main thread because they change the adapter.
            mCopyRepo.getCopyTradeHistory(webRequest)
                .compose(observableHelper.applyIOThenMainScheduler())
                .subscribe(object : WebRequestObserver<CopyTradeHistoryRsp>(exceptionManager){
                    override fun onSuccess(data: CopyTradeHistoryRsp?) {
                        data?.let { rsp ->

                            if (currentPage == 1){
                                // Page 1 replaces all rows; a later page appends, so a second full
                                // page of 10 makes 20 rows.
                                mTradeHistoryList.clear()
                                mAdapter.setNewInstance(rsp.data)
                            }else{
                                mAdapter.addData(rsp.data)
                            }

                            // fewer than a full page means there is nothing more to load
                            if (rsp.data.size < 10) {
                                // With 7 rows load-more ends; with 10 it completes, and the next
                                // scroll to the end asks for the following page.
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }else{
                                mAdapter.loadMoreModule.loadMoreComplete()
                            }

                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // If no rows arrived on any page the empty layout is set, and in every
                        // case the loading shown by refreshData is hidden.
                        if (mAdapter.data.size == 0) {
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                        }
                        sendShowLoadingEvent(false)

                    }

                })


        }
    }
}
