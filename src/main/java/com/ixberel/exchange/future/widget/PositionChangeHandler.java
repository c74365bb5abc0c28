/*
 * Callback that receives the float window's new x and y and stores them on the service. It picks a
 * left-half or right-half background for the logo, then restarts a five-second timer whose end is
 * handled on the main thread by a service callback.
 */
package com.ixberel.exchange.future.widget;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositionChangeHandler implements Function2 {
    public final MarketFloatWindowService service;

    public PositionChangeHandler(MarketFloatWindowService marketFloatWindowService) {
        this.service = marketFloatWindowService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        this.service.floatX = intValue;
        this.service.floatY = intValue2;
        // Background depends on which half of the screen the float window sits in.
        if (intValue < this.service.getDisplayMetrics().widthPixels / 2) {
            // On a display 1080 pixels wide the split is 540, so an x of 539 takes this resource
            // and an x of 540 takes the other.
            this.service.getFloatLogoRl().setBackgroundResource(2131230918);
        } else {
            this.service.getFloatLogoRl().setBackgroundResource(2131230917);
        }
        // The previous timer is disposed first so that only the latest move counts; each new
        // position pushes the timeout back by another five seconds.
        Disposable oldDisposable = this.service.disposable;
        if (oldDisposable != null) {
            oldDisposable.dispose();
        }
        this.service.disposable = Observable.timer(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MarketFloatWindowService$showView$1$3$1(this.service));
        return Unit.INSTANCE;
    }
}
