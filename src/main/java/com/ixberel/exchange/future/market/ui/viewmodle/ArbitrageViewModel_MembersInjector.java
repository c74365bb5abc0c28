/*
 * Member injector for ArbitrageViewModel. injectMembers has an empty body, so the given instance
 * gets no fields set.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArbitrageViewModel_MembersInjector implements MembersInjector<ArbitrageViewModel> {
  @Override
  public void injectMembers(ArbitrageViewModel instance) {
  }
}
