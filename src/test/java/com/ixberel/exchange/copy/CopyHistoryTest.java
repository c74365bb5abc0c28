/*
 * One copier is seeded with two copies: one still running, and one that is ended after a trade and
 * before a later trade. The test then signs in, opens the Copy tab's third page and taps its
 * records icon. Robolectric only records the activity that tap asks for, so the test checks the
 * intent names StudentCopiedRecordsAct and builds that activity from it. It reads the running
 * page's single row, taps the second title, and reads the ended page's row and its net result.
 * page waits for a resumed fragment of a type among the records screen's own fragments.
 */
package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsAct;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.StudentCopiedProjectFrg;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentClosedCopyFrg;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentCopiedCopyFrg;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The copied page's records icon opens the copy history: the copies running, then those ended with their results. */
@RunWith(RobolectricTestRunner.class)
public class CopyHistoryTest {
  /**
   * The server is static and shared by the class, started once before it and closed after it.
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
    // Tears the activities down in reverse lifecycle order so that none stays resumed after the
    // test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void historyListsRunningAndEndedCopies() throws InterruptedException {
    String email = "history@example.com";
    String btc = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 10000, 100, 50);
    server.addCopy(email, btc, 1000, 10);
    String eth = server.addLeadPortfolio("bob@example.com", "Bob", "Bold ETH", 5000, 50, 20);
    server.addCopy(email, eth, 500, 20); // a tenth of the portfolio
    // This trade lands while the ETH copy runs, and a tenth of its 1000 result is the 100.00 the
    // ended row must show.
    server.addLeadTrade(eth, "ETH-USDT-PERPETUAL", 30000, 1000, 12);
    server.endCopy(email, eth, 5);
    server.addLeadTrade(eth, "ETH-USDT-PERPETUAL", 30000, -2000, 2); // after the copy ended: not the copy's

    ActivityController<MainActivity> main = CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    CopyMainFragment copy = CopyTab.open(server, main.get());
    CommonNavigator tabs = (CommonNavigator) copy.mBinding.tabIndicator.getNavigator();
    // The third tab shows only once the signed-in copier's pages are added, so the click waits for
    // it.
    SignIn.waitFor(server, "the copier's third tab shows", () -> tabs.getAdapter().getCount() == 3);
    SignIn.click((View) tabs.getPagerTitleView(2));
    StudentCopiedProjectFrg copied = CopyTab.page(server, copy, StudentCopiedProjectFrg.class);
    SignIn.click(copied.mBinding.iconView);
    // Returns and removes the last recorded start request; null means the tap started nothing.
    Intent next = shadowOf(main.get()).getNextStartedActivity();
    assertNotNull("the records icon opens the history", next);
    assertEquals(StudentCopiedRecordsAct.class.getName(), next.getComponent().getClassName());
    // Building from the captured intent keeps whatever extras the copied page put in it.
    ActivityController<StudentCopiedRecordsAct> records = Robolectric.buildActivity(StudentCopiedRecordsAct.class, next).setup();
    started.add(records);

    StudentCopiedCopyFrg running = page(records.get(), StudentCopiedCopyFrg.class);
    // Only the BTC copy is still running, so exactly one row with a name view must appear.
    View row = CopyTab.rows(server, running.mBinding.recyclerView, R.id.tv_closed_trade_name, 1).get(0);
    // The name, the lead trader and the copied amount are joined with spaces, and the amount shows
    // without decimals.
    assertEquals("Steady BTC Alice 1,000", CopyTab.text(row, R.id.tv_closed_trade_name) + " "
        + CopyTab.text(row, R.id.tv_client_closed_lead_monkey) + " " + CopyTab.text(row, R.id.tv_copy_amount_closed));

    SignIn.click((View) ((CommonNavigator) records.get().mBinding.magicIndicator.getNavigator()).getPagerTitleView(1));
    StudentClosedCopyFrg ended = page(records.get(), StudentClosedCopyFrg.class);
    row = CopyTab.rows(server, ended.mBinding.recyclerView, R.id.tv_closed_trade_name, 1).get(0);
    assertEquals("Bold ETH Bob 500", CopyTab.text(row, R.id.tv_closed_trade_name) + " "
        + CopyTab.text(row, R.id.tv_client_closed_lead_monkey) + " " + CopyTab.text(row, R.id.tv_copy_amount_closed));
    // The amount is 500 of 5,000, a tenth, and 1000 × 0.1 = 100; the later −2000 trade falls after
    // the end and is left out.
    assertEquals("100.00", CopyTab.text(row, R.id.tv_client_closed_net_profit));
  }

  /**
   * Polls the records screen's fragments, keeping the last resumed instance of type found in a
   * one-element array the lambda can fill.
   */
  private static <T extends Fragment> T page(StudentCopiedRecordsAct act, Class<T> type) throws InterruptedException {
    Object[] found = new Object[1];
    SignIn.waitFor(server, type.getSimpleName() + " shows", () -> {
      // A fragment that exists but is not resumed is passed over, so the wait goes on until that
      // page is current.
      for (Fragment f : act.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) found[0] = f;
      return found[0] != null;
    });
    return type.cast(found[0]);
  }
}
