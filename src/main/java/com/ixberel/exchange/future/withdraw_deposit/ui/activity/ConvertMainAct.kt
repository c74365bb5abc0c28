/*
 * Hosts a screen that binds a layout to a view model, copies three string extras (source coin,
 * target coin, wallet type) into that view model and then calls its init. It also subscribes to
 * seven event types that the view model publishes and forwards each one to the base class's
 * dispatchEvent. The extras must be copied before init runs so that init sees them. The companion
 * start builds the intent for logged-in users, always asking for USDT as the target and PERPETUAL
 * as the wallet type.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.baseConfig.BaseActivity2.EventErrorLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityConvertMainBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainViewModle
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.CommonDescribeWithCheckDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConvertMainAct : Hilt_ConvertMainAct() {
    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes.
     */
    private val viewModel: ConvertMainViewModle by viewModels()
    /**
     * This is assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityConvertMainBinding

    /**
     * All seven blocks share one pattern. Each observes events of one type sent from
     * ConvertMainViewModle to this activity and narrows them with handleEventFilter. It binds the
     * stream to this activity's lifecycle through the transformer and adds the subscription to
     * compositeDisposable so the base class can dispose it. Stream errors go to an
     * EventErrorLogger tagged with that event type.
     */
    override fun onViewEvents() {
        eventManager.observeEvent(ConvertMainViewModle::class.java, ConvertMainAct::class.java, CommonNewDialogEvent::class.java)
            .filter { handleEventFilter(it, CommonNewDialogEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is CommonNewDialogEvent) {
                    // The type check only logs; the event is still passed to dispatchEvent on the
                    // next line even when the check fails.
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, EventErrorLogger(CommonNewDialogEvent::class.java))
            .let { compositeDisposable.add(it) }
        eventManager.observeEvent(ConvertMainViewModle::class.java, ConvertMainAct::class.java, CommonDescribeWithCheckDialogEvent::class.java)
            .filter { handleEventFilter(it, CommonDescribeWithCheckDialogEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is CommonDescribeWithCheckDialogEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, EventErrorLogger(CommonDescribeWithCheckDialogEvent::class.java))
            .let { compositeDisposable.add(it) }
        eventManager.observeEvent(ConvertMainViewModle::class.java, ConvertMainAct::class.java, FinishActivityEvent::class.java)
            .filter { handleEventFilter(it, FinishActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is FinishActivityEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, EventErrorLogger(FinishActivityEvent::class.java))
            .let { compositeDisposable.add(it) }
        // SelectItemDialogEvent is generic, so the subscriber's runtime check uses a star
        // projection, because type arguments are erased at runtime.
        eventManager.observeEvent(ConvertMainViewModle::class.java, ConvertMainAct::class.java, SelectItemDialogEvent::class.java)
            .filter { handleEventFilter(it, SelectItemDialogEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is SelectItemDialogEvent<*>) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, EventErrorLogger(SelectItemDialogEvent::class.java))
            .let { compositeDisposable.add(it) }
        eventManager.observeEvent(ConvertMainViewModle::class.java, ConvertMainAct::class.java, LoadingEvent::class.java)
            .filter { handleEventFilter(it, LoadingEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is LoadingEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, EventErrorLogger(LoadingEvent::class.java))
            .let { compositeDisposable.add(it) }
        eventManager.observeEvent(ConvertMainViewModle::class.java, ConvertMainAct::class.java, ShowMessageUtilEvent::class.java)
            .filter { handleEventFilter(it, ShowMessageUtilEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is ShowMessageUtilEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, EventErrorLogger(ShowMessageUtilEvent::class.java))
            .let { compositeDisposable.add(it) }
        eventManager.observeEvent(ConvertMainViewModle::class.java, ConvertMainAct::class.java, StartActivityEvent::class.java)
            .filter { handleEventFilter(it, StartActivityEvent::class.java) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is StartActivityEvent) {
                    Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, EventErrorLogger(StartActivityEvent::class.java))
            .let { compositeDisposable.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt's generated base class performs field injection during onCreate, so injected
        // members are ready only after this call.
        super.onCreate(savedInstanceState)

        val commonUtilsOfSystem: CommonUtilsOfSystem = CommonUtilsOfSystem.instance
        // This runs before setContentView, so the theme call happens before the layout is
        // inflated.
        commonUtilsOfSystem.applyColorTheme(this)

        // setContentView inflates the layout, sets it as the activity's content and returns the
        // generated binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_convert_main)
        // Handing the view model to the binding lets the layout's binding expressions read its
        // properties and call its methods.
        mBinding.setViewModel(viewModel)

        // getString returns null for a missing key, which skips the let, so the view model keeps
        // its own default for that field.
        intent.extras?.getString("FromCoinKey")?.let {
            viewModel.fromCoin = it
        }

        intent.extras?.getString("ToCoinKey")?.let {
            viewModel.toCoin = it
        }

        // The wallet-type extra is stored in the view model's contractType.
        intent.extras?.getString("WalletTypeKey")?.let {
            viewModel.contractType = it
        }

        // Loads the wallet list and sets the wallet type label
        viewModel.init(this)
        // The insets are applied to the binding's root view, which exists only after
        // setContentView above.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object {
        const val DEFAULT_VALUE5 = 0

        /**
         * For example, start(ctx, null) on a logged-in user stores a null under "FromCoinKey".
         * onCreate then reads null and leaves fromCoin at its default, while toCoin becomes "USDT"
         * and contractType becomes "PERPETUAL".
         */
        fun start(context: Context, coin: String?) {
            val type = AssetTransferType.PERPETUAL
            // Only navigate if the user is logged in
            if (!UserManager.instance.ensureLoggedIn(context)) return
            val intent = Intent(context, ConvertMainAct::class.java)
            val bundle = Bundle()
            // These keys must match the strings read in onCreate, or the values are silently
            // ignored there.
            bundle.putString("FromCoinKey", coin)
            bundle.putString("ToCoinKey", "USDT")
            bundle.putString("WalletTypeKey", "PERPETUAL")
            intent.putExtras(bundle)
            // The intent is started with the caller's context as given, and no intent flags are
            // added.
            context.startActivity(intent)
        }
    }
}
