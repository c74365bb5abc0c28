/*
 * Shows the app's transient notices as EasyFloat windows: short tips, network and socket error
 * banners, deposit pushes and trade pushes, plus a centered Toast helper. Tips and error banners
 * use fixed tags (AppInnerNotification, netWorkError, "wsError"), so only one of each kind is
 * shown and it can be checked with EasyFloat.isShow and removed by tag. Deposit and trade windows
 * get a fresh random tag each time. showTip and showTipForCode translate network codes and pass
 * the result to showNotice, while showMessage and showConnectionStatusFloat switch to
 * showNetworkErrorFloat when the socket or network is down. Preference flags, read through a
 * lazily created PreferenceManager, decide whether deposit and trade cards appear; those cards are
 * built on the main dispatcher against the current activity.
 */
package com.ixberel.exchange.utils

import javax.inject.Inject
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.PreferenceManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.DepositWsPushEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TradePushEntity
import com.ixberel.exchange.utils.DataSaveUtils.DEPOSIT_NOTICE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.DEPOSIT_VOICE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.PERPETUAL_TRADE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.SPOT_TRADE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.TRADE_NOTICE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.TRADE_VOICE_KEY

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Singleton

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Provided as a singleton by injection. It holds the socket manager, used to check the connection
 * and to reset or resume it, the strings manager, used for localized text, and MMKV storage, used
 * for the colour mode.
 */
@Singleton
class MessageShowManager @Inject constructor(mWebSocketManager: WebSocketManager, mStringsManager: StringsManager, mmkvUtil: MMKVUtil){
    /**
     * showMessage reads its connectionStatus value to decide whether to show the message or the
     * error banner; the close taps on the error banners call it.
     */
    val webSocketManager = mWebSocketManager
    val stringsManager = mStringsManager
    /**
     * Read for the stored colour mode, which picks between the regular and white icon variants.
     */
    val mmkvUtil = mmkvUtil
    /**
     * Created on the first .value access and then reused by the deposit and trade methods, so the
     * PreferenceManager is only set up once a push arrives.
     */
    val preferenceManagerLazy: Lazy<PreferenceManager> = lazy { PreferenceManager() }

