/*
 * Runnable that, when run, sets the dialog's levelSeekBar to the progress value fixed at
 * construction, so it can be posted and the seek bar updated later rather than at once.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

public final class CopyTradeLeverageProgressRunnable implements Runnable {
  public final int type;

  public final CopyTradeAdjustLeverageNewDialog dialog;

  /**
   * Progress written to levelSeekBar; it goes straight to setProgress with no clamping in this
   * class.
   */
  public final int progress;

  public CopyTradeLeverageProgressRunnable(CopyTradeAdjustLeverageNewDialog copyTradeAdjustLeverageNewDialog, int progress, int type) {
    this.type = type;
    this.dialog = copyTradeAdjustLeverageNewDialog;
    this.progress = progress;
  }

  @Override
  public final void run() {
    // All eight branches make the same call, so type does not change what run does.
    switch (this.type) {
      case 0:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
      case 1:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
      case 2:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
      case 3:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
      case 4:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
      case 5:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
      case 6:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
      default:
        this.dialog.getMBinding().levelSeekBar.setProgress(this.progress);
        return;
    }
  }
}
