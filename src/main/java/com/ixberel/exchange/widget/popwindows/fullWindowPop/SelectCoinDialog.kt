/*
 * Shows a bottom sheet where the user picks a coin from a sorted, searchable list, a grid of
 * recent picks and a grid of hot coins. onViewCreated starts a main-scope job that sorts the
 * market config into allCoins and builds the letter index bar off the main thread, then wires the
 * adapters, the search box and the two-way sync between the list and the index bar. Each of the
 * three pick paths checks the deposit or withdraw status that fits the dialog's type and shows a
 * notice dialog when that status is false, or reports the coin through ItemSelectCallBack. Recent
 * picks are kept as JSON in MMKV and capped at three, and the hot grid leaves out coins already in
 * that history, so updateTradeHistory reloads the hot list after every change.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.PopSelectCoinBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.home.data.entity.HotAssetItem
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.traderHistoryKey
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.CoinListAdapter
import com.ixberel.exchange.widget.popwindows.adapter.StringHotAdapter
import com.ixberel.exchange.widget.popwindows.adapter.StringPopAdapter
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale
import java.util.TreeSet

/**
 * type chooses between deposit, withdraw and other behaviour throughout the dialog; eventHandler
 * may be null, in which case picks still update the history but nothing is reported.
 */
@AndroidEntryPoint
class SelectCoinDialog(
    val type: SelectCoinPopType,
    private val eventHandler: ItemSelectCallBack?
) :
    Hilt_SelectCoinDialog<PopSelectCoinBinding>() {
    
    @Inject
    lateinit var mTradeRepo: TradeRepository

    /**
     * Withdraw gets its own unavailable message, other types get the generic one; the one-button
     * dialog is shown in childFragmentManager, so it is tied to this dialog's fragment.
     */
    private fun showStatusDialog(isWithdraw: Boolean) {
        val unavailable = stringsManager.getOnlineString(context = context, R.string.text_currencyUnavailable)
        val message = if (isWithdraw) {
            stringsManager.getOnlineString(context = context, R.string.text_currencyUnavailableWithdraw)
        } else {
            unavailable
        }
        val title = stringsManager.getOnlineString(context = context, R.string.text_clear)
        val builder = CommonDialogNew.Builder().apply {
            style = CommonDialogNew.DialogShowStyle.One
            entity = DialogShowEntity(title, message)
        }
        builder.show(childFragmentManager)
    }
    
    /**
     * Inflates without attaching to container, because the base dialog adds the root view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return PopSelectCoinBinding.bind(
            inflater.inflate(
                R.layout.pop_select_coin, container, false
            )
        )
    }

    /**
     * Holds at most three recent picks, newest first; it is the backing list of popAdapter, so it
     * is changed in place and the adapter is notified afterwards.
     */
    val tradeHistory = arrayListOf<QryCoinConfigRsp>()
    /**
     * Backing list of hotAdapter, holding at most six entries; hotCoinMap is scratch space that
     * removes duplicate coinName values, the later entry winning.
     */
    private val hotCoins = arrayListOf<HotAssetItem>()
    private val hotCoinMap = mutableMapOf<String, HotAssetItem>()

    /**
     * Full sorted coin list; search filters from it and restores it, and history and hot picks
     * look coins up here by coin_type, so a coin missing from it is treated as unavailable.
     */
    val allCoins = arrayListOf<QryCoinConfigRsp>()

    // 字母栏的所有字母
    private val indexItems = arrayListOf<String>()

    /**
     * Created with no data and given the dialog's type so rows can render for deposit or withdraw.
     */
    val coinListAdapter: CoinListAdapter by lazy {
        CoinListAdapter(null, mMarketManager).apply {
            selectPopType = this@SelectCoinDialog.type
        }
    }
    val popAdapter: StringPopAdapter by lazy {
        StringPopAdapter(tradeHistory)
    }
    private val hotAdapter: StringHotAdapter by lazy {
        StringHotAdapter(hotCoins)
    }

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Read once, on first access inside the setup coroutine.
     */
    private val configList: List<QryCoinConfigRsp> by lazy {
        mMarketManager.demoList
    }

    var pageIndex = 0

    /**
     * MainScope is not bound to the fragment lifecycle, so this handle is kept to cancel the setup
     * in onDestroyView.
     */
    private var setupJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens for the search box.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Runs on the main dispatcher, so list setup, sorting and setList happen on the main
        // thread; only the index collection below moves to Dispatchers.Default.
        setupJob = MainScope().launch {
           UIUtils.setupListFull(
                context = requireContext(),
                listView = mBinding.list,
                adapter = coinListAdapter,
                dividerHeight = 0,
                dividerColorRes = R.color.color_transparent,
                false,
                false,
                false
            )

            coinListAdapter.selectPopType=type
            coinListAdapter.notifyDataSetChanged()
            // TreeSet removes duplicate index values and keeps them in natural String order, e.g.
            // indexes B, A, B become A, B.
            val allCoinTypeRanges = TreeSet<String>()

            // Example: 1INCH ranks 0, $X ranks 1, BTC and ETH rank 2, giving 1INCH, $X, BTC, ETH;
            // within a rank coin_type is compared case-sensitively.
            val sortedConfig = configList.sortedWith(
                compareBy<QryCoinConfigRsp> { coinTypeRank(it.coin_type) } // 首先根据是什么开头排序
                    .thenBy { it.coin_type } // 再按币种名称排序
            )
            allCoins.addAll(sortedConfig)
            coinListAdapter.setList(allCoins)
            // Child of setupJob, so cancelling setupJob also stops it; it reads sortedConfig, a
            // list the main thread does not change.
            launch(Dispatchers.Default) {
                sortedConfig.forEach {
                    if (!StringsManager.isNullOrEmpty(it.index)) {
                        allCoinTypeRanges.add(it.index!!)
                    }
                }
                val indexArray: Array<String> = allCoinTypeRanges.toTypedArray()
                // View updates and the index list must be touched on the main thread, so this step
                // switches back from Dispatchers.Default.
                withContext(Dispatchers.Main) {
                    indexItems.addAll(indexArray)
                    mBinding.waveIndexbar.setIndexItems2(*indexArray)
                    mBinding.waveIndexbar.requestLayout()
                }
            }
        }


        // Recent picks and hot coins both lay out three per row.
        mBinding.tradeRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.tradeRecyclerView.adapter = popAdapter
        popAdapter.notifyDataSetChanged()

        mBinding.headerRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.headerRecyclerView.adapter = hotAdapter
        hotAdapter.notifyDataSetChanged()

        // Deposit and withdraw hide the search container, show the currency header and load the
        // saved history; other types hide both the history row and the currency header.
        when (type) {
            SelectCoinPopType.deposit -> {
                mBinding.edtContainerLayout.visibility = View.GONE
                mBinding.layoutCurrency.visibility = View.VISIBLE
                mBinding.edtContainerLayout.setBackgroundResource(2131230891)
                loadTraderHistory()
            }

            SelectCoinPopType.withdraw -> {
                mBinding.edtContainerLayout.visibility = View.GONE
                mBinding.layoutCurrency.visibility = View.VISIBLE
                loadTraderHistory()
            }

            else -> {
                mBinding.layoutLine.visibility = View.GONE
                mBinding.layoutCurrency.visibility = View.GONE
            }
        }
        // Runs after loadTraderHistory has filled tradeHistory, so the hot result can exclude
        // saved picks.
        loadHotList()


        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        mBinding.ivSeachDelete.setDebouncedClickListener {
            mBinding.searchEdit.setText("")
        }

        // Pull-to-refresh is disabled, and the listener only ends a refresh at once.
        mBinding.refreshLayout.setOnRefreshListener { it.finishRefresh() }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setReboundDuration(300)
        mBinding.refreshLayout.setDisableContentWhenRefresh(true)
        mBinding.refreshLayout.setDisableContentWhenLoading(true)
        mBinding.refreshLayout.setReboundInterpolator(AccelerateInterpolator())

        // Reads the row from the adapter's current data, which may be a search result, so position
        // matches what is on screen; the dialog stays open after a pick.
        coinListAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
            ) {
                
                activity?.let { act ->
                    CommonUtilsOfSystem.hideKeyboard(view!!, view.windowToken, act)
                }
                
                val rsp = adapter!!.data[position] as QryCoinConfigRsp

                if (type == SelectCoinPopType.deposit && !rsp.deposit_status) {
                    showStatusDialog(false)
                    return
                }
                if (type == SelectCoinPopType.withdraw && !rsp.withdraw_status) {
                    showStatusDialog(true)
                    return
                }

                updateTradeHistory(rsp)
                eventHandler?.onItemSelected(rsp.coin_type, rsp.deposit_status, rsp.withdraw_status)

            }
        })
        // Looks the coin up again in allCoins instead of trusting the stored entry, so statuses
        // come from the current config rather than from the saved JSON; a history pick does not
        // reorder the history.
        popAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
            ) {
                val coinRsp = allCoins.firstOrNull { it.coin_type == tradeHistory[position].coin_type }

                if (coinRsp == null) {
                    val isWithdraw = type == SelectCoinPopType.withdraw
                    showStatusDialog(isWithdraw)
                    return
                }
                if (type == SelectCoinPopType.deposit && !coinRsp.deposit_status) {
                    showStatusDialog(false)
                    return
                }
                if (type == SelectCoinPopType.withdraw && !coinRsp.withdraw_status) {
                    showStatusDialog(true)
                    return
                }
                eventHandler?.onItemSelected(coinRsp.coin_type, coinRsp.deposit_status, coinRsp.withdraw_status)
            }
        })
        // Hot items only carry coinName, so the full config is resolved from allCoins; after
        // updateTradeHistory the reloaded hot list drops this coin.
        hotAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
            ) {
                
                val coinRsp = allCoins.firstOrNull { it.coin_type == hotCoins[position].coinName }
                if (coinRsp == null) {
                    val isWithdraw = type == SelectCoinPopType.withdraw
                    showStatusDialog(isWithdraw)
                    return
                }
                if (type == SelectCoinPopType.deposit && !coinRsp.deposit_status) {
                    showStatusDialog(false)
                    return
                }
                if (type == SelectCoinPopType.withdraw && !coinRsp.withdraw_status) {
                    showStatusDialog(true)
                    return
                }
                updateTradeHistory(coinRsp)
                eventHandler?.onItemSelected(coinRsp.coin_type, coinRsp.deposit_status, coinRsp.withdraw_status)
            }
        })

        // Toggles the selected state; selecting clears the search and tints the container
        // color_black1B, deselecting restores the commonTextColor state list.
        mBinding.edtContainerLayout.setDebouncedClickListener {
            mBinding.edtContainerLayout.isSelected = !mBinding.edtContainerLayout.isSelected
            if (mBinding.edtContainerLayout.isSelected) {
                mBinding.searchEdit.setText("")
                mBinding.edtContainerLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_black1B
                    )
                )

            } else {
                mBinding.edtContainerLayout.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.commonTextColor)

            }
        }
        // Clearing the text makes the watcher restore the full list.
        mBinding.topBack.setDebouncedClickListener {
            mBinding.searchEdit.setText("")
        }
        mBinding.topClose.setDebouncedClickListener {
            dismiss()
        }
        // onTextChanged filters the list and shows or hides the clear icon; afterTextChanged only
        // manages the currency header for deposit.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text restores the full list and hides the clear icon.
                if (s.isNullOrEmpty()) {
                    coinListAdapter.setList(allCoins)
                    mBinding.ivSeachDelete.visibility = View.GONE
                    return
                }

                s?.let {
                    mBinding.ivSeachDelete.visibility = View.VISIBLE

                    if (type == SelectCoinPopType.deposit) {
                        mBinding.layoutCurrency.visibility = View.GONE
                    }

                    // Whitespace-only text shows the full list but keeps the clear icon visible.
                    if (it.toString().isBlank()) {
                        coinListAdapter.setList(allCoins)
                        return
                    }

                    // Case-insensitive substring match with Locale.ROOT, e.g. bt becomes BT and
                    // matches BTC and WBTC.
                    val keyword = it.toString()
                    var filtered =
                        allCoins.filter { coinConfig -> coinConfig.coin_type.uppercase(Locale.ROOT).contains(keyword.uppercase(Locale.ROOT)) }
                    coinListAdapter.setList(filtered)
                }
            }

            // For deposit the currency header is hidden while there is text and shown again once
            // the box is empty; withdraw is not affected.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString().isNotEmpty()) {
                    if (type == SelectCoinPopType.deposit) {
                        mBinding.layoutCurrency.visibility = View.GONE
                    }
                } else {
                    if (type == SelectCoinPopType.deposit) {
                        mBinding.layoutCurrency.visibility = View.VISIBLE
                    }
                }
            }
        }
        mBinding.searchEdit.addTextChangedListener(textWatcher)
        // Moves the index bar highlight to the first completely visible row's letter, except while
        // the user is touching the bar, so the two do not fight.
        mBinding.list.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!mBinding.waveIndexbar.isTouching && coinListAdapter.data.isNotEmpty()) {

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val index = layoutManager?.findFirstCompletelyVisibleItemPosition()
                    // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully
                    // visible, which takeIf filters out.
                    val data =
                        index?.takeIf { it >= 0 }?.let { (coinListAdapter.data[it] as QryCoinConfigRsp).coin_type }
                    if (data != null) {
                        // Letters not present in indexItems leave the highlight where it was.
                        val namePinyin = CommonUtils.getFirstLetter(data)
                        val indexOf = indexItems.indexOf(namePinyin)
                        if (indexOf >= 0) {
                            mBinding.waveIndexbar.setmCurrentIndex(
                                indexOf
                            )
                        }
                    }
                }
            }
        })
        // Letters not in indexItems are ignored; otherwise the list scrolls so that the first
        // current row whose coin_type starts with the letter sits at the top.
        mBinding.waveIndexbar.setOnSelectIndexItemListener { selectStr ->
            run {
                val selectPosition = indexItems.indexOf(selectStr)
                if (selectPosition == -1) {
                    return@run
                }
                // Case-sensitive and based on the current, possibly filtered, data, so during a
                // search the letter may match nothing and no scroll happens.
                var findIndex =
                    coinListAdapter.data.firstOrNull { (it as QryCoinConfigRsp).coin_type.startsWith(selectStr) }
                findIndex?.let {
                    val indexOf = coinListAdapter.data.indexOf(it)
                    if (indexOf >= 0) {
                        (mBinding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            indexOf, 0
                        )
                    }
                }
            }
        }
    }

    /**
     * The request is bound to this fragment's lifecycle through the helper's transformer; a null
     * result leaves the hot grid empty.
     */
    fun loadHotList() {
        
        mTradeRepo.queryHotAsset(
        ).compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ArrayList<HotAssetItem>>(mExceptionManager) {
                override fun onResult(data: ArrayList<HotAssetItem>?) {
                    hotCoins.clear()
                    hotCoinMap.clear()
                    data?.forEach {
                        hotCoinMap[it.coinName] = it
                    }
                    // Coins already in the recent history are removed so they do not appear in
                    // both grids.
                    tradeHistory.forEach {
                        if (hotCoinMap.containsKey(it.coin_type)) {
                            hotCoinMap.remove(it.coin_type)
                        }
                    }

                    val dataList = hotCoinMap.values.toMutableList()
                    var hotResultCoins: List<HotAssetItem> = dataList
                    // Sorts by ranking ascending and keeps the first six, e.g. eight hot coins
                    // with one in history leave seven, of which the six lowest rankings are kept.
                    if (dataList.size > 6) {
                        hotResultCoins = hotResultCoins.sortedBy { it.ranking }.subList(0, 6)
                    }else{
                        hotResultCoins = hotResultCoins.sortedBy { it.ranking }
                    }
                    hotCoins.addAll(hotResultCoins)
                    hotAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * 读取本地保存的交易历史记录
     */
    private fun loadTraderHistory() {
        // A missing key becomes an empty string, which leaves the history empty.
        val historyListStr =
            MMKVUtil.getInstance().getString(traderHistoryKey) ?: ""
        tradeHistory.clear()
        if (historyListStr.isNotEmpty()) {
            // The TypeToken keeps the generic element type so Gson builds QryCoinConfigRsp objects
            // instead of maps.
            val type = object : TypeToken<List<QryCoinConfigRsp>>() {}.type
            val list = Gson().fromJson<List<QryCoinConfigRsp>>(historyListStr, type)
            tradeHistory.addAll(list)
        }

        // 如果搜索记录里面列表数量大于0
        if (tradeHistory.size > 0) {
            mBinding.layoutLine.visibility = View.VISIBLE
        }
        popAdapter.notifyDataSetChanged()
    }

    /**
     * Moves the pick to the front, drops any older entry with the same coin_type and trims to
     * three, e.g. ETH, BTC, SOL plus ADA gives ADA, ETH, BTC, while picking BTC gives BTC, ETH,
     * SOL.
     */
    private fun updateTradeHistory(value: QryCoinConfigRsp) {

        var currentHistory: MutableList<QryCoinConfigRsp> = tradeHistory.filter { it.coin_type != value.coin_type }.toMutableList()

        currentHistory.add(0, value)
        while (currentHistory.size > 3) {
            currentHistory.removeAt(currentHistory.lastIndex)
        }
        tradeHistory.clear()
        tradeHistory.addAll(currentHistory)

        if (mBinding.layoutLine.visibility == View.GONE && tradeHistory.isNotEmpty()) {
            mBinding.layoutLine.visibility = View.VISIBLE
        }
        // Stores the whole trimmed list as JSON under traderHistoryKey, then reloads the hot list
        // so it excludes the new pick.
        MMKVUtil.getInstance().put(Gson().toJson(tradeHistory), traderHistoryKey)
        popAdapter.notifyDataSetChanged()
        loadHotList()
    }

    // 数字开头排最前，其次是其他字符开头，字母开头或空的排最后
    private fun coinTypeRank(coinType: String): Int {
        // Only ASCII letters reach rank 2; isDigit accepts any Unicode digit for rank 0, and
        // anything else, including non-ASCII letters, gets rank 1.
        if (coinType.isEmpty()) return 2

        return when {
            coinType[0].isDigit() -> 0
            coinType[0] in 'a'..'z' -> 2
            coinType[0] in 'A'..'Z' -> 2
            else -> 1
        }
    }

    /**
     * Cancels before super so the setup coroutine cannot touch the binding once the view is gone.
     */
    override fun onDestroyView() {
        setupJob?.cancel()
        setupJob = null
        super.onDestroyView()
    }

    /**
     * Receives coin_type and both status flags of the chosen config.
     */
    interface ItemSelectCallBack {
        fun onItemSelected(coinTxt: String, isDeposit: Boolean, isWithdraw: Boolean)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.SELECT_COIN
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }
}
