/*
 * Base for the phone main activity that fills its injected fields once the activity has a context,
 * by casting itself to a component holder, taking that component as a
 * PhoneMainActivity_GeneratedInjector and passing itself in. The listener is registered in the
 * constructor, so injection runs during creation rather than at construction time.
 */
package com.ixberel.exchange.future.personal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhoneMainActivity extends BaseActivity2 {
  /**
   * Set to true before the injector runs, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  Hilt_PhoneMainActivity() {
    super();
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
      injected = true;
      ((PhoneMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPhoneMainActivity(UnsafeCasts.<PhoneMainActivity>unsafeCast(this));
    }
  }
}
