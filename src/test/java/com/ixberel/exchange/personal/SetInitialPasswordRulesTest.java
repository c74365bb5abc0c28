/*
 * Runs the set-password screen's checks one at a time by filling its two fields and tapping
 * submit. After each tap the test reads the validity flags and error texts from the
 * PasswordSetupVm bound to the layout. Each input fixes one failure and leaves the next to show:
 * too short, no upper-case letter, empty confirmation, then a confirmation that differs. Only when
 * all of them pass does the mailed-code verify dialog appear. A second test shows the password
 * check also runs on typing alone, with no submit.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct;
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySetPsdBinding;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The form checks on the set-password screen's submit: a password too short, one without an upper-case letter
 * (strength 3 of 4), a missing confirmation and one that differs each stop it with their own state or message, and the
 * verify dialog opens only once all pass.
 */
@RunWith(RobolectricTestRunner.class)
public class SetInitialPasswordRulesTest {
  /**
   * One server for the class; both tests open the screen against it.
   */
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @Test
  public void eachRuleHoldsTheSubmitBack() throws Exception {
    // Logs in first so the screen has an account session; the sign-in screen is torn down at once.
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    // Opened as the security settings' set-password row opens it: a plain intent.
    SetPwdAct act = Robolectric.buildActivity(SetPwdAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SetPwdAct.class)).setup().get();
    ActivitySetPsdBinding b = act.mBinding;
    // All validation state lives in this view model, so each assert reads its observable fields
    // rather than the views.
    PasswordSetupVm vm = b.passwordSetupVm;
    Context ctx = RuntimeEnvironment.getApplication();

    // Six characters with upper, lower and digit, so only the length rule can fail here.
    b.newPsdEdit.getMBinding().getItemInput().setText("Ab1cd2");
    SignIn.click(b.submitText);
    assertFalse("six characters are too short", vm.getPasswordValid().get());
    // Compared to the text the view model's own strings manager returns for the same id, so the
    // test follows that text instead of fixing it.
    assertEquals(vm.getMStringsManager().getOnlineString(ctx, 2131953961), vm.getPasswordError().get());

    // Long enough and with digits but all lower case, so the strength rule fails.
    b.newPsdEdit.getMBinding().getItemInput().setText("newsecret2027");
    SignIn.click(b.submitText);
    assertFalse("no upper-case letter is too weak", vm.getPasswordValid().get());

    // Now the new password passes, and with the confirmation still empty the next failure is the
    // confirmation's own.
    b.newPsdEdit.getMBinding().getItemInput().setText("NewSecret2027");
    SignIn.click(b.submitText);
    assertTrue(vm.getPasswordValid().get());
    assertFalse("the confirmation is asked for", vm.getConfirmPasswordValid().get());
    assertEquals(vm.getMStringsManager().getOnlineString(ctx, 2131952659), vm.getConfirmPasswordError().get());

    // Differs from the new password only in its last character.
    b.confirmPsdEdit.getMBinding().getItemInput().setText("NewSecret2028");
    SignIn.click(b.submitText);
    assertFalse("the confirmation differs", vm.getConfirmPasswordValid().get());
    assertEquals(vm.getMStringsManager().getOnlineString(ctx, 2131952658), vm.getConfirmPasswordError().get());
    // While any rule fails, submit must not go on to the verify dialog.
    assertNull("no check was asked for", TrustedDevicesTest.shown(act, VerifyForThreeCodeDialog.class));

    b.confirmPsdEdit.getMBinding().getItemInput().setText("NewSecret2027");
    SignIn.click(b.submitText);
    assertTrue(vm.getConfirmPasswordValid().get());
    // Only this last submit passes every rule, so only here is the mailed-code dialog looked for.
    TfaEnableTest.verifyDialog(server, act); // all rules pass: the mailed-code check opens
  }

  @Test
  public void typedPasswordOffPatternShowsThePatternMessage() throws Exception {
    // No log-in in this test; the check under test runs in the form itself.
    SetPwdAct act = Robolectric.buildActivity(SetPwdAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SetPwdAct.class)).setup().get();
    PasswordSetupVm vm = act.mBinding.passwordSetupVm;
    act.mBinding.newPsdEdit.getMBinding().getItemInput().setText("Ab1cd2");
    // Asserted right after setText with no submit tap, so the check must run as the text changes.
    assertFalse(vm.getPasswordValid().get());
    assertEquals("the message the submit shows, not the confirmation's",
        vm.getMStringsManager().getOnlineString(RuntimeEnvironment.getApplication(), 2131953961), vm.getPasswordError().get());
  }
}
