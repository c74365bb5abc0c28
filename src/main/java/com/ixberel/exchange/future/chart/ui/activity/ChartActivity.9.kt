package com.ixberel.exchange.future.chart.ui.activity

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.market.data.entity.QryInstrumentAllReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.views.TopToolView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.Hashtable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ChartActivity : BaseNetBindToolbarActivity() {

    lateinit var mBinding: StubChartBinding

    private var mDisposable: Disposable? = null
    private var mAmountUnitList: java.util.ArrayList<String> = ArrayList()
    private var mTickerDisposable: Disposable? = null

    private var mOrderDisposable: Disposable? = null
    private var mPositionDisposable: Disposable? = null

    var topToolView: TopToolView? = null
    var mCopyTaskDisposable: Disposable? = null
    private var mIsFrom: Int = 0


    /** 合约数据 */
    private var mInstrument: Instrument? = null

    companion object {
        /**
         * Held in the companion object, so this subject and the live data below are shared by
         * every ChartActivity instance, and each updateData call pushes its instrument to both.
         */
        private val mInstrumentSubject: PublishSubject<Instrument> = PublishSubject.create()
        private val mInstrumentLiveData: MutableLiveData<Instrument> = MutableLiveData()
    }

    private fun updateData(data: Instrument, isSwitch: Boolean) {
        if (data.kind_2 == InstrumentKind.Perpetual) {
            // Rebuilt only for perpetuals: index 0 is the volume unit and index 1 the price unit.
            // Other kinds keep the previous contents.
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
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val req = QryInstrumentAllReq(data.kind_2.value, null)
        req.instrumentName = data.instrument_name
        mMarketRepository.queryInstrument(req).compose(getObservableHelper().applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(
                        object : WebRequestObserver<ArrayList<Instrument>>(
                        mExceptionManager
                      ) {
                            override fun onSuccess(data: ArrayList<Instrument>?) {
                                // A null or empty result returns early and keeps the previous
                                // mInstrument.
                                val instrument = data?.firstOrNull() ?: return
                                mInstrument = instrument
                                // The order book gets the queried instrument only on a switch.
                                // Otherwise it keeps the one passed in above, which is set only
                                // for perpetuals.
                                if (isSwitch) {
                                    mBinding.klinePlaceBoardOrderBook.setInstrument(instrument)
                                }
                            }
                        }
                )

        // Only one ticker subscription is kept, and it is filtered to this instrument's key, so
        // earlier instruments stop driving updateMarketData.
        mTickerDisposable?.dispose()
        mTickerDisposable =
                mMarketManager.mRtnMarketPublishSubject
                    .filter {
                        it.instrumentId == data.instrumentKey
                    }
                    .compose(
                            getObservableHelper().applyLifecycleAndIOThenMainScheduler(
                                this
                              )
                    ).subscribeBy(onError = {
                        it.printStackTrace()
                    }, onNext = {
                        updateMarketData(it)
                    })

        if (mUserRepo.isLogin()) {
            topToolView?.setToolBarCollectVisiable(View.VISIBLE)
            val favList = mUserRepo.mUserManager.mUserInfo.mFavoList.value
            topToolView?.setToolBarCollectStatus(favList?.containsKey(mInstrument?.instrumentKey) ?: false)
            if (InstrumentKind.Perpetual == mInstrument?.kind_2) {
                // Both subscriptions are disposed before choosing a branch, so switching
                // instrument or mode never leaves the other polling or stream running.
                mPositionDisposable?.dispose()
                mOrderDisposable?.dispose()
                // 2：从跟单页进入，跟单订单改为轮询获取
                if (mIsFrom != 2) {
                    // Draws the cached open orders at once instead of waiting for the first stream
                    // emission.
                    val userOrders = mUserRepo.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                    updateOrderData(userOrders?.getOpenOrder(mInstrument?.instrumentKey))


                    // Either stream only signals a change. The emitted value is ignored, and the
                    // cached OrderSumBean is read again for positions and orders.
                    mOrderDisposable = Observable.merge(
                        mUserRepo.mUserManager.mOrdersObservable,
                        mUserRepo.mUserManager.mUserInfo.mPerpADLHMPublisher
                    )
                            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            onError = {
                                it.printStackTrace()
                            },
                            onNext = {
                                val userOrders = mUserRepo.mUserManager.mUserOrders[InstrumentKind.Perpetual.value] as OrderSumBean?
                                updatePostionData(userOrders?.position?.filter {
                                    it.instrument_name == mInstrument?.instrument_name
                                })
                                updateOrderData(userOrders?.getOpenOrder(mInstrument?.instrumentKey))

                            })
                } else {
                    // The first tick fires immediately, then every 2 seconds. Ticks are dropped
                    // until mPortID is set, but the timer keeps running.
                    mPositionDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                            .filter {
                            mPortID != null
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                                pollingCopyOrders()
                            }
                }

                mBinding.klinePlaceBoardLL.updatePlaceOrderInfo()
            }
        } else {
            topToolView?.setToolBarCollectVisiable(View.GONE)
        }
        getInstrumentPositionConfig(data)
        mInstrumentSubject.onNext(
            data
        )
        mInstrumentLiveData.postValue(data)
    }

    private fun updateOrderData(userOrders: List<QryOpenOrderRsp>?) {
        mBinding.kLineView.setOrderData(userOrders)
    }

    private fun updatePostionData(value: List<PerpPositionEntity>?) {
        mBinding.kLineView.setPositionData(value)
        // If the shown position's key is no longer in the list, the panel is hidden. Otherwise it
        // is refreshed with the matching entry.
        if (mBinding.klinePositionView.visibility == View.VISIBLE) {
            mInstrument?.let { instrument ->
                if (value?.firstOrNull {
                    mBinding.klinePositionView.positionKey == it.orderKey
                    }
                    == null) {
                    mBinding.klinePositionView.visibility = View.GONE
                } else {
                    // The repeated lookup is non-null here because the same search was just
                    // checked above.
                    mBinding.klinePositionView.setPositionData(
                        this,
                        instrument,
                        value.firstOrNull {
                        mBinding.klinePositionView.positionKey == it.orderKey
                        }
                        !!, mIsFrom
                    )
                }
            }
        }
    }

    private fun getPositionEntity(id: String): PerpPositionEntity? {
        // In copy mode, positions are grouped by mPortID and then filtered by instrument.
        // Otherwise the perpetual map is keyed directly by instrId. Both return null when no
        // orderKey matches.
        return if (mIsFrom == 2) {
            val positionList = mUserRepo.mUserManager.mUserCopyInfo.mCopyPositionHM.value as Hashtable<String?, List<PerpPositionEntity>>?
            val tempPositionList =
                (positionList?.get(mPortID) ?: listOf()).filter {
                    mInstrument?.instrId == it.instrId
                }
            tempPositionList.firstOrNull { it.orderKey == id }
        } else {
            val positionList = mUserRepo.mUserManager.mUserInfo.mPerpPositionHMNew[mInstrument?.instrId]?.value
                ?: listOf()
            positionList.firstOrNull { it.orderKey == id }
        }
    }

    private var mPerpetualLeverageListData = arrayListOf<PerpetualleveragePositionRsp>()

    // 跟单页取 copy 的杠杆配置列表，其余取 perpetual 的
    private fun getInstrumentPositionConfig(ins: Instrument) {
        val req = PositionConfigReq(ins.instrument_name, if (mIsFrom == 2) "copy" else "perpetual")
        mTradeRepo.getPerpLeveragePosition(req)
                .compose(getObservableHelper().applyLifecycleAndIOThenMainScheduler(this)).subscribe(object
                    : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(
                        mExceptionManager
                      ) {
                    override fun onSuccess(data: ArrayList<PerpetualleveragePositionRsp>?) {
                        // Cleared first so a null response hands an empty list to the board
                        // instead of the previous instrument's leverage tiers.
                        mPerpetualLeverageListData.clear()
                        data?.let {
                            mPerpetualLeverageListData.addAll(it)
                        }
                        mBinding.klinePlaceBoardLL.setLeverageListData(mPerpetualLeverageListData)
                    }
                })
    }

    private fun startCopyTask() {
        // The previous timer is disposed first, so repeated starts leave a single polling loop.
        mCopyTaskDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // The first tick comes after 1 second. Ticks while logged out are skipped without stopping
        // the timer.
        mCopyTaskDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    mUserRepo.isLogin()
                }
                .subscribe {
                    pollingUserInsInfo(mPortID, mInstrument)

                    // mPortID must already be set when an instrument exists, because the !! throws
                    // otherwise.
                    mInstrument?.let {
                        mUserRepo.pollingCopyTradeInfo(
                            lifecycleScope,
                            mPortID!!,
                            mInstrument!!.instrumentKey
                          )
                    }
                }
    }

    private fun stopCopyTask() {
        mCopyTaskDisposable?.dispose()
    }

}
