/*
 * Click handler that closes a heat-map info dialog and opens the perpetual trading screen for the
 * instrument captured at construction.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.app.Activity;
import android.view.View;

import com.ixberel.exchange.baseConfig.MakeOrderDir;
import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.navigation.MainNavigator;

public final class HeatMapInfoClickListener implements View.OnClickListener {
    public final HeatMapInfoDialog dialog;
    public final Instrument instrument;

    public HeatMapInfoClickListener(HeatMapInfoDialog dialog, Instrument instrument) {
        this.dialog = dialog;
        this.instrument = instrument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HeatMapInfoDialog heatMapInfoDialog = this.dialog;
        Instrument instrument = this.instrument;
        heatMapInfoDialog.dismiss();
        // With showChange set, the hosting activity is finished as well before navigating;
        // getActivity can return null once the fragment is detached, hence the check.
        boolean showChange = heatMapInfoDialog.getShowChange();
        if (showChange) {
            Activity activity = heatMapInfoDialog.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        MakeOrderDir makeOrderDir = MakeOrderDir.Buy;
        // Navigation goes through the MainNavigator singleton with the captured instrument
        // unchanged.
        MainNavigator.INSTANCE.openPerpetualTrade(instrument);
    }
}
