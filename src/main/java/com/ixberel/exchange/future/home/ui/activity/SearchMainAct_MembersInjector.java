/*
 * Member injector for SearchMainAct; there are no fields to set, so injectMembers does nothing.
 */
package com.ixberel.exchange.future.home.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchMainAct_MembersInjector implements MembersInjector<SearchMainAct> {
  @Override
  public void injectMembers(SearchMainAct instance) {
  }
}
