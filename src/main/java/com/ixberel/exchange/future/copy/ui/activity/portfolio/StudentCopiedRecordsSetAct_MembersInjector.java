/*
 * Fulfils Dagger's MembersInjector contract for StudentCopiedRecordsSetAct; injectMembers leaves
 * the given instance unchanged.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentCopiedRecordsSetAct_MembersInjector implements MembersInjector<StudentCopiedRecordsSetAct> {
  // No members to inject.
  @Override
  public void injectMembers(StudentCopiedRecordsSetAct instance) {
  }
}
