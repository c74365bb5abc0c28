package com.ixberel.exchange.views;

import android.view.View;

// Forwards a click to one of the stepper's two click actions, chosen by button.
public final class PriceStepperClickListener implements View.OnClickListener {
    public final int button;
    public final PriceStepperView stepper;
    
    public PriceStepperClickListener(PriceStepperView stepper, int button) {
        this.button = button;
        this.stepper = stepper;
    }
    
    @Override
    public final void onClick(View it) {
        // Only 0 maps to the reduce action. Any other value, not just 1, falls through to the add
        // action.
        switch (button) {
            case 0:
                stepper.priceReduceClick.invoke();
                return;
            default:
                stepper.priceAddClick.invoke();
                return;
        }
    }
}
