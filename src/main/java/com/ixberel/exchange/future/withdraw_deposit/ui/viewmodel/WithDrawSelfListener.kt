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

/**
 * This handles both the coin-picker result and taps in the asset list.
 */
class WithDrawSelfListener(private val viewModel: WithDrawSelfViewModle) : OnItemClickListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A result with no data or no "coin" extra is ignored.
        result.data?.getStringExtra("coin")?.let { coin ->
            viewModel.selectedCoin = coin
            val viewModleType = viewModel.fromClass
            var viewModleName = WithdrawNewViewModle::class.java.name
            var event = InnerTransGetCoinViewModleEvent()
            event.fromClass = viewModleType
            event.message = viewModleName
            event.extra = viewModel.selectedCoin
            viewModel.eventManager.postEvent(event)

            // The check ignores case, so picking the same coin again keeps amount and fee. A
            // different coin clears both.
            if (!viewModel.coinText.get().equals(coin,true)) {
                viewModel.coinText.set(coin.uppercase(Locale.ROOT))
                // 更新币种信息
                (viewModel.appConfigRepo.appConfigInfo.iconDetailMap[viewModel.selectedCoin] as IconDetailPath?)?.let { coinInfo ->
                    viewModel.coinIcon.set(coinInfo.iconPng)
                    viewModel.coinFullName.set(coinInfo.fullName)
                }
                viewModel.amountText.set("")
                viewModel.feeText.set("")
            }
            viewModel.selectedCoin?.let {
                viewModel.sendBus?.invoke()
                viewModel.refreshCoin(it, true)
            }
            // USDT is matched ignoring case. Any other coin hides the USDT section.
            if(coin.equals("USDT",true)){
                viewModel.refreshUsdtInfo()
            }else{
                viewModel.usdtVisible.set(false)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view:View, position: Int) {
        // position must be valid for both the adapter data and assetList. Tapping the already
        // selected item skips the reset but still runs the refresh below.
        if(!(viewModel.getAssetAdapter().data[position] as WithDrawAssetBean).selected) {
            viewModel.assetList.let { list ->
                list.forEach { it.selected = false }
                list[position].selected = true
                viewModel.getAssetAdapter().notifyDataSetChanged()
                viewModel.selectedAssetName.set(list[position].assetName)
            }
        }
        viewModel.apply {
            refreshUsdtInfo()
            assetSelected.set(true)
            updateConfirmState()
        }
    }
}
