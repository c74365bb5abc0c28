/*
 * Keeps the line colours for the K-line indicators and seeds their stored settings. getColorPair
 * resolves a colour key to a colour resource id, preferring a nonzero id stored in MMKV over a
 * fixed default table. The apply* helpers and syncSettings push those pairs into colorMap through
 * putColors. The one instance from getInstance holds colorMap, which renderers read by key, so
 * syncSettings must run before drawing. syncSettingList writes a JSON default list of
 * KLineSetEntity under each settings key only when nothing is stored there.
 */
package com.ixberel.exchange.views.kLine.klineView.utils

import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.kLine.set.KLineSetEntity

class KPaintConfigManager{

    val colorMap= HashMap<String, Int>()
    private val gson: Gson = Gson()
    companion object {
        @Volatile
        private var instance: KPaintConfigManager?=null
        fun getInstance(): KPaintConfigManager {
            return instance ?: synchronized(this) {
                instance ?: KPaintConfigManager().also { instance = it }
            }
        }

        // With force false, a nonzero colour id stored under key_indicator_color plus the key is
        // returned, and zero counts as none. With force true, 0 is first stored over that entry,
        // so the default below is returned and later unforced calls also fall back to it. E.g. an
        // unforced call for WR2 with nothing stored returns WR2 paired with kline_ma2_color.
        fun getColorPair(key: String, force: Boolean):Pair<String,Int> = with(MMKVUtil.getInstance()) {
            if (force){
                put(0,"key_indicator_color${key}")
            }else{
                val existingValue = getIntOrDefault(0, "key_indicator_color${key}")
                if (existingValue != 0) {
                    return Pair(key, existingValue)
                }
            }
            // Keys with the same number share a colour across families, e.g. MA1, WR1 and RSI1.
            // The BOLL, MACD and KDJ parameter names are spread over the first four colours, and
            // unknown keys get the first.
            when(key) {
                "MA1", "EMA1", "Volume MA1", "WR1", "RSI1","FastLength","Length","Mid"-> Pair(key,R.color.kline_ma1_color)
                "MA2", "EMA2", "Volume MA2", "WR2", "RSI2","SlowLength","MA_D","low" -> Pair(key,R.color.kline_ma2_color)
                "MA3", "EMA3", "Volume MA3", "WR3", "RSI3","SignaLength","MA_J","Mult" -> Pair(key,R.color.kline_ma3_color)
                "MA4", "EMA4", "Volume MA4", "WR4", "RSI4","BOLL" -> Pair(key,R.color.kline_ma4_color)
                "MA5", "EMA5", "Volume MA5", "WR5", "RSI5" -> Pair(key,R.color.kline_ma5_color)
                "MA6", "EMA6", "Volume MA6", "WR6", "RSI6" -> Pair(key,R.color.kline_ma6_color)
                "MA7", "EMA7", "Volume MA7", "WR7", "RSI7" -> Pair(key,R.color.kline_ma7_color)
                "MA8", "EMA8", "Volume MA8", "WR8", "RSI8" -> Pair(key,R.color.kline_ma8_color)
                "MA9", "EMA9", "Volume MA9", "WR9", "RSI9" -> Pair(key,R.color.kline_ma9_color)
                "MA10", "EMA10", "Volume MA10", "WR10", "RSI10" -> Pair(key,R.color.kline_ma10_color)
                else -> Pair(key,R.color.kline_ma1_color)
            }
        }

    }

