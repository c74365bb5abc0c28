/*
 * Handles taps on rows of the spot account overview held by SpotAccountVm. The deposit/withdraw
 * button posts a dialog whose confirm action opens the web page for that row's coin. A tap on the
 * row opens spot trading for the first active instrument based on that coin, or shows a tip dialog
 * when there is none. Both handlers read the row from overviewAdapter.data and stop early for
 * positions past its end.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.text.SpannableString
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class SpotAccountClickListener(val vm: SpotAccountVm) :
    OnItemChildClickListener, OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // For example, with 3 rows, position 3 returns here; with no rows, the bound is -1, so any
        // position of 0 or more returns.
        if (position > vm.overviewAdapter.data.size - 1) return
        val entity = vm.overviewAdapter.data[position] as SPOTDetail
        when (view.id) {
            R.id.btn_deposit_withdraw -> {
                // The coin type is read now and captured by the confirm action below.
                val coinType = entity.coin_type
                // The {link} placeholder in the content is matched case-sensitively and replaced
                // by the third online string, and that same string becomes the title span.
                val eventBus = CommonNewDialogEvent(
                    SpotAccountVm::class.java,
                    DialogShowEntity(
                        vm.stringsManager.getOnlineString(vm.context, 2131951844),
                        vm.stringsManager.getOnlineString(vm.context, 2131951845)
                            .replace(
                                "{link}",
                                vm.stringsManager.getOnlineString(vm.context, 2131951846),
                                false
                            )
                    ).apply {
                        titleSpan = SpannableString(vm.stringsManager.getOnlineString(vm.context, 2131951846))
                    }
                )
                eventBus.targetClassName = vm.fragmentClass.name
                // Confirming opens the coin's web page. The event gets its target, action and
                // style before it is posted.
                eventBus.onConfirm = {
                    vm.launchCoinWebPage(coinType)
                }
                eventBus.style = CommonDialogNew.DialogShowStyle.Eleven
                vm.eventManager.postEvent(eventBus)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position > vm.overviewAdapter.data.size - 1) return
        // Same bounds rule and cast as the child-click handler.
        val entity = vm.overviewAdapter.data[position] as SPOTDetail
        //找到基础币为该币种（USDT 时取 BTC）的可交易币对，跳转现货交易
        val targetUsdt = "USDT"
        // The first active instrument in the map's iteration order wins, with a case-insensitive
        // match. For example, "usdt" matches base "BTC", and "ETH" matches base "eth".
        val instrument =
            vm.marketManager.getSpotInstrumentMapByLocal().values.find {
                // The target base currency is recomputed for every candidate, and inactive
                // instruments fail the check before any base is compared.
                if (it.is_active &&
                    (if (targetUsdt.equals(
                            entity.coin_type,
                            ignoreCase = true
                        )
                    ) "BTC"
                    else entity.coin_type).equals(it.base_currency, ignoreCase = true)
                ) {
                    true
                } else {
                    false
                }
            }
        // Only a found instrument opens trading; otherwise the user sees a tip dialog in style
        // Three, with no title, aimed at the view model's fragment class.
        if (instrument != null) {
            MainNavigator.openSpotTrade(instrument = instrument)
        } else {
            val eventTips = CommonNewDialogEvent(
                SpotAccountVm::class.java,
                DialogShowEntity(title = null, content = vm.stringsManager.getOnlineString(vm.context, 2131954296))
            ).apply {
                targetClassName = vm.fragmentClass.name
                style = CommonDialogNew.DialogShowStyle.Three
            }
            vm.eventManager.postEvent(eventTips)
        }
    }
}
