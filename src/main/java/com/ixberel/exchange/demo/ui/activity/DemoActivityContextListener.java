/*
 * Context-available listener whose onContextAvailable throws null, so every callback delivery
 * raises a NullPointerException.
 */
package com.ixberel.exchange.demo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class DemoActivityContextListener implements OnContextAvailableListener {
    @Override
    public final void onContextAvailable(Context context) {
        throw null;
    }
}
