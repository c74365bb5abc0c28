/*
 * Creates BindPhoneVerifyViewModel objects for Dagger. newInstance receives the Android context
 * and seven helpers (strings, WebSocket, user account store, exceptions, HTTP error codes,
 * reCAPTCHA and app configuration) and passes them, unchanged and in order, to the constructor.
 * Because it implements Dagger's Factory interface, a component can use it as this view model's
 * provider.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import android.content.Context;

import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BindPhoneVerifyViewModel_Factory implements Factory<BindPhoneVerifyViewModel> {
  @Override
  public BindPhoneVerifyViewModel get() {
    throw null;
  }

  // The order must match the constructor exactly; unlike the email variant, ConfigManager comes
  // last and there is no message display helper. Each call returns a new instance, and nothing
  // here guards against null.
  public static BindPhoneVerifyViewModel newInstance(Context context,
      StringsManager stringsManager, WebSocketManager webSocketManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager exceptionManager,
      HttpErrorCodeManager httpErrorCodeManager, ReCaptchaManager reCaptchaManager,
      ConfigManager configManager) {
    return new BindPhoneVerifyViewModel(context, stringsManager, webSocketManager, userAccountDataStore, exceptionManager, httpErrorCodeManager, reCaptchaManager, configManager);
  }
}
