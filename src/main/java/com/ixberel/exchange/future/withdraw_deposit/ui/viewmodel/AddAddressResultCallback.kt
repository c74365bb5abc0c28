/*
 * Applies the result of a launched activity to an AddAddressViewModle. In mode 0 the returned
 * "coin" extra is treated as a newly chosen coin; in any other mode the CODEEDCONTENT extra is
 * treated as scanned text for the address or memo field. Choosing a different coin resets every
 * address-related field and then reloads that coin's config, so the reset must happen before
 * getCoinConfig.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class AddAddressResultCallback(
    private val viewModel: AddAddressViewModle,
    private val mode:Int,
) : ActivityResultCallback<ActivityResult>{
    override fun onActivityResult(result: ActivityResult) {
        when(mode){
            0 -> {
                // 处理结果
                result.data?.let { data ->
                    val qrCode = data.getStringExtra("coin")
                    qrCode?.let {
                        viewModel.coinName = qrCode
                        // The match ignores case, so picking "btc" while "BTC" is shown changes
                        // nothing and keeps the entered address.
                        if(!viewModel.coinField.get().equals(qrCode,true)){
                            // The lookup uses the extra exactly as returned, not the upper-cased
                            // form. A miss leaves the old icon and full name in place.
                            val iconPath = viewModel.mMarketManager.marketDataStore.instrumentMap[viewModel.coinName]
                            iconPath?.let {
                                viewModel.coinIconField.set(it.iconPng)
                                viewModel.coinFullNameField.set(it.fullName)
                            }
                            viewModel.coinField.set(qrCode.uppercase())
                            viewModel.mainChainShowField.set("")
                            viewModel.showWithdrawalMemo.set(false)
                            viewModel.memoField.set("")
                            viewModel.addressField.set("")
                            viewModel.remarkField.set(null)
                            viewModel.editingAddress = null
                            viewModel.editingRecord = null
                            viewModel.sourceField.set(null)
                            viewModel.sourceMessageField.set(null)
                            viewModel.resourceMsg = ""
                            viewModel.sourceMessageVisibleField.set(false)
                            viewModel.getCoinConfig(qrCode)
                        }
                    }
                }
            }
            else -> {
                val qrContent = result.data?.getStringExtra(viewModel.CODEEDCONTENT)

                // requestState picks the target field. Any value other than 0 or REQUESTCODE drops
                // the scanned content.
                when (viewModel.requestState) {
                    0 -> {
                        viewModel.addressField.set(qrContent)
                    }
                    viewModel.REQUESTCODE -> {
                        viewModel.memoField.set(qrContent)
                    }
                }
            }
        }
    }
}