    /**
     * Shows one top notice in act's window, with text colour and icon chosen by type, and closes
     * it after a delay based on message length. Nothing is shown for a null msg, or when act's
     * class name contains WebViewActivity (case ignored).
     */
    fun showNotice(act: Activity, msg:String?,type: NoticeTipType){
        LogUtil.logMessage("showTip==msg==="+msg)
        val className = act.localClassName
        if (className.contains("WebViewActivity", ignoreCase = true)){
            return
        }
        if (msg!=null){
            // The user sees the localized text, but the delay below is computed from the length of
            // the raw msg.
            val stMsg = stringsManager.localizeTransactionType(act,msg)
            LogUtil.logMessage("showTip==msg==="+stMsg)
            val manager = ColorManager.getInstance(act)
            var textColor = manager.getCommonSubValueColor()
            // 按消息长度决定显示时长（毫秒）
            val duration = when {
                // Example: a 45-character msg fails the <30 and <40 checks, passes <50 and gets
                // 3000 ms; 70 or more characters get 5000 ms.
                msg.length < 30 -> {
                    2000L
                }
                msg.length < 40 -> {
                    2500L
                }
                msg.length < 50 -> {
                    3000L
                }
                msg.length < 70 -> {
                    3500L
                }
                else -> {
                    5000L
                }
            }

            var drawable =0
            when(type){
                NoticeTipType.WARNING, NoticeTipType.ERROR, NoticeTipType.WARN ->{
                    // A stored colour mode of 0, or no stored value, picks the regular icon; any
                    // other value picks the white variant. The MESSAGE and NOTICE branch uses the
                    // same rule.
                    drawable = if (mmkvUtil.getIntOrDefault(0, MMKVUtil.colorModeKey) == 0) {
                        R.drawable.icon_failure
                    } else {
                        R.drawable.icon_failure_white
                    }
                    textColor = manager.getCommonSubValueColor()
                }
                NoticeTipType.SYSTEM ->{
                    textColor = manager.getCommonSubValueColor()
                    drawable = R.drawable.icon_tip
                }
                NoticeTipType.SUCCESS ->{
                    textColor = manager.getCommonValueColor()
                    drawable = R.drawable.icon_tip
                }
                NoticeTipType.MESSAGE, NoticeTipType.NOTICE ->{
                    drawable = if (mmkvUtil.getIntOrDefault(0, MMKVUtil.colorModeKey) == 0) {
                        R.drawable.icon_tip_1
                    } else {
                        R.drawable.icon_tip_2
                    }
                    textColor = manager.getCommonValueColor()
                }
                NoticeTipType.NETWORK ->{
                    textColor = ContextCompat.getColor(act,R.color.brand_primary)
                    drawable = R.drawable.icon_tip
                }

            }
            // Keeps a single in-app notice: a visible one under the same tag is removed before the
            // new one is built, because windows are found by tag.
            if (EasyFloat.isShow(AppInnerNotification)) {
                FloatingWindowManager.dismiss(AppInnerNotification, false)
            }
            LogUtil.logMessage("msg==="+stMsg)

            val builder = EasyFloat.with(act)
            // Runs when the window's view is inflated. It uses stMsg, textColor and drawable as
            // they were when showNotice was called.
            builder.setLayout(R.layout.app_notice_layout, invokeFunction = { view, controller ->
                val layout = view.findViewById<RelativeLayout>(R.id.new_tip)
                view.clearAnimation()
                layout.clearAnimation()
                layout.visibility = View.VISIBLE
                val textTitle = view.findViewById<TextView>(R.id.title_tip)
                textTitle.text = stMsg
                textTitle.setTextColor(textColor)
                val imageTitle = view.findViewById<ImageView>(R.id.image_tip)
                imageTitle.setImageResource(drawable)
                val boxImageTitle = view.findViewById<ImageView>(R.id.box_tip)
                boxImageTitle.setOnClickListener {
                    // Tapping the close box closes the notice by tag through the controller and
                    // clears pending animations on both the root view and the container.
                    controller.a(AppInnerNotification)
                    view.clearAnimation()
                    layout.clearAnimation()
                }
            })
            val config = builder.b
            config.showPattern = ShowPattern.CURRENT_ACTIVITY
            builder.g()
            // The tag must equal AppInnerNotification so that the isShow check above, the delayed
            // close below and dismissNoticeWindows can all find this window.
            config.floatTag = AppInnerNotification
            config.dragEnable = false
            config.hasEditText = false
            builder.d()
            config.layoutChangedGravity = 48
            builder.c()
            builder.setMatchParent(true,false)
            // No enter or exit animator is set, so the notice appears and disappears without one.
            config.floatAnimator = null
            // 弹窗创建后按显示时长自动关闭
            val callbacks = FloatCallbacks()
            val callbacksBuilder = FloatCallbacks.Builder()
            // The close timer is only posted when creation succeeded and a view exists. It closes
            // by tag, and only while this notice's view is still attached to its window.
            callbacksBuilder.a = { isCreated, _, view ->
                if (isCreated) {
                    // If a newer notice has replaced this one, this view is already detached, so
                    // the old timer does nothing. Only the newer notice's own timer closes the
                    // shared tag, which gives it its full delay.
                    view?.postDelayed({
                        if (view.isAttachedToWindow) {
                            FloatingWindowManager.dismiss(AppInnerNotification, false)
                        }
                    }, duration)
                }
            }
            callbacks.a = callbacksBuilder
            config.floatCallbacks = callbacks
            builder.show()
        }
    }

    /** showTipForCode under the name most callers use. */
    fun showTip(act: Activity, msg: String?, type: NoticeTipType) = showTipForCode(act, msg, type)

