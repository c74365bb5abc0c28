/*
 * Handles two inputs of the self-withdrawal screen: the result of the coin-picker activity and
 * clicks in the asset list. For a returned coin it stores the name, posts an event naming it,
 * resets amount fields when the coin differs from the shown label, reloads the coin config and
 * shows the bonus tip only for USDT. An asset click makes that row the only selected one, copies
 * its remark into `totalAmount` and revalidates the amount.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean
import com.ixberel.exchange.presentation.viewevents.InnerTransGetCoinViewModleEvent
import java.util.Locale

class WithDrawSelfListener(private val viewModel: WithDrawSelfViewModle) : OnItemClickListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A result with no data or no "coin" extra changes nothing.
        result.data?.getStringExtra("coin")?.let { coin ->
            viewModel.coinName = coin
            val viewModleType = viewModel.viewModelClass
            var viewModleName = WithdrawNewViewModle::class.java.name
            // The event carries the source view-model class, the name of `WithdrawNewViewModle` as
            // message and the coin as extra.
            var event = InnerTransGetCoinViewModleEvent()
            event.fromClass = viewModleType
            event.message = viewModleName
            event.extra = viewModel.coinName
            viewModel.eventManager.postEvent(event)

            // The comparison ignores case, so "usdt" over a shown "USDT" keeps the current
            // amounts, while a new label is stored uppercased.
            if (!viewModel.shownAccountLabel.get().equals(coin,true)) {
                viewModel.shownAccountLabel.set(coin.uppercase(Locale.ROOT))
                // 更新币种信息
                (viewModel.mMarketManager.marketDataStore.instrumentMap[viewModel.coinName] as IconDetailPath?)?.let { coinInfo ->
                    viewModel.balanceText.set(coinInfo.iconPng)
                    viewModel.feeText.set(coinInfo.fullName)
                }
                viewModel.withdrawAmount.set("")
                viewModel.feeText.set("")
            }
            viewModel.coinName?.let {
                // The refresh callback runs before the config load, which is called with the flag
                // true.
                viewModel.refreshCallback?.invoke()
                viewModel.loadCoinConfig(it, true)
            }
            // The bonus tip is updated only for USDT in any letter case and hidden for every other
            // coin.
            if(coin.equals("USDT",true)){
                viewModel.updateBonusTip()
            }else{
                viewModel.bonusTipVisible.set(false)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view:View, position: Int) {
        // `position` indexes both the adapter data and `assetList`, so the two must stay in the
        // same order.
        if(!(viewModel.assetAdapter.data[position] as WithDrawAssetBean).selected) {
            viewModel.assetList.let { list ->
                list.forEach { it.selected = false }
                // After this exactly one asset is selected, and the whole list is redrawn.
                list[position].selected = true
                viewModel.assetAdapter.notifyDataSetChanged()
                viewModel.totalAmount.set(list[position].remark)
            }
        }
        // Runs on every click, including a click on the already selected asset.
        viewModel.apply {
            updateBonusTip()
            bonusSelected.set(true)
            validateAmount()
        }
    }
}
