/*
 * Abstract Hilt fragment base that gives each screen injected stores and managers, lifecycle-bound
 * event subscriptions, screen-view logging and a loading dialog. onCreate builds an
 * EventHandlerUtils from the injected objects, then calls onInitialize and after it onViewEvents,
 * where subclasses subscribe their events. Every subscription asks eventManager for events of one
 * type sent from a sender class to a receiver class, binds it through observableHelper's lifecycle
 * transformer and keeps it in compositeDisposable until onDestroy. When no callback is given,
 * received events reach handleEvent, which sends RefreshEvent to onRefreshEvent and every other
 * event to eventHandlerUtils.
 */
package com.ixberel.exchange.baseConfig

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleObserver

import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.DeepLinkUseCase
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.VoiceUtils
import com.ixberel.exchange.views.LoadingAnimationDialog

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Also registered as a LifecycleObserver; subclasses hook in through the open no-op methods
 * instead of overriding the lifecycle callbacks.
 */
@AndroidEntryPoint abstract class BaseFragment : Hilt_BaseFragment(), LifecycleObserver {
    @Inject lateinit var userAccountDataStore: UserAccountDataStore
    @Inject lateinit var copyTradingRepository: CopyTradingRepository
    @Inject lateinit var tradingDataStore: TradingDataStore
    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var mmkvManager: MMKVManager
    /**
     * Not injected; it is built in onCreate, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventHandlerUtils: EventHandlerUtils

    @Inject lateinit var messageShowManager: MessageShowManager
    @Inject lateinit var exceptionManager: ExceptionManager
    @Inject lateinit var firSupervisor: FirSupervisor
    @Inject lateinit var observableHelper: ObservableHelper
    @Inject lateinit var eventManager: EventManager
    @Inject lateinit var marketManager: MarketManager
    @Inject lateinit var userSessionManager: UserSessionManager
    @Inject lateinit var mUserRepo: UserRepository
    @Inject lateinit var marketsWebSocket: WebSocketManager

    @Inject lateinit var publicConfigDataStore: PublicConfigDataStore
    @Inject lateinit var localConfigDataStore: LocalConfigDataStore

    @Inject lateinit var stringsManager : StringsManager
    /**
     * Reset to false on every onCreate.
     */
    var created = false

    /** True between onViewCreated and onDestroyView. */
    var viewCreated = false
    /** Set by a screen once its first data load has been started. */
    var hasDataInited = false

    companion object {
        /**
         * Lives in the companion, so one dialog is shared by all BaseFragment instances and any
         * fragment can dismiss another fragment's dialog.
         */
        private var loadingDialog: Dialog? = null
    }

    val mmkvUtil: MMKVUtil by lazy { MMKVUtil.getInstance() }

    /**
     * Disposed in onDestroy; an RxJava CompositeDisposable that is already disposed disposes
     * anything added to it at once, so subscribing after destroy delivers nothing.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * These three lazy values are the fixed numbers 0, 1 and 2.
     */
    val lazyIntFirst: Int by lazy { 0 }

    val lazyIntSecond : Int by lazy { 1 }

    val lazyIntThird: Int by lazy { 2 }

    /**
     * Uses requireContext, so the first read must happen while the fragment is attached or it
     * throws IllegalStateException.
     */
    val colorManager : ColorManager by lazy { ColorManager.getInstance(requireContext()) }

    init {
        // Result launchers must be registered before the fragment reaches CREATED, hence the
        // constructor; the returned launcher is not kept and the callback ignores the result.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())  { }
    }

    // Override onCreate to set the values
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        created = false