    /**
     * Replaces the three network sentinel codes with localized online strings; the HTTP exception
     * and not-available codes share one message. Every other value, null included, goes to
     * showNotice unchanged.
     */
    fun showTipForCode(act: Activity, msg:String?, type: NoticeTipType){
        LogUtil.logMessage("showTip==msg==="+act.localClassName+"===="+msg)
        var message = msg
        when (msg){
            "NETWORK_TIMEOUT" ->{
                message = stringsManager.getOnlineString(act, R.string.network_error)
            }
            "NETWORK_HTTP_EXCEPTION" ->{
                message = stringsManager.getOnlineString(act, R.string.network_error_check_network_2)
            }
            "NETWORK_NOT_AVAILABLE" ->{
                message = stringsManager.getOnlineString(act, R.string.network_error_check_network_2)
            }
        }
        showNotice(act, message, type)
    }

    /**
     * Shows msg as a SUCCESS notice only while connectionStatus holds 0. Any other status shows
     * the network error banner instead, and msg is not displayed.
     */
    fun showMessage(act: Activity,msg:String?){
        val type = NoticeTipType.SUCCESS
        if(webSocketManager.connectionStatus.value!=0) {
            showNetworkErrorFloat(act)
        }else{
            showNotice(act,msg,type )
        }
    }

