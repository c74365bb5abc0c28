/*
 * Loads the copied current positions for one portId page by page into a list adapter, and lets the
 * user close one position at market price. init stores the lifecycle owner, wires the adapter's
 * load-more and item-child click listeners, then calls onRefresh, which resets currentPage to 1
 * and calls getdata. A page response whose page still matches currentPage goes into
 * mCurrentPositionList, which the adapter shows. Load-more is enabled or ended by comparing the
 * list size with the server total. Closing a position goes through a confirmation dialog event,
 * and a successful close reloads from page 1.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle

import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentPositionsRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentRspPosItem
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentPositionListConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyDetailFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.youth.banner.util.LogUtils
import javax.inject.Inject
import kotlin.math.abs

/**
 * Drives the current copied positions list on the StudentCopyDetailFrg screen. It loads pages
 * by portId and closes a single position at market price after the user confirms.
 */
class StuCopyDetailCurViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val exceptionManager: ExceptionManager,
    val mCopyRepo: CopyRepository,
    val mTradeRepo: TradeRepository,
    val mMarketManager: MarketManager,
) : BaseViewModel() {

    /**
     * Must be set by init before any request, since every request is bound to this owner through
     * lifecycleTransformer; calling getdata or onRefresh earlier throws on the uninitialized
     * property.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    //战报详情的id
    var portId: String? = null
    /**
     * Backing list handed to the adapter when it is first created; getdata clears it for page 1,
     * appends each accepted page, then passes it to setList.
     */
    var mCurrentPositionList: ArrayList<CopiedCurrentRspPosItem> = ArrayList()
    /**
     * Created lazily on first use, which happens inside initRecyc, so the adapter exists once init
     * has run.
     */
    val mStuCurrentPositionAdapter by lazy {
        StudentPositionListConnector(mCurrentPositionList, mStringManager, mMarketManager)
    }

    /**
     * Sender and recipient of the dialog and message events; toClass.name addresses those events
     * to the fragment.
     */
    val fromClass = StuCopyDetailCurViewModle::class.java
    val toClass = StudentCopyDetailFrg::class.java

    /**
     * The owner is stored before initRecyc and onRefresh so the first request can bind to it.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        initRecyc()
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reset first so getdata builds a page-1 request and the response replaces the list
        // instead of appending to it.
        currentPage = 1
        getdata()
    }


    private fun initRecyc() {
        //设置加载更多
        mStuCurrentPositionAdapter.loadMoreModule.setOnLoadMoreListener {
            mStuCurrentPositionAdapter.loadMoreModule.isEnableLoadMore = true
            // Advanced before the request because getdata reads currentPage both to build the
            // request and to detect stale responses; onFailure rolls it back.
            currentPage += 1
            getdata()
        }
        mStuCurrentPositionAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as CopiedCurrentRspPosItem
            when (view.id) {
                R.id.proPerationValue -> {
                    val dialogShowEntity = DialogShowEntity(
                        context.getString(R.string.system_commit),
                        context.getString(R.string.close_position_notice)
                    )

                    val commonDialogEvent = CommonNewDialogEvent(
                        fromClass,
                        dialogShowEntity
                    ).apply {
                        // The close request is built and sent only inside this callback, so
                        // nothing is sent until the dialog invokes onConfirm.
                        onConfirm = {
                            //平仓
                            WebRequest(
                                params = CopyTradeClosePositionReq(
                                    portId,
                                    item.trading_pair,
                                    item.position_identifier
                                ).apply {
                                    // The amount is sent unsigned: a position_amount of -0.5 is
                                    // sent as "0.5", and type selects market price.
                                    amount = abs(item.position_amount).toString()
                                    type = PriceType.PriceType_market.value
                                }
                            ).let { it ->
                                mTradeRepo.copyTradeClosePosition(it)
                                    .compose(
                                        observableHelper.lifecycleTransformer(
                                            lifecycleOwner
                                        )
                                    )
                                    .subscribe(object :
                                        WebRequestObserver<Any?>(exceptionManager) {
                                        override fun onSuccess(data: Any?) {
                                            // A successful close reloads from page 1, so the list
                                            // is rebuilt from the server's current data.
                                            onRefresh()
                                        }

                                        override fun onFailure(errorData: ErrorData) {
                                            super.onFailure(errorData)
                                            showMsgEvent(
                                                errorData.errorMessage,
                                                NoticeTipType.ERROR
                                            )
                                        }

                                        override fun onComplete() {
                                            super.onComplete()
                                        }
                                    })
                            }
                        }
                        to = toClass.name
                        style = CommonDialogNew.DialogShowStyle.Three
                    }
                    eventManager.postEvent(commonDialogEvent)
                }
            }
        }
    }

    /**
     * Page of the latest request; it starts at 1 and changes only through onRefresh, load-more and
     * the failure rollback.
     */
    private var currentPage = 1

    fun getdata() {
        // With a null portId nothing is requested and no callback runs, so the list and empty view
        // stay as they are.
        portId?.let {
            // Captured so the callbacks can tell whether currentPage has moved. A page-3 load-more
            // still in flight when onRefresh sets currentPage to 1 has requestPage 3, not 1, so
            // its result is dropped.
            val requestPage = currentPage
            WebRequest(
                params = PageRequest<PortfolioEntityReq>(
                    PortfolioEntityReq(
                        it
                    )
                ).apply {
                    // The qualifier reads this view model's counter rather than a name on the
                    // request being built.
                    currentPage = this@StuCopyDetailCurViewModle.currentPage
                }
            ).let {
                mTradeRepo.copiedCurrentPositions(it)
                    .compose(
                        observableHelper.lifecycleTransformer(
                            lifecycleOwner
                        )
                    )
                    .subscribe(object :
                        WebRequestObserver<CopiedCurrentPositionsRsp>(
                            exceptionManager
                        ) {

                        override fun onSuccess(data: CopiedCurrentPositionsRsp?) {
                            if (data != null && requestPage == currentPage) {
                                // This uses the page the request was built for. Both the backing
                                // list and the adapter data are cleared so rows from an earlier
                                // load are not kept.
                                if (requestPage == 1) {
                                    mCurrentPositionList.clear()
                                    mStuCurrentPositionAdapter.data.clear()
                                }
                                mCurrentPositionList.addAll(data!!.data)
                                mStuCurrentPositionAdapter.setList(mCurrentPositionList)
                                mStuCurrentPositionAdapter.notifyDataSetChanged()
                                LogUtils.d("currentPag-----$currentPage")
                                // With 20 rows loaded and a total of 20, load-more ends and is
                                // disabled; with a total of 45 it completes and stays enabled.
                                if (mCurrentPositionList.size >= data!!.total) {
                                    mStuCurrentPositionAdapter.loadMoreModule.loadMoreEnd(false)
                                    mStuCurrentPositionAdapter.loadMoreModule.isEnableLoadMore =
                                        false
                                } else {
                                    mStuCurrentPositionAdapter.loadMoreModule.isEnableLoadMore = true
                                    mStuCurrentPositionAdapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            // Only a current load-more failure rolls the page back. If page 3
                            // fails, currentPage returns to 2 so the next load-more asks for page
                            // 3 again; a page-1 failure leaves currentPage at 1.
                            if (requestPage > 1 && requestPage == currentPage) {
                                currentPage -= 1
                                mStuCurrentPositionAdapter.loadMoreModule.loadMoreFail()
                            }
                            showMsgEvent(
                                errorData.errorMessage,
                                NoticeTipType.ERROR
                            )
                        }

                        override fun onComplete() {
                            super.onComplete()
                            // Set after each completed request so that an empty list shows the
                            // empty layout.
                            mStuCurrentPositionAdapter
                                .setEmptyView(R.layout.list_emptyview)

                        }
                    })
            }
        }
    }

    /**
     * Posts msg as an event addressed to the fragment; used for both page-load and close failures.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val showMessageUtilEvent = ShowMessageUtilEvent(
            fromClass,
            msg,
            type
        )
        showMessageUtilEvent.to = toClass.name
        eventManager.postEvent(showMessageUtilEvent)
    }
}
