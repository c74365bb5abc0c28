/*
 * Dagger members injector for ChangeKLinePeriodDialog; its empty injectMembers leaves the instance
 * untouched.
 */
package com.ixberel.exchange.views.kLine.set;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeKLinePeriodDialog_MembersInjector implements MembersInjector<ChangeKLinePeriodDialog> {
  @Override
  public void injectMembers(ChangeKLinePeriodDialog instance) {
  }
}
