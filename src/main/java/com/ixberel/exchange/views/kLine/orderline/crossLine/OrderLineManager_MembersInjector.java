/*
 * Dagger MembersInjector for OrderLineManager; injectMembers has an empty body, so calling it
 * leaves the manager unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderLineManager_MembersInjector implements MembersInjector<OrderLineManager> {
  @Override
  public void injectMembers(OrderLineManager instance) {
  }
}
