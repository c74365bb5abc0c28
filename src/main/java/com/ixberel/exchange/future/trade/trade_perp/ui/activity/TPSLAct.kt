/*
 * Shows a read-only take-profit/stop-loss summary for one open order passed in through the intent
 * extra "data". onCreate inflates the binding, reads the order, and fills the labels: amounts,
 * direction, a price formatted with the instrument's price accuracy, and the take-profit and
 * stop-loss prices. Each localized label is picked from the order's filled amount, direction and
 * order types. Colors come from ColorManager, and the close control finishes the activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityStopSurplusStopLossBinding
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

//止盈止损
@AndroidEntryPoint
class TPSLAct : Hilt_TPSLAct() {


    //open_orders数据
    var openOrder: QryOpenOrderRsp? = null

    /**
     * Assigned in onCreate before any view is touched, so views must not be accessed earlier.
     */
    lateinit var mBinding: ActivityStopSurplusStopLossBinding

    /**
     * Filled by Hilt during super.onCreate, so it is ready by the time the price is formatted
     * below.
     */
    @Inject
    lateinit var mStringManager: StringsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.initSystemBar(this)
        mBinding = ActivityStopSurplusStopLossBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // If the "data" extra is absent, openOrder stays null and the whole let block is skipped,
        // including the close listener set at its end.
        openOrder = intent.extras?.get("data") as QryOpenOrderRsp?
        val manager = ColorManager.getInstance(this)
        openOrder?.let {
            // The instrument can be null, in which case a null price accuracy is passed to
            // getPriceValueShow.
            val instrument = mMarketManager.getInstrument(it.instrument_name)
            mBinding.textView14.text = it.direction
            mBinding.textView7.text = it.amount.toString()
            mBinding.textView5.text = it.amount.toString()
            mBinding.textView12.text = it.amount.toString()
            mBinding.textView13.text = it.getPriceValueShow(this, instrument?.priceAccuracy, mStringManager)
            mBinding.textView10.text = it.take_profit_price.toString()
            mBinding.textView3.text = it.stop_loss_price.toString()
            // A price of exactly 0.0 counts as not set. For example, take_profit_price 0.0 with
            // stop_loss_price 105.5 hides group2 and keeps group1.
            if (it.take_profit_price == 0.0) {
                mBinding.group2.visibility = View.GONE
            }
            if (it.stop_loss_price == 0.0) {
                mBinding.group1.visibility = View.GONE
            }


            // Any filled amount above zero shows App_Trade_TPSLContracts on all three labels. Zero
            // or a negative value shows App_Trade_PositionType4 instead.
            if (it.filled_amount.toDouble() > 0.0) {
                mBinding.textView15.text =
                    stringsManager.getOnlineString(this, R.string.App_Trade_TPSLContracts)
                mBinding.textView9.text =
                    stringsManager.getOnlineString(this, R.string.App_Trade_TPSLContracts)
                mBinding.textView6.text =
                    stringsManager.getOnlineString(this, R.string.App_Trade_TPSLContracts)

            } else {
                mBinding.textView15.text =
                    stringsManager.getOnlineString(this, R.string.App_Trade_PositionType4)
                mBinding.textView9.text =
                    stringsManager.getOnlineString(this, R.string.App_Trade_PositionType4)
                mBinding.textView6.text =
                    stringsManager.getOnlineString(this, R.string.App_Trade_PositionType4)

            }
            // The match is exact and case-sensitive, so any value other than "buy" takes the else
            // branch. The direction text gets the opposite color to textView8 and textView2.
            if (it.direction == "buy") {
                mBinding.textView8.text =
                    stringsManager.getOnlineString(this, R.string.App_0000863)
                mBinding.textView2.text =
                    stringsManager.getOnlineString(this, R.string.App_0000863)
                mBinding.textView14.setTextColor(manager.getColorUp())
                mBinding.textView8.setTextColor(manager.getColorDown())
                mBinding.textView2.setTextColor(manager.getColorDown())

            } else {
                mBinding.textView8.text =
                    stringsManager.getOnlineString(this, R.string.App_0000788)
                mBinding.textView2.text =
                    stringsManager.getOnlineString(this, R.string.App_0000788)
                mBinding.textView14.setTextColor(manager.getColorDown())
                mBinding.textView8.setTextColor(manager.getColorUp())
                mBinding.textView2.setTextColor(manager.getColorUp())

            }


            // Only type 1 selects App_0000039; every other type value shows the market string.
            if (it.take_profit_type != 1) {
                mBinding.textView11.text = stringsManager.getOnlineString(this, R.string.App_MS_Trade_market)

            } else {
                mBinding.textView11.text =
                    stringsManager.getOnlineString(this, R.string.App_0000039)

            }

            // Follows the same rule as take_profit_type, applied to the stop-loss label.
            if (it.stop_loss_type != 1) {
                mBinding.textView4.text = stringsManager.getOnlineString(this, R.string.App_MS_Trade_market)
            } else {
                mBinding.textView4.text =
                    stringsManager.getOnlineString(this, R.string.App_0000039)

            }
            // Debounced so that rapid repeated taps do not call finish more than once.
            mBinding.textView1.setDebouncedClickListener { finish() }


        }
        // Runs whether or not an order was supplied, so insets are always applied to the root.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
