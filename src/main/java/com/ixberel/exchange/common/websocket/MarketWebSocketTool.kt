/*
 * Keeps one market-data WebSocket open and keeps the server's subscriptions in step with local
 * holder counts. connect opens the socket only when the status is closed, and the listener then
 * tracks the status. After a failure the listener schedules connect again. On open it resends
 * every counted or pinned ticker and each typed subscription. The subscribe and unsubscribe
 * methods first update counts in SubscribeManager and send only the frames those counts allow.
 * Binary frames other than one-byte heartbeats go to marketManager.handleMessage, and a timer
 * sends heartbeats while connected.
 */
package com.ixberel.exchange.common.websocket

import javax.inject.Inject
import android.util.Log
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.appconfiginfo.DomainManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.MarketWebSocketToolCallback
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

@Singleton
class MarketWebSocketTool @Inject constructor(mSubscribeManager: SubscribeManager, mDomainManager: DomainManager) {

    private var socket: WebSocket? = null
    private val subscribeManager = mSubscribeManager
    private val domainManager = mDomainManager
    private val gson = Gson()
    /**
     * Checked by the reconnect timer; while true, a scheduled reconnect does nothing.
     */
    private var stopped:Boolean = false
    /**
     * Seconds to wait before reconnecting after a failure; onOpen sets it back to 4, and a 429 or
     * 403 response raises it to maxReconnectInterval.
     */
    private var reconnectInterval = 4L
    private var maxReconnectInterval = 10L
    /**
     * Status shared by connect, the listener callbacks and the heartbeat: -1 closed, 0 connecting,
     * 1 open.
     */
    private val socketStatus = SocketStatus()
    /**
     * Pending reconnect; it is disposed on open and before a new one is scheduled, so a new
     * failure replaces a waiting reconnect instead of adding a second one.
     */
    private var reconnectTimer: Disposable? = null
    /**
     * Seconds between heartbeat frames.
     */
    private val HEART_BEAT_RATE:Long = 5

    interface MarketCallBack {

    }

    companion object

    /**
     * Keyed by subscription type. On every open each entry is resent with a request id chosen by
     * its key, and keys other than KLINE, TRADES and BOOK are skipped.
     */
    val typedSubscriptions: HashMap<String, SubscribeInfo> = HashMap()

    /**
     * Receives each non-heartbeat binary frame; while null, frames are dropped and the 429/403
     * notice is not posted.
     */
    var marketManager: MarketWebSocketToolCallback? = null

    init {
        // Runs from construction for the life of this singleton: a tick comes every 5 seconds, and
        // a one-byte binary frame is sent only while the status is 1. The throttle lets through at
        // most one tick per second.
        Flowable.interval(HEART_BEAT_RATE, HEART_BEAT_RATE, TimeUnit.SECONDS)
            .throttleFirst(1, TimeUnit.SECONDS)
            .filter {
                // 1 = connected
                socketStatus.status == 1
            }.subscribe {
                socket?.send(ByteString.of(9))
            }
    }

