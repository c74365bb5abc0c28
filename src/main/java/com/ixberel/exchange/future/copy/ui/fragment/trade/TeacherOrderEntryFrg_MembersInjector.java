/*
 * MembersInjector for TeacherOrderEntryFrg. injectMembers has no statements, so the given instance
 * keeps every field unchanged.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherOrderEntryFrg_MembersInjector implements MembersInjector<TeacherOrderEntryFrg> {
  @Override
  public void injectMembers(TeacherOrderEntryFrg instance) {
  }
}
