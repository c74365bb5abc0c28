/*
 * Runs one action or returns one value of DemoPositionTPSLDialog per kind. Kinds 0 and 8 refresh
 * the take-profit and stop-loss displays and return Unit. Kinds 1, 2, 10 and the rest set or clear
 * tracking flags. The others return a ColorManager, online strings, a direction sign or the
 * instrument for the position.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.manager.ColorManager

// Callbacks and lazily created values of the position TP/SL dialog, chosen by kind
class DemoPositionTpslValueProvider(
    private val dialog: DemoPositionTPSLDialog,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                dialog.updateTpDisplay()
                Unit
            }

            1 -> {
                // Kinds 1 and 2 set and clear the take-profit flag; kind 10 and any other kind do
                // the same for stop loss.
                dialog.isTpSeekBarTracking = true
                Unit
            }

            2 -> {
                dialog.isTpSeekBarTracking = false
                Unit
            }

            3 -> {
                val context = dialog.requireContext()
                ColorManager.getInstance(context)
            }

            4 -> listOf(
                dialog.stringsManager.getOnlineString(dialog.context, 2131953337),
                dialog.stringsManager.getOnlineString(dialog.context, 2131953338),
            )

            5 -> dialog.stringsManager.getOnlineString(dialog.context, 2131954628)

            6 -> dialog.stringsManager.getOnlineString(dialog.context, 2131954621)

            7 -> {
                val dir = MakeOrderDir.Buy
                // Only the exact lowercase "buy" yields "1"; any other direction yields "-1".
                if ("buy" == dialog.position.direction) "1" else "-1"
            }

            8 -> {
                dialog.updateSlDisplay()
                Unit
            }

            // The lookup uses the position's instrument_name and returns its result unchanged.
            9 -> dialog.mMarketManager.lookupInstrument(dialog.position.instrument_name)

            10 -> {
                dialog.isSlSeekBarTracking = true
                Unit
            }

            else -> {
                dialog.isSlSeekBarTracking = false
                Unit
            }
        }
    }

}
