/*
 * Members injector for CopyTradeOrderInfoAct whose injectMembers does nothing, so no fields are
 * set through this class.
 */
package com.ixberel.exchange.future.copy.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyTradeOrderInfoAct_MembersInjector implements MembersInjector<CopyTradeOrderInfoAct> {
  @Override
  public void injectMembers(CopyTradeOrderInfoAct instance) {
  }
}
