package com.ixberel.exchange.baseConfig;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for BaseActivity2 and every activity below it. It owns the activity component and runs
 * the inject hooks once the context is available; the subclass twins override one hook (inject,
 * injectIfNeeded, injectDependencies or injectIfNecessary) to inject the whole activity.
 */
public abstract class Hilt_BaseActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseActivity2() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Each hook hands over to the next; the last one injects BaseActivity2's own fields once. */
  protected void inject() {
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    injectDependencies();
  }

  public void injectDependencies() {
    injectIfNecessary();
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((BaseActivity2_GeneratedInjector) generatedComponent()).injectBaseActivity2((BaseActivity2) this);
    }
  }

  /** Font hook; nothing to apply here. */
  public void onApplyFontToAllActivities() {
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
