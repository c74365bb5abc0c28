/*
 * Member injector for SearchArbitrageFragment with no fields to set, so injectMembers does nothing
 * to the fragment passed in.
 */
package com.ixberel.exchange.future.home.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchArbitrageFragment_MembersInjector implements MembersInjector<SearchArbitrageFragment> {
  @Override
  public void injectMembers(SearchArbitrageFragment instance) {
  }
}
