/*
 * Copies named settings into three AtomicInteger slots, one entry per accept call, so that a list
 * of entries can be passed through forEach and the slots read afterwards. paramKind picks which
 * three names are recognised and which slot each one fills. Names are matched ignoring case, and
 * an entry whose name matches none of them leaves every slot unchanged.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.ixberel.exchange.views.kLine.set.KLineSetEntity
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer

/**
 * The three slots are passed in rather than created here, so each write is seen by anyone holding
 * the same AtomicInteger.
 */
class IndicatorParamUpdater(
    private val firstParam: AtomicInteger,
    private val secondParam: AtomicInteger,
    private val thirdParam: AtomicInteger,
    private val paramKind: Int
) : Consumer<KLineSetEntity> {

    override fun accept(entity: KLineSetEntity) {
        when (paramKind) {
            0 -> {
                val (paramName, paramValue) = entity

                // In kind 0 one "Mult" entry fills both the first and the second slot. A later
                // entry with a recognised name overwrites its slot, so the last one wins.
                if ("Mult".equals(paramName, true)) {
                    firstParam.set(paramValue)
                    secondParam.set(paramValue)
                }
                if ("low".equals(paramName, true)) {
                    thirdParam.set(paramValue)
                }
            }
            1 -> {
                // KDJ 随机指标
                val (paramName, paramValue) = entity
                if ("Length".equals(paramName, true)) {
                    firstParam.set(paramValue)
                }
                if ("MA_D".equals(paramName, true)) {
                    secondParam.set(paramValue)
                }
                if ("MA_J".equals(paramName, true)) {
                    thirdParam.set(paramValue)
                }
            }
            2 -> {
                // MACD 异同移动平均线
                val (paramName, paramValue) = entity

                if ("FastLength".equals(paramName, true)) {
                    firstParam.set(paramValue)
                }

                if ("SlowLength".equals(paramName, true)) {
                    secondParam.set(paramValue)
                }

                if ("SignaLength".equals(paramName, true)) {
                    thirdParam.set(paramValue)
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 uses the same three names, mapped to the same
                // slots, as kind 2.
                val (paramName, paramValue) = entity
                if ("FastLength".equals(paramName, ignoreCase = true)) {
                    firstParam.set(paramValue)
                }
                if ("SlowLength".equals(paramName, ignoreCase = true)) {
                    secondParam.set(paramValue)
                }
                if ("SignaLength".equals(paramName, ignoreCase = true)) {
                    thirdParam.set(paramValue)
                }
            }
        }
    }
}
