/*
 * Click listener that forwards a tap to stepLeverage on the dialog it holds, passing 0 when type
 * is 0 and 1 for every other type value, negative ones included.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.view.View;

public final class CopyTradeAdjustLeverageClickListener implements View.OnClickListener {
  public final int type;

  public final CopyTradeAdjustLeverageNewDialog dialog;

  public CopyTradeAdjustLeverageClickListener(CopyTradeAdjustLeverageNewDialog dialog,
      int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        this.dialog.stepLeverage(0);
        return;
      default:
        this.dialog.stepLeverage(1);
        return;
    }
  }
}
