package com.ixberel.exchange.future.chart.ui.activity;

import android.view.View;
import android.view.ViewStub;


import io.reactivex.rxjava3.subjects.PublishSubject;


/**
 * Hides the view with the given id, then inflates the chart stub and continues its setup.
 */
public final class ViewStubRunnable implements Runnable {
    public final ChartInfoAct activity;
    public final ViewStub viewStub;

    public ViewStubRunnable(ChartInfoAct activity, ViewStub viewStub) {
        this.activity = activity;
        this.viewStub = viewStub;
    }

    @Override
    public final void run() {
        PublishSubject subject = ChartInfoAct.instrumentSubject;
        ChartInfoAct activity = this.activity;
        activity.findViewById(2131362441).setVisibility(View.GONE);
        // Runs at once on the main thread, as a launch in the lifecycle scope (Main.immediate) did.
        new ChartInfoActStubInflater(viewStub, activity).inflate();
    }
}
