/*
 * Shows a centered dialog asking the user to confirm cancelling one open order, filled from the
 * given order response and its instrument from the market manager. The host creates it with a
 * fragment manager, the order and a callback, then shows it through showIfNotDestroyed. Confirm
 * runs the callback and closes the dialog; cancel only closes it.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.PopMakesureCancelorderBinding
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MakeSureCancleOrderDialog(private val fragmentManager: FragmentManager,
                                private val openOrderRsp: QryOpenOrderRsp,
                                private val callBack: CallBack):Hilt_MakeSureCancleOrderDialog<PopMakesureCancelorderBinding>() {


    /**
     * Lazy, so the colour manager is fetched only when a color is first needed, which happens only when
     * the instrument is found.
     */
    val colorManager: ColorManager by lazy {
        ColorManager.getInstance(requireContext())
    }


    /**
     * onConfirm is called only from the confirm button, just before the dialog is dismissed;
     * cancel never calls it.
     */
    interface CallBack {
        fun onConfirm()
    }

    override fun getDialogStyle(): DialogStyle
        = DialogStyle.CENTER
    override fun getGravity(): Int
        = Gravity.CENTER

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): PopMakesureCancelorderBinding {
        return PopMakesureCancelorderBinding.inflate(layoutInflater,container,false)
    }

    /**
     * If the activity is already destroyed, nothing is shown and the callback can never run.
     * Otherwise the dialog is shown on the constructor's fragment manager with an empty tag, not
     * on the activity's.
     */
    fun showIfNotDestroyed(activity: Activity) {
        if(!activity.isDestroyed)show(fragmentManager,"")
    }

    @Inject
    lateinit var mStringsManager :StringsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order type row is hidden whatever happens next, so the value set later in the
        // instrument block is not visible.
        mBinding.orderType.visibility = View.GONE

        val instrumentName = openOrderRsp.instrument_name
        // When no instrument matches the name, the whole block is skipped, so direction, amount,
        // symbol and price keep their layout defaults while the title and buttons still work.
        val instrument = mMarketManager.getInstrument(instrumentName)
        instrument?.let {
            // The comparison ignores case, and any other value, null included, counts as Sell:
            // "BUY" gives Buy, "close" gives Sell.
            val dirType = if("buy".equals(openOrderRsp.direction,true)){
                MakeOrderDir.Buy
            } else {
                MakeOrderDir.Sell
            }
            // Buy uses the long colour and Sell the short colour. Perpetual instruments get the
            // open labels, and every other kind gets the perpetual labels.
            if(dirType == MakeOrderDir.Buy){
                if(instrument.instrumentKind == InstrumentKind.Perpetual){
                    mBinding.direction.setValueWithColor(colorManager.getColorLong(),stringsManager.getOnlineString(context,R.string.buy_open))
                } else {
                    mBinding.direction.setValueWithColor(colorManager.getColorLong(),stringsManager.getOnlineString(context,R.string.perpetual_buy))
                }
            } else {
                if(instrument.instrumentKind == InstrumentKind.Perpetual){
                    mBinding.direction.setValueWithColor(colorManager.getColorShort(),stringsManager.getOnlineString(context,R.string.sell_open))
                } else {
                    mBinding.direction.setValueWithColor(colorManager.getColorShort(),stringsManager.getOnlineString(context,R.string.perpetual_sell))
                }
            }
            mBinding.orderType.setValue(openOrderRsp.getOrderTypeShow(requireContext(),mStringsManager))
            mBinding.amount.setValue(openOrderRsp.amount.toString())
            mBinding.symbol.setValue(instrument.getShowName())
            // The price text is formatted with the instrument's priceAccuracy, so it depends on
            // the instrument found above.
            mBinding.price.setValue(openOrderRsp.getPriceValueShow(requireContext(),instrument.priceAccuracy,mStringsManager))

        }


        mBinding.title.text = stringsManager.getOnlineString(context,R.string.cancel_order)

        mBinding.cancel.setOnClickListener{
            dismiss()
        }

        // The callback runs before dismiss, so it executes while the dialog is still attached.
        mBinding.confirm.setOnClickListener {
            callBack.onConfirm()
            dismiss()
        }


    }
}
