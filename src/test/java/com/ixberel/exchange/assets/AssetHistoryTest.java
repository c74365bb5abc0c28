/*
 * Checks that clicking the funding page's balance view asks for the funding account's history
 * screen, and that this screen shows the day's total from the local server. The test seeds one
 * deposit, logs in, opens the Assets tab through AssetsTab, moves its pager to the funding page
 * and clicks. Robolectric records the started intent instead of launching it, so the test builds
 * AssetRPLRecordAct from that intent and adds it to started for teardown.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg;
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
import org.robolectric.android.controller.ActivityController;

/** The funding page's balance opens the asset history of the funding account, with today's total from the server. */
@RunWith(RobolectricTestRunner.class)
public class AssetHistoryTest {
  /**
   * Shared by every test of the class, from startServer to stopServer.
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
    // Ends the session so that later test classes do not start logged in.
    AssetsTab.logOut();
  }

  @Test
  public void historyShowsTodaysFundingTotal() throws InterruptedException {
    String email = "saver@example.com";
    // A single 1200 USDT deposit into WALLET, the account name the history intent must carry.
    server.deposit(email, "WALLET", "USDT", 1200);
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);
    tab.getBinding().pager.setCurrentItem(1, false); // Funding
    FundingAccountFrg funding = AssetsTab.page(tab, FundingAccountFrg.class);

    SignIn.click(funding.mBinding.hideBalanceView);
    // getNextStartedActivity takes the intent that the click asked to start; no activity is run by
    // it.
    Intent intent = shadowOf(funding.requireActivity()).getNextStartedActivity();
    assertEquals(AssetRPLRecordAct.class.getName(), intent.getComponent().getClassName());
    // The TYPE extra holds the same account name that was used for the deposit.
    assertEquals("WALLET", intent.getStringExtra("TYPE"));
    ActivityController<AssetRPLRecordAct> history = Robolectric.buildActivity(AssetRPLRecordAct.class, intent).setup();
    started.add(history);

    TextView total = history.get().findViewById(R.id.assetALL);
    // The pattern takes 1,200 with or without trailing zero decimals, for example 1,200 or
    // 1,200.00, so the number of decimals shown is not fixed.
    SignIn.waitFor(server, "today's funding total shows", () -> total.getText().toString().matches("1,200(\\.0+)?"));
    // Checks that the screen called the asset-history endpoint, matching on the end of each path
    // the server received.
    assertTrue(server.received.stream().anyMatch(r -> r.endsWith("private/get_user_asset_history")));
  }
}
