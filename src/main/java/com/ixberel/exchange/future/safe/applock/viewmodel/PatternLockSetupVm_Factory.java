/*
 * Creates PatternLockSetupVm objects for the dependency-injection graph from an MMKVManager,
 * UserSessionManager, StringsManager and Android Context.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PatternLockSetupVm_Factory implements Factory<PatternLockSetupVm> {
  @Override
  public PatternLockSetupVm get() {
    throw null;
  }

  /**
   * Passes the four arguments to the constructor unchanged and in the same order, so changing the
   * constructor's parameters means changing this signature too. Each call returns a new object.
   */
  public static PatternLockSetupVm newInstance(MMKVManager mmkvManager, UserSessionManager userSessionManager, StringsManager stringsManager, Context context) {
    return new PatternLockSetupVm(mmkvManager, userSessionManager, stringsManager, context);
  }
}
