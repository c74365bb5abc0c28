/*
 * Fills the eight dependency fields of an OrderLineFrameLayout for Dagger. The constructor stores
 * one javax.inject Provider per field and calls none of them. injectMembers then asks each
 * provider for a value and hands it to a matching static setter, which writes one field. The
 * static setters can also be called on their own with values from elsewhere. Apart from the
 * providers, the injector keeps no state between calls.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.utils.VibrateManager;
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderLineFrameLayout_MembersInjector implements MembersInjector<OrderLineFrameLayout> {
  // Two providers here have the EventManager type. Which view field each one fills,
  // mViewEventManager or mEventManager, depends only on argument position in the constructor.
  // Swapping them at the call site would still compile but would set the wrong field.
  private final Provider<EventManager> mViewEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<VibrateManager> mVibrateManagerProvider;

  // Only stores the providers, so no dependency is created until injectMembers runs. Arguments
  // must come in the order shown, because the two EventManager providers cannot be told apart by
  // type.
  public OrderLineFrameLayout_MembersInjector(
      Provider<EventManager> mViewEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<VibrateManager> mVibrateManagerProvider) {
    this.mViewEventManagerProvider = mViewEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mVibrateManagerProvider = mVibrateManagerProvider;
  }

  // Only forwards to the constructor, so each call returns a new injector around the same
  // providers.
  public static MembersInjector<OrderLineFrameLayout> create(
      Provider<EventManager> mViewEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<VibrateManager> mVibrateManagerProvider) {
    return new OrderLineFrameLayout_MembersInjector(mViewEventManagerProvider, observableHelperProvider, mKLinePermissionUseCaseProvider, mMarketManagerProvider, mMessageShowUtilProvider, mStringManagerProvider, mEventManagerProvider, mVibrateManagerProvider);
  }

  // Calls get() on every provider each time it runs, so injecting the same view twice asks all
  // eight providers again. Whether that returns the same objects depends on how each binding is
  // scoped. Fields are set top to bottom, so a provider that throws leaves the later fields unset.
  @Override
  public void injectMembers(OrderLineFrameLayout instance) {
    injectMViewEventManager(instance, mViewEventManagerProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMKLinePermissionUseCase(instance, mKLinePermissionUseCaseProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMEventManager(instance, mEventManagerProvider.get());
    injectMVibrateManager(instance, mVibrateManagerProvider.get());
  }

  // A direct field write with no null check. Because this class writes the field from outside the
  // view, the field must be visible to this package, so it cannot be private.
  public static void injectMViewEventManager(OrderLineFrameLayout instance,
      EventManager mViewEventManager) {
    instance.mViewEventManager = mViewEventManager;
  }

  public static void injectObservableHelper(OrderLineFrameLayout instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMKLinePermissionUseCase(OrderLineFrameLayout instance,
      KLinePermissionUseCase mKLinePermissionUseCase) {
    instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
  }

  public static void injectMMarketManager(OrderLineFrameLayout instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMMessageShowUtil(OrderLineFrameLayout instance,
      MessageShowManager mMessageShowUtil) {
    instance.mMessageShowUtil = mMessageShowUtil;
  }

  public static void injectMStringManager(OrderLineFrameLayout instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  // Fills the second EventManager field, separate from the mViewEventManager set by
  // injectMViewEventManager.
  public static void injectMEventManager(OrderLineFrameLayout instance,
      EventManager mEventManager) {
    instance.mEventManager = mEventManager;
  }

  public static void injectMVibrateManager(OrderLineFrameLayout instance,
      VibrateManager mVibrateManager) {
    instance.mVibrateManager = mVibrateManager;
  }
}
