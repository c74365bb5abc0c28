/*
 * Meets the MembersInjector contract for SubAccountAct. injectMembers is empty, so it adds nothing
 * to an instance.
 */
package com.ixberel.exchange.future.subaccount.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SubAccountAct_MembersInjector implements MembersInjector<SubAccountAct> {
  @Override
  public void injectMembers(SubAccountAct instance) {
  }
}
