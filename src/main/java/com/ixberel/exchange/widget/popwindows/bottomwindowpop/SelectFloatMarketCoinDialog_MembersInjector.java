/*
 * Dagger members injector for SelectFloatMarketCoinDialog; injectMembers has an empty body, so
 * calling it leaves the instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectFloatMarketCoinDialog_MembersInjector implements MembersInjector<SelectFloatMarketCoinDialog> {
  @Override
  public void injectMembers(SelectFloatMarketCoinDialog instance) {
  }
}
