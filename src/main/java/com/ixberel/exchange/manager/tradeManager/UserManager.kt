/*
 * Holds one process-wide set of user session state: a companion singleton, several lazily built
 * data stores reached through getters, and many shared maps, lists and Rx subjects that screens
 * read and write directly. Each store is constructed on the first call to its getter.
 * `clearUserDataStore` resets the profile, asset, copy-trading and partner stores in turn. Login
 * state lives in the profile store's `loading` LiveData: `setLogin` posts true, `isLoggedIn` reads
 * it back, and `ensureLoggedIn` opens the login screen when it is false. The two tickers are cold
 * Flowables, so each one runs only while something is subscribed to it.
 */
package com.ixberel.exchange.manager.tradeManager

import javax.inject.Inject
import javax.inject.Singleton
import android.content.Context
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.common.user.data.repository.AssetDataStore
import com.ixberel.exchange.future.demotrading.data.DemoTradingDataStore
import com.ixberel.exchange.manager.CopyTradingDataStore
import com.ixberel.exchange.manager.PartnerDataStore
import com.ixberel.exchange.manager.UserInfoRepository
import com.ixberel.exchange.manager.UserProfileDataStore
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycStatusEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TraceTraderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserCallBackEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.netWork.longNetWork.BaseManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Not built by Dagger: RepositoryModule.provideUserManager hands out the one instance (getInstance()), so injected and static users share it. */
class UserManager :BaseManager() {

    /**
     * Gives callers access to the shared instance and to a static helper for position mode.
     */
    companion object{
        @get:JvmName("instanceOrCreate")
        var instance : UserManager = UserManager()
        get() {
            if (field ==null){
                field = UserManager();
            }
            return field!!;
        }

        /**
         * Returns true when `row` is null or `dual_side_position` is false. Only a non-null asset
         * with `dual_side_position` true gives false (a two-sided position).
         */
        fun isOneWayPosition(row: PerpAsset?):Boolean{
            return !(row !=null && !row.dual_side_position)
        }

        @JvmStatic fun getInstance(): UserManager = instance
    }

    var enabled = false
    var active = false
    var cachedText: String? = null

    /**
     * Kotlin's default `lazy` is synchronized, so concurrent first calls still build one store per
     * manager.
     */
    private val assetStore : Lazy<AssetDataStore> =
        lazy {   AssetDataStore()  }
    private val partnerStore : Lazy<PartnerDataStore> =
        lazy {  PartnerDataStore() }
    private val userProfileStore : Lazy<UserProfileDataStore> =
        lazy {  UserProfileDataStore() }
    private val copyTradingStore : Lazy<CopyTradingDataStore> =
        lazy {  CopyTradingDataStore() }
    private val demoTradingStore: Lazy<DemoTradingDataStore> =
        lazy {  DemoTradingDataStore() }

    /**
     * The collections below have different thread rules. ArrayList, HashMap, TreeSet and
     * LinkedHashMap have no locking, while CopyOnWriteArrayList and Hashtable do. A `TreeSet<Any>`
     * also needs mutually comparable elements, or `add` throws `ClassCastException`.
     */
    val entries = ArrayList<Any>()
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, whereas the
     * PublishSubjects deliver only later emissions.
     */
    val stateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val eventSubject: PublishSubject<Any> = PublishSubject.create()
    val valueSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val cacheMap = HashMap<Any, Any>()
    val dataSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val statusSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val concurrentEntries = CopyOnWriteArrayList<Any>()
    val sortedEntries = TreeSet<Any>()
    val bufferedEntries = ArrayList<Any>()
    val extraEntries = ArrayList<Any>()

    // Ticks every 5 seconds after a 5 second delay, at most once per second
    val delayedTicker: Flowable<Long> =
        Flowable.interval(5L, 5L, TimeUnit.SECONDS, Schedulers.computation()).throttleFirst(1L, TimeUnit.SECONDS)

