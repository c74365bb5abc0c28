/*
 * Checks against a local ExchangeServer that the portfolio creation page refuses initial funds
 * outside the range from the configured least to the funding balance, and creates the portfolio
 * for an amount inside that range. One server serves the whole class: it starts before the first
 * test and closes after the last. Each test adds its activity controllers to a list, which the
 * after-step tears down. The test signs in and waits until the app's asset store holds a USDT
 * funding balance and the page's view model has selected USDT. It then fills the form, submits
 * refused and accepted amounts, and reads the server's recorded requests, portfolios and balances.
 */
package com.ixberel.exchange.copy.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.databinding.ActivityPortfolioCreateBinding;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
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
 * Portfolio creation limits: the creation page sends nothing for initial funds above the funding balance or below the configured
 * least (it marks the amount), and creates the portfolio once the funds lie between them.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadPortfolioLimitsTest {
  private static ExchangeServer server;
  /**
   * Controllers started by the running test; destroyActivities closes each one after the test, so
   * no activity outlives the test that made it.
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
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void fundsMustLieBetweenTheLeastAndTheBalance() throws InterruptedException {
    String email = "alice@example.com";
    server.addLeadTrader(email, "Alice");
    server.deposit(email, "WALLET", "USDT", 500);
    ActivityController<MainActivity> main = CopyTab.main(started);
    // The sign-in activity is only needed to open the session, so it is torn down at once while
    // the main activity stays in started.
    SignIn.logIn(server, email).pause().stop().destroy();
    // The funding details arrive asynchronously; without this wait the page could compare the
    // amounts with no balance loaded, and 800 would not be refused as being above 500.
    SignIn.waitFor(server, "the funding balance is loaded", () -> UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue() != null
        && UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue().containsKey("USDT"));

    ActivityController<SetupPortfolioAct> setup = Robolectric.buildActivity(SetupPortfolioAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SetupPortfolioAct.class)).setup();
    started.add(setup);
    ActivityPortfolioCreateBinding b = setup.get().mBinding;
    // The selected currency becoming USDT is taken as the sign that the page's limits are loaded;
    // submitting earlier would check against nothing.
    SignIn.waitFor(server, "the portfolio limits are loaded", () -> "USDT".equals(setup.get().getViewModel().getSelectedCurrency().get()));
    b.symbolTextView.getItemInput().setText("Steady BTC");
    b.descriptionTextView.setText("Trend trades on BTC");
    for (String refused : new String[] {"800", "50", "."}) { // above the 500 held; below the least of 100; no number
      b.feeTextView.getItemInput().setText(refused);
      SignIn.click(b.submitButton);
      // The view model's getPrivacyChecked flag staying false after a submit is what this test
      // takes as the amount being refused and marked.
      assertFalse(refused + " is marked", setup.get().getViewModel().getPrivacyChecked().get());
    }
    // The server's request log, printed on failure, must hold no createPortfolio call, so none of
    // the three refused amounts reached the server.
    assertFalse(server.received.toString(), server.received.toString().contains("createPortfolio"));

    b.feeTextView.getItemInput().setText("300");
    SignIn.click(b.submitButton);
    SignIn.waitFor(server, "the portfolio is created", () -> !server.leadPortfolios.isEmpty());
    assertTrue(setup.get().getViewModel().getPrivacyChecked().get());
    // 300 lies between the least of 100 and the balance of 500, so it is the funds sent with the
    // new portfolio.
    assertEquals(300, server.leadPortfolios.get(0).get("funds").getAsDouble(), 0);
    // The funds come out of the funding balance: 500 − 300 = 200.
    assertEquals(200, server.balance(email, "WALLET", "USDT"), 0);
  }
}
