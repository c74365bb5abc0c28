/*
 * Merges per-coin balance records into a caller-owned LinkedHashMap of InstrumentMarketDetail
 * entries, one invocation per key and record. kind picks the record type: FundingDetail,
 * SPOTDetail or PerpAssetDetail, and each branch then runs the same steps. A new key gets an entry
 * built for the coin's USDT spot instrument, with amount and value set. A key already present has
 * its overview totals added to. Because the map belongs to the caller, accumulators of different
 * kinds given the same map merge into one entry per key.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class AssetOverviewAccumulator(
    private val details: LinkedHashMap<String, InstrumentMarketDetail>,
    private val viewModel: AssetMarketListVm,
    /**
     * 0 funding, 1 spot, otherwise perpetual assets
     */
    private val kind: Int
) : ((String, Any) -> Unit) {
    /**
     * t is the map key and u the balance record; a record of the wrong type for kind throws a
     * ClassCastException.
     */
    override fun invoke(t: String, u: Any) {
        when (kind) {
            0 -> {
                u as FundingDetail
                if (details[t] == null) {
                    // The instrument id is built from the coin type, so coin_type BTC gives
                    // BTC-USDT-SPOT; it is then looked up among the locally held spot instruments.
                    val instrId = u.coin_type + "-USDT-SPOT"
                    val instrument =
                        viewModel.mMarketManager.getSpotInstrumentMapByLocal()[instrId]
                    // A coin without a local spot instrument adds no entry, so its balance is left
                    // out of the map.
                    if (instrument != null) {
                        val marketDetail = InstrumentMarketDetail(
                            instrId
                        )
                        // marketData may be null when no quote is held for the instrument.
                        val marketData =
                            viewModel.mMarketManager.spotMarketManager.marketDataMap[instrId]
                        marketDetail.instrument = instrument
                        marketDetail.marketData = marketData
                        val overViewCoinDetail =
                            OverViewCoinDetail(u.coin_type)
                        overViewCoinDetail.amount = u.total
                        // value is amount times mark price, so a total of 2 at a mark price of
                        // 30000 gives 60000.
                        overViewCoinDetail.value =
                            overViewCoinDetail.amount * u.current_mark_price
                        marketDetail.mOverViewCoinDetail = overViewCoinDetail
                        // The entry is stored under the caller's key t, not under instrId, so a
                        // later call with the same t takes the add path.
                        details[t] = marketDetail
                    }
                } else {
                    val marketDetail = details[t]
                    // For a key seen before, the record's total is passed to add, and total times
                    // mark price to addValue on add's result. Nothing changes if the entry has no
                    // overview detail.
                    marketDetail?.mOverViewCoinDetail
                        ?.add(u.total)
                        ?.addValue(u.total * u.current_mark_price)
                }
            }

            1 -> {
                // Spot records go through the same steps as funding records, only cast to
                // SPOTDetail.
                u as SPOTDetail
                if (details[t] == null) {
                    val instrId = u.coin_type + "-USDT-SPOT"
                    val instrument =
                        viewModel.mMarketManager.getSpotInstrumentMapByLocal()[instrId]
                    if (instrument != null) {
                        val marketDetail = InstrumentMarketDetail(
                            instrId
                        )
                        val marketData =
                            viewModel.mMarketManager.spotMarketManager.marketDataMap[instrId]
                        marketDetail.instrument = instrument
                        marketDetail.marketData = marketData
                        val overViewCoinDetail =
                            OverViewCoinDetail(u.coin_type)
                        overViewCoinDetail.amount = u.total
                        overViewCoinDetail.value = overViewCoinDetail.amount * u.current_mark_price
                        marketDetail.mOverViewCoinDetail = overViewCoinDetail
                        details[t] = marketDetail
                    }
                } else {
                    val marketDetail = details[t]
                    marketDetail?.mOverViewCoinDetail
                        ?.add(u.total)
                        ?.addValue(u.total * u.current_mark_price)
                }
            }

            else -> {
                // Perpetual asset records also go through the same steps, keyed to the coin's USDT
                // spot instrument.
                u as PerpAssetDetail
                if (details[t] == null) {
                    val instrId = u.coin_type + "-USDT-SPOT"
                    val instrument =
                        viewModel.mMarketManager.getSpotInstrumentMapByLocal()[instrId]
                    if (instrument != null) {
                        val marketDetail = InstrumentMarketDetail(
                            instrId
                        )
                        val marketData =
                            viewModel.mMarketManager.spotMarketManager.marketDataMap[instrId]
                        marketDetail.instrument = instrument
                        marketDetail.marketData = marketData
                        val overViewCoinDetail =
                            OverViewCoinDetail(u.coin_type)
                        overViewCoinDetail.amount = u.total
                        overViewCoinDetail.value = overViewCoinDetail.amount * u.current_mark_price
                        marketDetail.mOverViewCoinDetail = overViewCoinDetail
                        details[t] = marketDetail
                    }
                } else {
                    val marketDetail = details[t]
                    marketDetail?.mOverViewCoinDetail
                        ?.add(u.total)
                        ?.addValue(u.total * u.current_mark_price)
                }
            }
        }
    }
}
