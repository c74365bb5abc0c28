/*
 * Dagger members injector for BaseActivity. Its injectMembers body is empty, so calling it changes
 * nothing.
 */
package com.ixberel.exchange.baseConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
  }
}
