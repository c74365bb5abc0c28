/*
 * Shows one instrument's candlestick chart full screen, with a header of last, high, low, mark
 * price, change and volume figures. The screen reads the instrument, source flag, portfolio id and
 * edit flag from the launch extras, then calls initData. initData subscribes the ticker, hands the
 * instrument to the chart, loads one history snapshot and listens to live market pushes. Both feed
 * updateMarketData. Positions are drawn from a stored stream, or polled every 4 seconds in copy
 * mode (source 2), between onResume and onPause. The exit control returns the instrument as the
 * result when it differs from the one the screen opened with.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.baseConfig.show
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityLandChartBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.kLine.KLineView
import com.ixberel.exchange.views.kLine.KLineviewListener
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareLandKLineDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class LandChartActivity : Hilt_LandChartActivity() {
    private lateinit var mBinding: ActivityLandChartBinding

    private var mInstrument: Instrument? = null
    /**
     * Tick size, minimum amount and multiple are copied from the instrument in initData and are
     * not read again in this class.
     */
    var mTickSize: String? = null
    var mMinTradeAmount: String? = null
    var mInstrMultiple: String? = null
    /**
     * Source flag from the "From" extra; stays -1 when the extra is absent, and 2 selects copy
     * mode for positions and coin selection.
     */
    var mIsfrom: Int = -1
    /**
     * Portfolio id, set only by the copy-mode start overload and sent with every copy position
     * poll.
     */
    var mPortID: String? = null
    var mIsFromEdit: Boolean = false

    /**
     * Name of the instrument the screen was opened with; the exit handler compares it to the
     * current name to decide whether to return a result.
     */
    private var initInstrumentKey: String? = ""

    private var mVolumeAccuracy = 1
    /**
     * Price precision used by every price formatter in updateMarketData; the volume precision is
     * stored but not used here.
     */
    private var mPriceAccuracy = 1

    private val mColorManager: ColorManager by lazy {
        ColorManager.getInstance(this)
    }

    @Inject lateinit var mMarketRepository: MarketRepository

    @Inject lateinit var mDrawLineManager: DrawLineManager
    @Inject lateinit var mStringManager: StringsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme setup, the title feature request and the fullscreen flag all come before
        // setContentView, because Android rejects window features requested after content is
        // added.
        SystemUtils.initTheme(this)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBinding = ActivityLandChartBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Medium or expanded screens follow the sensor, and any other screen is forced to
        // landscape.
        requestedOrientation =
            if (XWindowManager.isMediumOrExpandedScreen(this)) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // 监听Activity生命周期
        this@LandChartActivity.lifecycle.addObserver(mBinding.kLandLineView)
        mBinding.exit.clickWithTrigger {
            // Case-insensitive match means the instrument was never switched, or was switched
            // back, so the screen closes without a result. For example, opening on A, switching to
            // B and exiting returns RESULT_OK carrying B. If the initial name is null, the result
            // path is always taken.
            if (initInstrumentKey != null && initInstrumentKey.equals(mInstrument?.instrument_name,ignoreCase = true)){
                finish()
                return@clickWithTrigger
            }
            val it = Intent()
            val bundle = Bundle()
            bundle.putSerializable("Instrument",mInstrument)
            it.putExtras(bundle)
            setResult(Activity.RESULT_OK, it)
            finish()

        }
        // The click handler above reads mInstrument only when clicked, so setting it here after
        // registration is enough.
        mInstrument = intent.extras?.getSerializable("Instrument") as Instrument?
        initInstrumentKey = mInstrument?.instrument_name
        intent.extras?.getSerializable("From")?.let {
            // start stores an Int under "From", which makes this cast hold for intents built by
            // start.
            mIsfrom = it as Int
        }
        intent.extras?.getString("portID")?.let {
            mPortID = it
        }
        intent.extras?.let {
            // getBoolean falls back to false when "isEdit" is missing, so the drawing tool stays
            // hidden by default.
            mIsFromEdit = it.getBoolean("isEdit")
        }
        if (mIsFromEdit){
            mBinding.kLandLineView.showDrawLineTool()
        }
        mBinding.kLandLineView.setKLineviewlandListener(object : KLineviewListener {
            override fun shareLandKline() {
                // Snapshots the chart at its measured size into an ARGB bitmap for the share
                // dialog. Bitmap.createBitmap rejects a zero width or height, so the view must
                // already be laid out.
                val screenShotBitmap = Bitmap.createBitmap(mBinding.kLandLineView.getMeasuredWidth(),mBinding.kLandLineView.getMeasuredHeight(), Bitmap.Config.ARGB_8888)
                mBinding.kLandLineView.draw(Canvas(screenShotBitmap))
                val dialog = ShareLandKLineDialog(screenShotBitmap, object : ShareLandKLineDialog.KLineShareCallBack {
                    override fun shareSuccess() {
                    }
                })
                dialog.show(supportFragmentManager,"")
            }

            override fun goto_(isEdit: Boolean) {

            }
            override fun showPlaceOrderBoard(klineViewPlaceOrderType: KLineViewPlaceOrderType, price: String?, ended: Boolean) {
            }

            override fun resetMakeOrderStatus() {

            }
        })
        mBinding.instrumentName.clickWithTrigger {
            // Copy mode is passed on so the picker lists coins for that context; the kind falls
            // back to Perpetual when the instrument or its kind is null.
            val isCopy = mIsfrom == 2
            val event =
                TradeSelectCoinEvent(LandChartActivity::class.java, LandChartActivity::class.java.name,)
            event.setMKind(mInstrument?.kind_2 ?: InstrumentKind.Perpetual)
            event.setMIsCopy(isCopy)
            event.setFromKLine(true)
            event.setHalfStyle(false)
            // 选择新合约后切换
            event.setMCallBack { initData(it, true) }
            eventManager.postEvent(event)
            // Clears any order-placing state on the chart before the picker opens.
            mBinding.kLandLineView.resetMakeOrderStatus()
        }
        initData(mInstrument,false)
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Registers the event types this screen handles, the dialog event being tied to KLineView
        // as a source.
        handleEvent<CommonNewDialogEvent>(KLineView::class.java, LandChartActivity::class.java)

        handleEvent<TradeSelectCoinEvent>(LandChartActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Disposes any earlier subscription first, so repeated resumes never stack position
        // streams or pollers.
        mPositionDisposable?.dispose()
        if (mIsfrom != 2){
            // The position stream is looked up by the instrId current at resume time. After a
            // switch in initData, positions follow the new instrument only from the next onResume.
            // With no stream for the id, the chart gets an empty list, which clears old lines.
            if (userAccountDataStore.mUserManager.mUserInfo.mPerpPositionHMNew[mInstrument?.instrId] != null){
                mPositionDisposable = userAccountDataStore.mUserManager.mUserInfo.mPerpPositionHMNew[mInstrument?.instrId]
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(Consumer {
                        mBinding.kLandLineView.setPositionData(it)
                    })
            }else{
                mBinding.kLandLineView.setPositionData(arrayListOf())
            }
        }else{
            // The first tick fires immediately and later ones every 4 seconds; each tick issues
            // one request. A resume followed by a pause 10 seconds later therefore sends three
            // requests, at 0, 4 and 8 seconds.
            mPositionDisposable = Observable.interval(0,4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (onNext = {
                    pollingCopyPosition()
                })

        }

    }
    private var mPositionDisposable: Disposable? = null
    override fun onPause() {
        super.onPause()
        // Stops the position stream or the polling while the screen is not in the foreground.
        mPositionDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mInstrument != null){
            // Pairs with subscribeTicker in initData; only the current instrument is still
            // subscribed, because switching unsubscribes the previous one.
            mMarketRepository.unSubscribeTicker(mInstrument!!.instrId)
        }
    }

    /**
     * A null instrument is ignored and leaves the current state untouched. The first call passes
     * false because no ticker is subscribed yet; a switch passes true so the old ticker is
     * released before mInstrument is replaced. Each call adds one live subscription, bound to the
     * activity lifecycle and filtered to its own instrument. Leftover subscriptions from earlier
     * instruments are then dropped by the name check in updateMarketData.
     */
    fun initData (instrument: Instrument?,isSwitchCoin:Boolean){
        if (instrument == null) return
        if (isSwitchCoin) {
            mInstrument?.let { mMarketRepository.unSubscribeTicker(it.instrId) }
        }
        mInstrument = instrument
        mMarketRepository.subscribeTicker(instrument.instrId)
        mBinding.instrumentName.text = instrument.showName
        mTickSize = instrument.tick_size
        mMinTradeAmount = instrument.min_trade_amount
        mInstrMultiple = instrument.instr_multiple
        mVolumeAccuracy = instrument.volumeAccuracy
        mPriceAccuracy = instrument.priceAccuracy
        updateKlineData()
        qryMarketData()
        mMarketManager.mRtnMarketPublishSubject
            .filter {
                // A null or empty market data key lets no pushes through, so that instrument gets
                // only the history snapshot.
                !instrument.getMarketDataKey().isNullOrEmpty() && it.instrument_name == instrument.getMarketDataKey()
            }
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribeBy(onNext = {
                updateMarketData(it)
            }, onError = {})

    }

    private fun updateKlineData() {
        // 切换合约了
        mInstrument?.let {
            mBinding.kLandLineView.setCoin(it, mIsfrom,mPortID )
        }
    }

    /**
     * One-shot snapshot so the header has values before the first live push; the first element of
     * the list is used. A null or empty list goes to updateMarketData(null), which shows
     * placeholders.
     */
    private fun qryMarketData() {
        mInstrument?.let {
            mMarketRepository.queryHistoryTicker(
                QryHistoryTicker(it.instrument_name)
            )
                .compose(mObservableHelper.lifecycleTransformer(this))
                .subscribe(object :
                    WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                    override fun onSuccess(marketData: ArrayList<MarketData>?) {
                        if (!marketData.isNullOrEmpty()) {
                            updateMarketData(marketData.first())
                        } else {
                            updateMarketData(null)
                        }
                    }
                })
        }
    }
    /**
     * Queries copy-mode positions for the current instrument and portfolio. A null response leaves
     * the last drawn positions on the chart.
     */
    private fun pollingCopyPosition () {
        val req = WebRequest<UserConfigByPortfolioIdReq>()
        req.params = UserConfigByPortfolioIdReq(mInstrument?.instrument_name, mPortID)
        tradingDataStore.queryCopyCurrentPosition(req)
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(object: WebRequestObserver<ArrayList<PerpPositionEntity>>(mExceptionManager){
                override fun onSuccess(rsp: ArrayList<PerpPositionEntity>?) {
                    rsp?.let {
                        mBinding.kLandLineView.setPositionData(it)
                    }
                }
                override fun onComplete() {
                    super.onComplete()
                }
            })
    }
    private fun updateMarketData(marketData: MarketData?) {
        // With no instrument nothing is rendered, not even the mark price container.
        mInstrument ?: return
        // The mark price row is shown only for perpetual instruments.
        when(mInstrument!!.kind_2){
            InstrumentKind.Perpetual ->{
                mBinding.markPriceContainer.show()
            }
            else ->{
                mBinding.markPriceContainer.gone()
            }
        }
        // 非当前合约的行情数据不处理
        if (marketData != null && marketData.instrument_name != null && marketData.instrument_name != mInstrument?.marketDataKey) return
        // 行情数据有效 并且合约是开放状态
        if (marketData != null && mInstrument?.isOpened() == true){
            // The turnover row shows stats.volume labelled with volumeUnit, and the volume row
            // shows stats.turnover labelled with priceUnit.
            mBinding.turnoverTitle.text=resources.getString(R.string.chart_vol)+"("+mInstrument?.volumeUnit+")"
            mBinding.volumeTitle.text=resources.getString(R.string.chart_vol)+"("+mInstrument?.priceUnit+")"
            mBinding.turnOverValue.text =
                mStringManager.showAmountWithUnit(marketData.stats?.volume)
            mBinding.lastPriceValue.text =
                mStringManager.formatOrderBookPrice(mPriceAccuracy, marketData.last_price)
            mBinding.percentValue.text =
                mStringManager.formatSignedPercentWithUnit(marketData.stats?.priceChange)
            mBinding.lowValue.text =
                mStringManager.formatOrderBookPrice(mPriceAccuracy, marketData.stats?.low)
            mBinding.volumeValue.text =
                mStringManager.showAmountWithUnit(marketData.stats?.turnover)
            mBinding.highValue.text =
                mStringManager.formatOrderBookPrice(mPriceAccuracy, marketData.stats?.high)
            mBinding.markPriceValue.text =
                mStringManager.formatOrderBookPrice(mPriceAccuracy, marketData.mark_price)
            // 上下着色
            marketData.stats?.let {
                // Last price and percent both take the up colour when the compare returns true,
                // and the down colour otherwise. When stats is null, both keep their previous
                // colours.
                if (NumberUtils.compare(it.priceChange, "0")) {
                    // 上涨
                    mBinding.lastPriceValue.setTextColor(mColorManager.getColorUp())
                    mBinding.percentValue.setTextColor(mColorManager.getColorUp())
                } else {
                    mBinding.lastPriceValue.setTextColor(mColorManager.getColorDown())
                    mBinding.percentValue.setTextColor(mColorManager.getColorDown())
                }
            }
            // Feeds the last price to the chart, which can then follow the live price.
            mBinding.kLandLineView.updateMarketData(marketData.last_price)
        } else {
            // 行情数据无效
            mBinding.lastPriceValue.text = "--"
            mBinding.percentValue.text = ""
            mBinding.lowValue.text = "--"
            mBinding.turnOverValue.text = "--"
            mBinding.volumeValue.text = "--"
            mBinding.highValue.text = "--"
            mBinding.markPriceValue.text = "--"
            mBinding.lastPriceValue.setTextColor(resources.getColor(R.color.text_title_sub))
            mBinding.percentValue.setTextColor(resources.getColor(R.color.text_title_sub))

        }
    }
    companion object {
        /**
         * @param ctx Context
         * @param instrument Instrument
         * @param isFromCopy Int   2 跟单
         */
        fun start(launcher: ActivityResultLauncher<Intent>,ctx: Context, instrument: Instrument, isFromCopy: Int,isEdit:Boolean = false) {
            val intent = Intent(ctx, LandChartActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("From",isFromCopy)
            bundle.putSerializable("isEdit",isEdit)
            bundle.putSerializable("Instrument",instrument)
            intent.putExtras(bundle)
            launcher.launch(intent)
        }

        /**
         * Copy-mode launcher that always stores source 2 together with the portfolio id, which
         * onCreate reads back with getString.
         */
        fun start(launcher: ActivityResultLauncher<Intent>,ctx: Context, instrument: Instrument, selectPortfolioID:String,isEdit:Boolean = false){
            val intent = Intent(ctx, LandChartActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("From", 2)
            bundle.putSerializable("portID", selectPortfolioID)
            bundle.putSerializable("isEdit",isEdit)
            bundle.putSerializable("Instrument",instrument)
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
    }

    /**
     * Without a call to super, back presses do not finish the screen; the exit control closes it
     * and sets the result.
     */
    override fun onBackPressed() {

    }
}
