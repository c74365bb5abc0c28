/*
 * Turns the perpetual account snapshot and yesterday's realized PnL, both held as live values in
 * the user's asset data store, into formatted observable strings and a PnL color for data binding,
 * and turns navigation requests into posted StartActivityEvents. init sets the neutral color and
 * hide state, onResume subscribes forever-observers to both live values and refreshes, and onPause
 * removes them, so resume and pause calls must stay paired. Whichever source changes,
 * updateAssetView rebuilds every field from the current store values. Transfer, convert, deposit
 * and withdraw navigation first pass a PermissionUseCase check.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct
import com.ixberel.exchange.future.assets.ui.activity.HistoryType
import com.ixberel.exchange.future.assets.ui.fragment.AssetPerpetualFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainActivity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AssetPerpViewModle @Inject constructor(private val mUserRepo: UserRepository,private val mConfigManager: ConfigManager,
                                             private val mStringManager: StringsManager,private  val permissionUseCase: PermissionUseCase,
                                             private val mmkvUtil:MMKVUtil,private val mMarketManager: MarketManager,@ApplicationContext val ctx:Context,@GetColorId val mColorManager:ColorManager
) : BaseViewModel() {


    /**
     * Passed as the source fragment to every permission check and every StartActivityEvent.
     */
    private val toClass = AssetPerpetualFragment::class.java
    var perpTotalValue = ObservableField<String>()
    var perpTotalValueByRate = ObservableField<String>()
    var perpPnlValue = ObservableField<String>()
    var perpAcountValue = ObservableField<String>()
    var unliquidatedRPlValue = ObservableField<String>()
    var perpBalanceValue = ObservableField<String>()
    var bonusCommonValue = ObservableField<String>()
    /**
     * Holds the inverse of the saved hide flag: true means amounts are shown.
     */
    var perpHideOrShowSelected = ObservableField<Boolean>(false)
    var perpPnlValueColor = ObservableInt()
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Lazy single instance so the same reference reaches observeForever and removeObserver; a
     * fresh lambda in onPause would never be removed.
     */
    private val mAssetPerpObserver by lazy {
        Observer<Any?> {
            updateAssetView()
        }
    }

    private val mYesterdayRPLObserver by lazy {
        Observer<Any?> {
            updateAssetView()
        }
    }

    /**
     * Requests fresh asset info, then renders immediately from whatever the store holds now,
     * placeholders included.
     */
    override fun onRefresh() {
        mUserRepo.qryAssetInfo()
        updateAssetView()
    }
    fun updateAssetView(){
        // A null snapshot means nothing has loaded yet; every text field then shows the
        // system_temp string.
        val value = mUserRepo.mUserManager.getAssetDataStore().perpetual.value
        if (value != null) {
            perpTotalValue.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, value.total)))
            perpTotalValueByRate.set(mStringManager.getPriceValueByRate(value.total, mMarketManager))
            // Strictly above zero gets a leading "+" and the up color.
            if(NumberUtils.compareNoEqual(mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.perpetual,"0")){
                perpPnlValue.set("+"+mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.perpetual)) + " >")
                perpPnlValueColor.set(mColorManager.getColorUp())
            }else if(NumberUtils.compareNoEqual("0",mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.perpetual)){
                perpPnlValueColor.set(mColorManager.getColorDown())
                perpPnlValue.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.perpetual)) + " >")
            }else{
                perpPnlValueColor.set(mColorManager.getCommonValueColor())
                perpPnlValue.set("0.00"  + " >")
            }
            perpAcountValue.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, value.wallet_balance)))
            unliquidatedRPlValue.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, value.total_upl)))
            perpBalanceValue.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, value.total_margin_balance)))
            bonusCommonValue.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, value.bonus_max)))
        }else{
            perpTotalValue.set( ctx.getString(R.string.system_temp))
            perpTotalValueByRate.set( ctx.getString(R.string.system_temp))
            perpPnlValue.set( ctx.getString(R.string.system_temp))
            perpAcountValue.set( ctx.getString(R.string.system_temp))
            unliquidatedRPlValue.set( ctx.getString(R.string.system_temp))
            perpBalanceValue.set( ctx.getString(R.string.system_temp))
            bonusCommonValue.set( ctx.getString(R.string.system_temp))
        }
    }

    /**
     * The record screen receives TYPE as the perpetual history type's string value.
     */
    fun perpPnlValue(){
        val bundle = Bundle()
        bundle.putString("TYPE", HistoryType.Perpetual.value)
        startActivity(AssetRPLRecordAct::class.java,bundle)
    }

    /**
     * Flips the persisted flag, saves it and updates the bound field, then publishes it through
     * isHideAsset for other subscribers.
     */
    fun perpHideOrShow(){
        val isHide = !mmkvUtil.getBooleanOrDefault("orangex_hide_asset", false)
        hideAndShowAssetDetails(isHide)
        mConfigManager.isHideAsset.onNext(isHide)
    }
    /**
     * Needs both login and the assets-transfer function permission; the transfer preselects USDT
     * from the perpetual area.
     */
    fun walletTransfer(){
        if (permissionUseCase.checkLogin (toClass) && permissionUseCase.checkAccountFunctionPermission(toClass,
                FunctionList.AssetsTransfer, true)) {
            val bundle = Bundle()
            bundle.putString("CoinKey","USDT")
            bundle.putString("AssetAreaKey",AssetArea.Perpetual.value)
            bundle.putString("ToUiKey",null)
            startActivity(TransferMainActivity::class.java, bundle)
            // Static scene tag on the transfer activity, assigned after the start event has been
            // posted.
            TransferMainActivity.bussiness_scene = "perpetual_assets"
        }

    }
    fun convertLL(){
        if (permissionUseCase.checkLogin(toClass)) {
            startActivity(ConvertMainAct::class.java,null)
        }
    }
    fun walletDeposit(){
        if (permissionUseCase.hasDepositPermission(toClass)) {
            val bundle = Bundle()
            bundle.putSerializable("type",SelectCoinPopType.deposit)
            startActivity(ChooseCoinAct::class.java,bundle)
        }
    }
    fun walletWithDraw(){
        if (permissionUseCase.hasWithdrawPermission(toClass)) {
            val bundle = Bundle()
            bundle.putSerializable("SelectCoinType","withdraw")
            startActivity(ChooseCoinForWithdrawAct::class.java,bundle)
        }
    }
    /**
     * Unlike perpPnlValue, this passes the HistoryType enum itself as a Serializable under TYPE,
     * so the two receivers read different types.
     */
    fun perpBill(){
        val bundle = Bundle()
        bundle.putSerializable("TYPE",HistoryType.Perpetual)
        startActivity(AssetBillStatementAct::class.java,bundle)
    }

    /**
     * Persists the raw hide flag while the bound field gets its inverse.
     */
    private fun hideAndShowAssetDetails(isHide:Boolean){
        perpHideOrShowSelected.set(isHide != true)
        mmkvUtil.saveValue("orangex_hide_asset",isHide)
    }

    /**
     * Observers are attached before onRefresh so data arriving from the query triggers a redraw.
     */
    fun onResume() {
        mUserRepo.mUserManager.getAssetDataStore().perpetual.observeForever(mAssetPerpObserver)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.observeForever(mYesterdayRPLObserver)
        onRefresh()
        hideAndShowAssetDetails(mmkvUtil.getBooleanOrDefault("orangex_hide_asset", false))
    }

    /**
     * The cast is unchecked; callers pass Activity classes. A null bundle leaves the event's own
     * bundle unchanged.
     */
    private fun startActivity(target: Class<*>,bundle: Bundle?){
        val startActivityEvent = StartActivityEvent(
            this.javaClass,
            toClass,
            target as Class<out android.app.Activity?>
        )
        if(bundle!=null){
            startActivityEvent.bundle = bundle
        }
        eventManager.postEvent(startActivityEvent)
    }

    /**
     * Sets the neutral PnL color and restores the saved hide state before any asset data is drawn.
     */
    fun init(lifecycle: LifecycleOwner) {
        lifecycleOwner = lifecycle
        perpPnlValueColor.set(mColorManager.getCommonValueColor())
        hideAndShowAssetDetails(mmkvUtil.getBooleanOrDefault("orangex_hide_asset", false))
    }

    /**
     * Mirrors onResume; without removal the forever-observers keep this view model subscribed.
     */
    fun onPause() {
        mUserRepo.mUserManager.getAssetDataStore().perpetual.removeObserver(mAssetPerpObserver)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.removeObserver(mYesterdayRPLObserver)
    }

}
