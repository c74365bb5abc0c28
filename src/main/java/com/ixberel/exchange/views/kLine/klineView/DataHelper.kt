/*
 * Computes chart indicators for a list of KLineEntity bars in place and attaches buy/sell marks to
 * the bars whose dates match. calculateData copies open, high, low, close and volume into parallel
 * arrays. For each indicator it then reads the saved settings as JSON from MMKV, computes the
 * values with one TA-Lib Core instance, and writes the results back onto the entities. MA, EMA,
 * RSI, WR and volume go through the consumer classes, while Bollinger bands, KDJ and MACD are
 * computed inline. A single MInteger, outBegIdx, is shared by every step as the bar index of a
 * result's first value, so each write-back loop must run right after its own computation and
 * before the next indicator reuses it.
 */
package com.ixberel.exchange.views.kLine.klineView

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityDetail
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.kLine.set.KLineSetEntity
import com.tictactec.ta.lib.Core
import com.tictactec.ta.lib.MInteger
import com.tictactec.ta.lib.RetCode
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sqrt

object DataHelper {
    /**
     * Fills the indicator fields of the entities in dataList and refreshes their b/s marks. map
     * and detailHashMap are keyed by entity date: map holds a list of BsEntity per date and
     * detailHashMap the matching BsEntityDetail. An empty dataList gives endIdx −1, so the inline
     * Bollinger, KDJ and MACD blocks return at once.
     */
    fun calculateData(
        dataList: List<KLineEntity>,
        map: HashMap<Any?, Any?>,
        detailHashMap: HashMap<Any?, Any?>
    ) {
        val lib = Core()

        val dataSize = dataList.size
        val highArr = DoubleArray(dataSize)
        val lowArr = DoubleArray(dataSize)
        val openArr = DoubleArray(dataSize)
        val closeArr = DoubleArray(dataSize)
        // Volume has its own array because the volume settings at the end are computed from it
        // instead of from closeArr.
        val volumeArr = DoubleArray(dataSize)

        //高低开收Open High Low Close
        for (i in 0 until dataSize) {
            val entity: KLineEntity = dataList[i]

            openArr[i] = entity.open
            highArr[i] = entity.high
            lowArr[i] = entity.low
            closeArr[i] = entity.close
            volumeArr[i] = entity.volume

            // Marks are replaced only when the date has a non-empty list; otherwise the entity
            // keeps the b and s it already held. Direction "buy" in any letter case goes to b, and
            // every other value goes to s.
            if(map[entity.date] != null) {
                val points = map[entity.date] as ArrayList<BsEntity>?
                if(points != null && !points.isEmpty()) {
                    entity.b.clear()
                    entity.s.clear()
                    for (point in points!!) {
                        if ("buy".equals(point.direction, ignoreCase = true)) {
                            entity.b.add(point)
                        } else {
                            entity.s.add(point)
                        }
                    }
                    // A date with points must also have a detail entry, because detail!! throws
                    // otherwise; the detail supplies the order query start and end times.
                    val detail = detailHashMap[entity.date] as BsEntityDetail?
                    entity.orderStartTime = detail!!.queryStartTime
                    entity.orderEndTime = detail.queryEndTime
                }
            }
        }

        // This holder is passed to every consumer and TA-Lib call below, so its value is only
        // meaningful right after the step that set it.
        val outBegIdx = MInteger()

        //均线
        var json = MMKVUtil.getInstance().getString("kchart_ma")
        var gson = Gson()
        var beanList : ArrayList<KLineSetEntity> = ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        beanList.forEach(
            MultiIndicatorConsumer(lib, closeArr, outBegIdx, dataSize, dataList, 0)
        )

        //指数平均线
        json = MMKVUtil.getInstance().getString("kchart_ema")
        gson = Gson()
        beanList = ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        beanList.forEach(
            MultiIndicatorConsumer(lib, closeArr, outBegIdx, dataSize, dataList, 1)
        )

        //布林线
        json = MMKVUtil.getInstance().getString("kchart_boll")
        gson = Gson()
        beanList = ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        // Bollinger defaults are period 20 and 2 standard deviations up and down.
        // IndicatorParamUpdater receives the three holders with each saved entry, so the values
        // read below are these defaults unless it changed them.
        val bollOptInTimePeriod = AtomicInteger(20)
        val optInNbStdDevUp = AtomicInteger(2)
        val optInNbStdDevDown = AtomicInteger(2)
        beanList.forEach(
            IndicatorParamUpdater(optInNbStdDevUp, optInNbStdDevDown, bollOptInTimePeriod, 0)
        )
        val endIdx = dataSize - 1
        var optInTimePeriod = bollOptInTimePeriod.get()
        var optInNbStdDevUpVal = optInNbStdDevUp.get().toDouble()
        var optInNbStdDevDownVal = optInNbStdDevDown.get().toDouble()
        val outRealUpperBandArray = Array(3) { DoubleArray(dataSize) }
        val bollNbElement = MInteger()
        //BBAND
        run {
            // With no bars, bollNbElement stays 0 and the write-back loop assigns nothing.
            // Int.MIN_VALUE and -4e37 act as "use default" markers; any other out-of-range value
            // skips the block in the same way.
            if (endIdx < 0) return@run
            if (optInTimePeriod == Int.MIN_VALUE) {
                optInTimePeriod = 5
            } else if (optInTimePeriod < 2 || optInTimePeriod > 100000) return@run
            if (optInNbStdDevUpVal == -4e37) {
                optInNbStdDevUpVal = 2.0
            } else if (optInNbStdDevUpVal < -3e37 || optInNbStdDevUpVal > 3e37) return@run
            if (optInNbStdDevDownVal == -4e37) {
                optInNbStdDevDownVal = 2.0
            } else if (optInNbStdDevDownVal < -3e37 || optInNbStdDevDownVal > 3e37) return@run

            val upperBuffer = outRealUpperBandArray[0]
            val middleBuffer = outRealUpperBandArray[1]
            val lowerBuffer = outRealUpperBandArray[2]

            //Standard deviation and moving average go to buffers that are not the input
            val tempBuffer: DoubleArray
            val averageBuffer: DoubleArray
            // The three band arrays are new, so closeArr is none of them and the last branch is
            // taken: the deviation is built in upperBuffer and the average in middleBuffer.
            if (closeArr === upperBuffer) {
                tempBuffer = lowerBuffer
                averageBuffer = middleBuffer
            } else if (closeArr !== lowerBuffer && closeArr === middleBuffer) {
                tempBuffer = upperBuffer
                averageBuffer = lowerBuffer
            } else {
                tempBuffer = upperBuffer
                averageBuffer = middleBuffer
            }
            if (averageBuffer === closeArr || tempBuffer === closeArr) return@run

            // Writes the SMA of the closes into averageBuffer from index 0. outBegIdx becomes the
            // first bar with a full window (period − 1), and bollNbElement becomes the count,
            // dataSize − period + 1. Fewer bars than the period give a zero count, and the block
            // ends.
            if (lib.sma(0, endIdx, closeArr, optInTimePeriod, outBegIdx, bollNbElement, averageBuffer) != RetCode.Success || bollNbElement.value == 0) {
                bollNbElement.value = 0
                return@run
            }

            // Rolling sum of squares: periodTotal2 starts with the squares of the window minus its
            // newest bar. Each pass adds today's square, then drops the trailing square ready for
            // the next window.
            var today = outBegIdx.value
            var trailingIdx: Int = today + 1 - optInTimePeriod
            var periodTotal2 = 0.0
            var i = trailingIdx
            while (i < today) {
                val tempReal = closeArr[i]
                periodTotal2 += tempReal * tempReal
                ++i
            }
            var outIdx = 0
            while (outIdx < bollNbElement.value) {
                var tempReal2 = closeArr[today]
                val periodTotal = tempReal2 * tempReal2 + periodTotal2
                val trailingValue = closeArr[trailingIdx]
                periodTotal2 = periodTotal - trailingValue * trailingValue
                // Population variance is computed as the mean of squares minus the square of the
                // mean. For period 3 and closes 1, 2, 3: 14/3 − 2² ≈ 0.667, giving a deviation of
                // ≈ 0.816. Values under 1e-8, including small negatives from rounding, become 0 so
                // sqrt never gets a negative.
                tempReal2 = periodTotal / optInTimePeriod - averageBuffer[outIdx] * averageBuffer[outIdx]
                if (tempReal2 < .00000001) tempReal2 = 0.0
                tempBuffer[outIdx] = sqrt(tempReal2)
                ++outIdx
                ++trailingIdx
                ++today
            }

            //Copy the moving average into the middle band.
            if (averageBuffer !== middleBuffer) {
                System.arraycopy(averageBuffer, 0, middleBuffer, 0, bollNbElement.value)
            }

            //Write the Upper/Lower bands.
            if (optInNbStdDevUpVal == optInNbStdDevDownVal) {
                if (optInNbStdDevUpVal == 1.0) {
                    for (j in 0 until bollNbElement.value) {
                        val trailingValue = tempBuffer[j]
                        val tempReal = middleBuffer[j]
                        upperBuffer[j] = tempReal + trailingValue
                        lowerBuffer[j] = tempReal - trailingValue
                    }
                } else {
                    for (j in 0 until bollNbElement.value) {
                        val tempReal2 = tempBuffer[j] * optInNbStdDevUpVal
                        val tempReal = middleBuffer[j]
                        upperBuffer[j] = tempReal + tempReal2
                        lowerBuffer[j] = tempReal - tempReal2
                    }
                }
            } else {
                if (optInNbStdDevUpVal == 1.0) {
                    for (j in 0 until bollNbElement.value) {
                        val trailingValue = tempBuffer[j]
                        val tempReal = middleBuffer[j]
                        upperBuffer[j] = tempReal + trailingValue
                        lowerBuffer[j] = tempReal - trailingValue * optInNbStdDevDownVal
                    }
                } else if (optInNbStdDevDownVal == 1.0) {
                    for (j in 0 until bollNbElement.value) {
                        val trailingValue = tempBuffer[j]
                        val tempReal = middleBuffer[j]
                        lowerBuffer[j] = tempReal - trailingValue
                        upperBuffer[j] = trailingValue * optInNbStdDevUpVal + tempReal
                    }
                } else {
                    for (j in 0 until bollNbElement.value) {
                        val trailingValue = tempBuffer[j]
                        val tempReal = middleBuffer[j]
                        upperBuffer[j] = trailingValue * optInNbStdDevUpVal + tempReal
                        lowerBuffer[j] = tempReal - trailingValue * optInNbStdDevDownVal
                    }
                }
            }
        }


        // Result index 0 belongs to bar outBegIdx, so bar i reads index i − outBegIdx. For
        // example, with period 20, bar 19 gets the first band values and earlier bars are left
        // unchanged.
        for (i in 0 until dataSize) {
            if (i - outBegIdx.value >= 0 && i - outBegIdx.value < bollNbElement.value) {
                val entity: KLineEntity = dataList[i]

                entity.upper = outRealUpperBandArray[0][i - outBegIdx.value]
                entity.mid = outRealUpperBandArray[1][i - outBegIdx.value]
                entity.lower = outRealUpperBandArray[2][i - outBegIdx.value]
            }
        }

        //rsi
        json = MMKVUtil.getInstance().getString("kchart_rsi")
        gson = Gson()
        beanList = kotlin.collections.ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        beanList.forEach(
            MultiIndicatorConsumer(lib, closeArr, outBegIdx, dataSize, dataList, 2)
        )

        //kdj
        json = MMKVUtil.getInstance().getString("kchart_kdj")
        gson = Gson()
        beanList = kotlin.collections.ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        // KDJ defaults are fast K 9, slow K 3 and slow D 3; as with the bands,
        // IndicatorParamUpdater may change them.
        val optInFastK_Period = AtomicInteger(9)
        val optInSlowK_Period = AtomicInteger(3)
        val optInSlowD_Period = AtomicInteger(3)
        beanList.forEach(
            IndicatorParamUpdater(optInFastK_Period, optInSlowK_Period, optInSlowD_Period, 1)
        )
        val outKDArray = Array(2) { DoubleArray(dataSize) }
        val kdjNbElement = MInteger()
        run {
            if (endIdx < 0) return@run
            var optInFastKPeriodVal = optInFastK_Period.get()
            var optInSlowKPeriodVal = optInSlowK_Period.get()
            var optInSlowDPeriodVal = optInSlowD_Period.get()


            //Test FastK Period
            if (optInFastKPeriodVal == Int.MIN_VALUE) {
                optInFastKPeriodVal = 5
            } else if ((optInFastKPeriodVal < 1) || (optInFastKPeriodVal > 100000)) return@run

            //Test SlowK Period
            if (optInSlowKPeriodVal == Int.MIN_VALUE) {
                optInSlowKPeriodVal = 3
            } else if ((optInSlowKPeriodVal < 1) || (optInSlowKPeriodVal > 100000)) return@run

            //Test SlowD Period
            if (optInSlowDPeriodVal == Int.MIN_VALUE) {
                optInSlowDPeriodVal = 3
            } else if ((optInSlowDPeriodVal < 1) || (optInSlowDPeriodVal > 100000)) return@run

            // From here on, optInFastKPeriodVal is the fast-K lookback, period − 1. With TA-Lib's
            // SMA lookback of period − 1, the defaults give lookbackTotal 8 + 2 + 2 = 12, the
            // first bar that gets K and D. With 12 or fewer bars the block yields nothing.
            --optInFastKPeriodVal //Becarefull here of the minus one.
            val lookbackKSlow = lib.smaLookback(optInSlowKPeriodVal)
            val lookbackDSlow = lib.smaLookback(optInSlowDPeriodVal)
            val lookbackTotal = optInFastKPeriodVal + lookbackKSlow + lookbackDSlow
            var startIdx = 0
            if (startIdx < lookbackTotal) startIdx = lookbackTotal
            if (startIdx > endIdx) {
                outBegIdx.value = 0
                kdjNbElement.value = 0
                return@run
            }

            // The fast-K window is [trailingIdx, today]; with defaults the first window covers
            // bars 0 to 8.
            var trailingIdx = startIdx - lookbackTotal
            var today = trailingIdx + optInFastKPeriodVal
            val outRealSlowK = outKDArray[0]
            val outRealSlowD = outKDArray[1]
            //Buffer for the fast K values
            val tempBuffer: DoubleArray =
                if (outRealSlowK === highArr || outRealSlowK === lowArr || outRealSlowK === closeArr) {
                    outRealSlowK
                } else if (outRealSlowD === highArr || outRealSlowD === lowArr || outRealSlowD === closeArr) {
                    outRealSlowD
                } else {
                    DoubleArray(endIdx - today + 1)
                }
            var lowestIdx = -1
            var highestIdx = -1
            var lowest = 0.0
            var highest = 0.0
            var diff = 0.0
            var outIdx = 0
            // Tracks a rolling lowest low and highest high. When a stored extreme's index has left
            // the window, the window is rescanned; otherwise only today's bar is compared. diff is
            // one hundredth of the range and is recomputed whenever either extreme changes, so
            // fast K = (close − lowest) / diff lies in 0..100, and a flat window gives 0.
            while (today <= endIdx) {
                var tmp = lowArr[today]
                if (lowestIdx < trailingIdx) {
                    lowest = lowArr[trailingIdx]
                    var i = trailingIdx
                    lowestIdx = i
                    while (++i <= today) {
                        tmp = lowArr[i]
                        if (tmp < lowest) {
                            lowestIdx = i
                            lowest = tmp
                        }
                    }
                    diff = (highest - lowest) / 100.0
                } else if (tmp <= lowest) {
                    diff = (highest - tmp) / 100.0
                    lowestIdx = today
                    lowest = tmp
                }
                tmp = highArr[today]
                if (highestIdx < trailingIdx) {
                    highest = highArr[trailingIdx]
                    var i = trailingIdx
                    highestIdx = i
                    while (++i <= today) {
                        tmp = highArr[i]
                        if (tmp > highest) {
                            highestIdx = i
                            highest = tmp
                        }
                    }
                    diff = (highest - lowest) / 100.0
                } else if (tmp >= highest) {
                    highestIdx = today
                    diff = (tmp - lowest) / 100.0
                    highest = tmp
                }
                if (diff != 0.0) tempBuffer[outIdx] =
                    (closeArr[today] - lowest) / diff
                else tempBuffer[outIdx] = 0.0
                ++outIdx
                ++trailingIdx
                ++today
            }

            // Slow K is the SMA of fast K, written back into tempBuffer from index 0. kdjNbElement
            // becomes its count: the fast count − (slowK − 1).
            val retCODE = lib.sma(0,
                outIdx - 1,
                tempBuffer,
                optInSlowKPeriodVal,
                outBegIdx, kdjNbElement,
                tempBuffer
            )

            if ((retCODE != RetCode.Success) || (kdjNbElement.value == 0)) {
                outBegIdx.value = 0
                kdjNbElement.value = outBegIdx.value
                return@run
            }

            //Calculate the SlowD
            val retCODE2 = lib.sma(0,
                kdjNbElement.value - 1,
                tempBuffer,
                optInSlowDPeriodVal,
                outBegIdx, kdjNbElement,
                outRealSlowD
            )
            // Slow D is the SMA of the slow K values, so its first value lines up with slow K at
            // index lookbackDSlow; copying slow K from there keeps K and D paired. Example with
            // 100 bars at defaults: 92 fast K, 90 slow K and 88 D, with K taken from
            // tempBuffer[2..89].
            System.arraycopy(tempBuffer, lookbackDSlow, outRealSlowK, 0, kdjNbElement.value)

            if (retCODE2 != RetCode.Success) {
                outBegIdx.value = 0
                kdjNbElement.value = outBegIdx.value
                return@run
            }

            // The sma calls left buffer-relative indexes in outBegIdx. Resetting it to startIdx
            // makes bar 12 (at defaults) receive the first K and D.
            outBegIdx.value = startIdx
        }


        for (i in 0 until dataSize) {
            if (i - outBegIdx.value >= 0 && i - outBegIdx.value < kdjNbElement.value) {
                val entity: KLineEntity = dataList[i]

                entity.k = outKDArray[0][i - outBegIdx.value]
                entity.d = outKDArray[1][i - outBegIdx.value]
                // J = 3K − 2D is set only from bar 15 on; earlier bars keep their previous j.
                if (i > 14) {
                    entity.j = 3.0f * entity.k - 2 * entity.d
                }
            }
        }

        //wr
        json = MMKVUtil.getInstance().getString("kchart_wr")
        gson = Gson()
        beanList = kotlin.collections.ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        // Williams %R settings get the high, low and close arrays rather than close alone.
        beanList.forEach(
            WilliamsRIndicatorConsumer(
                lib,
                highArr,
                lowArr,
                closeArr,
                outBegIdx,
                dataSize,
                dataList
            )
        )

        //macd
        json = MMKVUtil.getInstance().getString("kchart_macd")
        gson = Gson()
        beanList = kotlin.collections.ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        // MACD defaults are 12, 26 and 9; IndicatorParamUpdater may change them.
        val optInFastPeriod = AtomicInteger(12)
        val optInSlowPeriod = AtomicInteger(26)
        val optInSignalPeriod = AtomicInteger(9)
        beanList.forEach(
            IndicatorParamUpdater(optInFastPeriod, optInSlowPeriod, optInSignalPeriod, 2)
        )

        var optInFastPeriodVal = optInFastPeriod.get()
        var optInSlowPeriodVal = optInSlowPeriod.get()
        var optInSignalPeriodVal = optInSignalPeriod.get()
        val outMACDArray = Array(3) { DoubleArray(dataSize) }
        val macdNbElement = MInteger()

        //MACD
        run {
            if (endIdx < 0) return@run
            //Validate the parameters.
            if (optInFastPeriodVal == Int.MIN_VALUE) {
                optInFastPeriodVal = 12
            } else if (optInFastPeriodVal < 2 || optInFastPeriodVal > 100000) return@run
            if (optInSlowPeriodVal == Int.MIN_VALUE) {
                optInSlowPeriodVal = 26
            } else if (optInSlowPeriodVal < 2 || optInSlowPeriodVal > 100000) return@run
            if (optInSignalPeriodVal == Int.MIN_VALUE) {
                optInSignalPeriodVal = 9
            } else if (optInSignalPeriodVal < 1 || optInSignalPeriodVal > 100000) return@run

            val fastEMABuffer = MInteger()
            val fastEMAOut = MInteger()
            val slowEMABuffer = MInteger()
            val slowEMAOut = MInteger()
            val signalLoopBack: Int
            val k1: Double
            val k2: Double
            // Fast and slow are swapped when given in reverse, so slow is always the longer
            // period. The smoothing factor is 2 / (period + 1), for example 2/13 ≈ 0.154 for 12.
            if (optInSlowPeriodVal < optInFastPeriodVal) {
                val tempInt: Int
                tempInt = optInSlowPeriodVal
                optInSlowPeriodVal = optInFastPeriodVal
                optInFastPeriodVal = tempInt
            }
            if (optInFastPeriodVal != 0) {
                k1 = 2.0 / (optInFastPeriodVal + 1)
            } else {
                optInFastPeriodVal = 12
                k1 = 0.15
            }
            if (optInSlowPeriodVal != 0) {
                k2 = 2.0 / (optInSlowPeriodVal + 1)
            } else {
                optInSlowPeriodVal = 26
                k2 = 0.075
            }

            //Identify the minimum requested output range.
            signalLoopBack = lib.emaLookback(optInSignalPeriodVal)
            // trueBegin is the first bar with a signal value: the slow-EMA lookback plus the
            // signal-EMA lookback. That is 25 + 8 = 33 at defaults, using TA-Lib's usual EMA
            // lookback of period − 1. Fewer bars give no MACD.
            var trueBegin: Int = signalLoopBack + lib.emaLookback(optInSlowPeriodVal)
            if (trueBegin <= 0) trueBegin = 0
            if (trueBegin > endIdx) {
                outBegIdx.value = 0
                macdNbElement.value = 0
                return@run
            }

            // Both EMAs start signalLoopBack bars before trueBegin, so the DIF series has enough
            // leading values to seed the signal EMA. With 100 bars at defaults, outCount is 67 and
            // each EMA array holds 75 values starting at bar 25.
            val outCount = endIdx - trueBegin + 1
            val fastEMAValues = DoubleArray(outCount + signalLoopBack)
            val slowEMAValues = DoubleArray(outCount + signalLoopBack)
            val emaStartIdx = trueBegin - signalLoopBack
            lib.TA_INT_EMA(
                emaStartIdx,
                endIdx,
                closeArr,
                optInSlowPeriodVal,
                k2,
                slowEMABuffer,
                slowEMAOut,
                slowEMAValues
            )
            lib.TA_INT_EMA(
                emaStartIdx,
                endIdx,
                closeArr,
                optInFastPeriodVal,
                k1,
                fastEMABuffer,
                fastEMAOut,
                fastEMAValues
            )
            // Both EMAs must begin at emaStartIdx and fill their arrays exactly; otherwise index i
            // would not refer to the same bar in both, so nothing is written.
            if ((slowEMABuffer.value != emaStartIdx) || (fastEMABuffer.value != emaStartIdx) || (slowEMAOut.value != fastEMAOut.value) || (slowEMAOut.value != fastEMAValues.size)) {
                outBegIdx.value = 0
                macdNbElement.value = 0
                return@run
            }
            // DIF = fast EMA − slow EMA, computed in place. Only its last outCount values, from
            // bar trueBegin on, become the DIF output.
            for (i in 0 until slowEMAOut.value) fastEMAValues[i] -= slowEMAValues[i]
            System.arraycopy(fastEMAValues, signalLoopBack, outMACDArray[0], 0, outCount)
            // The signal (DEA) is the EMA of the whole DIF series. Its first output corresponds to
            // DIF index signalLoopBack, which is bar trueBegin, so it lines up with
            // outMACDArray[0]. outMACDArray[2] holds DIF − DEA.
            lib.TA_INT_EMA(
                0,
                slowEMAOut.value - 1,
                fastEMAValues,
                optInSignalPeriodVal,
                2.0 / (optInSignalPeriodVal + 1),
                fastEMABuffer,
                fastEMAOut,
                outMACDArray[1]
            )
            for (i in 0 until fastEMAOut.value) {
                outMACDArray[2][i] = outMACDArray[0][i] - outMACDArray[1][i]
            }
            outBegIdx.value = trueBegin
            macdNbElement.value = fastEMAOut.value
        }

        // Index 0 of each MACD array belongs to bar trueBegin. dea takes the signal, dif takes the
        // DIF line and macd takes their difference.
        for (i in 0 until dataSize) {
            if (i - outBegIdx.value >= 0 && i - outBegIdx.value < macdNbElement.value) {
                val entity: KLineEntity = dataList[i]

                entity.dea = outMACDArray[1][i - outBegIdx.value]
                entity.dif = outMACDArray[0][i - outBegIdx.value]
                entity.macd = outMACDArray[2][i - outBegIdx.value]
            }
        }

        //volume
        json = MMKVUtil.getInstance().getString("kchart_volume")
        gson = Gson()
        beanList = kotlin.collections.ArrayList<KLineSetEntity>()
        if (json != null) {
            val type = object : TypeToken<ArrayList<KLineSetEntity?>?>() {
            }.type
            beanList = gson.fromJson(json, type)
        }
        // Volume settings use the same consumer class with mode 3, reading volumeArr instead of
        // closeArr.
        beanList.forEach(
            MultiIndicatorConsumer(
                lib, volumeArr, outBegIdx, dataSize, dataList, 3
            )
        )
    }
}
