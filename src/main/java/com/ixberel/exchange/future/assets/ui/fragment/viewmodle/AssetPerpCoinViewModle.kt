/*
 * Builds the perpetual-asset coin list. It copies the per-coin details out of the asset data
 * store, can hide small balances, moves USDT to the top and hands the result to the adapter.
 * Refreshes come from one observer: resume() attaches it to the store's perpetual value and
 * onPause() detaches it, so the two calls must be paired. Tapping a row posts a dialog event that
 * carries transfer, withdraw and convert callbacks. Each callback runs permission checks and then
 * posts a start-activity event with a Bundle. init() must run before rows respond to taps.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.ixberel.exchange.future.assets.ui.adapter.AssetPerpAdapter
import com.ixberel.exchange.future.assets.ui.fragment.AssetPerpCoinFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.AssetPerpOperationDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AssetPerpOperationDialog
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.R

import dagger.hilt.android.qualifiers.ApplicationContext

import java.math.BigDecimal

import javax.inject.Inject

class AssetPerpCoinViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mStringManager: StringsManager,
    private val permissionUseCase: PermissionUseCase,
    private val mMarketManager: MarketManager,
    @ApplicationContext val ctx: Context
) :
    BaseViewModel() {

    /**
     * The fragment class whose name addresses every posted event and which is passed to each
     * permission check.
     */
    private val toClass = AssetPerpCoinFragment::class.java

    /**
     * True shows every coin. False hides non-USDT coins whose valued balance is zero.
     * hideSmallAsset sets it as the inverse of the checkbox.
     */
    private var showSmall = true

    /**
     * Lazy, so mDataList, declared below, is already initialized when the adapter is first built.
     */
    val mAdapter by lazy { AssetPerpAdapter(mDataList, mStringManager, mMarketManager) }

    /**
     * Unfiltered snapshot of the store's per-coin details, cleared and refilled on every update.
     */
    private var mDataList: MutableList<PerpAssetDetail> = mutableListOf()

    /**
     * Ignores the emitted value and re-reads the whole store, so any change rebuilds the full
     * list. Being lazy, the same instance is used by observeForever and removeObserver; a fresh
     * instance could not be removed.
     */
    val mAssetPerpObserver by lazy {
        Observer<Any?> {
            updateAssetsList()
        }
    }

    /**
     * The callback listener travels inside the event, so the actions run wherever the fragment
     * invokes them.
     */
    fun OperationDialog(detail: PerpAssetDetail, asset: PerpAsset, listener: AssetPerpOperationDialog.OperationCallback) {
        val event = AssetPerpOperationDialogEvent(javaClass, detail, asset, listener)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    fun init() {

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as PerpAssetDetail
            // If the store has no perpetual summary yet, the tap does nothing.
            mUserRepo.mUserManager.getAssetDataStore().perpetual.value?.apply {
                OperationDialog(
                    item,
                    this,
                    object : AssetPerpOperationDialog.OperationCallback {

                        override fun transfer() {
                            // Both checks must pass. Because && short-circuits, the function
                            // permission is only checked once the login check succeeds.
                            if (permissionUseCase.checkLogin(toClass)&&permissionUseCase.checkAccountFunctionPermission(toClass, FunctionList.AssetsTransfer,true)) {
                                val bundle = Bundle().apply {
                                    putString("CoinKey", item.coin_type)
                                    putString("AssetAreaKey", AssetArea.Perpetual.value)
                                    putString("ToUiKey", null)
                                }
                                startActivity(TransferMainAct::class.java, bundle)
                                TransferMainAct.assetAreaTag = "perpetual_assets"
                            }

                        }
                        override fun withdraw() {
                            if (permissionUseCase.hasWithdrawPermission(toClass)&&permissionUseCase.checkAccountFunctionPermission(toClass, FunctionList.AssetsTransfer,true)) {
                                val bundle = Bundle().apply {
                                    putString("COINTYPE", item.coin_type)
                                }
                                startActivity(WithdrawNewAct::class.java, bundle)
                            }
                        }

                        override fun convert() {

                            // USDT converts into BTC, and any other coin converts into USDT. For
                            // example, an ETH row opens ETH to USDT, so both sides of the pair are
                            // never the same coin.
                            if (item.coin_type == "USDT") {
                                if (permissionUseCase.checkLogin(toClass)) {
                                    val bundle = Bundle().apply {
                                        putString("FromCoinKey", "USDT")
                                        putString("ToCoinKey", "BTC")
                                        putString("WalletTypeKey", AssetTransferType.PERPETUAL.value)


                                    }
                                    startActivity(ConvertMainAct::class.java, bundle)
                                }

                            } else {
                                if (permissionUseCase.checkLogin(toClass)) {
                                    val bundle = Bundle().apply {
                                        putString("FromCoinKey", item.coin_type)
                                        putString("ToCoinKey", "USDT")
                                        putString("WalletTypeKey", AssetTransferType.PERPETUAL.value)


                                    }
                                    startActivity(ConvertMainAct::class.java, bundle)
                                }


                            }
                        }

                    })

            }
        }
    }

    /**
     * A checked box means hide small assets, so showSmall is its inverse; the list is rebuilt at
     * once.
     */
    fun hideSmallAsset(v: View, isCheck: Boolean) {
        showSmall = isCheck.not()
        updateAssetsList()
    }

    fun updateAssetsList() {
        // Null when the store holds no details, in which case mDataList stays empty and the empty
        // view is shown.
        val mAccountAssetDtoList =
            mUserRepo.mUserManager.getAssetDataStore().perpetualDetails.value?.values?.toCollection(ArrayList())

        mDataList.clear()
        mAccountAssetDtoList?.let {
            mDataList.addAll(it)
        }
        val listTemp: MutableList<PerpAssetDetail> = mutableListOf()
        mDataList.forEach { asset ->
            if (showSmall){
                listTemp.add(asset)
            }else{

                // USDT, matched case-insensitively, is kept whatever its balance.
                if (asset.coin_type.equals("USDT",true)){
                    listTemp.add(asset)
                }else{
                    // keep only assets whose (available + freeze) * mark price is non-zero
                    if (NumberUtils.compareNoEqual(NumberUtils.mutiplu(asset.current_mark_price, (BigDecimal(asset.available).add(BigDecimal(asset.freeze))).toString()), "0")) {
                        listTemp.add(asset)
                    }
                }
            }
        }

        // USDT is always shown first
        val usdtEntity = mAccountAssetDtoList?.find { it.coin_type.equals("USDT", true) }
        // USDT is found in the unfiltered list, but both filter branches keep it, so this always
        // moves an entry that is already present to index 0.
        usdtEntity?.let {
            listTemp.remove(it)
            listTemp.add(0, it)
        }

        // The empty view is re-applied on every rebuild, so it shows whenever the filter leaves
        // nothing.
        mAdapter.setList(listTemp)
        mAdapter.notifyDataSetChanged()
        mAdapter.setEmptyView(R.layout.list_emptyview)
    }

    /**
     * observeForever is not lifecycle-aware, so without this removal the ViewModel would keep
     * rebuilding the list while the screen is paused.
     */
    fun onPause() {
        mUserRepo.mUserManager.getAssetDataStore().perpetual.removeObserver(mAssetPerpObserver)

    }

    /**
     * Starts the activity indirectly by posting an event to the fragment; the bundle is attached
     * only when given.
     */
    private fun startActivity(target: Class<*>, bundle: Bundle? = null) {
        val event = StartActivityEvent(javaClass, toClass, target)
        bundle?.let {
            event.bundle = it
        }
        eventManager.postEvent(event)
    }



    /**
     * LiveData delivers its current value to a new observer, so the list refreshes immediately on
     * resume if data already exists.
     */
    fun resume() {
        mUserRepo.mUserManager.getAssetDataStore().perpetual.observeForever(mAssetPerpObserver)
    }
}
