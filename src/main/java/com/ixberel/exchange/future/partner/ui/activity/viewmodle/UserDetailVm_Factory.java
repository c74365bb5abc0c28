/*
 * Factory registered for UserDetailVm. It has no newInstance helper and takes no dependencies; it
 * only overrides get.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDetailVm_Factory implements Factory<UserDetailVm> {
  @Override
  public UserDetailVm get() {
    throw null;
  }
}
