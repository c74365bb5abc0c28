/*
 * Dagger members injector for TradeTPSLDialog; its injectMembers body is empty and leaves the
 * dialog untouched.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeTPSLDialog_MembersInjector implements MembersInjector<TradeTPSLDialog> {
  @Override
  public void injectMembers(TradeTPSLDialog instance) {
  }
}
