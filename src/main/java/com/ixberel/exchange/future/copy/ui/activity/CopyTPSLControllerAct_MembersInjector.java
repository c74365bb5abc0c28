/*
 * Members injector for CopyTPSLControllerAct whose injectMembers does nothing, so no fields are
 * set through this class.
 */
package com.ixberel.exchange.future.copy.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyTPSLControllerAct_MembersInjector implements MembersInjector<CopyTPSLControllerAct> {
  @Override
  public void injectMembers(CopyTPSLControllerAct instance) {
  }
}
