package com.ixberel.exchange.future.safe.anticode;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AntiCodeUpdateAct$1 implements OnContextAvailableListener
{
    public final AntiCodeUpdateAct activity;
    
    public Hilt_AntiCodeUpdateAct$1(final AntiCodeUpdateAct a) {
        this.activity = a;
    }
    
    /**
     * Triggers injection when the activity's context becomes available. Repeat calls are stopped
     * by the injected flag.
     */
    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        this.activity.injectDependencies();
    }
}
