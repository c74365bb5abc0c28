/*
 * Member injector for AllFeaturesActivity with no fields to set, so injectMembers does nothing to
 * the activity passed in.
 */
package com.ixberel.exchange.future.home.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AllFeaturesActivity_MembersInjector implements MembersInjector<AllFeaturesActivity> {
  @Override
  public void injectMembers(AllFeaturesActivity instance) {
  }
}
