/*
 * Drives the KYC draft flow against one ExchangeServer that offers Japan with a
 * passport-plus-face-video option. A signed-in user is marked rejected and given a draft that
 * lacks the names. The user is then walked from home through the personal page and the KYC status
 * page into the first form step. There the names and passport number are entered and the form is
 * left by Back. Choosing leave in the retain dialog has to store the form's values as the server's
 * draft for that account, and the test reads them back through saved().
 */
package com.ixberel.exchange.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityKycBaseinfoStepOneBinding;
import com.ixberel.exchange.databinding.ActivityKycStatusBindingImpl;
import com.ixberel.exchange.databinding.DialogRegistRetainBinding;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct;
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.RegistRetainDialog;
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
 * KYC drafts: a user continuing a rejected verification enters the names and leaves the form by Back; the retain
 * dialog's leave button keeps what the form holds as the account's draft.
 */
@RunWith(RobolectricTestRunner.class)
public class KycDraftSaveTest {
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
   * Looks only among the activity's top-level fragments. A dialog counts once it has a view, and
   * null means the dialog is not showing.
   */
  private static RegistRetainDialog retain(Activity act) {
    for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
      if (f instanceof RegistRetainDialog && f.getView() != null) return (RegistRetainDialog) f;
    }
    return null;
  }

  /**
   * Returns null when the account has no draft, when the field is absent or when it is JSON null.
   * Otherwise it returns the field as a string.
   */
  private static String saved(String email, String field) {
    JsonObject d = server.kycDrafts.get(email);
    return d == null || !d.has(field) || d.get(field).isJsonNull() ? null : d.get(field).getAsString();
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
  public void leavingTheFormSavesTheDraft() throws InterruptedException {
    String email = "draft@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    // -1 sets the account's KYC state to rejected, which is what makes the status page offer
    // continued editing.
    server.setKyc(email, -1); // rejected
    // The first and last names are empty strings here, so once the wait below sees "Ada", the
    // form's own save must have written it.
    JsonObject draft = server.kycDraft(email, "JP", "", "", "1990-12-10", "Passport", "TK1234567"); // saved before the names were entered

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    SignIn.click(home.mBinding.homeImage13);
    ActivityController<MyMainAct> my = open(main.get(), MyMainAct.class);
    SignIn.click(((ActivityMyBindingImpl) my.get().mBinding).verifyBadgeLayout);
    ActivityController<KycStatusAct> status = open(my.get(), KycStatusAct.class);
    ActivityKycStatusBindingImpl s = (ActivityKycStatusBindingImpl) status.get().mBinding;
    // The button becomes enabled only once the status page has loaded the rejected state.
    SignIn.waitFor(server, "continue editing is offered", () -> s.amountText.isEnabled());
    SignIn.click(s.amountText);

    ActivityController<KycBasicInfoFirstAct> first = open(status.get(), KycBasicInfoFirstAct.class);
    KycFirstStepViewModel vm = first.get().getViewModel();
    // A non-empty front file key and a selected country together show that the draft has been
    // loaded into the view model.
    SignIn.waitFor(server, "the form holds the draft", () -> !vm.getFrontFileKey().isEmpty() && vm.getSelectedCountry() != null);
    assertEquals("Japan", vm.getCountryName().get());
    assertEquals("1990-12-10", vm.getBirthday().get());
    ActivityKycBaseinfoStepOneBinding b = first.get().mBinding;
    b.birthInput.getMBinding().getItemInput().setText("Ada"); // first name
    b.cityInput.getMBinding().getItemInput().setText("Lovelace"); // last name
    b.addressInput.getMBinding().getItemInput().setText("TK1234567"); // the passport number
    // Back on the form opens the retain dialog rather than closing the screen straight away.
    first.get().onBackPressed();
    SignIn.waitFor(server, "the retain dialog opens", () -> retain(first.get()) != null);
    // Button c is the leave option of the retain dialog.
    SignIn.click(((DialogRegistRetainBinding) retain(first.get()).getMBinding()).c); // leave

    SignIn.waitFor(server, "the draft is saved", () -> "Ada".equals(saved(email, "firstName")));
    assertEquals("Lovelace", saved(email, "lastName"));
    assertEquals("TK1234567", saved(email, "credentialsNo"));
    assertEquals("JP", saved(email, "country"));
    // The photo key is carried over from the earlier draft, because the form never changed it.
    assertEquals(draft.get("credentialsFront").getAsString(), saved(email, "credentialsFront"));
    // Leaving also finishes the form.
    assertTrue(first.get().isFinishing());
  }
}
