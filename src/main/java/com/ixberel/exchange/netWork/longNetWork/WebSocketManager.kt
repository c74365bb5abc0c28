/*
 * Keeps one OkHttp WebSocket to the trading server and uses it both for request/response calls and
 * for server pushes. Requests go out through TaskManager, which gives each one an id and a pending
 * subject; handleMessage routes each reply back to that subject by id, and routes pushes by
 * channel name to the user-session or market listeners. Two status holders are shared:
 * socketStatus.connectionStatusInt gates connect() (-1 closed, 0 connecting, 1 open), while
 * connectionStatus publishes -1 on failure and 0 on open. On every open the socket logs in again
 * with the saved cookie and re-subscribes each cached channel. After a failure it retries on a
 * timer.
 */
package com.ixberel.exchange.netWork.longNetWork

import javax.inject.Inject
import android.os.Build

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ixberel.exchange.base.App
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.common.websocket.SocketStatus
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.DebtRepaymentDialogEvent
import com.ixberel.exchange.core.network.entity.DebtRepaymentStatus
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.core.network.entity.NetworkErrorLogoutEvent
import com.ixberel.exchange.core.network.entity.NonCompliantPositionDialogEvent
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.core.utils.ConcurrentLinkedHashMap
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.common.appConfig.data.OpenOrderListToken as OrdersTypeToken
import com.ixberel.exchange.future.common.appConfig.data.PositionListToken as PositionsTypeToken
import com.ixberel.exchange.future.common.appConfig.data.TradeListToken as TradesTypeToken
import com.ixberel.exchange.future.common.appConfig.data.UserSessionListener
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketListener
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.CountEntity
import com.ixberel.exchange.netWork.HeaderCustomData
import com.ixberel.exchange.netWork.TaskManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginScanReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WSRequestBase
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositWsPushEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TraceTraderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TradePushEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.netWork.longNetWork.responseEntity.WSResponseBase
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent
import com.ixberel.exchange.sensors.LogoutEvent
import com.ixberel.exchange.sensors.SaveMData
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.WSDisconnectLog
import com.ixberel.exchange.sensors.WSReconnectSucceedLog
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.cookieKey
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.VoiceType
import com.ixberel.exchange.utils.VoiceUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * Holds one socket, its reconnect timer and the channel reference counts for the whole app; both
 * status fields below must stay in step with the listener callbacks in connect().
 */
