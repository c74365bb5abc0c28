package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.google.android.gms.standin.DeviceCredentialProvider;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DialogGoogleChooseCountyBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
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
 * A new user signs in with the Google account on the device from the log-in screen; the exchange knows no
 * account for it, so the country dialog opens (the country of the caller's address preselected), the country is
 * saved and the sign-in goes on: the account is made with Google linked, the user is logged in and the main screen
 * opens for the new account.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {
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
  public void newUserSignsUpWithGoogle() throws InterruptedException {
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    String google = "newbie@gmail.com";
    DeviceCredentialProvider.addGoogleAccount(google, "Newbie");
    server.countries.add(RegisterTest.country("KR", "Korea", "82", false));
    server.countries.add(RegisterTest.country("JP", "Japan", "81", false));
    server.ipCountry = "JP";
    LoginAct act = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();

    SignIn.click(act.getMBinding().clearAccountIcon); // the Google sign-in button
    GoogleChooseCountyDialog[] dialog = new GoogleChooseCountyDialog[1];
    SignIn.waitFor(server, "the country dialog opens", () -> {
      for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof GoogleChooseCountyDialog && f.getView() != null) dialog[0] = (GoogleChooseCountyDialog) f;
      return dialog[0] != null;
    });
    DialogGoogleChooseCountyBinding b = (DialogGoogleChooseCountyBinding) dialog[0].getMBinding();
    SignIn.waitFor(server, "the address's country is preselected", () -> "Japan".contentEquals(b.googleCountryName.getText()));
    SignIn.click(b.googleNext);

    SignIn.waitFor(server, "logged in", () -> UserManager.getInstance().isLoggedIn());
    Intent main = shadowOf(act).getNextStartedActivity();
    assertNotNull("the new account opens the main screen", main);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("RegisteSuccess", main.getStringExtra("Action"));
    JsonObject user = server.user(google);
    assertNotNull("the account is made", user);
    assertEquals("JP", user.get("country").getAsString());
    assertEquals("Google is linked", google, server.googleLinks.get(google));
  }
}
