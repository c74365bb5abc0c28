/*
 * Sits between CountryListActivity and BaseActivity2 and requests field injection once the
 * activity's context becomes available, through a listener registered in the constructor. The
 * injected flag lets the component call run at most once per activity.
 */
package com.ixberel.exchange.future.personal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CountryListActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_CountryListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a later call to inject does nothing even if
    // the first attempt threw.
    if (!injected) {
      injected = true;
      ((CountryListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCountryListActivity(UnsafeCasts.<CountryListActivity>unsafeCast(this));
    }
  }
}
