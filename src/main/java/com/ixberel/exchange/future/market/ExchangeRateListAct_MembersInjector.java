/*
 * Dagger members injector for ExchangeRateListAct whose injectMembers body is empty, so any
 * instance passed in, even null, is left unchanged.
 */
package com.ixberel.exchange.future.market;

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
public final class ExchangeRateListAct_MembersInjector implements MembersInjector<ExchangeRateListAct> {

  @Override
  public void injectMembers(ExchangeRateListAct instance) {
  }
}
