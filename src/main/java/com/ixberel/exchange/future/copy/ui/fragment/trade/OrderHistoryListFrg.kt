package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.BaseFragment
import android.annotation.SuppressLint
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
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct
import com.ixberel.exchange.future.copy.ui.activity.CopyTradeOrderInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.OrderRecordConnector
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

@AndroidEntryPoint
class OrderHistoryListFrg(private val leadId: String? = null) : Hilt_OrderHistoryListFrg() {

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("leadId" to leadId) }

    lateinit var mBinding: FragmentCopyOrderHistoryBinding

    val orderList = arrayListOf<QryOpenOrderRsp>()

    var currentPage = 1

    var filterEntity = OrdersFilterEntity()

    var restoreCheck: Boolean = false

    companion object {
        const val ZERO = 0
    }

    override fun onInitialize() {
        observeEvent(OrderHistoryListFrg::class.java, CommonNewDialogEvent::class.java)
        observeEvent(OrderHistoryListFrg::class.java, LoadingEvent::class.java)
    }

    fun showDialog(classScheduleBean: DialogShowEntity, callBack: (() -> Unit)? = null) {
        val subscriber = OrderHistoryListFrg::class.java

        eventManager.postEvent(CommonNewDialogEvent(subscriber, classScheduleBean).let {
            it.style = CommonDialogNew.DialogShowStyle.One
            it.onConfirm = null
            it.targetClassName = subscriber.name
            it
        })
    }

    override fun onRefreshEvent() {
        // Resetting to page 1 and emptying the list before the request clears stale rows right
        // away. It also makes onResult replace the list rather than append to it.
        currentPage = 1

        orderList.clear()
        adapter.setList(orderList)
        adapter.notifyDataSetChanged()

        eventManager.postEvent(LoadingEvent(
            OrderHistoryListFrg::class.java,
            OrderHistoryListFrg::class.java
        ).let {
            it.cancelable = true
            it
        })

        updateData()
    }

    /**
     * This is lazy because requireActivity() only works once the fragment is attached. The first
     * use is from onViewCreated.
     */
    val adapter by lazy {
        OrderRecordConnector(orderList, stringsManager, marketManager)
    }

    @SuppressLint("CheckResult")
    fun updateData() {
        // No request is sent when leadId is null.
        val leadId = requireArguments().getString("leadId", leadId) ?: return
        val orderReq = CopyOrderHistoryReq(
            leadId
        ).apply {
            //按币对查询
            instrumentName = filterEntity.instrument
            //按查询时间
            val activity = activity
            // Inside CopyOrderRecordsMainAct, fromBS picks which pair of time fields carries the
            // filter range: last_deal_start_time/last_deal_end_time when true, startTime/endTime
            // otherwise. The adapter gets the same flag. Any other host always uses
            // startTime/endTime.
            if (activity is CopyOrderRecordsMainAct) {
                var fromBS = activity.fromBS
                adapter.useLastDealTime = fromBS
                if (!fromBS) {
                    startTime = filterEntity.startTime
                    endTime = filterEntity.endTime
                } else {
                    last_deal_start_time = filterEntity.startTime
                    last_deal_end_time = filterEntity.endTime
                }

            } else {
                startTime = filterEntity.startTime
                endTime = filterEntity.endTime
            }

            //查询开仓模式
            direction = filterEntity.direction

            //查询只看成交状态的委托
            onlyFilled = filterEntity.onlyFilled

            //查询订单类型
            if (mBinding.filterButtonB.isChecked) {
                perpetualOrderType = arrayListOf("LIMIT", "MARKET")
            } else if (mBinding.filterButtonC.isChecked) {
                perpetualOrderType = arrayListOf("TPSL")
            } else if (mBinding.filterButtonA.isChecked) {
                perpetualOrderType = arrayListOf("CONDITIONAL")
            } else if (mBinding.filterButtonD.isChecked) {
                perpetualOrderType = arrayListOf("TRAILING")//追踪委托
            }
        }

        val data = PageRequest<CopyOrderHistoryReq>().apply {
            this.params = orderReq
            // The qualifier is needed because PageRequest has its own currentPage. Without it the
            // property would be assigned to itself.
            this.currentPage = this@OrderHistoryListFrg.currentPage
        }

        val req = WebRequest<PageRequest<CopyOrderHistoryReq>>().apply {
            this.params = data
        }

        copyTradingRepository.api.queryCopyOrderHistory(copyTradingRepository.urlManager.buildApiUrl("private/copy/trade/website/order/queryHistoryOrderPage"), req)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribeWith(object : WebRequestObserver<CopyOrderHistoryRsp>(exceptionManager) {
                @SuppressLint("CheckResult")
                override fun onResult(rsp: CopyOrderHistoryRsp?) {
                    rsp?.let {
                        // Only page 1 replaces the list; any later page is appended. This is why
                        // onRefreshEvent resets currentPage before it requests.
                        if (currentPage == 1) {
                            orderList.clear()
                        }
                        orderList.addAll(it.data)
                        adapter.notifyDataSetChanged()
                        // A page with fewer than 10 rows is treated as the last one. A full page
                        // of 10 takes the other branch, so a total that is an exact multiple of 10
                        // needs one more request, returning an empty page, to reach the first
                        // branch.
                        if (rsp.data.size < 10) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onComplete() {
                    // This is checked only after the stream completes, so an empty result ends
                    // with the no-data layout.
                    if (adapter.data.size == ZERO) {
                        adapter.setEmptyView(R.layout.item_no_data_view)
                    }
                    // The refresh posted this event with cancelable = true before the request;
                    // here it is posted again with cancelable = false.
                    eventManager.postEvent(LoadingEvent(
                        OrderHistoryListFrg::class.java,
                        OrderHistoryListFrg::class.java
                    ).let {
                        it.cancelable = false
                        it
                    })
                }

                @SuppressLint("CheckResult")
                override fun handleError(errorData: ErrorData) {
                    // The base handling runs first, then the adapter call and the error tip.
                    super.handleError(errorData)
                    adapter.loadMoreModule.loadMoreFail()
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        errorData.errorMessage, NoticeTipType.ERROR
                    )
                }
            })
    }

    /**
     * Called to have the fragment instantiate its user interface view. This will be called between [.onCreate] and [.onViewCreated].
     *
     *
     * It is recommended to **only** inflate the layout in this method and move logic that operates on the returned View to [.onViewCreated].
     *
     *
     * If you return a View from here, you will later be called in [.onDestroyView] when the view is being released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's UI will be attached to. The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentCopyOrderHistoryBinding.inflate(inflater, container)
        return mBinding.root
    }

    /**
     * Called immediately after [.onCreateView] has returned, but before any saved state has been restored in to the view. This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created. The fragment's view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param bundle If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        UIUtils.setupListFull(
            requireContext(),
            mBinding.orderList,
            adapter,
            CommonUtilsOfSystem.dpToPx(requireActivity(), 0.0f),
            R.color.transparent,
            false,
            true,
            false
        )

        adapter.removeEmptyView()

        adapter.loadMoreModule.setOnLoadMoreListener(OrderHistoryListener(this))

        adapter.onItemClickListener = object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The cast assumes every row in the adapter is a QryOpenOrderRsp. A null leadId is
                // passed on as an empty string.
                val item: QryOpenOrderRsp = adapter!!.data[position] as QryOpenOrderRsp
                CopyTradeOrderInfoAct.start(requireContext(), item, requireArguments().getString("leadId", leadId) ?: "")
            }
        }

        adapter.onItemChildClickListener = OrderHistoryListener(this)

        mBinding.filterGroup.setOnCheckedChangeListener(CheckedChangeHandler(this, 7))

        //委托监听开关
        if (restoreCheck) {
            mBinding.filterGroup.clearCheck()
        }
        // The first load runs here, after the adapter and listeners are set up. updateData reads
        // the filter buttons through mBinding, which exists only after onCreateView.
        onRefreshEvent()
    }
}
