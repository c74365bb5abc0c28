/*
 * Abstract base for the app's Hilt-injected activities that turns EventManager streams into screen
 * actions. Each stream is keyed by a sender class, a receiver class and an event type, and every
 * event it delivers goes through a small Consumer to dispatchEvent, then eventRouter, then
 * EventHandlerUtils.handleEvent. onCreate builds that EventHandlerUtils and subscribes the base
 * streams, and onResume subscribes further ones, syncs the app locale with the saved language key,
 * recreates on a color-mode change and may show the market float window. A touch filter hides the
 * soft keyboard when a tap lands outside the focused EditText. Every subscription is added to
 * compositeDisposable, which onDestroy clears.
 */
package com.ixberel.exchange.baseConfig

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import com.ixberel.exchange.TabSwitchFromFavoEventOgx
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.event.KoKycNoticeDialogEvent
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyFromClass
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyToClass
import com.ixberel.exchange.core.network.entity.DebtRepaymentDialogEvent
import com.ixberel.exchange.core.network.entity.LoginBannerEvent
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.core.network.entity.NonCompliantPositionDialogEvent
import com.ixberel.exchange.core.network.entity.PsdErrorEvent
import com.ixberel.exchange.core.network.entity.SystemErrorEvent
import com.ixberel.exchange.core.network.entity.WithDrawRiskEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.widget.MarketFloatWindowService
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.DeepLinkUseCase
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.AppForegroundEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FloatMarketCoinDataChangedEvent
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.languageKey
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

