/*
 * Runnable that sets the adjust-leverage dialog's levelSeekBar to a progress value captured at
 * construction, deferring the change until the runnable runs.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

public  final class LeverageSliderUpdater  implements Runnable {

    // Call-site selector; every variant updates the seek bar the same way.
    public final int variant;
    public final DemoTradeAdjustLeverageNewDialog dialog;
    public final int progress;

    public LeverageSliderUpdater(DemoTradeAdjustLeverageNewDialog dialog, int progress, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // The binding is fetched when run() executes, so it must exist at that moment.
        dialog.getMBinding().levelSeekBar.setProgress(progress);
    }

}
