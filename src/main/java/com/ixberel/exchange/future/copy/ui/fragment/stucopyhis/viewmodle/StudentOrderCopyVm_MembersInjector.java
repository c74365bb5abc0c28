/*
 * Members injector for StudentOrderCopyVm; injectMembers is empty since dependencies arrive via
 * the constructor.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentOrderCopyVm_MembersInjector implements MembersInjector<StudentOrderCopyVm> {
  @Override
  public void injectMembers(StudentOrderCopyVm instance) {
    }
}
