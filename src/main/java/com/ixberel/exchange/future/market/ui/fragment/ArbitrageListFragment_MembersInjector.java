/*
 * Members injector for ArbitrageListFragment; injectMembers has an empty body, so calling it on
 * any instance changes nothing.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArbitrageListFragment_MembersInjector implements MembersInjector<ArbitrageListFragment> {
  @Override
  public void injectMembers(ArbitrageListFragment instance) {
  }
}
