package com.ixberel.exchange.future.personal.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type bound to ModifyPwdAct; it has no members to inject.
 */
@QualifierMetadata
@DaggerGenerated
public final class ModifyPwdAct_MembersInjector implements MembersInjector<ModifyPwdAct> {

  @Override
  public void injectMembers(ModifyPwdAct instance) {
  }
}
