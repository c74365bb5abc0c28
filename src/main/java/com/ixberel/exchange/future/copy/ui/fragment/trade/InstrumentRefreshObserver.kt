/*
 * Applies a fetched instrument list to the copy-trade fragment. The first entry becomes the
 * current instrument, its ticker is subscribed, and the header, order book, child order pages,
 * chart and countdown views are updated from it. When isSwitch is set, the previous instrument's
 * ticker is unsubscribed first. Live pushes pass through InstrumentTickerFilter to
 * MarketDataUpdater, and the previous Rx subscription is disposed before a new one replaces it. A
 * null or empty result leaves everything unchanged.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import androidx.core.view.isVisible

import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.CopyOrderFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

import io.reactivex.rxjava3.kotlin.subscribeBy

class InstrumentRefreshObserver(private val isSwitch: Boolean, private val owner: CopyTradeFragment, manager: ExceptionManager) :
    WebRequestObserver<ArrayList<Instrument>>(manager) {
    override fun onSuccess(datas: ArrayList<Instrument>?) {
        if (!datas.isNullOrEmpty()) {
            // The unsubscribe must use the old instrument, so it runs before mCopyInstrument is
            // overwritten.
            if (isSwitch) {
                if (owner.mCopyInstrument != null) {
                    owner.mMarketRepository.unSubscribeTicker(owner.mCopyInstrument!!.instrId)
                }
            }
            // Cleared before reassignment; it is set again only when a non-null first entry is
            // applied.
            CopyMainFragment.mTradeCopyInstrumentLiveData = null
                owner.mCopyInstrument = datas[0]
                if (owner.mCopyInstrument != null) {
                    // 获取合约对的费率
                    owner.getFundingRate(owner.mCopyInstrument!!)
                    owner.queryMarketData()
                    owner.mMarketRepository.subscribeTicker(owner.mCopyInstrument!!.instrId)
                    // This keeps a single live ticker subscription, so each matching push reaches
                    // updateMarketData once.
                    if (owner.mTickerDisposable != null) {
                        owner.mTickerDisposable?.dispose()
                    }
                    // The filter reads the current instrument on each push. Errors end the stream
                    // quietly through RefreshErrorHandler.
                    owner.mTickerDisposable =
                        owner.mMarketManager.mRtnMarketPublishSubject
                            .filter(InstrumentTickerFilter(owner))
                            .compose(owner.observableHelper.applyIOThenMainScheduler())
                            .subscribeBy(
                                onError = RefreshErrorHandler,
                                onNext = MarketDataUpdater(owner),
                            )

                    CopyMainFragment.mTradeCopyInstrumentLiveData = LiveDataInstrument(owner.mCopyInstrument!!)
                    owner.mBinding.copyInstrumentName.text =
                        "${owner.mCopyInstrument!!.showName} ${
                            owner.requireContext().getString(R.string.trade_chart)}"
                    owner.mBinding.tradeInstrumentName.text = owner.mCopyInstrument!!.showName
                    owner.mBinding.copyTradeOrderBook.setInstrument(owner.mCopyInstrument)

                    // Each page in mFragments is cast to CopyOrderFragment, so a page of any other
                    // type would throw here.
                    owner.mFragments.forEach {
                        (it as CopyOrderFragment).setInstrument(owner.mCopyInstrument, owner.mSelectPortfolioID)
                    }

                    if (owner.mBinding.kLineView.isVisible && owner.mCopyInstrument != null) {
                        owner.mBinding.kLineView.setCoin(owner.mCopyInstrument!!)
                    }
                    // A creation timestamp still in the future shows the countdown instead of the
                    // normal layout; for example, a creation time of now plus 60000 ms hides
                    // normalLL.
                    if (System.currentTimeMillis() < owner.mCopyInstrument!!.creation_timestamp) {
                        owner.mBinding.normalLL.isVisible = false
                        owner.mBinding.copyCountDownLayout.countDownLL.isVisible = true
                        owner.handleCountDown(owner.mCopyInstrument!!)
                    } else {
                        // 获取合约对的费率
                        owner.getFundingRate(owner.mCopyInstrument!!)
                        owner.mBinding.normalLL.isVisible = true
                        owner.mBinding.copyCountDownLayout.countDownLL.isVisible = false
                    }
                    // Stores the instrument key in MMKV under a fixed key.
                    MMKVUtil.getInstance().saveValue(
                        "orangex_PerpTradeInstrumentKey",
                        owner.mCopyInstrument!!.instrumentKey
                    )
                }
            }

    }
}
