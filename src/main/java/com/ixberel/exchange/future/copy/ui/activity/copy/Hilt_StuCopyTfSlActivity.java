/*
 * Base class for StuCopyTfSlActivity that runs Hilt field injection once, when the activity's
 * context first becomes available. It gets the component from the activity itself and passes the
 * activity to it through StuCopyTfSlActivity_GeneratedInjector.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StuCopyTfSlActivity extends BaseActivity2 {
  /**
   * Guards inject() so that a second call, from the listener or from any other caller, does
   * nothing.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only a subclass in this package can extend this class.
   */
  Hilt_StuCopyTfSlActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
      ((StuCopyTfSlActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStuCopyTfSlActivity(UnsafeCasts.<StuCopyTfSlActivity>unsafeCast(this));
    }
  }
}
