/*
 * Opens an order-records screen for the K-line panel's selected tab, filtered to buy or sell by
 * side. Tab 2 opens copy-trading records and tab 3 opens demo records. Any other tab opens spot or
 * perpetual records, chosen by the instrument's kind_2. Every target needs both panel.instrument
 * and panel.klineEntity to be non-null; if either is null, nothing happens. The buy and sell
 * branches are identical except for the "buy" or "sell" string passed on.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine

import android.widget.RelativeLayout
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct
import com.ixberel.exchange.future.demotrading.ui.activity.DemoOrderRecordsMainAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct

// side 0 opens the buy order records, any other value the sell ones
class OrderRecordNavigator(
    val panel: KLineDetailPanel,
    val side: Int
): (RelativeLayout) -> Unit {

    /**
     * The RelativeLayout argument is never read, so only the panel state and side decide which
     * screen opens.
     */
    override fun invoke(it: RelativeLayout) {
        // The tab is read on each call rather than at construction, so the screen follows
        // whichever tab is selected at that moment.
        val currentTab = panel.selectedIndex
        if (side == 0) {
            when (currentTab) {
                // Copy records get the order start and end times from the K-line entity plus
                // panel.symbol. Among these targets, only this one receives the symbol.
                2 -> panel.instrument?.let { instrument ->
                    panel.klineEntity?.let { k ->
                        CopyOrderRecordsMainAct.start(
                            panel.context,
                            k.orderStartTime,
                            k.orderEndTime,
                            "buy",
                            instrument.instrumentKey,
                            panel.symbol)
                    }
                }
                // Demo records use k.date multiplied by 1000 as the start instead of
                // orderStartTime, so a date of 5 becomes 5000. The end time is passed through
                // unchanged.
                3 -> panel.instrument?.let { instrument ->
                    panel.klineEntity?.let { k ->
                        DemoOrderRecordsMainAct.start(
                            panel.context,
                            k.date * 1000L,
                            k.orderEndTime,
                            "buy",
                            instrument.instrumentKey)
                    }
                }
                else -> panel.instrument?.let { instrument ->
                    panel.klineEntity?.let { k ->
                        if (instrument.kind_2 == InstrumentKind.Spot) {
                            // Spot and perpetual screens receive instrument_name, whereas copy and
                            // demo screens receive instrumentKey.
                            SpotOrderRecordsAct.start(
                                panel.context,
                                k.orderStartTime,
                                k.orderEndTime,
                                "buy",
                                instrument.instrument_name)
                        } else if (instrument.kind_2 == InstrumentKind.Perpetual) {
                            // Instruments whose kind_2 is neither Spot nor Perpetual match no
                            // branch, so the call opens nothing.
                            PerpetualOrderRecordsAct.start(
                                panel.context,
                                k.orderStartTime,
                                k.orderEndTime,
                                "buy",
                                instrument.instrument_name)
                        }
                    }
                }
            }
        } else {
            // This mirrors the buy tab mapping exactly; a change to one side's targets or
            // arguments must be repeated here.
            when (currentTab) {
                // Copy records receive instrumentKey, as in the buy branch.
                2 -> panel.instrument?.let { instrument ->
                    panel.klineEntity?.let { k ->
                        CopyOrderRecordsMainAct.start(
                            panel.context,
                            k.orderStartTime,
                            k.orderEndTime,
                            "sell",
                            instrument.instrumentKey, panel.symbol
                        )
                    }
                }
                // Like buy, the start is k.date times 1000 and instrumentKey is passed.
                3 -> panel.instrument?.let { instrument ->
                    panel.klineEntity?.let { k ->
                        DemoOrderRecordsMainAct.start(
                            panel.context,
                            k.date * 1000L,
                            k.orderEndTime,
                            "sell",
                            instrument.instrumentKey)
                    }
                }
                else -> panel.instrument?.let { instrument ->
                    panel.klineEntity?.let { k ->
                        if (instrument.kind_2 == InstrumentKind.Spot) {
                            SpotOrderRecordsAct.start(
                                panel.context,
                                k.orderStartTime,
                                k.orderEndTime,
                                "sell",
                                instrument.instrument_name)
                        } else if (instrument.kind_2 == InstrumentKind.Perpetual) {
                            // As on the buy side, kinds other than Spot and Perpetual fall through
                            // without opening a screen.
                            PerpetualOrderRecordsAct.start(
                                panel.context,
                                k.orderStartTime,
                                k.orderEndTime,
                                "sell",
                                instrument.instrument_name)
                        }
                    }
                }
            }
        }
    }
}
