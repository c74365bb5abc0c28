/*
 * Dagger members injector for DemoOpenOrderListFrg; injectMembers sets no fields, so the given
 * instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoOpenOrderListFrg_MembersInjector implements MembersInjector<DemoOpenOrderListFrg> {
  @Override
  public void injectMembers(DemoOpenOrderListFrg instance) {
  }
}
