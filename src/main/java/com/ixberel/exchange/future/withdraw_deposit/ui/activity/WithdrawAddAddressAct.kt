/*
 * Runs the screen where the user adds a withdrawal address for one coin, or edits one. It binds
 * the activity_address_add layout to AddAddressViewModle, fills the view model's fields from the
 * intent extras and market data, then turns on loading and requests the coin's configuration.
 * onViewEvents sets up twelve event subscriptions. Each takes events posted for this activity,
 * filters them, ties them to the activity lifecycle and hands them to a numbered
 * WithdrawAddAddressActEventConsumer class, which calls dispatchEvent. Eleven subscriptions take
 * events from the view model; the OTP dialog one takes them from AccessControlHandler.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEvent1
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEvent3
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAddressAddBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressViewModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import com.ixberel.exchange.base.util.LogUtil

/**
 * Hilt injects this activity only when it extends its Hilt_-prefixed base class, which supplies
 * eventManager, mObservableHelper and the other injected members used here.
 */
@AndroidEntryPoint
class WithdrawAddAddressAct : Hilt_WithdrawAddAddressAct() {
    /**
     * viewModels() creates the view model lazily, scoped to this activity so it survives
     * configuration changes; its first access is the binding call in onCreate.
     */
    private val viewModel: AddAddressViewModle by viewModels()
    /**
     * Assigned in onCreate by setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAddressAddBinding

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Every subscription follows the same four steps: observeEvents(source class, this activity
     * class, event type), a BaseActivity2HandleEvent1 filter for that type, the lifecycle
     * transformer, then subscribe with the matching consumer plus a BaseActivity2HandleEvent3
     * error handler. Each Disposable goes into compositeDisposable so they can all be released
     * together. A new event type needs all four steps and its own consumer class.
     */
    override fun onViewEvents() {
        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, FinishActivityEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, FinishActivityEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer1(this), BaseActivity2HandleEvent3(FinishActivityEvent::class.java))
            .also { compositeDisposable.add(it) }

        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, CommonNewDialogEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, CommonNewDialogEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer2(this), BaseActivity2HandleEvent3(CommonNewDialogEvent::class.java))
            .also { compositeDisposable.add(it) }

        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, SelectCoinDialogEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, SelectCoinDialogEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer3(this), BaseActivity2HandleEvent3(SelectCoinDialogEvent::class.java))
            .also { compositeDisposable.add(it) }

        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, SelectItemDialogEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, SelectItemDialogEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer4(this), BaseActivity2HandleEvent3(SelectItemDialogEvent::class.java))
            .also { compositeDisposable.add(it) }

        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, SelectItemReturnIndexPopEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, SelectItemReturnIndexPopEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer5(this), BaseActivity2HandleEvent3(SelectItemReturnIndexPopEvent::class.java))
            .also { compositeDisposable.add(it) }

        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, ShowMessageUtilEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, ShowMessageUtilEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer6(this), BaseActivity2HandleEvent3(ShowMessageUtilEvent::class.java))
            .also { compositeDisposable.add(it) }

        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, StoragePermissionEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, StoragePermissionEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer7(this), BaseActivity2HandleEvent3(StoragePermissionEvent::class.java))
            .also { compositeDisposable.add(it) }

        // Set out over several lines, but it is the same pipeline as the others, for
        // StartActivityEvent.
        eventManager.observeEvents(
            AddAddressViewModle::class.java,
            WithdrawAddAddressAct::class.java,
            StartActivityEvent::class.java,
        )
            .filter(
                BaseActivity2HandleEvent1(
                    this,
                    StartActivityEvent::class.java,
                ),
            )
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                WithdrawAddAddressActEventConsumer8(this),
                BaseActivity2HandleEvent3(
                    StartActivityEvent::class.java,
                ),
            ).also { compositeDisposable.add(it) }

        // This is the one subscription whose source is AccessControlHandler rather than
        // AddAddressViewModle, so OTP dialog events posted from there still reach this screen.
        eventManager.observeEvents(AccessControlHandler::class.java, WithdrawAddAddressAct::class.java, OtpAddDialogEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, OtpAddDialogEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer9(this), BaseActivity2HandleEvent3(OtpAddDialogEvent::class.java))
            .also { compositeDisposable.add(it) }

        // LoadingEvent comes from the core event package, unlike the other event types, which come
        // from presentation.viewevents.
        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, LoadingEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, LoadingEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer10(this), BaseActivity2HandleEvent3(
                LoadingEvent::class.java
            ))
            .also { compositeDisposable.add(it) }
        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, VerifyThreeCodeEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, VerifyThreeCodeEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer11(this), BaseActivity2HandleEvent3(VerifyThreeCodeEvent::class.java))
            .also { compositeDisposable.add(it) }

        eventManager.observeEvents(AddAddressViewModle::class.java, WithdrawAddAddressAct::class.java, SelectNetworkPopEvent::class.java)
            .filter(
                BaseActivity2HandleEvent1(
                    this, SelectNetworkPopEvent::class.java
                )
            )

            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(WithdrawAddAddressActEventConsumer12(this), BaseActivity2HandleEvent3(SelectNetworkPopEvent::class.java))
            .also { compositeDisposable.add(it) }
    }

    /**
     * The order matters. The theme is applied before inflation, the binding is created before the
     * view model is attached, and the view model's fields are filled before getCoinConfig runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated below, so any theme it sets is in place when the
        // views are created.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_address_add,
            )
        // Gives the layout expressions the view model, so the observable fields set below reach
        // the screen.
        mBinding.setViewModel(viewModel)
        // Null when there are no extras or no "COINTYPE" key; a null coin skips the icon lookup
        // and leaves coinField null.
        viewModel.coinName = intent.extras?.getString("COINTYPE")
        // The nullable cast passes a missing extra through as null, but an extra of another type
        // throws ClassCastException and onCreate fails.
        val address = intent.extras?.get("data") as AssetAddressQryRspData?
        val record = intent.extras?.get("details") as AssetRecordItemData?
        // An existing address or withdraw record is being edited
        if (address != null || record != null) {
            // pendingFlag is set only when editing; otherwise it keeps the view model's own
            // default.
            viewModel.pendingFlag = true
        }

        // Inside apply, unqualified names such as coinName and addressField refer to the view
        // model.
        viewModel.apply {
            lifecycleOwner = this@WithdrawAddAddressAct
            editingAddress = address
            editingRecord = record
            LogUtil.logMessage("coinType===" + coinName)
            val mainChain = mainChainShowField
            val addressFiled = addressField
            // If both extras are present, the record block runs second and its addr and
            // main_chain_show overwrite the address values.
            if (address != null) {
                addressFiled.set(address.address)
                mainChain.set(address.main_chain_show)
            }
            if (record != null) {
                val addressText = record.addr
                addressFiled.set(addressText)
                val mainChainShow = record.main_chain_show
                mainChain.set(mainChainShow)
            }

            // The lookup uses coinName exactly as passed, not the uppercased form; an absent key
            // leaves the icon and full name unset.
            coinName?.let {
                (mMarketManager.marketDataStore.instrumentMap[it])?.let { coinInfo ->
                    coinIconField.set(coinInfo.iconPng)
                    coinFullNameField.set(coinInfo.fullName)
                }
            }

            // Loading is switched on before the config request, so the loading state covers the
            // whole fetch.
            setLoading(true)
            getCoinConfig(coinName)

            // Only the displayed code is uppercased. For example, "usdt" shows as "USDT", while
            // the map lookup and getCoinConfig still receive "usdt".
            coinField.set(coinName?.uppercase())
        }

        // Applies window insets to the bound root view once the content view is in place.
        UIUtils.setupWindowInsets(mBinding.root)
    }

}
