package com.ixberel.exchange.future.common.appConfig.data

import io.reactivex.rxjava3.core.Completable

/** Restores the signed-in user's cached trading data: perpetual config, then positions and limit orders. */
interface AccountDataStore {
    fun loadPerpetualConfig(): Completable
    fun loadPositions()
    fun loadLimitOrders()
}
