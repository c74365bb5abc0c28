/*
 * Robolectric tests that drive the copy settings screen against an in-process ExchangeServer,
 * started once for the whole class. Each test signs a user in through SignIn and waits until the
 * funding balance reaches UserManager's asset store. It then builds CopyStudentSetAct with the
 * portfolio id extra and polls its views with SignIn.waitFor until the server's data shows. The
 * first test checks the copy the server recorded, the balance left and the row on the Copy tab's
 * third page. The second checks that a portfolio with an empty name still opens the TP/SL
 * settings.
 */
package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityStuCopySetBinding;
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentSetAct;
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentTPSlAct;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.StudentCopiedProjectFrg;
import com.ixberel.exchange.manager.tradeManager.UserManager;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The copy settings screen (opened with the portfolio's id, as the detail's copy action opens it) shows the
 * portfolio's copy limits; an amount typed, the terms ticked and confirmed starts a copy paid from the funding balance,
 * which the Copy tab's copied page then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCopyTest {
  /**
   * Shared by both tests and closed only after the last one, so data added by one test is still
   * there for the other; each test therefore uses its own copier email.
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
    // Each controller is taken through pause, stop and destroy in that order, in the order the
    // test built them.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void copyIsPaidFromTheFundingBalanceAndListed() throws InterruptedException {
    String email = "copier@example.com";
    // The test later expects "100 USDT" among the limits shown on the settings screen, matching
    // the 100 passed here.
    String id = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 10000, 100, 50);
    // 1000 USDT in the funding wallet; the 400 copied below should leave 600, as asserted after
    // the copy.
    server.deposit(email, "WALLET", "USDT", 1000);

    ActivityController<MainActivity> main = CopyTab.main(started);
    // Only the signed-in session is needed from the login screen, so its controller is destroyed
    // at once rather than added to started.
    SignIn.logIn(server, email).pause().stop().destroy();
    // The settings screen shows this balance, so it must be loaded before the screen is built or
    // the balance assertion could read an empty value.
    SignIn.waitFor(server, "the funding balance is loaded", () -> UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue() != null
        && UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue().containsKey("USDT"));

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyStudentSetAct.class).putExtra("PortfolioId", id);
    // setup() runs create, start and resume, so the screen has already asked the server for the
    // portfolio when this returns.
    ActivityController<CopyStudentSetAct> set = Robolectric.buildActivity(CopyStudentSetAct.class, intent).setup();
    started.add(set);
    ActivityStuCopySetBinding b = set.get().mBinding;
    // The portfolio details arrive from the server asynchronously, so the name and limits are
    // polled for rather than asserted at once.
    SignIn.waitFor(server, "the portfolio's copy limits show", () -> "Steady BTC".equals(String.valueOf(b.textView6.getText()))
        && String.valueOf(b.textView4.getText()).contains("100 USDT"));
    assertEquals("Alice", String.valueOf(b.textView5.getText()));
    // Accepts 1000 shown either with or without a thousands separator.
    assertTrue(String.valueOf(b.textView2.getText()), String.valueOf(b.textView2.getText()).contains("1,000.00 USDT") || String.valueOf(b.textView2.getText()).contains("1000.00 USDT"));

    b.priceEditText.setText("400");
    SignIn.click(b.checkBox);
    // The copy button stays disabled until the terms box is ticked, so the click below only counts
    // once this wait passes.
    SignIn.waitFor(server, "ticking the terms enables the copy button", b.textView3::isEnabled);
    SignIn.click(b.textView3);
    // The screen finishing is the only sign the test has that the copy request succeeded.
    SignIn.waitFor(server, "the screen closes once the copy starts", () -> set.get().isFinishing());

    // The server keeps copies per copier email; exactly one is expected, for this portfolio and
    // amount.
    List<JsonObject> mine = server.copies.get(email);
    assertEquals(1, mine.size());
    assertEquals(id, mine.get(0).get("portfolioId").getAsString());
    assertEquals(400, mine.get(0).get("amount").getAsDouble(), 0);
    // 1000 deposited minus 400 copied leaves 600 in the funding wallet.
    assertEquals(600, server.balance(email, "WALLET", "USDT"), 0);

    CopyMainFragment copy = CopyTab.open(server, main.get());
    CommonNavigator tabs = (CommonNavigator) copy.mBinding.tabIndicator.getNavigator();
    // The copier's tab strip is expected to have three titles, and index 2 is the third one, which
    // holds the copied page.
    SignIn.waitFor(server, "the copier's third tab shows", () -> tabs.getAdapter().getCount() == 3);
    SignIn.click((View) tabs.getPagerTitleView(2));
    StudentCopiedProjectFrg copied = CopyTab.page(server, copy, StudentCopiedProjectFrg.class);
    // A one-element array lets the lambda below store the rows it found, since a lambda can only
    // capture effectively final locals.
    List<View>[] rows = new List[1];
    SignIn.waitFor(server, "the copy's row shows", () -> (rows[0] = CopyTab.rows(copied.mBinding.recyclerView, R.id.ctatv_active_capital)).size() == 1);
    assertTrue(CopyTab.texts(rows[0].get(0)).contains("Steady BTC"));
    // The 400 copied is expected in the row's active capital field, formatted as "400.00".
    assertTrue(CopyTab.texts(rows[0].get(0).findViewById(R.id.ctatv_active_capital)).contains("400.00"));
  }

  @Test
  public void tpSlSettingsOpenForAPortfolioWithAnEmptyName() throws InterruptedException {
    String email = "tpsl@example.com";
    // The empty string is the portfolio name under test; the trader name "Bob" is what the screens
    // are checked for instead.
    String id = server.addLeadPortfolio("bob@example.com", "Bob", "", 10000, 100, 50);
    server.deposit(email, "WALLET", "USDT", 1000);

    CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    // Checking the available amount, not only the USDT key, keeps a USDT entry from another
    // sign-in from satisfying the wait.
    SignIn.waitFor(server, "this user's funding balance is loaded", () -> UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue() != null
        && UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue().containsKey("USDT")
        && UserManager.getInstance().getAssetDataStore().getFundingDetails().getValue().get("USDT").getAvailable() == 1000);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyStudentSetAct.class).putExtra("PortfolioId", id);
    ActivityController<CopyStudentSetAct> set = Robolectric.buildActivity(CopyStudentSetAct.class, intent).setup();
    started.add(set);
    ActivityStuCopySetBinding b = set.get().mBinding;
    SignIn.waitFor(server, "the portfolio's trader shows", () -> "Bob".equals(String.valueOf(b.textView5.getText())));
    b.priceEditText.setText("400");
    // Clicking the container is expected to start the TP/SL settings activity, which the wait
    // below looks for.
    SignIn.click(b.container);

    // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the next
    // line still returns it.
    SignIn.waitFor(server, "the TP/SL settings are opened", () -> shadowOf(set.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(set.get()).getNextStartedActivity();
    assertEquals(CopyStudentTPSlAct.class.getName(), next.getComponent().getClassName());
    // The TP/SL activity is built from the exact intent the settings screen sent, so it gets the
    // same extras the app would pass.
    ActivityController<CopyStudentTPSlAct> tpsl = Robolectric.buildActivity(CopyStudentTPSlAct.class, next).setup();
    started.add(tpsl);
    SignIn.waitFor(server, "the TP/SL settings show the trader", () -> "Bob".equals(String.valueOf(tpsl.get().mBinding.textView3.getText())));
  }
}
