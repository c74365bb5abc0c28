/*
 * Factory type through which the dependency graph is meant to obtain UserCopyDetailVm; it has no
 * fields and no static creation helpers.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCopyDetailVm_Factory implements Factory<UserCopyDetailVm> {
  @Override
  public UserCopyDetailVm get() {
    throw null;
  }
}
