/*
 * Base class that injects a CryptoMainActivity when a context becomes available. The constructor
 * registers a listener that calls inject(). That call casts the activity's component to
 * CryptoMainActivity_GeneratedInjector and passes the activity in, at most once.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CryptoMainActivity extends BaseActivity2 {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CryptoMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CryptoMainActivity.this.inject();
      }
    });
  }

  /**
   * Overrides BaseActivity2's inject(), so calls made through that type land here too. The flag
   * makes every call after the first a no-op.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      CryptoMainActivity_GeneratedInjector injector = ((CryptoMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseActivity2>unsafeCast(this)).generatedComponent());
      CryptoMainActivity mCryptoMainActivity = UnsafeCasts.unsafeCast(this);
      injector.injectCryptoMainActivity(mCryptoMainActivity);
    }
  }
}
