/*
 * Fills four dependency fields of an already built PositionLineNew: a UserUseCase, a
 * StringsManager, a ConfigManager and a MarketManager. The constructor and create hold one
 * provider per field and resolve none of them up front. injectMembers walks the providers in a
 * fixed order, fetching one value at a time and passing it to the static setter that writes the
 * matching field. A failing provider therefore leaves the fields after it unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionLineNew_MembersInjector implements MembersInjector<PositionLineNew> {
  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  public PositionLineNew_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider) {
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
  }

  public static MembersInjector<PositionLineNew> create(
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider) {
    return new PositionLineNew_MembersInjector(mUserUseCaseProvider, mStringsManagerProvider, mConfigManagerProvider, mMarketManagerProvider);
  }

  @Override
  public void injectMembers(PositionLineNew instance) {
    // The order here matches the constructor's parameter order. A null instance fails only after
    // the user use case provider has already been queried.
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
    injectMStringsManager(instance, mStringsManagerProvider.get());
    injectMConfigManager(instance, mConfigManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
  }

  /**
   * The static setters can be used alone to replace one field on a view without touching the other
   * three.
   */
  public static void injectMUserUseCase(PositionLineNew instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }

  public static void injectMStringsManager(PositionLineNew instance,
      StringsManager mStringsManager) {
    instance.mStringsManager = mStringsManager;
  }

  public static void injectMConfigManager(PositionLineNew instance,
      ConfigManager mConfigManager) {
    instance.mConfigManager = mConfigManager;
  }

  public static void injectMMarketManager(PositionLineNew instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }
}
