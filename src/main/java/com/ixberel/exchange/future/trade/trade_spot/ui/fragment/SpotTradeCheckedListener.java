/*
 * Checkbox listener for SpotTradeFragment that copies the binding's checkbox state into the
 * open-order fragment's instrument filter flag. It then refreshes the checkbox display and reloads
 * the open-order list only while the pager shows page 0.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import android.widget.CompoundButton;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument;

public final class SpotTradeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SpotTradeFragment fragment;

    public SpotTradeCheckedListener(SpotTradeFragment spotTradeFragment) {
        this.fragment = spotTradeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LiveDataInstrument instrument = SpotTradeFragment.currentInstrument;
        SpotTradeFragment spotTradeFragment = this.fragment;
        // The state is read from the binding's checkbox, not from the callback's boolean argument.
        spotTradeFragment.getOpenOrderFragment().filterByInstrument = spotTradeFragment.getBinding().checkBox.isChecked();
        spotTradeFragment.refreshOpenOrderCheckbox();
        // On any other page the flag is still stored, but no reload happens here.
        if (spotTradeFragment.getBinding().viewPager.getCurrentItem() == 0) {
            spotTradeFragment.getOpenOrderFragment().updateOrderList();
        }
    }
}
