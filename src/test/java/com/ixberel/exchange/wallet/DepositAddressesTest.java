/*
 * Tests the deposit address list for USDT. A new user opens the deposit screen and picks the first
 * network, TRC20, in its picker. The server then issues an address, which the test opens through
 * the shown address. There it adds a second address and taps it. The server's default for
 * "USDT:TRC20" must become the new address, and the list must show it first. All three activities
 * are destroyed after the test, the address list first and the sign-in activity last.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityDepositAddressManagentBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog;
import java.io.IOException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** From the deposit address, the address list: an extra address is created and made the default one. */
@RunWith(RobolectricTestRunner.class)
public class DepositAddressesTest {
  /**
   * Shared by the class; it is started once in startServer and closed once in stopServer.
   */
  private static ExchangeServer server;
  private ActivityController<DepositMainAct> deposit;
  private ActivityController<DepositAddressAct> controller;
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
    if (controller != null) controller.pause().stop().destroy();
    if (deposit != null) deposit.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
  }

  /**
   * Returns the network picker once its view exists, else null. The deposit screen opens the
   * picker by itself, so the test only waits for it.
   */
  private SelectNetworkDialog networkDialog() {
    for (Fragment f : deposit.get().getSupportFragmentManager().getFragments())
      if (f instanceof SelectNetworkDialog && f.getView() != null) return (SelectNetworkDialog) f;
    return null;
  }

  /**
   * Reads the address text of the i-th attached row; the row must already be bound or getChildAt
   * returns null.
   */
  private static String addressOf(RecyclerView rows, int i) {
    return String.valueOf(((TextView) rows.getChildAt(i).findViewById(R.id.item_address)).getText());
  }

  @Test
  public void extraAddressBecomesDefault() throws InterruptedException {
    String email = "addresses@example.com";
    // Two networks are listed, which is why the picker is expected to show two rows.
    server.listCoin("USDT", "Tether", "TRC20", "ERC20");
    login = SignIn.logIn(server, email);

    DepositMainAct.Companion.start(login.get());
    Intent intent = shadowOf(login.get()).getNextStartedActivity();
    deposit = Robolectric.buildActivity(DepositMainAct.class, intent).setup();
    SignIn.waitFor(server, "the network picker opens", () -> networkDialog() != null);
    RecyclerView networks = networkDialog().getMBinding().rv;
    SignIn.idleUntil(() -> networks.getChildCount() == 2);
    networks.getChildAt(0).performClick(); // TRC20
    // The server keys deposit addresses as "coin:network" and keeps the current default under that
    // key.
    SignIn.waitFor(server, "an address is issued", () -> server.account(email).depositAddresses.get("USDT:TRC20") != null);
    String first = server.account(email).depositAddresses.get("USDT:TRC20");
    // On this screen the issued address is shown in feeText, which is also the view that opens the
    // list.
    SignIn.waitFor(server, "the address shows", () -> first.equals(String.valueOf(deposit.get().mBinding.feeText.getText())));

    SignIn.click(deposit.get().mBinding.feeText); // the address opens the address list
    // Takes the intent off the queue and builds the list screen from it, keeping its extras.
    Intent list = shadowOf(deposit.get()).getNextStartedActivity();
    assertNotNull(list);
    controller = Robolectric.buildActivity(DepositAddressAct.class, list).setup();
    ActivityDepositAddressManagentBinding b = controller.get().mBinding;
    // A single data row means only the issued address is listed before another is added.
    SignIn.waitFor(server, "the issued address is listed", () -> SignIn.dataRows(b.addressList) == 1);
    assertEquals(first, addressOf(b.addressList, 0));

    SignIn.click(b.addressTitle); // add an address
    SignIn.waitFor(server, "a second address is listed", () -> b.addressList.getChildCount() == 2);
    // The new address is read from the second row, the position it has before it becomes the
    // default.
    String added = addressOf(b.addressList, 1);

    SignIn.click(b.addressList.getChildAt(1)); // make it the default
    // Waits on the server's default first, then on the list, because the list reorders only after
    // the server changes.
    SignIn.waitFor(server, "the new address is the default", () -> added.equals(server.account(email).depositAddresses.get("USDT:TRC20")));
    // After the change the new default moves to the top row, while the list still holds both
    // addresses.
    SignIn.waitFor(server, "the list shows the default first", () -> b.addressList.getChildCount() == 2 && added.equals(addressOf(b.addressList, 0)));
  }
}
