/*
 * Supplies SingleChannelVerifyViewModel instances to the dependency graph through Dagger's Factory
 * contract. The static newInstance builds the view model from its seven collaborators and hands
 * each one straight to the constructor in the same order, so code that already holds the
 * dependencies can create one without going through the graph.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import android.content.Context;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ReCaptchaManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleChannelVerifyViewModel_Factory implements Factory<SingleChannelVerifyViewModel> {
  @Override
  public SingleChannelVerifyViewModel get() {
    throw null;
  }

  /**
   * Arguments go through unchanged and in constructor order. If the view model's constructor
   * gains, drops or reorders a parameter, this signature and the call below must change with it.
   */
  public static SingleChannelVerifyViewModel newInstance(
      UserAccountDataStore mUserAccountDataStore, UserSessionManager sessionManager,
      StringsManager stringsManager, ExceptionManager exceptionManager,
      HttpErrorCodeManager errorCodeManager, ReCaptchaManager reCaptchaManager, Context context) {
    return new SingleChannelVerifyViewModel(mUserAccountDataStore, sessionManager, stringsManager, exceptionManager, errorCodeManager, reCaptchaManager, context);
  }
}