@Singleton
class WebSocketManager @Inject constructor(
    private val mmkvUtil: MMKVManager,
    private val mStringsManager: StringsManager,
    val mEventManager: EventManager,
    private val taskManager: TaskManager,
    mUrlManager: UrlManager,
    private val mFireBase: FirSupervisor,
    private val observableHelper: ObservableHelper
) {

    /**
     * The live socket. It is replaced on each connect() and nulled by disConnect(), so sendRequest
     * drops messages while it is null.
     */
    var webSocket: WebSocket? = null
    /**
     * Seconds to wait before a retry after onFailure. It is set to maxReconnectDelay after a 429
     * or 403 response, and back to 4 on open or reset().
     */
    private var reconnectDelay: Long = 4
    /**
     * Retry delay in seconds, used only after the server answers the upgrade with 429 or 403.
     */
    private var maxReconnectDelay: Long = 10
    /**
     * When true, the retry timer fires but does not reconnect; manual calls to connect() are not
     * affected.
     */
    var reconnectPaused = false
    /**
     * Owns the logout-event subscription made in init().
     */
    private val disposables = CompositeDisposable()
    /**
     * Time of the last handled logout event, used by init() to handle at most one per second.
     */
    private var lastEventTime: Long = 0
    private val gson = Gson()
    /**
     * Pending retry timer. It is disposed before a new one is scheduled and again on open, so at
     * most one retry is waiting at a time.
     */
    private var reconnectDisposable: Disposable? = null
    /**
     * Emits -1 from onFailure and 0 from onOpen. The last value also decides whether a failure is
     * logged as a disconnect and whether an open counts as a reconnect.
     */
    val connectionStatus: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Starts false in init() and becomes true once a logout event from ExceptionManager has been
     * handled.
     */
    val networkStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * True only after a cookie login succeeds; set false on close, failure and disConnect().
     */
    var isConnected = false
    /**
     * Its connectionStatusInt is the guard in connect(). connect() sets 0, onOpen sets 1, and
     * close, failure and disConnect() set -1.
     */
    val socketStatus = SocketStatus()
    /**
     * Every push channel name seen so far, stored once each and never removed.
     */
    private val subscribedChannels = ArrayList<String>()
    // Callbacks for user and market channel messages
    var userSessionListener: UserSessionListener? = null
    /**
     * Needed for price_index pushes; they are skipped while it is null.
     */
    var marketListener: MarketListener? = null
    var userCallBack: UserManagerCallBack? = null
    /**
     * Stores the callback. If the same object also implements UserSessionListener it becomes the
     * session listener, which user-channel pushes and server-forced logouts need.
     */
    fun setUserManagerCallBack(cb: UserManagerCallBack) { userCallBack = cb; if (cb is UserSessionListener) userSessionListener = cb }

    /**
     * Sends a scan-login request as "/public/auth" through TaskManager. handleMessage later
     * completes it by id, and the result JSON is parsed into LoginFinalRsp.
     */
    fun authScan(req: LoginScanReq): Observable<LoginFinalRsp> {
        return taskManager.sendRequest(
            req,
            "/public/auth",
            Function<JsonElement, LoginFinalRsp> { gson.fromJson(it, LoginFinalRsp::class.java) },
            { id, method, request -> sendRequest(id, method, request) }
        )
    }

    /**
     * Opens a new socket only while connectionStatusInt is -1. Setting 0 at once makes repeated
     * calls during a handshake do nothing, so only a failure, a close or disConnect() allows
     * another attempt.
     */
    fun connect() {
        if (socketStatus.connectionStatusInt == -1) {
            socketStatus.connectionStatusInt = 0
            // Cancels any old socket so its listener cannot report on the new connection.
            webSocket?.cancel()
            webSocket = null
            // A configured server URL has its first "http" replaced with "ws", so "https" becomes
            // "wss" with the same host, and the fixed path is appended. Without a server URL the
            // address is chosen by the environment name, and any name that is not listed gets the
            // last entry.
            val url = AppBuildConfig.server?.let { it.replaceFirst("http", "ws") + "/app/ws/api/v1" } ?: when (AppBuildConfig.environment) {
                "stgPro" -> "wss://stage-api.trading.example/ws/api/v1"
                "pro" -> "wss://api.trading.example/app/ws/api/v1"
                else -> "wss://api.trading-dev.example/ws/api/v1"
            }

            LogUtil.logDebug("#WS#", "WebSocket URL: $url")

            // Each connect() builds its own dispatcher and client; none are shared with other
            // callers.
            val dispatcher = Dispatcher()
            dispatcher.maxRequestsPerHost = 32
            dispatcher.maxRequests = 256
            // With pingInterval set, OkHttp pings every 10 seconds and fails the socket if no pong
            // arrives. That failure goes to onFailure, which schedules the retry.
            val client = OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .retryOnConnectionFailure(true)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .pingInterval(10, TimeUnit.SECONDS)
                .build()

            val requestBuilder = Request.Builder()
                .url(url)
            // Device and app details go to the server as one JSON header, "custom_data"; the
            // advertising ids are placed in its android map.
            val  headerCustomData = HeaderCustomData()
            headerCustomData.app_store = App.deviceId
            headerCustomData.app_version_name = App.versionName
            headerCustomData.OS = Build.VERSION.RELEASE
            headerCustomData.android["advertising_id"] = BaseLaunchAppCore.advertisingId
            headerCustomData.android["oaid"] = BaseLaunchAppCore.oaid
            val customDataJson: String = Gson().toJson(headerCustomData)
            requestBuilder.header("custom_data", customDataJson)
                .header("ClientType", "android," + CommonUtilsOfSystem.getDeviceInfo())
                .header("Model", android.os.Build.BRAND + " " + android.os.Build.MODEL)

            // Sends the cached language text, or an empty header when none is cached.
            requestBuilder.header(
                "deviceSystemLanguage",
                UserManager.getInstance().cachedText ?: ""
            )
            webSocket = client.newWebSocket(
                requestBuilder.build(),
                object : WebSocketListener() {
                    // Exceptions from parsing or from listeners are caught and logged, so one bad
                    // frame does not end message delivery on this socket.
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        super.onMessage(webSocket, text)
                        try {
                            handleMessage(text)
                        } catch (e: Exception) {
                            LogUtil.logError("WebSocketManager onMessage", e)
                        }
                    }

                    // Binary frames are decoded as UTF-8 and handled like text frames, but without
                    // the try/catch.
                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        super.onMessage(webSocket, bytes)
                        handleMessage(bytes.utf8())
                    }

                    // Marks the socket closed so connect() can run again. Unlike onFailure it
                    // neither emits on connectionStatus nor schedules a retry, so reconnecting
                    // waits for a later connect() call such as reset().
                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        super.onClosed(webSocket, code, reason)
                        isConnected = false
                        socketStatus.connectionStatusInt = -1
                        webSocket.cancel()
                    }

                    // Same as onClosed: the state is cleared at the start of the close handshake
                    // and the socket is cancelled instead of finishing the handshake.
                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        super.onClosing(webSocket, code, reason)
                        isConnected = false
                        socketStatus.connectionStatusInt = -1
                        webSocket.cancel()
                    }

                    override fun onFailure(
                        webSocket: WebSocket,
                        t: Throwable,
                        response: Response?
                    ) {
                        super.onFailure(webSocket, t, response)
                        socketStatus.connectionStatusInt = -1
                        isConnected = false
                        val status = connectionStatus
                        // Only the first failure after an open (value 0) is logged as a
                        // disconnect; failures while retrying find -1 and are not logged again.
                        if (status.value == 0) {
                            mFireBase.logEvent( SensorsEventName.WS_Disconnect_Log, WSDisconnectLog("inscription", System.currentTimeMillis()))
                        }
                        status.onNext(-1)

                        // 取消任何现有的重连尝试
                        if (reconnectDisposable != null && !reconnectDisposable!!.isDisposed()) {
                            reconnectDisposable!!.dispose()
                        }

                        //Too frequent requests
                        if (response?.code == 429 || response?.code == 403) {
                            mEventManager.postEvent(
                                ShowMessageUtilEvent(
                                    WebSocketManager::class.java,
                                    "Requests are too frequent. Please try again later. ",
                                    NoticeTipType.NOTICE
                                )
                            )
                            reconnectDelay = maxReconnectDelay
                        }

                        // The timer checks the state again when it fires. If retries were paused,
                        // or an open has set connectionStatus to 0 in the meantime, it does
                        // nothing.
                        reconnectDisposable = Observable.timer(reconnectDelay, TimeUnit.SECONDS)
                            .subscribe { _: Long? ->
                                if (!reconnectPaused && connectionStatus.value == -1) {
                                    connect()
                                }
                            }
                        LogUtil.logInfo(
                            "#WS#",
                            "onFailure:" + t.message + " " + response?.message + " " + response?.code + " " + webSocket.request().url
                        )
                    }

                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        super.onOpen(webSocket, response)
                        val status = connectionStatus
                        // Only an open that follows a failure (last value -1) counts as a
                        // reconnect. The first open finds no value, so it posts no
                        // WSReConnectEvent.
                        if (status.value != null && status.value == -1) {
                            mFireBase.logEvent(
                                SensorsEventName.WS_Reconnect_Succeed_Log,
                                WSReconnectSucceedLog("inscription", System.currentTimeMillis())
                            )
                            val reConnectEvent = WSReConnectEvent().apply {
                                fromClass = WebSocketManager::class.java
                            }
                            mEventManager.postEvent(reConnectEvent)
                        }
                        // Marking the socket open keeps connect() from replacing it until a close,
                        // failure or disConnect().
                        socketStatus.connectionStatusInt = 1
                        if (reconnectDisposable != null && !reconnectDisposable!!.isDisposed()) {
                            reconnectDisposable!!.dispose() // 取消任何现有的重连尝试
                        }

                        // 自动登录
                        val mCookie = mmkvUtil.decodeString(MMKVUtil.tokenKey)
                        if (!mCookie.isNullOrEmpty()) {
                            loginWithCookie(mmkvUtil.decodeString(MMKVUtil.tokenKey))
                        }
                        // Every channel key in the request cache is subscribed again in one
                        // message, and each count is reset to 1. For example, keys A with count 3
                        // and B with count 1 both become 1, and one subscribe with [A, B] is sent.
                        // Values are assumed non-null.
                        val newMap = taskManager.requestCache
                        val newlist = ArrayList<String>(newMap.keys)
                        for (key in newMap.keys) {
                            val value = newMap[key]
                            value!!.mTaskSize = 1
                        }
                        sendRequest(
                            10.toString(),
                            "/public/subscribe",
                            SubscribeAllReq(newlist)
                        )
                        // Publishing 0 after the re-subscribe lets later failures be logged and
                        // blocks any pending retry timer.
                        status.onNext(0)
                        reconnectDelay = 4
                        LogUtil.logDebug(
                            "#WS#",
                            "onOpen:" + webSocket.request().url
                        )
                    }
                })
        }
    }

    /** Drops the socket and marks it closed, so the next connect() opens a fresh one (e.g. after an account switch). */
    fun disConnect() {
        // Setting -1 last, after the cancel, is what lets the next connect() proceed.
        isConnected = false
        webSocket?.cancel()
        webSocket = null
        socketStatus.connectionStatusInt = -1
    }

    /** Settings' log-out: ends the session as a server-forced logout does (the session listener), then drops the socket and opens a fresh one, as the next log-in's loginFinal needs. */
    fun logout() {
        // The session ends first, then the socket is replaced; the new socket's onOpen logs in
        // again only if a cookie is still stored.
        userSessionListener?.logout()
        disConnect()
        connect()
    }

    // Closing an error notice retries at once with the normal delay (connect() skips an open socket).
    fun reset() { reconnectDelay = 4; connect() }
    /**
     * Same as reset(): a new socket is opened only when connectionStatusInt is -1.
     */
    fun setSystemReady() = reset()

    /**
     * Call once: it opens the first socket and subscribes to logout events, and that subscription
     * stays in disposables.
     */
    fun init() {
        connect()
        networkStateSubject.onNext(false)
        val observable = mEventManager.filterEvents(
            NetworkErrorLogoutEvent::class.java,
            ExceptionManager::class.java.name,
            null
        )
        // Re-login with the saved cookie at most once per second on logout events
        val disposable = ioThenMain(observableHelper, observable)
            .subscribe { _ ->
                if (System.currentTimeMillis() - lastEventTime > 1000L) {
                    lastEventTime = System.currentTimeMillis()
                    networkStateSubject.onNext(true)
                    val mCookie = mmkvUtil.decodeString(MMKVUtil.tokenKey)
                    if (!mCookie.isNullOrEmpty()) {
                        loginWithCookie(mmkvUtil.decodeString(MMKVUtil.tokenKey))
                    }
                }
            }
        disposables.add(disposable)
    }

    /**
     * Handles one frame in this order: an error fails the pending request or raises an app event,
     * a result completes the pending request, and otherwise params is treated as a channel push.
     * Each branch returns, so a frame is handled once.
     */
    private fun handleMessage(response: String) {
        val baseResponse = gson.fromJson<WSResponseBase>(
            response,
            WSResponseBase::class.java
        )
        val errorResponse = baseResponse.error
        if (errorResponse != null) {
            // These codes, like the group below, fail the pending request with the error object as
            // JSON text, so callers can read the code and fields.
            if (errorResponse.code in listOf(3360, 3361, 3362)) {
                val cacheSubject = taskManager.takeSubject(baseResponse.id)
                val errorMsg = gson.toJson(errorResponse).toString()
                cacheSubject?.onError(Throwable(errorMsg))
                return
            }

            if (errorResponse.code in listOf(-20001, -20011, -20002, -20003, -20033, -20005, 8116)) {
                val cacheSubject = taskManager.takeSubject(baseResponse.id)
                val errorMsg = gson.toJson(errorResponse).toString()
                cacheSubject?.onError(Throwable(errorMsg))
                return
            }


            // 10000 ends the session only when the frame text contains "/public/auth"; otherwise
            // it is only logged. Neither case completes the pending request.
            if (errorResponse.code == 10000) {
                if (response.contains("/public/auth")) {
                    //Log out
                    mFireBase.logEvent(
                        SensorsEventName.LoginOut,
                      LogoutEvent(
                            System.currentTimeMillis().toString(),
                            "10000: auth/token/basic auth failed"
                        )
                    )
                    userSessionListener?.logout()
                } else {
                    mFireBase.logEvent(
                        SensorsEventName.LoginOut,
                       LogoutEvent(System.currentTimeMillis().toString(), "10000: ping")
                    )
                }
                return
            }
            if (errorResponse.code == 10001) {
                // 10001 ends the session when the frame text mentions "ping" or "/public/auth";
                // any other 10001 is ignored.
                if (response.contains("ping") || response.contains("/public/auth")) {
                    mFireBase.logEvent(
                        SensorsEventName.LoginOut,
                        LogoutEvent(System.currentTimeMillis().toString(), "10001")
                    )
                    userSessionListener?.logout()
                }
                return
            }

            // 9905 to 9909 each post a NetworkErrorEvent with their code; 9905, 9906 and 9907 also
            // set the global isIpBanned flag. Pending requests are left untouched.
            if (errorResponse.code == 9909) {
                val networkErrorEvent =
                    NetworkErrorEvent()
                networkErrorEvent.errorCode = 9909
                mEventManager.postEvent(networkErrorEvent)
                return
            }
            if (errorResponse.code == 9905) {
                BaseLaunchAppCore.isIpBanned = true
                val networkErrorEvent =
                    NetworkErrorEvent()
                networkErrorEvent.errorCode = 9905
                mEventManager.postEvent(networkErrorEvent)

                return
            }
            if (errorResponse.code == 9906) {
                BaseLaunchAppCore.isIpBanned = true
                val networkErrorEvent =
                    NetworkErrorEvent()
                networkErrorEvent.errorCode = 9906
                mEventManager.postEvent(networkErrorEvent)
                LogUtil.logMessage("BaseApplication.isIpBanned===9906==ipbanned=" + BaseLaunchAppCore.isIpBanned)
                return
            }
            if (errorResponse.code == 9907) {
                BaseLaunchAppCore.isIpBanned = true
                val networkErrorEvent =
                    NetworkErrorEvent()
                networkErrorEvent.errorCode = 9907
                mEventManager.postEvent(networkErrorEvent)
                return
            }
            if (errorResponse.code == 9908) {
                val networkErrorEvent =
                    NetworkErrorEvent()
                networkErrorEvent.errorCode = 9908
                mEventManager.postEvent(networkErrorEvent)
                return
            }


            // Any other error gets a localized text by its code. If the lookup yields only the
            // code text itself, the server message is used when present.
            val erCode = errorResponse.code.toString()
            var msg = mStringsManager.getLocalizedString(erCode, "")
            if (errorResponse.code.toString().equals(msg, ignoreCase = true)) {
                val message = errorResponse.message
                if (message != null) {
                    msg = message
                }
            }
            val resultLve = errorResponse.data
            if (resultLve != null) {
                val entrySet = resultLve.keySet()
                for (nextEntity in entrySet) {
                    // Each key in error.data replaces a "${key}" placeholder in the message. For
                    // example, data {"amount":"5"} turns "min ${amount}" into "min 5".
                    val oldStr: String = "\${$nextEntity}"
                    val newString = resultLve[nextEntity].asString
                    msg = msg.replace(oldStr, newString, false)
                }
            }
            // The pending request for this id, if any, fails with the final text.
            val cacheSubject = taskManager.takeSubject(baseResponse.id)
            cacheSubject?.onError(Throwable(msg))
            return
        }



        val result = baseResponse.result
        if (result != null) {
            // A JSON string prints with its quotes, so a "pong" result matches here and is dropped
            // without taking any pending request.
            if (!"\"pong\"".equals(result.toString(), ignoreCase = true)) {
                val cacheSubject = taskManager.takeSubject(baseResponse.id)
                cacheSubject?.onNext(result)
            }
            return
        }


        // Frames with params are pushes carrying a channel name and a data element.
        if (baseResponse.params != null) {
            val channel = baseResponse.params.asJsonObject["channel"]?.asString
            val data: JsonElement? = baseResponse.params.asJsonObject["data"]

            if (channel != null) {
                if (!subscribedChannels.contains(channel)) {
                    subscribedChannels.add(channel)
                }
            }

            if (channel != null) {
                // User channels are matched by exact name for callbacks and events, by "contains"
                // for changes and assets, and by prefix for leverage and ADL level.
                val isUserChannel = channel == "user.callback" || channel == "user.copyCallback" ||
                        channel == "user.event" || channel.contains("user.changes") ||
                        channel.contains("user.asset.") ||
                        channel.startsWith("user.position.leverage") ||
                        channel.startsWith("user.position.adlLevel")
                if (isUserChannel) {
                    val userSession = userSessionListener
                    // Without a session listener, user pushes are dropped.
                    if (userSession == null) {
                        return
                    }
                    data!!
                    val userSessionManager = userSession.userSessionManager
                    if (channel == "user.callback") {
                        // Both callback channels go to the same handler; the flag is true for
                        // "user.callback" and false for the copy callback.
                        UserSessionManager.handleCallback(userSessionManager, data, true)
                    } else if (channel == "user.copyCallback") {
                        UserSessionManager.handleCallback(userSessionManager, data, false)
                    }  else if (channel == "user.event") {
                        val eventType: String = data.asJsonObject["eventType"].asString
                        val gson = userSessionManager.gson
                        val eventManager = userSessionManager.eventManager
                        when (eventType) {
                            "WITHDRAW_RISK" -> {
                                try {
                                    val params = data.asJsonObject.getAsJsonObject("params")
                                    val result = params?.get("result")?.asString
                                    val processId = params?.get("processId")?.asString
                                    val reason = params?.get("reason")?.asString
                                    LogUtil.logMessage("params----resulut======" + result)
                                    LogUtil.logMessage("params----processId======" + processId)
                                    LogUtil.logMessage("params----reason======" + reason)

                                    if (result == "success") {
                                        eventManager.postEvent(
                                            DebtRepaymentDialogEvent(
                                                UserSessionManager::class.java,
                                                DebtRepaymentStatus.SUCCESS,
                                                null,
                                                null, { }
                                            )
                                        )
                                    } else {
                                        eventManager.postEvent(
                                            DebtRepaymentDialogEvent(
                                                UserSessionManager::class.java,
                                                DebtRepaymentStatus.FAILED,
                                                null,
                                                null, { }
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                    LogUtil.logError("Failed to parse WITHDRAW_RISK event:", e)
                                }
                            }
                            "DEPOSIT_SUCCESS" -> {
                                val depositWsPushEntity = gson.fromJson<DepositWsPushEntity>(
                                    data, DepositWsPushEntity::class.java
                                )
                                userSessionManager.messageShowManager.showDepositNotice(depositWsPushEntity!!)
                            }
                            "ADMIN_BONUS_ADL" -> {
                                try {
                                    LogUtil.logDebug("ADMIN_BONUS_ADL", "Received ADMIN_BONUS_ADL event, raw data: $data")
                                    val params = data.asJsonObject.getAsJsonObject("params")
                                    LogUtil.logDebug("ADMIN_BONUS_ADL", "Parsed params: $params")
                                    val bonusType = params?.get("bonusType")?.asString ?: "1"
                                    LogUtil.logDebug("ADMIN_BONUS_ADL", "bonusType: $bonusType")
                                    val event = NonCompliantPositionDialogEvent(bonusType)
                                    LogUtil.logDebug("ADMIN_BONUS_ADL", "Created NonCompliantPositionDialogEvent with airdropType: $bonusType, sending to EventManager")
                                    eventManager.postEvent(event)
                                } catch (e: Exception) {
                                    LogUtil.logError("Failed to parse ADMIN_BONUS_ADL event. Raw data: $data", e)
                                }
                            }
                            else -> {
                                val traceTraderRsp: TraceTraderRsp = gson.fromJson<TraceTraderRsp>(
                                    data, TraceTraderRsp::class.java
                                )
                                userSessionManager.userManager.mAssetCancelTrader.onNext(traceTraderRsp)
                            }
                        }
                    } else if (channel.contains("user.changes")) {
                        // Changes pushes are applied only while the user manager reports a
                        // logged-in user.
                        val userManager = userSessionManager.userManager
                        if (userManager.isLoggedIn) {
                            val gson = userSessionManager.gson
                            val positionJson: JsonElement? = data.asJsonObject["positions"]
                            val positionEntities: List<PerpPositionEntity> = gson.fromJson(
                                positionJson,
                                PositionsTypeToken().type
                            )

                            val tradesElement: JsonElement? = data.asJsonObject["trades"]
                            val tradeRspList: List<Any> = gson.fromJson(
                                tradesElement,
                                TradesTypeToken().type
                            )
                            val openOrderRsp: List<QryOpenOrderRsp> = gson.fromJson(
                                data.asJsonObject["orders"],
                                OrdersTypeToken().type
                            )
                            // Each filled order vibrates and plays the sound for its channel,
                            // compared case-insensitively. A trade notice is shown only when the
                            // order has an instrId.
                            if (openOrderRsp.isNotEmpty()) {
                                for (qryOpenOrderRsp in openOrderRsp) {
                                    if (qryOpenOrderRsp.isFilled) {
                                        VibrateUtils.vibrateIfEnabled()
                                        if ("user.changes.perpetual.PERPETUAL.raw".equals(
                                                channel,
                                                ignoreCase = true
                                            )
                                        ) {
                                            VoiceUtils.play2(VoiceType.VoicePerp, null)
                                        } else if ("user.changes.spot.SPOT.raw".equals(
                                                channel,
                                                ignoreCase = true
                                            )
                                        ) {
                                            VoiceUtils.play2(VoiceType.VoiceSpot, null)
                                        }
                                        val instrId = qryOpenOrderRsp.instrId
                                        if (instrId != null) {
                                            val tradePushEntity = TradePushEntity(
                                                qryOpenOrderRsp.instrument_name,
                                                qryOpenOrderRsp.show_name,
                                                qryOpenOrderRsp.filled_amount,
                                                qryOpenOrderRsp.average_price,
                                                qryOpenOrderRsp.direction,
                                                qryOpenOrderRsp.position_side,
                                                qryOpenOrderRsp.leverage.toString(),
                                                qryOpenOrderRsp.marginType,
                                                qryOpenOrderRsp.order_type,
                                                qryOpenOrderRsp.source,
                                                qryOpenOrderRsp.condition_type,
                                                qryOpenOrderRsp.trigger_price_type,
                                                qryOpenOrderRsp.kind,
                                                instrId.toInt()
                                            )
                                            userSessionManager.messageShowManager.showTradeNotice(tradePushEntity, userSessionManager.stringsManager)
                                        }
                                    }
                                }
                            }
                            // The cache key is the third dot-separated segment of the channel, so
                            // "user.changes.perpetual.PERPETUAL.raw" gives "perpetual" and the
                            // spot channel gives "spot".
                            val userId = channel.split(".")[2]
                            val tableCache = userManager.mUserOrders
                            var cacheEntry = tableCache[userId]
                            // The first push for a key builds the position map from scratch and
                            // subscribes market data for each position's instrument, but only when
                            // updateInstrSubscription returns true.
                            if (cacheEntry == null) {
                                cacheEntry = OrderSumBean()
                                cacheEntry.setKey(userId)
                                val positions: MutableMap<String, PerpPositionEntity> = Collections.synchronizedMap(
                                    ConcurrentLinkedHashMap<String, PerpPositionEntity>()
                                )
                                for (positionEntity in positionEntities) {
                                    positions[positionEntity.orderKey] = positionEntity
                                    val insId = positionEntity.instrId.toString()
                                    val marketWebSocketTool = userSessionManager.marketDataStore.mMarketWebSocketTool
                                    if (marketWebSocketTool.subscriptionCache.updateInstrSubscription(insId, true)) {
                                        marketWebSocketTool.subscribe(insId)
                                    }
                                    userManager.getUserProfileDataStore().updatePosition(positionEntity)
                                }
                                cacheEntry.positions = positions
                                tableCache[userId] = cacheEntry

                            } else {
                                val realSize = positionEntities.count()
                                val sortedItems = userManager.mClosedSet
                                // A single-position push is a delta. Size 0.0 closes the position:
                                // its order_id is remembered in mClosedSet and the entry is
                                // removed. Otherwise the position is merged, unless its order_id
                                // is already in mClosedSet.
                                if (realSize == 1) {
                                    val positionEntity = positionEntities[0]
                                    //Parsing positions data
                                    if (positionEntity.size == 0.0) {
                                        if (positionEntity.order_id != null && sortedItems != null) {
                                            sortedItems.add(positionEntity.order_id!!)
                                        }
                                        cacheEntry.positions.remove(positionEntity.orderKey)
                                    } else {
                                        if (sortedItems == null || !sortedItems.contains(positionEntity.order_id)) {
                                            val oldEntry = cacheEntry.positions[positionEntity.orderKey]
                                            if (oldEntry != null) {
                                                UserSessionManager.copyPosition(oldEntry,positionEntity)
                                            } else {
                                                // Put the new position first, ahead of the existing ones
                                                val newPositions = ConcurrentLinkedHashMap<String, PerpPositionEntity>()
                                                newPositions[positionEntity.orderKey] = positionEntity
                                                newPositions.putAll(cacheEntry.positions)
                                                cacheEntry.positions = newPositions
                                            }
                                        }
                                    }
                                    userManager.getUserProfileDataStore().updatePosition(positionEntity)
                                } else {
                                    // In a multi-position push, positions whose order_id is in
                                    // mClosedSet are skipped entirely, including the profile
                                    // update. Zero sizes are removed without being added to the
                                    // set.
                                    for (positionEntity in positionEntities) {
                                        //Parsing positions data
                                        if (sortedItems != null && sortedItems.contains(
                                                positionEntity.order_id
                                            )
                                        ) {
                                            continue
                                        }
                                        if (positionEntity.size == 0.0) {
                                            cacheEntry.positions.remove(positionEntity.orderKey)
                                        } else {
                                            val oldEntry = cacheEntry.positions[positionEntity.orderKey]
                                            if (oldEntry != null) {
                                                UserSessionManager.copyPosition(oldEntry,positionEntity)
                                            } else {
                                                // Put the new position first, ahead of the existing ones
                                                val newPositions = ConcurrentLinkedHashMap<String, PerpPositionEntity>()
                                                // Rebuilding puts each new key first. For example,
                                                // {A, B} plus C gives {C, A, B}; adding D next in
                                                // the same push gives {D, C, A, B}.
                                                newPositions[positionEntity.orderKey] = positionEntity
                                                newPositions.putAll(cacheEntry.positions)
                                                cacheEntry.positions = newPositions
                                            }
                                        }
                                        userManager.getUserProfileDataStore().updatePosition(positionEntity)
                                    }
                                }

                                userSessionManager.userAccountDataStore.updatePositionSubscriptions(positionEntities,false)
                                //Parsing order data
                                for (qryOpenOrderRsp in openOrderRsp) {
                                    cacheEntry.orders[qryOpenOrderRsp.orderKey] = qryOpenOrderRsp
                                }
                                tableCache[userId] = cacheEntry
                            }
                            // After any logged-in changes push, statusSubject emits BIT so
                            // observers reread the caches.
                            val userState = userManager.BIT
                            userManager.statusSubject.onNext(userState)
                        }
                    } else if (channel.contains("user.asset.")) {
                        val userManager = userSessionManager.userManager
                        if (userManager.isLoggedIn) {
                            val assetDataStore = userManager.getAssetDataStore()
                            // The raw data is handed to the asset store for any "user.asset."
                            // channel.
                            assetDataStore.update(data)
                        }
                    } else if (channel.startsWith("user.position.leverage")) {
                        val userManager = userSessionManager.userManager
                        if (userManager.isLoggedIn) {

                            // Leverage configs are stored by instrument_name, which must be
                            // non-null; a later push for the same instrument overwrites the
                            // earlier one.
                            val cofDTO = userSessionManager.gson.fromJson(data, UserPerpetualConfig::class.java)
                            if (cofDTO != null) {
                                userManager.mUserPerpetualHM[cofDTO.instrument_name!!] = cofDTO
                                val userState = userManager.BIT
                                userManager.mUserPerpetualObservable.onNext(userState)
                            }

                        }
                    } else if (channel.startsWith("user.position.adlLevel")) {
                        val userManager = userSessionManager.userManager
                        if (userManager.isLoggedIn) {
                            val userProfileDataStore = userManager.getUserProfileDataStore()

                            val positionAdlLevelJsonObject =
                                data.asJsonObject["positionAdlLevel"].asJsonObject
                            val adlLevels: ConcurrentHashMap<String, Int> =
                                userProfileDataStore.adlLevels
                            // Each ADL push replaces the whole map: instruments missing from the
                            // push lose their level before observers are told through
                            // eventSubject.
                            adlLevels.clear()
                            for (key in positionAdlLevelJsonObject.keySet()) {
                                adlLevels[key] =
                                    positionAdlLevelJsonObject[key].asInt
                            }
                            userProfileDataStore.eventSubject.onNext('0')
                        }
                    }

                    return
                }
                // Only index names already in channelMap are updated. Other channels fall through
                // and are ignored.
                if (channel.startsWith("price_index.")) {
                    val market = marketListener
                    if (market != null) {
                        val priceJson = data!!.asJsonObject
                        val marketManager = market.marketManager
                        val indexName = priceJson["index_name"].asString
                        val timestamp = priceJson["timestamp"].asLong
                        val marketDataStore = marketManager.marketDataStore
                        if (marketDataStore.channelMap[indexName] != null) {
                            val exchangeRates = marketDataStore.channelMap
                            // Only newer index prices replace the cached one
                            if (timestamp > exchangeRates[indexName]!!.timestamp) {
                                exchangeRates[indexName]!!.price = priceJson["price"].asString
                                exchangeRates[indexName]!!.timestamp = timestamp
                            }
                        }
                    }
                }

            }
        }
        return
    }

    /**
     * Fills in the client fields between the two environment checks, then sends "/public/auth"
     * through TaskManager, which completes it from the matching reply.
     */
    fun loginFinal(req: LoginFinalReq): Observable<LoginFinalRsp> {
        AppBuildConfig.verifyEnvironment()
        req.client_id = "YOUR_CLIENT_ID"
        AppBuildConfig.validateEnvironment()
        req.client_secret = "YOUR_CLIENT_SECRET"
        return taskManager.sendRequest(
            req,
            "/public/auth",
            Function<JsonElement, LoginFinalRsp> { it -> gson.fromJson(it, LoginFinalRsp::class.java) },
            { id, method, request -> sendRequest(id, method, request) }
        )
    }

    /**
     * Logs only an MD5 of the cookie and its length, never the cookie itself. The login is sent
     * even when the cookie is null; success sets isConnected, and errors are ignored.
     */
    fun loginWithCookie(cookie: String?) {
        if (cookie != null) {
            val data = SaveMData(mmkvUtil.decodeStringWithDefault(cookieKey, ""), CommonUtilsOfSystem.getDeviceInfo(), CryptoUtil.md5Hex(cookie), cookie.length.toString(), System.currentTimeMillis())
            mFireBase.logEvent( SensorsEventName.Retry_MValue, data)
        }
        loginFinal(LoginFinalReq(cookie, "cookie"))
            .subscribeBy(
                onError = {

                },
                onNext = {
                    isConnected = true
                }
            )
    }

    /**
     * Synchronized so messages from different threads are serialized and sent whole. If the socket
     * is null the message is dropped.
     */
    @Synchronized
    fun sendRequest(msgType: String, reqApi: String, request: Any?) {
        var msg = gson.toJson(WSRequestBase(msgType, reqApi, request))
        msg = msg.trim()
        webSocket?.send(msg)
    }

    /**
     * Asks for the six private asset channels that the "user.asset." branch of handleMessage
     * consumes; the reply maps to true.
     */
    fun subscribeAssetPrivate() {
        val subscribe: ArrayList<String> = arrayListOf(
            "user.asset.WALLET",
          "user.asset.SPOT",
          "user.asset.MARGIN",
          "user.asset.BTC",
          "user.asset.ETH",
          "user.asset.PERPETUAL",
        )
        val subscribeAllReq = SubscribeAllReq(subscribe)
        taskManager.sendRequest(
            subscribeAllReq,
            "/private/subscribe",
            Function<JsonElement, Boolean> { _ -> true },
            { id, method, request -> sendRequest(id, method, request) }
        )
    }

    /**
     * Counts references per channel in the shared request cache: a new channel starts at 1, and a
     * repeat is added through addSameTask. The whole list is sent again either way, and onOpen
     * later re-subscribes every key.
     */
    fun subscribeChannels(req: SubscribeAllReq) {
        val channels = req.channels ?: return
        val map: MutableMap<String, CountEntity?> = taskManager.requestCache
        for (channel in channels) {
            var entity = map[channel]
            if (entity == null) {
                entity = CountEntity(channel, 1)
                map[channel] = entity
            } else {
                entity.addSameTask(channel)
                map[channel] = entity
            }
        }
        sendRequest(10.toString(), "/public/subscribe", SubscribeAllReq(channels))
        LogUtil.logDebug("Subscription relationship：", "Subscription：$channels")
    }

    fun subscribePerpetualConfigChanges(perpetualNames: ArrayList<String>) {
        // Private subscribe for the given channel names. As with the other private subscribes, any
        // result maps to true.
        taskManager.sendRequest(SubscribeAllReq(perpetualNames), "/private/subscribe", Function<JsonElement, Boolean> { aBoolean -> true }, { id, method, request -> sendRequest(id, method, request) })
    }

    /** Subscribes again the user's private asset and position/order channels. */
    fun reSubUserAllData() { subscribeAssetPrivate(); subscribeUserChanges() }

    /**
     * 订阅私有通道 包括所有仓位 挂单
     */
    fun subscribeUserChanges() {
        // Subscribes the two changes channels; their names also pick the sound and the cache key
        // in handleMessage.
        val subscribe: ArrayList<String> = arrayListOf("user.changes.perpetual.PERPETUAL.raw","user.changes.spot.SPOT.raw")
        val subscribeAllReq = SubscribeAllReq(subscribe)
        taskManager.sendRequest(subscribeAllReq, "/private/subscribe", Function<JsonElement, Boolean> { _ -> true }, { id, method, request -> sendRequest(id, method, request) })
    }

    companion object

    /** Listener of the user's session: logout, login and private pushes; onCallBack is the logout form of the newer callers. */
    interface UserManagerCallBack {
        fun onCallBack() {}
        /**
         * The default routes callBackLogout to onCallBack, so implementers that override only
         * onCallBack handle both.
         */
        fun callBackLogout() = onCallBack()
        fun setLogin(rsp: LoginFinalRsp) {}
        fun postMessage(channelKey: String, data: JsonElement) {}
    }

    interface MarketCallBack
}
