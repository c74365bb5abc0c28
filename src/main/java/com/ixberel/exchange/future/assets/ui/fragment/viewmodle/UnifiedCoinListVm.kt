package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.adapter.OverviewCoinListConnector
import com.ixberel.exchange.future.assets.ui.fragment.UnifiedCoinListFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Merges three balance LiveData sources into one map, then filters and sorts it for the coin list
 * adapter.
 */
@HiltViewModel
class UnifiedCoinListVm @Inject constructor(
    private val dataStore: UserAccountDataStore,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager,
    val mmkvUtil: MMKVUtil,
) : BaseViewModel() {

    var filterSmallValues = true
    val coinList = ArrayList<OverViewCoinDetail>()

    /**
     * This stays null until observeData runs, so updateView passes null to the adapter before
     * then.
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

    var coinTypeFilter: String = ""

    /** IME search action on the coin search box hides the keyboard (EditorActionRouter kind 2). */
    val editorActionRouter = EditorActionRouter(this, 2)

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
     * Merge order matters: base copies first, then partial updates, then refresh entries. Later
     * steps win.
     */
    private fun mergeBalances(
        balances: Map<String, OverViewCoinDetail>?,
        balancesUpdate: Map<String, OverViewCoinDetail>?,
        balancesRefresh: Map<String, OverViewCoinDetail>?,
    ): Map<String, OverViewCoinDetail> {
        val result = mutableMapOf<String, OverViewCoinDetail>()

        // Start with the base balances
        balances?.forEach { (currency, detail) ->
            result[currency] = detail.copy()
        }

        // Update with partial updates
        balancesUpdate?.forEach { (currency, updateDetail) ->
            result[currency]?.let { existing ->
                result[currency] = existing.copy(
                    amount = updateDetail.amount?.takeIf { it > 0 } ?: existing.amount,
                    price = updateDetail.amount?.takeIf { it > 0 } ?: existing.price,
                    available_margin = updateDetail.available_margin?.takeIf { it > 0 }
                        ?: existing.available_margin,
                    end_loan_amount = updateDetail.end_loan_amount?.takeIf { it > 0 }
                        ?: existing.end_loan_amount,

                )
            }
        }

        // Replace with refresh data
        balancesRefresh?.forEach { (currency, refreshDetail) ->
            result[currency] = refreshDetail.copy()
        }
        /**
         * 带单账户数据
         */
        val userManager = dataStore.userManager
        // The copy-trading margin balance is added only when a USDT entry already exists.
        userManager.getCopyTradingDataStore().mCopyAssetMargin.value?.let {
            result["USDT"]?.add(it.totalMarginBalance)
                ?.addValue(it.totalMarginBalance)
        }


        return result
    }

    @SuppressLint("CheckResult")
    fun observeData() {
        combinedLiveData = MediatorLiveData()
        val userManager = dataStore.userManager

        // Each source recomputes the full merge using the latest values of the other two, so any
        // single emission yields a complete map.
        combinedLiveData?.addSource(
            // 合约
            userManager.getAssetDataStore().balances
        ) {
            combinedLiveData?.value = mergeBalances(
                it,
                userManager.getAssetDataStore().balancesUpdate.value,
                userManager.getAssetDataStore().balancesRefresh.value
            )
        }
        combinedLiveData?.addSource(
            // 合约
            userManager.getAssetDataStore().balancesUpdate
        ) {
            combinedLiveData?.value = mergeBalances(
                userManager.getAssetDataStore().balances.value,
                it,
                userManager.getAssetDataStore().balancesRefresh.value
            )
        }
        combinedLiveData?.addSource(
            // 合约
            userManager.getAssetDataStore().balancesRefresh
        ) {
            combinedLiveData?.value = mergeBalances(
                userManager.getAssetDataStore().balances.value,
                userManager.getAssetDataStore().balancesUpdate.value,
                it
            )
        }
        // observeForever has no lifecycle owner, so the observer stays registered until it is
        // removed.
        combinedLiveData?.observeForever(observer)
    }


    fun updateView() {
        // Only coins with a positive amount are kept. An empty coinTypeFilter matches every coin,
        // otherwise matching is a case-insensitive substring. Results are sorted by value, highest
        // first.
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
