/*
 * Click listener for the birthday dialog: type 0 runs the cancel callback and then dismisses, and
 * any other type confirms the chosen date.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.view.View;

public final class SelectBirthdayClickListener implements View.OnClickListener {
  public final int type;

  public final SelectBirthdayDialog dialog;

  public SelectBirthdayClickListener(SelectBirthdayDialog dialog, int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        this.dialog.getOnCancel().invoke();
        this.dialog.dismiss();
        return;
      default:
        // Only confirm when the selected date is not in the future
        if (System.currentTimeMillis() >= this.dialog.getCurrentDate().getTime()) {
          // Passes the dialog's current date to the callback before dismissing; a date in the
          // future leaves the dialog open and fires no callback.
          this.dialog.getOnDateSelected().invoke(this.dialog.getCurrentDate());
          this.dialog.dismiss();
        }
        return;
    }
  }
}
