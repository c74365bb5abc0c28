/*
 * Creates BindEmailVerifyViewModel objects for Dagger. newInstance takes the Android context plus
 * seven helpers (strings, WebSocket, message display, user account store, exceptions, HTTP error
 * codes and reCAPTCHA) and forwards them, unchanged and in order, to the constructor. Because it
 * implements Dagger's Factory interface, a component can register it as the provider of this view
 * model.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import android.content.Context;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ReCaptchaManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BindEmailVerifyViewModel_Factory implements Factory<BindEmailVerifyViewModel> {
  @Override
  public BindEmailVerifyViewModel get() {
    throw null;
  }

  // Parameter order must stay in step with the constructor. Swapping two arguments of the same
  // type would compile but wire the wrong object. Each call builds a new view model, and no
  // argument is checked for null here.
  public static BindEmailVerifyViewModel newInstance(Context context,
      StringsManager stringsManager, WebSocketManager webSocketManager,
      MessageShowManager messageShowManager, UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager, HttpErrorCodeManager httpErrorCodeManager,
      ReCaptchaManager reCaptchaManager) {
    return new BindEmailVerifyViewModel(context, stringsManager, webSocketManager, messageShowManager, userAccountDataStore, exceptionManager, httpErrorCodeManager, reCaptchaManager);
  }
}
