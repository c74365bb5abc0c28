/*
 * Keeps holder counts per instrument id and per name. The update methods raise or lower a count
 * and report whether the matching frame should reach the server. For an unsubscribe that is only
 * when the last holder leaves or the key was never counted. Pinned ids are stored here for the
 * socket tool to check.
 */
package com.ixberel.exchange.common.websocket

import javax.inject.Inject
import android.util.Log
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@Singleton
class SubscribeManager @Inject constructor() {
    @JvmField
    val instrRefCounts = ConcurrentHashMap<String, Int>() // Tracks count for individual instrId
    @JvmField
    val nameRefCounts = ConcurrentHashMap<String, Int>() // Tracks count for each name
    @JvmField
    val pinnedInstrIds = HashSet<String>() // Tracks pinned markets to not be unsubscribe

    /**
     * Returns true for every subscribe. On unsubscribe it returns false only while holders remain;
     * the last one removes the key and returns true, and an absent key also returns true.
     */
    @Synchronized
    fun updateNameSubscription(name: String, subscribe: Boolean): Boolean {
        var shouldSendSubscription = true
        if (subscribe) {
            incrementNameCount(name)
        } else {
            if (nameRefCounts.containsKey(name)) {
                nameRefCounts[name] = nameRefCounts[name] !! - 1
                if (nameRefCounts[name] !! < 1) {
                    nameRefCounts.remove(name)
                } else {
                    shouldSendSubscription = false
                }
            }
        }
        return shouldSendSubscription
    }

    @Synchronized
    fun updateInstrSubscription(instrID: String, subscribe: Boolean): Boolean {
        var shouldSendSubscription = true
        if (subscribe) {
            if (instrRefCounts.containsKey(instrID)) {
                instrRefCounts[instrID] = instrRefCounts[instrID] !! + 1
            } else {
                instrRefCounts[instrID] = 1
            }
        } else {
            if (instrRefCounts.containsKey(instrID)) {
                instrRefCounts[instrID] = instrRefCounts[instrID] !! - 1
                if (instrRefCounts[instrID] !! < 1) {
                    instrRefCounts.remove(instrID)
                } else {
                    shouldSendSubscription = false
                }
            }
        }
        return shouldSendSubscription
    }

    /**
     * Not synchronized itself; the count it logs is the value after the update.
     */
    fun incrementNameCount(subKey: String) {
        if (nameRefCounts.containsKey(subKey)) {
            // Increment the count
            nameRefCounts[subKey] = nameRefCounts[subKey] !! + 1
        } else {
            // Add the key
            nameRefCounts[subKey] = 1
        }
        Log.d("market_websocket", "Subscription stats $subKey:${nameRefCounts[subKey]}")
    }
}
