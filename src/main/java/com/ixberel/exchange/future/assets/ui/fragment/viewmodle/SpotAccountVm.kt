/*
 * Drives the spot account page. bindOwner must be called first: it stores the fragment, wires the
 * adapter click listeners, loads the locked earn amounts and ties updateBalances to the user
 * profile LiveData. resume and pause add and remove the spot LiveData observers around the resumed
 * state. updateBalances fills the header fields and rebuilds the coin list. The header covers the
 * total, the converted value, and the daily P&L text with its colour. The list applies
 * searchKeyword and filterSmall, puts coins with a balance first, and pushes the result either as
 * a full reset or as a DiffUtil update. loadLockingData sums locked amounts per coin into the
 * adapter's coinValueMap.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.core.network.entity.WebRequestResponse

import io.reactivex.rxjava3.core.Observable

import android.app.Activity

import android.content.Context
import android.os.Bundle
import com.ixberel.exchange.base.App
import com.ixberel.exchange.baseConfig.WebUrlManager
import com.ixberel.exchange.baseConfig.WebViewAct
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.adapter.SpotAssetOverviewConnector
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.future.earn.entity.CommandsTenusItem
import com.ixberel.exchange.future.earn.entity.EarnCommandsTenusReq
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.HIDE_BALANCE_KEY
import com.ixberel.exchange.utils.MyDiffCallBack
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SpotAccountVm @Inject constructor(
    @ApplicationContext val context: Context,
    private val exceptionManager: ExceptionManager,
    val accessControlHandler: AccessControlHandler,
    val userAccountDataStore: UserAccountDataStore,
    @GetColorId private val colorManager: ColorManager,
    val configManager: ConfigManager,
    val marketManager: MarketManager,
    val mmkvUtil: MMKVUtil,
    val stringsManager: StringsManager
) : BaseViewModel() {
    
    val fragmentClass: Class<*> = SpotAccountFrg::class.java
    /** IME search action on the coin search box hides the keyboard (EditorActionRouter kind 1). */
    val searchAction = EditorActionRouter(this, 1)

    // UI状态
    val hideBalance = ObservableField<Boolean>(false)
    /**
     * Starts with the storyboard_29 online string as its placeholder. updateBalances restores that
     * same string whenever the spot asset is missing.
     */
    val totalAmount = ObservableField<String>(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.storyboard_29))
    val totalConverted = ObservableField<String>()
    val dailyPnl = ObservableField<String>(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.storyboard_29))
    /**
     * Given the common value colour in bindOwner. updateBalances then switches it between the up,
     * down and common colours.
     */
    val pnlColor = ObservableInt()
    val showConverted = ObservableField<Boolean>(true)
    
    // Toggles
    val hideBalanceToggle = ObservableField<Boolean>(false)
    /**
     * When true, every coin passes the value filter in updateBalances. When false, only coins
     * whose getValue() exceeds 1.0 remain.
     */
    var filterSmall = true
    val convertedTotal = ObservableField<String>()
    
    fun bindOwner(owner: LifecycleOwner) {
        // The owner must be a SpotAccountFrg, or this cast throws. The stored fragment is the
        // lifecycle owner that loadLockingData and the observers below depend on.
        fragment = owner as SpotAccountFrg
        
        // Initialize colors
        pnlColor.set(colorManager.getCommonValueColor())
        
        // Adapter listeners
        getOverviewAdapter().onItemChildClickListener = SpotAccountClickListener(this)
    // Row clicks and child-view clicks each get their own SpotAccountClickListener instance, built
    // on this view model.
    getOverviewAdapter().onItemClickListener = SpotAccountClickListener(this)
        

        // Runs after fragment is assigned, because loadLockingData returns at once while fragment
        // is null.
        loadLockingData()
        
        // Observe User Profile changes
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(fragment!!) {
            // Observed with the fragment as the lifecycle owner, so these observers follow the
            // fragment's lifecycle. A change to either userInfo or loading re-renders the page.
            updateBalances()
        }

        userAccountDataStore.userManager.getUserProfileDataStore().loading.observe(fragment!!){
            updateBalances()
        }
    }
    
    private fun loadLockingData(){
        // Before bindOwner has run, there is no lifecycle to bind the request to, so nothing is
        // loaded.
        fragment?:return
        // Load Locking Data
        val req = EarnCommandsTenusReq(null, null, null)
        (userAccountDataStore.queryHoldingOrders(req) as Observable<WebRequestResponse<ArrayList<CommandsTenusItem>>>)
            .compose(observableHelper.lifecycleTransformer(fragment!!, null))
            .subscribe(object : WebRequestObserver<ArrayList<CommandsTenusItem>>(exceptionManager) {
                override fun onResult(t: ArrayList<CommandsTenusItem>?) {
                    t?.let {
                        // Only orders with status 1 or 2 count, summed per coinType, and an amount
                        // that is not a number adds 0.0. For example, BTC "0.5" with status 1, BTC
                        // "0.25" with status 2, ETH "x" with status 1 and BTC "9" with status 3
                        // give BTC 0.75 and ETH 0.0.
                        val grouped = it.filter { item -> item.status == 1 || item.status == 2 }
                            .groupBy({ item -> item.coinType }, { item -> item.amount.toDoubleOrNull() ?: 0.0 })
                            .mapValues { entry -> entry.value.sum() }
                        
                        // The whole map is replaced, so a coin with no locked orders left loses
                        // its old amount. A null result leaves the map as it was.
                        getOverviewAdapter().coinValueMap.clear()
                        getOverviewAdapter().coinValueMap.putAll(grouped)
                        getOverviewAdapter().notifyDataSetChanged()
                    }
                }
                
                override fun handleError(error: ErrorData) {
                    // Base error handling runs first and the failure is then logged. coinValueMap
                    // keeps its previous values.
                    super.handleError(error)
                    LogUtil.logDebug("AssetSpotViewModel", "Load locking data failed: ${error.errorMessage}")
                }
            })
    }
    
    override fun onRefresh() {
        // 刷新数据
        userAccountDataStore.qryAssetInfo()
        // Each refresh asks for asset info again and reloads the locked amounts. The locked
        // amounts are skipped until bindOwner has set the fragment.
        loadLockingData()

    }
    
    var fragment: SpotAccountFrg? = null

    /** Re-render the page on each change of the spot account and of its coins (SpotAccountObserver kinds 1 and 0). */
    @Suppress("UNCHECKED_CAST")
    private val spotObserver = SpotAccountObserver(this, 1) as Observer<Any?>
    @Suppress("UNCHECKED_CAST")
    private val spotDetailsObserver = SpotAccountObserver(this, 0) as Observer<Any?>

    /** From the fragment's onResume: follows the spot account while resumed, reloads the assets and the locked (earn) amounts. */
    fun resume() {
        userAccountDataStore.userManager.getAssetDataStore().spot.observeForever(spotObserver)
        userAccountDataStore.userManager.getAssetDataStore().spotDetails.observeForever(spotDetailsObserver)
        // Data is refreshed on every resume, not only on the first one.
        onRefresh()
    }

    /** From the fragment's onPause: the observers resume() attached are detached. */
    fun pause() {
        userAccountDataStore.userManager.getAssetDataStore().spot.removeObserver(spotObserver)
        userAccountDataStore.userManager.getAssetDataStore().spotDetails.removeObserver(spotDetailsObserver)
    }

    /** Applies the stored hide-balance flag. */
    fun showOrHide() = hideBalance.set(mmkvUtil.getBooleanOrDefault(HIDE_BALANCE_KEY, false))
    
    fun startPage(options: Bundle?,fragmentClass: Class<*>?){
        val event = StartActivityEvent(SpotAccountVm::class.java,this.fragmentClass,fragmentClass as Class<out Activity>)
        // Options are attached only when given. Otherwise the event goes out with its default
        // options.
        if (options!=null){
            event.options = options
        }
        eventManager.postEvent(event)
    }

    /** The confirm action of the deposit/withdraw notice: opens the coin's page on the website. */
    fun launchCoinWebPage(coinType: String?) =
        startPage(Bundle().apply { putString(WebViewAct.EXTRA_URL, WebUrlManager.getCoinUrl(App.baseDomain, coinType)) }, WebViewAct::class.java)

    /**
     * The rows the adapter currently shows. It is the old side of the DiffUtil comparison in
     * updateBalances.
     */
    val displayedList = arrayListOf<SPOTDetail>()

    /**
     * The getter is renamed so it does not clash on the JVM with the explicit getOverviewAdapter()
     * function.
     */
    @get:JvmName("overviewAdapterProperty") val overviewAdapter: SpotAssetOverviewConnector by lazy {
        SpotAssetOverviewConnector(ArrayList(), stringsManager, marketManager)
    }
    
    fun getOverviewAdapter():SpotAssetOverviewConnector = overviewAdapter
    
    fun updateBalances(){
        val asset = userAccountDataStore.userManager.getAssetDataStore().spot.value
        if (asset != null) {
            // 更新总资产显示
            totalAmount.set(stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, asset.total)))
            
            totalConverted.set(stringsManager.formatApproxPrice(asset.total,marketManager))
            // A zero verified total hides the converted line. Any other value shows "≈ " followed
            // by the figure at 2 decimals.
            if (asset.total_verify_asset.toFloat() == 0f){
                showConverted.set(false)
            }else{
                showConverted.set(true)
                convertedTotal.set("≈ ${stringsManager.showWithAccuracy(2,asset.total_verify_asset)}")
            }

            // Daily P&L
            val profitRsp = userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value
            // Three cases apply. Above zero gives "+" and the up colour, below zero gives the down
            // colour, and any other outcome of the comparisons shows "0.00 >" in the common
            // colour. Every branch ends the text with " >".
            if (NumberUtils.isGreaterThanStrings(profitRsp?.spot,"0")) {
                dailyPnl.set("+${stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.spot, ))} >")
                pnlColor.set(colorManager.getColorUp())
            } else if(
                NumberUtils.isGreaterThanStrings("0",userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.spot)
            ){
               
                dailyPnl.set("${stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.spot, ))} >")
                pnlColor.set(colorManager.getColorDown())
            }else{
                pnlColor.set(colorManager.getCommonValueColor())
                dailyPnl.set("0.00 >")
            }
        } else {
            // With no spot asset, only the three text fields are reset. pnlColor and showConverted
            // keep their last values.
            val placeholder = stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.storyboard_29)
            totalAmount.set(placeholder)
            totalConverted.set(placeholder)
            dailyPnl.set(placeholder)
        }
        
        // 更新 Overview 列表
        val detailMap = userAccountDataStore.userManager.getAssetDataStore().spotDetails.value
        // A null detail map leaves the list untouched, and only the empty view is set below.
        if (detailMap != null) {
            val allSpotDetails = detailMap.values

            // 1. 过滤数据
            val filteredDetails = allSpotDetails
                .filter { it.coin_type.contains(searchKeyword, ignoreCase = true) }
                .filter { filterSmall || it.getValue() > 1.0 }

            // 2. 分组
            val nonZeroAssets = filteredDetails
                .filter { it.total > 0.0 }
                .sortedBy { it.coin_type }

            // For example, BTC with total 1, ADA with total 0 and ETH with total 2 produce the
            // order BTC, ETH, ADA.
            val zeroAssets = filteredDetails
                .filter { it.total <= 0.0 }
                .sortedBy { it.coin_type }

            
            // 3. 合并列表 (有资产在前，价值为0在后)
            val finalList = mutableListOf<SPOTDetail>().apply {
                addAll(nonZeroAssets)
                addAll(zeroAssets)
            }
            // sortedList becomes the freshly computed order, which is the new side of the diff.
            sortedList.clear()
            sortedList.addAll(finalList)
            // 4. 更新列表 (数量不变时使用 DiffUtil)
            if(sortedList.size != displayedList.size){
                displayedList.clear()
                displayedList.addAll( sortedList)
                getOverviewAdapter().setList( displayedList)
                getOverviewAdapter().notifyDataSetChanged()
            }else{
                // The diff is computed synchronously before displayedList is cleared, so it
                // compares the rows shown against the new ones. Clearing first would diff against
                // the new list itself.
                val diffResult = DiffUtil.calculateDiff(
                    MyDiffCallBack(displayedList, sortedList),
                    false
                )
                displayedList.clear()
                displayedList.addAll( sortedList)
                getOverviewAdapter().setDiffNewData( diffResult, sortedList)
            }
        }
        // Set on every call, so an empty result always shows R.layout.empty_view.
        getOverviewAdapter().setEmptyView(R.layout.empty_view)
    }
    /**
     * Read only by updateBalances. Assigning it does not redraw the list until updateBalances runs
     * again.
     */
    var searchKeyword: String = ""
    val sortedList = arrayListOf<SPOTDetail>()
}
