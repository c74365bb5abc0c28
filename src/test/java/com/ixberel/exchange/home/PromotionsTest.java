/*
 * Checks the promotion centre end to end against a local ExchangeServer. The server is given two
 * campaigns, one running and one over, with times set relative to the clock when the class starts.
 * The test starts PromotionAct with a plain intent and waits for both rows. It then reads each
 * row's title, status and countdown, taps the running campaign and checks that WebViewAct is
 * started with that campaign's link. Activities the test starts are collected in started and torn
 * down after each test.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.baseConfig.WebViewAct;
import com.ixberel.exchange.future.promotion.ui.PromotionAct;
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

/** The promotion centre lists the published campaigns with their phase and countdown; a campaign opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
  /**
   * Milliseconds in a day (86,400,000) and in an hour (3,600,000), used to place the campaign
   * times around now.
   */
  private static final long DAY = 24 * 3600_000L, HOUR = 3600_000L;
  private static ExchangeServer server;
  /**
   * Kept so the test can compare the URL passed to WebViewAct with the exact link published for
   * the running campaign.
   */
  private static String link;
  /**
   * Controllers started by a test, so destroyActivities can tear them down even when an assertion
   * fails part-way.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // All campaign times are offsets from this instant, so each campaign's phase is the same
    // whenever the suite runs.
    long now = System.currentTimeMillis();
    link = server.baseUrl() + "/activity/trade-week.html";
    // The third time is 2 days 3 hours 30 minutes ahead, so the countdown still reads 02 days and
    // 03 hours if up to half an hour passes before the check.
    server.publishPromotion("Trade week", "TRADE_BENEFIT", link, server.baseUrl() + "/promo/1.png",
        now - 2 * DAY, now - DAY, now + 2 * DAY + 3 * HOUR + 30 * 60_000L, now + 10 * DAY); // running: 2 days 3 hours left
    // Every time but the last is in the past, which gives the campaign the finished state that the
    // second row must show.
    server.publishPromotion("Spring deposit", "DEPOSIT_BENEFIT", server.baseUrl() + "/activity/spring.html", server.baseUrl() + "/promo/2.png",
        now - 30 * DAY, now - 29 * DAY, now - 20 * DAY, now + DAY); // over
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Drives each activity back through pause, stop and destroy in lifecycle order, so none stays
    // alive into the next test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Reads a row's text by view id; the cast fails if the id names a view that is not a TextView.
   */
  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void campaignsShowTheirPhaseAndOpenTheirPage() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    // Started as the all-features grid's "Promotion" entry starts it (AllFeaturesViewModel.onFunctionClick): a plain intent.
    ActivityController<PromotionAct> promo = Robolectric.buildActivity(PromotionAct.class, new Intent(app, PromotionAct.class)).setup();
    started.add(promo);
    // The list fills only after the server's reply, so it is read straight from the activity's
    // binding and then polled.
    RecyclerView list = promo.get().binding.recyclerView;
    // Waits until two rows are laid out as child views; the adapter may hold the items before that
    // happens.
    SignIn.idleUntil(() -> list.getChildCount() == 2);
    // The message shows the adapter's item count, which tells a layout delay apart from a missing
    // campaign.
    assertEquals("the published campaigns show; the list holds " + list.getAdapter().getItemCount(), 2, list.getChildCount());

    // The running campaign is expected at position 0 and the finished one at position 1.
    View running = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Trade week", text(running, R.id.promotion_title));
    assertEquals(app.getString(R.string.begun), text(running, R.id.promotion_status_text));
    String days = text(running, R.id.tv_days);
    // Only the leading "02" is checked, so the assertion does not depend on any further characters
    // in the days text.
    assertTrue("time left to its end: 2 days, " + days, days.startsWith("02"));
    assertEquals("03", text(running, R.id.tv_hours));
    View over = list.findViewHolderForAdapterPosition(1).itemView;
    assertEquals(app.getString(R.string.finished), text(over, R.id.promotion_status_text));
    // A finished campaign hides its whole countdown group rather than showing zeros.
    assertEquals(View.GONE, over.findViewById(R.id.countdown_group).getVisibility());

    SignIn.click(running);
    // Reads the intent that the row click started from the promotion activity's shadow.
    Intent next = shadowOf(promo.get()).getNextStartedActivity();
    assertNotNull("the campaign opens a screen", next);
    assertEquals(WebViewAct.class.getName(), next.getComponent().getClassName());
    // The page URL arrives as the EXTRA_URL string extra and must equal the published link.
    assertEquals(link, next.getStringExtra(WebViewAct.EXTRA_URL));
  }
}
