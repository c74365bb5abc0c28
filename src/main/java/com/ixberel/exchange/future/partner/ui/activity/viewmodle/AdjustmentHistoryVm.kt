/*
 * Loads a partner's adjustment history page by page into adjustList, which the lazily built
 * adapter displays. onRefresh restarts at page 1 and starts a new generation, and loadMore asks
 * for the next page. Both go through getData, which does nothing until partnerId is set.
 * lifecycleOwner must be assigned before the first request, because each request is bound to it.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.entity.AdjustHisItem
import com.ixberel.exchange.future.partner.data.entity.AdjustHisReq
import com.ixberel.exchange.future.partner.data.entity.AdjustHisRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct
import com.ixberel.exchange.future.partner.ui.adapter.AdjustmentHistoryConnector
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdjustmentHistoryVm @Inject constructor(
    val mStringManager: StringsManager,
    handler: AccessControlHandler,
    mCopyRepo: CopyTradingRepository,
    val mPartnerRepo: PartnerRepository,
    val exceptionManager: ExceptionManager
) : BaseViewModel() {

    lateinit var lifecycleOwner: AdjustmentRecordsAct

    var selectedKey: String? = null
    var selectedLabel: String? = null
    /**
     * Page number starting at 1, which is also sent as the request offset.
     */
    var offset = 1

    /**
     * Generation counter: each refresh raises it, so responses to requests sent before the latest
     * refresh can be told apart and dropped.
     */
    private var refreshCount = 0

    val adjustList = arrayListOf<AdjustHisItem>()

    val pageState = ObservableField<Any>()

    val adapter by lazy { AdjustmentHistoryConnector(adjustList, mStringManager) }
    var partnerId: String? = null
    var account: String? = null
    var realRank: String? = null
    val title = ObservableField<String>()
    val stringsManager get() = mStringManager

    /** Asks for the next page; its rows are appended to adjustList. */
    fun loadMore() {
        offset++
        getData()
    }

    override fun onRefresh() {
        offset = 1
        refreshCount++
        getData()
    }

    fun getData() {
        partnerId?.let {
            val req = AdjustHisReq()
            req.partnerId = partnerId!!
            req.offset = offset
            // Page and generation are captured when the request is sent, because offset and
            // refreshCount may change before the response arrives.
            val page = offset
            val generation = refreshCount
            mPartnerRepo.getAdjustHis(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(object : WebRequestObserver<AdjustHisRsp>(exceptionManager) {
                    override fun onResult(t: AdjustHisRsp?) {
                        // For example, refreshing while page 2 is loading raises refreshCount from
                        // 1 to 2, so the page-2 response, still tagged 1, is ignored.
                        if (generation != refreshCount) {
                            return
                        }
                        // Only page 1 clears the list, so a refresh replaces the rows while later
                        // pages append to them.
                        if (page == 1) {
                            adjustList.clear()
                        }
                        if (t != null) {
                            adjustList.addAll(t.data)
                            // With a total of 25 and pages of 10, sizes 10 and 20 keep load-more
                            // open, and size 25 ends it.
                            if (adjustList.size < t.total) {
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                        }

                        // Runs even when the response is null, so the list is redrawn without new
                        // rows.
                        adapter.notifyDataSetChanged()

                    }

                    override fun onComplete() {
                        adapter.setEmptyView(R.layout.no_result_page)
                    }
                })

        }
    }

}
