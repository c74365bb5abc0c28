/*
 * Logs a seeded account in, opens the personal center MyMainAct and follows its security entry to
 * SecureSetAct, then checks that page against the account's security state on the server.
 * Robolectric only records the activity the entry starts, so the test reads that recorded intent,
 * checks its target class and builds the screen from it by hand. Activities built here are tracked
 * in started and destroyed after the test.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.R;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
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
 * From the personal center the user opens security settings; the page reads the account's security state from the
 * server: 2FA is off and the tip names it as the first missing setting (the account has a password).
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityOverviewTest {
  /**
   * One server for the whole class, started before and closed after all tests.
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

  @Test
  public void securityPageShowsWhatIsMissing() throws InterruptedException {
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    ActivityController<MyMainAct> my = Robolectric.buildActivity(MyMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    started.add(my);
    // A colon in the level text is taken as the sign the profile has loaded, so the tap below acts
    // on a filled page.
    SignIn.waitFor(server, "the profile loads", () -> my.get().mBinding.levelText.getText().toString().contains(":"));
    // itemAbout is the row that leads to security settings here, as the two asserts after it
    // confirm.
    SignIn.click(my.get().mBinding.itemAbout);
    Intent next = shadowOf(my.get()).getNextStartedActivity();
    assertNotNull("the security entry opens a screen", next);
    assertEquals(SecureSetAct.class.getName(), next.getComponent().getClassName());

    // Built from the recorded intent, so the screen gets whatever extras the personal center put
    // on it.
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class, next).setup();
    started.add(sec);
    ActivitySafeSettingBindingImpl b = (ActivitySafeSettingBindingImpl) sec.get().mBinding;
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    // Fills the {setting} placeholder of the tip template with the 2FA name; this is the exact
    // text the page should show for an account whose first missing setting is 2FA.
    String expected = ctx.getString(R.string.string_setting_info).replace("{setting}", ctx.getString(R.string.string_google_vrify));
    SignIn.waitFor(server, "the tip names 2FA as missing", () -> expected.contentEquals(b.getTipTextView().getText()));
    assertFalse("the 2FA switch is off", b.tfaSwitch.isChecked());
  }
}
