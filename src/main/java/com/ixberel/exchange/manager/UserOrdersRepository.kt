/*
 * Exposes four LiveData lists of PerpPositionEntity, for positions, open orders, order history and
 * trade history, to observers. Its Gson instance is built lazily, on first access only.
 */
package com.ixberel.exchange.manager

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

class UserOrdersRepository {

    private val mGson: Gson by lazy {
        Gson()
    }
    val mPositions: MutableLiveData<List<PerpPositionEntity>> = MutableLiveData()
    val mOpenOrders: MutableLiveData<List<PerpPositionEntity>> = MutableLiveData()
    val mOrderHistorys: MutableLiveData<List<PerpPositionEntity>> = MutableLiveData()
    val mTradeHistorys: MutableLiveData<List<PerpPositionEntity>> = MutableLiveData()

    fun reset() {
    }

    fun update(json: JsonElement) {
    }
}
