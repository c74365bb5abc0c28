/*
 * Robolectric test of creating a lead portfolio. A lead trader with 5000 USDT opens the management
 * page through LeadSteps.leaderPage and its active list. The test clicks the create entry and
 * builds SetupPortfolioAct from the intent that click started. Once the form is filled and
 * submitted, the test checks the portfolio record and balance on the server. It then resumes the
 * main activity and waits for the list and the count to show the new portfolio.
 */
package com.ixberel.exchange.copy.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.databinding.ActivityPortfolioCreateBinding;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectManagementFrg;
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg;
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
 * The lead trader's management page offers "create portfolio 0/6"; the creation page takes a name, an
 * introduction and initial funds (within the funding balance and the configured least), creates the portfolio with
 * the default profit share and pays its funds from the funding balance; the management page then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadPortfolioCreateTest {
  /**
   * Shared by every test in the class and closed once after them.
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
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void portfolioIsCreatedFromTheFundingBalance() throws InterruptedException {
    String email = "alice@example.com";
    server.addLeadTrader(email, "Alice");
    // 5000 deposited; creating a portfolio with 1500 funds should leave 3500, as asserted further
    // down.
    server.deposit(email, "WALLET", "USDT", 5000);
    ActivityController<MainActivity> main = CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    // The funding balance must be loaded before the creation page is used, since that page checks
    // funds against it.
    SignIn.waitFor(server, "the funding balance is loaded", () -> UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue() != null
        && UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue().containsKey("USDT"));

    // The active list is a child page of the management page, so it is looked up from the
    // management fragment.
    ProjectManagementFrg manage = CopyTab.page(server, LeadSteps.leaderPage(server, main.get(), 2), ProjectManagementFrg.class);
    ActiveProjectManagementFrg active = CopyTab.page(server, manage, ActiveProjectManagementFrg.class);
    // With no portfolio yet, the create entry should read 0 of 6.
    SignIn.waitFor(server, "the create entry counts no portfolio", () -> String.valueOf(active.mBinding.emptyText.getText()).contains("0/6"));
    SignIn.click(active.mBinding.container);
    // The creation page is started from the host activity, so its intent is taken from the main
    // activity's shadow.
    Intent next = shadowOf(main.get()).getNextStartedActivity();
    assertNotNull("the entry opens the creation page", next);
    assertEquals(SetupPortfolioAct.class.getName(), next.getComponent().getClassName());

    ActivityController<SetupPortfolioAct> setup = Robolectric.buildActivity(SetupPortfolioAct.class, next).setup();
    started.add(setup);
    ActivityPortfolioCreateBinding b = setup.get().mBinding;
    // The selected currency turning USDT is the sign that the creation limits have loaded; typing
    // before then could be checked against empty limits.
    SignIn.waitFor(server, "the portfolio limits are loaded", () -> "USDT".equals(setup.get().getViewModel().getSelectedCurrency().get()));
    b.symbolTextView.getItemInput().setText("Steady BTC");
    b.descriptionTextView.setText("Trend trades on BTC");
    b.feeTextView.getItemInput().setText("1500");
    SignIn.click(b.submitButton);
    // The wait needs the shareRate key as well as a record, so the stored portfolio is complete
    // before its fields are read.
    SignIn.waitFor(server, "the portfolio is created", () -> !server.leadPortfolios.isEmpty() && server.leadPortfolios.get(0).has("shareRate"));

    JsonObject pf = server.leadPortfolios.get(0);
    assertEquals("Steady BTC", pf.get("portfolioName").getAsString());
    assertEquals("Trend trades on BTC", pf.get("portfolioDescribe").getAsString());
    assertEquals(email, pf.get("leadTraderUserId").getAsString());
    assertEquals(1500, pf.get("funds").getAsDouble(), 0);
    // A share rate of 0.05 is expected, since the form sets none; doubles are compared with a
    // small tolerance.
    assertEquals(0.05, pf.get("shareRate").getAsDouble(), 1e-9);
    // 5000 - 1500 = 3500 left in the funding wallet.
    assertEquals(3500, server.balance(email, "WALLET", "USDT"), 0);

    setup.pause().stop().destroy();
    // Removed from started so the @After step does not try to destroy it again.
    started.remove(setup);
    // Pausing and resuming the main activity is what the test relies on for the list to show the
    // new portfolio.
    main.pause().resume();
    List<View> rows = CopyTab.rows(server, active.mBinding.recyclerView, R.id.tv_title, 1);
    assertEquals("Steady BTC", CopyTab.text(rows.get(0), R.id.tv_title));
    // The create entry's count should now read 1 of 6.
    SignIn.waitFor(server, "the create entry counts it", () -> String.valueOf(active.mBinding.emptyText.getText()).contains("1/6"));
  }
}
