/*
 * Dagger factory for FavoriteMainVm. The static newInstance passes its three dependencies, in
 * order, to the view model constructor. Those dependencies are the storage utility, the user
 * session manager and the local favourites manager.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.LocalFavoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteMainVm_Factory implements Factory<FavoriteMainVm> {
  @Override
  public FavoriteMainVm get() {
    throw null;
  }

  public static FavoriteMainVm newInstance(MMKVUtil mInstance,
      UserSessionManager userSessionManager, LocalFavoManager localFavoManager) {
    return new FavoriteMainVm(mInstance, userSessionManager, localFavoManager);
  }
}
