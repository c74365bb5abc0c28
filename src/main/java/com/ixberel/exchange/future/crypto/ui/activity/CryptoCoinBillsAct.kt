/*
 * Lists third-party fiat orders in pages of 10, filtered by fiat coin, coin type, status and a
 * date range picked from four selector views. onCreate builds the option lists, shows each list's
 * first entry, requests page 1 and wires refresh, load-more, item clicks and selectors to helper
 * handlers. The picker callbacks write the chosen text into a selector and call reload, which
 * resets currentPage to 1 and disables load-more before getBills. getBills reads the filters back
 * from the selector texts and the startTime/endTime fields, sends the request, and on success
 * replaces or appends rows, advancing currentPage only after a full page.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.ParentTouchInterceptor
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityCryptoBillsBinding
import com.ixberel.exchange.future.crypto.ui.adapter.CryptocurrencyBillConnector
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.Data
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetOrderParams
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CryptoCoinBillsAct : Hilt_CryptoCoinBillsAct() {
    companion object {
        /**
         * Nothing is started when ensureLoggedIn returns false.
         */
        fun start(ctx: Context) {
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                val intent = Intent(ctx, CryptoCoinBillsAct::class.java)
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * Reads the inherited stringsManager on every access.
     */
    val mStringManager: StringsManager get() = stringsManager

    private val billList = ArrayList<Data>()
    val fiatCoinOptions = ArrayList<String>()
    val coinTypeOptions = ArrayList<String>()
    /**
     * Holds the page number of the next request; it moves forward only after a full page arrives.
     */
    var currentPage = 1
    /**
     * Index 0 is the default entry; index i above 0 is sent as status i - 1.
     */
    val statusOptions by lazy {
        resources.getStringArray(R.array.billStatusArray).toMutableList()
    }
    /**
     * Both bounds stay null until a date range is picked; null bounds are left off the request.
     */
    var startTime: Long? = null
    var endTime: Long? = null

    val billConnector: CryptocurrencyBillConnector by lazy {
        CryptocurrencyBillConnector(billList, mStringManager)
    }

    lateinit var mBinding: ActivityCryptoBillsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)

        ActivityCryptoBillsBinding.inflate(layoutInflater).also {
            mBinding = it
            setContentView(it.root)
        }

        UIUtils.setupListWithColor(
            this,
            mBinding.recyclerView,
            billConnector,
            0,
            2131099686
        )

        mBinding.refreshLayout.setOnRefreshListener(CryptoCoinBillsListener(this))

        // The entry added here must stay at index 0 of each list, because getBills compares
        // selector text against index 0.
        fiatCoinOptions.add(mStringManager.getOnlineString(this@CryptoCoinBillsAct, 2131954383))
        fiatCoinOptions.addAll(mConfigManager.fiatCoinOptions)

        coinTypeOptions.add(mStringManager.getOnlineString(this@CryptoCoinBillsAct, 2131954383))
        coinTypeOptions.addAll(mConfigManager.coinTypeOptions)

        // Starting on index 0 makes the first getBills send no fiat, coin or status filter.
        mBinding.fiatCoinSelect.text = fiatCoinOptions[0]
        mBinding.coinTypeSelect.text = coinTypeOptions[0]
        mBinding.statusSelect.text = statusOptions[0]

        // currentPage is still 1 here, so the first result replaces the list.
        getBills()

        // Each selector gets its own handler, told apart by the index 0 to 3.
        mBinding.dateSelect.setDebouncedClickListener(CryptoCoinBillsViewHandler(this, 0))
        mBinding.fiatCoinSelect.setDebouncedClickListener(CryptoCoinBillsViewHandler(this, 1))
        mBinding.coinTypeSelect.setDebouncedClickListener(CryptoCoinBillsViewHandler(this, 2))
        mBinding.statusSelect.setDebouncedClickListener(CryptoCoinBillsViewHandler(this, 3))

        billConnector.onItemClickListener = CryptoCoinBillsListener(this)
        billConnector.loadMoreModule.setOnLoadMoreListener(CryptoCoinBillsListener(this))

        val touchInterceptor = ParentTouchInterceptor(2)
        mBinding.recyclerView.setOnTouchListener(touchInterceptor)

        mBinding.root.setupWindowInsets()
    }

    /**
     * Load-more stays disabled until onResult turns it back on, so the list cannot ask for a
     * further page while page 1 is reloading.
     */
    fun reload() {
        currentPage = 1
        billConnector.loadMoreModule.setEnableLoadMore(false)
        getBills()
    }

    fun getBills() {
        val orderParams = GetOrderParams()
        orderParams.fiatCoin = ""
        orderParams.coinType = ""

        // index 0 of each option list is the default entry, which applies no filter
        if (fiatCoinOptions.indexOf(mBinding.fiatCoinSelect.text) != 0) {
            orderParams.fiatCoin = mBinding.fiatCoinSelect.text.toString()
        }

        // A text not found in the list gives indexOf -1, which also counts as a filter and is sent
        // as typed.
        if (coinTypeOptions.indexOf(mBinding.coinTypeSelect.text) != 0) {
            orderParams.coinType = mBinding.coinTypeSelect.text.toString()
        }

        if (statusOptions.indexOf(mBinding.statusSelect.text) != 0) {
            // Example: with the third status entry (index 2) selected, status 1 is sent.
            orderParams.status = statusOptions.indexOf(mBinding.statusSelect.text) - 1
        }

        // When a bound is null it is not set, so GetOrderParams keeps its own default for it.
        startTime?.let {
            orderParams.startTime = it
        }

        endTime?.let {
            orderParams.endTime = it
        }

        val req = GetThirdFiatOrdersReq(orderParams)
        req.current_page = currentPage
        // The page size of 10 must match the size check in onResult, or load-more would end early
        // or never end.
        req.page_size = 10

        val store = userAccountDataStore
        val request = WebRequest(req)
        request.method = "private/get_third_fiat_order"
        // The method name and the URL path use the same endpoint string.
        val url = store.urlManager.buildApiUrl("private/get_third_fiat_order")
        store.userAccountApi.queryThirdFiatOrders(url, request)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<GetThirdFiatOrdersRsp>(mExceptionManager) {
                override fun onResult(rsp: GetThirdFiatOrdersRsp?) {
                    // Page 1 clears billList and the adapter data before filling them; later pages are
                    // appended through addData.
                    if (currentPage == 1) {
                        billList.clear()
                        billConnector.data.clear()
                        rsp?.data?.let { billList.addAll(it) }
                        billConnector.notifyDataSetChanged()
                    } else {
                        rsp?.data?.let { billConnector.addData(it) }
                    }
                    // With 10 rows the list may go on, so currentPage moves to the next page;
                    // fewer rows end load-more. A null data field changes neither the page nor the
                    // load-more state.
                    rsp?.data?.let {
                        if (it.size < 10) {
                            billConnector.loadMoreModule.loadMoreEnd(false)
                        } else {
                            billConnector.loadMoreModule.loadMoreComplete()
                            currentPage += 1
                        }
                    }
                    // This runs after every successful response, including a reload, which turns
                    // load-more back on.
                    billConnector.loadMoreModule.setEnableLoadMore(true)
                }

                // currentPage is left unchanged, so a retry asks for the same page again.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    billConnector.loadMoreModule.loadMoreFail()
                }
            })
    }

    /**
     * The three picker callbacks differ only in which selector they write to; each one ignores a
     * null item and otherwise reloads from page 1.
     */
    class FiatCoinPick(private val activity: CryptoCoinBillsAct) :
        SelectItemDialog.CallBack<String> {
        override fun onSelect(item: String?) {
            item ?: return
            activity.mBinding.fiatCoinSelect.text = item
            activity.reload()
        }
    }

    class CoinTypePick(private val activity: CryptoCoinBillsAct) :
        SelectItemDialog.CallBack<String> {
        override fun onSelect(item: String?) {
            item ?: return
            activity.mBinding.coinTypeSelect.text = item
            activity.reload()
        }
    }

    class StatusPick(private val activity: CryptoCoinBillsAct) :
        SelectItemDialog.CallBack<String> {
        override fun onSelect(item: String?) {
            item ?: return
            activity.mBinding.statusSelect.text = item
            activity.reload()
        }
    }


    class DateRangeCallBack(private val activity: CryptoCoinBillsAct) :
        DateRangePickerPopup.CallBack {
        /**
         * A null start bound removes the lower filter on the next request.
         */
        override fun onRangeSelected(startTime: Long?, endTime: Long?) {
            activity.startTime = startTime
            // extend the end bound by one day
            activity.endTime = endTime?.plus(86400000)
            activity.reload()
        }
    }
}
