/*
 * Dagger members injector for SharePortfolioPnlCodeDialog. Its injectMembers body is empty, so
 * applying it changes none of the dialog's fields.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SharePortfolioPnlCodeDialog_MembersInjector implements MembersInjector<SharePortfolioPnlCodeDialog> {
  @Override
  public void injectMembers(SharePortfolioPnlCodeDialog instance) {
  }
}
