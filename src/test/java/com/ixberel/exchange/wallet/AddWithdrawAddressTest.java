/*
 * Drives the add-withdrawal-address screen end to end against a fake exchange server that is
 * started once and shared by the whole class. The test signs in a user with 2FA switched on and
 * opens the screen for USDT. It waits for the single network to fill in, enters an address and
 * picks a source from the bottom list. Tapping the save field opens the three-code dialog, where
 * the test enters the authenticator code. The result is judged on the server's stored address and
 * on the activity finishing, not on any on-screen message.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityAddressAddBinding;
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialogNew;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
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

/** A new on-chain address (its network picked from the address), its source and the 2FA code: the book holds it. */
@RunWith(RobolectricTestRunner.class)
public class AddWithdrawAddressTest {
  /**
   * Static, so users, coins and secrets added by one test stay on the server for any later test in
   * the class.
   */
  private static ExchangeServer server;
  private ActivityController<WithdrawAddAddressAct> controller;
  private ActivityController<? extends android.app.Activity> login;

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
    // Tears down the screen before the sign-in activity; the null checks cover a test that fails
    // before creating either.
    if (controller != null) controller.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
  }

  /**
   * Returns the first fragment of the type whose view is created, or null. The waits below poll
   * it, so null simply means the dialog is not up yet.
   */
  private <T extends Fragment> T shown(Class<T> type) {
    for (Fragment f : controller.get().getSupportFragmentManager().getFragments())
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
    return null;
  }

  @Test
  public void addedAddressIsSaved() throws InterruptedException {
    String email = "adder@example.com";
    server.listCoin("USDT", "Tether", "TRC20");
    server.addUser(email, "Secret123");
    server.tfaSecrets.put(email, "JBFHX9CSUMMI2IFV"); // the account bound its authenticator earlier
    // Turns 2FA on for the account, which is why saving leads to the verify dialog and not
    // straight to the server.
    server.user(email).addProperty("tfa", true);
    login = SignIn.logIn(server, email);

    // As the withdraw screen's address book opens it for its coin (WithdrawActionHandler).
    controller = Robolectric.buildActivity(WithdrawAddAddressAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawAddAddressAct.class).putExtra("COINTYPE", "USDT")).setup();
    // Read after setup(), so the binding is inflated and its views are the ones the screen
    // updates.
    ActivityAddressAddBinding b = controller.get().mBinding;
    // The coin's one network is picked as its config arrives.
    SignIn.waitFor(server, "the network shows", () -> "TRC20".equals(b.usdtNetwrok.getMBinding().getItemInput().getText().toString()));
    // Entered only after the network shows, so the address is paired with a network that is
    // already picked.
    b.rightContentEdit.setText("TQ5rWBMUDfLAUe3GtZJvWJQsBsQdrr7aQx");

    SignIn.click(b.addressLabelInput5.getMBinding().getItemMain());
    SignIn.waitFor(server, "the source list opens", () -> shown(SelectItemDialogNew.class) != null);
    ((PopSelectItemBottomBinding) shown(SelectItemDialogNew.class).getMBinding()).recyclerView.getChildAt(0).performClick(); // "Other"
    // Tapping this field is what opens the verify dialog that the wait below looks for.
    SignIn.click(b.addressLabelInput3);

    SignIn.waitFor(server, "the verify dialog opens", () -> shown(VerifyForThreeCodeDialog.class) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) shown(VerifyForThreeCodeDialog.class).getMBinding();
    // Sends the code through the field's input connection, as typed keys would arrive. Nothing is
    // clicked afterwards, so entering the code is what has to trigger the save.
    codes.thirdCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.authenticatorCode(email), 1);

    // Polls server state, not the UI, so the check holds even if the screen closes before the test
    // looks at it.
    SignIn.waitFor(server, "the address is saved", () -> server.account(email).withdrawAddresses.size() == 1);
    JsonObject saved = server.account(email).withdrawAddresses.get(0);
    assertEquals("TQ5rWBMUDfLAUe3GtZJvWJQsBsQdrr7aQx", saved.get("address").getAsString());
    assertEquals("TRC20", saved.get("main_chain").getAsString());
    // The screen finishes only after the save, which is why this wait comes last.
    SignIn.waitFor(server, "the screen closes", () -> controller.get().isFinishing());
  }
}