    /**
     * Shows a top banner with the network_error text under the netWorkError tag, unless one is
     * already showing or the current activity is a WebViewActivity. The activity name comes from
     * BaseLaunchAppCore, not from ctx.
     */
    fun showNetworkErrorFloat(ctx: Context){
        val currentClassName = BaseLaunchAppCore.getCurrentActivity()?.localClassName
        if (currentClassName != null && currentClassName.contains("WebViewActivity", ignoreCase = true)) {
            return
        }
        // 移除成功通知和错误的ws弹窗
        if (EasyFloat.isShow("wsError")) {
            // dismissNoticeWindows closes every fixed-tag window that is showing, whatever tag is
            // passed. That includes the in-app notice and an existing netWorkError banner, which
            // the check below then builds again.
            dismissNoticeWindows("wsError")
        }
        if(!EasyFloat.isShow(netWorkError)) {

            // Without overlay permission the banner is bound to the current activity; with it, the
            // else branch uses the FOREGROUND pattern. The two builds differ only in showPattern.
            if(!Settings.canDrawOverlays(ctx)) {

                val builder = EasyFloat.with(ctx)
                builder.setLayout(R.layout.layout_message_new, invokeFunction = { view, controller ->
                    view.findViewById<TextView>(R.id.title_toast).text =
                        ctx.getString(R.string.network_error)
                    val box = view.findViewById<ImageView>(R.id.box_toast)
                    box.setOnClickListener {
                        // Each close tap removes the banner by tag and also calls setSystemReady
                        // on the socket manager, even if the network is still down.
                        controller.a(netWorkError)
                        webSocketManager.setSystemReady()
                    }
                })
                val config = builder.b
                config.showPattern = ShowPattern.CURRENT_ACTIVITY
                builder.g()
                // This fixed tag is what the isShow check above tests, so a second banner is not
                // built while this one is up.
                config.floatTag = netWorkError
                config.dragEnable = false
                config.hasEditText = false
                builder.d()
                config.layoutChangedGravity = 48
                builder.c()
                builder.setMatchParent(true,false)
                config.floatAnimator = null
                builder.show()
            }else{

                val builder = EasyFloat.with(ctx)
                builder.setLayout(R.layout.layout_message_new, invokeFunction = { view, controller ->
                    view.findViewById<TextView>(R.id.title_toast).text =
                        ctx.getString(R.string.network_error)
                    val box = view.findViewById<ImageView>(R.id.box_toast)
                    box.setOnClickListener {
                        controller.a(netWorkError)
                        webSocketManager.setSystemReady()
                    }
                })
                val config = builder.b
                config.showPattern = ShowPattern.FOREGROUND
                builder.g()
                config.floatTag = netWorkError
                config.dragEnable = false
                config.hasEditText = false
                builder.d()
                config.layoutChangedGravity = 48
                builder.c()
                builder.setMatchParent(true,false)
                config.floatAnimator = null
                builder.show()

            }
        }

    }
    /**
     * Chooses between the two error banners. When networkErrorSubject holds true it shows the
     * network banner, which also removes a socket banner. Otherwise it shows the connect_error
     * banner under "wsError", with the same WebViewActivity and overlay-permission handling as
     * showNetworkErrorFloat.
     */
    fun showConnectionStatusFloat(ctx: Context) {
        val networkErrorSubject = BaseLaunchAppCore.networkErrorSubject
        LogUtil.logDebug("TAG", "Local network status=----" + networkErrorSubject.value)
        // A null value is not equal to true, so an unknown network state falls through to the
        // socket banner.
        if (networkErrorSubject.value == true) {
            showNetworkErrorFloat(ctx)
        } else {
            val currentClassName = BaseLaunchAppCore.getCurrentActivity()?.localClassName
            if (currentClassName != null && currentClassName.contains("WebViewActivity", ignoreCase = true)) {
                return
            }
            // Only one socket banner is shown at a time; a visible one is left in place rather
            // than rebuilt.
            if (!EasyFloat.isShow("wsError")) {
                if(!Settings.canDrawOverlays(ctx)) {
                    val builder = EasyFloat.with(ctx)
                    builder.setLayout(R.layout.layout_message_new,
                        invokeFunction = { view, controller ->
                            view.findViewById<TextView>(R.id.title_toast).text =
                                view.context.getString(R.string.connect_error)
                            val box = view.findViewById<ImageView>(R.id.box_toast)
                            box.setOnClickListener {
                                // Closing the socket banner calls reset on the socket manager,
                                // whereas the network banner's close tap calls setSystemReady.
                                controller.a(tag = "wsError")
                                webSocketManager.reset()
                            }
                        })
                    val config = builder.b
                    config.showPattern = ShowPattern.CURRENT_ACTIVITY
                    builder.g()
                    config.floatTag = "wsError"
                    config.dragEnable = false
                    config.hasEditText = false
                    builder.d()
                    config.layoutChangedGravity = 48
                    builder.c()
                    builder.setMatchParent(true,false)
                    config.floatAnimator = null
                    builder.show()
                }else{
                    val builder = EasyFloat.with(ctx)
                    builder.setLayout(R.layout.layout_message_new,
                        invokeFunction = { view, controller ->
                            view.findViewById<TextView>(R.id.title_toast).text =
                                view.context.getString(R.string.connect_error)
                            val box = view.findViewById<ImageView>(R.id.box_toast)
                            box.setOnClickListener {
                                controller.a(tag = "wsError")
                                webSocketManager.reset()
                            }
                        })
                    val config = builder.b
                    config.showPattern = ShowPattern.FOREGROUND
                    builder.g()
                    config.floatTag = "wsError"
                    config.dragEnable = false
                    config.hasEditText = false
                    builder.d()
                    config.layoutChangedGravity = 48
                    builder.c()
                    builder.setMatchParent(true,false)
                    config.floatAnimator = null
                    builder.show()

                }
            }

        }
    }

