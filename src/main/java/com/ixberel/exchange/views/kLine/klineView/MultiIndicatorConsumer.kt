/*
 * Turns one array of closing prices into indicator series and stores each value on the matching
 * KLineEntity. Each accept call takes one setting entry. If the entry is enabled, the series
 * chosen by indicatorType (SMA, EMA, RSI, or SMA again for any other type) is computed over the
 * whole closes array into a fresh buffer. Bars 0 until count then get IndicatorEntity(period,
 * value) in the map for that type, keyed by the entry's first component. The begIndex MInteger is
 * shared by every call and overwritten by each computation, so it is read only straight after the
 * computation that set it.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IndicatorEntity
import com.ixberel.exchange.views.kLine.set.KLineSetEntity
import com.tictactec.ta.lib.Core
import com.tictactec.ta.lib.FuncUnstId
import com.tictactec.ta.lib.MInteger
import java.util.function.Consumer

/**
 * entities is indexed from 0 to count - 1, so it needs at least count items, while closes is
 * always computed in full regardless of count.
 */
class MultiIndicatorConsumer(
    private val taCore: Core,
    private val closes: DoubleArray,
    private val begIndex: MInteger,
    private val count: Int,
    private val entities: List<KLineEntity>,
    private val indicatorType: Int
) : Consumer<KLineSetEntity> {

    override fun accept(entity: KLineSetEntity) {
        when (indicatorType) {
            0 -> {
                // MA 价格移动平均线
                val (indColor, period, _, enable) = entity
                if (enable) {
                    val lastVal = closes.size - 1
                    val otarray = DoubleArray(closes.size)
                    val lastValSMA = MInteger()
                    // The output array is compact: otarray[k] belongs to bar begIndex + k. For
                    // period 5 over 20 closes, begIndex becomes 4 and 16 values come back, so bar
                    // 4 gets otarray[0] and bar 19 gets otarray[15].
                    taCore.sma(0, lastVal, closes, period, begIndex, lastValSMA, otarray)
                    run {
                        var i = 0
                        while (i < count) {
                            // Only bars that have an output slot are written. Bars before
                            // begIndex, and every bar for a disabled entry, leave the existing map
                            // entries for this key untouched.
                            if (i - begIndex.value >= 0 && i - begIndex.value < lastValSMA.value) {
                                val closeMaEntity = IndicatorEntity(period, otarray[i - begIndex.value])
                                entities[i].mAPrice[indColor] = closeMaEntity
                            }
                            i++
                        }
                    }
                }
            }

            1 -> {
                // EMA 指数移动平均线
                val (indColor, period, _, enable) = entity
                if (enable) {
                    val lastVal = closes.size - 1

                    val otarray = DoubleArray(closes.size)
                    val lastValEMA = MInteger()
                    // An empty closes array skips the call, and lastValEMA, still 0, keeps the
                    // loop below from writing.
                    if (lastVal >= 0) {
                        if (lastVal >= 0) {
                            when {
                                period == Int.MIN_VALUE -> {
                                    // Int.MIN_VALUE selects a 30-bar EMA with smoothing factor
                                    // 2/31.
                                    taCore.TA_INT_EMA(0, lastVal, closes, 30, 2.0 / (30 + 1.0), begIndex, lastValEMA, otarray)
                                }
                                // The smoothing factor is 2 / (period + 1), so period 9 gives 0.2.
                                // A period outside this range skips the call, which leaves
                                // lastValEMA at 0, so nothing is written.
                                period in 2..100000 -> {
                                    taCore.TA_INT_EMA(0, lastVal, closes, period, 2.0 / (period + 1.0), begIndex, lastValEMA, otarray)
                                }
                            }
                        }
                    }

                    run {
                        var i = 0
                        while (i < count) {
                            if (i - begIndex.value >= 0 && i - begIndex.value < lastValEMA.value) {
                                // The stored period is the entry's own, so an Int.MIN_VALUE entry
                                // records that value rather than 30.
                                val closeEmaEntity = IndicatorEntity(period, otarray[i - begIndex.value])
                                entities[i].emaPrice[indColor] = closeEmaEntity
                            }
                            i++
                        }
                    }
                }
            }

            2 -> {
                // RSI 相对强弱指数
                val (indColor, period, _, enable) = entity
                if (enable) {
                    val lastVal = closes.size - 1

                    val otarray = DoubleArray(closes.size)
                    val lastValRSI: MInteger
                    run {
                        // The labelled run lets an out-of-range period leave early with return@rsi
                        // and still reach the mapping loop after it.
                        run rsi@{
                            lastValRSI = MInteger()
                            if (lastVal >= 0 && lastVal >= 0) {
                                val optInTimePeriod: Int
                                // Int.MIN_VALUE selects the default of 14. Any other period
                                // outside 2..100000 returns before begIndex is reset and leaves
                                // lastValRSI at 0, so nothing is written.
                                if (period == Int.MIN_VALUE) {
                                    optInTimePeriod = 14
                                } else {
                                    if (period < 2 || period > 100000) {
                                        return@rsi
                                    }
                                    optInTimePeriod = period
                                }
                                // This reset comes before the length check, so with too few closes
                                // begIndex is 0 and lastValRSI stays 0, so nothing is written.
                                begIndex.value = 0
                                lastValRSI.value = 0
                                // The warm-up is the period plus the RSI unstable period set on
                                // taCore. Each average needs period price changes, so the first
                                // output bar lies that many bars in.
                                val lookbackTotal: Int = if (optInTimePeriod == Int.MIN_VALUE) {
                                    14 + taCore.GetUnstablePeriod(FuncUnstId.Rsi)
                                } else {
                                    if (optInTimePeriod < 2 || optInTimePeriod > 100000) {
                                        -1
                                    } else {
                                        optInTimePeriod + taCore.GetUnstablePeriod(FuncUnstId.Rsi)
                                    }
                                }
                                var startIdx = lookbackTotal
                                if (startIdx > 0) {
                                } else {
                                    startIdx = 0
                                }
                                if (startIdx <= lastVal) {
                                    if (optInTimePeriod == 1) {
                                        begIndex.value = startIdx
                                        lastValRSI.value = lastVal - startIdx + 1
                                        System.arraycopy(closes, startIdx, otarray, 0, lastValRSI.value)
                                    } else {
                                        // today starts at 0. The first loop consumes closes 0 to
                                        // period, adding rises into savePrevGain and drops, as
                                        // positive amounts, into savePrevLoss.
                                        var today = startIdx - lookbackTotal
                                        var prevValue = closes[today++]
                                        var tempReal: Double
                                        var savePrevLoss = 0.0
                                        var savePrevGain = 0.0
                                        var i = optInTimePeriod
                                        while (i > 0) {
                                            tempReal = closes[today++]
                                            val tempValue1: Double = tempReal - prevValue
                                            if (tempValue1 < 0.0) {
                                                savePrevLoss -= tempValue1
                                            } else {
                                                savePrevGain += tempValue1
                                            }
                                            i--
                                            prevValue = tempReal
                                        }
                                        // Simple averages seed the smoothing. Later steps use
                                        // Wilder's rule avg = (avg * (period - 1) + change) /
                                        // period.
                                        var prevGain = savePrevGain / optInTimePeriod
                                        var prevLoss = savePrevLoss / optInTimePeriod
                                        var outIdx = 0
                                        // With an unstable period of 0, startIdx equals the period
                                        // and today is one past it, so the seed averages already
                                        // give the RSI for bar startIdx. Otherwise the else branch
                                        // keeps smoothing over the unstable bars without storing
                                        // anything, so output 0 still belongs to bar startIdx.
                                        if (today > startIdx) {
                                            tempReal = prevGain + prevLoss
                                            // When gains and losses together are within 1e-8 of
                                            // zero, as with flat prices, 0 is stored instead of
                                            // dividing.
                                            if (!(tempReal < 1.0E-8 && tempReal > -1.0E-8)) {
                                                otarray[outIdx++] = (prevGain / tempReal) * 100.0
                                            } else {
                                                otarray[outIdx++] = 0.0
                                            }
                                        } else {
                                            while (today < startIdx) {
                                                tempReal = closes[today]
                                                val tempValue1: Double = tempReal - prevValue
                                                prevValue = tempReal
                                                prevLoss *= optInTimePeriod - 1
                                                prevGain *= optInTimePeriod - 1
                                                if (tempValue1 < 0.0) {
                                                    prevLoss -= tempValue1
                                                } else {
                                                    prevGain += tempValue1
                                                }
                                                prevLoss /= optInTimePeriod
                                                prevGain /= optInTimePeriod
                                                today++
                                            }
                                        }
                                        // Worked example with period 2, no unstable period and
                                        // closes 10, 11, 10, 12: the seed averages are gain 0.5
                                        // and loss 0.5, so bar 2 gets 50. The change of +2 then
                                        // gives gain (0.5 + 2) / 2 = 1.25 and loss 0.5 / 2 = 0.25,
                                        // so bar 3 gets 1.25 / 1.5 * 100 ≈ 83.33.
                                        while (today <= lastVal) {
                                            tempReal = closes[today++]
                                            val tempValue1: Double = tempReal - prevValue
                                            prevValue = tempReal
                                            prevLoss *= optInTimePeriod - 1
                                            prevGain *= optInTimePeriod - 1
                                            if (tempValue1 < 0.0) {
                                                prevLoss -= tempValue1
                                            } else {
                                                prevGain += tempValue1
                                            }
                                            prevLoss /= optInTimePeriod
                                            prevGain /= optInTimePeriod
                                            val tempValue2: Double = prevGain + prevLoss
                                            if (tempValue2 < 1.0E-8 && tempValue2 > -1.0E-8) {
                                                otarray[outIdx++] = 0.0
                                            } else {
                                                otarray[outIdx++] = (prevGain / tempValue2) * 100.0
                                            }
                                        }

                                        // These values follow the same pattern as the library
                                        // calls return, so the mapping loop below works the same
                                        // way for RSI as for the other types.
                                        begIndex.value = startIdx
                                        lastValRSI.value = outIdx
                                    }
                                }
                            }
                        }

                        // RSI values go into the rsi map under the entry's key with the entry's
                        // original period, which may be Int.MIN_VALUE even though 14 was used.
                        for (i in 0 until count) {
                            if (i - begIndex.value >= 0 && i - begIndex.value < lastValRSI.value) {
                                val rsiEntity = IndicatorEntity(period, otarray[i - begIndex.value])
                                entities[i].rsi[indColor] = rsiEntity
                            }
                        }
                    }
                }
            }

            else -> {
                // 成交量移动平均线
                val (indColor, period, _, enable) = entity
                if (enable) {
                    val lastVal = closes.size - 1

                    val otarray = DoubleArray(closes.size)
                    val lastValMA = MInteger()
                    // Any other type runs the same SMA as type 0 over the same closes array, but
                    // stores the result in mAVolume rather than mAPrice.
                    taCore.sma(0, lastVal, closes, period, begIndex, lastValMA, otarray)

                    run {
                        var i = 0
                        while (i < count) {
                            if (i - begIndex.value >= 0 && i - begIndex.value < lastValMA.value) {
                                val closeEmaEntity = IndicatorEntity(period, otarray[i - begIndex.value])
                                entities[i].mAVolume[indColor] = closeEmaEntity
                            }
                            i++
                        }
                    }
                }
            }
        }
    }
}
