/*
 * Drives a paged bill-history list for one asset type and its filter pickers. init sets the title
 * and coin label from assetType, connects load-more to getData and fetches the first page. The
 * time, type and coin pickers are posted as events through eventManager, addressed to the screen
 * named by toClass. Their callbacks update startTime, endTime, mType, coin or instrument_name and
 * then call onRefreshData, which goes back to page 1. getData builds its request from those fields
 * and currentPage, and it either replaces or appends the adapter rows. assetType must be set and
 * init called before any fetch, because getData uses lifecycleOwner.
 */
package com.ixberel.exchange.future.assets.ui

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct
import com.ixberel.exchange.future.assets.ui.activity.HistoryType
import com.ixberel.exchange.future.assets.ui.adapter.AssetBillAdapter
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BillItemData
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAssetBillReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAssetBillRsp
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SlideDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AssetBillAtyViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mStringManager: StringsManager,
    private val exceptionManager: ExceptionManager,
    private val mMarketManager: MarketManager,
    private val mWebSocketTool: WebSocketManager,
    private val mConfigManager: ConfigManager,
    @ApplicationContext val ctx: Context
) :
    BaseViewModel() {

    /**
     * Assigned only in init; calling getData before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Bill type filter sent in the request; null means all types, and only billSelectType changes
     * it.
     */
    var mType: String? = null
    /**
     * Its name is written to every posted event's `to` field, and it is passed to LoadingEvent, so
     * the events target that screen.
     */
    var toClass: Class<AssetBillStatementAct> = AssetBillStatementAct::class.java

    /**
     * 开始时间
     */
    var startTime: Long? = null

    /**
     * 结束时间
     */
    var endTime: Long? = null

    /**
     * 币种
     */
    var coin: String? = null

    /*
    * 合约类型
    * */
    var instrument_name: String? = null

    /**
     * Handed to the adapter when mAdapter is first accessed.
     */
    var dataList: MutableList<BillItemData> = mutableListOf()

    /**
     * 选择币种的数据集合
     */
    val coinList = mutableListOf<SelectPopEntity>()

    /**
     * Picks the title, coin label and coin source, and its value is sent in the request and used
     * as the key into the bill type map, so set it before init.
     */
    var assetType = HistoryType.Perpetual
    /**
     * Page to request next: it starts at 1, goes up after each successful response and is reset to
     * 1 by onRefreshData.
     */
    private var currentPage: Int = 1
    /**
     * Index of the entry last chosen in the type dialog.
     */
    private var selectItem: Int = 0


    fun init(lifecycle: LifecycleOwner) {
        lifecycleOwner = lifecycle

        // Any type not listed falls back to the wallet title.
        title.set(
            when (assetType) {
                HistoryType.Wallet -> ctx.getString(R.string.bill_title_wallet)
                HistoryType.Spot -> ctx.getString(R.string.bill_title_spot)
                HistoryType.Perpetual -> ctx.getString(R.string.bill_title_perp)
                HistoryType.Margin -> ctx.getString(R.string.bill_title_margin)
                HistoryType.BTC_DTA -> ctx.getString(R.string.bill_title_btc)
                HistoryType.ETH_DTA -> ctx.getString(R.string.bill_title_eth)
                else -> ctx.getString(R.string.bill_title_wallet)
            }
        )


        mAdapter.removeEmptyView()
        // Each time the list reaches its end, currentPage is requested with the filters current at
        // that moment.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getData()
        }

        // Perpetual bills are filtered by instrument and the others by coin, so the default label
        // differs.
        if (assetType == HistoryType.Perpetual){
            billselectCoinValue.set(ctx.getString(R.string.market_instrument))
        }else{
            billselectCoinValue.set(ctx.getString(R.string.assetbill_all_coin))
        }
        // Hidden again in onSuccess, onFailure and onComplete.
        showLoading(true)
        getData()
    }

    fun billSelectTime() {
        selectTime()
    }

    val mAdapter by lazy {
        AssetBillAdapter(
            dataList, mStringManager
        )
    }
    /**
     * Starting values; init replaces the title and coin label before the first fetch.
     */
    var title = ObservableField<String>(ctx.getString(R.string.bill_title_wallet))
    var billselectCoinValue = ObservableField<String>(ctx.getString(R.string.assetbill_all_coin))
    var billSelectTypeValue = ObservableField<String>(ctx.getString(R.string.assetbill_all_types))

    fun selectTime() {

        val selctTimePopEvent = SelctTimePopEvent(this.javaClass)
        selctTimePopEvent.to = toClass.name
        selctTimePopEvent.startTime = startTime
        // the stored end time is one day (in milliseconds) past the picked day
        selctTimePopEvent.endTime = endTime?.minus(86400000)
        // A null start or end keeps the previous value. A picked end of 1,000,000,000 ms is stored
        // as 1,086,400,000 so that the whole day is included. Any pick then reloads from page 1.
        selctTimePopEvent.onTimeSelected = { start, end ->
            if (start != null) {
                startTime = start
            }
            if (end != null) {
                endTime = end + 86400000
            }
            onRefreshData()
        }
        eventManager.postEvent(selctTimePopEvent)


    }

    fun billSelectType() {
        // Types are keyed by assetType.value; when the map has none, the dialog offers only ALL.
        val transTypes = mConfigManager.mAssetBillTypeMap[assetType.value]
        val className = ArrayList<String>().apply {
            transTypes?.let { addAll(it.map { data -> data.logType }) }
            // ALL is inserted at index 0, so a picked index i greater than 0 maps to log type i-1
            // of the configured list.
            add(0, "ALL")
        }
        slideDialog(className, {

        }, {
            selectItem = it
            // ALL sets the label to the generic "all" string and clears mType. Any other entry
            // shows the text from getErrorByNet and sends the raw log type.
            val type = if (className[it] == "ALL") {
                billSelectTypeValue.set(
                    ctx.getString(
                        R.string.system_all
                    )
                )
                null
            } else {
                billSelectTypeValue.set(mStringManager.getErrorByNet(className[it]))
                className[it]
            }
            mType = type
            onRefreshData()
        })
    }

    /**
     * Both callbacks are passed to the event unchanged; agree receives the index of the chosen
     * entry.
     */
    fun slideDialog(list: List<String>, cancle: () -> Unit, agree: (Int) -> Unit) {
        val slideDialogEvent = SlideDialogEvent(this.javaClass, list, cancle, agree)
        slideDialogEvent.to = toClass.name
        eventManager.postEvent(slideDialogEvent)
    }

    fun billSelectCoin() {
        coinList.clear()
        // The filters stay as they are until an entry is chosen; the chosen entry sets them again.
        when (assetType) {
            HistoryType.Perpetual -> {
                // Perpetual entries come from the market's perpetual instrument list, with the
                // icon taken from each instrument.
                mMarketManager.getInstrumentList(InstrumentKind.Perpetual).forEach {
                    SelectPopEntity(it.instrument_name, it.showName, 0).apply {
                        this.icon_png = it.instrument?.iconUrl
                    }.also { entity -> coinList.add(entity) }
                }
            }
            else -> {
                // Other types list every configured coin; the icon is looked up in instrumentMap
                // by coin_type and stays null when absent.
                mMarketManager.coinCinfigList.forEach {
                    SelectPopEntity(it.coin_type).apply {
                        val iconPath = mMarketManager.marketDataStore.instrumentMap[it.coin_type]
                        icon_png = iconPath?.iconPng
                    }.also { entity ->
                        coinList.add(entity)
                    }
                }
            }
        }

        val selectCoinBottomPopEvent =
            SelectCoinBottomPopEvent(this.javaClass, mStringManager).apply {
                to = toClass.name
                setCoinList(coinList)
                setAllVisible(true)
                setItemSelect {
                    // The all entry clears both coin and instrument_name and restores the default
                    // label for this asset type.
                    if ("Orangex_allKey" == it.content) {
                        coin = null
                        instrument_name = null
                        billselectCoinValue.set(
                            if (assetType == HistoryType.Perpetual){
                                ctx.getString(R.string.market_instrument)
                            }else{
                                ctx.getString(R.string.assetbill_all_coin)
                            }
                        )
                    } else {
                        // A perpetual pick filters by the entry key as instrument_name and any
                        // other pick by its content as coin, so at most one of them is non-null.
                        if (assetType == HistoryType.Perpetual) {
                            coin = null
                            instrument_name = it.key
                        } else {
                            coin = it.content
                            instrument_name = null
                        }
                        billselectCoinValue.set(it.content)
                    }
                    onRefreshData()
                }
            }

        eventManager.postEvent(selectCoinBottomPopEvent)
    }

    private fun getData() {
        // Rebuilt on each call from the current fields, so a filter change also affects later
        // load-more pages.
        val pageRequest = PageRequest<QryAssetBillReq>()
        pageRequest.params = QryAssetBillReq(
            startTime,
            endTime,
            coin,
            mType,
            assetType.value,
            instrument_name
        )
        pageRequest.currentPage = currentPage

        // The lifecycle transformer ties the subscription to lifecycleOwner.
        mUserRepo.qryAssetBill(pageRequest)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(
                object : WebRequestObserver<QryAssetBillRsp>(exceptionManager) {
                    override fun onComplete() {
                        super.onComplete()
                        showLoading(false)
                    }

                    override fun onSuccess(data: QryAssetBillRsp?) {
                        showLoading(false)
                        // Page 1 replaces the adapter contents and turns load-more back on after
                        // onRefreshData turned it off.
                        if (currentPage == 1) {
                            dataList.clear()
                            mAdapter.setNewInstance(data?.data)
                            mAdapter.loadMoreModule.isEnableLoadMore = true
                        } else {
                            data?.data?.let { mAdapter.addData(it) }
                        }
                        // A response with fewer than 10 rows, or with null data counted as 0, ends
                        // paging. For example, 7 rows call loadMoreEnd, while 10 rows leave the
                        // next page available.
                        if ((data?.data?.size ?: 0) < 10) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // Goes up even after the last page; the next refresh resets it.
                        currentPage++

                        if (mAdapter.data.size == 0) {
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                        }
                    }

                    // currentPage is not advanced on failure, so a retry asks for the same page.
                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showLoading(false)
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            )


    }


    /**
     * Load-more stays off so the listener cannot request a later page until page 1 arrives and
     * onSuccess turns it back on.
     */
    fun onRefreshData() {
        currentPage = 1
        mAdapter.loadMoreModule.isEnableLoadMore = false
        getData()
    }

    /**
     * The event carries toClass so that screen shows or hides its loading indicator.
     */
    fun showLoading(show: Boolean) {
        val evnet = LoadingEvent(this.javaClass, toClass)
        evnet.showLoading = show
        eventManager.postEvent(evnet)
    }

}
