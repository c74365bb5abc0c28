/*
 * injectMembers is empty for PendingReviewVm, because the factory supplies all of its dependencies
 * through the constructor.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PendingReviewVm_MembersInjector implements MembersInjector<PendingReviewVm> {
  @Override
  public void injectMembers(PendingReviewVm instance) {
  }
}
