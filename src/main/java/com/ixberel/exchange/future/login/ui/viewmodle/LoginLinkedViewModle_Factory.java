/*
 * Creates LoginLinkedViewModle through the static newInstance from eight collaborators the caller
 * already holds, passing them to the constructor without providers; unlike most factories in this
 * package, it takes no Context.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.login.data.repository.LoginRepository;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginLinkedViewModle_Factory implements Factory<LoginLinkedViewModle> {
  @Override
  public final LoginLinkedViewModle get() {
    throw null;
  }

  /**
   * Arguments reach the constructor unchanged and in order, exceptionManager first and
   * userAccountDataStore eighth. All eight types differ, so a reordered call fails at compile time
   * rather than mixing up dependencies.
   */
  public static LoginLinkedViewModle newInstance(ExceptionManager exceptionManager,
      WebSocketManager webSocketManager, StringsManager stringsManager,
      LocalConfigDataStore localConfigDataStore, LoginRepository loginRepository, MMKVUtil mMKVUtil,
      UserSessionManager userSessionManager, UserAccountDataStore userAccountDataStore) {
    return new LoginLinkedViewModle(exceptionManager, webSocketManager, stringsManager, localConfigDataStore, loginRepository, mMKVUtil, userSessionManager, userAccountDataStore);
  }
}
