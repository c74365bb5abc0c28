package com.ixberel.exchange.future.home.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SearchMainAct$1 implements OnContextAvailableListener {
    public final SearchMainAct owner;

    public Hilt_SearchMainAct$1(SearchMainAct finder) {
        this.owner = finder;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Runs once the activity's context is available; inject ignores every call after the
        // first.
        this.owner.inject();
    }
}
