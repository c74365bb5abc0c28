/*
 * Member injection hook for EarnOrderHistoryViewModel. injectMembers does nothing, so the instance
 * given to it comes out unchanged.
 */
package com.ixberel.exchange.future.earn.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EarnOrderHistoryViewModel_MembersInjector implements MembersInjector<EarnOrderHistoryViewModel> {
  @Override
  public void injectMembers(EarnOrderHistoryViewModel instance) {
  }
}
