/*
 * Lists the deposit addresses for one coin and chain in a RecyclerView backed by the view model's
 * adapter, and lets the toolbar end icon open further actions through an ActionClickListener. The
 * coin code and TokenConfig arrive as intent extras and are copied into the view model before
 * getData is called. The same Ref holders are also handed to the end icon listener. Five
 * event-manager subscriptions in onViewEvents route navigation, remark-dialog, message, dialog and
 * loading events from the view model to dispatchEvent. Each subscription is bound to the activity
 * lifecycle and collected into compositeDisposable.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import io.reactivex.rxjava3.kotlin.addTo

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEventFilter
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityDepositAddressManagentBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressClickListener
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressManageViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.presentation.viewevents.ChangeDepositRemarkDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import app.withdraw.listeners.ActionClickListener

@AndroidEntryPoint
class DepositAddressAct : Hilt_DepositAddressAct() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    var filterFragment: DepoAddressFilterFragment? = null
    val viewModel: DepositAddressManageViewModel by viewModels()
    lateinit var mBinding: ActivityDepositAddressManagentBinding

    override fun onViewEvents() {

        // Each subscription below follows one pattern: observe one event type sent from
        // DepositAddressManageViewModel to this activity, filter it, bind it to the lifecycle,
        // then dispatch it. A type-specific handler receives the errors.
        eventManager
            .observeEvents(DepositAddressManageViewModel::class.java, DepositAddressAct::class.java, StartActivityEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    // The else branch runs only if the filter passes another type; it logs and
                    // still dispatches the event.
                    if (it is StartActivityEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                    }
                },
                BaseActivity2HandleEventErrorHandler(StartActivityEvent::class.java)
            )
            .addTo(compositeDisposable)

        // Remark-change dialog requests from the view model, handled the same way.
        eventManager
            .observeEvents(DepositAddressManageViewModel::class.java, DepositAddressAct::class.java, ChangeDepositRemarkDialogEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, ChangeDepositRemarkDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    if (it is ChangeDepositRemarkDialogEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                    }
                },
                BaseActivity2HandleEventErrorHandler(ChangeDepositRemarkDialogEvent::class.java)
            )
            .addTo(compositeDisposable)

        // Message events, routed like the others.
        eventManager
            .observeEvents(DepositAddressManageViewModel::class.java, DepositAddressAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    if (it is ShowMessageUtilEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                    }
                },
                BaseActivity2HandleEventErrorHandler(ShowMessageUtilEvent::class.java)
            )
            .addTo(compositeDisposable)

        // Generic dialog events, routed like the others.
        eventManager
            .observeEvents(DepositAddressManageViewModel::class.java, DepositAddressAct::class.java, CommonNewDialogEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, CommonNewDialogEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    if (it is CommonNewDialogEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                    }
                },
                BaseActivity2HandleEventErrorHandler(CommonNewDialogEvent::class.java)
            )
            .addTo(compositeDisposable)

        // Loading events, routed like the others.
        eventManager
            .observeEvents(DepositAddressManageViewModel::class.java, DepositAddressAct::class.java, LoadingEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, LoadingEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                {
                    if (it is LoadingEvent) {
                        dispatchEvent(it)
                    } else {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(it)
                    }
                },
                BaseActivity2HandleEventErrorHandler(LoadingEvent::class.java)
            )
            .addTo(compositeDisposable)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_address_managent)
        mBinding.setViewModel(viewModel)

        // The list is bound to viewModel.adapter, the same instance that gets its item and child
        // click listeners further down.
        val listView: RecyclerView = mBinding.addressList
        UIUtils.setupListFull(
            this@DepositAddressAct,
            listView,
            viewModel.adapter,
            0, R.color.colorWhite,
            false,
            false,
            false
        )

        // Shared with the toolbar end icon listener, which may replace them later
        val mCoinType = Ref.ObjectRef<String?>()
        // A missing extra leaves the coin type null, and that null is passed on to
        // viewModel.coinCode.
        mCoinType.element = intent.extras?.getString("CoinType")
        val mainChain = Ref.ObjectRef<TokenConfig>()
        // The intent must carry a TokenConfig under mainChain; a missing extra or one of another
        // type makes this cast throw, so onCreate fails.
        mainChain.element = intent.extras?.get("mainChain") as TokenConfig
        // The chain type is taken from the config's main_chain field, not from a separate extra.
        val mChainType = mainChain.element.main_chain
        // Passed unchanged to the end icon listener below.
        val mMethodType = 2
        viewModel.coinCode = mCoinType.element
        viewModel.chainType = mChainType
        viewModel.tokenConfig = mainChain.element
        viewModel.lifecycleOwner = this@DepositAddressAct
        // depositDisabled is the inverse of deposit_status; for example, a config with
        // deposit_status false sets depositDisabled to true.
        viewModel.tokenConfig?.let {
            viewModel.depositDisabled.set(!it.deposit_status)
        }
        // Two separate DepositAddressClickListener instances are created, both built from the same
        // view model and activity: one for child-view clicks and one for whole-item clicks.
        viewModel.adapter.onItemChildClickListener = DepositAddressClickListener(viewModel, this)
        viewModel.adapter.onItemClickListener = DepositAddressClickListener(viewModel, this)
        // Loading is switched on before the fetch starts, and getData runs only after every view
        // model field above has been assigned.
        viewModel.showLoading(true)
        viewModel.getData()

        mBinding.navigationBar.setToolBarEndIcon(R.drawable.menu)
        // The listener receives the Ref holders themselves rather than their current values, so it
        // and this method share the same holder objects.
        val endIconClickListener = ActionClickListener(
            this@DepositAddressAct,
            mMethodType,
            mCoinType, mainChain
        )
        mBinding.navigationBar.setToolBarEndIconClicker(endIconClickListener)
        // Fully qualified because the imported UIUtils is the one in the utils package, not the
        // one in baseui.
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }
}
