/*
 * Base class that injects a CryptoBillsActivity once a context is available. The constructor adds
 * a listener that calls inject(). That call fetches the activity's component, treats it as
 * CryptoBillsActivity_GeneratedInjector and hands the activity over, guarded by a flag so it
 * happens once.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CryptoBillsActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_CryptoBillsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CryptoBillsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless this activity is a GeneratedComponentManagerHolder whose
      // component implements CryptoBillsActivity_GeneratedInjector.
      CryptoBillsActivity_GeneratedInjector injector = ((CryptoBillsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseActivity2>unsafeCast(this)).generatedComponent());
      CryptoBillsActivity mCryptoBillsActivity = UnsafeCasts.unsafeCast(this);
      injector.injectCryptoBillsActivity(mCryptoBillsActivity);
    }
  }
}