    // Ticks every 5 seconds starting immediately, at most once per second
    val immediateTicker: Flowable<Long> =
        Flowable.interval(0L, 5L, TimeUnit.SECONDS, Schedulers.computation()).throttleFirst(1L, TimeUnit.SECONDS)

    val table = Hashtable<Any, Any>()
    val updateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val lookupTable = Hashtable<Any, Any>()
    val indexTable = Hashtable<Any, Any>()
    val orderedMap = LinkedHashMap<Any, Any>()


    fun getAssetDataStore():AssetDataStore{
        return assetStore.value
    }

    fun getPartnerDataStore():PartnerDataStore{
        return partnerStore.value;
    }

    fun getCopyTradingDataStore():CopyTradingDataStore{
        return copyTradingStore.value;
    }

    fun getDemoTradingDataStore():DemoTradingDataStore{
        return demoTradingStore.value;
    }

    fun getUserProfileDataStore():UserProfileDataStore{
        return userProfileStore.value
    }

    /** Empties the per-user stores, e.g. before switching to another (sub-)account; the user stays logged in. */
    fun clearUserDataStore() {
        // Calling the getters here builds any store that does not exist yet before resetting it.
        // The demo-trading store is not reset.
        getUserProfileDataStore().clearState()
        getAssetDataStore().reset()
        getCopyTradingDataStore().logout()
        getPartnerDataStore().reset()
    }

    /**
     * Reads the profile store's `loading` value as a Boolean. Because `setLogin` uses `postValue`,
     * the new value is visible only after the main thread handles the post, so a read made right
     * after `setLogin` can still see the old value.
     */
    val isLoggedIn: Boolean
        get() = userProfileStore.value.loading.getValue() as Boolean

    /**
     * Returns the state read before the login screen is launched, so a caller that gets false
     * should stop its own action.
     */
    fun ensureLoggedIn(ctx: Context): Boolean {
        val loggedIn = isLoggedIn
        if (!loggedIn) {
            ClassConsts.startLoginActivity(ctx, null)
        }
        return loggedIn
    }



    // The user's state as the older screens hold it (orders, configs, lists).
    /** Emitted on the order and config subjects: only the signal matters, observers re-read the maps. */
    val BIT: Any = true // the chart reads it as a Boolean (HandleDataFlagConsumer)
    val mUserInfo = UserInfoRepository()
    /**
     * Single get and put calls are locked, but iterating over these maps requires synchronizing on
     * the map object itself.
     */
    val mUserOrders: MutableMap<String, OrderSumBean> = Collections.synchronizedMap(HashMap())
    val mUserPerpetualHM: MutableMap<String, UserPerpetualConfig> = Collections.synchronizedMap(HashMap())
    val mUserPerpetualObservable: BehaviorSubject<Any> = BehaviorSubject.create()
    /** order_id of positions closed by a push, so a later push does not add them back. */
    var mClosedSet: MutableSet<String>? = Collections.synchronizedSet(HashSet())
    val mUserCallBackObservable: PublishSubject<UserCallBackEntity> = PublishSubject.create()
    val mAssetCancelTrader: PublishSubject<TraceTraderRsp> = PublishSubject.create()
    val loginStateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    var hasSetTask = false
    /** Whether the web page in WebViewActivity needs the registration flow; WebViewActivity clears it on destroy. */
    var isActivityRegist = false
    /**
     * Iteration runs over a snapshot, so writes from other threads do not throw during a loop;
     * each write copies the whole array.
     */
    val mFavoraCoinList = CopyOnWriteArrayList<InstrumentMarketDetail>()
    val mCountryList = CopyOnWriteArrayList<RegisterCountryListBean>()
    val mAddressResource = CopyOnWriteArrayList<SelectEntity>()
    val kycStatusList = CopyOnWriteArrayList<KycStatusEntity>()
    val kycStatusListSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    /**
     * Posts asynchronously, which is why `isLoggedIn` may lag behind this call.
     */
    fun setLogin() = getUserProfileDataStore().loading.postValue(true)
}
