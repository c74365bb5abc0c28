/*
 * Answers the access-log request with 10000 and follows what the app does next. A new socket auth
 * message must reach the server, the user manager must report logged out, and the stored token
 * must be null or empty. The settings screen built afterwards must hide textView2. Socket auths
 * are counted in server.received before and after the error, so only a retry made after the error
 * counts.
 */
package com.ixberel.exchange.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The server ends the session (10000) while a screen's request is out (the account activity list): the
 * account socket tries the stored cookie again, the server refuses it, and the app logs out - the cookie is cleared and
 * settings, opened next, offer no log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndedTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /**
   * Counts recorded entries that are exactly the socket's auth message, holding received's monitor
   * while streaming so that code locking it too cannot change the list mid-count.
   */
  private static long socketAuths() {
    synchronized (server.received) {
      return server.received.stream().filter(r -> r.equals("WS /app/ws/api/v1 /public/auth")).count();
    }
  }

  @Test
  public void endedSessionLogsTheAppOut() throws InterruptedException {
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    // The count is taken after log-in, so auths already made are excluded; the wait below needs a
    // strictly larger number.
    long auths = socketAuths();
    server.errorCodes.put("private/get_access_log", 10000);
    ActivityController<AccountActivitiesAct> log = Robolectric.buildActivity(AccountActivitiesAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AccountActivitiesAct.class)).setup();
    SignIn.waitFor(server, "the socket tries the stored cookie again", () -> socketAuths() > auths);
    SignIn.waitFor(server, "logged out", () -> !UserManager.getInstance().isLoggedIn());
    // The token counts as cleared when it is null or the empty string.
    SignIn.waitFor(server, "the stored session cookie is cleared", () -> {
      String cookie = new MMKVUtil().getString(MMKVUtil.tokenKey);
      return cookie == null || cookie.isEmpty();
    });
    // The log screen is torn down before settings is built.
    log.pause().stop().destroy();

    ActivityController<SetMainAct> settings = Robolectric.buildActivity(SetMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SetMainAct.class)).setup();
    // GONE, not merely INVISIBLE, is required.
    assertEquals("no log-out entry once logged out", View.GONE, settings.get().mBinding.textView2.getVisibility());
    settings.pause().stop().destroy();
  }
}
