package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members, so no field or method injection is defined here.
 */
@QualifierMetadata
@DaggerGenerated
public final class LatestPriceIndicator_MembersInjector implements MembersInjector<LatestPriceIndicator> {
  @Override
  public void injectMembers(LatestPriceIndicator instance) {
  }
}
