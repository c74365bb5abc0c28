/*
 * Carries out one menu action on a favorite-list entry, chosen by mode. Mode 0 removes the
 * instrument from the local favorites, publishes the new count, reloads the list and shows a
 * success message. Mode 1 and any mode above 2 open the price-alert screen with the instrument
 * name under "InstrumentKey". Mode 2 sends a favourite update request for the instrument. Every
 * mode turns dragging back on in the market adapter, and every mode except 2 resets the view
 * model's press state. The view model supplies the adapter, managers, event bus and lifecycle that
 * each path uses.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import io.reactivex.rxjava3.core.Observable

class FavoriteItemAction(
    private val vm: FavoriteListVm,
    private val detail: InstrumentMarketDetail,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                vm.resetPressState()
                vm.marketAdapter.draggableModule.isDragEnabled = true
                vm.localFavoManager.removeFavorite(detail.instrument_name)
                // The count is read back from the local manager after the removal, so observers of
                // favoriteCount get the size without the removed entry.
                vm.userAccountDataStore.userManager.getUserProfileDataStore().favoriteCount.postValue(vm.localFavoManager.getFavoriteCount())
                vm.loadData()
                vm.showMessage(
                    vm.mStringManager.getOnlineString(
                        vm.context, R.string.app_market_part_047
                    ), NoticeTipType.SUCCESS
                )
            }
            1 -> {
                vm.resetPressState()
                vm.marketAdapter.draggableModule.isDragEnabled = true
                val bundle = Bundle()
                bundle.putString("InstrumentKey", detail.instrument_name)
                val startActivityEvent = StartActivityEvent(vm.vmClass, vm.pageClass, PriceAlertAddAct::class.java)
                // The bundle travels on the event as its options, so the started screen reads the
                // instrument name from the key InstrumentKey.
                startActivityEvent.options = bundle
                vm.eventManager.postEvent(startActivityEvent)
            }
            2 -> {
                vm.marketAdapter.draggableModule.isDragEnabled = true
                // Kind is null when detail.instrument or its kind_2 is null. The result is handled
                // by EditFavoDialogObserver.
                val data = UpdateFavouriteReq(detail.instrument?.kind_2?.value, detail.instrument_name, false)
                (vm.userAccountDataStore.updateFavourite(data) as Observable<WebRequestResponse<String>>)
                    .compose(vm.observableHelper.lifecycleTransformer(vm.lifecycleOwner, null))
                    .subscribe(EditFavoDialogObserver(vm, detail, vm.mExceptionManager))
            }
            else -> {
                vm.marketAdapter.draggableModule.isDragEnabled = true
                val bundle = Bundle()
                bundle.putString("InstrumentKey", detail.instrument_name)
                val startActivityEvent = StartActivityEvent(vm.vmClass, vm.pageClass, PriceAlertAddAct::class.java)
                startActivityEvent.options = bundle
                vm.eventManager.postEvent(startActivityEvent)
                vm.resetPressState()
            }
        }
    }
}
