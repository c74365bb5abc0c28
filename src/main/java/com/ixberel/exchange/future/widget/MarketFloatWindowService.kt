/*
 * Shows a floating overlay over other apps that lists the user's chosen markets. The overlay can
 * be dragged, minimized to a logo, closed, or used to open a chart or the FloatMarketAct screen.
 * onCreate adds the window at a width taken from the stored style and wires the listeners. It then
 * loads the list after a one-second delay. Each start command can resize the window (ChangeType 1)
 * or recolour it (ChangeType 2), and always reloads the list through updateData. updateData
 * rebuilds marketDetails and instrumentIds from stored JSON and swaps the ticker subscriptions.
 * floatX, floatY and layoutParams hold the position shared by minimize, restyle, rotation and
 * updateLayout's edge snapping.
 */
package com.ixberel.exchange.future.widget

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
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.TouchUtils
import com.ixberel.exchange.views.LoadMoreLayout
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

@AndroidEntryPoint
class MarketFloatWindowService : Hilt_MarketFloatWindowService() {

    /**
     * Hilt injects these five fields before onCreate's own code runs; they supply stored style,
     * adapter dependencies and ticker subscriptions.
     */
    @Inject
    lateinit var mmkvManager: MMKVManager
    @Inject
    lateinit var observableHelper: ObservableHelper
    @Inject
    lateinit var marketManager: MarketManager
    @Inject
    lateinit var stringsManager: StringsManager
    @Inject
    lateinit var marketDataStore: MarketDataStore

    lateinit var windowManager: WindowManager
    lateinit var floatingView: View
    lateinit var layoutParams: WindowManager.LayoutParams
    /**
     * Display size is read once in onCreate; updateLayout reads the width again on each call.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Last recorded overlay position; floatY has the status bar height removed so it matches the
     * window's y offset.
     */
    private var floatX = 0
    private var floatY = 0
    lateinit var displayMetrics: DisplayMetrics
    /**
     * Stays 0 until the end of onCreate sets it.
     */
    private var statusBarHeight = 0
    /**
     * Pixel width for the current style, used while the list rather than the logo is shown.
     */
    private var logoWidth = 0

    /**
     * Set at the end of onCreate; until then onStartCommand skips resizing and updateData skips
     * subscribing and notifying.
     */
    private var isReady = false

    lateinit var content: RelativeLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var ivTempOne: ImageView
    lateinit var ivTempTwo: ImageView
    lateinit var floatLogo: ImageView
    lateinit var floatLogoRl: RelativeLayout
    
    lateinit var adapter: FloatMarketListAdapter
    var disposable: Disposable? = null

    /**
     * Lazy, so each is computed once on first read. Style "0" is the large width (96dp), "1" the
     * middle (83dp) and "2" the small (76dp); at density 3 these are 288, 249 and 228px.
     */
    private val style0Width by lazy {
        FloatWindowAction(this, 3).invoke() as Int
    }
    private val style1Width by lazy {
        FloatWindowAction(this, 2).invoke() as Int
    }
    private val style2Width by lazy {
        FloatWindowAction(this, 1).invoke() as Int
    }
    // Width of the collapsed logo, used while floatLogoRl is visible.
    private val expandedWidth by lazy {
        FloatWindowAction(this, 4).invoke() as Int
    }

    /**
     * When false, the footer button only shows a toast.
     */
    var isEnabled = true
    /**
     * Rows shown in the list, handed to the adapter in onCreate and refilled in place by
     * updateData.
     */
    private val marketDetails = ArrayList<InstrumentMarketDetail>()
    /**
     * instrId strings for the rows in marketDetails; they are the ticker subscriptions the next
     * updateData or onDestroy releases.
     */
    private val instrumentIds = mutableListOf<String>()
    /**
     * Style seen by the previous updateData, used to detect a style change.
     */
    private var lastStyle = "0"

    /**
     * Bound clients get a plain Binder with no methods; all work is driven by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return MyBinder()
    }

    inner class MyBinder : Binder()

    override fun onCreate() {
        super.onCreate()
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_float_market, null)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        
        /**
         * Unknown stored values fall back to style1Width, so "1" and "5" both give the middle
         * width.
         */
        val currentStyle = mmkvManager.decodeStringWithDefault("mFloatMarketStyle", "0")
        logoWidth = when (currentStyle) {
            "0" -> style0Width
            "2" -> style2Width
            else -> style1Width
        }

