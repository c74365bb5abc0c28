/*
 * Checks the in-app tip that MessageShowManager shows through an EasyFloat floating window. One
 * test answers the access-log request with 9999 and expects the tip's title to be the localized
 * text with {code} replaced by 9999. The other shows two tips 1.5 s apart on AboutUsAct. By
 * advancing the main looper, it checks that the earlier tip's timer does not close the later tip.
 * tip() reads the title of the tip that is up, or gives null.
 */
package com.ixberel.exchange.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.future.set.ui.activity.AboutUsAct;
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.lzf.easyfloat.core.FloatingWindowManager;
import java.io.IOException;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A system error answer (9999) to a screen's request (the account activity list): the screen that is open shows
 * the system-error tip with the code in it, not the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemErrorTipTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /** The text of the tip shown (the app's in-app notice), or null. */
  private static String tip() {
    // Returns null at each step where something is absent: no helper under the
    // AppInnerNotification tag, no view from it, or no title_tip inside that view.
    if (FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) == null) return null;
    View tip = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    TextView title = tip == null ? null : tip.findViewById(R.id.title_tip);
    return title == null ? null : title.getText().toString();
  }

  @Test
  public void systemErrorShowsTheTipWithItsCode() throws InterruptedException {
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    server.errorCodes.put("private/get_access_log", 9999);
    AccountActivitiesAct act = Robolectric.buildActivity(AccountActivitiesAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AccountActivitiesAct.class)).setup().get();
    // The expected text is the online string with its {code} placeholder filled in.
    String expected = act.getStringsManager().getOnlineString(act, 2131954540).replace("{code}", "9999");
    SignIn.idleUntil(() -> expected.equals(tip()));
    // If the title never matched, the failure message lists the requests the server received.
    assertEquals("the tip with the code; the server received " + server.received, expected, tip());
    // Guards the check above: without a {code} placeholder in the string, expected would not
    // contain the code, and the match would prove nothing.
    assertTrue(expected.contains("9999"));
  }

  /** A tip shown while an earlier one is up stays its own time (2 s): the earlier tip's close timer leaves it. */
  @Test
  public void aLaterTipOutlivesTheEarlierTipsTimer() {
    // No log-in or server is involved here; the tips are shown directly.
    ActivityController<AboutUsAct> c = Robolectric.buildActivity(AboutUsAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AboutUsAct.class)).setup();
    AboutUsAct act = c.get();
    act.getMessageShowManager().showNotice(act, "Network is slow", NoticeTipType.ERROR);
    // The first tip appears at 0 ms and the second at 1500 ms. At 2500 ms the first tip's 2 s
    // timer (due at 2000) has run, yet the second tip is still up. At 4000 ms, 2500 ms after the
    // second appeared, its own 2 s are over.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    act.getMessageShowManager().showNotice(act, "Try again later", NoticeTipType.ERROR);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertEquals("Try again later", tip());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertNull("it closes when its own time is over", tip());
    c.pause().stop().destroy();
  }
}
