/*
 * Injects ThirdPartyManagerActivity at most once. The listener added in the constructor calls
 * inject() when a context arrives, and the injected flag turns any repeated call into a no-op.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThirdPartyManagerActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_ThirdPartyManagerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The anonymous listener captures this, so inject() runs on the same activity instance that
    // registered it.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((ThirdPartyManagerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectThirdPartyManagerActivity(UnsafeCasts.<ThirdPartyManagerActivity>unsafeCast(this));
    }
  }
}
