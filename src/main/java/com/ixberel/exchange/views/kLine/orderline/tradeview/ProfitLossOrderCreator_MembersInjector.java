/*
 * Dagger members injector for ProfitLossOrderCreator; injectMembers is empty, so the instance it
 * receives stays as it is.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfitLossOrderCreator_MembersInjector implements MembersInjector<ProfitLossOrderCreator> {
  @Override
  public void injectMembers(ProfitLossOrderCreator instance) {
  }
}