    /**
     * Writes the JSON of initial() only when nothing is stored under key, so settings already
     * saved are left as they are.
     */
    fun syncSettingList(key: String, initial: () -> List<KLineSetEntity>){
         MMKVUtil.getInstance().let {
             val config=it.getString(key)
             if (config==null){
                 it.put(gson.toJson(initial.invoke()),key)
             }else{
                 val list=gson.fromJson(config,Array<KLineSetEntity>::class.java).toList()
             }
         }
    }
    /**
     * Run when a chart starts: stores each indicator's default settings where none are stored
     * (DataHelper computes the indicators from them, KLineIndexConfigAct edits them) and loads each
     * line's colour, which the renderers read from colorMap.
     */
    fun syncSettings() {
        // E.g. kchart_ma gets MA1, MA2 and MA3 with periods 7, 25 and 99.
        syncSettingList("kchart_ma") { lines("MA", 7, 25, 99) }
        syncSettingList("kchart_ema") { lines("EMA", 7, 25, 99) }
        syncSettingList("kchart_boll") { params("low" to 20, "Mult" to 2) }
        syncSettingList("kchart_macd") { params("FastLength" to 12, "SlowLength" to 26, "SignaLength" to 9) }
        syncSettingList("kchart_kdj") { params("Length" to 9, "MA_D" to 3, "MA_J" to 3) }
        syncSettingList("kchart_rsi") { lines("RSI", 6, 12, 24) }
        syncSettingList("kchart_wr") { lines("WR", 14) }
        syncSettingList("kchart_volume") { lines("Volume MA", 5, 10) }
        // Unforced, so colours already stored win over the defaults.
        applyMaColors(false); applyEmaColors(false); applyVolumeMaColors(false); applyWrColors(false); applyRsiColors(false)
        listOf("BOLL", "Mid", "low", "Mult", "FastLength", "SlowLength", "SignaLength", "Length", "MA_D", "MA_J")
            .forEach { putColors(getColorPair(it, false)) }
    }

    /** Lines named prefix1, prefix2, ... (their colour keys), one per period, all shown. */
    private fun lines(prefix: String, vararg periods: Int) =
        periods.mapIndexed { i, period -> KLineSetEntity("$prefix${i + 1}", period, period, true, true) }

    /**
     * Each name becomes one setting that uses its value for both numbers, e.g. "low" to 20 gives
     * KLineSetEntity("low", 20, 20, true, true).
     */
    private fun params(vararg values: Pair<String, Int>) =
        values.map { (name, value) -> KLineSetEntity(name, value, value, true, true) }

    /**
     * Covers MA1 to MA10; force true resets all ten to their default colours. The four helpers
     * that follow work the same way for their own prefix.
     */
    fun applyMaColors(force: Boolean) = putColors(
        getColorPair("MA1",force), getColorPair("MA2",force),
        getColorPair("MA3",force), getColorPair("MA4",force),
        getColorPair("MA5",force), getColorPair("MA6",force),
        getColorPair("MA7",force), getColorPair("MA8",force),
        getColorPair("MA9",force), getColorPair("MA10",force)
    )

    fun applyEmaColors(force: Boolean) = putColors(
        getColorPair("EMA1",force), getColorPair("EMA2",force),
        getColorPair("EMA3",force), getColorPair("EMA4",force),
        getColorPair("EMA5",force), getColorPair("EMA6",force),
        getColorPair("EMA7",force), getColorPair("EMA8",force),
        getColorPair("EMA9",force), getColorPair("EMA10",force)
    )

    fun applyVolumeMaColors(force: Boolean) = putColors(
        getColorPair("Volume MA1",force), getColorPair("Volume MA2",force),
        getColorPair("Volume MA3",force), getColorPair("Volume MA4",force),
        getColorPair("Volume MA5",force), getColorPair("Volume MA6",force),
        getColorPair("Volume MA7",force), getColorPair("Volume MA8",force),
        getColorPair("Volume MA9",force), getColorPair("Volume MA10",force)
    )

    fun applyWrColors(force: Boolean) = putColors(
        getColorPair("WR1",force), getColorPair("WR2",force),
        getColorPair("WR3",force), getColorPair("WR4",force),
        getColorPair("WR5",force), getColorPair("WR6",force),
        getColorPair("WR7",force), getColorPair("WR8",force),
        getColorPair("WR9",force), getColorPair("WR10",force)
    )

    fun applyRsiColors(force: Boolean) = putColors(
        getColorPair("RSI1",force), getColorPair("RSI2",force),
        getColorPair("RSI3",force), getColorPair("RSI4",force),
        getColorPair("RSI5",force), getColorPair("RSI6",force),
        getColorPair("RSI7",force), getColorPair("RSI8",force),
        getColorPair("RSI9",force), getColorPair("RSI10",force)
    )


    /**
     * A later pair for the same key overwrites the earlier one.
     */
    fun putColors(vararg pairs: Pair<String, Int>) {
        for ((key, value) in pairs) {
            this.colorMap[key] = value
        }
    }
}
