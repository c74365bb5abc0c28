/*
 * Base for CopyTPSLManagerActivity that injects its fields when androidx reports the context as
 * available. The constructor registers a listener, and that listener's call to inject() hands the
 * activity to the generated component.
 */
package com.ixberel.exchange.future.copy.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CopyTPSLManagerActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_CopyTPSLManagerActivity() {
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
    // The cast works only if this object is a GeneratedComponentManagerHolder whose component
    // implements CopyTPSLManagerActivity_GeneratedInjector; otherwise a ClassCastException is
    // thrown.
    if (!injected) {
      injected = true;
      ((CopyTPSLManagerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCopyTPSLManagerActivity(UnsafeCasts.<CopyTPSLManagerActivity>unsafeCast(this));
    }
  }
}
