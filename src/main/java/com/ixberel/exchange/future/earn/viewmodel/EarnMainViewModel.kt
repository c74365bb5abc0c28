/*
 * Backs the earn main screen by loading the account overview and the product list from
 * EarnRepository into observable fields that the layout binds to. Both requests pass through
 * observableHelper.lifecycleTransformer with lifecycleOwner, so that field must be set before
 * either load runs. Errors from either request become message events aimed at EarnMainAct through
 * postMessageShowEvent. productList is shared with the lazily built productAdapter, so
 * loadProductList refills it in place and then notifies the adapter. Navigation is likewise sent
 * as an event through eventManager instead of starting an activity directly.
 */
package com.ixberel.exchange.future.earn.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.earn.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.earn.EarnRepository
import com.ixberel.exchange.future.earn.activity.EarnMainAct
import com.ixberel.exchange.future.earn.adapter.EarnProductAdapter
import com.ixberel.exchange.future.earn.entity.EarnBilanRsp
import com.ixberel.exchange.future.earn.entity.EarnProItem
import com.ixberel.exchange.future.earn.entity.EarnProjectReq
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class EarnMainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val exceptionManager: ExceptionManager,
    private val earnRepository: EarnRepository,
    val userAccountDataStore: UserAccountDataStore,
    private val marketManager: MarketManager,
    @GetColorId private val colorManager: ColorManager, // colours as resource ids: the layout resolves them
    val stringManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    val mmkvUtil: MMKVUtil
) : BaseViewModel() {
    /**
     * lateinit, so calling loadEarnOverview or loadProductList before it is assigned throws; it
     * supplies the lifecycle that both requests are bound to.
     */
    lateinit var lifecycleOwner: EarnMainAct

    /**
     * Used as the source class of message events; activityClass names their target and is the "to"
     * of navigation events.
     */
    val viewModelClass: Class<*> = EarnMainViewModel::class.java
    val activityClass: Class<*> = EarnMainAct::class.java

    val isRefreshing = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val isKycIncomplete = ObservableBoolean(false)

    val productMaxApyText = ObservableField("")

    val isHeaderVisible = ObservableBoolean(true)
    /**
     * Starts true, and loadEarnOverview reads it only when a result arrives; while it is true the
     * three amount texts are written as "******". Changing it alone rewrites no text until another
     * overview result comes in.
     */
    val isAmountMasked = ObservableBoolean(true)

    val totalHoldingsText = ObservableField("******")

    val yesterdayProfitText = ObservableField("******")

    val totalProfitText = ObservableField("******")

    /**
     * Keeps this starting colour until an unmasked overview result supplies a profit value.
     */
    val yesterdayProfitColor = ObservableInt(colorManager.getCommonValueColor())

    val totalProfitColor = ObservableInt(colorManager.getCommonValueColor())

    val searchKeyword = ObservableField<String?>()

    val isFilterEnabled = ObservableField(false)
    val filterEnabledValue = ObservableField(false)

    /**
     * Backing list of productAdapter; it must be changed in place, because the adapter holds this
     * same reference.
     */
    val productList = ArrayList<EarnProItem>()

    val productAdapter by lazy { EarnProductAdapter(productList, stringManager, marketManager) }

    val productLayoutManager by lazy { LinearLayoutManager(context) }

    override fun onRefresh() {

    }

    fun loadEarnOverview() {

        // When logged out, no request is made and every overview field keeps its current value,
        // which is the placeholder on first load.
        if (!userAccountDataStore.userManager.isLoggedIn) return
        earnRepository.fetchEarnOverviewApi().compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(object :
            WebRequestObserver<EarnBilanRsp?>(exceptionManager) {
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                postMessageShowEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }

            override fun onResult(data: EarnBilanRsp?) {
                // A null result leaves all overview fields unchanged.
                if (data == null) return
                val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
                // Missing user info or kycState counts as level 0, so isKycIncomplete becomes
                // true; any level of 1 or more clears it.
                val kycLevel = userInfo?.kycState ?: 0
                isKycIncomplete.set(kycLevel < 1)

                val masked = isAmountMasked.get()
                if (masked) {
                    totalHoldingsText.set("******")
                    yesterdayProfitText.set("******")
                    totalProfitText.set("******")
                } else {
                    // Holdings is numeric and shown with 2 decimals, while the profits are strings
                    // shown with 8 decimals; each missing value falls back to zero.
                    val holdings = data.totalHoldings ?: 0.0
                    totalHoldingsText.set("$" + stringManager.showWithAccuracy(2, holdings))
                    val yesterdayProfit = data.yesterdayProfit ?: "0.0"
                    val totalProfit = data.totalProfit ?: "0.0"
                    yesterdayProfitText.set("$" + stringManager.showWithAccuracy(8, yesterdayProfit))
                    totalProfitText.set("$" + stringManager.showWithAccuracy(8, totalProfit))
                    // Colours are taken from the same profit strings and change only on the
                    // unmasked path, so masking keeps the previous colours.
                    yesterdayProfitColor.set(
                        colorManager.getColorByValue(
                            yesterdayProfit
                        )
                    )
                    totalProfitColor.set(colorManager.getColorByValue(totalProfit))
                }
            }
        })
    }

    fun loadProductList() {
        // The keyword may be null and is passed into the request unchanged.
        val keyword = searchKeyword.get()
        val req = EarnProjectReq(keyword)
        earnRepository.fetchEarnProducts(req).compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(object :
            WebRequestObserver<ArrayList<EarnProItem>>(exceptionManager) {

            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                postMessageShowEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }

            override fun onResult(data: ArrayList<EarnProItem>?) {
                if (data == null) return
                // Cleared only after a non-null result, so a failed or null response keeps the old
                // list on screen.
                productList.clear()

                // Items whose coin is SYMBOL_BTC are placed first; all others are ordered by
                // coin type.
                val sorted = data.sortedWith(Comparator { o1, o2 ->
                    val symbol1 = o1.coinType
                    // For coins "ETH", "BTC", "ADA" the order becomes BTC, ADA, ETH, because BTC
                    // sorts before everything and the rest use case-sensitive string order.
                    val symbol2 = o2.coinType
                    if (symbol1 == SYMBOL_BTC) {
                        return@Comparator if (symbol2 == SYMBOL_BTC) 0 else -1
                    }
                    if (symbol2 == SYMBOL_BTC) {
                        return@Comparator 1
                    }
                    return@Comparator o1.coinType.compareTo(o2.coinType)
                })
                productList.addAll(sorted)

                // A missing APY counts as 0.0; an empty list leaves the maximum unset
                var maxApy: Double? = null
                // Runs over the unsorted data, where order does not matter. For APYs 3.5, null and
                // 7.2, the null counts as 0.0 and the maximum is 7.2.
                for (item in data) {
                    val apy = item.globalMaxApy ?: 0.0
                    maxApy = if (maxApy == null) apy else kotlin.math.max(maxApy, apy)
                }
                val finalMaxApy = maxApy ?: 0.0
                // The "{max}" placeholder in the fetched hint text is replaced with the maximum at
                // 2 decimals followed by "%".
                productMaxApyText.set(
                    stringManager.getOnlineString(context, R.string.earn_product_max_apy_hint, 4)
                        .replace(
                            "{max}",
                            "${stringManager.showWithAccuracy(2, finalMaxApy)}%",
                        )
                )
                // A full-data change notice is used because the list contents were replaced
                // wholesale.
                productAdapter.notifyDataSetChanged()
            }
        })
    }

    /** Lifecycle hooks EarnMainAct forwards; this view model holds nothing to pause or release. */
    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}

    /** Shows a message on the earn main screen. */
    fun postMessageShowEvent(msg: String, type: NoticeTipType) {
        eventManager.postEvent(com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent(viewModelClass, msg, type).apply {
            // Setting target to EarnMainAct's class name aims the message at that screen.
            target = activityClass.name
        })
    }

    fun navigateTo(bundle: Bundle?, targetActivityClass: Class<out Activity>) {
        // fromClass and to identify this view model and EarnMainAct as the event's origin, and
        // targetActivity is the screen to open; a null bundle means no options are attached.
        val event = StartActivityEvent(
            fromClass = EarnMainViewModel::class.java,
            to = activityClass,
            targetActivity = targetActivityClass
        ).also { it.options = bundle }
        eventManager.postEvent(event)
    }

    companion object {
        /**
         * Compared with coinType by exact, case-sensitive equality, so "btc" is not moved to the
         * front.
         */
        const val SYMBOL_BTC = "BTC"
    }
}
