/*
 * Makes sure CalculatorActivity receives its Dagger dependencies as soon as it gains a Context.
 * The constructor registers a context listener, and that listener calls inject, which looks up the
 * activity's component and hands the activity to it.
 */
package com.ixberel.exchange.future.calculator.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalculatorActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_CalculatorActivity() {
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
    // inject overrides a BaseActivity2 method, so it can be reached by more than the listener; the
    // flag limits injection to a single run.
    if (!injected) {
      injected = true;
      ((CalculatorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCalculatorActivity(UnsafeCasts.<CalculatorActivity>unsafeCast(this));
    }
  }
}
