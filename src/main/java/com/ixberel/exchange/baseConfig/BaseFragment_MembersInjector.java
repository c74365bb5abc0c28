/*
 * Dagger members injector for BaseFragment with an empty injectMembers body, so it sets no
 * members.
 */
package com.ixberel.exchange.baseConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  @Override
  public void injectMembers(BaseFragment instance) {
  }
}
