/*
 * Reaches the anti-phishing setup page from security settings through two hand-built activities,
 * each opened by open(). A fixed series of codes then goes through it, and each attempt is
 * submitted by a click on the title view. Refused codes leave the view model's enabled flag false,
 * and after them the test idles the main looper and checks that no verify dialog has appeared.
 * Each accepted code raises that dialog, which is dismissed before the next try. The last assert
 * confirms the server never got a set request.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct;
import com.ixberel.exchange.future.safe.anticode.AntiCodeSetupAct;
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import java.io.IOException;
import java.time.Duration;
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
 * The length rule on the anti-phishing code setup page: no code, 3 characters or 9 are refused on the spot (the
 * input shows its error, no verification starts, nothing is sent); 8 characters and 4 go on to the verify dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiPhishingCodeRulesTest {
  /**
   * Shared by the class and closed after its tests.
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
   * Takes the intent that the given activity last started, checks that it targets the wanted
   * class, builds that activity with setup() and registers it for teardown.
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
  public void codeMustBeFourToEightCharacters() throws InterruptedException {
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The setup flow needs the user's profile, so it waits for the account-info request to reach
    // the server.
    SignIn.waitFor(server, "the profile loads", () -> server.received.contains("POST /app/api/v1/private/get_account_info"));
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).antiFishingLayout);
    ActivityController<AntiCodePageAct> page = open(sec.get(), AntiCodePageAct.class);
    SignIn.click(page.get().mBinding.activityAntiCodeMainTvAnticodeBtn);
    AntiCodeSetupAct setup = open(page.get(), AntiCodeSetupAct.class).get();
    AntiPhishingCodeCreateVm vm = setup.getViewModel();

    SignIn.click(setup.mBinding.titleView); // nothing typed yet
    // With an empty input the enabled flag stays false.
    assertFalse("no code is refused", vm.getEnabled().get());
    // The two inputs sit just outside the rule: "abc" has 3 characters, one fewer than 4, and
    // "abcdefghi" has 9, one more than 8.
    for (String bad : new String[] {"abc", "abcdefghi"}) {
      setup.mBinding.codeInput.getMBinding().getItemInput().setText(bad);
      SignIn.click(setup.mBinding.titleView);
      assertFalse(bad + " is refused", vm.getEnabled().get());
    }
    Thread.sleep(1000); // a dialog would follow its request
    // The looper runs through 2 s of simulated time, so any delayed post that could open a dialog
    // has run before the null check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNull("no verification starts", TrustedDevicesTest.shown(setup, VerifyForThreeCodeDialog.class));

    // Both ends of the range are accepted: 8 characters and then 4.
    for (String good : new String[] {"abcdefgh", "abcd"}) {
      setup.mBinding.codeInput.getMBinding().getItemInput().setText(good);
      SignIn.click(setup.mBinding.titleView);
      assertTrue(good + " is taken", vm.getEnabled().get());
      SignIn.waitFor(server, good + " goes on to the verify dialog", () -> TrustedDevicesTest.shown(setup, VerifyForThreeCodeDialog.class) != null);
      // The dialog is dismissed without any code being entered, so no setting is sent.
      TrustedDevicesTest.shown(setup, VerifyForThreeCodeDialog.class).dismiss();
      // The test waits until the dialog is gone, so the next code's wait cannot be met by the
      // dialog left over from this one.
      SignIn.idleUntil(() -> TrustedDevicesTest.shown(setup, VerifyForThreeCodeDialog.class) == null);
    }
    // No request may end in the set endpoint, refused codes or accepted ones.
    assertFalse("nothing was set", server.received.stream().anyMatch(r -> r.endsWith("/private/edit_fantifishing")));
  }
}
