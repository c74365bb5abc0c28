/*
 * Lists the third-party payment channels for a CryptoCoin passed in as an intent extra, loads each
 * channel's fee, and places a fiat order when a channel's confirm button is tapped. The refresh
 * icon and a 30-second countdown both call initData. initData raises a round counter, clears the
 * list and sends one fee request per channel. Each fee response is dropped if it belongs to an
 * older round. Otherwise its channel gets its logo, name and payment options from the config map
 * and is appended to the list. Without the extra, the list stays empty and confirm does nothing.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityPaymethodBinding
import com.ixberel.exchange.future.crypto.ui.adapter.PaymentMethodSelectorConnector
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CryptoCoin
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatFeeRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdDiatOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdFiatOrderRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SupportChannel
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PayMethodActivity : Hilt_PayMethodActivity() {

    private lateinit var mBinding: ActivityPaymethodBinding

    /**
     * The list the adapter shows. It is rebuilt every round in the order fee responses arrive,
     * which may differ from the channel order.
     */
    var data = arrayListOf<SupportChannel>()
    private var mTimerDisposable: Disposable? = null
    /**
     * Read once when the activity is constructed and looked up by channelCode.
     */
    var payments: Map<String, GetThirdFiatsRsp> = mConfigManager.mThirdFiatMap
    val adapter: PaymentMethodSelectorConnector by lazy { PaymentMethodSelectorConnector(data,this,supportFragmentManager,stringsManager) }
    /**
     * Seconds left until the next automatic refresh.
     */
    private var mTimeOffset: Long = 30
    private var crypto: CryptoCoin? = null
    /**
     * Each fee request captures this value when it is sent. For example, if round 1 requests are
     * still pending when a refresh starts round 2, their callbacks see 1 != 2 and return without
     * touching the list.
     */
    private var mFeeRound = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityPaymethodBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The extra is cast only when it is present, so crypto stays null otherwise.
        if (intent.extras?.getSerializable("data")!=null) {
            crypto = intent.extras?.getSerializable("data") as CryptoCoin
        }


        SystemUtils.initRecycleViewAdapter(this@PayMethodActivity, mBinding.rcyPayMethod, adapter
            , SystemUtils.Dp2Px(this, 16f),R.color.bg_first,false,false)

       mBinding.payMethodBack.clickWithTrigger {
           finish()
       }
        // Clicks on positions past the end of the adapter's data are ignored. Of the item's child
        // views, only the buyConfirm button acts.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position > adapter.data.size - 1) {
                return@setOnItemChildClickListener
            } else {
                if (view.id == R.id.buyConfirm) {
                    confirmMethod(adapter.data[position] as SupportChannel)
                }
            }
        }

        // Resetting the countdown here means the next automatic refresh comes a full 30 seconds
        // after a manual one.
        mBinding.ivRefresh.clickWithTrigger {
            initData()

            mTimeOffset = 30
            mBinding.refreshTime.text ="${mTimeOffset}s"
        }

        initData()
    }

    override fun onResume() {
        super.onResume()
        // startTime disposes any earlier timer first, so repeated resumes do not stack timers. The
        // timer is only stopped in onDestroy.
        startTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimerDisposable?.dispose()
    }
    private fun confirmMethod(supportChannel: SupportChannel) {
        crypto?.let {
            // A missing fiat coin or amount is sent as an empty string.
            val req = PayThirdDiatOrderReq(supportChannel.channelCode,it.coinType,it.fiatCoin?:"",it.fiatTotalAmount?:"")
            userAccountDataStore.PayThirdFiatOrder(req)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<PayThirdFiatOrderRsp>(mExceptionManager) {
                    override fun onSuccess(data: PayThirdFiatOrderRsp?) {

                        data?.let {
                            // The order's redirect URL and orderId are handed to WebViewActivity.
                            // A null response does nothing.
                            WebViewActivity.start(this@PayMethodActivity,it.redirectUrl,"",it.orderId)
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)

                        messageShowManager.showTip(this@PayMethodActivity,errorData.errorMessage,NoticeTipType.ERROR)

                    }
                })
        }

    }

     fun initData() {
        // Clearing the animation first makes the refresh icon replay it on every refresh.
        // fillAfter keeps its last frame.
        mBinding.ivRefresh.clearAnimation()
        val sharedCountDownAnim = AnimationUtils.loadAnimation(this, R.anim.crypto_anim_down)
        sharedCountDownAnim.fillAfter = true
        mBinding.ivRefresh.startAnimation(sharedCountDownAnim)

        crypto?.let {
            // The round is bumped before the list is cleared, so late responses from the previous
            // round cannot be added to the new list.
            mFeeRound++
            data.clear()
            it.supportChannels.forEachIndexed { index, supportChannel ->
                getData(index,supportChannel.channelCode)
            }
        }
    }
     fun startTime() {
        mTimerDisposable?.dispose()
        // Ticks every second and handles each tick on the main thread. After 30 ticks the counter
        // reaches 0 and is reset to 30, then data is reloaded. The label shows "0s" until the next
        // tick shows "29s".
        mTimerDisposable = Flowable
            .interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                mTimeOffset--
                mBinding.refreshTime.text = "${mTimeOffset}s"
                if (mTimeOffset < 1) {
                    mTimeOffset = 30
                    initData()
                }
            }
    }
     /**
      * i indexes crypto.supportChannels. The matching channel object is updated in place and then
      * appended to data.
      */
     fun getData(i:Int,channelCode: String) {
        crypto?.let {
            val round = mFeeRound
            val req = GetThirdFiatFeeReq(channelCode,it.coinType,it.fiatCoin?:"",it.fiatTotalAmount?:"")
            userAccountDataStore.getThirdFiatFee(req)
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object : WebRequestObserver<GetThirdFiatFeeRsp>(mExceptionManager) {
                    override fun onSuccess(data: GetThirdFiatFeeRsp?) {
                        if (round != mFeeRound) return
                        val supm = it.supportChannels.get(i)
                        // If channelCode is not in the payments map, payments, logo and name are
                        // set to null.
                        supm.payments = payments[channelCode]?.payments
                        supm.logo = payments[channelCode]?.appLogo
                        supm.name = payments[channelCode]?.name
                        supm.feeRsp = data
                        this@PayMethodActivity.data.add(supm)
                        // The same list instance is passed again, and notifyDataSetChanged redraws
                        // every row.
                        adapter.setNewInstance(this@PayMethodActivity.data)
                        adapter.notifyDataSetChanged()
                    }
                })
        }

    }

    companion object {
        fun start(ctx: Context,data: CryptoCoin) {
            val intent = Intent(ctx, PayMethodActivity::class.java)
            val bundle = Bundle()
            // The key "data" must match the one onCreate reads.
            bundle.putSerializable("data",data)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
