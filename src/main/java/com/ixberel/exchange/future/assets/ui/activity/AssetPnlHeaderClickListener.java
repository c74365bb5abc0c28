/*
 * Handles clicks on the profit-and-loss screen header, choosing the action by the index fixed at
 * construction. Index 0 closes the activity. Index 1 opens a date-range picker seeded with the
 * activity's current start and end dates. Any other index opens a bottom popup listing the
 * activity's month keys. The listener keeps no state besides the activity and index, and it reads
 * dates and month keys from the activity at click time, so each click sees their current values.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.view.Gravity;
import android.view.View;

import com.ixberel.exchange.baseui.BasePopupWindow;
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent;
import com.ixberel.exchange.utils.DateUtil;
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup;
import com.ixberel.exchange.widget.popwindows.noTitlePop.AssetsProfitLossSelectDateBottomPop;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.collections.ArraysKt;

public final class AssetPnlHeaderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls through to the month
     * popup.
     */
    public final int index;

    public final AssetPNLAct act;

    public AssetPnlHeaderClickListener(AssetPNLAct assetPNLAct, int index) {
        this.index = index;
        this.act = assetPNLAct;
    }

    @Override
    public final void onClick(View view) {
        final AssetPNLAct assetPNLAct = this.act;
        switch (index) {
            case 0:
                assetPNLAct.finish();
                return;
            case 1:
                assetPNLAct.getClass();
                final SelctTimePopEvent selctTimePopEvent = new SelctTimePopEvent(AssetPNLAct.class);
                selctTimePopEvent.target = AssetPNLAct.class.getName();
                // startTime and endTime must be ISO yyyy-MM-dd strings, or LocalDate.parse throws
                // DateTimeParseException before anything is shown; each becomes local midnight in
                // the device's default zone, in epoch milliseconds.
                long epochMilli = LocalDate.parse(assetPNLAct.startTime)
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                long epochMilli2 = LocalDate.parse(assetPNLAct.endTime)
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                selctTimePopEvent.setStartTime(Long.valueOf(epochMilli));
                selctTimePopEvent.setEndTime(Long.valueOf(epochMilli2));
                selctTimePopEvent.setOnTimeSelected(new androidx.compose.runtime.e(assetPNLAct, 3));
                DateRangePickerPopup dateRangePickerPopup = new DateRangePickerPopup(assetPNLAct);
                // The picker reports its selection through a callback that wraps the event, so the
                // event's onTimeSelected handler set just above has to be attached before this
                // point.
                dateRangePickerPopup.setCallBack(new SelectTimeCallback(selctTimePopEvent));
                // The picker is seeded from the values stored on the event rather than the local
                // epochMilli variables, and the null checks let it keep its own defaults when a
                // value is absent.
                Long startTime = selctTimePopEvent.getStartTime();
                if (startTime != null) {
                    dateRangePickerPopup.setStartTime(startTime.longValue());
                }
                Long endTime = selctTimePopEvent.getEndTime();
                if (endTime != null) {
                    long endMillis = endTime.longValue();
                    SimpleDateFormat dateFormat = DateUtil.INSTANCE.getYmdFormat();
                    // end of the selected day (23:59:59)
                    dateRangePickerPopup.setEndTime(DateUtil.INSTANCE.startOfDay(endMillis) + 86399000L);
                }
                dateRangePickerPopup.show(assetPNLAct);
                return;
            default:
                // The month keys array is copied into a new mutable list, so the popup does not
                // work on the activity's array directly; AssetPnlCallback with index 1 receives
                // the choice.
                BasePopupWindow assetsProfitLossSelectDateBottomPop = new AssetsProfitLossSelectDateBottomPop(assetPNLAct, ArraysKt.toMutableList(assetPNLAct.monthKeys), new AssetPnlCallback(assetPNLAct, 1));
                // A destroyed activity's window can no longer host a popup, so the popup is built
                // but never shown in that case.
                if (assetPNLAct.isDestroyed()) {
                    return;
                }
                // The popup is pinned to the bottom edge of the window.
                assetsProfitLossSelectDateBottomPop.showAtLocation(assetPNLAct.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                return;
        }
    }
}
