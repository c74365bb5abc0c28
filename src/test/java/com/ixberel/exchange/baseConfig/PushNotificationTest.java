package com.ixberel.exchange.baseConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification that opens the screen its module names; the splash routes push extras. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /** The manifest's push service turns each message into a notification that opens MainActivity with that message's module. */
  @Test
  public void pushNotificationOpensItsModule() {
    PushNotificationHandlerOgx service = Robolectric.buildService(PushNotificationHandlerOgx.class).create().get();
    Bundle push = new Bundle();
    push.putString("gcm.notification.title", "BTC");
    push.putString("gcm.notification.body", "BTC-USDT moved 5%");
    push.putString("module", "Spot");
    push.putString("params", "{\"target\":\"BTC-USDT\"}");
    service.onMessageReceived(new RemoteMessage(push));

    NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(nm).getAllNotifications();
    assertEquals(1, posted.size());
    assertEquals("BTC-USDT moved 5%", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

    // Tapping it creates MainActivity from that intent, which opens the module's screen: the Spot tab.
    MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).create().get();
    Intent next = shadowOf(opened).getNextStartedActivity();
    assertNotNull("the module opens its screen", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(3, next.getIntExtra("mainIndex", -1));
    assertEquals("BTC-USDT-SPOT", next.getStringExtra("target"));

    // The next push comes to a new service instance (one per message): its notification opens its own module.
    push.putString("gcm.notification.body", "ETH-USDT moved 5%");
    push.putString("module", "Perpetual");
    push.putString("params", "{\"target\":\"ETH-USDT\"}");
    Robolectric.buildService(PushNotificationHandlerOgx.class).create().get().onMessageReceived(new RemoteMessage(push));
    Notification second = shadowOf(nm).getAllNotifications().stream()
        .filter(n -> "ETH-USDT moved 5%".equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().orElseThrow();
    assertEquals("Perpetual", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("module"));
  }

  /** A sign-up push that names no page, tapped by a user who is logged in: the main screen opens and stays. */
  @Test
  public void registerPushWhileLoggedInKeepsTheMainScreen() throws InterruptedException {
    SignIn.logIn(server, "member@example.com").pause().stop().destroy();
    Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("module", "Register");
    MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).create().get();
    try {
      assertNull(shadowOf(opened).getNextStartedActivity());
      assertFalse(opened.isFinishing());
    } finally { // logged out again for the other cases
      new MMKVUtil().put("", MMKVUtil.tokenKey);
      UserManager.getInstance().getUserProfileDataStore().getLoading().setValue(false);
    }
  }

  /** A push opened while the app was closed reaches the launcher: the splash hands its module on and finishes. */
  @Test
  public void splashRoutesPushExtras() {
    new MMKVUtil().put(true, "isFirstWelcome");
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
        .putExtra("module", "Perpetual").putExtra("params", "{\"target\":\"BTC-USDT\"}");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertNotNull("the splash starts the module's screen", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(2, next.getIntExtra("mainIndex", -1));
    assertEquals("BTC-USDT-PERPETUAL", next.getStringExtra("target"));
    assertTrue(splash.isFinishing());
  }
}
