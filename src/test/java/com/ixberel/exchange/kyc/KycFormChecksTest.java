/*
 * Exercises the validation behind the first KYC step's next button for a rejected user whose
 * passport draft is already complete. The class's server offers Japan with a passport option that
 * needs only a front photo. Another account's submission already holds the passport number
 * TK7654321. The test clears one field at a time and checks three things each round: the field's
 * error flag, the tip read from the in-app notification window, and, through checks(), that no
 * request reached the server. Last, it enters the taken number and waits for exactly one
 * idCardNoCheck request, which marks the field and leaves the second step unopened.
 */
package com.ixberel.exchange.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityKycBaseinfoStepOneBinding;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct;
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.lzf.easyfloat.core.FloatingWindowManager;
import java.io.IOException;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checks on the KYC form's next button (the form holding a rejected user's passport draft): a missing first
 * name, last name or passport number each stop it with their own tip and a marked field, before any request; a
 * passport number another account verified with is marked as taken and the second step does not open.
 */
@RunWith(RobolectricTestRunner.class)
public class KycFormChecksTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // No face video is required here, so the form's next button leads only to the number check.
    JsonObject passport = new JsonObject(); // Japan verifies by passport (front page only)
    passport.addProperty("type", "Passport");
    passport.addProperty("front", true);
    passport.addProperty("back", false);
    passport.addProperty("face", false);
    JsonArray supports = new JsonArray();
    supports.add(passport);
    JsonObject japan = new JsonObject();
    japan.addProperty("code", "JP");
    japan.addProperty("name", "Japan");
    japan.addProperty("mobile_code", "81");
    japan.addProperty("country_image_url", "");
    japan.addProperty("index", "J");
    japan.add("kyc_supports", supports);
    server.countries.add(japan);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /**
   * Returns the text of R.id.title_tip in the floating window registered under the in-app
   * notification tag, or null when no such window is registered.
   */
  private static String tip() {
    if (FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) == null) return null;
    View v = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    return ((TextView) v.findViewById(R.id.title_tip)).getText().toString();
  }

  private static long checks() {
    // The list is locked while it is streamed over, and only requests whose line ends with the
    // ID-number check path are counted.
    synchronized (server.received) {
      return server.received.stream().filter(r -> r.endsWith("/private/idCardNoCheck")).count();
    }
  }

  @Test
  public void missingFieldsAndATakenNumberStopTheForm() throws InterruptedException {
    String email = "checks@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    server.setKyc(email, -1); // rejected
    server.kycDraft(email, "JP", "Ada", "Lovelace", "1990-12-10", "Passport", "TK1234567");
    JsonObject verified = new JsonObject(); // another account verified with a Japanese passport
    verified.addProperty("country", "JP");
    verified.addProperty("credentialsNo", "TK7654321");
    // Registers TK7654321 as verified by another account, so entering it has to come back as
    // taken.
    server.kycSubmissions.put("other@example.com", verified);

    // Opened as the KYC status page's "continue editing" opens it.
    KycBasicInfoFirstAct act = Robolectric.buildActivity(KycBasicInfoFirstAct.class,
        new Intent(RuntimeEnvironment.getApplication(), KycBasicInfoFirstAct.class)).setup().get();
    KycFirstStepViewModel vm = act.getViewModel();
    SignIn.waitFor(server, "the form holds the draft", () -> !vm.getFrontFileKey().isEmpty() && vm.getSelectedCountry() != null);
    Context ctx = RuntimeEnvironment.getApplication();
    ActivityKycBaseinfoStepOneBinding b = act.mBinding;

    // The binding's field names don't match the fields they hold; the trailing comments give each
    // field's role.
    b.birthInput.getMBinding().getItemInput().setText(""); // first name
    b.cityInput.getMBinding().getItemInput().setText("Lovelace"); // last name
    b.addressInput.getMBinding().getItemInput().setText("TK7654321"); // the passport number
    // tipText is the form's next button.
    SignIn.click(b.tipText);
    // The error flags read false while a field is marked and true when it is not.
    assertFalse("the first name is marked", vm.getFirstNameError().get());
    // Each missing field has its own tip string, which is fetched through the view model's string
    // manager.
    assertEquals(vm.getMStringManager().getOnlineString(ctx, R.string.custom_3458), tip());

    b.birthInput.getMBinding().getItemInput().setText("Ada");
    b.cityInput.getMBinding().getItemInput().setText("");
    SignIn.click(b.tipText);
    assertTrue(vm.getFirstNameError().get());
    assertFalse("the last name is marked", vm.getLastNameError().get());
    assertEquals(vm.getMStringManager().getOnlineString(ctx, R.string.custom_1082), tip());

    b.cityInput.getMBinding().getItemInput().setText("Lovelace");
    b.addressInput.getMBinding().getItemInput().setText("");
    SignIn.click(b.tipText);
    assertTrue(vm.getLastNameError().get());
    assertFalse("the passport number is marked", vm.getCredentialsNoError().get());
    assertEquals("a passport's own tip", vm.getMStringManager().getOnlineString(ctx, R.string.custom_2311), tip());
    // Three failed rounds without a single check request show that the field checks run before any
    // network call.
    assertEquals("nothing checked yet", 0, checks());

    b.addressInput.getMBinding().getItemInput().setText("TK7654321");
    SignIn.click(b.tipText);
    // Exactly one check is expected, and its answer turns the passport number's error flag on.
    SignIn.waitFor(server, "the number is checked and found taken", () -> checks() == 1 && !vm.getCredentialsNoError().get());
    assertEquals(vm.getMStringManager().getOnlineString(ctx, R.string.custom_2160), vm.getCredentialsNoErrorText().get());
    // The sleep gives the network answer real time to arrive. Idling the looper then runs any
    // start it queued, so a null intent really means the second step never opened.
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNull("the second step does not open", shadowOf(act).getNextStartedActivity());
  }
}
