/*
 * Members injector for MainActivity whose injectMembers body is empty, so no field receives a
 * value through it.
 */
package com.ixberel.exchange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  @Override
  public void injectMembers(MainActivity instance) {
  }
}
