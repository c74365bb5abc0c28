/*
 * Performs member injection for StudentTradeCopyVm; the empty body means no fields or methods get
 * injected, and dependencies come in only through the constructor.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentTradeCopyVm_MembersInjector implements MembersInjector<StudentTradeCopyVm> {
  @Override
  public void injectMembers(StudentTradeCopyVm instance) {
  }
}
