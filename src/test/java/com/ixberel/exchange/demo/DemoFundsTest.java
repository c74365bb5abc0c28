/*
 * Checks that a top-up in the demo adjust-funds dialog raises the demo balance. The test opens the
 * demo screen with a 10000 balance under a 100000 cap and taps the entry's funds icon. It waits
 * until the dialog shows the room left, adds 5000, and checks the new balance on screen and on the
 * server.
 */
package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;

import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DlgAdjustDemoFundsBinding;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg;
import com.ixberel.exchange.future.demotrading.ui.widget.AdjustDemoFundsDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The demo order entry's top-up adds virtual USDT to the demo account, up to the operators' cap. */
@RunWith(RobolectricTestRunner.class)
public class DemoFundsTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    DemoScreen.listInstruments(server);
    // With this cap and the 10000 start, the dialog's room left is 100000 - 10000 = 90000.
    server.demoBalanceLimit(100000);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** 5,000 added in the adjust-funds dialog raise the demo balance from 10,000 to 15,000, and the entry shows it. */
  @Test
  public void topUpRaisesTheDemoBalance() throws InterruptedException {
    String email = "demo-funds@example.com";
    DemoOrderEntryFrg entry = DemoScreen.entry(DemoScreen.open(server, email, 10000, started));
    SignIn.click(entry.getBinding().fourthImage);
    AdjustDemoFundsDialog dialog = PerpTab.dialog(server, entry, AdjustDemoFundsDialog.class);
    DlgAdjustDemoFundsBinding b = (DlgAdjustDemoFundsBinding) dialog.getMBinding();
    // The room shown is checked first, so the dialog has loaded the cap and balance before an
    // amount is typed.
    SignIn.waitFor(server, "the dialog shows the room left under the cap", () -> "90000".equals(String.valueOf(b.leftButton.getText()).replace(",", "")));
    b.amountInput.setText("5000");
    SignIn.click(b.adjustDemoFundsConfirm);
    // Commas are stripped, and startsWith allows a decimal part after the 15000.
    SignIn.waitFor(server, "the entry shows the new demo funds", () -> String.valueOf(entry.getBinding().tvAvailable.getText()).replace(",", "").startsWith("15000"));
    // The server's stored balance is checked too, so the result is not just a change on screen.
    assertEquals(15000, server.demoBalances.get(email), 0.001);
  }
}
