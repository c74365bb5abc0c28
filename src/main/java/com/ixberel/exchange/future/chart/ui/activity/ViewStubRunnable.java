package com.ixberel.exchange.future.chart.ui.activity;

import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwnerKt;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlinx.coroutines.BuildersKt;

/**
 * Hides the view with the given id, then continues the stub setup in a coroutine.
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
        activity.findViewById(2131362441).setVisibility(8);
        // The work is tied to the activity's lifecycle scope, so it stops when the activity is
        // destroyed.
        BuildersKt.a(LifecycleOwnerKt.getLifecycleScope(activity), new ChartInfoAct$onCreate$6$1(viewStub, activity, null));
    }
}
