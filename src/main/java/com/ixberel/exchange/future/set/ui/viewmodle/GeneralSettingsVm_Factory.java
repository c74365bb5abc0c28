/*
 * Builds GeneralSettingsVm objects for Dagger. newInstance passes an MMKVUtil and a Context, in
 * the constructor's order, to one constructor call, with no checks and no caching.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralSettingsVm_Factory implements Factory<GeneralSettingsVm> {
  @Override
  public final GeneralSettingsVm get() {
    throw null;
  }

  public static GeneralSettingsVm newInstance(MMKVUtil mmkvUtil, Context context) {
    return new GeneralSettingsVm(mmkvUtil, context);
  }
}
