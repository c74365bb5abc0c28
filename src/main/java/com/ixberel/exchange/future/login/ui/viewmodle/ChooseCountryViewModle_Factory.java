/*
 * Builds ChooseCountryViewModle from eleven collaborators supplied by the caller, the most of any
 * factory here: the config and account data stores, the config, strings, session, exception,
 * socket and reCAPTCHA managers, the login repository and the app Context. The static newInstance
 * hands them straight to the constructor without providers.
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
import com.ixberel.exchange.manager.ReCaptchaManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseCountryViewModle_Factory implements Factory<ChooseCountryViewModle> {
  @Override
  public final ChooseCountryViewModle get() {
    throw null;
  }

  /**
   * Arguments pass through unchanged in their declared order, publicConfigDataStore first and
   * appContext eleventh. No two parameters share a type, so a misordered call fails to compile
   * instead of wiring in the wrong object.
   */
  public static ChooseCountryViewModle newInstance(PublicConfigDataStore publicConfigDataStore,
      ConfigManager configManager, StringsManager stringsManager,
      UserSessionManager userSessionManager, ExceptionManager exceptionManager,
      WebSocketManager webSocketManager, LoginRepository loginRepository,
      LocalConfigDataStore localConfigDataStore, UserAccountDataStore userAccountDataStore,
      ReCaptchaManager reCaptchaManager, Context appContext) {
    return new ChooseCountryViewModle(publicConfigDataStore, configManager, stringsManager,
        userSessionManager, exceptionManager, webSocketManager, loginRepository, localConfigDataStore, userAccountDataStore, reCaptchaManager, appContext);
  }
}
