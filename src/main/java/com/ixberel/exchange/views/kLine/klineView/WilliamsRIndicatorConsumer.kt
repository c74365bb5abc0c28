/*
 * Computes Williams %R from the highs, lows and closes arrays and stores each value on the
 * matching KLineEntity under the setting entry's key. For each enabled entry it finds, for every
 * bar, the highest high and the lowest low over the last period bars. It stores -100 * (high -
 * close) / (high - low) in a compact buffer. It then copies the values onto bars 0 until count,
 * using begIndex as the index of the first output bar. begIndex is shared with the caller and is
 * set here only once the period is accepted.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator.entity.IndicatorEntity
import com.ixberel.exchange.views.kLine.set.KLineSetEntity
import com.tictactec.ta.lib.Core
import com.tictactec.ta.lib.MInteger
import java.util.function.Consumer

class WilliamsRIndicatorConsumer(
    private val taCore: Core,
    private val highs: DoubleArray,
    private val lows: DoubleArray,
    private val closes: DoubleArray,
    private val begIndex: MInteger,
    private val count: Int,
    private val entities: List<KLineEntity>
) : Consumer<KLineSetEntity> {
    override fun accept(entity: KLineSetEntity) {
        val (indColor, period, _, enable) = entity
        if (enable) {
            // Lengths come from highs, and lows and closes are indexed up to the same last index,
            // so they must be at least as long.
            val lastVal = highs.size - 1

            val otarray = DoubleArray(highs.size)
            val lastValWR = MInteger()
            run wr@{
                val optInTimePeriod: Int
                if (lastVal >= 0 && lastVal >= 0) {
                    // Int.MIN_VALUE gives 14. Other periods outside 2..100000 return with begIndex
                    // unchanged and lastValWR at 0, so nothing is written.
                    if (period == Integer.MIN_VALUE) {
                        optInTimePeriod = 14
                    } else {
                        if (period < 2 || period > 100000) {
                            return@wr
                        }
                        optInTimePeriod = period
                    }

                    // A window of period bars needs period - 1 earlier bars, so the first output
                    // is at bar period - 1. For period 14 that is bar 13.
                    val nbInitialElement = optInTimePeriod - 1
                    var startIdx = nbInitialElement
                    if (startIdx > 0) {
                    } else {
                        startIdx = 0
                    }
                    // With too few bars, begIndex is 0 and lastValWR is 0, so nothing is written.
                    if (startIdx > lastVal) {
                        begIndex.value = 0
                        lastValWR.value = 0
                    } else {
                        var outIdx = 0
                        var trailingIdx = startIdx - nbInitialElement
                        var maxIdx = -1
                        var trueRange = 0.0
                        var maxValue = 0.0
                        var i = startIdx
                        var minValue1 = 0.0
                        var minIdx = -1
                        while (i <= lastVal) {
                            var tmp: Double = lows[i]
                            val highIdx = i
                            // The lowest low is rescanned over the whole window only when its
                            // index has slid out of the window. Otherwise only the new bar is
                            // compared, and <= moves the index to the newest tie so it stays in
                            // the window longer.
                            if (minIdx < trailingIdx) {
                                minValue1 = lows[trailingIdx]
                                minIdx = trailingIdx
                                var j = trailingIdx
                                while (j < highIdx) {
                                    j++
                                    tmp = lows[j]
                                    if (tmp < minValue1) {
                                        minIdx = j
                                        minValue1 = tmp
                                    }
                                }

                                // trueRange holds -(high - low) / 100 and is recomputed only when
                                // one of the extremes changes. For high 12, low 8 and close 11 it
                                // is -0.04, and (12 - 11) / -0.04 gives -25, so values run from
                                // -100 at the low to 0 at the high.
                                trueRange = (maxValue - minValue1) / -100.0
                            } else if (tmp <= minValue1) {
                                minIdx = i
                                minValue1 = tmp
                                trueRange = (maxValue - minValue1) / -100.0
                            }

                            tmp = highs[i]
                            if (maxIdx < trailingIdx) {
                                maxIdx = trailingIdx
                                maxValue = highs[trailingIdx]
                                var j = trailingIdx
                                while (j < highIdx) {
                                    j++
                                    tmp = highs[j]
                                    if (tmp > maxValue) {
                                        maxIdx = j
                                        maxValue = tmp
                                    }
                                }

                                trueRange = (maxValue - minValue1) / -100.0
                            } else if (tmp >= maxValue) {
                                maxIdx = i
                                maxValue = tmp
                                trueRange = (maxValue - minValue1) / -100.0
                            }

                            // A window whose high equals its low gives 0 rather than a division by
                            // zero.
                            if (trueRange != 0.0) {
                                otarray[outIdx++] = (maxValue - closes[i]) / trueRange
                            } else {
                                otarray[outIdx++] = 0.0
                            }

                            ++trailingIdx
                            ++i
                        }

                        begIndex.value = startIdx
                        lastValWR.value = outIdx
                    }
                }
            }
            // The loop writes only bars that have an output, so an out-of-range period or too few
            // bars leaves every bar untouched.
            for (i in 0 until count) {

                if (i - begIndex.value >= 0 && i - begIndex.value < lastValWR.value) {
                    entities[i].WR[indColor] = IndicatorEntity(period, otarray[i - begIndex.value])
                }
            }
        }
    }
}
