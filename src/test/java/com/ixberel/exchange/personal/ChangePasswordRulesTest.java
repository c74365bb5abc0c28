/*
 * Tests the client-side checks of ModifyPwdAct, clicking the title text each time to submit the
 * form. It first checks the new-password rule popup: it opens on focus, sits inside the window
 * above the field, and closes both when focus moves on and when a conforming password is typed.
 * Each later pass fills the three fields, submits, and reads the view model's validity flags and
 * error strings. The messages are compared with what the screen's string manager returns for the
 * same resource ids. checked scans the server's request log for the old-password check, which must
 * stay absent until every rule passes.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct;
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeVm;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityChangPasswordBinding;
import com.ixberel.exchange.views.edit.EditCheckDialog;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The form checks on the password screen's submit: a missing old password, a new one without a symbol (strength 3
 * of 4), one with a space or too short, and a confirmation that differs each stop the change with their own message,
 * and nothing goes to the server until all pass.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordRulesTest {
  /**
   * One server for the class, opened before the first test and closed after the last.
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

  /**
   * Iterates the request log while holding its monitor, so entries added by other threads during
   * the scan cannot disturb the stream. Returns true once any request path ends in
   * /private/check_old_password.
   */
  private static boolean checked() {
    synchronized (server.received) {
      return server.received.stream().anyMatch(r -> r.endsWith("/private/check_old_password"));
    }
  }

  @Test
  public void eachRuleHoldsTheChangeBack() throws Exception {
    // Only the signed-in state matters, so the sign-in activity is torn down at once.
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    // Opened as the security settings' warning opens it once accepted: a plain intent.
    ModifyPwdAct act = Robolectric.buildActivity(ModifyPwdAct.class,
        new Intent(RuntimeEnvironment.getApplication(), ModifyPwdAct.class)).setup().get();
    ActivityChangPasswordBinding b = act.mBinding;
    PasswordChangeVm vm = b.viewModel;
    Context ctx = RuntimeEnvironment.getApplication();
    // Focusing the new password opens its rule popup; a password that meets the rule closes it.
    b.newPasswordInput.getMBinding().getItemInput().requestFocus();
    // The popup may appear only after queued work runs, so the looper is run until the latest
    // popup window is an EditCheckDialog.
    assertTrue("the rules show", SignIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof EditCheckDialog));
    PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // tv_2 in the popup must hold the strings s54118 and s54119 joined together.
    TextView rule = rules.getContentView().findViewById(R.id.tv_2);
    assertEquals(ctx.getString(R.string.s54118) + ctx.getString(R.string.s54119), rule.getText().toString());
    // Showing is not enough: the rule line must also be laid out with a non-zero width and be
    // visible.
    assertTrue(rules.isShowing() && rule.getWidth() > 0 && rule.isShown());
    View box = rules.getContentView().getRootView();
    // at receives the popup's screen position and input receives the field's, each as x and then
    // y.
    int[] at = new int[2], input = new int[2];
    box.getLocationOnScreen(at);
    b.newPasswordInput.getMBinding().getItemInput().getLocationOnScreen(input);
    // The popup must start at or to the right of the left edge and end within the decor view's
    // width. Its bottom must not pass the field's top: for example, a popup at y 100 that is 300
    // high ends at 400, so the field must start at 400 or lower.
    assertTrue("the rules show in the window, above the typed password", at[0] >= 0 && at[0] + box.getWidth() <= act.getWindow().getDecorView().getWidth() && at[1] + box.getHeight() <= input[1]);
    assertEquals("New password", b.newPasswordInput.getMBinding().hintText.getText().toString());
    // The field titled "old password" is the binding's confirmPasswordInput, the confirmation its oldPasswordInput.
    b.oldPasswordInput.getMBinding().getItemInput().requestFocus(); // focus moves on to the confirmation: the popup goes
    // The popup captured earlier is checked, not the latest one.
    assertFalse("the rules close with the focus", rules.isShowing());
    b.newPasswordInput.getMBinding().getItemInput().requestFocus();
    // The latest popup is read again rather than assuming the earlier one is reused.
    assertTrue("the rules show again", SignIn.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
    // NewSecret#2027 mixes upper and lower case, digits and a symbol. Typing it is expected to
    // close the popup.
    b.newPasswordInput.getMBinding().getItemInput().setText("NewSecret#2027");
    assertFalse("the rule is met", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    b.oldPasswordInput.getMBinding().getItemInput().setText("NewSecret#2027");

    // Clicking titleText submits the form on this screen.
    SignIn.click(b.titleText);
    // The old password field is still empty here, so its check is the one that fails.
    assertFalse("the old password is asked for", vm.getOldPasswordValid().get());
    assertEquals(vm.getMStringManager().getOnlineString(ctx, 2131953965), vm.getOldPasswordField().get());

    // The old password is now filled; the new password and its confirmation match but contain no
    // symbol.
    b.confirmPasswordInput.getMBinding().getItemInput().setText("Secret123");
    b.newPasswordInput.getMBinding().getItemInput().setText("NewSecret2027");
    b.oldPasswordInput.getMBinding().getItemInput().setText("NewSecret2027");
    SignIn.click(b.titleText);
    assertTrue(vm.getOldPasswordValid().get());
    assertFalse("letters and digits without a symbol are too weak", vm.getNewPasswordValid().get());
    assertEquals(vm.getMStringManager().getOnlineString(ctx, 2131952652), vm.getNewPasswordError().get());

    // New Secret#27 contains a space and Ab#1cd2 is only seven characters long. Both otherwise mix
    // case, digits and a symbol, and both must get the same rule message.
    for (String bad : new String[] {"New Secret#27", "Ab#1cd2"}) {
      b.newPasswordInput.getMBinding().getItemInput().setText(bad);
      b.oldPasswordInput.getMBinding().getItemInput().setText(bad);
      SignIn.click(b.titleText);
      assertFalse(bad + " breaks the password rule", vm.getNewPasswordValid().get());
      assertEquals(vm.getMStringManager().getOnlineString(ctx, 2131953961), vm.getNewPasswordError().get());
    }

    // A valid new password, paired with a confirmation that differs in its last digit.
    b.newPasswordInput.getMBinding().getItemInput().setText("NewSecret#2027");
    b.oldPasswordInput.getMBinding().getItemInput().setText("NewSecret#2028");
    SignIn.click(b.titleText);
    assertTrue(vm.getNewPasswordValid().get());
    assertFalse("the confirmation differs", vm.getConfirmPasswordValid().get());
    assertEquals(vm.getMStringManager().getOnlineString(ctx, 2131952658), vm.getConfirmPasswordError().get());
    // Every submit so far failed a rule, so no old-password check may have reached the server.
    assertFalse("nothing was sent", checked());

    // The confirmation now matches, so every rule passes and the form goes on to the server.
    b.oldPasswordInput.getMBinding().getItemInput().setText("NewSecret#2027");
    SignIn.click(b.titleText);
    assertTrue(vm.getConfirmPasswordValid().get());
    SignIn.waitFor(server, "all rules pass: the old password is checked", ChangePasswordRulesTest::checked);
  }
}
