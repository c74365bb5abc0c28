/*
 * Checks claiming a bonus from the rewards centre against a local ExchangeServer. A 100 USDT Bonus
 * card and a 20 USDT Coupon card are added for the account before log-in. The personal centre's
 * entry starts the rewards activity, which is built from that Intent. The RewardsByTypeFragment
 * page must list one row, the bonus. Tapping that row must set the first card's status to 1 on the
 * server while the coupon stays at 0, and then the row must leave the list.
 */
package com.ixberel.exchange.rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct;
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByTypeFragment;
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
 * The personal center's rewards entry opens the rewards centre; its bonus page lists the user's bonus card and
 * not the coupon card; tapping the card claims it, and it leaves the list of available bonuses.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
  private static ExchangeServer server;
  /**
   * Controllers torn down after the test, including the log-in screen, which here stays alive
   * until then.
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
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static String text(View row, int id) {
    // String.valueOf turns the view's CharSequence into a String for assertEquals.
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  @Test
  public void bonusIsClaimed() throws InterruptedException {
    String email = "winner@example.com";
    // Index 0 in rewardCards for this email is the Bonus and index 1 is the Coupon, in the order
    // they are added here.
    server.rewardCard(email, "Bonus", "USDT", 100);
    server.rewardCard(email, "Coupon", "USDT", 20);
    started.add(SignIn.logIn(server, email));

    ActivityController<MyMainAct> my = Robolectric.buildActivity(MyMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    started.add(my);
    SignIn.click(my.get().mBinding.itemCurrency);
    // peek only checks that an Intent was started; getNextStartedActivity below takes it.
    SignIn.waitFor(server, "the rewards centre opens", () -> shadowOf(my.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(my.get()).getNextStartedActivity();
    assertEquals(MyRewardsAct.class.getName(), next.getComponent().getClassName());
    ActivityController<MyRewardsAct> c = Robolectric.buildActivity(MyRewardsAct.class, next).setup();
    started.add(c);

    RewardsByTypeFragment bonuses = SignIn.page(c.get().getSupportFragmentManager(), RewardsByTypeFragment.class);
    RecyclerView rows = SignIn.list(bonuses.requireView());
    // SignIn.rows counts rows that have a tvBonusAmount view; a count of exactly one means the
    // coupon is not on this page.
    SignIn.waitFor(server, "the bonus is listed", () -> SignIn.rows(rows, R.id.tvBonusAmount) == 1);
    // The amount 100 is shown with two decimals.
    assertEquals("100.00", text(rows.getChildAt(0), R.id.tvBonusAmount));
    assertEquals("USDT", text(rows.getChildAt(0), R.id.tvCurrency));

    SignIn.click(rows.getChildAt(0).findViewById(R.id.llRewards));
    JsonObject bonus = server.rewardCards.get(email).get(0);
    SignIn.waitFor(server, "the bonus is claimed", () -> bonus.get("status").getAsInt() == 1);
    // The coupon's status stays 0, so only the tapped card changed.
    assertEquals(0, server.rewardCards.get(email).get(1).get("status").getAsInt());
    SignIn.waitFor(server, "the claimed bonus leaves the list", () -> SignIn.rows(rows, R.id.tvBonusAmount) == 0);
  }
}
