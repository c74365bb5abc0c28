/*
 * Robolectric test of applying to become a lead trader. A fresh user opens the Copy tab's
 * portfolio centre and clicks its title entry. The test reads the intent that click started and
 * builds ToBeLeaderAct from it. After the nickname and introduction are submitted, the test checks
 * what the server stored and waits until UserManager's copy-trading account info reports the
 * account as a teacher.
 */
package com.ixberel.exchange.copy.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.ToBeLeaderAct;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectCenterFrg;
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
 * A user who does not lead yet finds the become-a-lead-trader entry on the Copy tab's portfolio centre; the
 * application page sends the nickname and introduction typed, closes once accepted, and the account then counts as a
 * lead trader.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadApplyTest {
  /**
   * One server for the class, started before any test and closed after all of them.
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
  public void applicationMakesTheAccountALeadTrader() throws InterruptedException {
    String email = "alice@example.com";
    ActivityController<MainActivity> main = CopyTab.main(started);
    // Only the signed-in session matters here, so the login screen is torn down right away.
    SignIn.logIn(server, email).pause().stop().destroy();
    ProjectCenterFrg centre = CopyTab.page(server, CopyTab.open(server, main.get()), ProjectCenterFrg.class);
    // Visibility alone is not enough to go on; the entry must also have text, which the test waits
    // for before clicking.
    SignIn.waitFor(server, "the become-a-lead-trader entry shows", () -> centre.mBinding.titleView.getVisibility() == View.VISIBLE
        && centre.mBinding.titleView.getText().length() > 0);
    SignIn.click(centre.mBinding.titleView);
    // The fragment starts the application page through its host activity, so the intent is read
    // from the main activity's shadow.
    Intent next = shadowOf(main.get()).getNextStartedActivity();
    assertNotNull("the entry opens the application page", next);
    assertEquals(ToBeLeaderAct.class.getName(), next.getComponent().getClassName());

    ActivityController<ToBeLeaderAct> apply = Robolectric.buildActivity(ToBeLeaderAct.class, next).setup();
    started.add(apply);
    // The introduction field is a custom view, so its text is set on the input it exposes through
    // getItemInput.
    apply.get().mBinding.nameInput.setText("Alice Trades");
    apply.get().mBinding.descriptionInput.getItemInput().setText("Trend trades on BTC");
    SignIn.click(apply.get().mBinding.applyText);
    // The page finishing is the sign that the server accepted the application.
    SignIn.waitFor(server, "the page closes once the application is accepted", () -> apply.get().isFinishing());
    // The server stores applications per email, so the nickname and introduction typed can be read
    // back.
    assertEquals("Alice Trades", server.leadTraders.get(email).get("nickName").getAsString());
    assertEquals("Trend trades on BTC", server.leadTraders.get(email).get("introduction").getAsString());
    // The app reloads the account info after the application, and the wait ends only once that
    // reload marks the account as a teacher.
    SignIn.waitFor(server, "the account's copy role is reloaded as a lead trader", () -> {
      GetAccountInfoRsp info = UserManager.getInstance().getCopyTradingDataStore().getAccountInfo().getValue();
      return info != null && info.isTeacher();
    });
  }
}
