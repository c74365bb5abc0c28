/*
 * Drives a phone-registered account from passkey log-in through binding an e-mail, against the
 * ExchangeServer started once for the class. The test seeds the server with a country, a user and
 * a passkey made through DeviceCredentialProvider, then opens LoginAct, SecureSetAct and
 * EmailManageAct in turn, the last from the intent the settings screen tried to start. Before
 * acting, each step uses SignIn.waitFor to wait on either a server record or a view state, so the
 * order of the waits is the order the app must reach those states. Every started controller goes
 * into the started list so the @After method tears it down, while the server is closed only after
 * all tests.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import com.google.android.gms.standin.DeviceCredentialProvider;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.login.RegisterTest;
import com.ixberel.exchange.databinding.DlgBindEmailVerifyBinding;
import com.ixberel.exchange.databinding.DlgVerifySingleChannelBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.personal.ui.activity.EmailManageAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActEmailManageMainBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * A phone-only account (signed up by phone in Korea) logs in with its passkey - the account step sends the
 * number and dialling code in plain - then, from security settings, adds an e-mail: the account's phone confirms it
 * by SMS code, the new address gets a mailed code, and the e-mail page and the profile show the bound address.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailBindTest {
  /**
   * Shared by every test in the class: created in startServer and closed in stopServer, so
   * anything added to it (countries, users, codes) stays there until the class finishes.
   */
  private static ExchangeServer server;
  /**
   * Controllers opened during a test; destroyActivities pauses, stops and destroys each in that
   * order, and a controller not added here is left alive after the test.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // JUnit runs this after each test even when an assertion failed, so screens left open by a
    // failure are still torn down.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void phoneAccountBindsAnEmail() throws Exception {
    // Marks the platform credential service as unavailable in Robolectric for the rest of this
    // test.
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    server.countries.add(RegisterTest.country("KR", "Korea", "82", true)); // phone sign-up and log-in offered
    String phone = "1012345678";
    server.addUser(phone, "Secret123");
    server.user(phone).addProperty("country", "KR"); // the account's country
    // Setup: the passkey made earlier on this device for the account, registered with the server.
    Context ctx = RuntimeEnvironment.getApplication();
    // The server builds the creation options for this phone and the app's website URL; toString
    // turns them into the JSON text the request constructor takes.
    String options = server.passkeyCreationOptions(phone, CommonUtilsOfSystem.INSTANCE.getWebsiteUrl()).toString();
    // A one-element array lets the anonymous callback hand its result out, because a local
    // captured by an inner class must be effectively final.
    String[] registration = new String[1];
    // Runnable::run runs the callback inline on whatever thread hands it over, and null is passed
    // as the cancellation signal; the next statements rely on registration[0] being filled by the
    // time addPasskey reads it.
    new DeviceCredentialProvider(ctx).onCreateCredential(ctx, new CreatePublicKeyCredentialRequest(options), null, Runnable::run,
        new CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>() {
          @Override public void onResult(CreateCredentialResponse r) {
            registration[0] = ((CreatePublicKeyCredentialResponse) r).getRegistrationResponseJson();
          }
          @Override public void onError(CreateCredentialException e) {
            // Any creation error fails the test at once, instead of passing a null registration to
            // addPasskey.
            throw new AssertionError(e);
          }
        });
    // addPasskey reports whether the server accepted the registration JSON, and the passkey log-in
    // below depends on that acceptance.
    assertTrue(server.addPasskey(phone, registration[0]));

    Settings.System.putString(ctx.getContentResolver(), "system_locales", "ko-KR"); // a phone set to Korea
    // setup() drives the new activity through create, start and resume before the binding is read.
    ActivityController<LoginAct> login = Robolectric.buildActivity(LoginAct.class, new Intent(ctx, LoginAct.class)).setup();
    started.add(login);
    ActivityLoginNewBinding lb = login.get().getMBinding();
    // The view model must pick a country before the number is typed, so the number is entered with
    // a country already in place.
    SignIn.waitFor(server, "Korea is chosen from the phone's region", () -> lb.mViewModel.getSelectedCountry() != null);
    lb.accountEdit.getMBinding().getItemInput().setText(phone);
    // Success is seen only when both hold: LoginAct is finishing and UserManager reports a
    // logged-in user.
    SignIn.click(lb.loginHintText);
    SignIn.waitFor(server, "logged in with the passkey", () -> login.get().isFinishing() && UserManager.getInstance().isLoggedIn());
    // Only one log-in has happened, so the first session value is expected to be the phone; an
    // empty map would make next() throw NoSuchElementException.
    assertEquals(phone, server.sessions.values().iterator().next());

    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class, new Intent(ctx, SecureSetAct.class)).setup();
    started.add(sec);
    // profile() stays null until the user info reaches the data store, so the e-mail flag is read
    // only after this wait.
    SignIn.waitFor(server, "the profile loads", () -> profile() != null);
    assertFalse("no e-mail yet", profile().getEmailSetted());
    // The cast to the generated Impl class is what exposes the emailLayout field.
    View row = ((ActivitySafeSettingBindingImpl) sec.get().mBinding).emailLayout;
    SignIn.waitFor(server, "the e-mail row shows", row::isShown);
    SignIn.click(row);
    // Robolectric records the started activity instead of launching it, so EmailManageAct is built
    // below from this same intent and receives whatever extras it carries.
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the e-mail entry opens a screen", next);
    assertEquals(EmailManageAct.class.getName(), next.getComponent().getClassName());
    ActivityController<EmailManageAct> page = Robolectric.buildActivity(EmailManageAct.class, next).setup();
    started.add(page);
    ActEmailManageMainBindingImpl b = (ActEmailManageMainBindingImpl) page.get().mBinding;
    SignIn.click(b.hintText); // add an e-mail

    // The account's phone confirms it is the owner.
    SignIn.waitFor(server, "the SMS check opens", () -> TrustedDevicesTest.shown(page.get(), SingleChannelVerifyDialog.class) != null);
    // shown returns the dialog now on the page; its binding is cast to reach codeInput.
    DlgVerifySingleChannelBinding sms = (DlgVerifySingleChannelBinding) TrustedDevicesTest.shown(page.get(), SingleChannelVerifyDialog.class).getMBinding();
    SignIn.waitFor(server, "an SMS code is sent", () -> server.smsCodes.containsKey(phone));
    // The code goes in through the view's input connection as a keyboard would commit it;
    // newCursorPosition 1 leaves the cursor right after the committed text.
    sms.codeInput.onCreateInputConnection(new EditorInfo()).commitText(server.smsCodes.get(phone), 1);

    // The new address gets a mailed code, which binds it.
    String email = "trader@example.com";
    SignIn.waitFor(server, "the e-mail dialog opens", () -> TrustedDevicesTest.shown(page.get(), BindEmailVerifyDialog.class) != null);
    DlgBindEmailVerifyBinding eb = (DlgBindEmailVerifyBinding) TrustedDevicesTest.shown(page.get(), BindEmailVerifyDialog.class).getMBinding();
    eb.emailInput.getMBinding().getItemInput().setText(email);
    // Tapping resendText asks for the mailed code, and the wait after it checks that the server
    // recorded a code for this exact address.
    SignIn.click(eb.resendText);
    SignIn.waitFor(server, "a code is mailed to the address", () -> server.emailCodes.containsKey(email));
    eb.codeInput.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    // The bind is checked in three places in turn: the server's user record, then the page title,
    // then the profile data store.
    SignIn.waitFor(server, "the e-mail is bound", () -> server.user(phone).has("boundEmail"));
    assertEquals(email, server.user(phone).get("boundEmail").getAsString());
    // Only the domain is matched on the page title, while the exact address is compared on the
    // server and in the profile.
    SignIn.waitFor(server, "the page shows the address", () -> b.titleText.getText().toString().endsWith("@example.com"));
    SignIn.waitFor(server, "the profile has the address", () -> profile().getEmailSetted() && email.equals(profile().getEmail()));
  }

  /**
   * Reads the current user info from UserManager's profile data store and casts it; the value is
   * null before the profile loads, which the waits above rely on.
   */
  private static QryUserInfoRsp profile() {
    return (QryUserInfoRsp) UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue();
  }
}
