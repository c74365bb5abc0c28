/*
 * Drives one tab of the home market list. resume starts a one-second polling loop and pause stops
 * it. Each tick fetches a ranked market list, and on tab 3 also a list of instruments that are not
 * yet open. The two lists are merged into typed rows for HomListAdapter, which is refreshed either
 * wholesale or by diff. Taps and long presses, wired in init, log analytics and post events
 * through eventManager (chart screen, favourite popup, price alert, messages) instead of touching
 * views directly.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.HomeListSortType
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartActivity
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.home.data.entity.GetHomeList
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.future.home.ui.adapter.HomListAdapter
import com.ixberel.exchange.future.home.ui.adapter.HomeMarketVO
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceWarnAddActivity
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.HomeMarketListReq
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.HomeDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.App_HomeHotClick
import com.ixberel.exchange.sensors.HotType
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.Tradepair_Click
import com.ixberel.exchange.sensors.homeTradeType
import com.ixberel.exchange.utils.MyDiffCallBack
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Injected view model; mIndex and, through init, lifecycleOwner should be set before resume,
 * because both the request and the lifecycle binding read them.
 */
class HomeHotViewModle @Inject constructor(
    @ApplicationContext val ctx: Context,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager,
    val mTradeRepo: TradeRepository,
    val mUserRepo: UserRepository,
    val mExceptionManager: ExceptionManager,
) : BaseViewModel() {
    /**
     * Set on the first resume only, so the extra not-yet-open fetch before the loop starts happens
     * once per instance.
     */
    var hasDataInited = false
    /**
     * The running interval subscription. resume disposes it before starting a new one, and pause
     * disposes it, so at most one polling loop runs.
     */
    private var mHomeListTask: Disposable? = null
    /**
     * Tab selector. The lazy request reads it once, while the click handlers and the not-yet-open
     * callback read it each time they run.
     */
    var mIndex: Int = 0
    var lifecycleOwner: LifecycleOwner? = null
    var titleViewModle: ListTitleViewModle? = null
    /**
     * Caps both the requested count and the rows kept from a response; it is 10 until init raises
     * it to 20.
     */
    private var maxSize = 10
    /**
     * Target name put on every posted event so the receiving screen can pick out its own events.
     */
    internal var toClass = HomeMainFragment::class.java
    /**
     * Only filled on tab 3 via getunOpenInstrumentList. While it is empty no new-listing rows or
     * extra headers are built.
     */
    private var unOpenList = arrayListOf<GetUnOpen>()
    val mDataList = mutableListOf<HomeMarketEntity>()

    // tab index: 0 hot derivatives, 1 hot coins, 2 top gainers, 3 new listings
    private val mHomeMarketListReq: HomeMarketListReq by lazy {
        when (mIndex) {
            0 -> {
                HomeMarketListReq(InstrumentKind.Perpetual.value, HomeListSortType.turnover.value)
            }

            1 -> {
                HomeMarketListReq(InstrumentKind.Spot.value, HomeListSortType.turnover.value)
            }

            2 -> {
                HomeMarketListReq(InstrumentKind.Spot.value, HomeListSortType.priceChange.value)
            }

            3 -> {
                HomeMarketListReq(InstrumentKind.Spot_new.value, HomeListSortType.priceChange.value)
            }

            else -> HomeMarketListReq(
                InstrumentKind.Perpetual.value,
                HomeListSortType.turnover.value
            )
        }
    }


    /**
     * The same list instance is handed to the adapter, and updateList rewrites it in place.
     */
    private val adapterDataList = mutableListOf<HomeMarketVO>()

    val mHomeMarketListAdapter: HomListAdapter by lazy {
        HomListAdapter(
            adapterDataList,
            mStringManager,
            mMarketManager,
        )
    }

    fun resume() {
        if (!hasDataInited) {
            hasDataInited = true
            if (mIndex == 3) {
                getunOpenInstrumentList()
            }

        }
        // Cancels any earlier loop so repeated resume calls don't stack timers.
        mHomeListTask?.dispose()
        // interval(0, 1, SECONDS) emits at once and then every second, so the first fetch needs no
        // wait. Results are handled on the main thread, where the adapter is updated.
        mHomeListTask = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long? ->
                getHotList()
                if (mIndex == 3) {
                    getunOpenInstrumentList()
                }

            }
    }


    /**
     * Does nothing when the name is unknown to MarketManager. "From" is 1 for perpetual
     * instruments and 0 for others, and the chart screen is opened through a posted event.
     */
    private fun onUnOpenItemClick(unOpen: GetUnOpen) {
        mMarketManager.getInstrument(unOpen.getInstrumentName())?.let {
            when (it.kind_2) {
                InstrumentKind.Perpetual -> {
                    val bundle = Bundle()
                    bundle.putInt("From", 1)
                    bundle.putSerializable("Instrument", it)
                    startActivity(ChartActivity::class.java, bundle)
                }

                else -> {
                    val bundle = Bundle()
                    bundle.putInt("From", 0)
                    bundle.putSerializable("Instrument", it)
                    startActivity(ChartActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Logs two analytics events and then opens the chart. Both events fire even when the
     * instrument lookup returns null and no screen opens.
     */
    private fun onMarketItemClick(detail: HomeMarketEntity, position: Int) {
        val instrument = mMarketManager.getInstrument(detail.getInstrumentName())
        val perpetual =
            when {
                instrument?.kind_2 == InstrumentKind.Perpetual -> homeTradeType.perpetual
                else -> homeTradeType.spot
            }
        // Maps the tab to its analytics category; any unexpected index falls back to
        // hot_derivatives.
        val hot_derivatives: HotType = when (mIndex) {
            0 -> HotType.hot_derivatives
            1 -> HotType.hot_coins
            2 -> HotType.top_gainers
            3 -> HotType.new_listings
            else -> HotType.hot_derivatives
        }
        //解决当有unOpen时的itemIndex越位问题
        var index: Int = position
        // With no new-listing rows the adapter position is already the market index, so it is used
        // as is.
        if (unOpenList.size > 0) {
            // Turns an adapter position into a market-row index by subtracting the new-listing
            // rows and two header rows. For example, with two new-listing rows, position 5 gives 1.
            index = position - unOpenList.size - 2
        }
        // The price change is sent already formatted as a signed percent string, not as a raw
        // number.
        mFireBase.setEvent(
            SensorsEventName.App_HomeHotClick, App_HomeHotClick(
                hot_derivatives.name,
                perpetual.name,
                index.toString(),
                mStringManager.formatSignedPercentWithUnit(detail.getPriceChange()),
                detail.getShowName(),
                detail.getInstrumentName()
            )
        )
        mFireBase.setEvent(
            SensorsEventName.Tradepair_Click,
            Tradepair_Click(
                "homepage",
                hot_derivatives.name.lowercase(),
                null,
                perpetual.name,
                detail.getInstrumentName()
            )
        )
        instrument?.let {
            when (it.kind_2) {
                InstrumentKind.Perpetual -> {
                    val bundle = Bundle()
                    bundle.putInt("From", 1)
                    bundle.putSerializable("Instrument", it)
                    startActivity(ChartActivity::class.java, bundle)
                }

                else -> {
                    val bundle = Bundle()
                    bundle.putInt("From", 0)
                    bundle.putSerializable("Instrument", it)
                    startActivity(ChartActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Stores the lifecycle owner used by every lifecycleTransformer call and raises the row cap to
     * 20; the height argument is not read here.
     */
    fun init(lifecycle: LifecycleOwner, height: Float) {
        maxSize = 20
        lifecycleOwner = lifecycle
        mHomeMarketListAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onNoDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // The row's payload type picks the handler. Header rows carry null data and so
                // match neither branch.
                val vo = mHomeMarketListAdapter.data[position]
                if (vo.data is HomeMarketEntity) {
                    onMarketItemClick(vo.data, position)
                } else if (vo.data is GetUnOpen) {
                    onUnOpenItemClick(vo.data)
                }
            }
        })
        // Always returns true, so the press is consumed even when nobody is logged in or a header
        // row is pressed.
        mHomeMarketListAdapter.setOnItemLongClickListener { _, v, i ->
            if (!mUserRepo.isLogin()) return@setOnItemLongClickListener true
            val vo = mHomeMarketListAdapter.data[i]
            if (vo.data is HomeMarketEntity) {
                onMarketItemLongClick(vo.data, v)

            }


            true
        }
    }


    /**
     * Offers a favourite toggle and a price-alert shortcut for a market row through a popup event;
     * either action runs only when its callback is invoked.
     */
    private fun onMarketItemLongClick(detail: HomeMarketEntity, v: View) {
        //如果已经自选,则显示取消
        val favoList =
            mUserRepo.mUserManager.mUserInfo.mFavoList.value
        // A null favourites map counts as not favourited, so the popup then offers to add.
        val isFavo: Boolean = favoList?.containsKey(detail.getInstrumentName()) ?: false
        // The favourite request type depends on the tab: Perpetual for tab 0 and Spot for all
        // others, including new listings.
        val kind = when (mIndex) {
            0 -> InstrumentKind.Perpetual
            else -> InstrumentKind.Spot
        }
        editFavoPop(isFavo, v, {

            val req =
                UpdateFavouriteReq(kind.value, detail.getInstrumentName(), !isFavo)
            mUserRepo.updateFavouriteLists(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<String>(mExceptionManager) {
                    override fun onSuccess(rsp: String?) {
                        // The success message is shown only when the reply equals "ok" ignoring
                        // case, while the two refresh calls below run on any successful reply.
                        if (rsp.equals("ok", true)) {
                            if (!isFavo)
                                showMsgEvent(
                                    ctx.getString(R.string.trade_favo_add_success),
                                    NoticeTipType.SUCCESS
                                )
                            else
                                showMsgEvent(
                                    ctx.getString(R.string.trade_favo_remove_success),
                                    NoticeTipType.SUCCESS
                                )
                        }
                        mUserRepo.qryUserFavoList()
                        getListData()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }, {
            // The price-alert action passes only the instrument name, under "InstrumentKey".
            val bundle = Bundle()
            bundle.putString("InstrumentKey", detail.getInstrumentName())
            val event = StartActivityEvent(
                HomeHotViewModle::class.java, toClass,
                PriceWarnAddActivity::class.java
            )
            event.bundle = bundle
            eventManager.postEvent(event)
        })
    }

    /**
     * Wraps both callbacks in an EditFavoPopEvent aimed at toClass; the receiver decides when to
     * call confirm or gotoWarn.
     */
    fun editFavoPop(isFavo: Boolean, view: View, confirm: () -> Unit, gotoWarn: () -> Unit) {
        val event = EditFavoPopEvent(this::class.java, isFavo, view).apply {
            this.to = toClass.name
            this.confirm = confirm
            this.gotoWarn = gotoWarn
        }
        eventManager.postEvent(event)
    }


    /**
     * Stops polling. Requests already in flight are still bound to lifecycleOwner through the
     * transformer.
     */
    fun pause() {
        mHomeListTask?.dispose()
    }

    /**
     * Resets the count on every call because maxSize can change after the lazy request is first
     * built.
     */
    fun getHotList() {
        mHomeMarketListReq.setCount(maxSize)

        mTradeRepo.getHomeMarketList(mHomeMarketListReq)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<GetHomeList>(mExceptionManager) {
                override fun onSuccess(data: GetHomeList?) {
                    data?.let {
                        // Truncates even if the server ignores the count; for example 25 rows with
                        // maxSize 20 keeps rows 0 to 19.
                        if (it.getData().size > maxSize) {
                            updateMarketList(it.getData().subList(0, maxSize))

                        } else {
                            updateMarketList(it.getData())
                        }
                    }
                    // The empty view is reset after every successful reply, including a null body,
                    // which leaves the old rows in place.
                    SystemUtils.setEmptyView(
                        mHomeMarketListAdapter,
                        EmptyView.NoDataView
                    )
                }

                // Both the completion path and the failure path send the finished-loading event,
                // so the skeleton screen is released either way.
                override fun onComplete() {
                    super.onComplete()
                    sendHomeDataLoadEndEvent()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    SystemUtils.setEmptyView(
                        mHomeMarketListAdapter,
                        EmptyView.NoDataView
                    )

                    sendHomeDataLoadEndEvent()
                }
            })
    }

    /**
     * Addressed to HomeSkeletonViewModel by class name, which is the listener expected to hide the
     * loading placeholder.
     */
    fun sendHomeDataLoadEndEvent() {
        val event = HomeDataFinishLoadingEvent(
            HomeHotViewModle::class.java,
            HomeSkeletonViewModel::class.java.name
        )
        eventManager.postEvent(event)
    }


    /**
     * When the row count changes the list is replaced and fully redrawn; only same-size updates
     * are diffed. For example, 12 rows going to 14 redraws everything, while 12 staying at 12
     * animates the changes.
     */
    private fun updateList(newData: List<HomeMarketVO>) {
        if(newData.size!=adapterDataList.size){
            adapterDataList.clear()
            adapterDataList.addAll(newData)
            mHomeMarketListAdapter.setNewInstance(adapterDataList)
            mHomeMarketListAdapter.notifyDataSetChanged()
        }else{
            // Copies the old rows first, because adapterDataList is cleared before the adapter
            // receives the diff.
            adapterDataList.toMutableList().let {
                val diffResult =
                    DiffUtil.calculateDiff(MyDiffCallBack(it, newData),false)
                adapterDataList.clear()
                adapterDataList.addAll(newData)
                mHomeMarketListAdapter.setDiffNewData(diffResult, newData)
            }
        }
    }

    // view types: 2 new-listing header, 3 new-listing item, 0 list header, 1 market item
    private fun combineAdapterData(): List<HomeMarketVO> {
        // Order matters for index math in onMarketItemClick: header, new listings, list header,
        // then market rows, so market rows start at unOpenList.size + 2.
        val dataList = mutableListOf<HomeMarketVO>()

        if (unOpenList.isNotEmpty()) {
            dataList.add(HomeMarketVO(2, null))
            unOpenList.forEach { unopen ->
                dataList.add(HomeMarketVO(3, unopen))
            }
            // The in-list header row takes over from the separate title view whenever new-listing
            // rows are shown.
            titleViewModle?.listTitleVisible?.set(false)
            dataList.add(HomeMarketVO(0, null))
        } else {
            titleViewModle?.listTitleVisible?.set(true)

        }

        mDataList.forEach { entity ->
            dataList.add(HomeMarketVO(1, entity))
        }

        return dataList
    }


    /**
     * Replaces the new-listing rows and rebuilds all rows, reusing the current market rows.
     */
    private fun updateUnOpenList(newData: List<GetUnOpen>) {
        unOpenList.clear()
        unOpenList.addAll(newData)
        updateList(combineAdapterData())
    }

    /**
     * Replaces the market rows and rebuilds all rows, keeping any new-listing rows.
     */
    private fun updateMarketList(newData: List<HomeMarketEntity>) {
        mDataList.clear()
        mDataList.addAll(newData)
        updateList(combineAdapterData())
    }

    /**
     * Fired on every tick for tab 3, independently of the market list request.
     */
    fun getunOpenInstrumentList() {
        mTradeRepo.newInstrumentList
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<ArrayList<GetUnOpen>>(mExceptionManager) {

                    override fun onSuccess(data: ArrayList<GetUnOpen>?) {
                        data?.let {
                            // Results are applied only while the tab is still 3; failures leave
                            // the previous rows unchanged.
                            if (mIndex == 3) {
                                updateUnOpenList(it)
                            }
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)

                    }
                })
    }


    /**
     * Navigation is done by posting a StartActivityEvent from this class to toClass; a null bundle
     * just sends no extras.
     */
    private fun startActivity(clazz: Class<*>, bundle: Bundle?) {
        val event = StartActivityEvent(javaClass, toClass, clazz)
        bundle?.let {
            event.bundle = it
        }
        eventManager.postEvent(event)
    }

    /**
     * Refreshes the user info after a favourite change, alongside the favourites query.
     */
    internal fun getListData() {
        mUserRepo.qryUserInfo()
    }

    /**
     * Messages go to toClass as events, so the view model never shows them itself.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(this::class.java, msg, type).apply {
            to = toClass.name
        }
        eventManager.postEvent(event)
    }
}
