/*
 * Dagger members injector for CurrencyEditText. Its injectMembers body is empty, so calling it
 * sets nothing.
 */
package com.ixberel.exchange.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurrencyEditText_MembersInjector implements MembersInjector<CurrencyEditText> {
  @Override
  public void injectMembers(CurrencyEditText instance) {
  }
}
