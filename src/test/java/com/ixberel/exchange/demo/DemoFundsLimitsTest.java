/*
 * Checks the limits in the demo adjust-funds dialog. With a 100000 cap and an 80000 balance, the
 * adjust tab shows 20000 of room left. An entry of 50000 is cut to 20000, and confirming brings
 * the balance to 100000. Reopened on its second tab, the dialog shows 100000 of free funds and
 * cuts 130000 down to 100000. Taking 30000 out then leaves 70000, both on screen and on the
 * server.
 */
package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DlgAdjustDemoFundsBinding;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg;
import com.ixberel.exchange.future.demotrading.ui.widget.AdjustDemoFundsDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The demo top-up's limits (AdjustDemoFundsDialog.refreshMaxAndBalance, AdjustDemoFundsClickAction): the adjust tab takes at most
 * the room left under the cap, so an amount above it is cut to the room and the balance reaches the cap; the second
 * tab takes funds out, at most the free demo funds, and sends the amount as a negative one.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoFundsLimitsTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    DemoScreen.listInstruments(server);
    // Demo balances are capped at 100000 for every test in the class.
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

  @Test
  public void amountsAreCutToTheRoomAndTheFreeFunds() throws InterruptedException {
    String email = "demo-limits@example.com";
    // The account opens with 80000, so the room left under the cap is 100000 - 80000 = 20000.
    DemoOrderEntryFrg entry = DemoScreen.entry(DemoScreen.open(server, email, 80000, started));

    // One-slot array so the waitFor lambdas read whichever dialog binding is current after it is
    // reassigned for the second dialog.
    DlgAdjustDemoFundsBinding[] b = new DlgAdjustDemoFundsBinding[] {open(entry)};
    SignIn.waitFor(server, "the adjust tab shows the room left under the cap", () -> "20000".equals(left(b[0])));
    b[0].amountInput.setText("50000");
    // The input cuts the value as it is set, so 50000 reads back as the 20000 of room left.
    assertEquals("cut to the room left", 20000, Double.parseDouble(b[0].amountInput.getValue()), 0);
    SignIn.click(b[0].adjustDemoFundsConfirm);
    // Commas are stripped from the shown amount, and startsWith lets any decimal part follow.
    SignIn.waitFor(server, "the entry shows the demo funds at the cap", () -> String.valueOf(entry.getBinding().tvAvailable.getText()).replace(",", "").startsWith("100000"));
    // The server's own balance must agree with what the entry shows.
    assertEquals(100000, server.demoBalances.get(email), 0.001);

    b[0] = open(entry);
    // The second tab is the take-out tab.
    SignIn.click((View) ((CommonNavigator) b[0].tabIndicator.getNavigator()).getPagerTitleView(1));
    // After the top-up all 100000 are free, so that is the most that can be taken out.
    SignIn.waitFor(server, "the second tab shows the free demo funds", () -> "100000".equals(left(b[0])));
    b[0].amountInput.setText("130000");
    // 130000 is more than the free funds and is cut to 100000.
    assertEquals("cut to the free funds", 100000, Double.parseDouble(b[0].amountInput.getValue()), 0);
    b[0].amountInput.setText("30000");
    SignIn.click(b[0].adjustDemoFundsConfirm);
    SignIn.waitFor(server, "the entry shows the funds taken out", () -> String.valueOf(entry.getBinding().tvAvailable.getText()).replace(",", "").startsWith("70000"));
    // 100000 - 30000 = 70000.
    assertEquals(70000, server.demoBalances.get(email), 0.001);
  }

  /** Taps the entry's adjust-funds icon; returns the dialog's views once it shows. */
  private static DlgAdjustDemoFundsBinding open(DemoOrderEntryFrg entry) throws InterruptedException {
    SignIn.click(entry.getBinding().fourthImage);
    // Waits for the dialog to show; the cast is needed because getMBinding is not typed to this
    // dialog's views.
    return (DlgAdjustDemoFundsBinding) PerpTab.dialog(server, entry, AdjustDemoFundsDialog.class).getMBinding();
  }

  private static String left(DlgAdjustDemoFundsBinding b) {
    // The limit button's text with commas removed, so "20,000" compares as "20000".
    return String.valueOf(b.leftButton.getText()).replace(",", "");
  }
}
