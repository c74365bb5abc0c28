/*
 * Fills five injected fields of a CrossLineFrameLayout from five Provider objects: an event
 * manager, an ObservableHelper, a UserUseCase, a VibrateManager and a StringsManager.
 * injectMembers asks each provider once per call and hands the result to a static setter that
 * writes the layout's field directly.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.utils.VibrateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrossLineFrameLayout_MembersInjector implements MembersInjector<CrossLineFrameLayout> {
  /**
   * Feeds the layout field mViewEventManager, which takes an EventManager.
   */
  private final Provider<EventManager> mViewEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<VibrateManager> mVibrateManagerProvider;

  /**
   * Spelled mStringManger here and in the layout field it feeds, and the setter below uses the
   * same spelling, so a rename has to change all three together.
   */
  private final Provider<StringsManager> mStringMangerProvider;

  /**
   * All five parameter types differ, so the compiler rejects a call that passes them out of order.
   */
  public CrossLineFrameLayout_MembersInjector(Provider<EventManager> mViewEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<VibrateManager> mVibrateManagerProvider,
      Provider<StringsManager> mStringMangerProvider) {
    this.mViewEventManagerProvider = mViewEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mVibrateManagerProvider = mVibrateManagerProvider;
    this.mStringMangerProvider = mStringMangerProvider;
  }

  public static MembersInjector<CrossLineFrameLayout> create(
      Provider<EventManager> mViewEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<VibrateManager> mVibrateManagerProvider,
      Provider<StringsManager> mStringMangerProvider) {
    return new CrossLineFrameLayout_MembersInjector(mViewEventManagerProvider, observableHelperProvider, mUserUseCaseProvider, mVibrateManagerProvider, mStringMangerProvider);
  }

  /**
   * Makes five get() calls in field order each time it runs; a throw partway leaves the fields
   * before it set and the later ones as they were.
   */
  @Override
  public void injectMembers(CrossLineFrameLayout instance) {
    injectMViewEventManager(instance, mViewEventManagerProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
    injectMVibrateManager(instance, mVibrateManagerProvider.get());
    injectMStringManger(instance, mStringMangerProvider.get());
  }

  public static void injectMViewEventManager(CrossLineFrameLayout instance,
      EventManager mViewEventManager) {
    instance.mViewEventManager = mViewEventManager;
  }

  public static void injectObservableHelper(CrossLineFrameLayout instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMUserUseCase(CrossLineFrameLayout instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }

  public static void injectMVibrateManager(CrossLineFrameLayout instance,
      VibrateManager mVibrateManager) {
    instance.mVibrateManager = mVibrateManager;
  }

  public static void injectMStringManger(CrossLineFrameLayout instance,
      StringsManager mStringManger) {
    instance.mStringManger = mStringManger;
  }
}
