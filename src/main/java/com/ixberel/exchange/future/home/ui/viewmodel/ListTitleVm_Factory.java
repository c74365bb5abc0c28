/*
 * Creates ListTitleVm, which needs no constructor arguments. The get method simply delegates to
 * newInstance.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ListTitleVm_Factory implements Factory<ListTitleVm> {
  @Override
  public final ListTitleVm get() {
    // Delegating keeps both creation paths identical, so a constructor change needs editing in
    // only one place.
    return newInstance();
  }

  public static ListTitleVm newInstance() {
    return new ListTitleVm();
  }
}
