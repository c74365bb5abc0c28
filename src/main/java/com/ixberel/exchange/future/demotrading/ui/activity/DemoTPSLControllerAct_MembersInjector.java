/*
 * Dagger members injector for DemoTPSLControllerAct; injectMembers sets no fields, so the given
 * instance is left as it was.
 */
package com.ixberel.exchange.future.demotrading.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTPSLControllerAct_MembersInjector implements MembersInjector<DemoTPSLControllerAct> {
  @Override
  public void injectMembers(DemoTPSLControllerAct instance) {
  }
}
