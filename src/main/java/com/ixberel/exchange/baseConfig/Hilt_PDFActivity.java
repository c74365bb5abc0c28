/*
 * Abstract BaseActivity2 subclass that injects the PDFActivity fields once a Context becomes
 * available, through a listener registered in its constructor.
 */
package com.ixberel.exchange.baseConfig;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PDFActivity extends BaseActivity2 {
  private boolean injected;

  Hilt_PDFActivity() {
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
    // The flag makes injection run once, even if the listener and a direct inject() call both
    // fire. It assumes the object is a PDFActivity whose component implements
    // PDFActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((PDFActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPDFActivity(UnsafeCasts.<PDFActivity>unsafeCast(this));
    }
  }
}
