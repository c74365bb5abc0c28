/*
 * Members injector for PriceLineManager, where injectMembers changes no state on the instance.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PriceLineManager_MembersInjector implements MembersInjector<PriceLineManager> {
  @Override
  public void injectMembers(PriceLineManager instance) {
  }
}
