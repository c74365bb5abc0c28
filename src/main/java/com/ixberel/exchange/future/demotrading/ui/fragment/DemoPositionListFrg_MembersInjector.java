/*
 * Dagger members injector for DemoPositionListFrg; injectMembers sets no fields, so the given
 * instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoPositionListFrg_MembersInjector implements MembersInjector<DemoPositionListFrg> {
  @Override
  public void injectMembers(DemoPositionListFrg instance) {
  }
}
