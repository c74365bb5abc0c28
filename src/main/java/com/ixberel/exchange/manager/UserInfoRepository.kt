/*
 * Holds the signed-in user's state as LiveData and tracks their open perpetual positions. Updates
 * go through postValue, so any thread can write them. Each position update is merged into a
 * per-instrument BehaviorSubject list keyed by instrId, and every instrument's list is then
 * flattened into positionList. ADL levels are kept per orderKey in mPerpADLHM: position updates
 * write single entries, and updateADLHM replaces the whole map and then signals
 * mPerpADLHMPublisher. clearLocal empties user data and both maps, and reset also sets the login
 * flag to false.
 */
package com.ixberel.exchange.manager

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ixberel.exchange.future.home.data.entity.GetUserInRiskInfo
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.FolloweSupportCoinInfo
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserInfoRepository {
    val mLoginStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    val mInfo: MutableLiveData<QryUserInfoRsp> = MutableLiveData()

    val inRisk:MutableLiveData<Int> = MutableLiveData(0)
    val userRiskInfo:MutableLiveData<GetUserInRiskInfo> = MutableLiveData()

    val inviteCode: MutableLiveData<String> = MutableLiveData()

    val mFavoList: MutableLiveData<LinkedHashMap<String,InstrumentMarketDetail>> = MutableLiveData()

    // 弃用
    @Deprecated("弃用")
    val mTraceSupportCoin: MutableLiveData<Map<String, FolloweSupportCoinInfo>> = MutableLiveData()

    val mTraceCoinList :MutableLiveData<List<String>> = MutableLiveData()

    val mTraderStatus : MutableLiveData<Int> = MutableLiveData(1)


    /**
     * Maps instrId to a subject whose latest value is that instrument's position list, guarded by
     * the lock on this.
     */
    var mPerpPositionHMNew: LinkedHashMap<Int,BehaviorSubject<MutableList<PerpPositionEntity>>> = LinkedHashMap()
    /** Every perpetual position across instruments, posted after each position update. */
    val positionList = MutableLiveData<ArrayList<PerpPositionEntity>?>()

    var mPerpADLHM: ConcurrentHashMap<String, Int> = ConcurrentHashMap<String, Int>()
    /**
     * Emits only as a change signal after updateADLHM reloads the map; the character carries no
     * data.
     */
    var mPerpADLHMPublisher: PublishSubject<Char> = PublishSubject.create<Char>()

    fun reset() {
        // Runs on the main thread so the direct value assignment is allowed; clearLocal below runs
        // before this coroutine does.
        MainScope().launch(Dispatchers.Main) {

            mLoginStatus.postValue(false)
            mLoginStatus.value = false
        }
        clearLocal()

    }

    fun clearLocal(){
        mInfo.postValue(null)
        this.mFavoList.postValue(LinkedHashMap())
        this.inviteCode.postValue("")
        this.mTraceCoinList.postValue(ArrayList())
        this.mTraceSupportCoin.postValue(HashMap())
        // Locks the same monitor as the @Synchronized updatePositionHMSync, so a clear can't
        // interleave with a merge.
        synchronized(this) { mPerpPositionHMNew.clear() }
        mPerpADLHM.clear()
    }

    fun update(json: QryUserInfoRsp) {
        mInfo.postValue(json)
        inRisk.postValue(json.inRisk)
    }

    fun updateRiskInfo(json: GetUserInRiskInfo) {
        userRiskInfo.postValue(json)
    }

    fun updateInviteCode(code: String) {
        inviteCode.postValue(code)
    }

    fun updateLoginStatus(status: Boolean){
        mLoginStatus.postValue(status)

        // Logging out also resets the copy-trading store held by UserManager.
        if (!status) {
            UserManager.getInstance().getCopyTradingDataStore().reset()
        }
    }


    fun updateFavoList(data: MutableList<InstrumentMarketDetail>) {
        // Entries with a null instrumentKey are skipped; a duplicate key keeps its first slot but
        // takes the later value, so keys X, Y, X give order X, Y with X holding the third entry.
        MainScope().launch(Dispatchers.IO) {
            val map: LinkedHashMap<String,InstrumentMarketDetail> = LinkedHashMap()
            data.forEach {
                if (it.instrument?.instrumentKey!=null){
                    map[it.instrument?.instrumentKey!!] = it
                }
            }
            mFavoList.postValue(map)
        }

    }


    fun updateTraceCoinList(data: List<String>){
        mTraceCoinList.postValue(data)
    }

    fun updateTraderStatus(data:Int){
        mTraderStatus.postValue(data)
    }

    fun updatePositionHM(value: PerpPositionEntity) {
        MainScope().launch(Dispatchers.IO) {
            updatePositionHMSync(value)
        }
    }

    /**
     * Merges one position into its instrument's list by orderKey: a non-zero size inserts or
     * replaces it, and a zero size removes it. The list is reused across updates, so subscribers
     * get the same instance each time. Example: instrument 5 holds A and B; an update for A with
     * size 0 removes A, emits [B], and positionList posts B plus every other instrument's
     * positions.
     */
    @Synchronized
    private fun updatePositionHMSync(value: PerpPositionEntity) {
        var subject = mPerpPositionHMNew[value.instrId]
        if (subject == null) {
            subject = BehaviorSubject.create<MutableList<PerpPositionEntity>>()
        }
        var positionList = subject.value
        if (positionList == null) {
            positionList = CopyOnWriteArrayList()
        }
        mPerpPositionHMNew.set(value.instrId, subject)

        if (value.size != 0.0) {//当持仓量不为0时

            val fristOrNull = positionList.firstOrNull {
                return@firstOrNull it.orderKey == value.orderKey
            }

            val position = positionList.indexOf(fristOrNull)

            if (position == -1) {
                positionList.add(value)
            } else {
                // An update without an ADL level inherits the level of the position it replaces; a
                // present level is also recorded in mPerpADLHM.
                if(value.adlLevel == null){
                    value.adlLevel = fristOrNull?.adlLevel
                }else{
                    mPerpADLHM.set(value.orderKey, value.adlLevel ?: -1)
                }
                positionList[position] = value
            }
            subject.onNext(positionList)

        } else {//当持仓量为0时
            mPerpADLHM.remove(value.orderKey)
            positionList.removeIf {
                return@removeIf it.orderKey == value.orderKey
            }
            subject.onNext(positionList)
        }
        // Posts a fresh copy so later merges into the per-instrument lists don't change what
        // observers hold.
        this.positionList.postValue(ArrayList(mPerpPositionHMNew.values.flatMap { it.value ?: emptyList() }))
    }

    fun updateADLHM(json: JsonObject) {
        // Replaces rather than merges, so keys absent from json lose their level; a non-numeric
        // value makes asInt throw and leaves the map partly filled.
        mPerpADLHM.clear()
        json.keySet().forEach {
            mPerpADLHM[it] = json[it].asInt

        }
        mPerpADLHMPublisher.onNext('0')
    }

}