    /**
     * Does nothing unless the status is -1, so calls made while connecting or open are ignored.
     * Setting 0 first keeps a second call from building another client before the listener reports
     * back.
     */
    fun connect() {
        // -1 = closed, 0 = connecting
        if (socketStatus.status == -1) {
            socketStatus.status = 0

            // The earlier socket is cancelled before the field is replaced, so send always writes
            // to the newest one.
            socket?.cancel()
            socket = null
            // A new client is built on each connect.
            val okHttpClient = OkHttpClient.Builder()
                .dispatcher(Dispatcher().apply {
                    maxRequestsPerHost = 32
                    maxRequests = 256
                })
                .retryOnConnectionFailure(true) // 容错
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .pingInterval(10, TimeUnit.SECONDS)
                .build()
            socket = okHttpClient.newWebSocket(
                Request.Builder().url(domainManager.socketUrl)
                    .header(
                        "ClientType",
                        "android," + "ID:" + android.os.Build.ID + "BRAND:" + android.os.Build.BRAND + "IMEI:" + android.os.Build.TIME +
                                "HARDWARE:" + android.os.Build.HARDWARE
                    )
                    .build(), object : WebSocketListener() {

                    // Both close callbacks mark the socket closed and cancel it; unlike onFailure
                    // they schedule no reconnect, so another connect call is needed.
                    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                        super.onClosed(webSocket, code, reason)
                        socketStatus.status = -1
                        webSocket.cancel()
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        super.onClosing(webSocket, code, reason)
                        socketStatus.status = -1
                        webSocket.cancel()
                    }

                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        super.onOpen(webSocket, response)
                        Log.d("#MWS#", "open")
                        // Marks the socket open, cancels any waiting reconnect and resets the
                        // backoff to 4 seconds before resubscribing.
                        socketStatus.status = 1
                        reconnectTimer?.apply {
                            if (!isDisposed) {
                                dispose()
                            }
                        }
                        reconnectInterval = 4

                        // Resubscribe to all instruments
                        val instrIds = subscribeManager.instrRefCounts.keys
                            .toMutableList()
                        instrIds += subscribeManager.pinnedInstrIds.toList()
                        // Resent without raising the counts, which hold one per holder; a count
                        // zeroed by onFailure comes back to 1 (a pinned id that still has a count
                        // is listed once).
                        subscribeManager.instrRefCounts.replaceAll { _, count -> maxOf(count, 1) }
                        // Example: counts {A:0, B:2} and pins {A, C} give [A, B, A, C], which is
                        // sent as A, B, C. The counts become {A:1, B:2}, and C gets no count.
                        val infos = instrIds.distinct().map { SubscribeInfo(it, "subscribe", it, "TICKERS") }
                        // One subscribe_list frame covers all tickers, and nothing is sent when
                        // there are none.
                        if (infos.isNotEmpty()) send(MarketWebSocketSendReq("subscribe_list", infos))

                        // Resubscribe to all typed subscriptions (KLine, trades, BOOK)
                        typedSubscriptions.forEach { (type, info) ->
                            when (type) {
                                "KLINE" -> {
                                    send(
                                        MarketWebSocketSendReq(
                                            "kline_subscribe",
                                            listOf(info)
                                        )
                                    )
                                }

                                "TRADES" -> {
                                    send(
                                        MarketWebSocketSendReq(
                                            "trades_subscribe",
                                            listOf(info)
                                        )
                                    )
                                }

                                "BOOK" -> {
                                    send(
                                        MarketWebSocketSendReq(
                                            "book_subscribe",
                                            listOf(info)
                                        )
                                    )
                                }
                            }
                        }
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        super.onFailure(webSocket, t, response)
                        Log.d("#MWS#", "onFailure:${response?.code}")
                        //Automatically reset count of all subscriptions to 0.
                        subscribeManager.instrRefCounts.forEach { (key, count) ->
                            subscribeManager.instrRefCounts[key] = 0
                        }
                        // Keys stay in the map with count 0, so the next onOpen still finds and
                        // resubscribes them.
                        socketStatus.status = -1
                        if (reconnectTimer?.isDisposed == false) {
                            reconnectTimer?.dispose()
                        }
                        // On 429 or 403 the user is told to wait and the delay rises to 10
                        // seconds. It stays there until an open resets it, so later failures also
                        // wait 10 seconds.
                        if (response?.code == 429 || response?.code == 403) {
                            marketManager?.marketManager?.eventManager?.postEvent(
                                ShowMessageUtilEvent(
                                    MarketManager::class.java,
                                    "Requests are too frequent. Please try again later. ",
                                    NoticeTipType.NOTICE
                                ))
                            reconnectInterval = maxReconnectInterval

                        }
                        // Reconnect waits reconnectInterval seconds, read when the failure is
                        // handled.
                        reconnectTimer = Observable.timer(reconnectInterval, TimeUnit.SECONDS)
                            .subscribe {
                                // When the timer fires, connect runs only if stopped is false and
                                // the status is still -1, so nothing happens if a connection was
                                // already started.
                                if (!stopped) {
                                    if (socketStatus.status == -1) {
                                        connect()
                                    }
                                }
                            }
                    }

                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        super.onMessage(webSocket, bytes)

                        // The frame length, not its content, picks the case: a one-byte frame
                        // counts as a heartbeat and is dropped, and a frame of any other length is
                        // wrapped and handed on.
                        val signalType = bytes.size
                        if (signalType == 0x01) {
                            //心跳
                        } else {
                            marketManager?.apply {
                                val byteBuffer = ByteBuffer.wrap(bytes.toByteArray())
                                // An exception from handleMessage is logged and swallowed, so it
                                // does not escape the listener.
                                try {
                                    marketManager.handleMessage(byteBuffer)
                                } catch (e: Exception) {
                                    LogUtil.logError("MarketManager postMessage", e)
                                }
                            }

                        }

                    }
                })
        }
    }

    /**
     * Serializes req to JSON and sends it as a text frame. With no socket it is dropped, but
     * counts already updated by callers still let onOpen resend the tickers.
     */
    fun send(req: MarketWebSocketSendReq) {
        socket?.apply {
            try {
                val sendText = gson.toJson(req)
                Log.d("#MWS#","marketWebscoket send:"+ sendText.trim())
                send(gson.toJson(req).trim())
            } catch (e: Exception) {
                println("#Exception# MarketWebSocketTool send exception:${e.message}")
            }
        }
    }

    /**
     * The count is raised and the frame sent every time, even if the id was already counted; the
     * request id carries the instrument id.
     */
    fun subscribe(insId: String) {
        subscribeManager.updateInstrSubscription(insId, true)
        val subscribeInfo = SubscribeInfo(insId, "subscribe", insId, "TICKERS")
        val req = MarketWebSocketSendReq("subscribe_" + insId, listOf(subscribeInfo))
        send(req)
    }

    /**
     * updateInstrSubscription returns true on every subscribe, so the filter keeps every id while
     * raising each count: [A, B] with A at 1 leaves A at 2 and B at 1, and both are sent in one
     * frame.
     */
    fun subscribeBatch(instrIds: List<String>) {
        val addedInstrs = instrIds.filter {
            subscribeManager.updateInstrSubscription(it, true)
        }
        val subscribeInfos = addedInstrs.map {
            SubscribeInfo(it, "subscribe", it, "TICKERS")
        }
        val req = MarketWebSocketSendReq("subscribe_list", subscribeInfos)
        if (subscribeInfos.isNotEmpty()) send(req)
    }

    /** Reference counts of the subscriptions this socket holds. */
    val subscriptionCache get() = subscribeManager

    /** A ticker of an open position stays pinned: a plain unsubscribe leaves it subscribed. */
    fun subScriblePositionTicker(insId: String) {
        // The pin is added before subscribe, and onOpen resends pinned ids even when they have no
        // count.
        subscribeManager.pinnedInstrIds.add(insId)
        subscribe(insId)
    }

    fun unSubScriblePositionTicker(insId: String) {
        // The pin must be removed before the count drops; otherwise the pin check would hold back
        // the last holder's unsubscribe.
        subscribeManager.pinnedInstrIds.remove(insId)
        unSubScribleSingleTicker(insId)
    }

    fun unSubScribleSingleTicker(insId: String) = unSubScribleSingleTicker(listOf(insId))

    /** Sends an unsubscribe only for ids whose last holder left and that are not pinned. */
    fun unSubScribleSingleTicker(instrIds: List<String>) {
        // Every id is decremented first, then && skips pinned ids. Example: A at 2 goes to 1 and
        // is not sent; A at 1 is removed and sent unless pinned; an uncounted id is sent.
        val infos = instrIds.filter { subscribeManager.updateInstrSubscription(it, false) && it !in subscribeManager.pinnedInstrIds }
            .map { SubscribeInfo(it, "unSubscribe", it, "TICKERS") }
        if (infos.isNotEmpty()) send(MarketWebSocketSendReq("unSubscribe_list", infos))
    }
}
