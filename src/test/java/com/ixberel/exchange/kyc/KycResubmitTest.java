/*
 * Walks a rejected user through resubmitting identity verification against one ExchangeServer that
 * offers Japan with a passport plus face video. Each navigation step is followed with open(),
 * which pops the intent the previous screen started and sets up that activity. That chain runs
 * from home through the personal page and the KYC status page into the first and second form
 * steps. The test waits for the server to record the ID-number check and then the full submission.
 * It compares the submission's fields with the draft and checks that the account is now under
 * review and that both form screens are finishing.
 */
package com.ixberel.exchange.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityKycBaseinfoStepOneBinding;
import com.ixberel.exchange.databinding.ActivityKycStatusBindingImpl;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoSecondAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct;
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityMyBindingImpl;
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
 * A user whose identity verification was rejected continues editing from the KYC status page; the form opens
 * with the draft saved earlier (country, birthday, document type, the passport photo and the face video), the user
 * enters the names and the passport number, the number is checked, and the second step submits the whole form,
 * with the draft's photo and video, for review.
 */
@RunWith(RobolectricTestRunner.class)
public class KycResubmitTest {
  private static ExchangeServer server;
  /**
   * Holds every activity a test builds, so destroyActivities can tear them all down after the
   * test.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // A single document option: a passport photographed on the front only, plus a face video. It
    // is added to the server's country list once, before the test runs.
    JsonObject passport = new JsonObject(); // Japan verifies by passport (front page only) with a face video
    passport.addProperty("type", "Passport");
    passport.addProperty("front", true);
    passport.addProperty("back", false);
    passport.addProperty("face", true);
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

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Pops the next intent that from started, checks that it names type, then builds and sets up
   * that activity. Because the intent is popped, each one can be opened only once.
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
  public void rejectedUserResubmitsTheSavedDraft() throws InterruptedException {
    String email = "resubmit@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    server.setKyc(email, -1); // rejected
    // The returned draft supplies the expected photo and video keys for the final assertions.
    JsonObject draft = server.kycDraft(email, "JP", "Ada", "Lovelace", "1990-12-10", "Passport", "TK1234567");

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    SignIn.click(home.mBinding.homeImage13);
    ActivityController<MyMainAct> my = open(main.get(), MyMainAct.class);
    SignIn.click(((ActivityMyBindingImpl) my.get().mBinding).verifyBadgeLayout);
    ActivityController<KycStatusAct> status = open(my.get(), KycStatusAct.class);
    ActivityKycStatusBindingImpl s = (ActivityKycStatusBindingImpl) status.get().mBinding;
    SignIn.waitFor(server, "continue editing is offered", () -> s.amountText.isEnabled());
    // The status page shows the server's rejection reason with a "Reason: " prefix.
    assertEquals("the refusal's reason", "Reason: The photo of the ID document is unclear", s.timeText.getText().toString());
    SignIn.click(s.amountText);

    ActivityController<KycBasicInfoFirstAct> first = open(status.get(), KycBasicInfoFirstAct.class);
    KycFirstStepViewModel vm = first.get().getViewModel();
    // A non-empty front file key and a selected country together show that the draft has been
    // loaded into the view model.
    SignIn.waitFor(server, "the form holds the draft", () -> !vm.getFrontFileKey().isEmpty() && vm.getSelectedCountry() != null);
    assertEquals("Japan", vm.getCountryName().get());
    assertEquals("1990-12-10", vm.getBirthday().get());
    ActivityKycBaseinfoStepOneBinding b = first.get().mBinding;
    // The binding's field names don't match the fields they hold; the trailing comments give each
    // field's role. The values are typed in again even though the draft already holds them.
    b.birthInput.getMBinding().getItemInput().setText("Ada"); // first name
    b.cityInput.getMBinding().getItemInput().setText("Lovelace"); // last name
    b.addressInput.getMBinding().getItemInput().setText("TK1234567"); // the passport number
    SignIn.click(b.tipText); // next: the ID number is checked
    // The server records each request as its method and path, and this is the exact line it stores
    // for the number check.
    SignIn.waitFor(server, "the ID number is checked", () -> server.received.contains("POST /app/api/v1/private/idCardNoCheck"));

    // peek leaves the intent in place for open() to pop and verify.
    SignIn.waitFor(server, "the second step opens", () -> shadowOf(first.get()).peekNextStartedActivity() != null);
    ActivityController<KycBasicInfoSecondAct> second = open(first.get(), KycBasicInfoSecondAct.class);
    SignIn.click(second.get().mBinding.tipText); // submit, with the face video of the draft
    SignIn.waitFor(server, "the form is submitted", () -> server.kycSubmissions.containsKey(email));
    JsonObject sent = server.kycSubmissions.get(email);
    assertEquals("Ada", sent.get("firstName").getAsString());
    assertEquals("Lovelace", sent.get("lastName").getAsString());
    assertEquals("TK1234567", sent.get("credentialsNo").getAsString());
    // The front photo and the face video are never re-entered, so the submitted keys have to be
    // the draft's own.
    assertEquals(draft.get("credentialsFront").getAsString(), sent.get("credentialsFront").getAsString());
    assertEquals(draft.get("faceVideo").getAsString(), sent.get("faceVideo").getAsString());
    // A kycStatus of 1 is the state the server holds after the submission.
    assertEquals(1, server.kycStates.get(email).get("kycStatus").getAsInt()); // under review
    // The second step finishes after submitting, and the first step is expected to be finishing by
    // then as well.
    SignIn.waitFor(server, "the KYC screens close", () -> second.get().isFinishing());
    assertTrue(first.get().isFinishing());
  }
}
