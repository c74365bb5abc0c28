/*
 * Receives results of screens started by the withdraw view model and clicks on its asset list.
 * With kind 0, a returned string or address record goes into the recipient or memo fields
 * according to the view model's retryCount. Any other kind reads the result as a coin choice,
 * posts a coin event and reloads that coin's data. onItemClick leaves the tapped asset as the only
 * selected one.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean
import com.ixberel.exchange.presentation.viewevents.WithdrawGetCoinViewModelEvent

class WithdrawMainCallbacks(
    private val viewModel: WithdrawMainFragmentViewModle,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult>, OnItemClickListener {
	override fun onActivityResult(result: ActivityResult) {
		when (kind) {
			0 -> {
				val main = viewModel
				// The pending request type decides how the returned value is used
				when (main.retryCount) {
					0 -> {
						// If the result has no data, address is null: memoValue takes null and
						// recipientName becomes an empty string.
						val address = result.data?.getStringExtra(main.contentKey)
						main.memoValue.set(address)
						main.errorText.set(null)
						main.recipientName = address.orEmpty()
						main.addressSectionVisible.set(true)
					}

					1 -> {
						val memo = result.data?.getStringExtra(main.contentKey)
						main.feeDisplay.set(memo)
					}

					2001 -> {
						// Requires the result to carry an AssetAddressQryRspData under "data"; if
						// that extra is missing, nothing changes.
						val selected = result.data?.getSerializableExtra("data") as? AssetAddressQryRspData ?: return
						main.memoValue.set(selected.address)
						main.errorText.set(null)
						main.recipientName = selected.address
						main.addressSectionVisible.set(true)
					}
				}
			}

			else -> {
				val main2 = viewModel
				// A result without a "coin" extra leaves the view model unchanged.
				val coin = result.data?.getStringExtra("coin") ?: return
				val targetClass = WithdrawNewViewModle::class.java.name
				// coinType is set before the comparison below, which checks against coinTypeUpper,
				// so the event always carries the new coin.
				main2.coinType = coin

				run {
					val event = WithdrawGetCoinViewModelEvent()
					event.fromClass = main2.viewModelClass
					event.text = targetClass
					event.coinId = main2.coinType
					main2.eventManager.postEvent(event)
				}
				// The check ignores case, so choosing "usdt" while "USDT" is shown keeps the
				// address and token. A different coin clears them and reloads the icon and name.
				if (main2.coinTypeUpper.get()?.equals(coin, ignoreCase = true) != true) {
					main2.coinTypeUpper.set(coin.uppercase())
					main2.updateBalanceText()
					val coinDetail = main2.marketManager.marketDataStore.instrumentMap[main2.coinType] as IconDetailPath?
					if (coinDetail != null) {
						main2.coinIcon.set(coinDetail.iconPng)
						main2.coinFullName.set(coinDetail.fullName)
					}
					main2.memoValue.set("")
					main2.errorText.set(null)
					main2.recipientName = ""
					main2.selectToken(null)
				}
				// These loads run for every coin result, including a re-pick of the current coin.
				main2.onCoinChanged(coin, fromSubmit = true)
				main2.loadCoinData(coin, fromSubmit = true)
				if (coin.equals("USDT", ignoreCase = true)) {
					main2.updateBonusTip()
				} else {
					main2.bonusTipVisible.set(false)
				}
			}
		}
	}

	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		val main3 = viewModel
		val entries = main3.assetList
		val assetAdapter = main3.adapter
		// position indexes adapter.data for the flag but assetList for the changes, so both must
		// hold the same items in the same order.
		val selected = (assetAdapter.data[position] as WithDrawAssetBean).selected
		// Tapping the selected item changes nothing. Otherwise every flag is cleared and then the
		// tapped one is set, so exactly one asset ends up selected.
		if (!selected) {
			val iterator = entries.iterator()
			while (iterator.hasNext()) {
				(iterator.next() as WithDrawAssetBean).selected = false
			}
			(entries.get(position) as WithDrawAssetBean).selected = true
			assetAdapter.notifyDataSetChanged()
			main3.selectedAmount.set(((entries.get(position)) as WithDrawAssetBean).remark)
		}
		LogUtil.logMessage(
			(("WithdrawAsset|clickSingle|position=" +
					position +
					"|assetType=" +
					((entries.get(position)) as WithDrawAssetBean).coinCode) +
					"|amount=" +
					((entries.get(position)) as WithDrawAssetBean).remark
				)
		)
		// The bonus tip, selection refresh and memo visibility run even when the tapped item was
		// already selected.
		main3.updateBonusTip()
		main3.refreshSelection()
		main3.memoVisible.set(true)
	}
}