        layoutParams = WindowManager.LayoutParams(
            logoWidth,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With START|TOP gravity, x and y are offsets from the top-left corner. On a 1080x2340
            // screen with style "0" at 288px, y = 870 (2340 × 0.372 = 870.48) and x = 792, so the
            // window starts flush with the right edge.
            gravity = Gravity.START or Gravity.TOP
            y = (screenHeight * 0.372).toInt()
            x = screenWidth - logoWidth
        }

        // 通过反射关闭浮窗移动动画
        try {
            // The flag is looked up by reflection; if any lookup fails, the exception is logged
            // and the window is added without the flag.
            val layoutParamsClass = Class.forName("android.view.WindowManager\$LayoutParams")
            val privateFlags = layoutParamsClass.getField("privateFlags")
            val noMoveAni = layoutParamsClass.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION")
            privateFlags.setInt(layoutParams, privateFlags.getInt(layoutParams) or noMoveAni.getInt(layoutParams))
        } catch (e: Exception) {
            LogUtil.logError("PRIVATE_FLAG_NO_MOVE_ANIMATION", e)
        }

        /**
         * TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; from here the window
         * is on screen.
         */
        windowManager.addView(floatingView, layoutParams)

        val touchUtils = TouchUtils()
        /**
         * Every touch on the overlay is passed to TouchUtils along with this service.
         */
        floatingView.setOnTouchListener { view, event -> touchUtils.onTouch(view, event, this) }

        content = floatingView.findViewById(R.id.rl_barcode_title)
        recyclerView = floatingView.findViewById(R.id.floating_recyclerview)
        ivTempOne = floatingView.findViewById(R.id.iv_float_min)
        ivTempTwo = floatingView.findViewById(R.id.iv_float_close)
        floatLogo = floatingView.findViewById(R.id.float_logo)
        floatLogoRl = floatingView.findViewById(R.id.float_logo_rl)
        
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = FloatMarketListAdapter(marketDetails, observableHelper, stringsManager, marketManager)
        adapter.loadMoreModule.loadMoreView = LoadMoreLayout()
        /**
         * Load-more is off, so the footer only holds the button that opens FloatMarketAct.
         */
        adapter.loadMoreModule.isEnableLoadMore = false
        val footerView = LayoutInflater.from(this).inflate(R.layout.item_layout_footer, null)
        adapter.addFooterView(footerView)
        recyclerView.adapter = adapter

