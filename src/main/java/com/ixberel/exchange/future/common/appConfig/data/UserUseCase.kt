/*
 * Keeps the signed-in user's session in step with the login flow and the private WebSocket
 * channels. The init block gives the socket manager a callback that routes each pushed message by
 * channel key into UserManager's maps and subjects, and listens for LoginEvent to call
 * setLoginValue. setLoginValue stores the tokens and login result, then on the main dispatcher
 * marks the user logged in and runs initUserData, which fires the REST queries, FCM registration
 * and private subscriptions; it also starts one shared private ping stream. logout reverses this
 * by clearing tokens, cached keys, per-user maps and data stores, stopping the ping stream and
 * posting an app-wide logout event. Most push handlers drop data while UserManager reports the
 * user as not logged in.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.CurrencyType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.LoginEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.data.CacheRepository
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.common.user.data.repository.AssetRepository
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserOrderHistoryParams
import com.ixberel.exchange.netWork.longNetWork.requestEntity.UserTradeHistoryParams
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CallBackBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositWsPushEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TraceTraderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TradePushEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserCallBackEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.netWork.shortNetWork.entity.SetFMSTokenReq
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.sensors.LogoutEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.VoiceType
import com.ixberel.exchange.utils.VoiceUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Singleton
class UserUseCase @Inject constructor(val mWebSocketTool: WebSocketManager,
                                      val mEventManager: EventManager,
                                      val mStringManager: StringsManager,
                                      val mMarketRepository: MarketRepository,
                                      val mMarketManager: MarketManager,
                                      val mUserRepository: UserRepository,
                                      val mUserTokenRepository: UserTokenRepository,
                                      val cacheRepository: CacheRepository,
                                      val observableHelper: ObservableHelper, val mExceptionManager: ExceptionManager, val mMessageShowUtil: MessageShowManager, val mAssetRepository: AssetRepository, val mFireBase: FireBaseLogManager, val tradePerpetualRepository: TradePerpetualRepository, val tradeSpotRepository: TradeSpotRepository, val mMMKVManager: MMKVManager
) {

    /**
     * Shared Gson for parsing pushes; setLoginValue builds its own instance for the login JSON.
     */
    val mGson = Gson()

    /**
     * The UserManager instance that holds the orders, positions, configs and subjects this class
     * writes.
     */
    val mUserManager = com.ixberel.exchange.manager.tradeManager.UserManager.instance

    /**
     * Holds the LoginEvent subscription made in init.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The private ping subscription, kept so logout can dispose it and a later login can start a
     * new one.
     */
    private var pingDisposable: Disposable? = null

    init {
        // All private pushes reach this class through postMessage, keyed by channel. setLogin is
        // left empty; logins are taken from the LoginEvent subscription below instead.
        mWebSocketTool.userCallBack = (object :WebSocketManager.UserManagerCallBack {
            override fun callBackLogout() {
                logout()
            }

            override fun setLogin(rsp: LoginFinalRsp) {

            }

            override fun postMessage(channelKey: String, data: JsonElement) {

                if (channelKey == "user.callback") {
                    LogUtil.log("TAG callback", "data:${data}")
                    val bean = mGson.fromJson<CallBackBean>(data,CallBackBean::class.java)
                    // Pushes with code 5902 or 5917 are dropped before any text is built, so they
                    // reach no observer.
                    if(bean.code == "5902" || bean.code == "5917") return

                    // getErrorByNet is treated as returning the code itself when it has no text
                    // for it; in that case the server's own msg is used instead of the bare code.
                    var error = mStringManager.getErrorByNet("${bean.code}")
                    if (error == bean.code) {
                        error = bean.msg
                    }
                    // Each params key fills a ${key} placeholder in the text. With text "Min
                    // ${amount}" and params {amount: "5"} the result is "Min 5". A key missing
                    // from the text changes nothing, and asString must succeed for every value.
                    var hashMap = bean.params
                    hashMap?.keySet()?.forEach {
                        error = error.replace("\${$it}", hashMap!!.get(it).asString)
                    }
                    mUserManager.mUserCallBackObservable.onNext(UserCallBackEntity(bean.type, error))

                } else if (channelKey == "user.copyCallback") {
                    // Copy-trading callbacks go through the same filter, text lookup and
                    // placeholder filling as user.callback and land on the same observable; the
                    // entity carries only type and text, not the channel.
                    val bean = mGson.fromJson<CallBackBean>(data,CallBackBean::class.java)
                    if(bean.code == "5902" || bean.code == "5917") return

                    var error = mStringManager.getErrorByNet("${bean.code}")
                    if (error == bean.code) {
                        error = bean.msg
                    }
                    var hashMap = bean.params
                    hashMap?.keySet()?.forEach {
                        error = error.replace("\${$it}", hashMap!!.get(it).asString)
                    }

                    mUserManager.mUserCallBackObservable.onNext(UserCallBackEntity(bean.type, error))

                } else if (channelKey == "user.event") {

                    // eventType must be present: get returns null for a missing field and asString
                    // on it then throws.
                    val eventType = data.asJsonObject.get("eventType").asString

                    if (eventType == "DEPOSIT_SUCCESS") {
                        val depositWsPushEntity =
                            mGson.fromJson(data, DepositWsPushEntity::class.java)
                        mMessageShowUtil.showDepositNotice(depositWsPushEntity)
                    }else {
                        // Any event type other than DEPOSIT_SUCCESS is read as a TraceTraderRsp
                        // and forwarded to mAssetCancelTrader.
                        var rsp = mGson.fromJson(data, TraceTraderRsp::class.java)
                        mUserManager.mAssetCancelTrader.onNext(rsp)
                    }

                } else if (channelKey.contains("user.changes")) {

                    // contains, not equality, so any channel containing user.changes takes this
                    // branch.
                    if(!mUserManager.isLoggedIn){
                        return
                    }

                    //处理持仓
                    val positionStr = data.asJsonObject.get("positions")
                    // The TypeToken keeps the element type so Gson builds PerpPositionEntity
                    // objects rather than generic maps.
                    val typePositionList = object :
                        TypeToken<List<PerpPositionEntity>>() {}.type
                    val positionList: List<PerpPositionEntity> =
                        mGson.fromJson<List<PerpPositionEntity>>(positionStr, typePositionList)

                    //处理成交
                    val tradeStr = data.asJsonObject.get("trades")
                    val typeTrade = object : TypeToken<List<Trade>>() {}.type
                    val tradeList: List<Trade> = mGson.fromJson<List<Trade>>(tradeStr, typeTrade)

                    //处理订单
                    val orderStr = data.asJsonObject.get("orders")
                    val typeOrder = object : TypeToken<List<QryOpenOrderRsp>>() {}.type
                    val orderList: List<QryOpenOrderRsp> = mGson.fromJson<List<QryOpenOrderRsp>>(orderStr, typeOrder)

                    // For each filled order the device vibrates, a sound chosen by channel plays
                    // and a trade notice is shown; unfilled orders only update the stored map
                    // below.
                    if (orderList.size > 0) {
                        orderList.forEach {
                            if (it.isFilled) {
                                VibrateUtils.setVibrateCommon()

                                // Channel names are compared ignoring case; a filled order on any
                                // other matching channel vibrates and shows a notice but plays no
                                // sound.
                                if ("user.changes.perpetual.PERPETUAL.raw".equals(
                                        channelKey,
                                        true
                                    )
                                ) {
                                    VoiceUtils.play(VoiceType.VoicePerp)
                                } else if ("user.changes.spot.SPOT.raw".equals(
                                        channelKey,
                                        true
                                    )
                                ) {
                                    VoiceUtils.play(VoiceType.VoiceSpot)
                                }

                                // The notice is built only when instrId is non-null; leverage is
                                // passed as text.
                                it.instrId?.let { instrId ->
                                    TradePushEntity(
                                        it.instrument_name,
                                        it.show_name,
                                        it.filled_amount,
                                        it.average_price,
                                        it.direction,
                                        it.position_side,
                                        it.leverage.toString(),
                                        it.marginType,
                                        it.order_type,
                                        it.source,
                                        it.condition_type,
                                        it.trigger_price_type,
                                        it.kind,
                                        instrId
                                        )
                                }?.let { tradePush ->
                                    mMessageShowUtil.showTradeNotice(
                                        tradePush,
                                        mStringManager
                                    )
                                }
                            }
                        }
                    }

                    // The third dot-separated part keys mUserOrders:
                    // "user.changes.perpetual.PERPETUAL.raw" gives "perpetual" and
                    // "user.changes.spot.SPOT.raw" gives "spot". A key with fewer than three parts
                    // throws here.
                    val instrumentType = channelKey.split(".")[2]
                    val item = mUserManager.mUserOrders.get(instrumentType)


                    // No entry yet means this push is taken as the full snapshot: every position
                    // is stored in list order with indexByRank set to its index, its ticker
                    // subscribed and UserInfo updated, without consulting mClosedSet.
                    if (item == null) {
                        val item = OrderSumBean().apply {
                            setKey(instrumentType)
                            positions =
                                LinkedHashMap<String, PerpPositionEntity>().apply {
                                    positionList.forEachIndexed { i, entity ->
                                        entity.indexByRank = i
                                        put(entity.orderKey, entity)
                                        mMarketRepository.subscribePositionTicker(entity.instrId)
                                        mUserManager.mUserInfo.updatePositionHM(entity)
                                    }
                                }
                            orderList.forEach {
                                orders.put(it.orderKey, it)
                            }
                        }
                        mUserManager.mUserOrders.put(instrumentType, item)
                    } else {
                        // With an entry present the push is a change. A single position is handled
                        // on its own: a size of 0.0 marks it closed, so its order_id goes into
                        // mClosedSet, it is removed and its ticker unsubscribed.
                        if (positionList.size == 1) {
                            val entity = positionList.get(0)
                            if (entity.size == 0.0) {
                                entity.order_id?.let {
                                    mUserManager.mClosedSet?.add(it)
                                }
                                item.positions.remove(entity.orderKey)
                                mMarketRepository.unSubscribePositionTicker(entity.instrId)
                            }else{
                                // An open single position is stored only if mClosedSet exists and
                                // lacks its order_id, so a late update for a position already seen
                                // closed is ignored. It takes the indexByRank of the entry it
                                // replaces so its place in the list does not jump.
                                if(mUserManager.mClosedSet != null){
                                    if(!mUserManager.mClosedSet!!.contains(entity.order_id)) {
                                        mMarketRepository.subscribePositionTicker(entity.instrId)
                                        val findObj = item.positions.get(entity.orderKey)
                                        findObj?.let {
                                            entity.indexByRank = it.indexByRank
                                        }
                                        item.positions.put(entity.orderKey, entity)
                                    }
                                }

                            }
                            // UserInfo is updated for the single position even when the closed-set
                            // check above skipped storing it.
                            mUserManager.mUserInfo.updatePositionHM(entity)
                        } else {
                            // For several positions each rank is reset to its index in this push;
                            // positions in mClosedSet, or all of them while mClosedSet is null,
                            // are skipped entirely, including the UserInfo update. Closed ones
                            // here are not added to mClosedSet.
                            positionList.forEachIndexed { i, entity ->
                                if(mUserManager.mClosedSet != null){
                                    if(!mUserManager.mClosedSet!!.contains(entity.order_id)) {
                                        entity.indexByRank = i
                                        if (entity.size == 0.0) {
                                            mMarketRepository.unSubscribePositionTicker(entity.instrId)
                                            item.positions.let {
                                                it.remove(entity.orderKey)
                                            }
                                        } else {
                                            mMarketRepository.subscribePositionTicker(entity.instrId)
                                            item.positions.let {
                                                it.put(entity.orderKey, entity)
                                            }
                                        }
                                        mUserManager.mUserInfo.updatePositionHM(entity)
                                    }
                                }

                            }
                        }
                        // Orders are merged by orderKey: a push overwrites an existing order, but
                        // nothing in this handler removes one.
                        orderList.forEach {
                            item.orders.put(it.orderKey, it)
                        }
                        mUserManager.mUserOrders.put(instrumentType, item)
                    }

                    // One BIT emission after each change push tells observers to re-read
                    // mUserOrders.
                    mUserManager.statusSubject.onNext(mUserManager.BIT)

                } else if (channelKey.contains("user.asset.")) {
                    if(!mUserManager.isLoggedIn){
                        return
                    }
                    // Asset pushes are handed as raw JSON to the asset data store.
                    mUserManager.getAssetDataStore().update(data)

                } else if (channelKey.startsWith("user.position.leverage")) {
                    //杠杆配置变更推送
                    if(!mUserManager.isLoggedIn){
                        return
                    }
                    val userPerpetualConfig =
                        mGson.fromJson<UserPerpetualConfig>(
                            data,
                            UserPerpetualConfig::class.java
                        )
                    // The config is stored under instrument_name, replacing any value loaded by
                    // getAllUserInfo; a null instrument_name throws. Observers get one BIT per
                    // push.
                    userPerpetualConfig?.let { userPerpetualConfig ->
                        mUserManager.mUserPerpetualHM[userPerpetualConfig.instrument_name!!] =
                            userPerpetualConfig
                        mUserManager.mUserPerpetualObservable.onNext(mUserManager.BIT)
                    }

                } else if (channelKey.startsWith("user.position.adlLevel")) {
                    //adl 变动推送
                    if(!mUserManager.isLoggedIn){
                        return
                    }

                    // Only positionAdlLevel from the payload is passed on; this channel is
                    // subscribed by subScribleADL.
                    mUserManager.mUserInfo.updateADLHM(data.asJsonObject.get("positionAdlLevel").asJsonObject)

                }

            }

        })


        // Login results posted under the WebSocketManager key are handled on the IO scheduler; an
        // event without loginResult is ignored.
        val disposable = mEventManager.onEvent(WebSocketManager::class.java,data = LoginEvent::class.java)
            .compose(observableHelper.applyIOScheduler())
            .subscribe{
                if(it is LoginEvent){

                    if(it.loginResult != null){
                        setLoginValue(it.loginResult!!)
                    }
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Puts a successful login in place. The status flag, access_token and initUserData run in a
     * main-dispatcher coroutine, while valueSubject, refresh_token, the cached token and login
     * JSON, and isConnected are written on the calling thread, so they may take effect before
     * initUserData runs. access_token is set before initUserData because getAllUserInfo skips its
     * REST calls while it is null.
     */
    fun setLoginValue(response: LoginFinalRsp) {
        //开始监听私有通道
        MainScope().launch (Dispatchers.Main) {
            mUserManager.mUserInfo.mLoginStatus.value = true
            mUserManager.mUserInfo.updateLoginStatus(true)
            mUserTokenRepository.access_token = response.access_token
            initUserData()
        }
        mUserManager.valueSubject.onNext(true)

        mUserTokenRepository.refresh_token = response.refresh_token
        // A null m is saved as an empty value, matching what logout writes under the same key.
        cacheRepository.saveValue(MMKVUtil.tokenKey, response.m ?: "")
        mWebSocketTool.isConnected = true
        // The full response is cached as JSON under loginResultKey; logout overwrites it.
        cacheRepository.saveValue(MMKVUtil.loginResultKey, Gson().toJson(response) ?: "")

        //发送私有心跳
        if (!mUserManager.hasSetTask) {

            // One ping stream per session: hasSetTask stays true until logout resets it and
            // disposes pingDisposable. Each delayedTicker tick sends /private/ping only while
            // logged in, connectionStatus is 0, networkStateSubject is false and isConnected is
            // true; ticks failing a check are dropped, not queued.
            pingDisposable = mUserManager.delayedTicker.filter {
                mUserManager.isLoggedIn
            }.filter {
                mWebSocketTool.connectionStatus.value == 0
            }.filter {
                mWebSocketTool.networkStateSubject.value == false
            }.filter {
                mWebSocketTool.isConnected
            }.subscribe {
                mWebSocketTool.sendRequest("ping", "/private/ping", null)

            }

            mUserManager.hasSetTask = true
        }

    }

    /**
     * Clears the session; the socket callback's callBackLogout calls it and it can be called
     * directly. valueSubject emits false first, then tokens are cleared and the ping stream
     * stopped before per-user state is reset.
     */
    fun logout() {
        mFireBase.setEvent(SensorsEventName.LoginOut, LogoutEvent(System.currentTimeMillis().toString(),"clear local"))
        // Blanking uid also changes the app lock keys built from it below.
        mMMKVManager.saveValue(mMMKVManager.uid ,"")
        mUserManager.valueSubject.onNext(false)
        mUserTokenRepository.access_token = null
        mUserTokenRepository.refresh_token = null
        mUserTokenRepository.partnerToken = null
        // Resetting hasSetTask lets the next setLoginValue start a new ping stream; the old one is
        // disposed just below.
        mUserManager.hasSetTask = false
        pingDisposable?.dispose()
        pingDisposable = null

        // The keys the cookie and the login result are stored under (MMKVUtil: device-id prefix), which the socket reads on connect.
        cacheRepository.saveValue(MMKVUtil.loginResultKey, "")
        cacheRepository.saveValue(MMKVUtil.tokenKey, "")

        // Orders and leverage configs are cleared before the BIT emission so observers re-read
        // empty maps.
        mUserManager.mUserOrders.clear()
        mUserManager.mUserPerpetualHM.clear()
        mUserManager.statusSubject.onNext(mUserManager.BIT)

        mUserManager.getAssetDataStore().reset()
        mUserManager.getPartnerDataStore().reset()
        mUserManager.getCopyTradingDataStore().logout()
        mUserManager.mUserInfo.reset()

        // Posted last, after all local state has been reset.
        mEventManager.postEvent(APPLogoutEvent(UserSessionManager::class.java))

    }

    /**
     * Loads what a new session needs: user info and private subscriptions first, then page 1 of
     * perpetual order, trade and closed-order history and of spot order and trade history, the
     * country list, the FCM notice topic and the invite code. setLoginValue calls it after
     * access_token is set.
     */
    private fun initUserData() {
        getAllUserInfo()
        tradePerpetualRepository.queryUserOrderHistory(
            UserOrderHistoryParams(
                CurrencyType.PERPETUAL.value,
                InstrumentKind.Perpetual.value
            ), 1
        )
        tradePerpetualRepository.queryUserTradePageHistory(
            UserTradeHistoryParams(
                CurrencyType.PERPETUAL.value,
                InstrumentKind.Perpetual.value
            ), 1, null
        )
        //调用一遍分页，默认是 平仓的
        tradePerpetualRepository.queryClosedOrderHistory(
            UserOrderHistoryParams(
                CurrencyType.PERPETUAL.value,
                InstrumentKind.Perpetual.value
            ), 1
        )

        tradeSpotRepository.getUserOrderHistory(
            UserOrderHistoryParams(
                CurrencyType.SPOT.value,
                InstrumentKind.Spot.value
            ), 1
        )
        tradeSpotRepository.getUserTradeHistory(
            UserTradeHistoryParams(CurrencyType.SPOT.value, InstrumentKind.Spot.value), 1
        )
        mUserRepository.qryCountryList()
        // The topic name is "notice-" plus the local language, e.g. "notice-en" when it returns
        // "en".
        FirebaseMessaging.getInstance().subscribeToTopic("notice-${SystemUtils.getLocalLangeuage()}")

        mUserRepository.getMyInviteCode()

    }

    /**
     * REST queries and FCM token registration run only when access_token is non-null; the private
     * socket subscriptions below are sent either way.
     */
    fun getAllUserInfo() {
        if (mUserTokenRepository.access_token != null) {
            // The FCM token is fetched asynchronously; a failure is only logged and nothing is
            // sent. On success the token is kept in firebaseFA and posted with setFMSToken, whose
            // result is only logged.
            FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        LogUtil.log("TAGFIRE", "Fetching FCM registration token failed" + task.exception)
                        return@OnCompleteListener
                    }

                    // 获得FCM注册令牌
                    val token = task.result

                    mUserTokenRepository.firebaseFA = task.result

                    // 将获得的FCM注册令牌记录并打印在Log里
                    LogUtil.log("TAGFIRE", "token2:$token")
                    mUserRepository.setFMSToken(SetFMSTokenReq(token))
                        .compose(observableHelper.applyIOScheduler())
                        .subscribe(object :
                            WebRequestObserver<String>(mExceptionManager) {

                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)

                                LogUtil.log("TAGFIRE", "success:")
                            }

                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)

                                LogUtil.log("TAGFIRE", "failuer:")
                            }
                        })

                })
            mUserRepository.qryUserInfo()
            mUserRepository.qryAssetInfo()
            mUserRepository.qryOrders(AssetArea.Wallet)
            mUserRepository.qryPerpetualOrders()
            //获取全部合约持仓配置
            mUserRepository.qryAllUserPerpatualConfig()
                .compose(observableHelper.applyIOScheduler())
                .subscribe(object :
                    WebRequestObserver<HashMap<String, UserPerpetualConfig>>(mExceptionManager) {

                    // Entries are merged into mUserPerpetualHM without clearing it, so configs
                    // absent from the reply keep their old values; one BIT follows the merge. A
                    // null reply leaves the map and observers untouched.
                    override fun onSuccess(data: HashMap<String, UserPerpetualConfig>?) {
                        super.onSuccess(data)
                        data?.let { value ->

                            value.entries.forEach {
                                val k = it.key
                                val v = it.value
                                mUserManager.mUserPerpetualHM[k] = v
                            }
                            mUserManager.mUserPerpetualObservable.onNext(mUserManager.BIT)
                        }
                    }
                })

            //添加地址来源
            mUserRepository.qryAddressResource()
            mUserRepository.qryUserFavoList()
        }

        //开始订阅私有流
        mWebSocketTool.subscribeAssetPrivate()

        // One channel per perpetual instrument, "user.position.leverage.<instrument_name>",
        // matching the startsWith check in the push handler.
        val markets = arrayListOf<String>()

        mMarketManager.getInstrumentList(InstrumentKind.Perpetual)
            .stream().forEach {
                markets.add("user.position.leverage.${it.instrument_name}")
            }
        mWebSocketTool.subscribePerpetualConfigChanges(markets)
        mWebSocketTool.subscribeUserChanges()

        // One subscribe request covers the three channels handled first in postMessage, with
        // "user.callback" as the request's first argument.
        mWebSocketTool.sendRequest(
            "user.callback", "/private/subscribe",
            SubscribeAllReq(
                arrayListOf(
                    "user.callback",
                    "user.copyCallback",
                    "user.event"
                )
            )
        )

    }

    /**
     * ADL pushes are opt-in: this subscribes to user.position.adlLevel, whose messages feed
     * updateADLHM while logged in; unSubScribleADL sends the matching unsubscribe.
     */
    fun subScribleADL(){
        mWebSocketTool.sendRequest(
            "user.position.adlLevel", "/private/subscribe",
            SubscribeAllReq(
                arrayListOf("user.position.adlLevel"))
        )
    }


    fun unSubScribleADL(){
        mWebSocketTool.sendRequest(
            "user.position.adlLevel", "/private/unsubscribe",
            SubscribeAllReq(
                arrayListOf("user.position.adlLevel"))
        )
    }

    /**
     * Builds a string by shifting each character's code point by a fixed offset. For "us":
     * uppercase gives "US", split("") yields "", "U", "S", "", the blank ends are dropped, and "U"
     * (85) becomes 127482. Values above 65535 need two chars, which Character.toChars returns.
     */
    fun getCountryFlag(code: String):String{
        return code.uppercase(Locale.ROOT)
            .split("")
            .filterNot { it.isBlank() }
            .map { it.codePointAt(0) + 127397 }
            .joinToString(separator = "") { String(Character.toChars(it)) }
    }

    /**
     * Joins the stored uid and the patternPsd name with "_", so each uid gets its own key; uid
     * "42" gives "42_" followed by patternPsd. After logout the uid part is blank.
     */
    fun getAppLockPatternKey(): String {
        return mMMKVManager.getStringValue(mMMKVManager.uid, "") + "_" + mMMKVManager.patternPsd
    }

    /**
     * Same scheme as the pattern key, with the fingerprint name as the suffix.
     */
    fun getAppLockFingerprintKey(): String {
        return mMMKVManager.getStringValue(mMMKVManager.uid, "") + "_" + mMMKVManager.fingerprint
    }
}
