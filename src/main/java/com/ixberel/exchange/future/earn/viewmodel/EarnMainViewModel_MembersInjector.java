/*
 * Member injection hook for EarnMainViewModel. injectMembers has an empty body, so any instance
 * passed to it is left exactly as it was.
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
public final class EarnMainViewModel_MembersInjector implements MembersInjector<EarnMainViewModel> {
  @Override
  public void injectMembers(EarnMainViewModel instance) {
  }
}
