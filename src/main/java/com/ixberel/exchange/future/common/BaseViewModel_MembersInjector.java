package com.ixberel.exchange.future.common;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FirSupervisor;

/** Sets BaseViewModel's fields; each view model factory calls these after the constructor. */
public final class BaseViewModel_MembersInjector {
  private BaseViewModel_MembersInjector() {
  }

  public static void injectEventManager(BaseViewModel instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectObservableHelper(BaseViewModel instance, ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMFireBase(BaseViewModel instance, FirSupervisor mFireBase) {
    instance.mFireBase = mFireBase;
  }

  /** Called last: once the context is set every field is, so the view model subscribes its events. */
  public static void injectContext(BaseViewModel instance, Context context) {
    instance.context = context;
    instance.appContext = context;
    instance.onViewModelEvents();
  }
}
