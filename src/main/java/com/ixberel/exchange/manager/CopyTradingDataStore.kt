/*
 * Holds copy-trading state as LiveData for screens to observe: account info with a change flag,
 * and tables keyed by portfolio ID for positions, open orders, instrument configs and assets. Each
 * update method launches a coroutine in the given scope, or in the store's own MainScope for the
 * shorter overloads. It takes the current Hashtable or a new one, changes it in place and assigns
 * it back on the main thread so observers fire. clear and logout post null, after which the next
 * update starts from an empty table.
 */
package com.ixberel.exchange.manager

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import java.util.ArrayList
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CopyTradingDataStore {
    val copyInfo = MutableLiveData<GetAccountInfoRsp?>()

    /**
     * True for the first info after start or logout; otherwise the result of the held info's
     * isChanged against the new one.
     */
    val copyInfoChanged = MutableLiveData<Boolean?>(false)

    val positions = MutableLiveData<Hashtable<String, ArrayList<PerpPositionEntity>?>?>()

    val openOrders = MutableLiveData<Hashtable<String, ArrayList<QryOpenOrderRsp>?>?>()

    val insConfigs = MutableLiveData<Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>?>()

    val portfolioAssets = MutableLiveData<Hashtable<String, QueryPortfolioAssetRsp?>?>()

    val loadState = MutableLiveData<Any?>()

    fun clear(){
        insConfigs.postValue(null)
        positions.postValue(null)
        openOrders.postValue(null)
        portfolioAssets.postValue(null)
    }

    // The names and call forms the older screens use; without a caller scope the store's own scope runs the update.
    val mCopyInfo get() = copyInfo
    /**
     * These aliases return the same LiveData objects, so writes through either name reach the same
     * observers.
     */
    val accountInfo get() = copyInfo
    val copyPositions get() = positions
    val mCopyPortFolioInsConfig get() = insConfigs
    val mCopyAssetMargin = MutableLiveData<CopyAssetMarginRsp?>()
    fun udpateCopyAssetMargin(margin: CopyAssetMarginRsp) = mCopyAssetMargin.postValue(margin)
    /** Drops everything held for the signed-out user, account info included. */
    fun logout() { copyInfo.postValue(null); mCopyAssetMargin.postValue(null); clear() }
    /**
     * Same as logout, with account info and margin included.
     */
    fun reset() = logout()
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so one failed update does not
     * cancel later ones.
     */
    private val storeScope = MainScope()
    fun updateCopyOpenOrder(portfolioID: String, data: ArrayList<QryOpenOrderRsp>?) = updateCopyOpenOrder(storeScope, portfolioID, data)
    fun updateCopyPosition(portfolioID: String, data: ArrayList<PerpPositionEntity>?) = updateCopyPosition(storeScope, portfolioID, data)
    fun updateCopyPortfolioAsset(portfolioID: String, asset: QueryPortfolioAssetRsp) = updateCopyPortfolioAsset(storeScope, portfolioID, asset)


    fun updateCopyInfo(viewModelScope: CoroutineScope, info: GetAccountInfoRsp) {
        viewModelScope.launch(Dispatchers.IO) {
            val temp = copyInfo.value
            if (temp==null){
                copyInfoChanged.postValue(true)
            }else{
                copyInfoChanged.postValue(copyInfo.value?.isChanged(info))
            }
            copyInfo.postValue(info)
            // Setting value inside withContext(Main) means the coroutine ends only once copyInfo
            // holds info.
            withContext(Dispatchers.Main) {
                copyInfo.value = info
            }
        }
    }

    fun updateCopyOpenOrder(viewModelScope: CoroutineScope, portfolioID: String, data: ArrayList<QryOpenOrderRsp>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sorts in place off the main thread, newest creation_timestamp first; timestamps 5,
            // 9, 7 become 9, 7, 5, and the caller's list is reordered too.
            if (data !=null &&  data.size > 1) {
                data.sortByDescending { it.creation_timestamp }
            }
            withContext(Dispatchers.Main) {
                // Reassigning the same Hashtable still notifies observers, because setValue
                // dispatches even when the object is unchanged.
                val tempPortfolioAssets = openOrders.value ?: Hashtable()
                // A null list removes the portfolio's entry rather than storing null.
                if (data == null) tempPortfolioAssets.remove(portfolioID) else tempPortfolioAssets[portfolioID] = data
                openOrders.value = tempPortfolioAssets
            }
        }
    }

    fun updateCopyPortfolioAsset(viewModelScope: CoroutineScope, portfolioID: String, asset: QueryPortfolioAssetRsp) {
        viewModelScope.launch(Dispatchers.Main) {
            val tempPortfolioAssets = portfolioAssets.value ?: Hashtable()
            tempPortfolioAssets[portfolioID] = asset
            portfolioAssets.value = tempPortfolioAssets
        }
    }

    fun updateCopyPortfolioInsConfig(viewModelScope: CoroutineScope, portfolioID: String, entity: UserConfigByPortfolioIdRsp) {
        viewModelScope.launch(Dispatchers.Main) {
            val insConfigsValue = insConfigs.value ?: Hashtable()
            // One call adds or replaces a single instrument's config and keeps the portfolio's
            // other instruments.
            val tempHashtable = insConfigsValue[portfolioID] ?: Hashtable()


            entity.let {value->
                tempHashtable[value.instrumentName]=value
            }
            insConfigsValue[portfolioID] = tempHashtable
            insConfigs.value = insConfigsValue
        }
    }


    fun updateCopyPosition(viewModelScope: CoroutineScope, portfolioID: String, data: ArrayList<PerpPositionEntity>?) {
        // Runs straight on Main, with no sorting, unlike the open orders update.
        viewModelScope.launch(Dispatchers.Main) {
            val tempPortfolioAssets = positions.value ?: Hashtable()
            if (data == null) tempPortfolioAssets.remove(portfolioID) else tempPortfolioAssets[portfolioID] = data
            positions.value = tempPortfolioAssets
        }
    }

}
