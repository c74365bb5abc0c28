/*
 * A Hilt base for the CustomTvHide edit text. The constructor calls inject, which builds the view
 * component manager on first use. It then casts the generated component to the CustomTvHide
 * injector and has it fill the subclass's fields.
 */
package com.ixberel.exchange.views.definedSystemView;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CustomTvHide extends AppCompatEditText implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Guards inject so the fields are injected at most once per instance.
   */
  public boolean injected = false;

  public Hilt_CustomTvHide(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager componentManager() {
    // The manager is created on first request. Later calls, including generatedComponent, reuse
    // it.
    if (componentManager == null){
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second inject call made during injection returns at
      // once.
      injected = true;
      ((CustomTvHide_GeneratedInjector) generatedComponent()).injectCustomTvHide((CustomTvHide) this);
    }
  }
}
