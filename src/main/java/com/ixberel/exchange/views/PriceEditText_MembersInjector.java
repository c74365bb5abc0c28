/*
 * Dagger members injector for PriceEditText. Its injectMembers body is empty, so it leaves the
 * instance unchanged.
 */
package com.ixberel.exchange.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PriceEditText_MembersInjector implements MembersInjector<PriceEditText> {
  @Override
  public void injectMembers(PriceEditText instance) {
  }
}