    companion object {
        /**
         * Whatever tag is passed, closes each of the three fixed-tag windows (in-app notice,
         * socket banner, network banner) that is currently showing. Deposit and trade cards use
         * random tags, so they are not affected.
         */
        @JvmStatic fun dismissNoticeWindows(tag: String) {
            if (EasyFloat.isShow(AppInnerNotification)) {
                FloatingWindowManager.dismiss(AppInnerNotification, true)
            }
            if (EasyFloat.isShow("wsError")) {
                FloatingWindowManager.dismiss("wsError", true)
            }
            if (EasyFloat.isShow(netWorkError)) {
                FloatingWindowManager.dismiss(netWorkError, true)
            }
        }

        /**
         * Shows a short Toast on the application instance, centered with a y offset of -200, and
         * can be called from any thread. Null or blank text is ignored.
         */
        fun showToast(msg:String?){
            if (msg.isNullOrBlank()) {
                return
            }

            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                // 直接在主线程显示 Toast，不需要 prepare/loop
                val toast = Toast.makeText(BaseLaunchAppCore.instance, msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, -200)
                toast.show()
            } else {
                // 在工作线程中，切换到主线程显示
                Handler(Looper.getMainLooper()).post {
                    val toast = Toast.makeText(BaseLaunchAppCore.instance, msg, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, -200)
                    toast.show()
                }
            }
        }


    }

    /**
     * Shows a deposit push as a floating card when the deposit notice flag allows it. It first
     * plays the deposit voice if the voice flag is on and notifications are enabled. Both the
     * voice and the card need a current activity; without one, neither appears.
     */
    fun showDepositNotice(depositPushModel: DepositWsPushEntity){

        // DEPOSIT_NOTICE_KEY defaults to true, so a user who never changed it still gets deposit
        // cards.
        if (preferenceManagerLazy.value.getMmkvUtil().getBooleanOrDefault(DEPOSIT_NOTICE_KEY, true)) {
            val prefManager = preferenceManagerLazy.value
            // 允许充值语音且有通知权限时播放语音
            if (prefManager.getMmkvUtil().getBooleanOrDefault(DEPOSIT_VOICE_KEY, true) && prefManager.isNotificationsEnabled()) {
                BaseLaunchAppCore.getCurrentActivity()?.let { VoiceUtils.play2(VoiceType.VoiceDeposit, it) }
            }

            // 主线程设置弹窗的相关内容
            BaseLaunchAppCore.getCurrentActivity()?.let { context ->
                MainScope().launch(Dispatchers.Main) {

                    val builder = EasyFloat.with(context)
                    // The layout's root background must be a GradientDrawable, or the cast below
                    // throws while the view is bound. ts_ms is treated as epoch milliseconds and
                    // formatted in the device's default locale and time zone.
                    builder.setLayout(R.layout.layout_deposit_notice, invokeFunction = {view,controller->
                        val title:String = when(depositPushModel.event){
                            // Events 3008, 0, 3016 and 3015 each pick their own title string, with
                            // 0 using e_3131_title. Any other event leaves the title empty, so
                            // tvTitle shows only the uppercased asset followed by a space.
                            3008 ->{
                                context.getString(R.string.e_3008_title)
                            }
                            0 -> {
                                context.getString(R.string.e_3131_title)
                            }
                            3016 ->{
                                context.getString(R.string.e_3016_title)
                            }
                            3015 ->{
                                context.getString(R.string.e_3015_title)
                            }else -> {
                                ""
                            }
                        }

                        val btnClose = view.findViewById<ImageView>(R.id.btnRight)
                        btnClose.setOnClickListener {
                            controller.f()
                        }
                        val bgColor=when(depositPushModel.event){

                                // Event 3015 is tinted green and 3016 orange; every other event,
                                // including 3008 and 0, uses Depositsuccess. The colour is applied
                                // to the background and to both text lines.
                                3015 -> {
                                    context.getColor(R.color.green)
                                }
                                3016 -> {
                                    context.getColor(R.color.orange)
                                }

                                else -> {
                                    context.getColor(R.color.Depositsuccess)
                                }
                            }
                        // 设置弹出View背景
                        val viewStyle = (view.background as GradientDrawable)
                        viewStyle.setColor(bgColor)

                        val coinTitle = "${stringsManager.getErrorByNet(depositPushModel.asset).uppercase()} $title"
                        view.findViewById<TextView>(R.id.tvTitle).text = coinTitle
                        view.findViewById<TextView>(R.id.tvTitle).setTextColor(bgColor)

                        view.findViewById<TextView>(R.id.tvContent).text = stringsManager.getErrorByNet(depositPushModel.event.toString())
                        view.findViewById<TextView>(R.id.tvContent).setTextColor(bgColor)


                        view.findViewById<TextView>(R.id.tvCoin).text = stringsManager.getErrorByNet(depositPushModel.asset).uppercase()
                        view.findViewById<TextView>(R.id.tvCoinValue).text = depositPushModel.amount

                        view.findViewById<TextView>(R.id.tvPaymentTypeValue).text = stringsManager.getErrorByNet(depositPushModel.payment_type)  ?: ""
                        view.findViewById<TextView>(R.id.tvPhoneNum).text = depositPushModel.biz_data ?: ""

                        val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(Date(depositPushModel.ts_ms))
                        view.findViewById<TextView>(R.id.tvTimeValue).text = dateString

                        view.findViewById<TextView>(R.id.tvTxIdValue).text = depositPushModel.deposit_id

                    })
                    builder.setMatchParent(true,false)
                    builder.g()
                    val config = builder.b
                    config.dragEnable = false
                    // Each card gets a fresh random tag, so it is its own window and several cards
                    // can be on screen at once. The fixed tags used by dismissNoticeWindows never
                    // match these cards.
                    config.floatTag = Random.nextDouble().toString()
                    config.floatAnimator = object : DefaultAnimator() {

                        override fun enterAnim(
                            view: View,
                            params: WindowManager.LayoutParams?,
                            windowManager: WindowManager?,
                            sidePattern: SidePattern
                        ): Animator? {
                            // The enter animation runs for 100 ms with an accelerating curve. If
                            // the default animator returns null, there is no enter animation.
                            val mAnimator =
                                super.enterAnim(view, params, windowManager, sidePattern)?.setDuration(100)
                            mAnimator?.setInterpolator(AccelerateInterpolator())
                            return mAnimator
                        }

                        override fun exitAnim(
                            view: View,
                            params: WindowManager.LayoutParams?,
                            windowManager: WindowManager?,
                            sidePattern: SidePattern
                        ): Animator {
                            // The exit animation lasts 200 ms. The !! requires DefaultAnimator to
                            // return an exit animator, otherwise it throws.
                            return super.exitAnim(view, params, windowManager, sidePattern)!!
                                .setDuration(200)
                        }
                    }
                    builder.show()

                }
            }
        }
    }

    /**
     * Shows a trade push card when kind is "spot" or "perpetual" (case ignored); the binder is
     * given 0 for spot and 1 for perpetual, and any other kind is ignored. The market flag, the
     * trade voice flag and the trade notice flag must all be true, each defaulting to true, and
     * there must be a current activity. The mStringsManager argument, not the injected one, is
     * passed to the binder.
     */
    fun showTradeNotice(tradePushEntity: TradePushEntity,mStringsManager: StringsManager){
        if ("spot".equals(tradePushEntity.kind, ignoreCase = true)){
            // 需同时允许现货交易、交易声音和交易通知
            val prefManager = preferenceManagerLazy.value
            // Example: if SPOT_TRADE_KEY is true but TRADE_VOICE_KEY is false, allowNotice is
            // false and no card appears, even though this method plays no sound.
            val allowNotice = prefManager.getMmkvUtil().getBooleanOrDefault(
                SPOT_TRADE_KEY, true
            ) && prefManager.getMmkvUtil().getBooleanOrDefault(
                TRADE_VOICE_KEY, true
            ) && prefManager.getMmkvUtil().getBooleanOrDefault(
                TRADE_NOTICE_KEY, true
            )
            if (!allowNotice){
                return
            }
            // With no current activity, no card is shown and nothing is retried later.
            val currentActivity = BaseLaunchAppCore.getCurrentActivity() ?: return

            // Fetched before the coroutine and captured together with the activity for the binder.
            val colorManager = ColorManager.getInstance(currentActivity)
            MainScope().launch(Dispatchers.Main) {

                val builder = EasyFloat.with(
                    currentActivity
                )
                // TradePushItemBinder fills the inflated view. It also receives this manager, and
                // mode 0 for spot.
                builder.setLayout(R.layout.layout_usdt_item, invokeFunction = { view, controller ->
                    TradePushItemBinder(tradePushEntity, currentActivity, mStringsManager,colorManager,this@MessageShowManager,0).invoke(
                        view
                    )
                })
                builder.setMatchParent(true,false)
                builder.g()
                val config = builder.b
                config.dragEnable = false
                // A random tag per card, as for deposit cards, so trade cards stack and are out of
                // reach of dismissNoticeWindows.
                config.floatTag = Random.nextDouble().toString()
                // Same timing as the deposit card: a 100 ms accelerating enter and a 200 ms exit.
                config.floatAnimator = object : DefaultAnimator() {

                    override fun enterAnim(
                        view: View,
                        params: WindowManager.LayoutParams?,
                        windowManager: WindowManager?,
                        sidePattern: SidePattern
                    ): Animator? {
                        val mAnimator =
                            super.enterAnim(view, params, windowManager, sidePattern)?.setDuration(100)
                        mAnimator?.setInterpolator(AccelerateInterpolator())
                        return mAnimator
                    }

                    override fun exitAnim(
                        view: View,
                        params: WindowManager.LayoutParams?,
                        windowManager: WindowManager?,
                        sidePattern: SidePattern
                    ): Animator {
                        return super.exitAnim(view, params, windowManager, sidePattern)!!
                            .setDuration(200)
                    }
                }
                builder.show()
            }
        }else if ("perpetual".equals(tradePushEntity.kind, ignoreCase = true)){
            // 需同时允许永续交易、交易声音和交易通知
            val prefManager = preferenceManagerLazy.value
            // Same gate as the spot branch, with PERPETUAL_TRADE_KEY in place of SPOT_TRADE_KEY.
            val allowNotice = prefManager.getMmkvUtil().getBooleanOrDefault(
                PERPETUAL_TRADE_KEY, true
            ) && prefManager.getMmkvUtil().getBooleanOrDefault(
                TRADE_VOICE_KEY, true
            ) && prefManager.getMmkvUtil().getBooleanOrDefault(
                TRADE_NOTICE_KEY, true
            )
            if (!allowNotice){
                return
            }
            val currentActivity = BaseLaunchAppCore.getCurrentActivity() ?: return

            val colorManager = ColorManager.getInstance(currentActivity)
            MainScope().launch(Dispatchers.Main) {

                val builder = EasyFloat.with(
                    currentActivity
                )
                // Built the same way as the spot card, except that the binder gets 1.
                builder.setLayout(R.layout.layout_usdt_item, invokeFunction = { view, controller ->
                    TradePushItemBinder(tradePushEntity, currentActivity, mStringsManager,colorManager,this@MessageShowManager,1).invoke(
                        view
                    )
                })
                builder.setMatchParent(true,false)
                builder.g()
                val config = builder.b
                config.dragEnable = false
                config.floatTag = Random.nextDouble().toString()
                config.floatAnimator = object : DefaultAnimator() {

                    override fun enterAnim(
                        view: View,
                        params: WindowManager.LayoutParams?,
                        windowManager: WindowManager?,
                        sidePattern: SidePattern
                    ): Animator? {
                        val mAnimator =
                            super.enterAnim(view, params, windowManager, sidePattern)?.setDuration(100)
                        mAnimator?.setInterpolator(AccelerateInterpolator())
                        return mAnimator
                    }

                    override fun exitAnim(
                        view: View,
                        params: WindowManager.LayoutParams?,
                        windowManager: WindowManager?,
                        sidePattern: SidePattern
                    ): Animator {
                        return super.exitAnim(view, params, windowManager, sidePattern)!!
                            .setDuration(200)
                    }
                }
                builder.show()
            }
        }
    }

}

/**
 * Fixed tag for the in-app notice, shared by showNotice, its close timer and dismissNoticeWindows.
 */
const val AppInnerNotification = "AppInnerNotice"

/**
 * Fixed tag for the network error banner; while a window with this tag is showing,
 * showNetworkErrorFloat does not build another.
 */
const val netWorkError = "netWorkError"
