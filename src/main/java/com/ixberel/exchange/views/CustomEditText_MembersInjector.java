/*
 * Dagger members injector for CustomEditText. Its injectMembers body is empty, so calling it
 * changes nothing.
 */
package com.ixberel.exchange.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomEditText_MembersInjector implements MembersInjector<CustomEditText> {
  @Override
  public void injectMembers(CustomEditText instance) {
  }
}
