/*
 * Supplies Dagger's member injector for GoogleChooseCountyDialog; its method body is empty, so
 * injecting an instance leaves it unchanged.
 */
package com.ixberel.exchange.future.login.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GoogleChooseCountyDialog_MembersInjector implements MembersInjector<GoogleChooseCountyDialog> {
  @Override
  public void injectMembers(GoogleChooseCountyDialog instance) {
  }
}
