/*
 * Dagger members injector for DemoOrderHistoryListFrg; injectMembers sets no fields, so the given
 * instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoOrderHistoryListFrg_MembersInjector implements MembersInjector<DemoOrderHistoryListFrg> {
  @Override
  public void injectMembers(DemoOrderHistoryListFrg instance) {
  }
}
