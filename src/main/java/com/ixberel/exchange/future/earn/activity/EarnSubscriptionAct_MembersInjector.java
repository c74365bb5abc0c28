/*
 * Dagger members injector for EarnSubscriptionAct; injectMembers has an empty body, so it sets
 * nothing on the activity it receives.
 */
package com.ixberel.exchange.future.earn.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EarnSubscriptionAct_MembersInjector implements MembersInjector<EarnSubscriptionAct> {
  @Override
  public void injectMembers(EarnSubscriptionAct instance) {
  }
}
