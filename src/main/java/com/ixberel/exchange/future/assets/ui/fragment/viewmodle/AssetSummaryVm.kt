/*
 * Backs the asset summary screen. It adds the balances held in the asset and copy-trading stores
 * into the headline figures, and turns yesterday's per-account values into a coloured change line.
 * It also fetches chart points for the chosen time range and lists the newest deposit and
 * withdrawal of the last six hours. bindLifecycle must run first: it stores the fragment that the
 * Rx lifecycle transformers and LiveData observers use, links the stores into dataLiveData and
 * does the first refresh. onFragmentResumed and onFragmentPaused then add and remove the forever
 * observers and the one-minute chart timer as a pair, and asset changes reach the bound
 * ObservableFields through updateTexts.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.app.Activity

import android.content.Context
import android.os.Bundle
import android.widget.RadioGroup
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.future.assets.ui.adapter.DepositWithdrawRecordConnector
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositRecordInfoAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawRecordInfoAct
import com.ixberel.exchange.future.assets.ui.fragment.AssetFragmentCallback
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.common.user.data.entity.RecordsResponse
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.future.copy.data.entity.GetUserAssetPoiontReq
import com.ixberel.exchange.future.copy.data.entity.UserAssetSummaryPoint
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.HIDE_BALANCE_KEY
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.assetkline.TimeRangeConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * Holds UI state only in bound ObservableFields and lambdas. The fragment reads them, and screen
 * actions such as loading or opening an activity go out as events through eventManager.
 */
