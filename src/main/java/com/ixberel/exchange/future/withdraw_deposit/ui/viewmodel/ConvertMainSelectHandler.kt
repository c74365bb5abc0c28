/*
 * Applies picker choices on the convert main screen by list index, then refreshes data. Kind 0
 * sets the source coin and kind 1 the target coin. Any other kind sets the account type, mapping
 * it to a contractType constant before the coin list is rebuilt.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.base.util.LogUtil

class ConvertMainSelectHandler(val viewModel: ConvertMainViewModle, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Int
                viewModel.apply {
                    coinList[p1].let {
                        // indexOf returns the first equal entry, so coinIndex equals p1 unless
                        // coinList holds duplicates.
                        coinIndex = coinList.indexOf(it)
                        fromCoin = it
                        fromCoinText.set(it)
                        refreshData()
                    }
                }
            }

            1 -> {
                p1 as Int
                viewModel.apply {
                    pendingIndex = p1
                    coinList[p1].let {
                        toCoin = it
                        toCoinText.set(it)
                        refreshData()
                    }
                }
            }

            else -> {
                p1 as Int
                viewModel.apply {
                    typeList[p1].let {
                        LogUtil.logMessage("key====$it")
                        // Matching ignores case. Wallet is compared with its localized label,
                        // while Spot and PERPETUAL are compared with fixed English text. An entry
                        // matching none leaves contractType unchanged.
                        when {
                            mStringManager.localizeTransactionType(
                                context,
                                "Wallet"
                            ).equals(it, true) -> {
                                contractType = "WALLET"
                            }

                            "Spot".equals(it, true) -> {
                                contractType = "SPOT"
                            }

                            "PERPETUAL".equals(it, true) -> {
                                contractType = "PERPETUAL"
                            }
                        }
                        typeIndex = typeList.indexOf(it)
                        fromLabel.set(mStringManager.localizeTransactionType(context, contractType))
                    }
                    updateCoinList()
                }
            }
        }
    }
}
