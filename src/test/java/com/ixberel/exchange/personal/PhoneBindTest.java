/*
 * Binds a phone number through the real security settings and phone page against a local exchange
 * server. The mailed and SMS codes are read straight from the server's records and entered as
 * typed text. Two countries are added to the server before sign-in so the phone's country picker
 * offers them. The account's country is set to one of them, and the phone is bound with the other.
 * The bound number is then checked three ways: in the server's account record, the page's text and
 * the app's profile store.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DlgBindPhoneVerifyBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.login.RegisterTest;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActPhoneVerifyMainBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog;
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

/**
 * With the verify dialog: from security settings the user binds a phone: the mailed code confirms the
 * account, then the new phone's SMS code (sent after the reCAPTCHA step) binds it; a wrong SMS code is refused first.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindTest {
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

  @Test
  public void phoneIsBound() throws Exception {
    String email = "trader@example.com";
    server.countries.add(RegisterTest.country("KR", "Korea", "82", true)); // phones offered
    server.countries.add(RegisterTest.country("US", "United States", "1", true));
    SignIn.logIn(server, email).pause().stop().destroy();
    // Set after sign-in, so the security screen built next loads it with the profile.
    server.user(email).addProperty("country", "KR"); // the account's country
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The phone row is tapped only once the app's profile store holds the account and the row is
    // on screen.
    SignIn.waitFor(server, "the profile loads", () -> UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue() != null);
    View row = ((ActivitySafeSettingBindingImpl) sec.get().mBinding).phoneLayout;
    SignIn.waitFor(server, "the phone row shows", row::isShown);
    SignIn.click(row);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the phone entry opens a screen", next);
    assertEquals(PhoneVerifyAct.class.getName(), next.getComponent().getClassName());
    ActivityController<PhoneVerifyAct> phone = Robolectric.buildActivity(PhoneVerifyAct.class, next).setup();
    started.add(phone);
    ActPhoneVerifyMainBindingImpl b = (ActPhoneVerifyMainBindingImpl) phone.get().getMBinding();
    assertEquals("no phone is shown before one is bound", "", b.codeText.getText().toString());
    SignIn.click(b.getInfoView());

    // The mailed code confirms it is the account's owner.
    PopVerifyThreeCodeBinding mail = (PopVerifyThreeCodeBinding) TfaEnableTest.verifyDialog(server, phone.get()).getMBinding();
    SignIn.click(mail.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // Committing the code through an input connection enters it as a keyboard would, and the flow
    // then moves on to the phone dialog.
    mail.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    // The new phone, of another country than the account's, gets an SMS code; a wrong one is refused, the sent one binds it.
    SignIn.waitFor(server, "the phone dialog opens", () -> TrustedDevicesTest.shown(phone.get(), BindPhoneVerifyDialog.class) != null);
    BindPhoneVerifyDialog dialog = TrustedDevicesTest.shown(phone.get(), BindPhoneVerifyDialog.class);
    DlgBindPhoneVerifyBinding pb = (DlgBindPhoneVerifyBinding) dialog.getMBinding();
    SignIn.waitFor(server, "the dialog's title reads", () -> "Bind phone number".contentEquals(pb.navigationBar.getMToolbarTitle().getText()));
    SignIn.click(pb.phoneInput.getMBinding().overlayFrame); // the country code
    // countryRow searches anew on each call, so the row is fetched again after the wait instead of
    // being kept.
    SignIn.waitFor(server, "the countries are offered", () -> countryRow(dialog, "United States (+1)") != null);
    SignIn.click(countryRow(dialog, "United States (+1)"));
    pb.phoneInput.getMBinding().getItemInput().setText("2025550123");
    SignIn.click(pb.titleText);
    // The server keys SMS codes by dialling code and number joined by a space: here 1 and the
    // typed number.
    SignIn.waitFor(server, "an SMS code is sent", () -> server.smsCodes.containsKey("1 2025550123"));
    // A label like Resend(60s) shows the send was accepted and the countdown started.
    SignIn.waitFor(server, "the send button counts down", () -> String.valueOf(pb.titleText.getText()).matches("Resend\\(\\d+s\\)"));
    String sms = server.smsCodes.get("1 2025550123");
    android.view.inputmethod.InputConnection input = pb.codeInput.onCreateInputConnection(new EditorInfo());
    // The wrong code always differs from the sent one: if the server sent 000000 the test types
    // 111111, and otherwise it types 000000.
    input.commitText(sms.equals("000000") ? "111111" : "000000", 1);
    SignIn.waitFor(server, "the wrong code is checked", () -> server.received.stream().anyMatch(r -> r.endsWith("/private/binding_mobile")));
    Thread.sleep(600); // the refusal arrives
    // Idling the main looper for a second runs whatever the reply queued there. The check after it
    // therefore sees the app's reaction to the refusal, and the server record must still have no
    // number.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertNull(server.user(email).get("mobileNo"));
    // Removes the six wrong digits before the cursor, so the sent code replaces them instead of
    // being appended.
    input.deleteSurroundingText(6, 0);
    input.commitText(sms, 1);

    SignIn.waitFor(server, "the phone is bound", () -> server.user(email).has("mobileNo"));
    assertEquals("2025550123", server.user(email).get("mobileNo").getAsString());
    // The dialling code is stored on its own, apart from the number.
    assertEquals("1", server.user(email).get("mobileCode").getAsString());
    SignIn.waitFor(server, "the dialogs close", () -> TrustedDevicesTest.shown(phone.get(), BindPhoneVerifyDialog.class) == null
        && TrustedDevicesTest.shown(phone.get(), com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog.class) == null);
    // The page's text starts with the chosen country's dialling code, not that of the account's
    // country.
    SignIn.waitFor(server, "the screen shows the phone", () -> b.codeText.getText().toString().startsWith("+1 "));
    SignIn.waitFor(server, "the profile has the phone",
        () -> "2025550123".equals(UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue().getMobile_no()));
  }

  /** The row of the dialog's country picker that reads [name], laid out on a phone-sized screen, or null. */
  static View countryRow(BindPhoneVerifyDialog dialog, String name) {
    // Only picker fragments whose view exists are searched. Titles are compared with
    // contentEquals, so a row matches only when its title equals the name exactly. Null is
    // returned when no picker holds such a row.
    for (androidx.fragment.app.Fragment f : dialog.getChildFragmentManager().getFragments())
      if (f instanceof com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog && f.getView() != null) {
        androidx.recyclerview.widget.RecyclerView list = ((com.ixberel.exchange.databinding.PopSelectItemBottomBinding)
            ((com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog<?>) f).getMBinding()).recyclerView;
        TrustedDevicesTest.firstRowText(list, com.ixberel.exchange.R.id.tvTitle);
        for (int i = 0; i < list.getChildCount(); i++) {
          android.widget.TextView t = list.getChildAt(i).findViewById(com.ixberel.exchange.R.id.tvTitle);
          if (t != null && name.contentEquals(t.getText())) return list.getChildAt(i);
        }
      }
    return null;
  }
}
