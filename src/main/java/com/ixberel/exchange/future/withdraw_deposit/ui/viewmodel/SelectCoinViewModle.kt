/*
 * Backs a coin picker used before a deposit or a withdrawal: it sorts the market manager's coin
 * list, loads recently chosen coins from MMKV and fetches a ranked hot-coin row. Callers set
 * popType (and sourceFrom for deposits) before calling init, which wires the three adapters and
 * their click listeners. Every click checks the coin's deposit or withdraw status; a suspended
 * coin gets a dialog, otherwise a start-activity event is posted through eventManager.
 * traderHistory is the shared state: it feeds the history adapter, is persisted as JSON, and
 * filters recent coins out of the hot row.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.home.data.entity.HotAssetItem
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.traderHistoryKey
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.CoinListAdapter
import com.ixberel.exchange.widget.popwindows.adapter.StringHotAdapter
import com.ixberel.exchange.widget.popwindows.adapter.StringPopAdapter
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.TreeSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Of the injected dependencies, context is used here only to look up the localized suspension
 * texts.
 */
@HiltViewModel
class SelectCoinViewModle @Inject constructor(
    val accessControlHandler: AccessControlHandler,
    private val exceptionManager: ExceptionManager, private val mTradeRepo: TradingDataStore, private val mMarketManager: MarketManager, private val mStringManager: StringsManager,
    val mmkvUtil: MMKVUtil,
    @ApplicationContext private val context: Context,
) : BaseViewModel() {
    /**
     * Read by init and by every click handler; values other than deposit or withdraw hide the
     * history and hot title, and clicks then lead to no navigation.
     */
    var popType: SelectCoinPopType? = null
    /**
     * Forwarded under the "from" key only when navigating to the deposit screen.
     */
    var sourceFrom: String? = null
    /**
     * Its class name is sent as the target of the finish, keyboard and start events posted below.
     */
    val activityClass = ChooseCoinAct::class.java
    /**
     * true selects the withdrawal-suspended text, false the deposit-stop text; it is also shown
     * when a tapped hot or history coin cannot be found in coinList.
     */
    fun showStatusDialog(isWithDraw: Boolean) {
        val content = when (isWithDraw) {
            true -> mStringManager.getOnlineString(context, R.string.Withdrawal_suspended)
            else -> mStringManager.getOnlineString(context, R.string.deposit_stop)
        }
        eventManager.postEvent(
            CommonNewDialogEvent(
                SelectCoinViewModle::class.java,
                DialogShowEntity(title = null, content = content)
            )
        )
    }

    /**
     * Called only from the history listener, after the navigation event has been posted.
     */
    fun closeActivity() {
        val finishEvent = FinishActivityEvent(SelectCoinViewModle::class.java, activityClass.name)
        eventManager.postEvent(finishEvent)
    }

    /**
     * Assigned in init; getHotList needs it for the lifecycle transformer, so calling getHotList
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: ChooseCoinAct
    var selectedIndex = 0
    /**
     * Sorted copy of coinSource backing coinListAdapter; hot and history clicks look coins up here
     * by coin_type to read their current status.
     */
    val coinList = ArrayList<QryCoinConfigRsp>()
    /**
     * Most recently chosen coins, newest first, at most RECENT_SHOW_COUNT after addRecentCoin; it
     * is the list popAdapter displays.
     */
    val traderHistory = ArrayList<QryCoinConfigRsp>()
    private val hotCoins = ArrayList<HotAssetItem>()
    /**
     * Keyed by coinName, so a repeated name in the response keeps only its last entry, and recent
     * coins can be dropped by key.
     */
    private val hotCoinMap = LinkedHashMap<String, HotAssetItem>()
    /**
     * Index labels in the order used by smoothMoveToPosition, where a section number is a position
     * in this list.
     */
    val allCoinNames=ArrayList<String>()
    val coinIndexes = ObservableField<Array<String>>()
    /**
     * Turned true once the index labels have been built.
     */
    val loading = ObservableField<Boolean>(false)

    fun getHotList() {
        //热门
        val request = WebRequest<Any>()
        request.method = "public/queryHotAsset"
        mTradeRepo.getHotList(request).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<HotAssetItem>>(exceptionManager) {
                override fun onSuccess(result: ArrayList<HotAssetItem>?) {
                    // Both collections are cleared even when result is null, so a null response
                    // leaves the hot row empty.
                    hotCoins.clear()
                    hotCoinMap.clear()
                    result?.let {
                        for (coin in it) {
                            hotCoinMap[coin.coinName] = coin
                        }
                        // Coins already shown in the history row are removed so the hot row does
                        // not repeat them.
                        for (coin in traderHistory) {
                            if (hotCoinMap.containsKey(coin.coin_type)) {//去掉最近交易过的
                                hotCoinMap.remove(coin.coin_type)
                            }
                        }
                        // Example: 9 hot coins with 2 in history leave 7; since 7 > 6, they are
                        // sorted by ascending ranking and the first 6 kept.
                        val temp = hotCoinMap.values.toMutableList()
                        if (temp.size > HOT_SHOW_COUNT) {
                            hotCoins.addAll(temp.sortedBy { it.ranking }.subList(0, HOT_SHOW_COUNT))
                        } else {
                            hotCoins.addAll(temp.sortedBy { it.ranking })
                        }
                    }
                    hotAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun getTraderHistory() {
        // A missing key becomes an empty string, so nothing is parsed and the history stays empty.
        val tHistory = MMKVUtil.getInstance().getString(traderHistoryKey) ?: ""
        traderHistory.clear()
        if (tHistory.isNotEmpty()) {
            val tempList = Gson().fromJson<List<QryCoinConfigRsp>>(tHistory, object : TypeToken<List<QryCoinConfigRsp>>() {}.type)
            traderHistory.addAll(tempList)
        }
        // Visibility is only switched on here, never off.
        if (traderHistory.size > 0) historyVisible.set(true)
        popAdapter.notifyDataSetChanged()
    }

    //配置显示
    fun init(lifeOwner: LifecycleOwner) {
        // Any owner that is not a ChooseCoinAct makes this cast throw ClassCastException.
        this.lifecycleOwner = lifeOwner as ChooseCoinAct
        // MainScope dispatches on the main thread, so this block runs after init has returned and
        // the listeners and hot-list request below are set up first; coinList is empty until then.
        MainScope().launch {
            popType?.let { type ->
                coinListAdapter.selectPopType = type
                coinListAdapter.notifyDataSetChanged()
            }
            //分类排序并生成indexes
            val tempIndexes = TreeSet<String>()//有序集合
            // Sort key 0 for a leading digit, 1 for other characters, 2 for letters or an empty
            // name, then by plain string order. Example: "1INCH", "$X", "eth", "BTC" get keys 0,
            // 1, 2, 2 and end as 1INCH, $X, BTC, eth, since uppercase sorts before lowercase.
            val tempList: List<QryCoinConfigRsp> = coinSource.sortedWith(compareBy<QryCoinConfigRsp> { item ->
                val firstChar = item.coin_type.firstOrNull() ?: return@compareBy 2 // 空的放最后

                when {
                    firstChar.isDigit() -> 0 // 数字
                    firstChar in 'a'..'z' || firstChar in 'A'..'Z' -> 2 // 字母 A→z
                    else -> 1 // 特殊字符
                }
            }.thenBy { it.coin_type })
            coinList.addAll(tempList)
            coinListAdapter.notifyDataSetChanged()
            //indexes
            launch {
                for (coin in tempList) {
                    // Null or empty index values are skipped; the TreeSet removes duplicates and
                    // orders labels by plain string order, which need not match the list's digit,
                    // special, letter grouping.
                    if (!(coin.index).isNullOrEmpty())
                        tempIndexes.add(coin.index)
                }

                val indexs = tempIndexes.toTypedArray()
                allCoinNames.addAll(indexs)
                coinIndexes.set(indexs)
                withContext(Dispatchers.Main){
                    loading.set(true)
                }
            }
        }
        hotAdapter.notifyDataSetChanged()
        //最近交易过的
        when (popType) {
            SelectCoinPopType.deposit -> {
                coinListVisible.set(false)
                hotTitleVisible.set(true)
                imageRes.set(R.mipmap.ic_deposit)
                getTraderHistory()
            }
            SelectCoinPopType.withdraw -> {
                coinListVisible.set(false)
                hotTitleVisible.set(true)
                getTraderHistory()
            }
            else -> {
                historyVisible.set(false)
                hotTitleVisible.set(false)
            }
        }
        // Requested after getTraderHistory has filled traderHistory synchronously, so the response
        // can exclude recent coins.
        getHotList()
        //******************事件处理
        coinListAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                eventManager.postEvent(HideKeyboardEvent(SelectCoinViewModle::class.java).apply {
                    this.target = activityClass.name
                    this.hideKeyboard = true
                    this.view = view
                })
                // The coin is read from the adapter's own data at the tapped position.
                val rsp = adapter!!.data[position] as QryCoinConfigRsp
                // A coin suspended for the current mode shows the dialog and returns before it is
                // recorded or opened.
                when (popType) {
                    SelectCoinPopType.deposit -> rsp.deposit_status.let {
                        if (!it) {
                            showStatusDialog(false)
                            return
                        }
                    }

                    SelectCoinPopType.withdraw -> rsp.withdraw_status.let {
                        if (!it) {
                            showStatusDialog(true)
                            return
                        }
                    }

                    else -> {}
                }
                // The coin is recorded before navigation; unlike the history listener, this path
                // does not close the screen.
                addRecentCoin(this@SelectCoinViewModle, rsp)
                when (popType) {
                    SelectCoinPopType.deposit -> {
                        val bun = Bundle().apply {
                            putString("COINTYPE", rsp.coin_type)
                            putString("from", sourceFrom)
                        }
                        startTargetActivity(bun, DepositMainAct::class.java)
                    }

                    SelectCoinPopType.withdraw -> {
                        // Withdraw navigation passes only the coin type, without the "from" value.
                        var bun: Bundle? = null
                        bun = Bundle().apply {
                            putString("COINTYPE", rsp.coin_type)
                        }
                        startTargetActivity(bun, WithdrawNewAct::class.java)
                    }

                    else -> {
                    }
                }
            }
        })
        popAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {//traderHistory
                // Position maps straight into traderHistory because popAdapter displays that same
                // list.
                val rsp = traderHistory[position]
                // The stored history entry is matched against coinList by coin_type so the current
                // status is checked; no match is treated as suspended for the current mode.
                val record = coinList.firstOrNull { it.coin_type == rsp.coin_type }
                if (record == null) {//找不到记录
                    if (popType == SelectCoinPopType.withdraw) {
                        showStatusDialog(true)
                    } else {
                        showStatusDialog(false)
                    }
                    return
                } else {
                    when (popType) {
                        SelectCoinPopType.deposit -> record.deposit_status.let {
                            if (!it) {
                                showStatusDialog(false)
                                return
                            }
                        }

                        SelectCoinPopType.withdraw -> record.withdraw_status.let {
                            if (!it) {
                                showStatusDialog(true)
                                return
                            }
                        }

                        else -> {}
                    }
                }
                // History taps do not call addRecentCoin, so the history order stays unchanged.
                when (popType) {
                    SelectCoinPopType.deposit -> {
                        val bun = Bundle().apply {
                            putString("COINTYPE", rsp.coin_type)
                            putString("from", sourceFrom)
                        }
                        startTargetActivity(bun, DepositMainAct::class.java)
                    }

                    SelectCoinPopType.withdraw -> {
                        var bun: Bundle? = null
                        bun = Bundle().apply {
                            putString("COINTYPE", rsp.coin_type)
                        }
                        startTargetActivity(bun, WithdrawNewAct::class.java)
                    }

                    else -> {

                    }
                }
                // Runs for every non-suspended history tap, including types that post no
                // navigation.
                closeActivity()
            }
        })
        hotAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Position maps into hotCoins, the list hotAdapter displays.
                val coin = hotCoins[position]
                val rsp = coinList.firstOrNull { it.coin_type == coin.coinName }
                if (rsp == null) {//找不到记录
                    if (popType == SelectCoinPopType.withdraw) {
                        showStatusDialog(true)
                    } else {
                        showStatusDialog(false)
                    }
                    return
                } else {
                    when (popType) {
                        SelectCoinPopType.deposit -> rsp.deposit_status.let {
                            if (!it) {
                                showStatusDialog(false)
                                return
                            }
                        }

                        SelectCoinPopType.withdraw -> rsp.withdraw_status.let {
                            if (!it) {
                                showStatusDialog(true)
                                return
                            }
                        }

                        else -> {}
                    }
                }
                // Besides recording the coin, this refetches the hot list so the chosen coin
                // leaves the hot row.
                addRecentCoin(this@SelectCoinViewModle, rsp)
                when (popType) {
                    SelectCoinPopType.deposit -> {
                        val bun = Bundle().apply {
                            putString("COINTYPE", rsp.coin_type)
                            putString("from", sourceFrom)
                        }
                        startTargetActivity(bun, DepositMainAct::class.java)
                    }

                    SelectCoinPopType.withdraw -> {
                        var bun: Bundle? = null
                        bun = Bundle().apply {
                            putString("COINTYPE", rsp.coin_type)
                        }
                        startTargetActivity(bun, WithdrawNewAct::class.java)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The target class is cast unchecked to an Activity class; the bundle, possibly null, travels
     * as the event's options.
     */
    fun startTargetActivity(option: Bundle?, targetClass: Class<*>) {
        val startEvent = StartActivityEvent(SelectCoinViewModle::class.java, activityClass.name, targetClass as Class<out android.app.Activity?>)
        startEvent.options = option
        eventManager.postEvent(startEvent)
    }

    /**
     * Moves rsp to the front, dropping any older entry with the same coin_type, then trims to
     * RECENT_SHOW_COUNT. Example: [ETH, BTC, USDT] plus BTC gives [BTC, ETH, USDT]; plus SOL gives
     * [SOL, ETH, BTC, USDT], trimmed to [SOL, ETH, BTC].
     */
    private fun addRecentCoin(modle: SelectCoinViewModle, rsp: QryCoinConfigRsp) {
        val traderHistory = modle.traderHistory
        val tempList = traderHistory.filter { it.coin_type != rsp.coin_type }.toMutableList()
        tempList.add(0, rsp)
        while (tempList.size > RECENT_SHOW_COUNT) {
            tempList.remove(tempList.last())
        }
        traderHistory.clear()
        traderHistory.addAll(tempList)
        // Shows the history row once its first entry exists.
        if (modle.historyVisible.get() == false && traderHistory.isNotEmpty()) {
            modle.historyVisible.set(true)
        }
        // Stored as JSON under traderHistoryKey, the same form getTraderHistory parses back.
        MMKVUtil.getInstance().put(Gson().toJson(traderHistory), traderHistoryKey)
        modle.popAdapter.notifyDataSetChanged()
        modle.getHotList()
    }

    companion object {
        private const val HOT_SHOW_COUNT = 6
        private const val RECENT_SHOW_COUNT = 3
    }

    val historyVisible = ObservableField(false)
    val coinListVisible = ObservableField(false)
    val hotTitleVisible = ObservableField(false)
    /**
     * Each adapter wraps a live list, so the clear, addAll and notifyDataSetChanged calls above
     * are what refresh it.
     */
    val popAdapter: StringPopAdapter by lazy {
        StringPopAdapter(traderHistory)
    }
    val coinListAdapter: CoinListAdapter by lazy {
        CoinListAdapter(
            coinList, mMarketManager
        )
    }

    /**
     * Read once from the market manager on first access, when init sorts it.
     */
    val coinSource: List<QryCoinConfigRsp> by lazy {
        mMarketManager.demoList
    }

    val selectedCoin = ObservableField<Any?>()
    val emptyVisible = ObservableField(false)
    val spanSize = ObservableField(8)

    val imageRes = ObservableInt()
    val hotAdapter: StringHotAdapter by lazy {
        StringHotAdapter(
            hotCoins
        )
    }

    val selectedPosition = ObservableInt(-1) // 初始状态未选中

    /** Scrolls the coin list so the first coin of index section [section] (allCoinNames) lands at the top. */
    fun smoothMoveToPosition(section: Int, recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // A section outside allCoinNames, a label no coin carries, or a missing layout manager
        // leaves the list where it is; otherwise the first coin whose index equals the label is
        // snapped to the top.
        val letter = allCoinNames.getOrNull(section) ?: return
        val target = coinList.indexOfFirst { it.index == letter }
        if (target < 0) return
        val scroller = object : androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
        scroller.targetPosition = target
        recyclerView.layoutManager?.startSmoothScroll(scroller)
    }
}
