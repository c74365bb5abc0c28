/*
 * Dagger members injector for DemoTradeHistoryListFrg; injectMembers sets no fields, so the given
 * instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeHistoryListFrg_MembersInjector implements MembersInjector<DemoTradeHistoryListFrg> {
  @Override
  public void injectMembers(DemoTradeHistoryListFrg instance) {
  }
}
