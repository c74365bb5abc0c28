/*
 * Dagger members injector for DemoOrderEntryFrg; injectMembers sets no fields, so the given
 * instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoOrderEntryFrg_MembersInjector implements MembersInjector<DemoOrderEntryFrg> {
  @Override
  public void injectMembers(DemoOrderEntryFrg instance) {
  }
}
