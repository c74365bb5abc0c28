/*
 * Base for CopyTradeOrderDetailActivity that defers its field injection until the activity's
 * context becomes available. A listener added in the constructor calls inject(), which passes the
 * activity to its generated component's injector method.
 */
package com.ixberel.exchange.future.copy.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CopyTradeOrderDetailActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_CopyTradeOrderDetailActivity() {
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
    // Guards against injecting twice. Because the flag becomes true before the component is
    // called, a failed first attempt is not retried by later calls.
    if (!injected) {
      injected = true;
      ((CopyTradeOrderDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCopyTradeOrderDetailActivity(UnsafeCasts.<CopyTradeOrderDetailActivity>unsafeCast(this));
    }
  }
}
