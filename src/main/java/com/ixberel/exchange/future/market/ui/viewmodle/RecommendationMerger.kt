/*
 * Combines the instrument list response with the limited-instrument response. It returns the
 * recommended instruments that the current kind allows, as a list typed Any.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp
import io.reactivex.rxjava3.functions.BiFunction

/**
 * 过滤推荐列表：按当前品种类型剔除受限标的（SPOT -> spot，PERPETUAL -> perpetual，其他 -> spot 与 perpetual）。
 * 受限列表缺失时该标的不保留。
 */
class RecommendationMerger(private val viewModel: FavoriteListVm) : BiFunction<WebRequestResponse<*>, WebRequestResponse<*>, Any> {
    override fun apply(
        ins: WebRequestResponse<*>,
        flr: WebRequestResponse<*>
    ): Any {
        // A null result yields an empty output; a result that is not an ArrayList of
        // QueryInstrumentListRsp makes the casts throw.
        val qList = (ins.result as ArrayList<*>?)?.map { it as QueryInstrumentListRsp }
        val filtered: List<QueryInstrumentListRsp>? = qList?.filter { q ->
            when (viewModel.instrumentKind) {
                InstrumentKind.SPOT -> {
                    // If the second result is not a LimitInstrumentRsp, the safe cast gives null
                    // and every item is dropped. With spot [A] and items A and B, only B stays.
                    val spotList = (flr.result as? LimitInstrumentRsp)?.spot
                    spotList != null && !spotList.contains(q.instrumentID)
                }

                InstrumentKind.PERPETUAL -> {
                    val perpetualList = (flr.result as? LimitInstrumentRsp)?.perpetual
                    perpetualList != null && !perpetualList.contains(q.instrumentID)
                }

                else -> {
                    val spotList = (flr.result as? LimitInstrumentRsp)?.spot
                    val perpetualList = (flr.result as? LimitInstrumentRsp)?.perpetual
                    // Other kinds keep an item only when both lists exist and neither contains its
                    // instrumentID.
                    spotList != null && !spotList.contains(q.instrumentID) &&
                        perpetualList != null && !perpetualList.contains(q.instrumentID)
                }
            }
        }
        return filtered.orEmpty()
    }
}
