/*
 * Drives the two-step 2FA enable flow from start to finish under Robolectric, against a local
 * ExchangeServer that the class's tests share. Each screen is reached by taking the Intent the
 * previous screen started (open), building that activity from it and keeping its controller in
 * started, so the @After hook tears every one down. The mailed code is read from the server's
 * emailCodes and typed through the dialog field's InputConnection. The authenticator code is
 * computed here by authenticatorCode from the secret the second screen shows. The assertions check
 * server state (emailCodes, tfaSecrets), and dialogs are found by fragment type through
 * verifyDialog and TrustedDevicesTest.shown.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityOtpTwoBindingImpl;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct;
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPSecondAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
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
 * From the security settings' 2FA switch the user confirms the mailed code, gets the authenticator secret, and
 * confirms with the authenticator's code for it (a wrong code is refused first): 2FA is on and the settings open again.
 */
@RunWith(RobolectricTestRunner.class)
public class TfaEnableTest {
  /**
   * One server for every test in the class, started before the first test and closed after the
   * last.
   */
  private static ExchangeServer server;
  /**
   * Controllers of each activity the current test builds, torn down after it; as an instance field
   * it starts empty for each test. The log-in screen is never added.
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** What an authenticator app shows for a base32 secret now: HMAC-SHA1 over the 30-second step, 6 digits. */
  static String authenticatorCode(String secret) throws Exception {
    // Decodes the base32 secret into key bytes: each character's index in the 32-letter alphabet
    // adds 5 bits to buffer, and once 8 or more are held the top 8 are written. A 16-character
    // secret gives 80 bits, so 10 bytes; after two characters bits is 10, one byte is written and
    // 2 bits wait for the next character.
    java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
    int buffer = 0, bits = 0;
    for (char c : secret.toCharArray()) {
      // buffer is shifted without bound, so its high bits overflow away; this is harmless because
      // only the low bits-many bits are read, and bits never exceeds 12.
      buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
      bits += 5;
      if (bits >= 8) { key.write((buffer >> (bits - 8)) & 0xff); bits -= 8; }
    }
    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
    // The counter is the number of whole 30-second steps since the epoch, as 8 big-endian bytes
    // (ByteBuffer's default order); at 60 000 ms it is 2.
    byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array());
    // The SHA-1 result is 20 bytes; the low 4 bits of its last byte pick an offset of 0 to 15, so
    // the four bytes read end at index 18 at most.
    int o = h[h.length - 1] & 0xf;
    // Masking the first byte with 0x7f clears the sign bit, so bin is never negative and neither
    // is the remainder below.
    int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
    // Keeps the last six decimal digits, zero-padded: 1234567 gives "234567" and 42 gives
    // "000042".
    return String.format("%06d", bin % 1_000_000);
  }

  /** The switch reacts to the finger lifting (setOnSwitchTouch). */
  static void touch(android.view.View v) throws InterruptedException {
    // Both the wall clock (sleep) and the main looper's clock (idleFor) move on before the event;
    // the idle after it runs whatever the lift posts.
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Sends only an ACTION_UP at (0,0) with down and event time 0; no ACTION_DOWN goes first.
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Waits until the activity holds a VerifyForThreeCodeDialog fragment with a created view, then
   * looks it up again to return it, because the waited condition yields only a boolean.
   */
  static VerifyForThreeCodeDialog verifyDialog(ExchangeServer server, androidx.fragment.app.FragmentActivity a) throws InterruptedException {
    SignIn.waitFor(server, "the verify dialog opens", () -> TrustedDevicesTest.shown(a, VerifyForThreeCodeDialog.class) != null);
    return TrustedDevicesTest.shown(a, VerifyForThreeCodeDialog.class);
  }

  /**
   * getNextStartedActivity removes the Intent from the shadow's queue, so each call gets the
   * following one; the Intent is checked to target type before the activity is built, set up and
   * registered for teardown.
   */
  private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(type.getSimpleName() + " opens", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
    started.add(c);
    return c;
  }

  @Test
  public void authenticatorIsBound() throws Exception {
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The switch is touched only once the profile's user info holds a value.
    SignIn.waitFor(server, "the profile loads", () -> UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue() != null);
    touch(((ActivitySafeSettingBindingImpl) sec.get().mBinding).tfaSwitch);
    ActivityController<OTPFirstAct> first = open(sec.get(), OTPFirstAct.class);

    // Step one: the mailed code confirms it is the account's owner.
    SignIn.click(first.get().mBinding.submitButton);
    PopVerifyThreeCodeBinding mail = (PopVerifyThreeCodeBinding) verifyDialog(server, first.get()).getMBinding();
    SignIn.click(mail.tertiaryTextView);
    // Waits until the server has recorded a code for this email, so emailCodes.get below has one
    // to return.
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // commitText on the field's own InputConnection enters the code as a keyboard would.
    mail.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
    SignIn.idleUntil(() -> shadowOf(first.get()).peekNextStartedActivity() != null);
    ActivityController<OTPSecondAct> second = open(first.get(), OTPSecondAct.class);

    // Step two: the secret shows; the authenticator's code for it turns 2FA on.
    ActivityOtpTwoBindingImpl b = (ActivityOtpTwoBindingImpl) second.get().mBinding;
    // Sixteen base32 characters (80 bits) are expected; the text is read only once it has exactly
    // that length.
    SignIn.waitFor(server, "the secret shows", () -> b.getMboundView1().getText().length() == 16);
    String secret = b.getMboundView1().getText().toString();
    SignIn.click(b.actionButton);
    PopVerifyThreeCodeBinding ga = (PopVerifyThreeCodeBinding) verifyDialog(server, second.get()).getMBinding();
    // A code that is not the secret's is refused with the dialog's own hint, and 2FA stays off.
    InputConnection input = ga.thirdCodeInputField.onCreateInputConnection(new EditorInfo());
    // The wrong code can never equal the real one: it is 000000, unless that is the current code,
    // in which case it is 111111.
    String wrong = authenticatorCode(secret).equals("000000") ? "111111" : "000000";
    input.commitText(wrong, 1);
    String hint = RuntimeEnvironment.getApplication().getString(R.string.enter_the_passkey);
    // Refusal shows as the field's content description set to the enter_the_passkey string.
    SignIn.waitFor(server, "the wrong code is refused", () -> hint.equals(String.valueOf(ga.thirdCodeInputField.getContentDescription())));
    assertFalse(server.tfaSecrets.containsKey(email));
    // Removes the six wrong digits before the cursor, so the right code is entered on its own.
    input.deleteSurroundingText(6, 0);
    input.commitText(authenticatorCode(secret), 1);

    SignIn.waitFor(server, "2FA is on", () -> secret.equals(server.tfaSecrets.get(email)));
    SignIn.idleUntil(() -> shadowOf(second.get()).peekNextStartedActivity() != null);
    open(second.get(), SecureSetAct.class);
  }
}
