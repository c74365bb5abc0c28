/*
 * Meets the MembersInjector contract for TeacherOpenOrderVm. injectMembers is empty, so every
 * dependency must arrive through the constructor that the factory calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeacherOpenOrderVm_MembersInjector implements MembersInjector<TeacherOpenOrderVm> {
  @Override
  public void injectMembers(TeacherOpenOrderVm instance) {
    // no members to inject
  }
}
