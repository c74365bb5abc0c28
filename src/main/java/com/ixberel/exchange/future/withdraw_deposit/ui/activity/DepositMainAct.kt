/*
 * Runs the deposit screen: it binds the deposit layout to DepositMainViewModel, passes the coin
 * symbol and origin from the launch extras to the view model, and hands it a detached QR code view
 * plus the screen size through initData. onViewEvents opens one event-manager stream per event
 * type that the view model may address to this activity. Each stream is filtered, passed through
 * the lifecycle transformer and forwarded to dispatchEvent. onResume asks the view model to reload
 * deposit history each time the screen comes to the foreground. start() launches the screen with
 * fixed USDT and "perp" extras, which onCreate reads back.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorConsumer
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAssetDepositBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositMainViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ContactAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.SaveImgEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.presentation.viewevents.ShareDepositAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.ShowQrCodeImgEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hilt injects this activity; it extends the generated Hilt_DepositMainAct directly, so the
 * annotation processor must generate that base class before this compiles.
 */
@AndroidEntryPoint
class DepositMainAct : Hilt_DepositMainAct() {
    /**
     * The viewModels() delegate is lazy and scoped to this activity, so the same
     * DepositMainViewModel survives configuration changes; the first real access is in onCreate.
     */
    val viewModel: DepositMainViewModel by viewModels()
    /**
     * Assigned in onCreate by setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAssetDepositBinding

    /**
     * Every block below follows one pattern: observe events sent from DepositMainViewModel to
     * DepositMainAct for one class, filter with HandleEventFilter, compose the lifecycle
     * transformer with a null Lifecycle.Event, and subscribe. Each Disposable goes into
     * compositeDisposable, so clearing that container ends every stream at once. To support a new
     * event type the view model emits, add another block of the same shape, or that type is never
     * delivered here.
     */
    override fun onViewEvents() {
        // Stream for FinishActivityEvent; its error consumer is given the same class, so an error
        // can be traced to this stream.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java, DepositMainAct::class.java, FinishActivityEvent::class.java
            ).filter(HandleEventFilter(this, FinishActivityEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        // Both branches call dispatchEvent with the same event; the else branch
                        // differs only in writing an error log, so an unexpected type that gets
                        // past the filter is still dispatched.
                        if (event is FinishActivityEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(FinishActivityEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying HideKeyboardEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                HideKeyboardEvent::class.java
            ).filter(HandleEventFilter(this, HideKeyboardEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is HideKeyboardEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(HideKeyboardEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying PasteEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java, DepositMainAct::class.java, PasteEvent::class.java
            ).filter(HandleEventFilter(this, PasteEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is PasteEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(PasteEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying SelectCoinDialogEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                SelectCoinDialogEvent::class.java
            ).filter(HandleEventFilter(this, SelectCoinDialogEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is SelectCoinDialogEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(SelectCoinDialogEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying SelectNetworkPopEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                SelectNetworkPopEvent::class.java
            ).filter(HandleEventFilter(this, SelectNetworkPopEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is SelectNetworkPopEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(SelectNetworkPopEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying ShareDepositAddressDialogEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                ShareDepositAddressDialogEvent::class.java
            ).filter(HandleEventFilter(this, ShareDepositAddressDialogEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is ShareDepositAddressDialogEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(ShareDepositAddressDialogEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying LoadingEvent, which comes from the core event package instead of
        // the view-events package.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                LoadingEvent::class.java
            ).filter(HandleEventFilter(this, LoadingEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is LoadingEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(LoadingEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying ShowMessageUtilEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                ShowMessageUtilEvent::class.java
            ).filter(HandleEventFilter(this, ShowMessageUtilEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is ShowMessageUtilEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(ShowMessageUtilEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying StartActivityEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                StartActivityEvent::class.java
            ).filter(HandleEventFilter(this, StartActivityEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is StartActivityEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(StartActivityEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying SaveImgEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                SaveImgEvent::class.java
            ).filter(HandleEventFilter(this, SaveImgEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is SaveImgEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(SaveImgEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying CommonNewDialogEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                CommonNewDialogEvent::class.java
            ).filter(HandleEventFilter(this, CommonNewDialogEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is CommonNewDialogEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(CommonNewDialogEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying ContactAddressDialogEvent.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                ContactAddressDialogEvent::class.java
            ).filter(HandleEventFilter(this, ContactAddressDialogEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        if (event is ContactAddressDialogEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(ContactAddressDialogEvent::class.java as Class<out Any>)
                )
        )
        // Same pattern, carrying SelectItemDialogEvent, the one generic event type in this list.
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                SelectItemDialogEvent::class.java
            ).filter(HandleEventFilter(this, SelectItemDialogEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        // A star projection is required because type arguments are erased at
                        // runtime, so the check can only confirm SelectItemDialogEvent of some
                        // element type.
                        if (event is SelectItemDialogEvent<*>) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(SelectItemDialogEvent::class.java as Class<out Any>)
                )
        )
        this.compositeDisposable.add(
            this.eventManager.observeEvents(
                DepositMainViewModel::class.java,
                DepositMainAct::class.java,
                ShowQrCodeImgEvent::class.java
            ).filter(HandleEventFilter(this, ShowQrCodeImgEvent::class.java))
                .compose(this.mObservableHelper.lifecycleTransformer(this, null as Lifecycle.Event?)).subscribe(
                    Consumer<Any> { o: Any ->
                        val event = o as Event
                        // Last of the subscriptions, carrying ShowQrCodeImgEvent.
                        if (event is ShowQrCodeImgEvent) {
                            this.dispatchEvent(event)
                        } else {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            this.dispatchEvent(event)
                        }
                    },
                    HandleEventErrorConsumer(ShowQrCodeImgEvent::class.java as Class<out Any>)
                )
        )
    }

    fun onInitView() {
    }

    fun onInitData() {
    }

    /**
     * super is not called, so back handling that the superclass or registered
     * OnBackPressedDispatcher callbacks would perform is bypassed, and Back always closes this
     * activity directly.
     */
    override fun onBackPressed() {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so whatever it applies to the activity is already in place
        // when the layout is inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        // Inflates the layout, sets it as the content view and returns the generated binding,
        // which must be assigned before any other use of mBinding.
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_asset_deposit
        )
        // Gives the layout's binding expressions the view model instance; this is also the first
        // access that creates it through the delegate.
        mBinding.setViewModel(viewModel)
        // The safe call yields null when the intent has no extras or no "COINTYPE" key; the log
        // line below then prints "mCoin===null".
        viewModel.coinSymbol = intent.extras?.getString("COINTYPE")
        // Only assigned when the key is present, so a launch without "from" leaves viewModel.from
        // as the view model already holds it instead of overwriting it with null.
        if (intent.extras != null && intent.extras!!.containsKey("from")) {
            viewModel.from = intent.extras?.getString("from")
        }
        LogUtil.logMessage("mCoin===" + viewModel.coinSymbol)

        // init qrcode view
        val layoutInflater = LayoutInflater.from(this)
        // The QR code view is inflated with a null parent and not attached, so it is not part of
        // this activity's hierarchy. Because there is no parent, the XML root's layout params are
        // not applied. The view model receives the view together with the screen size.
        val qrcodeView =
            layoutInflater.inflate(R.layout.ww_layout_qrcode, null, false)
        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics with the default display's size in pixels; on a 1080 × 2340
        // display, screenWidth becomes 1080 and screenHeight 2340, and both go to initData
        // unchanged.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // Receives this activity, the detached QR view and both dimensions; it runs after
        // coinSymbol and from are set, so initData can already read them.
        viewModel.initData(this, qrcodeView, screenWidth, screenHeight)
        // Insets are set up on the binding root as the final step of onCreate, after the view
        // model has its data.
        UIUtils.setupWindowInsets(
            mBinding.root, false, false,
            14
        )

    }

    companion object {
        const val INITIAL_STATE: Int = 0

        /**
         * Always opens the screen for USDT with from set to "perp", using the same keys onCreate
         * reads. No FLAG_ACTIVITY_NEW_TASK is added, so callers are expected to pass an Activity
         * context.
         */
        fun start(context: Context) {
            val starter = Intent(context, DepositMainAct::class.java)
            val bundle = Bundle()
            bundle.putString("COINTYPE", "USDT")
            bundle.putString("from", "perp")
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate on first display and again on each return to the
        // foreground, so deposit history is requested every time and not only once per launch.
        viewModel.getDepositHistoryData()
    }
}
