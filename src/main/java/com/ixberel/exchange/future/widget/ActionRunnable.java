/*
 * Wraps one of two UI actions in a Runnable: an integer kind picks which type the stored target is
 * cast to and which call run makes on it.
 */
package com.ixberel.exchange.future.widget;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second; if the target's runtime type does not match the
     * kind, run throws ClassCastException.
     */
    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // kind 0 targets the float window service, any other kind a TreeMapView.
        switch (this.kind) {
            case 0:
                int i = MarketFloatWindowService.DEFAULT_VALUE;
                MarketFloatWindowService marketFloatWindowService = (MarketFloatWindowService) this.target;
                marketFloatWindowService.updateData();
                return;
            default:
                TreeMapView.layoutAndInvalidate((TreeMapView) this.target);
                return;
        }
    }
}
