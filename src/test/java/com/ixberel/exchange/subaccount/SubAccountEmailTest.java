/*
 * Walks an owner with 2FA from the sub-account list to the e-mail screen. The click on send-code
 * must open VerifyTwoCodeNewDialog, and the current authenticator code is typed into its second
 * field. Then the new address must receive a mailed code, and submitting that code must mark the
 * address as set. The e-mail screen must then finish, and the edit screen, paused and resumed,
 * must show the new address. dialog() is polled until the dialog has a view, and every controller
 * is destroyed after the test.
 */
package com.ixberel.exchange.subaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyNewBinding;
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
 * From a sub-account's edit screen the e-mail entry opens the e-mail screen; the new address is sent once the
 * main account's authenticator code passes, the code mailed to it activates it, and the edit screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubAccountEmailTest {
  /**
   * Started once for the class; users, secrets and mailed codes added by a test remain on it.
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
  public void destroy() {
    // Each recorded controller is paused, stopped and destroyed in lifecycle order.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static VerifyTwoCodeNewDialog dialog(FragmentActivity activity) {
    // Only a dialog whose view exists counts, so a fragment that was added but not yet created is
    // skipped. The result is null when there is none.
    for (Fragment f : activity.getSupportFragmentManager().getFragments())
      if (f instanceof VerifyTwoCodeNewDialog && f.getView() != null) return (VerifyTwoCodeNewDialog) f;
    return null;
  }

  @Test
  public void changeASubAccountsEmail() throws Exception {
    String email = "owner@example.com", newEmail = "desk@example.com";
    JsonObject sub = server.createSubAccount(email);
    // The owner is created with a password, given an authenticator secret and flagged with tfa
    // before logIn runs, so the session starts with 2FA on.
    server.addUser(email, "Secret123"); // the main account bound its authenticator before it logs in
    server.tfaSecrets.put(email, "JBFHX9CSUMMI2IFV");
    server.user(email).addProperty("tfa", true);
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

    SignIn.click(((ActivitySubInfoEditBindingImpl) edit.get().mBinding).getEmailRl());
    Intent next = shadowOf(edit.get()).getNextStartedActivity();
    // The click on the e-mail entry must record a start of SubModifyEmailAct.
    assertEquals(SubModifyEmailAct.class.getName(), next.getComponent().getClassName());
    ActivityController<SubModifyEmailAct> change = Robolectric.buildActivity(SubModifyEmailAct.class, next).setup();
    started.add(change);
    ActivitySubChangeEmailBinding b = change.get().mBinding;
    b.newEmailEdit.getMBinding().getItemInput().setText(newEmail);
    SignIn.click(b.passwordEdit.getItemActionText()); // send code: verify first

    // The dialog appears after the click's work has run, so the test polls for it.
    SignIn.waitFor(server, "the verify dialog opens", () -> dialog(change.get()) != null);
    PopVerifyNewBinding codes = dialog(change.get()).getMBinding(); // asks for the authenticator's code alone
    // The code is committed through an InputConnection, as a keyboard would send it, rather than
    // set as text. It is the code server.authenticatorCode returns for the owner.
    codes.secondCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.authenticatorCode(email), 1);
    // The address only gets a code after the dialog's code is accepted.
    SignIn.waitFor(server, "a code is mailed to the new address", () -> server.emailCodes.containsKey(newEmail));

    // The mailed code goes into the field whose action text sent it.
    b.passwordEdit.getMBinding().getItemInput().setText(server.emailCodes.get(newEmail));
    SignIn.click(b.submitText);
    // has() guards the get, since a missing member would make getAsBoolean fail.
    SignIn.waitFor(server, "the e-mail is activated", () -> sub.has("emailSetted") && sub.get("emailSetted").getAsBoolean());
    assertEquals(newEmail, sub.get("email").getAsString());
    // Once the address is activated, no not_confirmed_email field may remain on the sub-account.
    assertFalse(sub.has("not_confirmed_email"));
    // The e-mail screen must close itself after a successful submit.
    SignIn.waitFor(server, "the screen closes", () -> change.get().isFinishing());

    edit.pause().resume(); // back on the edit screen, which reloads the sub-account
    // The new address is expected at the end of textViewUid's text.
    SignIn.waitFor(server, "the edit screen shows the new e-mail",
        () -> String.valueOf(edit.get().mBinding.textViewUid.getText()).endsWith(newEmail));
  }
}
