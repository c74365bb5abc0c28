/*
 * Member injector whose injectMembers leaves the AllFeaturesViewModel untouched, so nothing is
 * injected after construction.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AllFeaturesViewModel_MembersInjector implements MembersInjector<AllFeaturesViewModel> {
  @Override
  public void injectMembers(AllFeaturesViewModel instance) {
  }
}
