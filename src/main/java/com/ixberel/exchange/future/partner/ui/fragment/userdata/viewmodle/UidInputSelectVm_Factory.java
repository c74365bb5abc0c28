/*
 * Builds UidInputSelectVm for Dagger. The static newInstance method passes a single StringsManager
 * to the constructor, and get() does not return a ViewModel.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UidInputSelectVm_Factory implements Factory<UidInputSelectVm> {
  @Override
  public UidInputSelectVm get() {
    // Always throws a NullPointerException
    throw null;
  }

  /**
   * Its only input is the StringsManager. Adding a constructor parameter means adding it here too.
   */
  public static UidInputSelectVm newInstance(StringsManager stringsManager) {
    return new UidInputSelectVm(stringsManager);
  }
}
