/*
 * Runs a foreground service that draws a floating market list over other apps and can collapse it
 * into a small logo pinned to a screen edge. showView builds the overlay once in onCreate.
 * onStartCommand and the binder both lead into updateData, which rebuilds the rows from stored
 * selections and swaps the ticker subscriptions. mParams, lastX/lastY, mSelectWidth and the
 * visibility of the logo versus the content are shared state. moveViewTo and slideTosSide use the
 * logo's visibility to pick the width, and callers refresh lastX/lastY from the view's on-screen
 * location before moving it. Configuration broadcasts hide the overlay in landscape and snap it
 * back to an edge in portrait.
 */
package com.ixberel.exchange.future.widget

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.set.ui.activity.FloatMarketActivity
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.TouchUtils
import com.ixberel.exchange.views.CustomLoadMoreView
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Views, window params and the adapter are lateinit and are first assigned in showView, which
 * onCreate calls. Code that can run before that point checks viewHasCreated first.
 */
@AndroidEntryPoint
class FloatMarketService : Service() {

    lateinit var floatingView: View
    lateinit var windowManager: WindowManager
    lateinit var displayMetrics: DisplayMetrics
    lateinit var content: RelativeLayout
    lateinit var recyclerView: RecyclerView
    lateinit var ivTempTwo: ImageView
    lateinit var ivTempOne: ImageView
    lateinit var floatLogo: ImageView
    lateinit var floatLogoRl: RelativeLayout
    /**
     * Last known top-left of the overlay. Wherever it is read from the screen, y has
     * statusBarHeight subtracted, so it is measured from below the status bar.
     */
    var lastX = 0
    var lastY = 0

    lateinit var mAdatper: FloatMarketListAdapter

    @Inject
    lateinit var mEventManager: EventManager

    @Inject
    lateinit var mMarketRepository: MarketRepository

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var mMMKVManager: MMKVManager

    @Inject
    lateinit var mWebSocketManager: WebSocketManager

