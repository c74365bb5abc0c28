/*
 * Lists the payment channels for a crypto coin purchase together with each channel's fee quote,
 * and refreshes the quotes every 30 seconds or on demand. onCreate reads the CryptoCoin from the
 * "data" extra, sets up the list and wires the buttons, then getData sends one fee request per
 * supported channel. Each PaymentMethodActGetDataObserver appends its channel to channelList when
 * its reply arrives. A one-second timer started in onResume drives
 * PaymentMethodActStartTimeConsumer, which counts countdownSeconds down and calls getData at zero.
 * feeRound is raised on every fetch, so replies from an older round are dropped.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils as BaseUIUtils
import com.ixberel.exchange.databinding.ActivityPaymethodBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.crypto.ui.adapter.PaymentMethodSelectorConnector
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CryptoCoin
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SupportChannel
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

// 支付方式选择页面
@AndroidEntryPoint
class PaymentMethodAct : Hilt_PaymentMethodAct() {

    /**
     * Holds the channels whose fee replies arrived in the current round, in arrival order; the
     * adapter is built on this list and observers pass it back through setList.
     */
    val channelList = arrayListOf<SupportChannel>()
    /**
     * Maps a channel code to its name, logo and payments, read from mConfigManager on first use.
     */
    val fiatDataMap: HashMap<String, GetThirdFiatsRsp> by lazy { mConfigManager.thirdFiatsMap }

    val paymentAdapter: PaymentMethodSelectorConnector by lazy { 
        PaymentMethodSelectorConnector(channelList, this, supportFragmentManager, stringsManager) 
    }

    lateinit var mBinding: ActivityPaymethodBinding
    private var cryptoCoin: CryptoCoin? = null
    /**
     * Seconds left before the automatic refetch; it is shown in refreshTime and reset to 30 by the
     * timer consumer.
     */
    var countdownSeconds: Long = 30
    /**
     * Fetch generation counter; each fee observer captures it when created and ignores its reply
     * once the value has moved on.
     */
    var feeRound = 0
    /**
     * Kept so the running timer can be cancelled in onResume and onDestroy.
     */
    private var timerSubscription: LambdaSubscriber<Long>? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPaymethodBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Without a "data" extra, cryptoCoin stays null and getData only spins the refresh icon.
        if (intent.extras?.getSerializable("data") != null) {
            cryptoCoin = intent.extras?.getSerializable("data") as CryptoCoin
        }

        UIUtils.setupListFull(
            this, mBinding.recyclerView, paymentAdapter, CommonUtilsOfSystem.dpToPx(this, 16.0f), 
            2131099686, isLoading = false, hasLoadMore = false, hiddenEmpty = false
        )

        // The same handler class serves the back and refresh buttons, told apart by its second
        // argument.
        mBinding.backBtn.setDebouncedClickListener(PaymentMethodClickHandler(this, 0))
        paymentAdapter.onSelected = TradeListEventHandler(this, 6)
        mBinding.refreshBtn.setDebouncedClickListener(PaymentMethodClickHandler(this, 1))
        
        getData()
        BaseUIUtils.setupWindowInsets(mBinding.root, false, false, 14)
    }

    override fun onDestroy() {
        super.onDestroy()
        timerSubscription?.let { SubscriptionHelper.cancel(it) }
    }

    override fun onResume() {
        super.onResume()
        // Any earlier timer is cancelled first, so resuming twice never leaves two timers counting
        // down.
        timerSubscription?.let { SubscriptionHelper.cancel(it) }
        // 每秒倒计时一次，归零后重新拉取各渠道手续费
        val subscriber = LambdaSubscriber<Long>(PaymentMethodActStartTimeConsumer(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        // The first tick arrives about 1.5 s after resume (a 1 s initial interval plus a 500 ms
        // delay) and then once a second, on the main thread where the consumer updates views.
        Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
        timerSubscription = subscriber
    }

    fun getData() {
        // Clearing the previous animation restarts the spin on every fetch; fillAfter keeps the
        // last frame once it ends.
        mBinding.refreshBtn.clearAnimation()
        val rotateAnimation = AnimationUtils.loadAnimation(this, 2130771995)
        rotateAnimation.fillAfter = true
        mBinding.refreshBtn.startAnimation(rotateAnimation)
        
        // The counter is raised before any request is built, so every new observer captures the
        // new round. channelList is emptied here, and the screen only changes when the first new
        // reply calls setList.
        cryptoCoin?.let { coin ->
            feeRound++
            this.channelList.clear()
            // 逐个渠道查询手续费，结果按返回顺序加入列表
            for ((index, channelItem) in coin.supportChannels.withIndex()) {
                // A missing fiatCoin or fiatTotalAmount is sent as an empty string.
                val channelCode = channelItem.channel_code_value
                val request = GetThirdFiatFeeReq(
                    channelCode, coin.coinType, coin.fiatCoin ?: "", coin.fiatTotalAmount ?: ""
                )
                // The loop index is passed so the observer can update the matching entry in
                // coin.supportChannels.
                userAccountDataStore.getThirdFiatFee(request)
                    .compose(mObservableHelper.lifecycleTransformer(this, null))
                    .subscribe(PaymentMethodActGetDataObserver(coin, index, this, channelCode, mExceptionManager))
            }
        }
    }

}
