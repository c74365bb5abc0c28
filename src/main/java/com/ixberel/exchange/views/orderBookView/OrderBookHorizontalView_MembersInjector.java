/*
 * Fills three fields of an OrderBookHorizontalView from providers. create and the constructor only
 * store the providers. injectMembers calls get() on each provider and writes the result through a
 * static helper, in the order strings, market, then MMKV. The static helpers assign the fields
 * directly, so those fields must be visible within this package, and callers can also use the
 * helpers to set a value without a provider.
 */
package com.ixberel.exchange.views.orderBookView;

import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBookHorizontalView_MembersInjector implements MembersInjector<OrderBookHorizontalView> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  public OrderBookHorizontalView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  public static MembersInjector<OrderBookHorizontalView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new OrderBookHorizontalView_MembersInjector(mStringManagerProvider, mMarketManagerProvider, mMMKVManagerProvider);
  }

  @Override
  public void injectMembers(OrderBookHorizontalView instance) {
    // get() is called on every injectMembers call; whether the same object comes back each time
    // depends on how the provider is scoped.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field, with no null check.
   */
  public static void injectMStringManager(OrderBookHorizontalView instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMMarketManager(OrderBookHorizontalView instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMMMKVManager(OrderBookHorizontalView instance,
      MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }
}
