/*
 * Receives fresh fear and greed data and writes each non-null part both to the fragment's cached
 * fields and to fearGreedView. The next FearGreedDialog opened by OpportunityClickListener then
 * starts from these values.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.future.common.market.data.entity.FearGreedItem
import com.ixberel.exchange.future.common.market.data.entity.FearGreedRsp

class FearGreedUpdateCallback(
    private val fragment: OpportunityFrg
): (FearGreedItem?, FearGreedRsp?) -> Unit? {
    override fun invoke(latest: FearGreedItem?, hist: FearGreedRsp?): Unit? {
        var result: Unit? = null
        latest?.let {
            fragment.latestFearGreed = it
            fragment.mBinding.fearGreedView.bindValue(false, it)
        }
        hist?.let {
            fragment.historyFearGreed = it
            fragment.mBinding.fearGreedView.populateHistory(it)
            // Only a non-null history makes the result Unit; a call that carries only latest data
            // still updates the view but returns null.
            result = Unit
        }
        return result
    }
}
