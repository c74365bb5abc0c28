/*
 * Supplies values to PerpPositionTPSLDialog on demand, with caseIndex choosing what a call
 * returns. The values range from the default price and theme colours to localized labels, the
 * instrument looked up by the position's instrument name, and seekPosition. Case 7 and the default
 * case instead run refreshDisplay or dismissDialog and return whatever those return.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager

// Params: dialog reference, switch
class PerpTPSLValueProvider(
    private val dialog: PerpPositionTPSLDialog,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                dialog.defaultPrice
            }
            1 -> {
                ColorManager.colorsFor(dialog.requireContext())
            }
            2 -> {
                listOf(
                    dialog.stringsManager.getOnlineString(dialog.context, R.string.position_price_last),
                    dialog.stringsManager.getOnlineString(dialog.context, R.string.position_price_mark)
                )
            }
            3 -> {
                dialog.stringsManager.getOnlineString(dialog.context, R.string.pop_copy_trader_tpsl_Stoprisepower_tip)
            }
            4 -> {
                dialog.stringsManager.getOnlineString(dialog.context, R.string.pop_copy_trader_tpsl_check_full_amount)
            }
            5 -> {
                val baseInfo = dialog.mMarketManager.findInstrument(dialog.position.instrument_name)
                // Unit labels come in a fixed order: the instrument's priceUnit (empty when the
                // lookup returns null), then "%"; case 6 builds its titles in the same order.
                listOf(baseInfo?.priceUnit?:"","%")
            }
            6 -> {
                val baseInfo = dialog.mMarketManager.findInstrument(dialog.position.instrument_name)
                listOf(dialog.stringsManager.getOnlineString(dialog.context, R.string.popupwindows_trcopy_tpsl_items_type1_title_toSpot)
                    .replace("{baseCoin}",baseInfo?.priceUnit?:""),dialog.stringsManager.getOnlineString(dialog.context, R.string.popupwindows_trcopy_tpsl_items_type1_title_toPercent))
            }
            7 -> {
                dialog.refreshDisplay()
            }
            8 -> {
                // Returns "1" for a buy position and "-1" for any other direction, as a string
                // sign.
                if("buy"==dialog.position.direction){"1"}else{"-1"}
            }
            9 -> {
                dialog.mMarketManager.findInstrument(dialog.position.instrument_name)
            }
            10 -> {
                dialog.seekPosition
            }
            else -> {
                dialog.dismissDialog()
            }
        }
    }
}
