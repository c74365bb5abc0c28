/*
 * Member injector for HomeMainFragment; it has no fields to set, so injectMembers leaves the
 * fragment unchanged.
 */
package com.ixberel.exchange.future.home.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  @Override
  public void injectMembers(HomeMainFragment instance) {
  }
}
