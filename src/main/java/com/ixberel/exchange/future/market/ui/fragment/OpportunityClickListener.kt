/*
 * Handles two clicks on the opportunity screen by selector: 0 opens the fear and greed dialog, and
 * any other value opens the heat map screen and records an analytics event.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Intent
import android.view.View
import com.ixberel.exchange.future.market.ui.HeatMapAct
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.FearGreedDialog

internal class OpportunityClickListener(
    private val fragment: OpportunityFrg,
    private val selector: Int
): View.OnClickListener {
    override fun onClick(p1: View) {

        when(selector){
            0 -> {
                // The dialog gets the cached latest and history values, either of which may be
                // null, along with a FearGreedUpdateCallback that writes newer data back to the
                // fragment.
                FearGreedDialog(
                    fragment.mMarketDataStore,
                    fragment.latestFearGreed,
                    fragment.historyFearGreed,
                    FearGreedUpdateCallback(fragment)
                ).show(fragment.childFragmentManager, "")
            }

            else->{
                val intent = Intent(
                    fragment.context,
                    HeatMapAct::class.java
                )
                // The activity is started only when the fragment has a context; the event is
                // logged after that step.
                fragment.context?.startActivity(intent)
                fragment.firSupervisor.logEvent(SensorsEventName.Heatmap_ViewAll_Click, null)
            }
        }

    }
}
