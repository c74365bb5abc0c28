/*
 * Handles taps on rows of the perpetual position list held by PerpetualPositionListVm. A tap on
 * the shortcut-close child view posts a style One dialog event built from three online strings and
 * addressed to the view model's fragment class. A tap on the row itself looks up that position's
 * instrument by name and opens perpetual trading for it.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class PerpetualPositionClickListener(
    val vm: PerpetualPositionListVm
) : OnItemClickListener, OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Only the shortcut-close view is handled and other child clicks are ignored; the
            // tapped position is not read, so the dialog event carries no position data.
            R.id.tv_shortcutClose -> {
                vm.eventManager.postEvent(
                    CommonNewDialogEvent(
                        PerpetualPositionListVm::class.java,
                        DialogShowEntity(
                            title = vm.stringsManager.getOnlineString(vm.context, 2131953790),
                            content = vm.stringsManager.getOnlineString(vm.context, 2131953791),
                            value = vm.stringsManager.getOnlineString(
                                vm.context,
                                2131952379
                            )
                        )
                    ).apply {
                        style = CommonDialogNew.DialogShowStyle.One
                        // The event names the view model's fragment class as its target.
                        this.targetClassName = vm.fragmentClass.name
                    }
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read directly from vm.positions by adapter index, and it must be a
        // PerpPositionEntity or the cast throws.
        val name =
            (vm.positions[position] as PerpPositionEntity).instrument_name
        val instrument = vm.marketManager.findInstrument(name)
        // When the market manager finds no instrument with that name, the tap does nothing.
        if (instrument != null) {
            MainNavigator.openPerpetualTrade(
                instrument = instrument
            )
        }
    }


}
