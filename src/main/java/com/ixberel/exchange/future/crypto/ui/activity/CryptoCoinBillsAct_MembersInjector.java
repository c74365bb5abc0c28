/*
 * injectMembers has an empty body, so nothing is set on a CryptoCoinBillsAct instance here.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CryptoCoinBillsAct_MembersInjector implements MembersInjector<CryptoCoinBillsAct> {
  @Override
  public void injectMembers(CryptoCoinBillsAct instance) {
  }
}
