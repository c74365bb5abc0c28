/*
 * Gives an existing PlaceTPSLLineView its MarketManager and StringsManager fields. The constructor
 * or create stores the two providers without querying them. Each injectMembers call asks them in
 * turn, market manager first, and passes the results to the static setters, which assign the
 * view's fields directly.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceTPSLLineView_MembersInjector implements MembersInjector<PlaceTPSLLineView> {
  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  public PlaceTPSLLineView_MembersInjector(Provider<MarketManager> mMarketManagerProvider,
      Provider<StringsManager> mStringsManagerProvider) {
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
  }

  public static MembersInjector<PlaceTPSLLineView> create(
      Provider<MarketManager> mMarketManagerProvider,
      Provider<StringsManager> mStringsManagerProvider) {
    return new PlaceTPSLLineView_MembersInjector(mMarketManagerProvider, mStringsManagerProvider);
  }

  @Override
  public void injectMembers(PlaceTPSLLineView instance) {
    // If the market manager provider throws, the strings manager field is left untouched, because
    // assignment happens one provider at a time.
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMStringsManager(instance, mStringsManagerProvider.get());
  }

  public static void injectMMarketManager(PlaceTPSLLineView instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMStringsManager(PlaceTPSLLineView instance,
      StringsManager mStringsManager) {
    instance.mStringsManager = mStringsManager;
  }
}
