package com.ixberel.exchange.future.chart.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.views.TopToolView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ChartActivity : Hilt_ChartActivity() {
    companion object {
        /**
         * These live in the companion, so they are shared by every ChartActivity instance and
         * outlive each one.
         */
        private val mInstrumentSubject: PublishSubject<Instrument> = PublishSubject.create()
        private val mInstrumentLiveData: MutableLiveData<Instrument> = MutableLiveData()
    }

    lateinit var mBinding: StubChartBinding

    var mInstrument: Instrument? = null
    var topToolView: TopToolView? = null
    private var mPortID: String? = null
    private var mIsFrom: Int = 0

    private var mTickerDisposable: Disposable? = null
    private var mDisposable: Disposable? = null
    private var mOrderDisposable: Disposable? = null
    private var mPositionDisposable: Disposable? = null

    private var mAmountUnitList: ArrayList<String> = ArrayList()

    @SuppressLint("SetTextI18n")
    private fun initData(data: Instrument, isSwitch: Boolean) {
        // mAmountUnitList is rebuilt only for perpetuals. Other kinds keep the previous contents.
        if (data.kind_2 == InstrumentKind.Perpetual) {
            mAmountUnitList.clear()
            mAmountUnitList.add(data.volumeUnit)
            mAmountUnitList.add(data.priceUnit)
            mBinding.indexRl.visibility = View.VISIBLE
            mBinding.markPriceRl.visibility = View.VISIBLE
            mBinding.klinePlaceBoardOrderBook.setInstrument(data)
        } else {
            mBinding.indexRl.visibility = View.GONE
            mBinding.markPriceRl.visibility = View.GONE
        }
        // Any earlier mDisposable is disposed here, before the new instrument decides between
        // chart and countdown.
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
        // Only on a switch is the previous instrument's ticker unsubscribed. This must run before
        // mInstrument is overwritten below, or the old instrId is lost.
        if (isSwitch) {
            mInstrument?.let {
                mMarketRepository.unSubscribeTicker(it.instrId)
            }
        }
        mInstrument = data

        mKLinePermissionUseCase
            .isShowNeedQick(mInstrument?.kind_2, mPortID, mIsFrom).let {
                // The quick-place panel needs both the permission check and an opened instrument.
                if (it && mInstrument?.isOpened == true) {
                    mBinding.kineFastPlace.visibility = View.VISIBLE
                } else {
                    mBinding.kineFastPlace.visibility = View.GONE
                }
            }
        // k线稍微现实下状态
        resetKLineStatus()
        mInstrument?.let {
            mMarketRepository.subscribeTicker(it.instrId)
            setTitle(it.showName)
            mBinding.turnoverTitle.text = StringBuilder().apply {
                append(resources.getString(R.string.chart_vol))
                append("(")
                append(it.volumeUnit)
                append(")")
            }.toString()
            mBinding.volumeTitle.text = StringBuilder().apply {
                append(resources.getString(R.string.chart_vol))
                append("(")
                append(it.priceUnit)
                append(")")
            }.toString()
            // A creation time already in the past shows the chart. A future one (compared in epoch
            // milliseconds) hides the chart and shows the countdown.
            if (it.creation_timestamp < System.currentTimeMillis()) {
                mDisposable?.run {
                    this::dispose
                }
                mBinding.chartCountdownLayout.countDownLL.visibility = View.GONE
                mBinding.kLineView.visibility = View.VISIBLE
            } else {
                mBinding.chartCountdownLayout.countDownLL.visibility = View.VISIBLE
                mBinding.kLineView.visibility = View.GONE
                handleCountDown()
            }
            updateKLineData()
            qryMarketData()

            // The old ticker stream is dropped first, so a switch never leaves two streams
            // updating the view. The filter keys on the instrument_name of data.
            mTickerDisposable?.dispose()
            mTickerDisposable = mMarketManager.mRtnMarketPublishSubject.filter { market ->
                market.instrument_name == data.instrument_name
            }
                .compose(
                    observableHelper.applyLifecycleAndIOThenMainScheduler(
                        this
                    )
                )
                .subscribeBy(
                    onError = { },
                    onNext = { updateMarketData(it) }
                )
            if (mInstrument?.kind_2 == InstrumentKind.Perpetual) {
                val mAssetPerpetual = mUserRepo.mUserManager.mAssetRepository.mAssetPerpetual.value
                // Buy and sell labels appear only for a known one-way perpetual account. A null
                // asset or dual-side mode gets the open and close labels.
                if (mAssetPerpetual != null && !mAssetPerpetual.dual_side_position) {
                    mBinding.perpetualDetailBuyBtn.text =
                        resources.getString(R.string.perp_trade_buy)
                    mBinding.perpetualDetailSellBtn.text =
                        resources.getString(R.string.perp_trade_sell)
                } else {
                    mBinding.perpetualDetailBuyBtn.text =
                        resources.getString(R.string.place_order_open)
                    mBinding.perpetualDetailSellBtn.text =
                        resources.getString(R.string.place_order_close)
                }
            } else {
                mBinding.perpetualDetailBuyBtn.text =
                    resources.getString(R.string.system_buy)
                mBinding.perpetualDetailSellBtn.text =
                    resources.getString(R.string.system_sell)
            }
        }
        //是否收藏
        if (mUserRepo.isLogin) {
            topToolView?.setToolBarCollectVisiable(View.VISIBLE)
            val favoList =
                mUserRepo.mUserManager.mUserInfo.mFavoList.value
            // The icon is marked only when the favourites map is loaded and holds this
            // instrumentKey. A null map shows it unmarked.
            topToolView?.setToolBarCollectStatus(favoList?.containsKey(mInstrument?.instrumentKey) == true)
            if (InstrumentKind.Perpetual == mInstrument?.kind_2) {
                // Both subscriptions are cleared whichever branch follows, so one from a previous
                // instrument or mode never lingers.
                mPositionDisposable?.dispose()
                mOrderDisposable?.dispose()
                // With mIsFrom 2, polling replaces the order stream. It starts at once, repeats
                // every 2 seconds, and skips ticks while getMPortID() is null.
                if (mIsFrom != 2) {
                    val perp =
                        mUserRepo.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                    val openOrders = perp?.getOpenOrder(mInstrument?.instrumentKey)
                    // The cached snapshot fills the orders right away, without waiting for the
                    // first stream emission.
                    updateOrderData(openOrders)
                    // The emitted value is ignored. Each emission re-reads mUserOrders and filters
                    // by the mInstrument current at that moment.
                    mOrderDisposable =
                        Observable.merge(
                            mUserRepo.mUserManager.mOrdersObservable,
                            mUserRepo.mUserManager.mUserInfo.mPerpADLHMPublisher
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { },
                                onNext = {
                                    val perpOrder =
                                        mUserRepo.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                                    updatePostionData(perpOrder?.position?.filter { pp ->
                                        pp.instrument_name == mInstrument?.instrument_name
                                    })
                                    updateOrderData(perpOrder?.getOpenOrder(mInstrument?.instrumentKey))
                                }
                            )
                } else {
                    mPositionDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                        .filter { getMPortID() != null }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                            pollingCopyOrders()
                        })
                }
                mBinding.klinePlaceBoardLL.updatePlaceOrderInfo()
            }
        } else {
            topToolView?.setToolBarCollectVisiable(View.GONE)
        }
        getInstrumentPositionConfig(data)
        // The subject emits synchronously on the calling thread. postValue delivers later on the
        // main thread.
        mInstrumentSubject.onNext(data)
        mInstrumentLiveData.postValue(data)
    }
}
