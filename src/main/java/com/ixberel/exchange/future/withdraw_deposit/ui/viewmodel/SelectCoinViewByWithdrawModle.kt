/*
 * Backs the coin-picker screen used before a withdrawal. It holds the coin lists shown by an
 * indexed adapter and a plain adapter, filters both by search text, and keeps up to three recently
 * picked coins, saved to MMKV as JSON. A tap in either coin list posts a keyboard-hiding event,
 * records the coin as recent, then routes by sourceType. The route either closes the screen and
 * returns the coin in the result intent, or opens the add-address or new-withdraw screen with the
 * coin under "COINTYPE" and then closes. Taps in the recent grid are resolved against
 * indexCoinList instead. All navigation is done by posting events through eventManager, addressed
 * by class name to ChooseCoinForWithdrawAct; a null sourceType takes the default new-withdraw
 * route.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawCoinAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawCoinWithIndexAdapter
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.RECENTCOINS
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.StringWithdrawCoinAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument; the application context is taken but not kept as a
 * property.
 */
@HiltViewModel
class SelectCoinViewByWithdrawModle @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val marketManager: MarketManager,
    val stringsManager: StringsManager,
    val mmkvUtil: MMKVUtil,
    @ApplicationContext context: Context
) : BaseViewModel() {



    val tempCoinList = mutableListOf<OverViewCoinDetail>()
    /**
     * Backs indexAdapter and is also the lookup table for recent-grid taps, so a recent coin
     * missing from it closes the screen without returning a coin.
     */
    val indexCoinList = arrayListOf<OverViewCoinDetail>()
    /**
     * Backs coinAdapter and is the source list that filterCoins searches.
     */
    val coinDetails = arrayListOf<OverViewCoinDetail>()
    /**
     * Newest first, at most three entries, no two with the same coin_type; only addRecentCoin
     * rewrites it, and InitItemClickListener3 indexes it by tap position.
     */
    val recentCoins = arrayListOf<OverViewCoinDetail>()
    /**
     * Its name is the target of every event posted here, so hide, start and finish events all
     * reach the choose-coin activity.
     */
    val chooseCoinActivityClass = ChooseCoinForWithdrawAct::class.java

   class InitItemClickListener1(val viewModel: SelectCoinViewByWithdrawModle): ItemNoDoubleClickListener(){
        override fun onSingleItemClick(adapter: BaseQuickAdapter<*,*>?,view: View?, position: Int) {
            viewModel.run {
                HideKeyboardEvent(SelectCoinViewByWithdrawModle::class.java).apply {
                    target = chooseCoinActivityClass.name
                    hideKeyboard = true
                    this.view = view
                }.also { eventManager.postEvent(it) }
                // The row comes from the adapter's current data, so after filterCoins has narrowed
                // the list the position points into the filtered entries.
                val detail = adapter!!.data[position] as OverViewCoinDetail
                // The pick is recorded and saved before routing, so the stored recent list already
                // holds this coin when the screen closes.
                addRecentCoin(detail)
                // The two "Inner" sources close the screen and hand the coin back;
                // "addWithdrawDrawAddress" opens the add-address screen; any other value, null
                // included, opens the new-withdraw screen.
                when (sourceType) {
                    "addWithdrawDrawAddressInner" -> {
                        finishWithCoin(detail.coin_type)
                    }
                    "addWithdrawDrawAddress" ->{
                        val bundle = Bundle()
                        bundle.putString("COINTYPE", detail.coin_type)
                        // The start event is posted before the finish event, and both carry the
                        // same target name.
                        startActivity(bundle, WithdrawAddAddressAct::class.java)
                        finishPage()
                    }
                    "withdrawInner" -> {
                        finishWithCoin(detail.coin_type)
                    }
                    else ->{
                        val bundle = Bundle()
                        bundle.putString("COINTYPE", detail.coin_type)
                        startActivity(bundle, WithdrawNewAct::class.java)
                        finishPage()
                    }
                }
            }
        }

    }

    /**
     * Behaves exactly like InitItemClickListener1; it is a separate instance so it can be attached
     * to a second list.
     */
    class InitItemClickListener2(val viewModel: SelectCoinViewByWithdrawModle): ItemNoDoubleClickListener(){
        override fun onSingleItemClick(adapter: BaseQuickAdapter<*,*>?,view: View?, position: Int) {
            viewModel.run {
                HideKeyboardEvent(SelectCoinViewByWithdrawModle::class.java).apply {
                    target = chooseCoinActivityClass.name
                    hideKeyboard = true
                    this.view = view
                }.also { eventManager.postEvent(it) }
                val detail = adapter!!.data[position] as OverViewCoinDetail
                addRecentCoin(detail)
                when (sourceType) {
                    "addWithdrawDrawAddressInner" -> {
                        finishWithCoin(detail.coin_type)
                    }
                    "addWithdrawDrawAddress" ->{
                        val bundle = Bundle()
                        bundle.putString("COINTYPE", detail.coin_type)
                        startActivity(bundle, WithdrawAddAddressAct::class.java)
                        finishPage()
                    }
                    "withdrawInner" -> {
                        finishWithCoin(detail.coin_type)
                    }
                    else ->{
                        val bundle = Bundle()
                        bundle.putString("COINTYPE", detail.coin_type)
                        startActivity(bundle, WithdrawNewAct::class.java)
                        finishPage()
                    }
                }
            }
        }
    }

    /**
     * Handles taps in the recent grid: the position indexes recentCoins directly, no keyboard
     * event is posted, and the recent order is left unchanged.
     */
    class InitItemClickListener3(val viewModel: SelectCoinViewByWithdrawModle): ItemNoDoubleClickListener(){
        override fun onSingleItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            viewModel.run {
                // Matches by coin_type, e.g. recentCoins [ETH, BTC] with a tap at 1 looks for BTC
                // in indexCoinList and routes with that entry.
                val detail = indexCoinList.find { it.coin_type == recentCoins[position].coin_type }
                if (detail == null) {
                    // Finishing with no intent means the caller gets no coin back.
                    finishPage()
                }else {
                    when (sourceType) {
                        "addWithdrawDrawAddressInner" -> {
                            finishWithCoin(detail.coin_type)
                        }

                        "addWithdrawDrawAddress" -> {
                            val bundle = Bundle()
                            bundle.putString("COINTYPE", detail.coin_type)
                            startActivity(bundle, WithdrawAddAddressAct::class.java)
                            finishPage()
                        }

                        "withdrawInner" -> {
                            finishWithCoin(detail.coin_type)
                        }

                        else -> {
                            val bundle = Bundle()
                            bundle.putString("COINTYPE", detail.coin_type)
                            startActivity(bundle, WithdrawNewAct::class.java)
                            finishPage()
                        }
                    }
                }
            }

        }
    }



    /**
     * The bundle travels as the event's options, which is how "COINTYPE" reaches the next screen.
     */
    fun startActivity(bundle: Bundle,activityClass:Class<out Activity>){
        StartActivityEvent(SelectCoinViewByWithdrawModle::class.java,chooseCoinActivityClass.name,activityClass).apply { options = bundle }.also { eventManager.postEvent(it) }
    }

    fun finishPage(){
        FinishActivityEvent(SelectCoinViewByWithdrawModle::class.java,chooseCoinActivityClass.name).also { eventManager.postEvent(it) }
    }

    /**
     * The coin goes into a new Intent under "coin", attached to the finish event as the screen's
     * result.
     */
    fun finishWithCoin(coin:String){
        FinishActivityEvent(SelectCoinViewByWithdrawModle::class.java,chooseCoinActivityClass.name).apply { intent = Intent().apply {
            putExtra("coin",coin)
        } }.also { eventManager.postEvent(it) }
    }

    /**
     * Subclassing captures the full generic type List<OverViewCoinDetail> at runtime, which a
     * plain class literal cannot carry.
     */
    class TraderHistoryTypeToken : TypeToken<List<OverViewCoinDetail>>()

    // 比较函数（按 coin_type 的字典序）
    class AllDataComparator : Comparator<OverViewCoinDetail> {
        /**
         * coin_type is a String, so this is case-sensitive String order: "ZRX" sorts before
         * "aave".
         */
        override fun compare(a: OverViewCoinDetail, b: OverViewCoinDetail): Int {
            return compareValues(a.coin_type, b.coin_type)
        }
    }

    // 自定义比较器用于排序
    private class CoinListComparator : Comparator<OverViewCoinDetail> {
        override fun compare(a: OverViewCoinDetail, b: OverViewCoinDetail): Int {
            // isDigit also accepts non-ASCII digits, while only ASCII letters get group 2;
            // non-ASCII letters fall into group 1. Example: "1INCH" is 0, "$PEPE" is 1, "BTC" is
            // 2, and "" is 2.
            val aGroup = a.coin_type.firstOrNull()?.let {
                when {
                    it.isDigit() -> 0
                    it in 'a'..'z' || it in 'A'..'Z' -> 2
                    else -> 1
                }
            } ?: 2

            val bGroup = b.coin_type.firstOrNull()?.let {
                when {
                    it.isDigit() -> 0
                    it in 'a'..'z' || it in 'A'..'Z' -> 2
                    else -> 1
                }
            } ?: 2

            // 数字开头的排在最前，其次是其他字符，字母开头或为空的排在最后
            return compareValues(aGroup, bGroup)
        }
    }

    // 二级排序比较器：coin_type
    private class CoinListThenByComparator(val primaryComparator: CoinListComparator) : Comparator<OverViewCoinDetail> {
        /**
         * Example: "ETH" and "BTC" are both group 2, so the tie goes to String order and BTC comes
         * first; "1INCH" against "AAVE" is settled by group alone.
         */
        override fun compare(a: OverViewCoinDetail, b: OverViewCoinDetail): Int {
            // 先用主排序
            val primary = primaryComparator.compare(a, b)
            if (primary != 0) {
                return primary
            }
            // 主排序相同，再用 coin_type 的字典序排序
            return compareValues(a.coin_type, b.coin_type)
        }
    }

    // 自定义比较器：按 value 降序排列
    private class CoinAvailableComparator : Comparator<OverViewCoinDetail> {
        /**
         * Swapping a and b reverses the natural order of value, so the larger value sorts first.
         */
        override fun compare(a: OverViewCoinDetail, b: OverViewCoinDetail): Int {
            // 主排序：比较 value（降序）
            return compareValues(b.value, a.value)
        }
    }

     /**
      * Routing key read by all three click listeners.
      */
     var sourceType: String? = null


    val selectedCoins = mutableListOf<String>()
    val searchKeyword = ObservableField<Array<String>>()
    val isLoading = ObservableField<Boolean>(false)
    val isListVisible = ObservableField<Boolean>(true)
    val coinListVisibility = ObservableField(View.VISIBLE)

    val pageSize = ObservableField(8)
    val currentTab = ObservableField(0)

    var currentIndex = 0


    /**
     * Built on first access and wrapped around indexCoinList itself rather than a copy.
     */
    val indexAdapter  by lazy {
        WithDrawCoinWithIndexAdapter(
            indexCoinList, stringsManager, marketManager
        )
    }

     /**
      * Built on first access and wrapped around coinDetails itself.
      */
     val coinAdapter by lazy {
         WithDrawCoinAdapter(
             coinDetails, stringsManager, marketManager
         )
     }
    /** Grid of recently picked coins; the screen reads it through .value. */
    @Suppress("UNCHECKED_CAST")
    val stringCoinAdapter = lazy(SelectCoinWithdrawAdapterSupplier(this, 2)) as Lazy<StringWithdrawCoinAdapter>
    private val lazyPlaceholder by lazy {
        lazyOf(null)
    }

    // 选中的币种
    val selectedCoin = ObservableField<String>()

    val hasRecent = ObservableField(false)

    val hasSearch = ObservableField(false)

    val maxCount = ObservableField(8)

    val selectedPosition = ObservableInt(-1)

    /**
     * Both sides are uppercased, so matching ignores case; an empty query keeps every entry, since
     * every string contains "". filter builds new lists, which are then pushed to the adapters
     * through setList.
     */
    fun filterCoins(query: String) {

        // 过滤未分组列表
        val filteredCoins = coinDetails.filter { coinDetail ->
            coinDetail.coin_type.uppercase().contains(query.uppercase(), ignoreCase = false)
        }
        coinAdapter.setList(filteredCoins)

        // 过滤已分组列表
        val filteredGroups = indexCoinList.filter { coinDetail ->
            coinDetail.coin_type.uppercase().contains(query.uppercase(), ignoreCase = false)
        }
        indexAdapter.setList(filteredGroups)
    }

    companion object {
        /**
         * Declared as an extension inside the companion so the listeners can call it within
         * viewModel.run. Example: [BTC, ETH, USDT] with ETH picked becomes [ETH, BTC, USDT]; with
         * DOGE picked it becomes [DOGE, BTC, ETH], because USDT is trimmed. The result is then
         * written as JSON under RECENTCOINS through MMKVUtil.getInstance().
         */
        fun SelectCoinViewByWithdrawModle.addRecentCoin(detail: OverViewCoinDetail) {
            val updatedCoins = recentCoins.filter { it.coin_type != detail.coin_type }.toMutableList()
            updatedCoins.add(0, detail)

            while (updatedCoins.size > 3) {
                updatedCoins.removeAt(updatedCoins.lastIndex)
            }

            // Clearing and refilling keeps the same list instance that InitItemClickListener3
            // reads.
            recentCoins.clear()
            recentCoins.addAll(updatedCoins)

            // 更新有无最近选择的状态
            if (hasRecent.get() == false && recentCoins.isNotEmpty()) {
                hasRecent.set(true)
            }

            // Update MMKV
            MMKVUtil.getInstance().put(Gson().toJson(recentCoins),RECENTCOINS)
        }
    }

}
