/*
 * CopyTradingTransferVm needs no member injection, so injectMembers does nothing; its factory
 * supplies every dependency through the constructor.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyTradingTransferVm_MembersInjector implements MembersInjector<CopyTradingTransferVm> {
  @Override
  public void injectMembers(CopyTradingTransferVm instance) {
  }
}
