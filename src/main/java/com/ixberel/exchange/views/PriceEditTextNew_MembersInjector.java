/*
 * Dagger members injector for PriceEditTextNew. Its injectMembers body is empty, so it leaves the
 * instance unchanged.
 */
package com.ixberel.exchange.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PriceEditTextNew_MembersInjector implements MembersInjector<PriceEditTextNew> {
  @Override
  public void injectMembers(PriceEditTextNew instance) {
  }
}
