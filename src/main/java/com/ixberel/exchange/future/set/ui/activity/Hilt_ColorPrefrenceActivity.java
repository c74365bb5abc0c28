/*
 * Injects ColorPrefrenceActivity fields through its component, triggered by a context-available
 * listener added in the constructor so that injection is tied to the activity's context becoming
 * available.
 */
package com.ixberel.exchange.future.set.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ColorPrefrenceActivity extends BaseActivity2 {
  private boolean injected = false;


  Hilt_ColorPrefrenceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ColorPrefrenceActivity.this.inject();
      }
    });
    
  }

  
  /**
   * Runs only while the flag is false. This object must be a GeneratedComponentManagerHolder and a
   * ColorPrefrenceActivity, otherwise the casts throw ClassCastException.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ColorPrefrenceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectColorPrefrenceActivity(
          ((ColorPrefrenceActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

}
