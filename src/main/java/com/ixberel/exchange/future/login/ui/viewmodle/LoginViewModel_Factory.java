/*
 * Factory for LoginViewModel. Its static newInstance builds the view model from eleven
 * collaborators and passes them to the constructor in the same order. They are the account, public
 * and local config stores, the config and session managers, the exception and strings managers, an
 * Android Context, a WebSocketManager, a LoginRepository and an MMKVUtil.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.login.data.repository.LoginRepository;
import com.ixberel.exchange.manager.ConfigManager;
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    throw null;
  }

  /**
   * Each call returns a new LoginViewModel and nothing is cached. The parameter order mirrors the
   * constructor's, so adding a dependency means changing both in step.
   */
  public static LoginViewModel newInstance(UserAccountDataStore userAccountStore,
      ExceptionManager exceptionManager, PublicConfigDataStore publicConfigStore,
      ConfigManager configManager, UserSessionManager userSessionManager, Context context,
      WebSocketManager webSocketManager, StringsManager stringsManager, LoginRepository repository,
      LocalConfigDataStore localConfigStore, MMKVUtil mmkvUtil) {
    return new LoginViewModel(userAccountStore, exceptionManager, publicConfigStore, configManager, userSessionManager, context, webSocketManager, stringsManager, repository, localConfigStore, mmkvUtil);
  }
}
