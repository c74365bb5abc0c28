/*
 * Applies a pick from one of the deposit-address filter's pickers to its view model: type 0 is a
 * chain and any other type is a coin.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositaddress

import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

class DepoAddressSelectHandler(
    private val viewModel: DepoAddressFilterViewModle,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val entity = it as SelectEntity
                viewModel.selectedChain = entity
                // Looks the chain up by key among the configs that produced chainEntities. When
                // nothing matches, chainConfig and chainText are left null.
                this.viewModel.filterEntity.chainConfig = viewModel.tokenConfigs.filter {
                    it.main_chain == entity.key
                }.firstOrNull()
                viewModel.chainText.set(viewModel.filterEntity.chainConfig?.main_chain_show)
            }

            else -> {
                val it = it as SelectPopEntity
                // chainConfig is cleared only when the coin changes, so the refresh below picks
                // the first chain for a new coin and keeps the current chain for the same coin.
                if (viewModel.filterEntity.coinName != it.value) {
                    viewModel.filterEntity.coinName = it.value
                    viewModel.filterEntity.chainConfig = null
                }
                viewModel.addressText.set(it.value?.uppercase())
                viewModel.updateMainChainView()
            }
        }
    }
}
