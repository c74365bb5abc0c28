/*
 * Runs a passkey log-in against a local exchange server under Robolectric. One server serves the
 * whole class: it starts before the test and closes after it. The test first creates a passkey
 * with the device provider, using creation options the server issues, and gives the registration
 * JSON back to the server. Only then does it open the login screen, enter the e-mail and tap
 * through. Last, it checks the server's records of passkeys, requests and sessions.
 */
package com.ixberel.exchange.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import com.google.android.gms.standin.DeviceCredentialProvider;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * A user whose passkey is on the device logs in with it: the account step finds the account's passkey, the
 * passkey dialog has the device's authenticator sign the server's challenge, the server checks the signature with
 * the registered public key and the session opens, with no password asked.
 */
@RunWith(RobolectricTestRunner.class)
public class PasskeyLoginTest {
  /**
   * Static because the static class hooks set it and close it; the test reads its received,
   * passkeys and sessions records after the flow.
   */
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @Test
  public void logInWithPasskey() throws Exception {
    // Marks the system credential service as unavailable in the Robolectric environment before any
    // activity is built.
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    String email = "trader@example.com";
    server.addUser(email, "Secret123");
    // Setup: the passkey made earlier on this device for the account, registered with the server.
    Context ctx = RuntimeEnvironment.getApplication();
    // The server's creation options for this e-mail and the app's website URL, as the JSON text
    // the request takes.
    String options = server.passkeyCreationOptions(email, CommonUtilsOfSystem.INSTANCE.getWebsiteUrl()).toString();
    // A one-element array, because the anonymous callback cannot assign a local variable but can
    // fill this slot.
    String[] registration = new String[1];
    // Runnable::run runs the callback on this thread, so registration[0] is already set when the
    // assertion below reads it; null is passed as the cancellation signal.
    new DeviceCredentialProvider(ctx).onCreateCredential(ctx, new CreatePublicKeyCredentialRequest(options), null, Runnable::run,
        new CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>() {
          @Override public void onResult(CreateCredentialResponse r) {
            registration[0] = ((CreatePublicKeyCredentialResponse) r).getRegistrationResponseJson();
          }
          @Override public void onError(CreateCredentialException e) {
            // Turns a creation error into a test failure instead of passing a null registration to
            // addPasskey.
            throw new AssertionError(e);
          }
        });
    assertTrue("the server registers the passkey", server.addPasskey(email, registration[0]));

    LoginAct act = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();
    ActivityLoginNewBinding b = act.getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    SignIn.click(b.loginHintText);
    // Success needs both conditions at once: the login screen is finishing and the user manager
    // reports a logged-in user.
    SignIn.waitFor(server, "logged in with the passkey", () -> act.isFinishing() && UserManager.getInstance().isLoggedIn());
    // The account's first passkey must carry a positive lastUsedTime, which shows the server
    // recorded a use.
    assertTrue("the passkey's use is recorded", server.passkeys.get(email).get(0).get("lastUsedTime").getAsLong() > 0);
    // The server's request log must not contain the password log-in endpoint.
    assertFalse("no password step", server.received.contains("POST /app/api/v1/public/log_in"));
    // sessions maps session keys to e-mails, so some session must belong to this account.
    assertNotNull(server.sessions.values().stream().filter(email::equals).findFirst().orElse(null));
  }
}
