/*
 * Members injector for ArbitrageFragment whose injectMembers body is empty, so applying it leaves
 * the instance unchanged.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArbitrageFragment_MembersInjector implements MembersInjector<ArbitrageFragment> {
  @Override
  public void injectMembers(ArbitrageFragment instance) {
  }
}
