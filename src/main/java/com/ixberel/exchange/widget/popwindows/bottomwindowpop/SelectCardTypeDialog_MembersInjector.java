/*
 * Dagger members injector for SelectCardTypeDialog; injectMembers is empty, so injecting an
 * instance changes nothing on it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCardTypeDialog_MembersInjector implements MembersInjector<SelectCardTypeDialog> {
  @Override
  public void injectMembers(SelectCardTypeDialog instance) {
  }
}
