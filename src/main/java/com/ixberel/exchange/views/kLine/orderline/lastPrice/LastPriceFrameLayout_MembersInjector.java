/*
 * Populates five fields of an already constructed LastPriceFrameLayout: an EventManager, an
 * ObservableHelper, a UserUseCase, a KLinePermissionUseCase and a VibrateManager. The constructor
 * and the create factory only keep the five providers, and nothing is resolved until injectMembers
 * runs. That method pulls one value from each provider and writes it through the matching static
 * setter. The setters assign the view's fields directly, so those fields must be reachable from
 * this package and cannot be final.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.utils.VibrateManager;
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastPriceFrameLayout_MembersInjector implements MembersInjector<LastPriceFrameLayout> {
  private final Provider<EventManager> mViewEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

  private final Provider<VibrateManager> mVibrateManagerProvider;

  public LastPriceFrameLayout_MembersInjector(
      Provider<EventManager> mViewEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<VibrateManager> mVibrateManagerProvider) {
    this.mViewEventManagerProvider = mViewEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
    this.mVibrateManagerProvider = mVibrateManagerProvider;
  }

  public static MembersInjector<LastPriceFrameLayout> create(
      Provider<EventManager> mViewEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<VibrateManager> mVibrateManagerProvider) {
    return new LastPriceFrameLayout_MembersInjector(mViewEventManagerProvider, observableHelperProvider, mUserUseCaseProvider, mKLinePermissionUseCaseProvider, mVibrateManagerProvider);
  }

  @Override
  public void injectMembers(LastPriceFrameLayout instance) {
    // Assignment follows a fixed order, from the event manager first to the vibrate manager last.
    // If a provider's get throws partway, the fields before it stay set and the rest keep their
    // prior values. A null instance still triggers this first get before the assignment fails with
    // a NullPointerException.
    injectMViewEventManager(instance, mViewEventManagerProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
    injectMKLinePermissionUseCase(instance, mKLinePermissionUseCaseProvider.get());
    injectMVibrateManager(instance, mVibrateManagerProvider.get());
  }

  /**
   * Each static setter can be called on its own with an object the caller already holds, bypassing
   * the stored providers.
   */
  public static void injectMViewEventManager(LastPriceFrameLayout instance,
      EventManager mViewEventManager) {
    instance.mViewEventManager = mViewEventManager;
  }

  public static void injectObservableHelper(LastPriceFrameLayout instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMUserUseCase(LastPriceFrameLayout instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }

  public static void injectMKLinePermissionUseCase(LastPriceFrameLayout instance,
      KLinePermissionUseCase mKLinePermissionUseCase) {
    instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
  }

  public static void injectMVibrateManager(LastPriceFrameLayout instance,
      VibrateManager mVibrateManager) {
    instance.mVibrateManager = mVibrateManager;
  }
}
