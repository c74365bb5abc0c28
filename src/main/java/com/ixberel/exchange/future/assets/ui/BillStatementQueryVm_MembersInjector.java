/*
 * Members injector for BillStatementQueryVm; injectMembers leaves the given instance unchanged.
 */
package com.ixberel.exchange.future.assets.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BillStatementQueryVm_MembersInjector implements MembersInjector<BillStatementQueryVm> {
  public BillStatementQueryVm_MembersInjector() {
  }

  @Override
  public void injectMembers(BillStatementQueryVm instance) {
  }
}
