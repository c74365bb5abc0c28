/*
 * Fills the eight injected fields of a KLineChartView from eight Provider objects held since
 * construction. injectMembers asks every provider for a value with get() and passes it to a static
 * setter that writes the matching field of the view directly. Two of the providers have the same
 * type, StringsManager, and they feed two separate fields, mStringManager and mStringsManager.
 */
package com.ixberel.exchange.views.kLine.klineView;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase;
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KLineChartView_MembersInjector implements MembersInjector<KLineChartView> {
  /**
   * Feeds mStringManager and is kept apart from mStringsManagerProvider below, even though both
   * hand out StringsManager.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<DrawLineManager> mDrawLineManagerProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  /**
   * The first and sixth parameters are both Provider<StringsManager>, so swapping them still
   * compiles and sends each value to the other field; every other parameter type is distinct.
   */
  public KLineChartView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<DrawLineManager> mDrawLineManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mDrawLineManagerProvider = mDrawLineManagerProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  /**
   * Returns a new injector over the same eight providers, taken in the same order as the
   * constructor.
   */
  public static MembersInjector<KLineChartView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<DrawLineManager> mDrawLineManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new KLineChartView_MembersInjector(mStringManagerProvider, mConfigManagerProvider, mEventManagerProvider, observableHelperProvider, mKLinePermissionUseCaseProvider, mStringsManagerProvider, mDrawLineManagerProvider, mMMKVManagerProvider);
  }

  /**
   * Makes one get() call per provider on each run, in the order the fields are listed. The two
   * StringsManager providers are asked separately, so the two fields hold the same object only if
   * the providers return the same one. An exception from any get() leaves the earlier fields set
   * and the later ones untouched.
   */
  @Override
  public void injectMembers(KLineChartView instance) {
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMConfigManager(instance, mConfigManagerProvider.get());
    injectMEventManager(instance, mEventManagerProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMKLinePermissionUseCase(instance, mKLinePermissionUseCaseProvider.get());
    injectMStringsManager(instance, mStringsManagerProvider.get());
    injectMDrawLineManager(instance, mDrawLineManagerProvider.get());
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
  }

  public static void injectMStringManager(KLineChartView instance, StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMConfigManager(KLineChartView instance, ConfigManager mConfigManager) {
    instance.mConfigManager = mConfigManager;
  }

  public static void injectMEventManager(KLineChartView instance, EventManager mEventManager) {
    instance.mEventManager = mEventManager;
  }

  public static void injectObservableHelper(KLineChartView instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMKLinePermissionUseCase(KLineChartView instance,
      KLinePermissionUseCase mKLinePermissionUseCase) {
    instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
  }

  /**
   * Writes mStringsManager, the second StringsManager field, which is separate from the one set by
   * injectMStringManager.
   */
  public static void injectMStringsManager(KLineChartView instance,
      StringsManager mStringsManager) {
    instance.mStringsManager = mStringsManager;
  }

  public static void injectMDrawLineManager(KLineChartView instance,
      DrawLineManager mDrawLineManager) {
    instance.mDrawLineManager = mDrawLineManager;
  }

  public static void injectMMMKVManager(KLineChartView instance, MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }
}
