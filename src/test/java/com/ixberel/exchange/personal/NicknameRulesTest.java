/*
 * Checks the nickname rules of the personal screen's profile editor against a local exchange
 * server. The test drives the editor's views and reads two things: the editor's own state and the
 * requests the server recorded. A session is signed in first, then the personal screen is built.
 * After each save the test waits until the editor closes or the header changes, because the server
 * answers on its own threads. sent() searches the server's whole record of requests for the rename
 * path.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.DialogEditProfileBindingImpl;
import java.io.IOException;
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
 * The nickname rules in the profile editor: saving the same name with spaces around it, or no name, closes the
 * editor without a request; a name is cut at 12 characters as it is typed (the counter reads 12/12) and is sent
 * without its outer spaces.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameRulesTest {
  private static ExchangeServer server;
  private ActivityController<MyMainAct> controller;

  @BeforeClass
  public static void startServer() throws IOException {
    // One server serves the whole class; stopServer closes it after the last test.
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // The controller is null when the test failed before the screen was built, and then there is
    // nothing to tear down.
    if (controller != null) controller.pause().stop().destroy();
  }

  private static boolean sent() {
    // The server appends to this list from its own threads, so it is read under its lock. Any
    // request line ending in the rename path counts as sent.
    synchronized (server.received) {
      return server.received.stream().anyMatch(r -> r.endsWith("/private/change_subaccount_name"));
    }
  }

  private static DialogEditProfileBindingImpl openEditor(MyMainAct act) throws InterruptedException {
    // Tapping the arrow opens the editor as a dialog fragment, which shown() finds. The binding's
    // input and save button are what the test drives.
    SignIn.click(act.mBinding.arrowImage);
    EditProfileDialog dialog = TrustedDevicesTest.shown(act, EditProfileDialog.class);
    assertNotNull("the nickname entry opens the profile editor", dialog);
    return (DialogEditProfileBindingImpl) dialog.getBinding();
  }

  @Test
  public void unchangedIsNotSentAndLongIsCut() throws InterruptedException {
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    controller = Robolectric.buildActivity(MyMainAct.class, new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    MyMainAct act = controller.get();
    SignIn.waitFor(server, "the header shows the nickname", () -> "trader".contentEquals(act.mBinding.balanceText.getText()));

    // The first value equals the current nickname once its spaces are cut, and the second is
    // empty. Each save closes the editor, so it is reopened on every pass. After each pass no
    // rename request may have been recorded.
    for (String same : new String[] {"  trader ", ""}) {
      DialogEditProfileBindingImpl b = openEditor(act);
      b.editItem.getMBinding().getItemInput().setText(same);
      SignIn.click(b.tvSave);
      SignIn.waitFor(server, "'" + same + "' closes the editor", () -> TrustedDevicesTest.shown(act, EditProfileDialog.class) == null);
      assertFalse("'" + same + "' is not sent", sent());
    }

    DialogEditProfileBindingImpl b = openEditor(act);
    b.editItem.getMBinding().getItemInput().setText(" Satoshi Nakamoto ");
    // The typed value has 18 characters, with a space at each end. The length limit keeps the
    // first 12, so the end of the surname and the trailing space are dropped. Trimming then leaves
    // 11 characters to send.
    assertEquals("the input keeps 12 characters", " Satoshi Nak", b.editItem.getMBinding().getItemInput().getText().toString());
    // The counter is updated after the text changes, so the main thread is idled until it reads
    // 12/12 before asserting it.
    SignIn.idleUntil(() -> "12/12".contentEquals(b.editItem.getItemActionText().getText()));
    assertEquals("12/12", b.editItem.getItemActionText().getText().toString());
    SignIn.click(b.tvSave);
    SignIn.waitFor(server, "the header shows the new nickname", () -> "Satoshi Nak".contentEquals(act.mBinding.balanceText.getText()));
    assertEquals("the server keeps it without its spaces", "Satoshi Nak", server.user(email).get("username").getAsString());
  }
}
