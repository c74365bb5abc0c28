/*
 * Factory type through which the dependency graph is meant to obtain UserManagementDetailVm; it
 * declares no fields and no static creation helpers.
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
public final class UserManagementDetailVm_Factory implements Factory<UserManagementDetailVm> {
  @Override
  public UserManagementDetailVm get() {
    throw null;
  }
}
