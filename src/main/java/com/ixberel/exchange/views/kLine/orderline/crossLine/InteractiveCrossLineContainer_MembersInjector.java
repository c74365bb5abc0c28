/*
 * Dagger MembersInjector for InteractiveCrossLineContainer; injectMembers has an empty body, so
 * calling it leaves the container unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InteractiveCrossLineContainer_MembersInjector implements MembersInjector<InteractiveCrossLineContainer> {
  @Override
  public void injectMembers(InteractiveCrossLineContainer instance) {
  }
}
