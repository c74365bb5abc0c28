/*
 * Drives WithdrawAddAddressAct for USDT against a local ExchangeServer to check how a typed
 * address picks its network and what submit demands first. The coin is listed with three networks.
 * Their patterns are set so that one address fits only TRC20 and another fits both ERC20 and
 * BEP20, and the user logs in through SignIn before the screen opens. The test types addresses in
 * turn and waits for the screen after each one. It taps submit once with no network and once with
 * no source, then checks the notice each time. It ends by checking that no verify dialog opened
 * and that the server saved no address.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityAddressAddBinding;
import com.ixberel.exchange.databinding.ActivityAddressAddBindingImpl;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import com.lzf.easyfloat.core.FloatingWindowHelper;
import com.lzf.easyfloat.core.FloatingWindowManager;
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
 * The new address's checks: the typed address picks the networks whose address pattern accepts it (none: the
 * address is marked wrong; several: the user must choose; one: it is picked), and submit needs a network, then a
 * source, before the verify step opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddWithdrawAddressChecksTest {
  /**
   * One server serves the whole class; it starts before the first test and closes after the last.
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

  /**
   * This runs even after a failed test, so either controller may still be null.
   */
  @After
  public void destroy() {
    if (controller != null) controller.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
  }

  /**
   * This is true only once a VerifyForThreeCodeDialog is in the screen's fragment manager and has
   * created its view.
   */
  private boolean verifyShown() {
    for (Fragment f : controller.get().getSupportFragmentManager().getFragments())
      if (f instanceof VerifyForThreeCodeDialog && f.getView() != null) return true;
    return false;
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    FloatingWindowHelper window = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification);
    // The floating notice window or its view may not exist yet, so this yields null instead of
    // failing.
    View view = window == null ? null : window.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }

  private static String string(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  @Test
  public void addressMustFitANetworkAndHaveASource() throws InterruptedException {
    String email = "checker@example.com";
    server.listCoin("USDT", "Tether", "TRC20", "ERC20", "BEP20");
    // TRC20 gets "T" plus 33 base58 characters, and every other network gets "0x" plus 40 hex
    // digits, so ERC20 and BEP20 accept the same addresses.
    for (JsonElement network : server.coins.get(0).getAsJsonArray("token_config_list")) { // each network's address pattern
      JsonObject n = network.getAsJsonObject();
      n.addProperty("token_address_regular", "TRC20".equals(n.get("main_chain").getAsString()) ? "T[1-9A-HJ-NP-Za-km-z]{33}" : "0x[0-9a-fA-F]{40}");
    }
    server.addUser(email, "Secret123");
    login = SignIn.logIn(server, email);

    // As the withdraw screen's address book opens it for its coin (WithdrawActionHandler).
    controller = Robolectric.buildActivity(WithdrawAddAddressAct.class,
        new Intent(RuntimeEnvironment.getApplication(), WithdrawAddAddressAct.class).putExtra("COINTYPE", "USDT")).setup();
    ActivityAddressAddBinding b = controller.get().mBinding;
    TextView wrong = ((ActivityAddressAddBindingImpl) b).getTipTextView();
    // The address checks below match against these patterns, so typing waits until all three
    // networks are in the view model.
    SignIn.waitFor(server, "the coin's three networks are loaded", () -> b.getViewModel().getTokenConfigList().size() == 3);
    b.rightContentEdit.setText("0"); // the field's first change only shows the clear icon
    shadowOf(Looper.getMainLooper()).idle();

    b.rightContentEdit.setText("not-an-address");
    SignIn.idleUntil(() -> wrong.getVisibility() == View.VISIBLE);
    assertEquals("no network takes it: marked wrong", View.VISIBLE, wrong.getVisibility());
    assertEquals(string(2131954932), String.valueOf(wrong.getText()));
    // An address that fits no network fills in no network.
    assertEquals("", String.valueOf(b.usdtNetwrok.getMBinding().getItemInput().getText()));
    // Submitting now must stop at the missing network, with a notice instead of the verify step.
    SignIn.click(b.addressLabelInput3);
    SignIn.waitFor(server, "submit asks for a network", () -> string(2131954589).equals(notice()));

    b.rightContentEdit.setText("TQ5rWBMUDfLAUe3GtZJvWJQsBsQdrr7aQx");
    SignIn.idleUntil(() -> "TRC20".equals(String.valueOf(b.usdtNetwrok.getMBinding().getItemInput().getText())));
    assertEquals("one network takes it: picked", "TRC20", String.valueOf(b.usdtNetwrok.getMBinding().getItemInput().getText()));
    assertEquals(View.GONE, wrong.getVisibility());

    // This address fits the shared 0x pattern, so two networks take it and the earlier TRC20 pick
    // is cleared.
    b.rightContentEdit.setText("0x52908400098527886E0F7030069857D2E4169EE7");
    SignIn.idleUntil(() -> String.valueOf(b.usdtNetwrok.getMBinding().getItemInput().getText()).isEmpty());
    assertEquals("two networks take it: the user chooses", "", String.valueOf(b.usdtNetwrok.getMBinding().getItemInput().getText()));
    assertEquals(View.GONE, wrong.getVisibility());

    // A TRC20-only address again sets the network, so the next submit passes the network check and
    // reaches the source check.
    b.rightContentEdit.setText("TQ5rWBMUDfLAUe3GtZJvWJQsBsQdrr7aQx");
    SignIn.idleUntil(() -> "TRC20".equals(String.valueOf(b.usdtNetwrok.getMBinding().getItemInput().getText())));
    SignIn.click(b.addressLabelInput3); // no source picked
    SignIn.waitFor(server, "submit asks for the source", () -> string(2131953509).equals(notice()));

    assertEquals("no verify step", false, verifyShown());
    // Every submit stopped at a check, so the account's withdraw addresses stay empty.
    assertEquals("nothing saved", 0, server.account(email).withdrawAddresses.size());
  }
}
