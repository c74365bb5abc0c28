/*
 * Keeps the latest arbitrage item for each coin pair and channel coin type in a two-level
 * concurrent map, and pushes every saved item to subscribers through a subject. saveItem copies
 * the stored item's counter coin type, channel coin type and favorite flag into the incoming one.
 * It then emits the item, logs it, and only after that replaces the stored entry.
 */
package com.ixberel.exchange.manager

import javax.inject.Inject
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.market.data.entity.ArbitrageChannelRsp
import com.ixberel.exchange.future.market.data.entity.ArbitrageItem
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@Singleton
class ArbitrageManager @Inject constructor() {

    val items: ConcurrentHashMap<Int, ConcurrentHashMap<Int, ArbitrageItem>> =
        ConcurrentHashMap() // coinPair --> channelCoinType --> latest ArbitrageItem

    /**
     * A PublishSubject replays nothing, so subscribers only get items saved after they subscribe.
     */
    val updates: PublishSubject<ArbitrageItem> =
        PublishSubject.create()


    fun saveItem(coinPair: Int, channelCoinType: Int, newItem: ArbitrageItem) {
        // The row for a coin pair is created on its first item.
        val row = items.getOrPut(coinPair) { ConcurrentHashMap() }
        if (row[channelCoinType] != null) {
            newItem.counterCoinType = row[channelCoinType]?.counterCoinType.toString()
            newItem.channelCoinType = row[channelCoinType]?.channelCoinType.toString()
            newItem.isFavorite = row[channelCoinType]?.isFavorite
        }
        updates.onNext(newItem)

        LogUtil.logMessage("coinType==" + newItem.counterCoinType + "====" + newItem.channelCoinType)
        if (newItem.counterCoinType.equals(newItem.counterCoinType, ignoreCase = true)) {
            LogUtil.logMessage("arbitrageItem===new" + Gson().toJson(newItem))
            LogUtil.logMessage("arbitrageItem===old" + Gson().toJson(row[channelCoinType]))
        }

        // Stored after onNext, so a subscriber that reads items synchronously during emission
        // still finds the previous entry.
        row[channelCoinType] = newItem
    }
    val pendingItems: MutableList<ArbitrageChannelRsp> = ArrayList()

}
