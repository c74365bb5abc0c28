/*
 * Shows a result summary for a withdrawal or transfer. onCreate copies string extras from the
 * launching intent into the view model, then fills the view model's observable fields, which the
 * data-bound layout displays. The isWithdraw extra picks one of two field layouts, and the current
 * time is shown in both. onViewEvents subscribes to finish events from the event manager, ties the
 * subscription to this activity's lifecycle and keeps it in compositeDisposable.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.WidthdrawTransferSuccessDetailBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawCommitDetailViewModle
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer

@AndroidEntryPoint
class WithdrawCommitInfoAct : Hilt_WithdrawCommitInfoAct() {

    companion object {

    }
    private val viewModel: WithDrawCommitDetailViewModle by viewModels()
    override fun onViewEvents() {
        // Listens to events from the view model and from this activity, narrowed to
        // FinishActivityEvent, and hands each one to dispatchEvent.
        eventManager.observeEvents(
            WithDrawCommitDetailViewModle::class.java,
            WithdrawCommitInfoAct::class.java,
            FinishActivityEvent::class.java
        )
            // 过滤出所需类型的事件
            .filter { FinishActivityEvent::class.java.isInstance(it) }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer<Event> { event ->
                when (event) {
                    is FinishActivityEvent -> {
                        dispatchEvent(event)
                    }
                    else -> {
                        //说明上一步isInstance过滤逻辑错了！！！
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        dispatchEvent(event)
                    }
                }
            }, Consumer<Throwable> { throwable -> throwable.printStackTrace() })
            .apply {
                // Held in compositeDisposable so it is disposed together with the other
                // subscriptions stored there.
                compositeDisposable.add(this)
            }
    }


    lateinit var binding: WidthdrawTransferSuccessDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = DataBindingUtil.setContentView(this, R.layout.widthdraw_transfer_success_detail)
        binding.setViewModel(viewModel)
            // True only when an isWithdraw extra exists and is true; a missing extra or no extras
            // at all give false.
            viewModel.initialized = intent.extras?.getBoolean("isWithdraw") == true
            // Each extra below overwrites its view model field only when present and non-null, so
            // otherwise the field keeps its prior value. Keys map to differently named fields: for
            // example, the chainName extra fills withdrawAmount and arrive fills memo.
            intent.extras?.getString("coin")?.let {
                viewModel.coin = it
            }
            if (intent.extras?.containsKey("chainName") == true) {
                intent.extras?.getString("chainName")?.let {
                    viewModel.withdrawAmount = it
                }
            }
            if (intent.extras?.containsKey("address") == true) {
                intent.extras?.getString("address")?.let {
                    viewModel.receiveAmount = it
                }
            }
            if (intent.extras?.containsKey("memo") == true) {
                intent.extras?.getString("memo")?.let {
                    viewModel.withdrawAddress = it
                }
            }
            if (intent.extras?.containsKey("arrive") == true) {
                intent.extras?.getString("arrive")?.let {
                    viewModel.memo = it
                }
            }
            if (intent.extras?.containsKey("receiveAccount") == true) {
                intent.extras?.getString("receiveAccount")?.let {
                    viewModel.fee = it
                }
            }
            if (intent.extras?.containsKey("platform") == true) {
                intent.extras?.getString("platform")?.let {
                    viewModel.txId = it
                }
            }
            if (intent.extras?.containsKey("toUserName") == true) {
                intent.extras?.getString("toUserName")?.let {
                    viewModel.network = it
                }
            }

            if (viewModel.initialized) {
                viewModel.coin?.let {
                    viewModel.titleText.set(it)
                }
                viewModel.withdrawAmount?.let {
                    viewModel.subtitleText.set(it)
                }
                viewModel.receiveAmount?.let {
                    viewModel.labelText.set(it)
                }

                // The button shows only for a non-empty withdrawAddress, which comes from the memo
                // extra; null or empty hides it.
                if (viewModel.withdrawAddress == null || viewModel.withdrawAddress!!.length == 0) {
                    viewModel.buttonVisible.set(false)
                } else {
                    viewModel.hintText.set(viewModel.withdrawAddress)
                    viewModel.buttonVisible.set(true)
                }
                viewModel.memo?.let {
                    viewModel.addressLabel.set(it)
                }
                // The cast throws if userInfo holds a non-null value of another type; a null value
                // yields null info.
                val info = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
                if ("KR".equals(info?.country, true) && !"other".equals(viewModel.txId,true) && !"orangex".equals(viewModel.txId,true)) {
                    viewModel.statusVisibility.set(View.VISIBLE)
                } else {
                    viewModel.statusVisibility.set(View.GONE)
                }
                viewModel.txId?.let {
                    viewModel.networkLabel.set(it)
                }
                viewModel.network?.let {
                    viewModel.memoLabel.set(it)
                }
            } else {
                // The non-withdraw layout hides the status, button and copy views and uses fee,
                // from the receiveAccount extra, as the subtitle.
                viewModel.statusVisibility.set(View.GONE)
                viewModel.buttonVisible.set(false)
                viewModel.copyVisible.set(false)
                viewModel.amountLabel.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131954832))
                viewModel.coin?.let {
                    viewModel.titleText.set(it)
                }
                viewModel.fee?.let {
                    viewModel.subtitleText.set(it)
                }
                viewModel.memo?.let {
                    viewModel.addressLabel.set(it)
                }
            }
            // Set in both layouts from the device clock at display time, not from any extra.
            viewModel.feeLabel.set(DateUtil.formatDateTime(System.currentTimeMillis()))

        UIUtils.setupWindowInsets(binding.root)

    }

}
