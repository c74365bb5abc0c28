/*
 * Base class that lets Hilt inject MyNotificationDetailActivity. The constructor adds a
 * context-available listener, and that listener triggers inject(). inject() fetches the component,
 * casts it to MyNotificationDetailActivity_GeneratedInjector and injects this object. That cast
 * fails unless the runtime class is MyNotificationDetailActivity.
 */
package com.ixberel.exchange.future.home.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyNotificationDetailActivity extends BaseActivity2  {
    /**
     * Keeps member injection to at most once per activity instance.
     */
    private boolean injected = false;
    Hilt_MyNotificationDetailActivity() {
        // The listener is added during construction, so it is already registered when the context
        // arrives in onCreate.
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
        if (!injected) {
            // The flag flips before the injector runs, so a nested call returns early.
            injected = true;
            ((MyNotificationDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyNotificationDetailActivity(((MyNotificationDetailActivity) UnsafeCasts.<Object>unsafeCast(this)));
        }
    }
}
