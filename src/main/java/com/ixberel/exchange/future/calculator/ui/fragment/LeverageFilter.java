/*
 * Tests a PerpetualleveragePositionRsp against an integer threshold fixed at construction and
 * returns a boxed Boolean. Kinds 0, 1, 2 and 4 check getLeverage() against the threshold, while
 * kinds 3, 5 and any other value check component1(). Both checks are inclusive.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LeverageFilter implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int threshold;

    /**
     * Takes the threshold first and the kind second.
     */
    public LeverageFilter(int threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        int threshold = this.threshold;
        PerpetualleveragePositionRsp rsp = (PerpetualleveragePositionRsp) obj;
        switch (kind) {
            case 0:
                // With a threshold of 10, a position whose getLeverage() is 10 yields true and one
                // at 9 yields false.
                return rsp.getLeverage() >= threshold;
            case 1:
                return rsp.getLeverage() >= threshold;
            case 2:
                return rsp.getLeverage() >= threshold;
            case 3:
                return threshold <= rsp.component1();
            case 4:
                return rsp.getLeverage() >= threshold;
            case 5:
                return threshold <= rsp.component1();
            default:
                return threshold <= rsp.component1();
        }
    }
}
