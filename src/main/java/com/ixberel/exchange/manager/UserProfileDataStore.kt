package com.ixberel.exchange.manager

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserProfileDataStore {

    val loading = MutableLiveData(false)

    // Core account data
    val userInfo = MutableLiveData<QryUserInfoRsp?>()

    /** How many favourites a guest keeps on this device (LocalFavoManager's count). */
    val favoriteCount = MutableLiveData(0)
    val data get() = userInfo
    val profile get() = userInfo
    val state get() = userInfo
    val inRisk = MutableLiveData(0)
    /** Global coupon and blacklist switches of the account; nothing stores them yet, so they read false. */
    val globalCouponStatus = MutableLiveData(false)
    val blacklistStatus = MutableLiveData(false)
    /** Account, status and level streams the personal centre observes (nothing posts to them yet). */
    val accountLive = MutableLiveData<Any?>()
    val statusLive = MutableLiveData<Any?>()
    val levelLive = MutableLiveData<Any?>()

    val positions = MutableLiveData<Any?>()

    val selectedSymbol = MutableLiveData<String>()

    val favoriteInstruments = MutableLiveData<LinkedHashMap<String, InstrumentMarketDetail>>()

    val marketState = MutableLiveData<Any?>()

    // Order, position, asset loading status (global)
    val ordersLoading = MutableLiveData(false)
    val positionsLoading = MutableLiveData(false)
    val assetsLoading = MutableLiveData(false)

    // Position subjects keyed by instrument id
    val positionSubjects = mutableMapOf<Int, BehaviorSubject<MutableList<PerpPositionEntity?>>>()

    val mapState = MutableLiveData<HashMap<String, Any>>()

    val listState = MutableLiveData<ArrayList<Any>>()

    val adlLevels = ConcurrentHashMap<String, Int>()

    val eventSubject = PublishSubject.create<Any>()

    init {
        MutableLiveData(1)
    }

    fun clearState() {
        // postValue lets this run from any thread, but the values apply later on the main thread.
        // positionSubjects and adlLevels are cleared at once.
        userInfo.postValue(null)                  // 清除用户信息
        favoriteInstruments.postValue(LinkedHashMap())
        selectedSymbol.postValue("")
        listState.postValue(ArrayList())
        mapState.postValue(HashMap())
        synchronized(this) { positionSubjects.clear() }
        adlLevels.clear()     // 清空自动减仓等级缓存
        // Reset loading state
        ordersLoading.postValue(false)
        positionsLoading.postValue(false)
        assetsLoading.postValue(false)
    }

    fun reset() {
        MainScope().launch(Dispatchers.Main) {
            loading.postValue(false)
            loading.value = false
        }
        clearState()
    }

    fun updateUserInfo(json: QryUserInfoRsp) {
        userInfo.postValue(json)
        inRisk.postValue(json.inRisk)
        UserManager.getInstance().mUserInfo.update(json)
    }

    fun updateFavoriteList(list: ArrayList<InstrumentMarketDetail>) {
        MainScope().launch(Dispatchers.IO) {
            val favoriteMap = LinkedHashMap<String, InstrumentMarketDetail>().apply {
                for (instrument in list) {
                    // Instruments with a null key are skipped. With a duplicate key the later
                    // instrument wins but keeps the first one's position, so [A1, B, A2] gives
                    // A→A2, B.
                    instrument.instrument?.instrumentKey?.let { key ->
                        this[key] = instrument
                    }
                }
            }
            favoriteInstruments.postValue(favoriteMap)
        }
    }

    fun updatePosition(position: PerpPositionEntity) {
        MainScope().launch(Dispatchers.IO) {
            val key = position.instrId

            // Locking the whole store keeps concurrent updatePosition calls on IO threads from
            // interleaving the read-change-emit of one instrument's list.
            synchronized(this@UserProfileDataStore) {
                // 获取或创建某个合约的BehaviorSubject
                val subject = positionSubjects.getOrPut(key) {
                    BehaviorSubject.create()
                }
                val currentPositions =
                    subject.value ?: CopyOnWriteArrayList<PerpPositionEntity?>()
                positionSubjects[key] = subject

                // Only a size of exactly 0.0 counts as closed. The list is emitted even when no
                // entry matched the orderKey.
                if (position.size == 0.0) {
                    // A zero size means the position is closed: drop its cached adlLevel
                    // and remove the matching entries from the list.
                    adlLevels.remove(position.orderKey)

                    currentPositions.removeIf {
                        it?.orderKey == position.orderKey
                    }

                    // Notify subscribers
                    subject.onNext(currentPositions)
                } else {
                    // Look up the element with the same orderKey.
                    val existingPosition = currentPositions.firstOrNull {
                        it?.orderKey == position.orderKey
                    }
                    val index = currentPositions.indexOf(existingPosition)

                    // If the adlLevel field of obj is null and the corresponding element is found from currentPositions,
                    // just set obj's adlLevel to the existing Position's adlLevel.
                    if (index == -1) {
                        currentPositions.add(position)
                    } else {
                        // An update without adlLevel keeps the level of the entry it replaces.
                        // adlLevels is written only when an existing entry is replaced with a
                        // non-null level, never for a newly appended position.
                        if (position.adlLevel == null) {
                            position.adlLevel = existingPosition?.adlLevel
                        } else {
                            adlLevels.put(position.orderKey, position.adlLevel ?: -1)
                        }
                        // The entry is replaced in place, so list order stays as first seen.
                        currentPositions[index] = position
                    }
                    // Finally, the onNext method of BehaviorSubject is called with currentPositions. Notify subscribers
                    subject.onNext(currentPositions)
                }
            }
        }
    }
}
