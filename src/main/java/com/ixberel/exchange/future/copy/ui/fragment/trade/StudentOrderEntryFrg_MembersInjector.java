/*
 * MembersInjector for StudentOrderEntryFrg with an empty injectMembers, so injecting members sets
 * no field on the instance.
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
public final class StudentOrderEntryFrg_MembersInjector implements MembersInjector<StudentOrderEntryFrg> {
  @Override
  public void injectMembers(StudentOrderEntryFrg instance) {
  }
}
