/*
 * Dagger members injector for DemoTradingFrg; injectMembers sets no fields, so the given instance
 * is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradingFrg_MembersInjector implements MembersInjector<DemoTradingFrg> {
  @Override
  public void injectMembers(DemoTradingFrg instance) {
  }
}
