/*
 * Builds the per-coin asset overview list. observeData joins the perpetual, funding and spot
 * detail LiveData of the asset data store into one MediatorLiveData. Any change in a source
 * rebuilds the merged map through mergeBalances, using the current values of the other two, and
 * copy-trading margin is added to the USDT entry. A single reused observer on that map calls
 * updateView, which filters and sorts the merged coins into OverviewCoinListConnector. observeData
 * must run before updateView shows anything, and onCleared detaches the observer.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.adapter.OverviewCoinListConnector
import com.ixberel.exchange.future.assets.ui.fragment.UnifiedCoinListFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnifiedCoinListVm @Inject constructor(
    private val dataStore: UserAccountDataStore,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager,
    val mmkvUtil: MMKVUtil,
) : BaseViewModel() {

    /**
     * When true, the value filter in updateView lets every coin through. When false, only coins
     * with value above 1.0 are shown.
     */
    var filterSmallValues = true
    /**
     * Initial list given to the adapter; after that, updateView replaces the adapter's contents
     * through setList.
     */
    val coinList = ArrayList<OverViewCoinDetail>()

    /**
     * Null until observeData runs, and until then updateView passes null to setList. Each
     * observeData call replaces it with a fresh mediator.
     */
    var combinedLiveData: MediatorLiveData<Map<String, OverViewCoinDetail>?>? = null
    val adapterLazy = lazy {
        OverviewCoinListConnector(coinList, mStringManager, mMarketManager).apply {
            this.vm = this@UnifiedCoinListVm
        }
    }

    override fun onRefresh() {
        updateView()
    }

    fun getAdapet(): OverviewCoinListConnector {
        return adapterLazy.value
    }

    val targetClass: Class<*> = UnifiedCoinListFrg::class.java

    /**
     * An empty value matches every coin. Otherwise it is matched as a case-insensitive substring
     * of coin_type, so "us" matches "USDT".
     */
    var coinTypeFilter: String = ""

    /** IME search action on the coin search box hides the keyboard (EditorActionRouter kind 2). */
    val editorActionRouter = EditorActionRouter(this, 2)

    /**
     * One lazily created instance, so the removeObserver calls in observeData and onCleared detach
     * the same observer that observeForever attached.
     */
    val observerLazy = lazy {
        Observer<Map<String, OverViewCoinDetail>?> {
            updateView()
        }
    }

    private val observer: Observer<Map<String, OverViewCoinDetail>?>
        get() = observerLazy.value

    private val observerHolder = Observer<Map<String, OverViewCoinDetail>?> {
        updateView()
    }

    /**
     * Sums each coin's totals over the perpetual, funding and spot accounts (OverviewCoinAggregator
     * modes 0, 1, 2); a coin is created on first sight and added to afterwards.
     */
    private fun mergeBalances(
        balances: Map<String, PerpAssetDetail>?,
        balancesUpdate: Map<String, FundingDetail>?,
        balancesRefresh: Map<String, SPOTDetail>?,
    ): Map<String, OverViewCoinDetail> {
        // Insertion order is perpetual coins first, then any new funding and spot coins;
        // updateView re-sorts by value in any case.
        val result = LinkedHashMap<String, OverViewCoinDetail>()

        // Perpetual account totals
        balances?.forEach { (currency, detail) ->
            OverviewCoinAggregator(result, 0)(currency, detail)
        }

        // Funding account totals
        balancesUpdate?.forEach { (currency, updateDetail) ->
            OverviewCoinAggregator(result, 1)(currency, updateDetail)
        }

        // Spot account totals
        balancesRefresh?.forEach { (currency, refreshDetail) ->
            OverviewCoinAggregator(result, 2)(currency, refreshDetail)
        }
        /**
         * 带单账户数据
         */
        val userManager = dataStore.userManager
        // Copy-trading margin is applied only when a USDT entry already came from one of the three
        // accounts; otherwise it is not counted.
        userManager.getCopyTradingDataStore().mCopyAssetMargin.value?.let {
            result["USDT"]?.add(it.totalMarginBalance)
                ?.addValue(it.totalMarginBalance)
        }


        return result
    }

    @SuppressLint("CheckResult")
    fun observeData() {
        // Detaches from the previous mediator before replacing it, so repeated observeData calls
        // leave only the new mediator calling updateView.
        combinedLiveData?.removeObserver(observer)
        combinedLiveData = MediatorLiveData()
        val userManager = dataStore.userManager

        combinedLiveData?.addSource(
            // 合约
            userManager.getAssetDataStore().perpetualDetails
        ) {
            // Example: a perpetual update is merged with the funding and spot values as they stand
            // now, not with values from an earlier merge.
            combinedLiveData?.value = mergeBalances(
                it,
                userManager.getAssetDataStore().fundingDetails.value,
                userManager.getAssetDataStore().spotDetails.value
            )
        }
        combinedLiveData?.addSource(
            // 合约
            userManager.getAssetDataStore().fundingDetails
        ) {
            combinedLiveData?.value = mergeBalances(
                userManager.getAssetDataStore().perpetualDetails.value,
                it,
                userManager.getAssetDataStore().spotDetails.value
            )
        }
        combinedLiveData?.addSource(
            // 合约
            userManager.getAssetDataStore().spotDetails
        ) {
            combinedLiveData?.value = mergeBalances(
                userManager.getAssetDataStore().perpetualDetails.value,
                userManager.getAssetDataStore().fundingDetails.value,
                it
            )
        }
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        combinedLiveData?.observeForever(observer)
    }

    override fun onCleared() {
        combinedLiveData?.removeObserver(observer)
        super.onCleared()
    }


    fun updateView() {
        // Filters in order by positive amount, the small-value rule and coin type, then sorts by
        // value descending. Example: A (amount 2, value 5), B (amount 1, value 0.4) and C (amount
        // 0) give A, B with filterSmallValues true and only A with it false. C is always dropped.
        val filteredBalances = combinedLiveData?.value?.values?.filter {
            it.amount > 0.0
        }?.filter {
            filterSmallValues || it.value > 1.0
        }?.filter {
            coinTypeFilter.isEmpty() || it.coin_type.contains(coinTypeFilter, ignoreCase = true)
        }?.sortedByDescending {
            it.value
        }
        getAdapet().setList(filteredBalances)

        getAdapet().notifyDataSetChanged()

        // Set empty layout
        getAdapet().setEmptyView(R.layout.layout_empty_bills_page)


    }
}
