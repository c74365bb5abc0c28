/*
 * Tests the convert screen, opened for BTC as the perpetual account does. The fake server is
 * shared by the class, and BTC-USDT last traded at 48000 USDT. Each test signs in a new user and
 * deposits 2 BTC to the PERPETUAL wallet. It then calls ConvertMainAct.Companion.start and builds
 * the activity from the captured intent. One test converts 0.5 BTC through the notice dialog and
 * checks the success page and both balances. One types 3 BTC and checks that nothing reaches the
 * server. One checks that Max refills the whole balance after another amount was typed.
 */
package com.ixberel.exchange.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityConvertMainBinding;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainSuccessAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog;
import java.io.IOException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 0.5 BTC of the perpetual wallet converted at the quote (BTC's last trade) becomes 25000 USDT; the success page shows it. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
  /**
   * Static and shared, so listings, the ticker and the quota apply to every test. Each test uses
   * its own email so balances don't mix.
   */
  private static ExchangeServer server;
  private ActivityController<ConvertMainAct> controller;
  private ActivityController<? extends android.app.Activity> login;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // BTC and USDT listed; BTC last traded at 48000 USDT; each user may convert up to 100000 USDT.
    server.listCoin("BTC", "Bitcoin", "BTC");
    server.listCoin("USDT", "Tether", "TRC20");
    // Instrument id 7 is what ticker(7, …) refers to, which ties the 48000 price to BTC-USDT.
    server.listInstrument("BTC-USDT", "spot", 7);
    server.ticker(7, 48000);
    // The 24000 USDT converted below stays within this 100000 USDT limit.
    server.convertQuota = 100000;
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroy() {
    if (controller != null) controller.pause().stop().destroy();
    if (login != null) login.pause().stop().destroy();
  }

  /**
   * Returns the convert notice dialog once its view exists, else null. The refusal test depends on
   * null meaning it never opened.
   */
  private CommonDescribeWithCheckDialog notice() {
    for (Fragment f : controller.get().getSupportFragmentManager().getFragments())
      if (f instanceof CommonDescribeWithCheckDialog && f.getView() != null) return (CommonDescribeWithCheckDialog) f;
    return null;
  }

  @Test
  public void convertAtTheQuote() throws InterruptedException {
    String email = "converter@example.com";
    login = SignIn.logIn(server, email);
    // Deposited to PERPETUAL, the wallet the screen reads its available amount from, so it shows 2
    // BTC.
    server.deposit(email, "PERPETUAL", "BTC", 2);

    // The perpetual account's convert entry for a coin.
    ConvertMainAct.Companion.start(login.get(), "BTC");
    // In Robolectric start() only queues the intent; the activity is built from it on the next
    // lines.
    Intent intent = shadowOf(login.get()).getNextStartedActivity();
    assertNotNull(intent);
    controller = Robolectric.buildActivity(ConvertMainAct.class, intent).setup();
    ActivityConvertMainBinding b = controller.get().mBinding;

    // The quote (1 BTC in USDT) and what the perpetual wallet holds.
    SignIn.idleUntil(() -> String.valueOf(b.availableText.getText()).startsWith("1BTC = 48"));
    // Removes formatting before comparing. For example, "1BTC = 48,000.00 USDT" loses its comma,
    // and ".00 " becomes " ", giving "1BTC = 48000 USDT". Only zeros followed by a space are
    // stripped, so "48000.50 USDT" would stay as it is.
    assertEquals("the quote", "1BTC = 48000 USDT", String.valueOf(b.availableText.getText()).replace(",", "").replaceAll("\\.0+ ", " "));
    SignIn.idleUntil(() -> String.valueOf(b.balanceText.getText()).endsWith("BTC"));
    // Same stripping of trailing zeros: "2.00 BTC" becomes "2 BTC".
    assertEquals("the available amount", "2 BTC", String.valueOf(b.balanceText.getText()).replaceAll("\\.0+ ", " "));
    b.amountInput.getMBinding().getItemInput().setText("0.5");
    SignIn.idleUntil(() -> String.valueOf(b.priceText.getText()).endsWith("USDT"));
    // 0.5 × 48000 = 24000. The text is normalised the same way, for example "24,000.00 USDT"
    // becomes "24000 USDT".
    assertEquals("what 0.5 BTC gets (divided by the inverse quote, 1/48000)", "24000 USDT", String.valueOf(b.priceText.getText()).replace(",", "").replaceAll("\\.0+ ", " "));
    // The click is made only once the view model's priceReady flag is false, the state this test
    // treats as a live quote.
    SignIn.waitFor(server, "the quote is live", () -> !b.viewModel.priceReady);
    SignIn.click(b.fromLabel); // the convert button (its text is the countdown)
    // A perpetual-wallet convert first shows its notice (until the user ticks it off); confirm it.
    SignIn.waitFor(server, "the convert notice opens", () -> notice() != null);
    ((ViewGroup) ((ViewGroup) notice().getView()).getChildAt(3)).getChildAt(1).performClick();

    // The convert screen finishes when it opens the success page, so finishing is the signal that
    // the convert went through.
    SignIn.waitFor(server, "the success page opens", () -> controller.get().isFinishing());
    Intent success = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(ConvertMainSuccessAct.class.getName(), success.getComponent().getClassName());
    // The success page gets the received amount as a plain string in its "Data" extra.
    assertEquals("24000", success.getStringExtra("Data"));
    // 2 − 0.5 leaves 1.5 BTC, and 24000 USDT is credited; 1e-9 allows for double rounding.
    assertEquals(1.5, server.balance(email, "PERPETUAL", "BTC"), 1e-9);
    assertEquals(24000, server.balance(email, "PERPETUAL", "USDT"), 1e-9);
  }

  /** The screen's own rule: an amount above what the wallet holds is refused before anything is sent. */
  @Test
  public void amountAboveBalanceIsRefused() throws InterruptedException {
    String email = "overdrawn@example.com";
    login = SignIn.logIn(server, email);
    server.deposit(email, "PERPETUAL", "BTC", 2);

    ConvertMainAct.Companion.start(login.get(), "BTC");
    controller = Robolectric.buildActivity(ConvertMainAct.class, shadowOf(login.get()).getNextStartedActivity()).setup();
    ActivityConvertMainBinding b = controller.get().mBinding;
    SignIn.waitFor(server, "the available amount shows", () -> String.valueOf(b.balanceText.getText()).endsWith("BTC"));
    b.amountInput.getMBinding().getItemInput().setText("3");
    // Waits until the view model holds the typed "3" and priceReady is false. The refusal is then
    // caused by the amount and not by a stale value or a quote still loading.
    SignIn.waitFor(server, "the quote is live", () -> !b.viewModel.priceReady && "3".equals(b.viewModel.amount));
    SignIn.click(b.fromLabel);
    // Gives the screen a chance to open the notice; the assertion below then requires that it did
    // not.
    SignIn.idleUntil(() -> notice() != null);

    assertEquals("no notice, no convert", null, notice());
    // server.received records the requests the server got, so no initiateConvert POST means the
    // refusal happened on the device.
    assertEquals(false, server.received.contains("POST /app/api/v1/private/initiateConvert"));
    assertEquals(2, server.balance(email, "PERPETUAL", "BTC"), 1e-9);
  }

  /** The amount's Max fills in the whole available amount, also after the user typed another amount. */
  @Test
  public void maxFillsTheAvailableAmountAgain() throws InterruptedException {
    String email = "maxed@example.com";
    login = SignIn.logIn(server, email);
    server.deposit(email, "PERPETUAL", "BTC", 2);

    ConvertMainAct.Companion.start(login.get(), "BTC");
    controller = Robolectric.buildActivity(ConvertMainAct.class, shadowOf(login.get()).getNextStartedActivity()).setup();
    ActivityConvertMainBinding b = controller.get().mBinding;
    SignIn.waitFor(server, "the available amount shows", () -> String.valueOf(b.balanceText.getText()).endsWith("BTC"));
    android.widget.EditText input = b.amountInput.getMBinding().getItemInput();
    // The amount field's action text is the Max control that fills in the available amount.
    SignIn.click(b.amountInput.getItemActionText());
    String max = String.valueOf(input.getText());
    // Only a trailing run of decimal zeros is stripped, for example "2.00000000" becomes "2", so
    // the check does not depend on how many decimals the field shows.
    assertEquals("2", max.replaceAll("\\.0+$", ""));
    input.setText("1");
    SignIn.click(b.amountInput.getItemActionText());
    // Compares with the exact text of the first Max, so the second fill must match the first in
    // both value and format.
    assertEquals("Max again", max, String.valueOf(input.getText()));
  }
}