        // requireActivity is valid here because onCreate runs after attach.
        eventHandlerUtils = EventHandlerUtils(requireActivity(), childFragmentManager,lifecycle, observableHelper,userAccountDataStore,messageShowManager,mmkvUtil,exceptionManager,firSupervisor,userSessionManager,mmkvManager,marketManager, stringsManager)
        // onInitialize runs first, so state it sets up is ready before onViewEvents subscribes.
        this.onInitialize()
        onViewEvents()
    }

    /** Hook where a fragment subscribes the events sent to it (see handleEvent); runs in onCreate. */
    open fun onViewEvents() {}

    /** Base events plus the refresh requests [vm] sends to this fragment. */
    fun onViewEvents(vm: Any) = handleEvent(vm.javaClass, RefreshEvent::class.java)

    open fun refreshData() {}

    /**
     * Subscribes events of [eventClass] sent from [from] to [to] until destroy; each goes to
     * [onEvent], or to handleEvent when none is given.
     */
    fun <E : Event> subscribeViewEvent(from: Class<*>, to: Class<*>, eventClass: Class<E>, onEvent: ((E) -> Unit)?) {
        // Example: handleEvent<RefreshEvent>() with no arguments subscribes RefreshEvent from this
        // class to this class and, with no callback, routes each one through handleEvent(Event) to
        // onRefreshEvent; stream errors are only logged by EventErrorLogger.
        compositeDisposable.add(eventManager.observeEvents(from, to, eventClass)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe({ if (onEvent != null) onEvent(eventClass.cast(it)!!) else handleEvent(it as Event) }, EventErrorLogger(eventClass)))
    }

    /** Events of type E from [from] (default: this fragment) to [to] (default: this fragment). */
    inline fun <reified E : Event> handleEvent(from: Class<*> = javaClass, to: Class<*> = javaClass, noinline onEvent: ((E) -> Unit)? = null) =
        subscribeViewEvent(from, to, E::class.java, onEvent)

    /**
     * The receiver is always this fragment's runtime class.
     */
    fun handleEvent(from: Class<*>, eventClass: Class<out Event>) = subscribeViewEvent(from, javaClass, eventClass, null)

    /**
     * Like handleEvent(from, eventClass), but subscribed without an EventErrorLogger for errors.
     */
    fun observeEvent(
        eventClass: Class<*>,
        errorEventClass: Class<out Event?>,
    ) {
        // eventClass is the sender; errorEventClass the type of the events taken.
        val disposable =
            eventManager
                .observeEvents(eventClass, this.javaClass, errorEventClass)
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { handleEvent(it as Event) },
                )
        compositeDisposable.add(disposable)
    }

    /**
     * Takes only ChangeInstrumentEvent sent from eventClass to this fragment's runtime class.
     */
    fun observeEventWithCallback(
        eventClass: Class<*>,
        onEventReceived: (Event) -> Unit
    ) {
        val disposable = eventManager
            .observeEvents(eventClass, this::class.java, ChangeInstrumentEvent::class.java)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe { event -> onEventReceived(event as Event) }
        compositeDisposable.add(disposable)
    }



    /**
     * Opens one subscription per class in the list, all with DeepLinkUseCase as sender; delivery
     * casts this to HomeMainFragment, so a fragment of any other type throws ClassCastException
     * when an event arrives.
     */
    fun observeDeepLinkEvents(eventClasses: ArrayList<Class<out Event?>>){
        eventClasses.forEach {
            val disposable =  eventManager
                .observeEvents(DeepLinkUseCase::class.java, this.javaClass,it)
                .compose(
                    observableHelper.lifecycleTransformer(
                        this,
                        null,
                    ),
                )
                .subscribe(
                    { (this as HomeMainFragment).handleEvent(it as Event) },
                )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Default route for events subscribed without a callback.
     */
    fun handleEvent(event: Event) {
        if (event is RefreshEvent) {
            onRefreshEvent()
        } else {
            eventHandlerUtils.handleEvent(event)
        }
    }

    /**
     * The reference is cleared even when the dialog was not showing, so the next showLoadingDialog
     * builds a new one.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    /**
     * Disposing before super.onDestroy stops event delivery before teardown; any voice playback is
     * then stopped.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
        VoiceUtils.stopPlayback()
        Log.d("TAG1212", "onDestroy:"+ this::class.java.simpleName)
    }

    /**
     * Defaults to null; subclasses may override it to expose extra items.
     */
    open val extraItems: MutableList<Any?>?
        get() = null

    override fun onResume() {
        super.onResume()

       // Screen logging runs only for visible fragments not nested up to three levels inside a
       // BaseDialogFragment; a null parent passes the check, so top-level fragments qualify.
       if (isVisible && parentFragment !is BaseDialogFragment &&
           parentFragment?.parentFragment !is BaseDialogFragment &&
           parentFragment?.parentFragment?.parentFragment !is BaseDialogFragment) {
           // Takes the text after the last dot, e.g. com.x.SpotTradeFragment gives
           // SpotTradeFragment, which maps to spot; a nested class keeps its Outer$Inner form.
           val event = this.javaClass.name.split(".").last()
           // Any class name not listed maps to Other.
           val name = when (event) {
               "PerpetualTradeFragment" -> "perpetual"
               "PerpPositionFragment" -> "perpetual"
               "PerpOpenOrderFragment" -> "perpetual"
               "PerpPlaceOrderBilateralFragment" -> "perpetual"
               "PerpPlaceOrderSingleFragment" -> "perpetual"

               "WithdrawMainPageFragment" -> "withdraw"
               "WithdrawToSelfPageFragment" -> "withdraw"

               "SpotTradeFragment" -> "spot"
               "SpotPositionFragment" -> "spot"
               "SpotOpenOrderListFragment" -> "spot"
               "AssetTransferPageFragment" -> "transfer"
               "SubTransferPageFragment" -> "transfer"
               "AssetTabMainFragment" -> "assets"
               "FundingAccountFrg" -> "wallet_asset"
               "AssetSummaryFrg" -> "wallet_overview"
               "AccountBalanceFrg" -> "wallet_overview"
               "UnifiedCoinListFrg" -> "wallet_overview"
               "PerpetualAccountFrg" -> "perp_asset"
               "SpotAccountFrg" -> "spot_asset"
               "OpenOrderListFrg" -> "copy_trade"
               "TeacherOrderEntryFrg" -> "copy_trade"
               "PositionListFrg" -> "copy_trade"
               "CopyTradingFrg" -> "copy_trade"
               "CopyMainFragment" -> "copy_trade"

               "HomeMainFragment" -> "homepage"
               "HotListFrg" -> "homepage"

               "MarketMainFragment" -> "market"
               "MarketListPageFrg" -> "market"
               "PerpetualMainPageFrg" -> "market"
               "SpotSubPageFrg" -> "market"
               else -> "Other"
           }


           firSupervisor.recordScreen(name)
       }

        // Runs on every resume, whether or not the screen was logged.
        this.onResumeExtra()
    }

    open fun onPrepare() {}

    /**
     * Called from onCreate after eventHandlerUtils exists and before onViewEvents.
     */
    open fun onInitialize() {}

    open fun onResumeExtra() {}

    /**
     * Called by handleEvent for each RefreshEvent.
     */
    open fun onRefreshEvent() {}

    override fun onPause() {
        super.onPause()
        // Pausing any fragment closes the shared loading dialog.
        dismissLoadingDialog()
        eventHandlerUtils
    }

    /**
     * Calls onStart on each model in order; a null argument throws NullPointerException and stops
     * the loop there.
     */
    fun refreshViewModels(vararg viewModels: BaseViewModel?) {
        for (viewModel in viewModels) {
            viewModel!!.onStart()
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed; the dialog is built with the given
     * context only when none exists, and later calls show that same dialog.
     */
    fun showLoadingDialog(context: Context) {
        if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingAnimationDialog.showLoadingDialog(context, null)
            }
            loadingDialog?.show()
        }
    }
}
