/*
 * Backs the perpetual-account coin list. refreshList reads the cached perpetual coin details and,
 * unless showAll is set, drops coins with no marked value. It then pins USDT to the top and hands
 * the rows to balanceAdapter. lazyHelper lets any observed change trigger that rebuild. A row tap
 * posts a dialog event that carries a PerpetualCoinOperationCallback built from this view model
 * and the tapped coin. The callback's actions come back through startPage, which posts a
 * StartActivityEvent on this view model's eventManager.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.presentation.viewevents.AssetPerpOperationDialogEvent

import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View

import androidx.lifecycle.Observer

import android.app.Activity

import android.content.Context
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.adapter.PerpetualBalanceConnector
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualCoinListFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class PerpetualCoinListVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    private val marketManager: MarketManager,
    @ApplicationContext context: Context
) : BaseViewModel() {
    /**
     * Used as the origin page of every start event and stamped into the to field of the dialog
     * event.
     */
    val fragmentClass: Class<*> = PerpetualCoinListFrg::class.java
    val balanceAdapter: PerpetualBalanceConnector by lazy { PerpetualBalanceConnector(ArrayList(), stringsManager, marketManager) }
    /**
     * When true, every coin is listed. When false, refreshList keeps USDT plus only the coins
     * whose mark price times (available + freeze) compares above zero.
     */
    var showAll: Boolean = true
    /**
     * Snapshot of all perpetual coin details taken by the last refreshList call. It is cleared and
     * refilled on each call.
     */
    private val assetDetails =
        mutableListOf<PerpAssetDetail>()

    /** Attached by the fragment with observeForever while it is resumed; each change rebuilds the list. */
    val lazyHelper = Observer<Any?> { refreshList() }

    /** Row tap: asks the page to show the operation dialog (transfer / withdraw / convert) for that coin. */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding PerpAssetDetail rows, which refreshList is what
        // supplies.
        val item = adapter.getItem(position) as PerpAssetDetail
        // Without the perpetual account there is nothing to operate on, so a tap does nothing.
        val asset = userAccountDataStore.userManager.getAssetDataStore().perpetual.value ?: return
        eventManager.postEvent(AssetPerpOperationDialogEvent(item, asset, PerpetualCoinOperationCallback(this, item)).apply { to = fragmentClass.name })
    }

    fun refreshList() {
        // If the perpetualDetails store is null, list is null, assetDetails stays empty, and the
        // adapter receives an empty list, so the empty view shows.
        var list = userAccountDataStore.userManager.getAssetDataStore().perpetualDetails.value?.values?.toMutableList()
        assetDetails.clear()
        list?.let {
            assetDetails.addAll(it)
        }
        val filteredList = mutableListOf<PerpAssetDetail>().apply {
            assetDetails.forEach {
                if (showAll) {
                    add(it)
                } else {
                    if (it.coin_type.equals("USDT", true)) {
                        add(it)
                    } else {
                        val currMorkPirce =it.current_mark_price
                        // For example, available "2", freeze "0.5" and mark price "10" give amount
                        // "2.5" and a product of 25, so the coin stays. Available "0" and freeze
                        // "0" give 0, so the coin is dropped. A string BigDecimal cannot parse
                        // makes the constructor throw.
                        val amount = BigDecimal(it.available).add(BigDecimal(it.freeze)).toString()
                        if (NumberUtils.isGreaterThanStrings(
                                NumberUtils.multiplyDoubleByString(
                                    currMorkPirce,amount
                                ), "0"
                            )
                        ) {
                            add(it)
                        }
                    }
                }
            }
        }
        // USDT is looked up case-insensitively in the unfiltered list. It passes the filter in
        // both modes, so remove followed by add at 0 moves it to the top rather than adding a
        // second copy.
        list?.find { it.coin_type.equals("USDT", true) }?.let {
            filteredList.remove(it)
            filteredList.add(0,it)
        }
        // The fresh filtered list becomes the adapter data. The empty view is set afterwards, so a
        // list with no rows shows R.layout.empty_view.
        balanceAdapter.setNewInstance(filteredList)
        balanceAdapter.notifyDataSetChanged()
        balanceAdapter.setEmptyView(R.layout.empty_view)
    }

    companion object {
        fun startPage(vm: PerpetualCoinListVm, targetFragment: Class<*>?, options: Bundle) {
            // The target class is cast to an Activity class, and the event names this view model
            // class and its fragment as the origin.
            val event = StartActivityEvent(PerpetualCoinListVm::class.java, vm.fragmentClass, targetFragment as Class<out Activity>)
            event.options = options
            vm.eventManager.postEvent(event)
        }
    }
}
