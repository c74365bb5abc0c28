/*
 * Fills four fields of an OrderBookVerticalView from providers. create and the constructor store
 * the providers in the same parameter order: strings, event, MMKV, market. injectMembers fetches
 * one value from each provider in that order and assigns it through a matching static helper.
 * Because the helpers write the fields directly, those fields must be visible within this package.
 * The helpers can also be called on their own to set a single dependency.
 */
package com.ixberel.exchange.views.orderBookView;

import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBookVerticalView_MembersInjector implements MembersInjector<OrderBookVerticalView> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  public OrderBookVerticalView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<MMKVManager> mMMKVManagerProvider,
      Provider<MarketManager> mMarketManagerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
  }

  public static MembersInjector<OrderBookVerticalView> create(
      Provider<StringsManager> mStringManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider,
      Provider<MarketManager> mMarketManagerProvider) {
    // The arguments are positional and two of them are both Provider types, so their order must
    // match the constructor's or the providers would be stored in the wrong fields.
    return new OrderBookVerticalView_MembersInjector(mStringManagerProvider, eventManagerProvider, mMMKVManagerProvider, mMarketManagerProvider);
  }

  @Override
  public void injectMembers(OrderBookVerticalView instance) {
    // Each get() runs at injection time, so a provider that fails here leaves the fields assigned
    // before it set and the later ones unset.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
  }

  public static void injectMStringManager(OrderBookVerticalView instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Overwrites eventManager with whatever value is passed, including null.
   */
  public static void injectEventManager(OrderBookVerticalView instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectMMMKVManager(OrderBookVerticalView instance,
      MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }

  public static void injectMMarketManager(OrderBookVerticalView instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }
}
