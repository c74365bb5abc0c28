/*
 * Merges per-coin asset records into a caller-owned, insertion-ordered map keyed by coin, keeping
 * a running amount and a value equal to amount times the record's mark price. An instance is
 * itself a (coin, item) function, so a caller can hand it to an iteration over coin/record pairs,
 * with mode choosing the record type and field. Because modes 3 and above skip coins that are not
 * already in the map, their amounts are only counted after a total pass (modes 0 to 2) has created
 * the entries.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail

/**
 * The map is mutated in place and shared with the caller; an item whose type does not match the
 * mode's cast fails with a ClassCastException.
 */
class OverviewCoinAggregator(
    private val map: LinkedHashMap<String, OverViewCoinDetail>,
    private val mode: Int,
) : (String, Any) -> Unit {
    override fun invoke(
        coin: String,
        item: Any,
    ) {
        when (mode) {
            // Modes 0-2 sum totals, creating missing entries; modes 3+ add available amounts to existing entries only.
            0 -> {
                val detail = item as PerpAssetDetail
                if (map[coin] == null) {
                    // The new entry is labelled with the record's coin_type, while the map key is
                    // the coin argument passed in.
                    val overViewCoinDetail = OverViewCoinDetail(detail.coin_type)
                    overViewCoinDetail.amount = detail.total
                    // For example, a total of 2.0 at a mark price of 30000 gives an amount of 2.0
                    // and a value of 60000.0.
                    overViewCoinDetail.value =
                        overViewCoinDetail.amount * detail.current_mark_price.toDouble()
                    map[coin] = overViewCoinDetail
                } else {
                    // The result of add is chained into addValue, and each record's value uses its
                    // own mark price, so repeated coins add up value priced per record.
                    map[coin]?.add(detail.total)?.addValue(
                        detail.total * detail.current_mark_price.toDouble(),
                    )
                }
            }

            1 -> {
                val detail = item as FundingDetail
                if (map[coin] == null) {
                    val overViewCoinDetail = OverViewCoinDetail(detail.coin_type)
                    overViewCoinDetail.amount = detail.total
                    overViewCoinDetail.value =
                        overViewCoinDetail.amount * detail.current_mark_price.toDouble()
                    map[coin] = overViewCoinDetail
                } else {
                    map[coin]?.add(detail.total)?.addValue(
                        detail.total * detail.current_mark_price.toDouble(),
                    )
                }
            }

            2 -> {
                val detail = item as SPOTDetail
                if (map[coin] == null) {
                    val overViewCoinDetail = OverViewCoinDetail(detail.coin_type)
                    overViewCoinDetail.amount = detail.total
                    overViewCoinDetail.value =
                        overViewCoinDetail.amount * detail.current_mark_price.toDouble()
                    map[coin] = overViewCoinDetail
                } else {
                    map[coin]?.add(detail.total)?.addValue(
                        detail.total * detail.current_mark_price.toDouble(),
                    )
                }
            }

            3 -> {
                val fundingDetail = item as FundingDetail
                // A coin with no entry yet is ignored here, so none of its available amount is
                // counted.
                if (map.containsKey(coin)) {
                    map[coin]?.add(fundingDetail.available)?.addValue(
                        fundingDetail.available * fundingDetail.current_mark_price.toDouble(),
                    )
                }
            }

            4 -> {
                val spotDetail = item as SPOTDetail
                if (map.containsKey(coin)) {
                    // Spot records contribute available_withdraw rather than total in this mode.
                    map[coin]?.add(spotDetail.available_withdraw)?.addValue(
                        spotDetail.available_withdraw * spotDetail.current_mark_price.toDouble(),
                    )
                }
            }

            else -> {
                val perpAssetDetail = item as PerpAssetDetail
                if (map.containsKey(coin)) {
                    // A missing withdrawable amount counts as zero, so the entry is touched but
                    // unchanged.
                    if (perpAssetDetail.available_withdraw_funds == null) {
                        map[coin]?.add(0.0)?.addValue(0.0)
                    } else {
                        map[coin]?.add(perpAssetDetail.available_withdraw_funds!!.toDouble())
                            ?.addValue(
                                perpAssetDetail.available_withdraw_funds!!.toDouble() * perpAssetDetail.current_mark_price.toDouble(),
                            )
                    }
                }
            }
        }
    }
}
