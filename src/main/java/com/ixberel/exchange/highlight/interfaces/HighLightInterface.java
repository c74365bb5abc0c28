package com.ixberel.exchange.highlight.interfaces;

import android.view.View;

/** Listeners of the highlight guide (own code, part of the app's highlight overlay). */
public interface HighLightInterface {
    /** Called once, after the anchor's first layout, so targets have real sizes and positions. */
    interface OnLayoutCallback {
        void onLayout();
    }

    /** Called in next mode each time a step is shown, with that step's inflated tip view. */
    interface OnNextCallback {
        void onNext(View tipView);
    }

    /** Called after the overlay has been taken off the anchor. */
    interface OnRemoveCallback {
        void onRemove();
    }
}
