/*
 * Shows the signed-in user's third-party fiat orders as a paged list, with filters for fiat coin,
 * asset, status and date range. The selected filter values live only in the text of the three
 * filter labels and in the start and end fields. Each filter change and each pull-to-refresh
 * resets the page to 1 and calls getBills, which rebuilds the request from that state. A success
 * on page 1 replaces the list, and a success on a later page appends to it.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityCryptoBillsBinding
import com.ixberel.exchange.future.crypto.ui.adapter.CryptocurrencyBillConnector
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.Data
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetOrderParams
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatOrdersRsp
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.calendar.SelectTimePop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CryptoBillsActivity : Hilt_CryptoBillsActivity() {

    lateinit var mBinding: ActivityCryptoBillsBinding

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * The backing list handed to the adapter; page 1 results are loaded into it directly.
     */
    var data: ArrayList<Data> = arrayListOf()
    /**
     * Start of the date filter in epoch milliseconds, or null for no lower bound.
     */
    var start: Long? = null
    /**
     * End of the date filter, exclusive; it is set one day after the picked end day.
     */
    var end: Long? = null
    private var fiatCoins = arrayListOf<String>()
    private val coinTypes = arrayListOf<String>()
    /**
     * The page the next getBills call requests; it only advances after a full page arrives.
     */
    private var currentPage = 1
    /**
     * The position in this list matters: getBills sends index minus one as the status code, so
     * "All" at index 0 must stay first.
     */
    private val statusType: ArrayList<String> by lazy {
        arrayListOf(
            resources.getString(R.string.system_all),
            resources.getString(R.string.crypto_bill_unpay),
            resources.getString(R.string.crypto_bill_sucess),
            resources.getString(R.string.crypto_bill_confirming),
            resources.getString(R.string.crypto_bill_abnormal),
            resources.getString(R.string.crypto_bill_fail),
            resources.getString(R.string.system_cancel),
            resources.getString(R.string.crypto_bill_overdue),
            resources.getString(R.string.crypto_bill_refund1),
            resources.getString(R.string.crypto_bill_refund2),
            resources.getString(R.string.crypto_bill_refund3)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityCryptoBillsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        SystemUtils.initRecycleViewAdapter(this, mBinding.rcyBills, adapter, 0, R.color.bg_first)
        // Load-more is switched off while page 1 reloads, so a scroll cannot request a later page
        // before the counter is reset; onSuccess switches it back on.
        mBinding.smartRefresh.setOnRefreshListener {
            currentPage = 1
            adapter.loadMoreModule.isEnableLoadMore = false
            getBills()
            // The spinner closes after 200 ms whatever the request's outcome.
            mBinding.smartRefresh.finishRefresh(200)
        }
        // Both option lists start with the "All" label, and getBills treats index 0 as no filter.
        fiatCoins.add(getString(R.string.system_all))
        fiatCoins.addAll(mConfigManager.mAllCoin)
        coinTypes.add(getString(R.string.system_all))
        coinTypes.addAll(mConfigManager.mAllAsset)
        mBinding.allCoin.text = fiatCoins[0]
        mBinding.allAssets.text = coinTypes[0]
        mBinding.allTypes.text = statusType[0]
        getBills()
        mBinding.ivCryptoDate.clickWithTrigger { _ ->
            val pop = SelectTimePop(this)
            pop.setCallBack(object : SelectTimePop.CallBack {
                override fun confirm(startTime: Long?, endTime: Long?) {
                    start = startTime
                    // the picked end day is stored as the start of the following day
                    end = endTime?.plus(86400000)
                    onRefreshData()
                }
            })
            start?.let { pop.setSdate(it) }
            // Takes back the one day added in confirm, so the picker shows the day the user chose.
            end?.let { pop.setEdate(it - 86400000) }
            pop.show(this)

        }
        mBinding.allCoin.clickWithTrigger { _ ->
            val dialog = SelectItemDialog(
                CommonItemBottomAdapter(fiatCoins, mStringManager),
                object : SelectItemDialog.CallBack<String> {
                    override fun onSelect(key: String?) {
                        mBinding.allCoin.text = key
                        onRefreshData()
                    }
                })
            dialog.show(supportFragmentManager, "")
        }
        mBinding.allAssets.clickWithTrigger { _ ->
            val dialog = SelectItemDialog(
                CommonItemBottomAdapter(coinTypes, mStringManager),
                object : SelectItemDialog.CallBack<String> {
                    override fun onSelect(key: String?) {
                        mBinding.allAssets.text = key
                        onRefreshData()
                    }
                })
            dialog.show(supportFragmentManager, "")
        }
        mBinding.allTypes.clickWithTrigger { _ ->
            val dialog = SelectItemDialog(
                CommonItemBottomAdapter(statusType, mStringManager),
                object : SelectItemDialog.CallBack<String> {
                    override fun onSelect(key: String?) {
                        mBinding.allTypes.text = key
                        onRefreshData()
                    }
                })
            dialog.show(supportFragmentManager, "")
        }
        // Opens the order's redirect page in a web view; orders without a redirectUrl do nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Data
            item.redirectUrl?.let { WebViewActivity.start(this, it) }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Calls getBills without touching currentPage, so the request asks for the page
            // onSuccess last moved it to.
            adapter.loadMoreModule.isEnableLoadMore = true
            getBills()
        }
        // Returning false leaves every touch event unhandled, so scrolling and item clicks still
        // work.
        mBinding.rcyBills.setOnTouchListener { v: View?, event: MotionEvent? -> false }
    }

    /**
     * Created lazily on its first use in onCreate, after mStringManager has been injected.
     */
    val adapter: CryptocurrencyBillConnector by lazy {
        CryptocurrencyBillConnector(data, mStringManager)
    }


    /**
     * Used by every filter change: the request is rebuilt from the current labels, starting again
     * at page 1.
     */
    fun onRefreshData() {
        currentPage = 1
        adapter.loadMoreModule.isEnableLoadMore = false
        getBills()
    }


    /**
     * Example: with the status label "Confirming" (index 3), the request carries status 2. A label
     * at index 0 leaves fiatCoin and coinType as empty strings and leaves status and the time
     * fields unset.
     */
    private fun getBills() {
        val params = GetOrderParams().apply {
            fiatCoin = ""
            coinType = ""
        }
        if (fiatCoins.indexOf(mBinding.allCoin.text) != 0) {
            params.fiatCoin = mBinding.allCoin.text.toString()
        }
        if (coinTypes.indexOf(mBinding.allAssets.text) != 0) {
            params.coinType = mBinding.allAssets.text.toString()
        }
        if (statusType.indexOf(mBinding.allTypes.text) != 0) {
            params.status = statusType.indexOf(mBinding.allTypes.text) - 1
        }
        start?.let {
            params.startTime = it
        }
        end?.let {
            params.endTime = it
        }
        val req = GetThirdFiatOrdersReq(params)
        req.current_page = currentPage
        // The page size here must match the 10 that onSuccess uses to detect the last page.
        req.page_size = 10
        userAccountDataStore.getThirdFiatOrders(req)
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(object :
                WebRequestObserver<GetThirdFiatOrdersRsp>(mExceptionManager) {

                override fun onSuccess(rsp: GetThirdFiatOrdersRsp?) {
                    // The page number is read when the response arrives, so a refresh that has
                    // reset it makes this response replace the list instead of being appended.
                    if (currentPage == 1) {
                        data.clear()
                        adapter.data.clear()
                        rsp?.data?.let { data.addAll(it) }
                        adapter.notifyDataSetChanged()
                    } else {
                        rsp?.data?.let { adapter.addData(it) }
                    }
                    rsp?.data?.let {
                        // A page shorter than 10 means no more data, so load-more stops. A full
                        // page of 10 moves currentPage on, for example from 2 to 3. A null data
                        // field changes neither.
                        if (it.size < 10) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            currentPage += 1
                        }
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // currentPage is not advanced, so the next load-more retries the same page.
                    adapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    companion object {
        fun start(ctx: Context) {
            // The activity is launched only if ensureLoggedIn returns true; otherwise nothing
            // starts here.
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                val intent = Intent(ctx, CryptoBillsActivity::class.java)
                ctx.startActivity(intent)
            }
        }
    }

}
