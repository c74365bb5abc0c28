/*
 * Dagger's members injector for PerpTPSLManagerAct; the empty injectMembers body means no fields
 * or methods of the activity are injected here.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerpTPSLManagerAct_MembersInjector implements MembersInjector<PerpTPSLManagerAct> {
  @Override
  public void injectMembers(PerpTPSLManagerAct instance) {
  }
}
