/*
 * Member injector for MarketMainFragment. injectMembers has an empty body, so it sets no fields.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MarketMainFragment_MembersInjector implements MembersInjector<MarketMainFragment> {
  @Override
  public void injectMembers(MarketMainFragment instance) {
  }
}