    @Inject
    lateinit var mStringsManager: StringsManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    /**
     * The three expanded widths are converted from dip to pixels on first use with the current
     * display density. The stored style picks one: "0" gives large (96dp), "2" gives small (76dp)
     * and any other value gives middle (83dp). At density 2.0, large comes to 192 px.
     */
    private val mSmallWidth by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 76f,
            resources.displayMetrics
        ).toInt()
    }
    private val mMiddleWidth by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 83f,
            resources.displayMetrics
        ).toInt()
    }
    private val mLargeWidth by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 96f,
            resources.displayMetrics
        ).toInt()
    }
    /**
     * Width of the overlay while it is collapsed to the logo. moveViewTo and slideTosSide use it
     * instead of mSelectWidth whenever floatLogoRl is visible.
     */
    private val mLogoWidth by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 31f,
            resources.displayMetrics
        ).toInt()
    }
    private var mSelectWidth = 0

    /**
     * The one pending 5-second dimming timer. Every place that starts a timer disposes this one
     * first, so only the latest can dim the logo.
     */
    private var mDispose: Disposable? = null
    /**
     * True means all rows are shown. The adapter receives the inverse as its only-show-first
     * switch, and the icon swaps to match.
     */
    private var isSupended = true
    private var mWindowHeight = 0
    private var mWindowWidth = 0

    private val dataList = ArrayList<InstrumentMarketDetail>()
    private var statusBarHeight = 0
    /**
     * instrId strings subscribed by the last updateData call. They are kept so the next call can
     * unsubscribe them and onDestroy can release them.
     */
    val mSubScribleList = mutableListOf<String>()
    /**
     * Style applied by the last updateData call. When it differs from the stored style while the
     * logo is showing, the logo is snapped to an edge again.
     */
    private var mCurrentStyle = "0"
    var time = 1
    private var viewHasCreated = false

    /**
     * The channel is created before startNotification because the builder posts to that channel
     * id. showView runs before the receiver is registered because slideTosSide reads floatingView
     * and mParams.
     */
    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        showView()
        startNotification()
        //监听屏幕旋转
        val filter = IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        registerReceiver(configurationChangeReceiver, filter)
    }


    /**
     * Inflates the overlay, adds it to the window at the right edge, wires the drag, collapse,
     * size-toggle and item-click handlers, and schedules the first data load.
     */
    private fun showView() {
        floatingView =
            LayoutInflater.from(this).inflate(R.layout.float_market_view, null as ViewGroup?)
        windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        mWindowWidth = displayMetrics.widthPixels
        mWindowHeight = displayMetrics.heightPixels

        // The stored style picks the expanded width here, and onStartCommand repeats the same
        // mapping after a style change.
        val selected = mMMKVManager.getStringValue(mMMKVManager.mFloatMarketStyle, "0")
        mSelectWidth = if (selected == "0") mLargeWidth else if (selected == "2") mSmallWidth
        else mMiddleWidth

        mParams = WindowManager.LayoutParams(
            mSelectWidth,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSPARENT
        )
        mParams.gravity = Gravity.START or Gravity.TOP
        // The window starts with its right edge on the screen edge. On a 1080x2000 screen with a
        // 192 px width, y = 744 and x = 1080 - 192 = 888.
        mParams.y = (mWindowHeight * 0.372).toInt()
        mParams.x = mWindowWidth - mSelectWidth
        // ORs the hidden PRIVATE_FLAG_NO_MOVE_ANIMATION value into privateFlags through
        // reflection. If either field can't be read, the stack trace is printed and the params are
        // added unchanged.
        try {
            val class_LayoutParams: Class<*> = WindowManager.LayoutParams::class.java
            val field_privateFlags: Field = class_LayoutParams.getField("privateFlags")
            val field_PRIVATE_FLAG_NO_MOVE_ANIMATION: Field =
                class_LayoutParams.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION")
            field_privateFlags.setInt(
                mParams,
                field_privateFlags.getInt(mParams) or field_PRIVATE_FLAG_NO_MOVE_ANIMATION.getInt(
                    mParams
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        windowManager.addView(floatingView, mParams)
        var utils = TouchUtils(this)
        // mParams and the view fields are read each time an event arrives, so the params replaced
        // in onStartCommand and the views found further down are the ones used. Returning true
        // consumes every touch.
        floatingView.setOnTouchListener { vv, motionEvent ->
            utils.updateFloat(
                vv,
                motionEvent,
                windowManager,
                mParams,
                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                floatLogoRl.visibility == View.VISIBLE,
                // click: expand the collapsed logo back to the list
                {
                    // The click handler cancels any pending dim so the logo isn't dimmed after
                    // expansion. Because floatLogoRl is GONE by the time moveViewTo runs, type 0
                    // applies the expanded width at lastX.
                    mDispose?.dispose()
                    if (content.visibility != View.VISIBLE) {
                        content.visibility = View.VISIBLE
                        floatLogoRl.visibility = View.GONE
                        floatLogoRl.alpha = 1f
                        floatLogo.setImageResource(R.drawable.ic_floatmarket_logo)
                        moveViewTo(windowManager, mParams, floatingView, 0)
                    }
                },
                // move: keep the logo active while dragging
                {
                    floatLogoRl.setBackgroundResource(R.drawable.bg_float_all)
                    mDispose?.dispose()
                    floatLogoRl.alpha = 1f
                    floatLogo.setImageResource(R.drawable.ic_floatmarket_logo)
                },
                // release: remember position and dim the logo after 5 seconds
                { x: Int, y: Int ->
                    lastX = x
                    lastY = y
                    // The background is chosen by which half of the screen the release x falls in,
                    // using the display metrics from showView.
                    if (x < displayMetrics.widthPixels / 2) {
                        floatLogoRl.setBackgroundResource(R.drawable.bg_float_right)
                    } else {
                        floatLogoRl.setBackgroundResource(R.drawable.bg_float_left)
                    }
                    // Restarts the dim countdown. The timer runs on the io scheduler and the view
                    // change is posted to the main thread. The alpha is only lowered if the logo
                    // is still showing when it fires.
                    mDispose?.dispose()
                    mDispose = Observable.timer(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (floatLogoRl.visibility == View.VISIBLE) {
                                floatLogoRl.alpha = 0.8f
                                floatLogo.setImageResource(R.drawable.ic_floatmarket_logo_inactivate)
                            }
                        }
                },
            )
            true
        }

        content = floatingView.findViewById<RelativeLayout>(R.id.content)
        recyclerView = floatingView.findViewById<RecyclerView>(R.id.recyclerView)
        ivTempTwo = floatingView.findViewById<ImageView>(R.id.ivTempTwo)
        ivTempOne = floatingView.findViewById<ImageView>(R.id.ivTempOne)
        floatLogo = floatingView.findViewById<ImageView>(R.id.floatLogo)
        floatLogoRl = floatingView.findViewById<RelativeLayout>(R.id.floatLogoRl)
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdatper = FloatMarketListAdapter(dataList, observableHelper, mStringsManager, mMarketManager)
        // Automatic loading of more rows is turned off, so scrolling to the end never triggers a
        // load.
        mAdatper.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdatper.loadMoreModule.isAutoLoadMore = false
        val addFavoView =
            LayoutInflater.from(this).inflate(R.layout.list_add_float_market, null as ViewGroup?)
        // With no selected markets the list shows this row instead. Its button opens
        // FloatMarketActivity.
        mAdatper.setEmptyView(addFavoView)
        recyclerView.adapter = mAdatper
        addFavoView.findViewById<View>(R.id.addFavo).clickWithTrigger {
            val intent = Intent(this, FloatMarketActivity::class.java)
            // NEW_TASK is required to start an activity from a service context. CLEAR_TASK also
            // clears any existing task before the activity starts.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        ivTempTwo.clickWithTrigger {
            isSupended = !isSupended
            if (isSupended) {
                ivTempTwo.setImageResource(R.drawable.ic_floatmarket_small)
            } else {
                ivTempTwo.setImageResource(R.drawable.ic_floatmarket_big)
            }
            // The adapter gets the inverse flag, and notifyDataSetChanged makes every visible row
            // rebind in the new mode.
            mAdatper.setOnlyShowFirst(!isSupended)
            mAdatper.notifyDataSetChanged()
        }
        ivTempOne.clickWithTrigger {
            // Collapses to the logo. The dim timer starts, the content is hidden, and slideTosSide
            // then snaps the window to the nearer edge using the logo width.
            mDispose?.dispose()
            mDispose = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (floatLogoRl.visibility == View.VISIBLE) {
                        floatLogoRl.alpha = 0.8f
                        floatLogo.setImageResource(R.drawable.ic_floatmarket_logo_inactivate)
                    }
                }
            content.visibility = View.GONE
            floatLogoRl.visibility = View.VISIBLE
            slideTosSide()
        }

        mAdatper.setOnItemClickListener { adapter, view, position ->
            val e = adapter.getItem(position) as InstrumentMarketDetail
            val instrument = mMarketManager.getInstrument(e.instrument_name)
            // from is 1 for perpetual instruments and 0 otherwise. If the instrument is not found,
            // from is 0 and the Instrument extra is null.
            val from = if (instrument?.kind_2 == InstrumentKind.Perpetual) 1 else 0
            val intent = Intent(this, ChartInfoAct::class.java)
            val bundle = Bundle()
            bundle.putInt("From", from)
            bundle.putSerializable("Instrument", instrument)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        // Reads the platform status_bar_height dimension. If that throws, it falls back to the top
        // of the window bounds on API 30 and later, or the top of the display rect before that.
        try {
            statusBarHeight = resources.getDimension(
                resources.getIdentifier(
                    "status_bar_height",
                    "dimen", "android"
                ).toInt()
            ).toInt()
        } catch (e: Exception) {
            statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.top
            } else {
                val rect = Rect()
                windowManager.defaultDisplay.getRectSize(rect)
                rect.top
            }
        }

        // From here on, updateData may subscribe tickers and move the overlay.
        viewHasCreated = true

        // The first list load is posted one second after the views are set up. onStartCommand also
        // calls updateData on every start.
        recyclerView.postDelayed({
            updateData()
        }, 1000)
    }

    /**
     * Listens for configuration changes, which include rotation, and re-snaps the overlay each
     * time one arrives.
     */
    private val configurationChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_CONFIGURATION_CHANGED) {
                // 屏幕旋转触发，需要重新定位到两边
                slideTosSide()
            }
        }
    }

    /**
     * Snaps the overlay to the nearer horizontal edge and keeps its y. In landscape the overlay is
     * only hidden, so it is re-snapped on the next portrait change. Example: screen width 1080,
     * on-screen x 300 < 540 → type 1, so x = 0.
     */
    private fun slideTosSide() {
        val configuration = resources.configuration
        val location = IntArray(2)
        floatingView.getLocationOnScreen(location)
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏不显示
            floatingView.visibility = View.GONE
        } else {
            //竖屏
            floatingView.visibility = View.VISIBLE
            lastX = location[0]
            // lastX/lastY are refreshed from the current screen position so that a later type-0
            // move restores this spot.
            lastY = location[1] - statusBarHeight
            if (floatLogoRl.visibility == View.VISIBLE) {
                mParams.width = mLogoWidth
            } else {
                mParams.width = mSelectWidth
            }
            if (location[0] < displayMetrics.widthPixels / 2) {
                moveViewTo(
                    windowManager,
                    mParams,
                    floatingView,
                    1
                )
                floatLogoRl.setBackgroundResource(R.drawable.bg_float_right)
            } else {
                moveViewTo(windowManager, mParams, floatingView, 2)
                floatLogoRl.setBackgroundResource(R.drawable.bg_float_left)
            }
        }
    }

    lateinit var mParams: WindowManager.LayoutParams

    /**
     * Each start re-posts the foreground notification and refreshes the data. ChangeType 1 resizes
     * the window for a new style, and only once the views exist. ChangeType 2 forwards to the
     * adapter's changeCtx. START_STICKY asks the system to recreate the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        startNotification()
        var changeType: Int? = intent?.getIntExtra("ChangeType", 0)
        if (changeType == 1 && viewHasCreated) {
            val oldSelectWidth = mSelectWidth
            val selected = mMMKVManager.getStringValue(mMMKVManager.mFloatMarketStyle, "0")
            mSelectWidth = if (selected == "0") mLargeWidth else if (selected == "2") mSmallWidth
            else mMiddleWidth
            val location = IntArray(2)
            floatingView.getLocationOnScreen(location)
            lastX = location[0]
            lastY = location[1] - statusBarHeight
            mParams = WindowManager.LayoutParams(
                mSelectWidth,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSPARENT
            )
            mParams.gravity = Gravity.START or Gravity.TOP
            // Keeps the anchored edge when the width changes. With old = 192 and new = 152: x 5
            // stays 5; x 888 is above 1080 - 192 - 10 = 878, so x = 888 + 40 = 928 and the right
            // edge stays at 1080; x 400 becomes 420, so the centre stays put.
            if (lastX < 10) {
                mParams.x = lastX
            } else if (lastX > mWindowWidth - oldSelectWidth - 10) {
                mParams.x = lastX + oldSelectWidth - mSelectWidth
            } else {
                mParams.x = lastX + (oldSelectWidth - mSelectWidth) / 2
            }
            mParams.y = lastY
            windowManager.updateViewLayout(floatingView, mParams)
        } else if (changeType == 2) {
            mAdatper.changeCtx()
        }
        updateData()
        return START_STICKY
    }

    /**
     * Reads the stored style and the stored JSON list of selections, then rebuilds the rows in the
     * stored order. Keys the market manager doesn't know are skipped. Each row starts with no
     * market data. A duplicated key gives a duplicated row and a duplicated subscribed id.
     */
    fun updateData() {
        val selected = mMMKVManager.getStringValue(mMMKVManager.mFloatMarketStyle, "0")
        mAdatper.displayMode = selected
        val gson = Gson()
        // The previous ids are copied before the list is cleared so they can be unsubscribed after
        // the new subscription.
        val previousList = mSubScribleList.toList()
        dataList.clear()
        mSubScribleList.clear()
        val mlist = mMMKVManager.getStringValue(mMMKVManager.mFloatMarketDataList)
        // With nothing stored, both lists stay empty and the adapter shows the add-market view.
        if (mlist != null) {
            val list = gson.fromJson<List<SelectFloatMarketEntity>>(
                mlist,
                object : TypeToken<List<SelectFloatMarketEntity>>() {}.type
            )
            list.forEach {
                val instrument = mMarketManager.getInstrument(it.key)
                if (instrument != null) {
                    val data = InstrumentMarketDetail(instrument.instrument_name)
                    data.instrument = mMarketManager.getInstrument(instrument.instrument_name)
                    data.qryMarketData = null
                    dataList.add(data)
                    data.instrument?.let {
                        mSubScribleList.add(it.instrId.toString())
                    }
                }
            }
        }
        // Before the views exist, only the lists are rebuilt. mCurrentStyle is still updated
        // below, so a style stored before creation does not cause a re-snap later.
        if (viewHasCreated) {
            mMarketRepository.subscribeTicker(mSubScribleList)
            // Releases the previous call's subscriptions; markets still listed keep the new ones.
            mMarketRepository.unSubscribeTicker(previousList)
            mAdatper.notifyDataSetChanged()
            // A style change while collapsed re-reads the position and snaps the logo to the
            // nearer edge, using the logo width.
            if (floatLogoRl.visibility == View.VISIBLE && mCurrentStyle != selected) {
                val location = IntArray(2)
                floatingView.getLocationOnScreen(location)
                lastX = location[0]
                lastY = location[1] - statusBarHeight
                mParams.width = mLogoWidth
                if (location[0] < mWindowWidth / 2) {
                    moveViewTo(windowManager, mParams, floatingView, 1)
                    floatLogoRl.setBackgroundResource(R.drawable.bg_float_right)
                } else {
                    moveViewTo(windowManager, mParams, floatingView, 2)
                    floatLogoRl.setBackgroundResource(R.drawable.bg_float_left)
                }
            }
        }
        mCurrentStyle = selected
    }

    /**
     * The view is removed only if it is still attached. Any exception from removal or
     * unsubscribing is swallowed so that super.onDestroy and unregistering the receiver still run.
     */
    override fun onDestroy() {
        try {
            if (floatingView.parent != null) {
                windowManager.removeView(floatingView)
            }
            mMarketRepository.unSubscribeTicker(mSubScribleList)
        } catch (e: Exception) {
        }
        super.onDestroy()
        unregisterReceiver(configurationChangeReceiver)
    }

    override fun onBind(intent: Intent?): IBinder {

        // Each bind returns a new binder. Through it, clients can reach the service or trigger
        // updateData directly.
        return MyBinder()
    }

    inner class MyBinder : Binder() {

        fun getService(): FloatMarketService {
            return this@FloatMarketService
        }

        fun updateData() {
            getService().updateData()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Calling createNotificationChannel again with the same id is allowed by the platform, so
     * onStartCommand can repeat this on every start.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "YOUR_CHANNEL_ID",
            "Channel Name",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(channel)
    }

    private fun startNotification() {
        val notification = NotificationCompat.Builder(this, "YOUR_CHANNEL_ID")
            .setContentTitle("Service Running")
            .setContentText("Your service is active.")
            .setSmallIcon(R.drawable.logo_launcher)
            .build()
        // Uses a fixed notification id of 1, so each repeated call replaces the same foreground
        // notification.
        startForeground(1, notification)
    }

    /**
     * type 0 restores x to lastX, type 1 snaps to the left edge, and type 2 snaps to the right
     * edge, measured with the current width. The width follows the logo's visibility. Metrics are re-read
     * so a rotation is taken into account.
     */
    fun moveViewTo(
        windowManager: WindowManager,
        params: WindowManager.LayoutParams,
        view: View,
        type: Int
    ) {
        // Example for type 2: screen width 1080 with the logo showing at 62 px (31dp at density
        // 2.0) gives x = 1018. Type 0 relies on the caller having set lastX first.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels //屏幕宽度
        val mWidth = if (floatLogoRl.visibility == View.VISIBLE) mLogoWidth else mSelectWidth
        when (type) {
            0 -> {
                params.x = lastX
                params.width = mWidth
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.START or Gravity.TOP
            }

            1 -> {
                params.width = mWidth
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.x = 0
                params.gravity = Gravity.START or Gravity.TOP
            }

            2 -> {
                params.width = mWidth
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.x = screenWidth - mWidth
                params.gravity = Gravity.START or Gravity.TOP
            }
        }
        windowManager.updateViewLayout(view, params) //根据不同的位置刷新位置
    }


}
