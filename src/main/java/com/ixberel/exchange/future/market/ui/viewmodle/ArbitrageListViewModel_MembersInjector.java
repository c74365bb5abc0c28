/*
 * Member injector for ArbitrageListViewModel. injectMembers has an empty body, so nothing is set
 * on the given instance.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArbitrageListViewModel_MembersInjector implements MembersInjector<ArbitrageListViewModel> {
  @Override
  public void injectMembers(ArbitrageListViewModel instance) {
  }
}