        footerView.findViewById<View>(R.id.footer_btn).setDebouncedClickListener {
            if (!isEnabled) {
                Toast.makeText(this@MarketFloatWindowService, stringsManager.getOnlineString(this@MarketFloatWindowService, R.string.float_max_tips), Toast.LENGTH_SHORT).show()
                return@setDebouncedClickListener
            }

            val intent = Intent(this@MarketFloatWindowService, FloatMarketAct::class.java).apply {
                // NEW_TASK is required to start an activity from a service context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            }
            startActivity(intent)
        }

        ivTempTwo.setDebouncedClickListener {
            // Stopping the service runs onDestroy, which removes the overlay and releases the
            // subscriptions.
            stopSelf()
        }

        ivTempOne.setDebouncedClickListener {
            // Minimize collapses the list to the logo and snaps to the nearer horizontal edge.
            // On-screen y includes the status bar, hence the subtraction.
            floatLogo.setImageResource(R.mipmap.sy_yz_empty_ic)

            val location = IntArray(2)
            floatingView.getLocationOnScreen(location)
            content.visibility = View.GONE
            floatLogoRl.visibility = View.VISIBLE
            floatX = location[0]
            floatY = location[1] - statusBarHeight
            this@MarketFloatWindowService.layoutParams.width = expandedWidth

            // Snaps to the side the window's left edge is on. On a 1080px screen, x = 400 pins to
            // 0 and x = 600 pins to 1080 minus the width.
            if (location[0] < displayMetrics.widthPixels / 2) {
                updateLayout(windowManager, this@MarketFloatWindowService.layoutParams, floatingView, 1)
                floatLogoRl.setBackgroundResource(R.drawable.circular_corner_shape_container2)
            } else {
                updateLayout(windowManager, this@MarketFloatWindowService.layoutParams, floatingView, 2)
                floatLogoRl.setBackgroundResource(R.drawable.circular_corner_shape_container)
            }
        }

        adapter.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Positions outside marketDetails are ignored.
                if (position < 0 || position >= marketDetails.size) {
                    return
                }

                val data = marketDetails[position]

                // Rows without an instrument open nothing.
                data.instrument?.let {
                    val instrument = it
                    val intent = Intent(this@MarketFloatWindowService, ChartInfoAct::class.java).apply {
                        // From is 1 for perpetual instruments and 0 otherwise, as ChartInfoAct reads it.
                        putExtra("From", if (instrument.kind_2 == InstrumentKind.Perpetual) 1 else 0)
                        putExtra("Instrument", instrument)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    }
                    startActivity(intent)

                }
            }
        }

        try {
            // getIdentifier returns 0 when the dimen is absent, and getDimension then throws,
            // which leads to the fallback.
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = resources.getDimension(resourceId).toInt()
        } catch (e: Exception) {
            LogUtil.logError("status_bar_height", e)
            // The fallback takes the top of the window bounds on API 30 and later, or the top of
            // the display rect before that.
            statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.top
            } else {
                val rect = Rect()
                windowManager.defaultDisplay.getRectSize(rect)
                rect.top
            }
        }

        /**
         * isReady is set before the delayed load so that the first updateData subscribes and
         * refreshes the list.
         */
        isReady = true
        recyclerView.postDelayed({ updateData() }, 1000)

        /**
         * Registered last; onDestroy unregisters it.
         */
        registerReceiver(configurationChangeReceiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
    }

    override fun onDestroy() {
        try {
            // The view is removed only if it is attached; a failure here is logged so
            // super.onDestroy still runs.
            if (floatingView.parent != null) {
                windowManager.removeView(floatingView)
            }
            // Releases the tickers subscribed by the last updateData.
            marketDataStore.unsubscribeTickers(instrumentIds)
        } catch (e: Exception) {
            LogUtil.logError("MarketFloatWindowService onDestroy", e)
        }
        super.onDestroy()
        unregisterReceiver(configurationChangeReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Null when the system restarts the sticky service with a null intent; then neither branch
        // runs and only updateData does.
        val changeType = intent?.getIntExtra("ChangeType", 0)
        if (changeType == 1 && isReady) {
            // The old width is kept so the resized window can be placed relative to its previous
            // edges.
            val originalLayoutParamsWidth = logoWidth
            val currentStyle = mmkvManager.decodeStringWithDefault("mFloatMarketStyle", "0")
            logoWidth = when (currentStyle) {
                "0" -> style0Width
                "2" -> style2Width
                else -> style1Width
            }
            val location = IntArray(2)
            floatingView.getLocationOnScreen(location)
            floatX = location[0]
            floatY = location[1] - statusBarHeight

            // A fresh LayoutParams replaces the current one; its y comes from floatY.
            layoutParams = WindowManager.LayoutParams(
                logoWidth,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.START or Gravity.TOP
            }

            // Near the left edge (x < 10), x stays; past the right threshold the right edge stays;
            // otherwise the centre stays. With screen 1080, old width 288 and new width 228, x =
            // 500 becomes 530. x = 800 (> 782) becomes 860, keeping the right edge at 1088.
            layoutParams.x = if (floatX < 10) {
                floatX
            } else {
                if (floatX > (screenWidth - originalLayoutParamsWidth - 10)) {
                    floatX + originalLayoutParamsWidth - logoWidth
                } else {
                    // 保持浮窗中心位置不变
                    floatX + (originalLayoutParamsWidth - logoWidth) / 2
                }
            }
            layoutParams.y = floatY
            windowManager.updateViewLayout(floatingView, layoutParams)
        } else if (changeType == 2) {
            // On a colour change, the colour manager is reloaded and every row is rebound.
            adapter.colorManager = ColorManager.getInstance(adapter.context)
            adapter.notifyDataSetChanged()
        }
        // Runs on every start command, including the first one after onCreate.
        updateData()
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY
    }

    private val configurationChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Fires on system configuration changes such as rotation. onReceive runs on the main
            // thread, so refreshLayout can touch views.
            if (intent?.action == Intent.ACTION_CONFIGURATION_CHANGED) {
                refreshLayout()
            }
        }
    }

    fun refreshLayout() {
        val orientation = resources.configuration.orientation
        val location = IntArray(2)
        floatingView.getLocationOnScreen(location)

        // Landscape hides the overlay without removing it. Portrait shows it again and snaps it to
        // the nearer edge, using the position read before the visibility change.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            floatingView.visibility = View.GONE
        } else {
            floatingView.visibility = View.VISIBLE

            floatX = location[0]
            floatY = location[1] - statusBarHeight

            // expandedWidth while the logo is shown, logoWidth while the list is.
            layoutParams.width = if (floatLogoRl.visibility == View.VISIBLE) {
                expandedWidth
            } else {
                logoWidth
            }

            if (location[0] < displayMetrics.widthPixels / 2) {
                updateLayout(windowManager, layoutParams, floatingView, 1)
                floatLogoRl.setBackgroundResource(R.drawable.circular_corner_shape_container2)
            } else {
                updateLayout(windowManager, layoutParams, floatingView, 2)
                floatLogoRl.setBackgroundResource(R.drawable.circular_corner_shape_container)
            }
        }
    }

    /**
     * border 0 keeps floatX, 1 pins to x = 0, and 2 sets x from the right edge using the
     * current width. Only x, width, height and gravity change, never y. Screen width is re-read on
     * each call.
     */
    fun updateLayout(windowManager: WindowManager, layoutParams: WindowManager.LayoutParams, view: View, border: Int) {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels

        // The width is chosen again here, so a width the caller set just before is replaced by
        // this same rule.
        val layoutFixedWidth = if (floatLogoRl.visibility == View.VISIBLE) {
            expandedWidth
        } else {
            logoWidth
        }

        when (border) {
            0 -> {
                layoutParams.apply {
                    x = floatX
                    width = layoutFixedWidth
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.START or Gravity.TOP
                }
            }

            1 -> {
                layoutParams.apply {
                    x = 0
                    width = layoutFixedWidth
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.START or Gravity.TOP
                }
            }

            2 -> {
                layoutParams.apply {
                    // With screen 1080 and width 228, x = 852, so the window's right edge meets
                    // the screen edge.
                    x = screenWidth - layoutFixedWidth
                    width = layoutFixedWidth
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.START or Gravity.TOP
                }
            }
        }

        // Applies the changes; the view must still be attached to windowManager.
        windowManager.updateViewLayout(view, layoutParams)
    }

    private fun updateData() {
        // The Elvis operator gives "0" when the stored value is null.
        val currentStyle = mmkvManager.decodeStringWithDefault("mFloatMarketStyle", "0") ?: "0"
        adapter.displayMode = currentStyle
        val gson = Gson()
        // The copy is taken before clearing so the old subscriptions can be released after the new
        // ones are made.
        val previousIds = instrumentIds.toMutableList()
        marketDetails.clear()
        instrumentIds.clear()
        // Stored JSON list of SelectFloatMarketEntity; when it is absent, both lists stay empty.
        mmkvManager.decodeString("mFloatMarketDataList")?.let { 
            val list: List<SelectFloatMarketEntity> = gson.fromJson(it, object : TypeToken<List<SelectFloatMarketEntity>>() {}.type)
            // Only entries whose key is in neither perpetualList nor spotList are kept. Entries
            // with no matching instrument are skipped.
            list.filter { !(marketManager.perpetualList.contains(it.key) || marketManager.spotList.contains(it.key)) }.forEach { 
                marketManager.getInstrumentByName(it.key)?.let { instrument ->
                    val detail = InstrumentMarketDetail(instrument.instrument_name).apply {
                        this.instrument = marketManager.getInstrumentByName(instrument.instrument_name)
                        // Market data starts null for each rebuilt row.
                        this.qryMarketData = null
                    }
                    marketDetails.add(detail)
                    detail.instrument?.let { instrumentIds.add(it.instrId.toString()) }
                }
            }
        }
        if (isReady) {
            // New subscriptions are made before the old ones are released.
            instrumentIds.forEach { marketDataStore.subscribeTopic(it, true) }
            // Releases the previous call's subscriptions; markets still listed keep the new ones.
            marketDataStore.unsubscribeTickers(previousIds)
            adapter.notifyDataSetChanged()

            // 只有在样式变化且浮窗处于展开状态时才需要重新计算位置
            if (floatLogoRl.visibility == View.VISIBLE && lastStyle != currentStyle) {
                val location = IntArray(2)
                floatingView.getLocationOnScreen(location)

                floatX = location[0]
                floatY = location[1] - statusBarHeight
                layoutParams.width = expandedWidth

                if (location[0] < screenWidth / 2) {
                    updateLayout(windowManager, layoutParams, floatingView, 1)
                    floatLogoRl.setBackgroundResource(R.drawable.circular_corner_shape_container2)
                } else {
                    updateLayout(windowManager, layoutParams, floatingView, 2)
                    floatLogoRl.setBackgroundResource(R.drawable.circular_corner_shape_container)
                }
            }
        }

        // 更新 lastStyle
        lastStyle = currentStyle
    }
}
