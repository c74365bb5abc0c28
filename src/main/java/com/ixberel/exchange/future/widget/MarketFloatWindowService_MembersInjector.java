/*
 * Dagger member injector for the float window service; its injectMembers body is empty, so it sets
 * no fields.
 */
package com.ixberel.exchange.future.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MarketFloatWindowService_MembersInjector implements MembersInjector<MarketFloatWindowService> {
  @Override
  public void injectMembers(MarketFloatWindowService instance) {
  }
}
