package com.ixberel.exchange.future.chart.ui.activity

import android.util.TypedValue
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.getDp
import com.ixberel.exchange.baseConfig.show
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.domain.PlaceKMarketOrderEvent
import com.ixberel.exchange.future.chart.ui.dialog.KLineFastPlaceOrderDialog
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.views.TopToolView
import com.ixberel.exchange.views.kLine.KLineView
import com.ixberel.exchange.views.kLine.klineView.KLineChartView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.trello.rxlifecycle4.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ChartActivity : BaseActivity2() {

    companion object {
    }

    private var isCoinListCollapsed: Boolean = false
    var mDisposable: Disposable? = null
    private var mPositionDisposable: Disposable? = null
    var mOrderDisposable: Disposable? = null
    private var mUserPerpetualConfigDisposable: Disposable? = null

    lateinit var mBinding: StubChartBinding

    var mInstrument: Instrument? = null
    private var mIsFrom = 0
    private var mPortID:String? = null

    var topToolView: TopToolView? = null

    override fun onResume() {
        super.onResume()
        mInstrument?.also {
            initData(it, false)
        }
        // onResume can run before mBinding is assigned, and reading an unassigned lateinit would
        // throw.
        if (::mBinding.isInitialized) {
            mBinding.kLineView.checkIndicator()
        }
        mUserCase.subScribleADL()
    }

    /**
     * Pausing stops the countdown, position and order streams and the ticker for the current
     * instrument. onResume runs initData again for the same instrument.
     */
    override fun onPause() {
        super.onPause()
        mDisposable?.dispose()
        mPositionDisposable?.dispose()
        mOrderDisposable?.dispose()
        mInstrument?.also {
            mMarketRepository.unSubscribeTicker(it.instrId)
        }
        mUserCase.unSubScribleADL()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the asset observer would keep delivering to a destroyed activity.
        mUserRepo.mUserManager.mAssetRepository.mAssetPerpetual.removeObserver(mAssetPerpetualObserver)
        mUserPerpetualConfigDisposable?.dispose()
    }

    override fun finish() {
        super.finish()
        LogUtil.log("finish=====")
    }

    /**
     * KLineChartView and KLineView send the same order event, so each source has its own
     * subscription. Both open the dialog under the same tag. Events that arrive before an
     * instrument is set are dropped.
     */
    override fun onViewEvents() {
        eventManager.onEvent(
            KLineChartView::class.java,
            javaClass.simpleName,
            PlaceKMarketOrderEvent::class.java
        )
            .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
            .subscribe {
                when (it) {
                    is PlaceKMarketOrderEvent -> {
                        mInstrument?.let {ins->
                            val klineFastPlaceOrderPop = KLineFastPlaceOrderDialog(
                                ins,
                                OrderType.parseOfString(it.mPriceType),
                                it.mPrice,
                                mUserRepo,
                                mmExtremeCalculationUseCase,
                                object : KLineFastPlaceOrderDialog.CallBack {}
                            )
                            klineFastPlaceOrderPop.show(supportFragmentManager, "klineFastPlaceOrderPop")
                        }
                    }
                }

            }.addTo(compositeDisposable)

        eventManager.onEvent(
            KLineView::class.java,
            javaClass.simpleName,
            PlaceKMarketOrderEvent::class.java
        )
            .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
            .subscribe {
                when (it) {
                    is PlaceKMarketOrderEvent -> {
                        mInstrument?.let {ins->
                            val klineFastPlaceOrderPop = KLineFastPlaceOrderDialog(
                                ins,
                                OrderType.parseOfString(it.mPriceType),
                                it.mPrice,
                                mUserRepo,
                                mmExtremeCalculationUseCase,
                                object : KLineFastPlaceOrderDialog.CallBack {}
                            )
                            klineFastPlaceOrderPop.show(supportFragmentManager, "klineFastPlaceOrderPop")
                        }}
                }

            }.addTo(compositeDisposable)


        // The confirm action is optional, so a dialog sent without one does nothing here.
        handleEvent(CommonNewDialogEvent::class.java) {
            (it as CommonNewDialogEvent).confirm?.invoke()
        }

        handleEvent(TradeSelectCoinEvent::class.java) {
            // After switching the coin, only the fragment on the visible page is refreshed.
            // mFragments must have an entry for every pager position.
            initData(it.instrument, true)
            val binding = mBinding
            mFragments[binding.viewPager2.currentItem].refreshData()
            }

        handleEvent(ShowMessageUtilEvent::class.java) {
            MessageDialog.show("", it.msg)
        }
    }

    fun commonNewEvent(dialog: DialogShowEntity, confirm: (() -> Unit)?){
        // The event is addressed to this class's name and uses the Three dialog style.
        val event = CommonNewDialogEvent(javaClass, dialog)
        event.style = CommonDialogNew.DialogShowStyle.Three
        event.confirm = confirm
        event.to = javaClass.name
        eventManager.sendEvent(event)
    }




    internal fun handleCountDown() {
        mInstrument?.let { ins ->
            mBinding.chartCountdownLayout.instrumentName.text = ins.showName
            mBinding.chartCountdownLayout.startTime.text = DateUtil.stampToDateWithTime(
                ins.creation_timestamp,
                DateDisplayStyle.SLANTBAR
            )
            // Drops any earlier ticker first, so two timers never write to the countdown views at
            // once.
            mDisposable?.dispose()
            // An initial delay of 0 fills in the countdown right away instead of one second later.
            // Ticks are moved to the main thread because they touch views, and bindToLifecycle
            // ends the timer with the activity.
            mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .doOnNext {
                    setCountDownTime(ins)
                }.subscribe()
        }

    }

    // Shows the time left until the instrument starts; once it is reached, hides the countdown and loads the chart.
    private fun setCountDownTime(ins: Instrument) {
        mInstrument?.let { current ->
            val time = current.creation_timestamp - System.currentTimeMillis()
            // The remaining time is read from the current mInstrument, while ins is what gets
            // loaded once the start time passes. Anything under 1 ms counts as started.
            if (time < 1) {
                // Stops the ticker so the chart is loaded and the current page refreshed only
                // once.
                mDisposable?.dispose()
                mBinding.chartCountdownLayout.countDownLL.visibility = View.GONE
                mBinding.kLineView.visibility = View.VISIBLE
                initData(ins, true)
                val binding = mBinding
                mFragments[binding.viewPager2.currentItem].refreshData()
            } else {
                // Integer division splits the milliseconds into parts. For example, 90,061,000 ms
                // gives day 1, hour 1, min 1, sec 1, each shown as "01".
                val day = time / (24 * 60 * 60 * 1000)
                val hour = (time / (60 * 60 * 1000) - day * 24)
                val min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60)
                val sec = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60)
                // Values under 10 get a leading zero. Days of 100 or more show all their digits.
                val dayStr = if (day < 10) {
                    "0$day"
                } else {
                    "$day"
                }
                val hourStr = if (hour < 10) {
                    "0$hour"
                } else {
                    "$hour"
                }
                val minStr = if (min < 10) {
                    "0$min"
                } else {
                    "$min"
                }
                val secStr = if (sec < 10) {
                    "0$sec"
                } else {
                    "$sec"
                }
                mBinding.chartCountdownLayout.startDay.setText(dayStr)
                mBinding.chartCountdownLayout.startHour.setText(hourStr)
                mBinding.chartCountdownLayout.startMin.setText(minStr)
                mBinding.chartCountdownLayout.startSec.setText(secStr)
            }
        }
    }

    internal fun updateKLineData() {
        // Does nothing until an instrument is set.
        mInstrument?.also {
            mBinding.kLineView.setCoin(it, mIsFrom, mPortID)
        }
    }

    private fun updateToolBar() {
        // Compact screens only get a back icon. Wider screens show the subtitles and a collapse or
        // expand toggle.
        if (!XWindowManager.isMediumOrExpandedScreen(this)) {
            topToolView?.setToolBarStartIcon(R.drawable.ic_top_back)
        } else {
            topToolView?.mLeftSubTitle1 ?.show()
            topToolView?.mLeftSubTitle2 ?.show()
            if (isCoinListCollapsed) {
                // With the coin list collapsed, the titles stay at 16sp whatever their length.
                topToolView?.mToolbarTitleLeft?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                topToolView?.mLeftSubTitle1?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                topToolView?.mLeftSubTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                topToolView?.setToolBarStartIcon(R.drawable.ic_expand, getDp(16f),getDp(6f))
            } else {
                // The three title parts share one text size chosen from their combined length.
                // Over 28 characters gives 14sp, 25 to 28 gives 15sp, and anything else gives
                // 16sp. For example, 26 characters gives 15sp.
                val allLength = (topToolView?.mToolbarTitleLeft?.text.toString() + topToolView?.mLeftSubTitle1?.text.toString() + topToolView?.mLeftSubTitle2?.text.toString()).length
                val textSize: Float
                if (allLength > 28) {
                    textSize = 14f
                } else if (allLength > 24) {
                    textSize = 15f
                } else {
                    textSize = 16f
                }
                topToolView?.mToolbarTitleLeft?.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
                topToolView?.mLeftSubTitle1?.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
                topToolView?.mLeftSubTitle2?.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)

                topToolView?.setToolBarStartIcon(R.drawable.ic_collapse, getDp(16f),getDp(6f))
            }
        }
    }
}
