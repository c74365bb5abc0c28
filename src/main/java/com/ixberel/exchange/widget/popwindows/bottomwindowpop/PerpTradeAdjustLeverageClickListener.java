package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.view.View;

public final class PerpTradeAdjustLeverageClickListener implements View.OnClickListener {
  public final int type;

  public final PerpTradeAdjustLeverageNewDialog dialog;

  public PerpTradeAdjustLeverageClickListener(PerpTradeAdjustLeverageNewDialog dialog,
      int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Type 0 selects option 0. Every other value, including negatives, selects option 1, so only
    // two options can ever be chosen.
    switch (this.type) {
      case 0:
        this.dialog.selectOption(0);
        return;
      default:
        this.dialog.selectOption(1);
        return;
    }
  }
}
