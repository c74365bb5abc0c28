/*
 * Meets the MembersInjector contract for TeacherTradeHistoryVm. injectMembers is empty, so every
 * dependency must come through the constructor that the factory calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeacherTradeHistoryVm_MembersInjector implements MembersInjector<TeacherTradeHistoryVm> {
  @Override
  public void injectMembers(TeacherTradeHistoryVm instance) {
    // no members to inject
  }
}
