/*
 * Dagger members injector for CountryListAct; its injectMembers body is empty, so calling it sets
 * no fields on the activity.
 */
package com.ixberel.exchange.future.personal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CountryListAct_MembersInjector implements MembersInjector<CountryListAct> {

  @Override
  public void injectMembers(CountryListAct instance) {
  }
}
