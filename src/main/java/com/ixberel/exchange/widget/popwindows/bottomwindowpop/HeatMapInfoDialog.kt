/*
 * Bottom dialog showing one heat-map tile: its name, the last price formatted with the
 * instrument's price accuracy, a signed and coloured price change, turnover and, optionally, the
 * change over the selected period. The tile given to the constructor is bound once the view
 * exists, and bindItem ignores any item whose instr differs from that tile's. The close icon and
 * the detail text both just dismiss the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopHeatMapInfoBinding
import com.ixberel.exchange.future.widget.TreeMapView.TreeMapItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.StringsManager

class HeatMapInfoDialog(
    val treeMapItem: TreeMapItem,
    val selectedIndex: Int = 0,
    val showChange: Boolean = false,
    stringsManager: StringsManager,
) : MyBaseDialogFragment<PopHeatMapInfoBinding>() {
    init { this.stringsManager = stringsManager }
    /**
     * The colour source is built lazily through HeatMapInfoLazyValue on first use and cast to
     * ColorManager.
     */
    val colorManager by lazy { HeatMapInfoLazyValue(this, 0).invoke() as ColorManager }
    /**
     * Labels are indexed by selectedIndex, which must be within 0..4; index 0 is blank and never
     * shown, because the period change appears only for non-zero indexes.
     */
    val percentLabels by lazy { arrayListOf("", "1h", "24h", "7d", "30d") }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopHeatMapInfoBinding.inflate(inflater, container, false)
    }

    fun bindItem(item: TreeMapItem) {
        if (item.instr == treeMapItem.instr) {
            // The instrument may be absent from the table, in which case a null priceAccuracy
            // is passed to the formatter.
            val instrument = UserManager.getInstance().table[item.instr] as Instrument?
            mBinding.tvInstrumentName.text = item.name
            mBinding.tvLastPrice.text = stringsManager.formatUnitAmount(
                item.lastPrice,
                instrument?.priceAccuracy,
                mMarketManager
            )
            val priceChange = item.priceChanged
            // Zero counts as a rise, getting the up colour and a plus sign; a change of -1.5 shows
            // as -1.5% in the down colour.
            mBinding.tvPriceChange.setTextColor(if (priceChange < 0) colorManager.getColorDown() else colorManager.getColorUp())
            mBinding.tvPriceChange.text = if (priceChange < 0) "$priceChange%" else "+$priceChange%"

            //成交额
            (stringsManager.getOnlineString(context, 2131952696) + "\t" + stringsManager.formatAmountWithUnit1(item.turnOver.toString())).let { mBinding.tvTurnover.text = it }

            //界面有变化才显示对应的周期收益，比如全部的就不显示
            if (showChange && selectedIndex != 0) {
                val minuteChanged = item.filterPriceChanged
                mBinding.tvPeriodChange.visibility = View.VISIBLE
                // The label, a tab, then the signed period change, e.g. index 2 with 3.1 gives
                // "24h\t+3.1%".
                mBinding.tvPeriodChange.text = percentLabels[selectedIndex] + "\t" + if (minuteChanged < 0) "$minuteChanged%"
                else "+$minuteChanged%"
            }
            mBinding.tvDetail.setOnClickListener {
                dismiss()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // The constructor's tile always passes the instr check in bindItem.
        bindItem(treeMapItem)
    }

    override fun getGravity(): Int = 80

}
