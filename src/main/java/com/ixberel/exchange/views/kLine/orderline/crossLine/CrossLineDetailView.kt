/*
 * Shows the candle picked by the chart crosshair: its time, open, close, high, low, change,
 * percent change and volume, plus, when allowed, a summary of the buy and sell fills in that
 * candle. The host passes the instrument, chart mode, port id and source through setMode, then
 * calls updateSelectPoint each time the selection moves. Both methods write fields that the later
 * formatting and the two click handlers read. Construction inflates the layout and binds every
 * child view once. Tapping the buy or sell summary opens an order history screen limited to the
 * selected candle's order time window.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderHisotryMainActivity
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderHisotryActivity
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderHisotryActivity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KlineViewModel
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint
class CrossLineDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private lateinit var mCrossLineDetailView: RelativeLayout

    /**
     * Set only by setMode. While it is null, prices are formatted with a null accuracy and the buy
     * and sell taps do nothing.
     */
    private var mInstrument: Instrument? = null
    /**
     * Holds the last entity given to updateSelectPoint, so the click handlers act on the candle
     * the panel shows. A null entity makes both taps do nothing.
     */
    private var mKLineEntity: KLineEntity? = null
    private var mKLineMode: KlineViewModel = KlineViewModel.Defalut
    /**
     * Only the value 2 is tested. It sends taps to the copy order history with mPortID. Every
     * other value, null included, picks the spot or perpetual screen by instrument kind.
     */
    private var mIsFrom: Int? = 1
    private var mPortID: String? = null


    /**
     * Uses the default locale and time zone. The pattern drops year and seconds, so a time shows
     * as, for example, 03/07 14:05.
     */
    private val mCrossLineDateFormat = SimpleDateFormat("MM/dd HH:mm")
    private var mColorManager: ColorManager = ColorManager(context)

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase


    private lateinit var klineOpen: MyTextView
    private lateinit var klineTime: MyTextView
    private lateinit var klineClose: MyTextView
    private lateinit var klineHigh: MyTextView
    private lateinit var klineLow: MyTextView
    private lateinit var klineChange: MyTextView
    private lateinit var klineChangePercent: MyTextView
    private lateinit var klineVolume: MyTextView

    private lateinit var klineBsLL: LinearLayout
    private lateinit var klineBuy: RelativeLayout
    private lateinit var klineBuyAmount: MyTextView
    private lateinit var klineBuyPrice: MyTextView
    private lateinit var klineSell: RelativeLayout
    private lateinit var klineSellAmount: MyTextView
    private lateinit var klineSellPrice: MyTextView

    private val mmkvUtil = MMKVUtil.getInstance()

    init {
        // Runs during construction, so all lateinit child views are bound before setMode or
        // updateSelectPoint can be called.
        init()
    }

    @SuppressLint("SetTextI18n")
    fun init() {
        // With attachToRoot true, inflate returns this view itself, so the findViewById calls
        // below search the newly attached children.
        val view = LayoutInflater.from(context).inflate(R.layout.kline_crossline_new, this, true)
        mCrossLineDetailView = view.findViewById(R.id.crossLineDetailView)
        klineOpen = view.findViewById(R.id.klineOpen)
        klineTime = view.findViewById(R.id.klineTime)
        klineClose = view.findViewById(R.id.klineClose)
        klineHigh = view.findViewById(R.id.klineHigh)
        klineLow = view.findViewById(R.id.klineLow)
        klineChange = view.findViewById(R.id.klineChange)
        klineChangePercent = view.findViewById(R.id.klineChangePercent)
        klineVolume = view.findViewById(R.id.klineVolumeValue)

        klineBsLL = view.findViewById(R.id.klineBsLL)
        klineBuy = view.findViewById(R.id.klineBuy)
        klineBuyAmount = view.findViewById(R.id.klineBuyAmount)
        klineBuyPrice = view.findViewById(R.id.klineBuyPrice)
        klineSell = view.findViewById(R.id.klineSell)
        klineSellAmount = view.findViewById(R.id.klineSellAmount)
        klineSellPrice = view.findViewById(R.id.klineSellPrice)

        // The handler reads the fields at tap time, not when it is registered, so it uses the
        // latest values from setMode and updateSelectPoint.
        klineBuy.clickWithTrigger {
            if (mIsFrom != 2) {
                if (mInstrument != null && mKLineEntity != null) {
                    // Only the spot and perpetual kinds open a screen; any other kind makes the
                    // tap do nothing.
                    if(mInstrument?.kind_2 == InstrumentKind.Spot) {
                        // The window is widened by one on each side of the entity's order times.
                        // For example, start 1000 and end 2000 are sent as 999 and 2001.
                        SpotOrderHisotryActivity.start(
                            context,
                            0,
                            mKLineEntity?.orderStartTime!!-1,
                            mKLineEntity?.orderEndTime!!+1,
                            "buy",
                            mInstrument?.showName
                        )
                    }else if(mInstrument?.kind_2 == InstrumentKind.Perpetual) {
                        PerpetualOrderHisotryActivity.start(
                            context,
                            0,
                            mKLineEntity?.orderStartTime!!-1,
                            mKLineEntity?.orderEndTime!!+1,
                            "buy",
                            mInstrument?.instrument_name
                        )
                    }
                }
            }else{
                // Copy mode ignores the instrument kind and also forwards mPortID, which stays
                // null if setMode was given none.
                if (mInstrument != null && mKLineEntity != null) {
                    CopyOrderHisotryMainActivity.start(
                        context,
                        0,
                        mKLineEntity?.orderStartTime!!-1,
                        mKLineEntity?.orderEndTime!!+1,
                        "buy",
                        mInstrument?.showName,
                        mPortID
                    )
                }
            }
        }
        // Mirrors the buy handler with the side string sell. In the spot branch it passes
        // instrument_name as the name, where the buy handler passes showName.
        klineSell.clickWithTrigger {

            if (mIsFrom != 2) {
                if (mInstrument != null && mKLineEntity != null) {
                    if(mInstrument?.kind_2 == InstrumentKind.Spot) {
                        SpotOrderHisotryActivity.start(
                              context,
                              0,
                              mKLineEntity?.orderStartTime!!-1,
                              mKLineEntity?.orderEndTime!!+1,
                              "sell",
                              mInstrument?.instrument_name
                          )
                      }else if(mInstrument?.kind_2 == InstrumentKind.Perpetual){
                          PerpetualOrderHisotryActivity.start(
                              context,
                              0,
                              mKLineEntity?.orderStartTime!!-1,
                              mKLineEntity?.orderEndTime!!+1,
                              "sell",
                              mInstrument?.instrument_name
                          )
                      }
                }
            }else{
                if (mInstrument != null && mKLineEntity != null) {
                    CopyOrderHisotryMainActivity.start(
                        context,
                        0,
                        mKLineEntity?.orderStartTime!!-1,
                        mKLineEntity?.orderEndTime!!+1,
                        "sell",
                        mInstrument?.instrument_name,
                        mPortID
                    )
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateSelectPoint(point: KLineEntity?) {
        // Stored before the null check. Passing null leaves the previous candle's texts on screen,
        // while the taps do nothing until a non-null entity arrives.
        mKLineEntity = point
        if (point != null) {
            val time = point.dateShow
            klineTime.text = mCrossLineDateFormat.format(time)
            // Volume goes through its string form. The four prices below use the priceAccuracy
            // from the instrument given to setMode.
            klineVolume.text = mStringManager.formatAmountWithUnit1(point.volume.toString())
            klineOpen.text = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, point.openPrice)
            klineClose.text = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, point.closePrice)
            klineHigh.text = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, point.getHighPrice())
            klineLow.text = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, point.getLowPrice())

            // The change is close minus open, and the percent is change divided by open. For
            // example, open 100 and close 105 give a change of 5 and a ratio of 0.05, which is
            // passed to formatPercentString.
            val change = NumberUtils.subtract(point.closePrice.toString(),point.openPrice.toString())
            // The change is formatted with price accuracy, while the percent text receives the raw
            // ratio from the division.
            klineChange.text = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, change)
            klineChangePercent.text = mStringManager.formatPercentString(NumberUtils.divide(change,point.openPrice.toString()))
            // When NumberUtils.compare against zero returns true, both change texts get the up
            // color; otherwise both get the down color, so the two texts always match.
            if (NumberUtils.compare(change, "0")) {
                klineChange.setTextColor(mColorManager.getColorUp())
                klineChangePercent.setTextColor(mColorManager.getColorUp())
            } else {
                klineChange.setTextColor(mColorManager.getColorDown())
                klineChangePercent.setTextColor(mColorManager.getColorDown())
            }

            // This permission check on instrument kind and chart mode gates both summaries. When
            // it fails, both rows are hidden whatever fills exist.
            if (mKLinePermissionUseCase.isShowTradeHistory(mInstrument?.kind_2,mKLineMode)) {
                // The buy list may be null; a null or empty list hides the buy row. The sell list
                // below is checked only for emptiness.
                if(point.b != null && point.b!!.isNotEmpty()) {
                    klineBuy.visibility = View.VISIBLE
                    var totalPrice = 0.0
                    var totalVolume = 0.0
                    // Each fill is destructured by position, taking its second and third
                    // components as quantity and price, to give a volume-weighted average. For
                    // example, fills of 2 at 10 and 3 at 20 make total volume 5, total price 80
                    // and average 16.
                    point.b?.forEach { (_, qty, price) ->
                        totalVolume += qty
                        totalPrice += qty * price
                    }
                    var averageBuyPrice = ""
                    // Guards the division. When the total quantity is not positive, the average
                    // stays empty and the label shows only the side word.
                    if (totalVolume > 0) {
                        averageBuyPrice = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, (totalPrice / totalVolume))
                    }
                    klineBuyAmount.text = mStringManager.formatAmountWithUnit4(totalVolume,mInstrument?.volumeAccuracy)
                    // Spot uses the system buy string and every other kind uses the perpetual one,
                    // each followed by a space and the average.
                    if(mInstrument?.kind_2 == InstrumentKind.Spot){
                        klineBuyPrice.text = (resources.getString(R.string.system_buy)) + " " + averageBuyPrice
                    }else{
                        klineBuyPrice.text = (resources.getString(R.string.perp_trade_buy)) + " " + averageBuyPrice
                    }

                }else{
                    klineBuy.visibility = View.GONE
                }

                // Same weighted average as the buy side, kept in separate totals so the two sides
                // never mix.
                if(point.s.isNotEmpty()) {
                    klineSell.visibility = View.VISIBLE
                    var totalPrice2 = 0.0
                    var totalVolume2 = 0.0
                    point.s.forEach { (_, qty, price) ->
                        totalVolume2 += qty
                        totalPrice2 += qty * price
                    }

                    var averageSellPrice = ""
                    if (totalVolume2 > 0) {
                        averageSellPrice = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, totalPrice2 / totalVolume2)
                    }
                    klineSellAmount.text = mStringManager.formatAmountWithUnit4(totalVolume2,mInstrument?.volumeAccuracy)
                    if(mInstrument?.kind_2 == InstrumentKind.Spot){
                        klineSellPrice.text = (context.getString(R.string.system_sell)) + " " + averageSellPrice
                    }else{
                        klineSellPrice.text = (context.getString(R.string.perp_trade_sell)) + " " + averageSellPrice
                    }
                }else{
                    klineSell.visibility = View.GONE
                }

            } else {
                // Hides both rows even if they were visible for an earlier candle, since their
                // visibility is only changed here and in the branches above.
                klineBuy.visibility = View.GONE
                klineSell.visibility = View.GONE
            }
        }
    }



    /**
     * Only stores values; nothing on screen changes until the next updateSelectPoint, so the panel
     * keeps its old formatting until then.
     */
    fun setMode(ins: Instrument?, mode: KlineViewModel,portID: String?,isFrom : Int) {
        mKLineMode = mode
        mInstrument = ins
        mPortID = portID
        mIsFrom = isFrom
    }
}
