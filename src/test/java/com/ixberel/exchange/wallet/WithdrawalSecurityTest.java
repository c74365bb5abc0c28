/*
 * Drives the security settings under Robolectric against one ExchangeServer shared by the class's
 * tests. The test marks the server's user with a country, an authenticator secret with 2FA on, and
 * an allowance for withdrawals. It then opens SecureSetAct and follows the withdrawal-settings row
 * into WithdrawalSettingAct. The address-book switch there opens a verify dialog; a wrong
 * authenticator code must not save anything, and the right one must save the setting on the server
 * and in the app's profile. The SecureSetAct controller is kept so its withdrawal verification row
 * can then open WithdrawVSAct, whose phone switch turns on only after the bind page returns and
 * the profile reloads.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityWithdrawalSettingBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.personal.ui.activity.WithdrawVSAct;
import com.ixberel.exchange.future.set.ui.activity.WithdrawalSettingAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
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
import org.robolectric.shadows.ShadowActivity;

/** The security settings' withdrawal settings turn on address-book-only withdrawals after a 2FA check. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalSecurityTest {
  /**
   * Shared by all tests in the class; each test signs in with its own e-mail.
   */
  private static ExchangeServer server;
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Looks only at the activity's own fragment manager and returns the first dialog that has a
   * view, or null while it is not shown.
   */
  private static VerifyForThreeCodeDialog verifyDialog(WithdrawalSettingAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments())
      if (f instanceof VerifyForThreeCodeDialog && f.getView() != null) return (VerifyForThreeCodeDialog) f;
    return null;
  }

  private static QryUserInfoRsp profile() {
    return (QryUserInfoRsp) UserManager.getInstance().getUserProfileDataStore().getProfile().getValue();
  }

  @Test
  public void addressBookOnlyIsTurnedOn() throws InterruptedException {
    String email = "careful@example.com";
    server.countries.add(com.ixberel.exchange.login.RegisterTest.country("KR", "Korea", "82", true)); // a point country
    SignIn.logIn(server, email).pause().stop().destroy();
    server.user(email).addProperty("country", "KR");
    server.tfaSecrets.put(email, "JBFHX9CSUMMI2IFV"); // the account bound its authenticator earlier
    server.user(email).addProperty("tfa", true);
    server.allowWithdrawals(email, "10000"); // its KYC level allows withdrawals

    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The verify dialog's rows depend on the profile, so the switch is tapped only once 2FA shows
    // as on.
    SignIn.waitFor(server, "the profile shows 2FA on", () -> profile() != null && profile().getTfa_enabled());
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).withdrawalSettingLayout);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertEquals(WithdrawalSettingAct.class.getName(), next.getComponent().getClassName());
    ActivityController<WithdrawalSettingAct> settings = Robolectric.buildActivity(WithdrawalSettingAct.class, next).setup();
    started.add(settings);
    ActivityWithdrawalSettingBinding b = settings.get().mBinding;

    // Tapping the switch opens the verify dialog; the setting is not sent until a code passes.
    SignIn.click(b.withdrawSwitch); // address-book-only (the binding shows addressBookOnlySwitch there)
    SignIn.waitFor(server, "the verify dialog opens", () -> verifyDialog(settings.get()) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) verifyDialog(settings.get()).getMBinding();
    // A wrong authenticator code is refused; the right one passes.
    android.view.inputmethod.InputConnection input = codes.thirdCodeInputField.onCreateInputConnection(new EditorInfo());
    String right = server.authenticatorCode(email);
    // Picks whichever of two codes differs from the right one, so the entered code is wrong in
    // every case.
    input.commitText(right.equals("000000") ? "111111" : "000000", 1);
    // Entering six digits sends a code check with no submit tap, so the test waits for that
    // request to arrive at the server.
    SignIn.waitFor(server, "the wrong code is checked", () -> server.received.stream().anyMatch(r -> r.endsWith("/private/stepCheckCode")));
    // Gives the server's reply time to come back, then idles the main looper a second so any
    // callbacks it queued run before the assert.
    Thread.sleep(600); // the refusal arrives
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertFalse("nothing turned on", server.received.stream().anyMatch(r -> r.endsWith("/private/withdrawAddressBookOnly")));
    // Clears the six wrong digits; typing the right six then passes the check and sends the
    // setting.
    input.deleteSurroundingText(6, 0);
    input.commitText(right, 1);

    // The server stores the setting under the user record's "profile" object.
    SignIn.waitFor(server, "the setting is saved", () -> server.user(email).has("profile")
        && server.user(email).getAsJsonObject("profile").has("withdrawAddressBookOnly"));
    assertTrue(server.user(email).getAsJsonObject("profile").get("withdrawAddressBookOnly").getAsBoolean());
    // Both the app's reloaded profile and the switch must show the setting on, which proves the
    // change reached the app and the screen.
    SignIn.waitFor(server, "the profile and the switch show it on", () -> profile().getWithdrawAddressBookOnly() && b.withdrawSwitch.isChecked());

    // The withdrawal verification row (its KYC level allows withdrawals) opens its page, whose switches say what they are.
    android.view.View vsRow = ((ActivitySafeSettingBindingImpl) sec.get().mBinding).withdrawVerifyLayout;
    SignIn.waitFor(server, "the withdrawal verification row shows", vsRow::isShown);
    SignIn.click(vsRow);
    Intent vs = shadowOf(sec.get()).getNextStartedActivity();
    // A null intent gives a failed assert here rather than a NullPointerException.
    assertEquals(WithdrawVSAct.class.getName(), vs == null ? null : vs.getComponent().getClassName());
    ActivityController<WithdrawVSAct> page = Robolectric.buildActivity(WithdrawVSAct.class, vs).setup();
    started.add(page);
    assertEquals("Email verification for withdrawals", page.get().mBinding.firstSwitch.getText().toString());
    assertEquals("Phone (SMS) verification for withdrawals", page.get().mBinding.secondSwitch.getText().toString());
    // They show the account's state (its e-mail is bound, no phone); a tap opens the bind page and flips nothing by itself.
    WithdrawVSAct vsAct = page.get();
    SignIn.waitFor(server, "the e-mail switch shows on", vsAct.mBinding.firstSwitch::isChecked);
    // Without a bound phone, the tap opens the bind page instead of turning the switch on.
    SignIn.click(vsAct.mBinding.secondSwitch);
    assertFalse("the phone switch stays off", vsAct.mBinding.secondSwitch.isChecked());
    ShadowActivity.IntentForResult bind = shadowOf(vsAct).getNextStartedActivityForResult();
    assertEquals(PhoneVerifyAct.class.getName(), bind.intent.getComponent().getClassName());
    // Changes the server's user as the bind page would have, before the result is delivered.
    server.user(email).addProperty("mobileNo", "5550100"); // the bind page bound a phone and returns
    server.user(email).addProperty("mobileCode", "82");
    // Delivering RESULT_OK makes the page reload the profile, which now has a phone, so the switch
    // turns on.
    shadowOf(vsAct).receiveResult(bind.intent, Activity.RESULT_OK, null);
    SignIn.waitFor(server, "the reloaded profile turns the phone switch on", vsAct.mBinding.secondSwitch::isChecked);
  }
}
