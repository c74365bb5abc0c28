/*
 * Defers member injection of KLineIndexSettingActivity until the activity has a context. The
 * constructor registers a context-available listener that calls inject(), which reaches the
 * generated component through the GeneratedComponentManagerHolder cast and hands this activity to
 * the injector method that component implements.
 */
package com.ixberel.exchange.views.kLine.set;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KLineIndexSettingActivity extends BaseActivity2 {
    private boolean injected = false;

    Hilt_KLineIndexSettingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes injection run at most once per instance, even if inject() is called
        // again.
        if (!injected) {
            injected = true;
            ((KLineIndexSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKLineIndexSettingActivity(UnsafeCasts.<KLineIndexSettingActivity>unsafeCast(this));
        }
    }
}
