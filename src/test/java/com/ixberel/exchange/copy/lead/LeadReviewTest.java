/*
 * Drives the copy-application review page against the local server. A lead portfolio receives two
 * pending applications, the trader signs in, and the page is opened directly with the portfolio's
 * id in the "portId" extra. The first test accepts one application and refuses the other. It
 * checks the row's name and amount, that acceptance creates a copy and debits the applicant's
 * funding balance, and that refusal sets the application's approve field to 2 and leaves the
 * balance alone. It also checks that each answered row leaves the list. The second test refuses
 * two rows in quick succession, tapping the second while the first answer still waits on the main
 * thread, and expects the list to empty.
 */
package com.ixberel.exchange.copy.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioUnderReviewAct;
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
 * The review page (opened with the portfolio's id, as the older management page opened it: the current one's
 * row buttons are not joined to it) lists the copiers' pending applications; accepting one starts that copy from the
 * copier's funding balance, refusing one starts nothing, and each leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadReviewTest {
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
  public void applicationsAreAcceptedOrRefused() throws InterruptedException {
    String email = "alice@example.com";
    server.addLeadTrader(email, "Alice");
    String id = server.addLeadPortfolio(email, "Alice", "Steady BTC", 10000, 100, 50);
    // The deposits give both applicants funding balances to check later: 2000 − 1200 must leave
    // 800, while 500 must stay whole after a refusal.
    server.deposit("bob@example.com", "WALLET", "USDT", 2000);
    server.deposit("carol@example.com", "WALLET", "USDT", 500);
    server.applyToCopy("bob@example.com", id, 1200);
    // The application's id is kept so the wait below can find it among the server's
    // copyApplications.
    String carol = server.applyToCopy("carol@example.com", id, 300);

    ActivityController<MainActivity> main = CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    // The page learns which portfolio to review only from this "portId" extra.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioUnderReviewAct.class).putExtra("portId", id);
    ActivityController<PortfolioUnderReviewAct> review = Robolectric.buildActivity(PortfolioUnderReviewAct.class, intent).setup();
    started.add(review);
    // The page's list is the first RecyclerView in its window's view tree.
    RecyclerView list = LeadSteps.list(review.get().getWindow().getDecorView());
    // Asks for both pending rows, each carrying an accept button, in the order the applications
    // were made.
    List<View> rows = CopyTab.rows(server, list, R.id.item_find_btn, 2);
    // The name only has to end with the applicant's address, so any prefix the row adds is
    // allowed.
    assertTrue(CopyTab.text(rows.get(0), R.id.item_name), CopyTab.text(rows.get(0), R.id.item_name).endsWith("bob@example.com"));
    assertEquals("1,200.00", CopyTab.text(rows.get(0), R.id.tv_pending_review_money));

    SignIn.click(rows.get(0).findViewById(R.id.item_find_btn));
    // getOrDefault keeps the check from failing on a missing key before any copy exists for this
    // applicant.
    SignIn.waitFor(server, "bob's copy starts", () -> !server.copies.getOrDefault("bob@example.com", List.of()).isEmpty());
    // The accepted copy carries the applied 1200 as its amount.
    assertEquals(1200, server.copies.get("bob@example.com").get(0).get("amount").getAsDouble(), 0);
    assertEquals(800, server.balance("bob@example.com", "WALLET", "USDT"), 0);
    // With the accepted row gone, one row must remain, and it must be the other applicant's.
    rows = CopyTab.rows(server, list, R.id.item_find_btn, 1);
    assertTrue(CopyTab.text(rows.get(0), R.id.item_name).endsWith("carol@example.com"));

    SignIn.click(rows.get(0).findViewById(R.id.item_cancel_btn));
    SignIn.waitFor(server, "carol's application is refused", () -> {
      // The wait treats an approve value of 2 on this application as the refusal having reached
      // the server.
      for (JsonObject a : server.copyApplications) if (carol.equals(a.get("id").getAsString())) return a.get("approve").getAsInt() == 2;
      return false;
    });
    // Zero rows are expected once both applications are answered.
    CopyTab.rows(server, list, R.id.item_find_btn, 0);
    // A refusal must create no copy and take nothing from the balance.
    assertTrue(!server.copies.containsKey("carol@example.com"));
    assertEquals(500, server.balance("carol@example.com", "WALLET", "USDT"), 0);
  }

  /** Two rows refused before the first answer is shown: each answer takes its own row off (no stale index). */
  @Test
  public void twoQuickRefusalsEachLeaveTheList() throws InterruptedException {
    String email = "dave@example.com";
    server.addLeadTrader(email, "Dave");
    String id = server.addLeadPortfolio(email, "Dave", "Quick ETH", 10000, 100, 50);
    // This id is kept so the polling loop can spot the first refusal on the server.
    String erin = server.applyToCopy("erin@example.com", id, 200);
    server.applyToCopy("frank@example.com", id, 300);

    CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioUnderReviewAct.class).putExtra("portId", id);
    ActivityController<PortfolioUnderReviewAct> review = Robolectric.buildActivity(PortfolioUnderReviewAct.class, intent).setup();
    started.add(review);
    RecyclerView list = LeadSteps.list(review.get().getWindow().getDecorView());
    List<View> rows = CopyTab.rows(server, list, R.id.item_find_btn, 2);
    // Refuses the first row without waiting for the answer to be shown.
    rows.get(0).findViewById(R.id.item_cancel_btn).performClick();
    // Polls the server directly in 100 ms steps, up to 50 tries (about five seconds), until the
    // first refusal is recorded there.
    for (int i = 0; i < 50 && server.copyApplications.stream().noneMatch(a -> erin.equals(a.get("id").getAsString()) && a.get("approve").getAsInt() == 2); i++) Thread.sleep(100);
    Thread.sleep(600); // the first answer is queued on the main thread, not yet shown
    // The second tap goes to the row view captured before any removal, so the answer must take off
    // the row of the application it belongs to.
    rows.get(1).findViewById(R.id.item_cancel_btn).performClick();
    // Both rows must be gone once both answers are applied.
    CopyTab.rows(server, list, R.id.item_find_btn, 0);
  }
}
