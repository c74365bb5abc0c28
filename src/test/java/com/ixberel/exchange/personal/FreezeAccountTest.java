/*
 * Logs in, opens security settings, follows the freeze entry to FreezeAccountAct, ticks both
 * notices, confirms with the mailed code, then checks that the server froze the account and that
 * the app opened LoginAct. Robolectric records a started activity instead of launching it, so each
 * screen is built from the intent the previous screen tried to start. Waits on server records or
 * view state gate every step.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.personal.ui.activity.FreezeAccountAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityFreezeBinding;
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
 * From security settings the user freezes the account: both notices ticked, the mailed code confirms it; the
 * account is frozen, the app logs out and opens the log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FreezeAccountTest {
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
  public void accountIsFrozen() throws Exception {
    String email = "trader@example.com";
    // The log-in screen is torn down at once; the following screens only need the logged-in state
    // it leaves behind.
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The freeze row is tapped only after the profile is in the data store.
    SignIn.waitFor(server, "the profile loads", () -> UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue() != null);
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).freezeAccountLayout);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the freeze entry opens a screen", next);
    assertEquals(FreezeAccountAct.class.getName(), next.getComponent().getClassName());

    ActivityController<FreezeAccountAct> freeze = Robolectric.buildActivity(FreezeAccountAct.class, next).setup();
    started.add(freeze);
    // getDeclaredField looks only at FreezeAccountAct itself, so if mBinding were declared in a
    // superclass this would throw NoSuchFieldException; setAccessible lets the private field be
    // read.
    java.lang.reflect.Field f = FreezeAccountAct.class.getDeclaredField("mBinding");
    f.setAccessible(true);
    ActivityFreezeBinding b = (ActivityFreezeBinding) f.get(freeze.get());
    SignIn.click(b.descText); // both notices are acknowledged before the freeze is offered
    // The second tap ticks the other notice; FreezeConfirmChecksTest covers the cases where only
    // one is ticked.
    SignIn.click(b.confirmText);
    SignIn.waitFor(server, "the freeze button is enabled", () -> b.titleText.isEnabled());
    SignIn.click(b.titleText);

    // The binding of the dialog returned by TfaEnableTest.verifyDialog is cast to reach the
    // mail-code controls.
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) TfaEnableTest.verifyDialog(server, freeze.get()).getMBinding();
    // The tertiary control asks for the mailed code, and the wait checks that the server recorded
    // one for this address before it is typed.
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    // The freeze is confirmed on the server first; then the screen must finish, and the next
    // activity it started must be LoginAct.
    SignIn.waitFor(server, "the account is frozen", () -> server.frozen.contains(email));
    SignIn.waitFor(server, "the screen closes", () -> freeze.get().isFinishing());
    Intent login = shadowOf(freeze.get()).getNextStartedActivity();
    assertNotNull("the log-in screen opens", login);
    assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
    // Checked again after the screen has closed, so the frozen state must still hold once the app
    // has logged out.
    assertTrue(server.frozen.contains(email));
  }
}