@HiltViewModel
class AssetSummaryVm @Inject constructor(@ApplicationContext
                                         val context: Context,
                                         private val exceptionManager: ExceptionManager,
                                         val accessControlHandler: AccessControlHandler,
                                         val accountDataStore: UserAccountDataStore,
                                         @GetColorId private val colorManager: ColorManager,
                                         val mConfigManager: ConfigManager,
                                         private val mMarketManager: MarketManager,
                                         val mmkvUtil: MMKVUtil,
                                         val stringsManager: StringsManager) :
    BaseViewModel() {
    /**
     * The one-minute chart timer made by startObserver. It is disposed in onFragmentPaused.
     */
    private var disposable: Disposable? = null
    /**
     * Null until bindLifecycle runs. Both network chains pass it to lifecycleTransformer, and
     * bindLifecycle uses it with !! as the LiveData owner.
     */
    private var fragment: AssetSummaryFrg? = null

    /**
     * 刷新
     */
    private var refreshing = false

    /**
     * 回调
     */
    var callback: AssetFragmentCallback? = null
    /** Reloads the hide flag in the fragment; then fragmentCallback redraws with it. */
    var callbackDispatcher: (() -> Unit)? = null
    var fragmentCallback: (() -> Unit)? = null

    /** True while a chart point is touched: the figures then show that point, not the total. */
    var isTouching = false

    /**
     * 标签索引
     */
    var selectedTab = 0

    /**
     * Decimal places passed to every showWithAccuracy call in this class: the total, the coupon
     * and the change line.
     */
    val accuracy = 2
    val fragmentClass = AssetSummaryFrg::class.java
    val vmClass = AssetSummaryVm::class.java

    /**控制余额显示*/
    val balanceVisibility = ObservableField(false)

    /**
     * Written only by updateTexts, which always gives it a number, because each missing account
     * counts as 0.0.
     */
    var totalValue: Double? = 0.0

    /**估值*/
    val mainText = ObservableField<String>()

    /** Approximate fiat value of the total. */
    val subText = ObservableField<String>()

    /**可用余额*/
    val walletAmount = ObservableField<String>()

    /**优惠金A*/
    val couponFlagA = ObservableField(false)

    /**优惠金B*/
    val couponFlagB = ObservableField(false)

    val hasCoupon = ObservableField(false)

    /**
     * Set in updateTexts from the wallet coupon, shown with two decimals.
     */
    val couponText = ObservableField<String>()

    /**趋势颜色边旗*/
    val trendColor = ObservableInt()

    /**更改文本*/
    val changeText = ObservableField<String>()

    /**更新占位值*/
    val placeholderVisible = ObservableField(true)

    /**记录项目数据*/
    val records = ArrayList<AssetRecordItemData>()

    /**
     * Wraps the same records list object, so onRefresh can clear and refill records in place and
     * then call notifyDataSetChanged.
     */
    val adapter by lazy {
        DepositWithdrawRecordConnector(records, stringsManager, colorManager)
    }

    /**空值可见*/
    val emptyVisible = ObservableField(true)

    /**
     * These observers are lazy so startObserver and onFragmentPaused use the very same instance.
     * removeObserver only detaches an observer equal to the one passed to observeForever.
     */
    private val walletObserver by lazy { Observer<Any?> { updateTexts() } }

    private  val perpObserver by lazy { Observer<Any?> { updateTexts() } }

    private  val spotObserver by lazy { Observer<Any?> { updateTexts() } }

    private  val optionObserver by lazy { Observer<Any?> { updateTexts() } }

    private val fundingObserver by lazy { Observer<Any?> { updateTexts() } }

    private val marginObserver by lazy { Observer<Any?> { updateTexts() } }

    private val yesterdayObserver by lazy { Observer<Any?> { updateTexts() } }

    /**
     * Merges every asset source added in addSource. A MediatorLiveData only listens to its sources
     * while it has an active observer, which startObserver supplies with mediatorObserver.
     */
    private val mediatorLazy = kotlin.lazy { MediatorLiveData<Any?>() }

    val dataLiveData: MediatorLiveData<Any?>
        get() = (mediatorLazy.value)

    private val mediatorObserver by lazy { Observer<Any?> { updateTexts() } }

    // Point
    val hasPoints = ObservableField(true)
    /**
     * Read by fetchPoint to choose the number of days. It must change together with
     * timeRangeConfig, as the handler below does, so the request and the config handed to callback
     * stay in step.
     */
    var selectedTabId = R.id.rbtn_one_day
    // 默认时间配置
    var timeRangeConfig: TimeRangeConfig = TimeRangeConfig.OneDay.ONE_DAY

    /**
     * For example, checking rbtn_one_month stores that id, sets the thirty-day config and
     * refetches: fetchPoint then sends days = 30. Any unknown id falls back to one day in both
     * places.
     */
    val checkedChangeHandler = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        selectedTabId = checkedId
        timeRangeConfig = when (checkedId) {
            R.id.rbtn_one_week -> TimeRangeConfig.SevenDays.SEVEN_DAYS
            R.id.rbtn_one_month -> TimeRangeConfig.ThirtyDays.THIRTY_DAYS
            R.id.rbtn_one_year -> TimeRangeConfig.OneHundredEightyDays.ONE_HUNDRED_EIGHTY_DAYS
            else -> TimeRangeConfig.OneDay.ONE_DAY
        }
        fetchPoint()
    }

    /**额外*/
    val extraFlag = ObservableField(false)

    /**
     * Refreshes four things: the chart points, the copy-trading margin, the two newest deposit and
     * withdrawal records, and, through a RefreshEvent, the view model of the selected tab.
     */
    override fun onRefresh() {
        fetchPoint()
        /*获取帐户*/
        ioThenMain(observableHelper, accountDataStore.queryCopyMarginBalance())
            .subscribe(object : WebRequestObserver<CopyAssetMarginRsp>(exceptionManager) {
                // The result is written into mCopyAssetMargin. That LiveData is also a source of
                // dataLiveData, so the total is recomputed here even when the reply is null.
                override fun onResult(t: CopyAssetMarginRsp?) {
                    if (t != null) {
                        accountDataStore.userManager.getCopyTradingDataStore().mCopyAssetMargin.value=t
                    }
                    updateTexts()
                }
            })

        val end = System.currentTimeMillis()
        // 6 * 60 * 60 * 1000 = 21,600,000 ms, so the record window covers the last six hours up to
        // now.
        val start = end - 6 * 60 * 60 * 1000
        val req = AssetRecordQryReq(coin_type = null, start_time = start, end_time = end, biz_status = null)
        req.is_inner=null

        // zip waits for both page-1 queries. If either one fails, the whole list update is skipped
        // and the previous records stay on screen.
        Observable.zip(
            accountDataStore.queryDepositRecords(req, 1) as Observable<WebRequestResponse<*>>,
            accountDataStore.queryWithdrawRecords(req, 1) as Observable<WebRequestResponse<*>>,
            BiFunction<WebRequestResponse<*>, WebRequestResponse<*>, ArrayList<AssetRecordItemData>> { w: WebRequestResponse<*>, w1: WebRequestResponse<*> ->
                val list = ArrayList<AssetRecordItemData>()
                // Only the first entry of each reply is kept. It is tagged isDeposit, which the
                // item click listener later uses to pick the detail screen.
                if (((w.result as RecordsResponse?)?.data?.size ?: 0) > 0) {
                    ((w.result as RecordsResponse?)?.data?.get(0))?.isDeposit = true
                    (w.result as RecordsResponse?)?.data?.get(0)?.let { list.add(it) }
                }
                if (((w1.result as RecordsResponse?)?.data?.size ?: 0) > 0) {
                    ((w1.result as RecordsResponse?)?.data?.get(0))?.isDeposit = false
                    (w1.result as RecordsResponse?)?.data?.get(0)?.let { list.add(it) }
                }
                // Sorts newest first. For example, a deposit with updateTime 200 and a withdrawal
                // with 300 end up as withdrawal, then deposit.
                if (list.size > 1) {
                    list.sortWith { o1, o2-> compareValues(
                        o2.updateTime,
                        o1.updateTime
                    )
                    }
                }
                list
            }).compose(observableHelper.lifecycleTransformer(fragment, null))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { emptyVisible.set(records.isEmpty()) },
                onNext = {
                    records.clear()
                    records.addAll(it)
                    adapter.notifyDataSetChanged()
                    emptyVisible.set(it.isEmpty())
                })
        // Tab 0 asks AccountBalanceVm to refresh. Any other tab value asks UnifiedCoinListVm.
        if (selectedTab == 0) RefreshEvent(
            vmClass,
            AccountBalanceVm::class.java
        ).let {
            eventManager.postEvent(it)
        } else RefreshEvent(vmClass, UnifiedCoinListVm::class.java).let {
            eventManager.postEvent(it)
        }

    }
    /**
     * Maps the checked radio id to days: 1, 7, 30 or 180, and 1 for anything else. Every outcome
     * (result, completion or error) posts a LoadingEvent with cancelable false.
     */
    fun fetchPoint() {
        val days = when (selectedTabId) {
            R.id.rbtn_one_day -> 1
            R.id.rbtn_one_week -> 7
            R.id.rbtn_one_month -> 30
            R.id.rbtn_one_year -> 180
            else -> 1
        }

        val req = GetUserAssetPoiontReq(days = days)

        val request = WebRequest(req)
        request.method = "/private/get_user_asset_summary_point"
        val url = accountDataStore.urlManager.buildApiUrl("private/get_user_asset_summary_point")
        accountDataStore.userAccountApi.queryUserAssetSummary(url, request)
            .compose(observableHelper.lifecycleTransformer(fragment, null))
            .subscribeWith(object : WebRequestObserver<UserAssetSummaryPoint>(exceptionManager) {
                override fun onResult(t: UserAssetSummaryPoint?) {
                    postLoading(false)
                    t?.let { data ->
                        data.points.forEach {
                            // Logs the amount of each point before the list is handed on.
                            LogUtil.logMessage("content==amount-===="+it.amount)

                        }
                        // hasPoints becomes false on an empty list or on an error, but a null body
                        // leaves it unchanged.
                        hasPoints.set(data.points.isNotEmpty())
                        // callback receives the current timeRangeConfig with the points. Nothing
                        // reaches the fragment's chart if callback is unset.
                        callback?.invoke(timeRangeConfig,data.points)
                    }
                }
                override fun onComplete() {
                    postLoading(false)
                }
                override fun handleError(errorData: ErrorData) {
                    postLoading(false)
                    super.handleError(errorData)
                    hasPoints.set(false)
                }
            })
    }
    /**保存余额可见性*/
    fun saveBalanceVisibility(flag: Boolean) {
        // The flag is the "hide" value, so the field is set to its inverse: a stored true hides
        // the balance.
        mmkvUtil.put(flag, HIDE_BALANCE_KEY).also {
            balanceVisibility.set(!flag)
        }
        callbackDispatcher?.invoke()
        fragmentCallback?.invoke()
    }

    /**
     * Must be called with an AssetSummaryFrg; any other owner fails the cast. The steps run in
     * this order: trend colour default, store links, stored hide flag, first refresh, click
     * handler, first texts, then the profile observers.
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        this.fragment = owner as AssetSummaryFrg

        val color = colorManager.getCommonValueColor()
        trendColor.set(color)
        /**获取资产和监听器*/
        addSource()
        // Reapplies the stored hide flag, defaulting to false, i.e. shown. This also fires both
        // fragment callbacks.
        saveBalanceVisibility(mmkvUtil.getBooleanOrDefault(HIDE_BALANCE_KEY, false))
        onRefresh()
        adapter.onItemClickListener = OnItemClickListener { a, _, position ->
            // Same hand-over as the record list: the item under "data", "100" (deposit) or "200" under "from".
            val item = a.data[position] as AssetRecordItemData
            // A null isDeposit is treated as a withdrawal.
            val deposit = item.isDeposit == true
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            bundle.putString("from", if (deposit) "100" else "200")
            postStartActivity(bundle, if (deposit) DepositRecordInfoAct::class.java else WithdrawRecordInfoAct::class.java)
        }
        updateTexts()
        // These observers are bound to the fragment's lifecycle, unlike the forever observers in
        // startObserver, so they need no manual removal.
        accountDataStore.userManager.getUserProfileDataStore().userInfo.observe(fragment!!) {
            updateTexts()
        }
        accountDataStore.userManager.getUserProfileDataStore().loading.observe(fragment!!) {
            updateTexts()
        }
    }

    /**
     * Each source is removed before it is added again. MediatorLiveData.addSource throws when a
     * source is already present with a different observer, and every call here makes new lambdas.
     * This makes repeated bindLifecycle calls possible.
     */
    private fun addSource() {
        accountDataStore.userManager.getAssetDataStore().run {
            /*wallet*/
            dataLiveData.removeSource(wallet)
            // Each forwarder copies a source's value into dataLiveData. Through mediatorObserver
            // that leads to updateTexts; eth and the copy margin are watched only this way.
            dataLiveData.addSource(wallet) { dataLiveData.value = it }
            /*perp*/
            dataLiveData.removeSource(perpetual)
            dataLiveData.addSource(perpetual) { dataLiveData.value = it }
            /*spot*/
            dataLiveData.removeSource(spot)
            dataLiveData.addSource(spot) { dataLiveData.value = it }
            /*option*/
            dataLiveData.removeSource(btc)
            dataLiveData.addSource(btc) { dataLiveData.value = it }
            /*funding*/
            dataLiveData.removeSource(fundingDetails)
            dataLiveData.addSource(fundingDetails) { dataLiveData.value = it }
            /*margin*/
            dataLiveData.removeSource(eth)
            dataLiveData.addSource(eth) { dataLiveData.value = it }
            dataLiveData.removeSource(margin)
            dataLiveData.addSource(margin) { dataLiveData.value = it }
        }



        accountDataStore.userManager.getCopyTradingDataStore().run {
            /*copy*/
            dataLiveData.removeSource(mCopyAssetMargin)
            dataLiveData.addSource(mCopyAssetMargin) { dataLiveData.value = it }
        }


    }

    /**
     * Posts a LoadingEvent from this view model to the fragment class, with the given cancelable
     * flag.
     */
    fun postLoading(cancelable: Boolean) {
        LoadingEvent(vmClass, fragmentClass).also {
            it.cancelable = cancelable
            eventManager.postEvent(it)
        }
    }


    /**
     * Asks the fragment, through an event, to open the activity clz, with bundle passed as the
     * event options.
     */
    fun postStartActivity(bundle: Bundle?, clz: Class<*>) {
        StartActivityEvent(
            vmClass,
            fragmentClass,
            clz as Class<out Activity>,
        ).also {
            it.options = bundle
            eventManager.postEvent(it)
        }

    }

    /**
     * Must be paired with onFragmentPaused. startObserver registers forever observers and a timer
     * that nothing else removes.
     */
    fun onFragmentResumed() = startObserver()

    /** Undoes startObserver: the forever observers and the minute timer. */
    fun onFragmentPaused() {
        accountDataStore.userManager.getAssetDataStore().run {
            wallet.removeObserver(walletObserver)
            perpetual.removeObserver(perpObserver)
            spot.removeObserver(spotObserver)
            btc.removeObserver(optionObserver)
            margin.removeObserver(marginObserver)
            fundingDetails.removeObserver(fundingObserver)
            mYesterdayRPL.removeObserver(yesterdayObserver)
        }
        dataLiveData.removeObserver(mediatorObserver)
        disposable?.dispose()
    }

    /**开始观察员*/
    fun startObserver() {

        // observeForever keeps these observers active regardless of lifecycle, so each store
        // change recomputes the texts even while the fragment is not started.
        accountDataStore.userManager.getAssetDataStore().run {
            wallet.observeForever(walletObserver)
            perpetual.observeForever(perpObserver)
            spot.observeForever(spotObserver)
            btc.observeForever(optionObserver)
            margin.observeForever(marginObserver)
            fundingDetails.observeForever(fundingObserver)
            mYesterdayRPL.observeForever(yesterdayObserver)
        }
        dataLiveData.observeForever(mediatorObserver)

        // Refetches the chart points every 60 seconds, first after one minute, until
        // onFragmentPaused disposes the timer.
        disposable = Observable.interval(60, TimeUnit.SECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                fetchPoint()
            }
    }


    /**
     * Recomputes every derived field from the current store values. Any missing value counts as
     * zero.
     */
    fun updateTexts() {
        // Total of every account: funding, perp, spot and margin by total, btc and eth by equity, copy by margin balance.
        accountDataStore.userManager.getAssetDataStore().run {
            // For example, funding 100, perp 50 and a copy margin of 25, with the rest missing,
            // give a totalValue of 175.0.
            totalValue = (wallet.value?.total ?: 0.0) + (perpetual.value?.total ?: 0.0) + (spot.value?.total ?: 0.0) +
                (margin.value?.total ?: 0.0) + (btc.value?.equity ?: 0.0) + (eth.value?.equity ?: 0.0) +
                (accountDataStore.userManager.getCopyTradingDataStore().mCopyAssetMargin.value?.totalMarginBalance ?: 0.0)
        }
        // While a chart point is touched the figures show that point instead.
        if (!isTouching) {
            // mainText and subText are left alone while isTouching is set, so updates arriving
            // mid-touch do not overwrite the touched point.
            mainText.set(stringsManager.formatSeparated(stringsManager.showWithAccuracy(accuracy, totalValue)))
            subText.set(stringsManager.formatApproxPrice(totalValue, mMarketManager))
        }
        val yesterdayRpl = accountDataStore.userManager.getAssetDataStore().run {
            mYesterdayRPL.value
        }
        // Adds yesterday's strings for wallet, perpetual, spot, btcCurrency, ethCurrency and
        // margin into one string.
        val recovery = NumberUtils.addStrings(
            NumberUtils.addThreeStrings(
                NumberUtils.addThreeStrings(
                    yesterdayRpl?.wallet,
                    yesterdayRpl?.perpetual,
                    yesterdayRpl?.spot
                ),
                yesterdayRpl?.btcCurrency,
                yesterdayRpl?.ethCurrency
            ),
            yesterdayRpl?.margin
        )
        accountDataStore.userManager.getAssetDataStore().run {
            wallet.value
        }?.let {
            it.run {
                // Both coupon flags are set to false when the wallet coupon is positive and to
                // true otherwise. The wallet block is skipped when there is no wallet value.
                if (this.coupon>0.00) {
                    couponFlagA.set(false)
                    couponFlagB.set(false)
                } else {
                    couponFlagA.set(true)
                    couponFlagB.set(true)
                }
                couponText.set(stringsManager.showWithAccuracy(accuracy, coupon))
            }
        }
        /*是否大于0*/
        NumberUtils.isGreaterThanStrings(recovery, "0").let {
            // A positive change gets the up colour and a leading "+", e.g. "+" followed by the
            // formatted sum and " >".
            if (it) {
                trendColor.set(colorManager.getColorUp())
                changeText.set("+" + stringsManager.formatSeparated(stringsManager.showWithAccuracy(accuracy, recovery)) + " >")
            } else if (NumberUtils.isGreaterThanStrings("0", recovery)) {
                trendColor.set(colorManager.getColorDown())
                changeText.set(
                    stringsManager.formatSeparated(stringsManager.showWithAccuracy(accuracy, recovery)) + " >"
                )

            } else {
                // A change equal to zero falls here and takes the neutral colour, the same one
                // bindLifecycle sets first.
                trendColor.set(colorManager.getCommonValueColor())
                changeText.set(
                    stringsManager.formatSeparated(stringsManager.showWithAccuracy(accuracy, recovery)) + " >"
                )

            }
        }
    }
}
