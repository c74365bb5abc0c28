/*
 * Abstract BaseActivity2 subclass that defers TipDepositActivity field injection until the
 * activity gets a Context, using a listener added during construction.
 */
package com.ixberel.exchange.baseConfig;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TipDepositActivity extends BaseActivity2 {
  private boolean injected;

  Hilt_TipDepositActivity() {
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
    // The injected flag turns repeat calls into no-ops. Otherwise the component is cast to
    // TipDepositActivity_GeneratedInjector and given this object, viewed as a TipDepositActivity.
    if (!injected) {
      injected = true;
      ((TipDepositActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTipDepositActivity(UnsafeCasts.<TipDepositActivity>unsafeCast(this));
    }
  }
}
