/*
 * Base for CopyOrderHisotryMainActivity that runs its field injection once the activity's context
 * is ready. The constructor registers a listener, and that listener calls inject(), which asks the
 * activity's generated component to fill the activity's fields.
 */
package com.ixberel.exchange.future.copy.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CopyOrderHisotryMainActivity extends BaseActivity2 {
  private boolean injected = false;

  Hilt_CopyOrderHisotryMainActivity() {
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
    // The flag is set before the component call, so any later inject() call does nothing, even if
    // the first attempt threw.
    if (!injected) {
      injected = true;
      ((CopyOrderHisotryMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCopyOrderHisotryMainActivity(UnsafeCasts.<CopyOrderHisotryMainActivity>unsafeCast(this));
    }
  }
}
