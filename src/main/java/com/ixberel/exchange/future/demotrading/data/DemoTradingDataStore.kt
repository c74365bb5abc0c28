/*
 * Holds demo copy-trading state as LiveData for observers: per-portfolio position lists,
 * per-portfolio open-order lists and per-instrument configs, plus a balance limit and flags. Each
 * update method launches a coroutine on the IO dispatcher in the given scope. It edits the map the
 * LiveData currently holds, or a backing map when it holds none, and posts that same map back with
 * postValue. Because postValue delivers later on the main thread, several updates posted in quick
 * succession may reach observers as only the last value.
 */
package com.ixberel.exchange.future.demotrading.data

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.future.demotrading.data.entity.DemoUserBalanceLimit
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import java.util.ArrayList
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DemoTradingDataStore {
    /*
    copy data exchange
     */
    val copyState = MutableLiveData<DemoUserBalanceLimit?>()
    val copyInfo = MutableLiveData<Boolean?>(false)
    val copyPositions = MutableLiveData<Hashtable<String, MutableList<PerpPositionEntity>?>?>()
    /**
     * Backing map for copyPositions while it has no value; once posted, the LiveData holds this
     * same instance, so later updates change it in place.
     */
    private val positionsMap = Hashtable<String, MutableList<PerpPositionEntity>?>()
    val copyOpenOrders = MutableLiveData<Hashtable<String, MutableList<QryOpenOrderRsp>?>?>()
    private val openOrdersMap = Hashtable<String, MutableList<QryOpenOrderRsp>?>()
    val copyPortfolioInsConfig =
        MutableLiveData<Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp?>?>?>()
    val demoTradingUpdateData = MutableLiveData<Boolean?>()

    fun updateCopyOpenOrder(
        viewModelScope: LifecycleCoroutineScope,
        portfolioID: String,
        it: ArrayList<QryOpenOrderRsp>?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = copyOpenOrders.value ?: openOrdersMap
            // newest orders first
            if (it != null && it.size >  1) {
                // Sorting reorders the caller's list itself; a list with one element is already in
                // order.
                it.sortByDescending { it.creation_timestamp }
            }
            // A null list removes the portfolio's entry instead of storing null, because Hashtable
            // rejects null values.
            if (it == null) map.remove(portfolioID) else map[portfolioID] = it
            copyOpenOrders.postValue(map)
        }
    }

    fun updateCopyPortfolioInsConfig(
        viewModelScope: LifecycleCoroutineScope,
        portfolioID: String,
        entity: UserConfigByPortfolioIdRsp
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val insit = entity
            // No backing field exists here, so the first update creates a new outer table.
            val map = copyPortfolioInsConfig.value ?: Hashtable()
            val portFolioConfigmap = map[portfolioID] ?: Hashtable()
            // A later config for the same instrument replaces the earlier one.
            portFolioConfigmap[insit.instrumentName] = insit
            map[portfolioID] = portFolioConfigmap
            copyPortfolioInsConfig.postValue(map)
        }
    }

    fun updateCopyPosition(
        viewModelScope: LifecycleCoroutineScope,
        portfolioID: String,
        it: ArrayList<PerpPositionEntity>?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = copyPositions.value ?: positionsMap
            if (it == null) map.remove(portfolioID) else map[portfolioID] = it
            copyPositions.postValue(map)
        }
    }
}
