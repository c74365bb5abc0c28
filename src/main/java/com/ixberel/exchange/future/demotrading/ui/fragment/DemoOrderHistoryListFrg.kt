/*
 * Shows a paged list of demo-trading order history for one account. When the view is created, the
 * list, its listeners and the filter group are wired up, and then onRefreshEvent runs.
 * onRefreshEvent resets paging, posts a loading event and calls updateData. updateData builds a
 * request from the checked filter button and filterEntity, then posts it to the sandbox history
 * endpoint. Each result is appended to orderList, which the connector adapter shares, and
 * completion posts a second loading event and may show an empty view. mBinding must be inflated
 * before updateData runs, because updateData reads the filter buttons.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopyOrderHistoryBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryReq
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryRsp
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct
import com.ixberel.exchange.future.copy.ui.adapter.OrderRecordConnector
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTradeOrderInfoAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * Every read of the account id goes through requireArguments() first, with the constructor value
 * only as the fallback.
 */
@AndroidEntryPoint
class DemoOrderHistoryListFrg(val accountId: String? = null) : Hilt_DemoOrderHistoryListFrg() {
    companion object {}

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("accountId" to accountId) }

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    lateinit var mBinding: FragmentCopyOrderHistoryBinding
    /**
     * This same instance is handed to the connector, so clearing or filling it here changes what
     * the adapter shows once it is notified.
     */
    val orderList = arrayListOf<QryOpenOrderRsp>()
    /**
     * One-based page sent with each request; page 1 makes onResult replace the rows instead of
     * appending.
     */
    var currentPage = 1
    /**
     * When true, onViewCreated clears the filter group, so updateData sends no order type.
     */
    var shouldClearCheck = false
    /**
     * Supplies the instrument, time range, side and onlyFilled values copied into each request.
     */
    var filterEntity = OrdersFilterEntity()

    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    /**
     * Subscribes this fragment to dialog and loading events posted under its own class.
     */
    override fun onInitialize() {
        observeEvent(DemoOrderHistoryListFrg::class.java, CommonNewDialogEvent::class.java)
        observeEvent(DemoOrderHistoryListFrg::class.java, LoadingEvent::class.java)
    }

    /**
     * Created once on first access, then shared by view setup, refresh and the result callbacks.
     */
    val connector by lazy {
        OrderRecordConnector(
            orderList,
            stringsManager,
            marketManager,
        )
    }

    /**
     * Empties the list before fetching: after scrolling to page 3, currentPage returns to 1 and
     * the old rows disappear at once.
     */
    override fun onRefreshEvent() {
        currentPage = 1
        orderList.clear()
        connector.setList(orderList)
        connector.notifyDataSetChanged()

        // Posted with cancelable true here; onComplete posts the same event type with cancelable
        // false.
        val event = LoadingEvent(this::class.java, this::class.java)
        event.cancelable = true
        eventManager.postEvent(event)
        updateData()
    }

    /**
     * Posts a one-button dialog aimed at this fragment; doFunction becomes the confirm action and
     * may be null.
     */
    fun showDialog(
        item: DialogShowEntity,
        doFunction: (() -> Unit)?,
    ) {
        val event = CommonNewDialogEvent(this::class.java, item)
        event.style = CommonDialogNew.DialogShowStyle.One
        event.onConfirm = doFunction
        event.targetClassName = DemoOrderHistoryListFrg::class.java.name
        eventManager.postEvent(event)
    }

    fun updateData() {
        // No request is sent when neither the arguments nor the constructor provide an id.
        requireArguments().getString("accountId", accountId)?.let {
            val params = CopyOrderHistoryReq("")
            val req =
                PageRequest<CopyOrderHistoryReq?>(params)
            // Buttons are checked in the order B, C, A, D, and the first one checked wins; with
            // none checked, perpetualOrderType is left as the request object set it.
            if (mBinding.filterButtonB.isChecked) {
                params.perpetualOrderType = arrayListOf("LIMIT", "MARKET")
            } else if (mBinding.filterButtonC.isChecked) {
                params.perpetualOrderType = arrayListOf("TPSL")
            } else if (mBinding.filterButtonA.isChecked) {
                params.perpetualOrderType = arrayListOf("CONDITIONAL")
            } else if (mBinding.filterButtonD.isChecked) {
                params.perpetualOrderType = arrayListOf("TRAILING")
            }

            params.instrumentName = filterEntity.instrumentName
            // Under CopyOrderRecordsMainAct with fromBS true, the time range goes into the
            // last-deal fields and the adapter switches to last-deal time; every other case uses
            // startTime/endTime.
            if (activity is CopyOrderRecordsMainAct) {
                val actualActivity = activity as CopyOrderRecordsMainAct
                connector.useLastDealTime = actualActivity.fromBS
                if (actualActivity.fromBS) {
                    params.last_deal_start_time = filterEntity.startTime
                    params.last_deal_end_time = filterEntity.endTime
                } else {
                    params.startTime = filterEntity.startTime
                    params.endTime = filterEntity.endTime
                }
            } else {
                params.startTime = filterEntity.startTime
                params.endTime = filterEntity.endTime
            }
            params.direction = filterEntity.sideKey
            params.onlyFilled = filterEntity.onlyFilled
            req.currentPage = currentPage
            val webReq = WebRequest(req)

            val observable =
                demoTradingRepo.api
                    .queryCopyOrderHistory(
                        userAccountDataStore.urlManager.buildApiUrl(
                            "private/sandbox/trade/website/order/queryHistoryOrderPage",
                        ),
                        webReq,
                    )
            ioThenMain(observableHelper, observable)
                .subscribe(
                    object : WebRequestObserver<CopyOrderHistoryRsp?>(exceptionManager) {
                        // Runs after a successful stream ends: sets the empty layout only if the
                        // adapter still has no rows, then posts the closing loading event.
                        override fun onComplete() {
                            if (connector.data.size == 0) {
                                connector.setEmptyView(R.layout.layout_empty)
                            }
                            val hide = LoadingEvent(DemoOrderHistoryListFrg::class.java, DemoOrderHistoryListFrg::class.java)
                            hide.cancelable = false
                            eventManager.postEvent(hide)
                        }

                        override fun onResult(returnBean: CopyOrderHistoryRsp?) {
                            returnBean?.let {
                                // The first page replaces the list, so a refresh never keeps rows
                                // from an earlier fetch.
                                if (currentPage == 1) {
                                    orderList.clear()
                                }
                                orderList.addAll(it.data)
                                connector.notifyDataSetChanged()
                                // Fewer than 10 rows ends paging: 7 rows call loadMoreEnd, while
                                // exactly 10 call loadMoreComplete and allow another page.
                                if (it.data.size < 10) {
                                    connector.loadMoreModule.loadMoreEnd(false)
                                } else {
                                    connector.loadMoreModule.loadMoreComplete()
                                }
                            }
                        }

                        // Puts the load-more footer into its failed state and shows the server
                        // message as an error tip.
                        override fun handleError(data: ErrorData) {
                            super.handleError(data)
                            connector.loadMoreModule.loadMoreFail()
                            messageShowManager.showTipForCode(
                                requireActivity(),
                                data.errorMessage,
                                NoticeTipType.ERROR,
                            )
                        }
                    },
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentCopyOrderHistoryBinding.inflate(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListFull(
            requireContext(),
            mBinding.orderList,
            connector,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 0f),
            R.color.transparent,
            false,
            true,
            false,
        )
        // Clears any empty view so it does not appear while the first page loads; onComplete sets
        // it again if nothing arrives.
        connector.removeEmptyView()
        // One listener class handles both load-more and item-child clicks, each time with a new
        // instance bound to this fragment.
        connector.loadMoreModule.setOnLoadMoreListener(DemoOrderHistoryListener(this))
        connector.onItemClickListener =
            object : ItemNoDoubleClickListener() {
                override fun onSingleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int,
                ) {
                    // The position indexes adapter data, which is orderList, so the cast matches
                    // the rows added in onResult.
                    val item = adapter!!.data[position] as QryOpenOrderRsp
                    // An empty string is passed when no account id can be resolved.
                    DemoTradeOrderInfoAct.start(requireContext(), item, requireArguments().getString("accountId", accountId) ?: "")
                }
            }
        connector.onItemChildClickListener = DemoOrderHistoryListener(this)
        mBinding.filterGroup.setOnCheckedChangeListener(CheckedChangeHandler(this, 9))
        // Clearing happens after the change listener is attached, so the handler also sees this
        // change.
        if (shouldClearCheck) {
            mBinding.filterGroup.clearCheck()
        }
        // Runs the first fetch each time the view is created.
        onRefreshEvent()
    }
}
