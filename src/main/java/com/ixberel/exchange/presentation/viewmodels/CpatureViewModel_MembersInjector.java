/*
 * Declares the Dagger MembersInjector for CpatureViewModel; its qualifier metadata is empty.
 */
package com.ixberel.exchange.presentation.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CpatureViewModel_MembersInjector implements MembersInjector<CpatureViewModel> {
  @Override
  public void injectMembers(CpatureViewModel instance) {
    throw new RuntimeException();
  }
}
