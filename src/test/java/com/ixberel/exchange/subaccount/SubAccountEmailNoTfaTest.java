/*
 * Walks an owner without 2FA from the sub-account list through the edit screen to the e-mail
 * screen. After the new address is typed, one click on the code field's action text must get a
 * code mailed to that address, with no VerifyTwoCodeNewDialog among the screen's fragments. The
 * mailed code is then typed into the same field and submitted. The test passes once the
 * sub-account JSON has emailSetted true and the new address.
 */
package com.ixberel.exchange.subaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct;
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct;
import com.ixberel.exchange.future.subaccount.activity.SubModifyEmailAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySubChangeEmailBinding;
import com.ixberel.exchange.user.databinding.ActivitySubInfoEditBindingImpl;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyTwoCodeNewDialog;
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
 * For a main account without 2FA: the e-mail screen's send-code goes out at once, with no verify dialog; the code
 * mailed to the new address activates it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubAccountEmailNoTfaTest {
  /**
   * Started once for the class and closed after its last test.
   */
  private static ExchangeServer server;
  /**
   * Collects the login's controller and every screen built here so each one is destroyed after the
   * test.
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
  public void destroy() {
    // Each recorded controller is paused, stopped and destroyed in lifecycle order.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void ownerWithout2faSetsASubAccountsEmail() throws Exception {
    String email = "plain@example.com", newEmail = "desk2@example.com";
    JsonObject sub = server.createSubAccount(email);
    started.add(SignIn.logIn(server, email));

    ActivityController<SubAccountAct> accounts = Robolectric.buildActivity(SubAccountAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SubAccountAct.class)).setup();
    started.add(accounts);
    // SignIn.list finds the list view in the window's view tree.
    RecyclerView rows = SignIn.list(accounts.get().getWindow().getDecorView());
    // Two rows must be laid out before row 1, the one this test edits, can be clicked.
    SignIn.waitFor(server, "the sub-account is listed", () -> rows.getChildCount() == 2);
    SignIn.click(rows.getChildAt(1).findViewById(R.id.edit));
    ActivityController<SubAccountEditAct> edit = Robolectric.buildActivity(SubAccountEditAct.class,
        shadowOf(accounts.get()).getNextStartedActivity()).setup();
    started.add(edit);
    // The edit screen counts as loaded once it shows the sub-account's username.
    SignIn.waitFor(server, "the sub-account is loaded", () -> sub.get("username").getAsString()
        .equals(String.valueOf(edit.get().mBinding.textView1.getText())));

    // The e-mail entry is reached through the binding implementation's getEmailRl accessor.
    SignIn.click(((ActivitySubInfoEditBindingImpl) edit.get().mBinding).getEmailRl());
    // The e-mail screen is built from the intent the edit screen recorded.
    ActivityController<SubModifyEmailAct> change = Robolectric.buildActivity(SubModifyEmailAct.class,
        shadowOf(edit.get()).getNextStartedActivity()).setup();
    started.add(change);
    ActivitySubChangeEmailBinding b = change.get().mBinding;
    // The address goes into the inner input of the new e-mail field.
    b.newEmailEdit.getMBinding().getItemInput().setText(newEmail);
    SignIn.click(b.passwordEdit.getItemActionText()); // send code: no 2FA to ask for

    // emailCodes is keyed by address, so this waits until the server has issued a code for the new
    // one.
    SignIn.waitFor(server, "a code is mailed to the new address", () -> server.emailCodes.containsKey(newEmail));
    // Every fragment on the screen is checked; any VerifyTwoCodeNewDialog makes assertNull fail
    // with "no verify dialog".
    for (Fragment f : change.get().getSupportFragmentManager().getFragments())
      assertNull("no verify dialog", f instanceof VerifyTwoCodeNewDialog ? f : null);

    // The mailed code goes into the field whose action text sent it.
    b.passwordEdit.getMBinding().getItemInput().setText(server.emailCodes.get(newEmail));
    SignIn.click(b.submitText);
    // has() guards against a missing field, since get() on a missing member returns null and
    // getAsBoolean would then throw.
    SignIn.waitFor(server, "the e-mail is set", () -> sub.has("emailSetted") && sub.get("emailSetted").getAsBoolean());
    // The sub-account's stored address must now be the new one.
    assertEquals(newEmail, sub.get("email").getAsString());
  }
}
