/*
 * Supplies Dagger's member injector for AllCountryViewModle; the empty method body means injecting
 * an instance changes nothing on it.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AllCountryViewModle_MembersInjector implements MembersInjector<AllCountryViewModle> {
  @Override
  public void injectMembers(AllCountryViewModle instance) {
  }
}
