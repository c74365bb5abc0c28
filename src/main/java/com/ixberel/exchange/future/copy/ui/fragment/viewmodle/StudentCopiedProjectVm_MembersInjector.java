/*
 * injectMembers has an empty body, so StudentCopiedProjectVm receives no field or method injection
 * and must get what it needs through its constructor.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentCopiedProjectVm_MembersInjector implements MembersInjector<StudentCopiedProjectVm> {
  @Override
  public void injectMembers(StudentCopiedProjectVm instance) {
  }
}