/**
 * Subclasses must call super.onCreate before touching any injected field or eventHandlerUtils.
 * With AndroidEntryPoint, Hilt fills the lateinit fields inside super.onCreate, and
 * eventHandlerUtils is assigned right after it, so earlier reads throw
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
abstract class BaseActivity2 : Hilt_BaseActivity2() {
    /**
     * These injected managers, together with those declared after dispatchTouchEvent, are handed
     * to the EventHandlerUtils constructor in onCreate, which is where events are finally handled.
     */
    @Inject
    lateinit var mObservableHelper: ObservableHelper

    @Inject
    lateinit var mExceptionManager: ExceptionManager
    @Inject
    lateinit var mFireBase: FirSupervisor

    @Inject
    lateinit var mMarketManager: MarketManager
    /**
     * Source of every stream here. observeEvents is always called with three arguments: a sender
     * class, a receiver class and the event type to pass through.
     */
    @Inject
    lateinit var eventManager: EventManager
    @Inject
    lateinit var mConfigManager: ConfigManager
    /**
     * Besides being handed to EventHandlerUtils, it is read on every resume for the
     * "mFloatMarketOpened" flag.
     */
    @Inject
    lateinit var mMMKVManager: MMKVManager
    @Inject
    lateinit var mUserCase: UserSessionManager

    // Color mode read in onCreate; the activity is recreated on resume when it has changed
    private var lastColorMode: Int? = 0

    /**
     * Lazy, so it is read from the resources on first access and then cached for the life of this
     * instance; a later configuration change in the same instance does not update it. The same
     * holds for screenHeight.
     */
    val screenWidth: Int by lazy { resources.displayMetrics.widthPixels }

    val screenHeight: Int by lazy { resources.displayMetrics.heightPixels }

    /** Right margin of the tab titles in the activities' indicators, as in BaseFragment. */
    val lazyIntFirst: Int by lazy { 0 }

    private val screenDensity: Float by lazy { resources.displayMetrics.density }

    /**
     * Owns the base subscriptions and those made through subscribeViewEvent and handleEventList.
     * clear() in onDestroy disposes them all, but it leaves the container usable.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreate right after super.onCreate. eventRouter, onPause and onResume all use
     * it, so calling any of them before onCreate throws.
     */
    lateinit var eventHandlerUtils: EventHandlerUtils
    /**
     * Tap-versus-scroll state for dispatchTouchEvent. It is set when a move goes past the slop
     * since the last ACTION_DOWN, and it is reset on every ACTION_UP that reaches the keyboard
     * branch.
     */
    private var scrolling = false
    private var downX = 0f
    private var downY = 0f
    /**
     * Stays null until the first ACTION_DOWN seen while the keyboard accepts text, then holds 5dp
     * converted to pixels. Until then, the move test uses 10 pixels.
     */
    private var touchSlop: Int? = null
    /**
     * Views where a tap keeps the keyboard open, such as a send button beside the field. ACTION_UP
     * is tested against each view's window rectangle, so the views should be attached and laid
     * out. Null or an empty list leaves only the focused field's own bounds.
     */
    open fun getTouchExcludedViews(): List<View>? {
        return null
    }

    /**
     * Only acts when the focused view is an EditText and the input method is accepting text. It
     * follows down, move and up to tell a tap from a scroll, and a tap outside the field and
     * outside every excluded view clears focus and hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val touchedView = currentFocus
        val view = if (touchedView is EditText) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            //当前软键盘弹起
            if (inputMethodManager.isAcceptingText) {
                when (ev.action) {
                    //滚动监听Action
                    MotionEvent.ACTION_MOVE -> {
                        val distanceX = ev.x - downX
                        val distanceY = ev.y - downY
                        // Elvis binds tighter than >, so each axis is compared with touchSlop, or
                        // with 10 while it is null. Example: with touchSlop 15 (5dp at density 3),
                        // a 16px move on either axis marks a scroll, and 15px does not.
                        if (abs(distanceX) > touchSlop ?: 10 || abs(distanceY) > touchSlop ?: 10) {
                            if (!scrolling) {
                                scrolling = true
                            }
                        }
                    }
                    //获取点击位置的的Action
                    MotionEvent.ACTION_DOWN -> {
                        // These are activity-level coordinates, the same space that the ACTION_UP
                        // bounds tests build from getLocationInWindow.
                        downX = ev.x
                        downY = ev.y
                        // Computed once on the first qualifying down and then reused, because the
                        // dp value does not change within this instance.
                        if (touchSlop == null) {
                            touchSlop =
                                CommonUtilsOfSystem.dpToPx(applicationContext, 5.0f)
                        }
                    }
                    //点击的Action
                    MotionEvent.ACTION_UP -> {
                        // Only a tap, with no move past the slop since the down, can dismiss the
                        // keyboard. Dragging a list leaves the focus where it is.
                        if (!scrolling) {
                            // The focus was checked to be an EditText at the start of this call,
                            // so it is non-null here.
                            val view = currentFocus!!

                            // The labelled return leaves the run block with true as soon as the
                            // tap falls inside one excluded view. When the list is null or nothing
                            // matches, the block yields false.
                            val hasExcludedView = run {
                                getTouchExcludedViews()?.forEach { excludedView ->
                                    val excludedViewLocation = IntArray(2)
                                    excludedView.getLocationInWindow(excludedViewLocation)
                                    with(excludedViewLocation) {
                                        val top = this[1]
                                        val left = this[0]
                                        val bottom = excludedView.height + top
                                        val right = excludedView.width + left
                                        // The inequalities are strict, so a tap on an edge pixel
                                        // counts as outside. Example: a view at left 100 with
                                        // width 200 contains x from 101 to 299; x=300 is outside.
                                        if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
                                            return@run true
                                        }
                                    }
                                }
                                false
                            }
                            // True means keep the keyboard open: the tap hit an excluded view, or
                            // it hit the focused field's own window rectangle.
                            val hasInput = if (hasExcludedView) {
                                true
                            } else {
                                val location = IntArray(2)
                                view.getLocationInWindow(location)

                                with(location) {
                                    val top = this[1]
                                    val left = this[0]
                                    val bottom = view.height + top
                                    val right = view.width + left
                                    ev.x > left && ev.x < right && ev.y > top && ev.y < bottom
                                }
                            }
                            // The tap missed both, so focus is cleared first and then the keyboard
                            // is hidden through the view that held it.
                            if (!hasInput) {
                                view.clearFocus()
                                EventHandlerUtils.hideKeyboard(view)
                            }
                        }
                        // Reset after every up, tap or scroll, so the next gesture starts as a
                        // tap.
                        scrolling = false
                    }
                }
                true
            } else false
        } else false

        // Both branches return super.dispatchTouchEvent(ev), so the keyboard handling above never
        // consumes the event and child views still receive it.
        return if (view) super.dispatchTouchEvent(ev) else return super.dispatchTouchEvent(ev)
    }

    @Inject
    lateinit var userAccountDataStore: UserAccountDataStore
    @Inject
    lateinit var messageShowManager: MessageShowManager
    @Inject
    lateinit var mmkvUtil: MMKVUtil

    @Inject
    lateinit var stringsManager: StringsManager
    @Inject
    lateinit var tradingDataStore: TradingDataStore

    /**
     * Holds at most one dialog per activity. It is non-null from showLoadingDialog until
     * dismissLoadingDialog, even if the dialog was closed some other way, such as a cancel.
     */
    private var loadingDialog: android.app.Dialog? = null
    /** Shows the shared loading dialog once; dismissLoadingDialog closes it. */
    fun showLoadingDialog(context: android.content.Context, onCancel: (() -> Unit)? = null) {
        // While a dialog is held, later calls show nothing and their onCancel is dropped. Only the
        // first caller's cancel action applies.
        if (loadingDialog == null) loadingDialog = com.ixberel.exchange.views.LoadingAnimationDialog.showLoadingDialog(context, onCancel)
    }
    /**
     * Does nothing to the dialog if none is held or it is no longer showing. It always drops the
     * reference, so the next showLoadingDialog builds a new dialog. onDestroy calls it too.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
    }

    /**
     * Shared by both launchers below, so a caller sets it before launching. A result goes to
     * whatever callback is set when the result arrives, and it is dropped if the callback is null.
     */
    var activityResultCallback: ActivityResultCallback<ActivityResult>? = null

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * activity reaches STARTED. Moving the registration into onResume or later would throw.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            activityResultCallback?.onActivityResult(result)
        }

    val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            activityResultCallback?.onActivityResult(result)
        }

    /**
     * Makes the first onResume after each onCreate differ from later resumes; see the
     * ArchitectureLoadingEvent branch in onResume.
     */
    private var resumedOnce = false

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * The order is required. super.onCreate injects the fields, and eventHandlerUtils must exist
     * before any stream can deliver. The base subscriptions come before onViewEvents, so a
     * subclass adds its own after them, and onBaseCreated runs last with everything ready.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclass hook for the enter animation, run before any base event wiring.
        overrideEnterTransition()

        // Reset on each onCreate, including after recreate(), so the first-resume rule in onResume
        // applies per instance.
        resumedOnce = false
        // Gets this activity, its fragment manager and lifecycle plus the injected managers.
        // eventRouter sends every dispatched event to it.
        eventHandlerUtils = EventHandlerUtils(
            this, supportFragmentManager, lifecycle, mObservableHelper, userAccountDataStore, messageShowManager, mmkvUtil,
            mExceptionManager, mFireBase, mUserCase, mMMKVManager, mMarketManager, stringsManager
        )

        // Each block here follows one pattern. observeEvents(sender, receiver, type) gives the
        // stream, dropIgnoredEvents gets the same type, bindActivityEvents gets this activity
        // twice, and the Consumer forwards events while EventErrorLogger handles stream errors.
        // This block alone uses the ArchitectureLoading placeholder classes as sender and receiver
        // and passes ON_PAUSE instead of null.
        bindActivityEvents(
            this,
            this,
            Lifecycle.Event.ON_PAUSE,
            dropIgnoredEvents(
                this,
                ArchitectureLoadingEvent::class.java,
                eventManager.observeEvents(
                    ArchitectureLoadingAnyFromClass::class.java,
                    ArchitectureLoadingAnyToClass::class.java,
                    ArchitectureLoadingEvent::class.java,
                )
            )
        ).subscribe(
            ArchitectureLoadingCreateHandler(this),
            EventErrorLogger(ArchitectureLoadingEvent::class.java)
        ).addTo(compositeDisposable)
        //事件管理器 AppForegroundEvent::class.java
        bindActivityEvents(
            this,
            this,
            null,
            dropIgnoredEvents(
                this,
                AppForegroundEvent::class.java,
                eventManager.observeEvents(
                    BaseLaunchAppCore::class.java,
                    javaClass,
                    AppForegroundEvent::class.java
                )
            )
        ).subscribe(
            AppForegroundHandler(this),
            EventErrorLogger(AppForegroundEvent::class.java)
        ).addTo(compositeDisposable)

        // javaClass is the runtime subclass, so these streams are addressed to the concrete
        // screen's class and not to BaseActivity2. Here StartActivityEvent comes from
        // AccessControlHandler; onResume adds a second stream of it from MarketFloatWindowService.
        bindActivityEvents(
            this,
            this,
            null,
            dropIgnoredEvents(
                this,
                StartActivityEvent::class.java,
                eventManager.observeEvents(
                    AccessControlHandler::class.java,
                    javaClass,
                    StartActivityEvent::class.java
                )
            )
        ).subscribe(
            StartActivityCreateHandler(this),
            EventErrorLogger(StartActivityEvent::class.java)
        ).addTo(compositeDisposable)

        // Dialog requests sent by AccessControlHandler to this screen go to
        // CommonNewDialogHandler.
        bindActivityEvents(
            this,
            this,
            null,
            dropIgnoredEvents(
                this,
                CommonNewDialogEvent::class.java,
                eventManager.observeEvents(
                    AccessControlHandler::class.java,
                    javaClass,
                    CommonNewDialogEvent::class.java
                )
            )
        ).subscribe(
            CommonNewDialogHandler(this),
            EventErrorLogger(CommonNewDialogEvent::class.java)
        ).addTo(compositeDisposable)

        // LoginBannerEvent comes from ExceptionManager, which also sends PsdErrorEvent,
        // LoginPsdErrorEvent, WithDrawRiskEvent and one of the DebtRepaymentDialogEvent streams
        // here, plus the error streams in onResume.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    LoginBannerEvent::class.java,
                    eventManager.observeEvents(
                        ExceptionManager::class.java,
                        javaClass,
                        LoginBannerEvent::class.java
                    )
            )
        ).subscribe(LoginBannerHandler(this), EventErrorLogger(LoginBannerEvent::class.java))
            .addTo(compositeDisposable)

        // The password-error stream from ExceptionManager. Its type is given once to
        // dropIgnoredEvents and once to observeEvents, and the two must name the same class.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    PsdErrorEvent::class.java,
                    eventManager.observeEvents(
                        ExceptionManager::class.java,
                        javaClass,
                        PsdErrorEvent::class.java
                    )
            )
        ).subscribe(PsdErrorHandler(this), EventErrorLogger(PsdErrorEvent::class.java))
            .addTo(compositeDisposable)

        // ShowMessageUtilEvent is subscribed once per sender: WebSocketManager here, MarketManager
        // next, and AccessControlHandler in onResume. This is needed because each stream is keyed
        // by its sender class.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    ShowMessageUtilEvent::class.java,
                    eventManager.observeEvents(
                        WebSocketManager::class.java,
                        javaClass,
                        ShowMessageUtilEvent::class.java
                    )
            )
        ).subscribe(
            ShowMessageWebSocketHandler(this),
            EventErrorLogger(ShowMessageUtilEvent::class.java)
        ).addTo(compositeDisposable)

        // The second ShowMessageUtilEvent stream, for messages that MarketManager addresses to
        // this screen.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    ShowMessageUtilEvent::class.java,
                    eventManager.observeEvents(
                        MarketManager::class.java,
                        javaClass,
                        ShowMessageUtilEvent::class.java
                    )
            )
        ).subscribe(
            ShowMessageMarketHandler(this),
            EventErrorLogger(ShowMessageUtilEvent::class.java)
        ).addTo(compositeDisposable)

        //LoginPsdErrorEvent
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    LoginPsdErrorEvent::class.java,
                    eventManager.observeEvents(
                        ExceptionManager::class.java,
                        javaClass,
                        LoginPsdErrorEvent::class.java
                    )
            )
        ).subscribe(
            LoginPsdErrorHandler(this),
            EventErrorLogger(LoginPsdErrorEvent::class.java)
        ).addTo(compositeDisposable)

        //小窗
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    SelectFloatMarketCoinDialogEvent::class.java,
                    eventManager.observeEvents(
                        MarketFloatWindowService::class.java,
                        javaClass,
                        SelectFloatMarketCoinDialogEvent::class.java
                    )
            )
        ).subscribe(
            SelectFloatMarketCoinHandler(this),
            EventErrorLogger(SelectFloatMarketCoinDialogEvent::class.java)
        ).addTo(compositeDisposable)

        // The withdrawal-risk stream from ExceptionManager, handled by WithDrawRiskHandler.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    WithDrawRiskEvent::class.java,
                    eventManager.observeEvents(
                        ExceptionManager::class.java,
                        javaClass,
                        WithDrawRiskEvent::class.java
                    )
            )
        ).subscribe(WithDrawRiskHandler(this), EventErrorLogger(WithDrawRiskEvent::class.java))
            .addTo(compositeDisposable)

        // Logout events from UserSessionManager reach every activity built on this base that is
        // subscribed at that moment, since each one subscribes with its own javaClass as receiver.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    APPLogoutEvent::class.java,
                    eventManager.observeEvents(
                        UserSessionManager::class.java,
                        javaClass,
                        APPLogoutEvent::class.java
                    )
            )
        ).subscribe(AppLogoutHandler(this), EventErrorLogger(APPLogoutEvent::class.java))
            .addTo(compositeDisposable)

        // DebtRepaymentDialogEvent has two senders, UserSessionManager here and ExceptionManager
        // below, so it needs two subscriptions with separate handler classes that behave the same.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    DebtRepaymentDialogEvent::class.java,
                    eventManager.observeEvents(
                        UserSessionManager::class.java,
                        javaClass,
                        DebtRepaymentDialogEvent::class.java
                    )
            )
        ).subscribe(
            DebtRepaymentUserHandler(this),
            EventErrorLogger(DebtRepaymentDialogEvent::class.java)
        ).addTo(compositeDisposable)

        // The ExceptionManager side of the debt-repayment dialog. Removing either block silences
        // that sender only.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    DebtRepaymentDialogEvent::class.java,
                    eventManager.observeEvents(
                        ExceptionManager::class.java,
                        javaClass,
                        DebtRepaymentDialogEvent::class.java
                    )
            )
        ).subscribe(
            DebtRepaymentExceptionHandler(this),
            EventErrorLogger(DebtRepaymentDialogEvent::class.java)
        ).addTo(compositeDisposable)

        // Non-compliant position dialogs sent by UserSessionManager go to
        // NonCompliantPositionHandler.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    NonCompliantPositionDialogEvent::class.java,
                    eventManager.observeEvents(
                        UserSessionManager::class.java,
                        javaClass,
                        NonCompliantPositionDialogEvent::class.java
                    )
            )
        ).subscribe(
            NonCompliantPositionHandler(this),
            EventErrorLogger(NonCompliantPositionDialogEvent::class.java)
        ).addTo(compositeDisposable)

        LanguageUtils.getHtmlLanguageTag()
        // A snapshot that onResume compares with the stored value. It is 0 when nothing is saved.
        // Example: 1 here and 2 at a later resume triggers recreate(), and the new instance then
        // takes 2 as its snapshot.
        lastColorMode = mmkvUtil.getIntOrDefault(0, MMKVUtil.colorModeKey)

        // onViewEvents runs before onBaseCreated, so a subclass's own event streams are live by
        // the time its setup code runs.
        onViewEvents()
        onBaseCreated()
    }

    /**
     * Last step of onCreate. Injected fields, eventHandlerUtils and every base subscription exist
     * by the time it runs.
     */
    open fun onBaseCreated() {}

    /** Hook where a screen subscribes the events its view models send it (see handleEvent). */
    open fun onViewEvents() {}

    /**
     * Subscribes events of [eventClass] sent from [from] to [to] until destroy; each goes to
     * [onEvent], or to dispatchEvent when none is given.
     */
    fun <E : Event> subscribeViewEvent(from: Class<*>, to: Class<*>, eventClass: Class<E>, onEvent: ((E) -> Unit)?) {
        // With a callback, the event is cast to E and passed to it. Without one, it takes the same
        // path as the base streams, through dispatchEvent and eventRouter. The subscription is
        // added to compositeDisposable like the others.
        bindActivityEvents(this, this, null, dropIgnoredEvents(this, eventClass, eventManager.observeEvents(from, to, eventClass)))
            .subscribe({ if (onEvent != null) onEvent(eventClass.cast(it)!!) else dispatchEvent(it) }, EventErrorLogger(eventClass))
            .addTo(compositeDisposable)
    }

    /** Events of type E from [from] (default: this screen) to [to] (default: this screen). */
    inline fun <reified E : Event> handleEvent(from: Class<*> = javaClass, to: Class<*> = javaClass, noinline onEvent: ((E) -> Unit)? = null) =
        subscribeViewEvent(from, to, E::class.java, onEvent)

    /** Events of type E from sender F to this screen. */
    @JvmName("handleEventFrom")
    inline fun <reified F : Any, reified E : Event> handleEvent(noinline onEvent: ((E) -> Unit)? = null) =
        subscribeViewEvent(F::class.java, javaClass, E::class.java, onEvent)

    /** Events of type E from sender F to receiver T. */
    @JvmName("handleEventFromTo")
    inline fun <reified F : Any, reified T : Any, reified E : Event> handleEvent(noinline onEvent: ((E) -> Unit)? = null) =
        subscribeViewEvent(F::class.java, T::class.java, E::class.java, onEvent)

    /**
     * Untyped form: events of eventClass from the given sender to this screen go straight to
     * dispatchEvent.
     */
    fun handleEvent(from: Class<*>, eventClass: Class<out Event>) = subscribeViewEvent(from, javaClass, eventClass, null)

    /**
     * Typed form for events a screen sends to itself: both sender and receiver are javaClass, the
     * runtime subclass.
     */
    fun <E : Event> handleEvent(eventClass: Class<E>, onEvent: (E) -> Unit) = subscribeViewEvent(javaClass, javaClass, eventClass, onEvent)

    /** Same test as IgnoredEventFilter, plus the type check, for streams built by the screen. */
    fun handleEventFilter(event: Any, eventClass: Class<*>): Boolean = eventClass.isInstance(event) && !getIgnoredEvents().contains(eventClass)

    /**
     * Logs through a new EventErrorLogger, so streams a screen builds by hand report errors in the
     * same format as the base ones.
     */
    fun handleEventError(throwable: Throwable, eventClass: Class<*>) = EventErrorLogger(eventClass).accept(throwable)
    /**
     * Calls dispose on each view model in argument order. With no arguments it does nothing.
     */
    fun disposeViewModels(vararg viewModels: BaseViewModel) {
        viewModels.forEach { it.dispose() }
    }

    /**
     * IgnoredEventFilter and handleEventFilter call this on every event, so the list is read at
     * delivery time and an override can change it while the screen runs. The base version returns
     * a new empty list each call, which lets all events through.
     */
    open fun getIgnoredEvents(): ArrayList<Class<*>> = arrayListOf()
    open fun onTabSwitchFromFavo(event: TabSwitchFromFavoEventOgx) {
    }

    /**
     * Ignores the event itself and checks only the class given at construction. A stream filtered
     * this way therefore passes all of its events or none of them, and any type check has to
     * happen elsewhere.
     */
    class IgnoredEventFilter(private val activity: BaseActivity2, private val eventClass: Class<*>) :
        Predicate<Event> {
        override fun test(t: Event) = !activity.getIgnoredEvents().contains(eventClass)
    }

    /**
     * The onError consumer for the base streams. It logs the event class and the message, then
     * prints the stack trace. By Rx rules a stream ends after onError, so that subscription
     * delivers nothing more.
     */
    class EventErrorLogger(private val eventClass: Class<*>) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            LogUtil.logInfo(
                "EventManager",
                "Handle Event Error!!! Event:${eventClass.name}, error message:${throwable.message}, stack trace:",
            )
            throwable.printStackTrace()
        }
    }

    /**
     * Subscribes each listed type sent from DeepLinkUseCase to this screen, forwarding every event
     * to dispatchEvent. No dropIgnoredEvents step is applied here, so getIgnoredEvents has no
     * effect on these streams. An empty list subscribes nothing.
     */
    protected fun handleEventList(eventList: List<Class<out Event>>) {
        eventList.forEach {
            bindActivityEvents(
                this,
                this,
                null,
                    eventManager.observeEvents(
                        DeepLinkUseCase::class.java,
                        javaClass,
                        it
                    )
            ).subscribe(EventDispatchHandler(this))
                .addTo(compositeDisposable)
        }
    }

    /**
     * Forwards every event with no type check. handleEventList uses it.
     */
    class EventDispatchHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            activity.dispatchEvent(event)
        }
    }

    /**
     * Every handler in this class calls this, so an eventRouter override in a subclass sees every
     * event from every stream.
     */
    fun dispatchEvent(event: Event) {
            eventRouter(event)
    }

    /** Where every event ends; a screen may override it to drop or pre-handle some. */
    open fun eventRouter(event: Event) = eventHandlerUtils.handleEvent(event)

    //加载器显示
    class ArchitectureLoadingCreateHandler(private val activity: BaseActivity2) : Consumer<Event> {
        // Both branches dispatch the event. A type mismatch only adds an error log, so a wrong
        // filter shows up in logcat while the event is still handled.
        override fun accept(event: Event) {
            if (event is ArchitectureLoadingEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for AppForegroundEvent sent from BaseLaunchAppCore, with the same forward-and-log
     * rule as ArchitectureLoadingCreateHandler.
     */
    class AppForegroundHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is AppForegroundEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for StartActivityEvent from AccessControlHandler. StartActivityViewHandler serves
     * the float-window sender in onResume.
     */
    class StartActivityCreateHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is StartActivityEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for CommonNewDialogEvent from AccessControlHandler. A non-matching event is still
     * dispatched after the log.
     */
    class CommonNewDialogHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is CommonNewDialogEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for LoginBannerEvent from ExceptionManager, which forwards and logs only on a type
     * mismatch.
     */
    class LoginBannerHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is LoginBannerEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for PsdErrorEvent from ExceptionManager. Matching and non-matching events both
     * reach dispatchEvent.
     */
    class PsdErrorHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is PsdErrorEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for the WebSocketManager stream of ShowMessageUtilEvent. It is kept apart from
     * ShowMessageMarketHandler, although both forward the same way.
     */
    class ShowMessageWebSocketHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is ShowMessageUtilEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for the MarketManager stream of ShowMessageUtilEvent, with the same body as
     * ShowMessageWebSocketHandler.
     */
    class ShowMessageMarketHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is ShowMessageUtilEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    //LoginPsdErrorEvent
    class LoginPsdErrorHandler(private val activity: BaseActivity2) : Consumer<Event> {
        /**
         * Forwards LoginPsdErrorEvent from ExceptionManager. Any other type is logged and then
         * forwarded anyway.
         */
        override fun accept(event: Event) {
            if (event is LoginPsdErrorEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    // SelectFloatMarketCoinDialogEvent
    class SelectFloatMarketCoinHandler(private val activity: BaseActivity2) : Consumer<Event> {
        /**
         * Forwards the coin-selection dialog event sent by MarketFloatWindowService, logging first
         * if the type does not match.
         */
        override fun accept(event: Event) {
            if (event is SelectFloatMarketCoinDialogEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    open fun onFloatMarketCoinDataChanged(event: FloatMarketCoinDataChangedEvent){

    }
    open fun onEmailInput(event: EmailInputEvent){

    }

    /**
     * Consumer for WithDrawRiskEvent from ExceptionManager, which forwards every event it gets.
     */
    class WithDrawRiskHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is WithDrawRiskEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for APPLogoutEvent from UserSessionManager. The logout itself is handled wherever
     * eventRouter sends it.
     */
    class AppLogoutHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is APPLogoutEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for the UserSessionManager stream of DebtRepaymentDialogEvent.
     */
    class DebtRepaymentUserHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is DebtRepaymentDialogEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for the ExceptionManager stream of DebtRepaymentDialogEvent, with the same body as
     * DebtRepaymentUserHandler.
     */
    class DebtRepaymentExceptionHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is DebtRepaymentDialogEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for NonCompliantPositionDialogEvent from UserSessionManager, which forwards every
     * event it gets.
     */
    class NonCompliantPositionHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is NonCompliantPositionDialogEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }


    /**
     * Runs on every resume, not once. It subscribes the NetworkErrorEvent and SystemErrorEvent
     * streams, the resume-only loading stream, the float-window StartActivityEvent stream, the
     * AccessControlHandler ShowMessageUtilEvent stream and the KoKycNoticeDialogEvent stream. It
     * then syncs the locale, checks the color mode and may show the float window.
     */
    override fun onResume() {
        super.onResume()

        bindActivityEvents(
            this,
            this,
            null,
            dropIgnoredEvents(
                this,
                NetworkErrorEvent::class.java,
                eventManager.observeEvents(
                    ExceptionManager::class.java,
                    javaClass,
                    NetworkErrorEvent::class.java
                )
            )
        ).subscribe(
            NetworkErrorHandler(this),
            BaseActivity2.EventErrorLogger(NetworkErrorEvent::class.java)
        ).addTo(compositeDisposable)

        bindActivityEvents(
            this,
            this,
            null,
            dropIgnoredEvents(
                this,
                SystemErrorEvent::class.java,
                eventManager.observeEvents(
                    ExceptionManager::class.java,
                    javaClass,
                    SystemErrorEvent::class.java
                )
            )
        ).subscribe(
            SystemErrorHandler(this),
            BaseActivity2.EventErrorLogger(SystemErrorEvent::class.java)
        ).addTo(compositeDisposable)

        // The first resume after onCreate only sets the flag, because onCreate already subscribed
        // the loading stream with ArchitectureLoadingCreateHandler. From the second resume on, the
        // same stream is subscribed again with ArchitectureLoadingResumeHandler.
        if (resumedOnce) {
            bindActivityEvents(
                this,
                this,
                null,
                dropIgnoredEvents(
                    this,
                    ArchitectureLoadingEvent::class.java,
                    eventManager.observeEvents(
                        ArchitectureLoadingAnyFromClass::class.java,
                        ArchitectureLoadingAnyToClass::class.java,
                        ArchitectureLoadingEvent::class.java,
                    )
                )
            ).subscribe(
                ArchitectureLoadingResumeHandler(this),
                EventErrorLogger(ArchitectureLoadingEvent::class.java)
            ).addTo(compositeDisposable)
        } else resumedOnce = true

        // A second StartActivityEvent stream, this one sent by MarketFloatWindowService to this
        // screen, handled by StartActivityViewHandler.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    StartActivityEvent::class.java,
                    eventManager.observeEvents(
                        MarketFloatWindowService::class.java,
                        javaClass,
                        StartActivityEvent::class.java
                    )
            )
        ).subscribe(
            StartActivityViewHandler(this),
            EventErrorLogger(StartActivityEvent::class.java)
        ).addTo(compositeDisposable)

        // The third ShowMessageUtilEvent sender, AccessControlHandler, is subscribed here on
        // resume rather than in onCreate.
        bindActivityEvents(
            this,
            this,
            null,
                dropIgnoredEvents(
                    this,
                    ShowMessageUtilEvent::class.java,
                    eventManager.observeEvents(
                        AccessControlHandler::class.java,
                        javaClass,
                        ShowMessageUtilEvent::class.java
                    )
            )
        ).subscribe(
            ShowMessageViewHandler(this),
            EventErrorLogger(ShowMessageUtilEvent::class.java)
        ).addTo(compositeDisposable)

        // Like the onCreate loading stream, this one passes ON_PAUSE to bindActivityEvents, while
        // the other streams pass null.
        bindActivityEvents(
            this,
            this,
            Lifecycle.Event.ON_PAUSE,
                dropIgnoredEvents(
                    this,
                    KoKycNoticeDialogEvent::class.java,
                    eventManager.observeEvents(
                        ExceptionManager::class.java,
                        javaClass,
                        KoKycNoticeDialogEvent::class.java
                    )
            )
        ).subscribe(
            KoKycNoticeHandler(this),
            EventErrorLogger(KoKycNoticeDialogEvent::class.java)
        ).addTo(compositeDisposable)

        // Keep the app locale and the saved language in sync
        val name: Activity? =BaseLaunchAppCore.getCurrentActivity()

        // Skipped when no current activity is known, or when its localClassName contains
        // SplashActivity, compared case-insensitively.
        name?.let {

                if(!it.localClassName.contains("SplashActivity", true)) {
                        // The first per-app locale, or null when none is set, because an empty
                        // LocaleListCompat returns null from get(0).
                        val local =
                            AppCompatDelegate.getApplicationLocales().get(0)
                        // The saved language code, or the English code when none is stored.
                        val language =
                            mmkvUtil.getStringOrDefault(languageKey, Locale.ENGLISH.language)
                        val savedLocale: Locale = CommonUtilsOfSystem.getLocaleByCode(language)

                        LogUtil.logMessage("local=====${savedLocale.language}=====key=${language}=appLocale==${local?.language}")
                        // When a per-app locale is set, its language wins. If it differs from the
                        // saved one, the key is overwritten and the locale applied again. Example:
                        // app locale fr with saved en stores fr and applies fr; equal languages
                        // change nothing.
                        if (local != null) {
                            if (local.language != savedLocale.language) {
                                mmkvUtil.put(local.language, languageKey)
                                val appLocale: LocaleListCompat =
                                    LocaleListCompat.forLanguageTags(local.language) //zh-CN
                                AppCompatDelegate.setApplicationLocales(appLocale)
                                // updateLocale reads languageKey, so it must run after the put
                                // above to pick up the new language.
                                updateLocale(applicationContext)
                            }
                        } else {
                            if(language != null) {
                                LogUtil.logMessage("local====setLanguage="+language)
                                val locale: Locale = CommonUtilsOfSystem.getLocaleByCode(language)
                                val configuration = resources.configuration
                                configuration.setLocale(locale)
                                val localList = LocaleList(locale)
                                LocaleList.setDefault(localList)
                                configuration.setLocales(localList)
                                createConfigurationContext(configuration)
                            }
                            // With no per-app locale, the saved language becomes the app locale.
                            // savedLocale.language, the language part of the parsed code, is
                            // written back first, then applied to the resources and to
                            // AppCompatDelegate.
                            mmkvUtil.put(savedLocale.language, languageKey)
                            updateLocale(applicationContext)
                            val appLocale: LocaleListCompat =
                                LocaleListCompat.forLanguageTags(savedLocale.language) //zh-CN
                            AppCompatDelegate.setApplicationLocales(appLocale)
                        }
                }
        }

        // Compares against the snapshot from onCreate. A different stored value rebuilds the
        // activity through recreate(), and the next onCreate takes the new value.
        if (lastColorMode!=mmkvUtil.getIntOrDefault(0, MMKVUtil.colorModeKey)){
            recreate()
        }
        // Both the saved flag and the overlay permission are read again on every resume, so the
        // float window appears only while both hold.
        if (mMMKVManager.decodeBoolWithDefault("mFloatMarketOpened",false) && Settings.canDrawOverlays(this)) {
            eventHandlerUtils.showMarketFloatWindow()
        }
    }

    /**
     * Takes the language from languageKey, not from the caller, so callers write the key first. It
     * applies a one-item locale list to the given context's resources. Example: a key of fr leaves
     * those resources resolving strings for fr.
     */
    fun updateLocale(context: Context) {
        var local = CommonUtilsOfSystem.getLocaleByCode(mmkvUtil.getString(languageKey))
        LogUtil.logMessage("local==${local.language}")
        var localList = LocaleList(local)
        val resources = context.resources
        val config = resources.configuration
        config.setLocales(localList)
        val metrics = resources.displayMetrics
        context.resources.updateConfiguration(config, metrics)
    }

    // Transition hooks: no animation override by default; subclasses set their own pair.
    open fun overrideEnterTransition() {}

    open fun overrideExitTransition() {}

    /**
     * The exit hook runs right after super.finish, which is where a pending-transition override
     * for the closing animation must be placed.
     */
    override fun finish() {
        super.finish()
        overrideExitTransition()
    }

    /**
     * Zeroes the loading counter held by eventHandlerUtils on every pause, so counting starts
     * again from zero when the screen comes back.
     */
    override fun onPause() {
        super.onPause()
        eventHandlerUtils.loadingCount.set(0)

    }

    /**
     * Subscriptions are cleared before the dialog is dismissed and before super.onDestroy, so no
     * stream delivers events to handlers while the activity is being torn down.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        dismissLoadingDialog()
        super.onDestroy()
    }

    /**
     * Consumer for NetworkErrorEvent from ExceptionManager, subscribed in onResume.
     */
    class NetworkErrorHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is NetworkErrorEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for SystemErrorEvent from ExceptionManager, subscribed in onResume with the same
     * forward-and-log rule.
     */
    class SystemErrorHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is SystemErrorEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for the loading stream subscribed on second and later resumes. Its body matches
     * ArchitectureLoadingCreateHandler.
     */
    class ArchitectureLoadingResumeHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is ArchitectureLoadingEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for StartActivityEvent sent by MarketFloatWindowService, subscribed in onResume.
     */
    class StartActivityViewHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is StartActivityEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for ShowMessageUtilEvent sent by AccessControlHandler, subscribed in onResume.
     */
    class ShowMessageViewHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is ShowMessageUtilEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

    /**
     * Consumer for KoKycNoticeDialogEvent from ExceptionManager, whose subscription passes
     * ON_PAUSE to bindActivityEvents.
     */
    class KoKycNoticeHandler(private val activity: BaseActivity2) : Consumer<Event> {
        override fun accept(event: Event) {
            if (event is KoKycNoticeDialogEvent) {
                activity.dispatchEvent(event)
            } else {
                Log.e(
                    "EventManager",
                    "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                )
                activity.dispatchEvent(event)
            }
        }
    }

}
