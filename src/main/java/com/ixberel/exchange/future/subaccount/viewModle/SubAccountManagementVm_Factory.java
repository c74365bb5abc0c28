/*
 * Builds SubAccountManagementVm for Dagger. newInstance takes nine dependencies, the most of these
 * factories, and forwards them unchanged to the constructor. Besides the data stores and helpers
 * the other view models use, it needs a WebSocketManager, UserSessionManager, AccessControlHandler
 * and MMKVManager. The class keeps no fields or providers.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubAccountManagementVm_Factory implements Factory<SubAccountManagementVm> {
  /**
   * The order matches the constructor: user store, exception manager, context, strings, web
   * socket, sub-account store, session, access control, MMKV. All nine types differ, so a
   * signature change in the view model breaks this call at compile time.
   */
  public static SubAccountManagementVm newInstance(UserAccountDataStore userAccountDataStore,
      ExceptionManager mExceptionManager, Context appContext2, StringsManager stringsManager,
      WebSocketManager webSocketManager, SubAccountDataStore subAccountDataStore,
      UserSessionManager userSessionManager, AccessControlHandler accessControlHandler,
      MMKVManager mMKVManager) {
    return new SubAccountManagementVm(userAccountDataStore, mExceptionManager, appContext2, stringsManager, webSocketManager, subAccountDataStore, userSessionManager, accessControlHandler, mMKVManager);
  }

  /**
   * Without stored providers this class cannot assemble the nine dependencies itself; newInstance
   * is the working path.
   */
  @Override
  public final SubAccountManagementVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
