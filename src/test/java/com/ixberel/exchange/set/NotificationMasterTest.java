package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityNoticeSetBinding;
import com.ixberel.exchange.future.set.ui.activity.NoticeSetAct;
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
 * The master switch as the notification screen opens: on only while deposit and security notices (and push) are
 * all on; trade notices do not count. With it off, the trade row is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationMasterTest {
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

  /** The notification screen as the settings hub's row opens it. */
  private ActivityNoticeSetBinding open() {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<NoticeSetAct> c = Robolectric.buildActivity(NoticeSetAct.class, new Intent(app, NoticeSetAct.class)).setup();
    started.add(c);
    return c.get().mBinding;
  }

  /** A finger's tap: the switch is pressed while it clicks (the switches keep only pressed changes). */
  private static void tap(View v) throws InterruptedException {
    v.setPressed(true);
    SignIn.click(v);
    v.setPressed(false);
  }

  @Test
  public void masterFollowsDepositAndSecurityNotTrade() throws InterruptedException {
    ActivityNoticeSetBinding b = open();
    assertTrue("a fresh install has every notice on", b.allNotificationsSwitch.isChecked());
    tap(b.tradeSwitch);
    b = open();
    assertFalse(b.tradeSwitch.isChecked());
    assertTrue("trade notices off leave the master on", b.allNotificationsSwitch.isChecked());
    assertEquals(View.VISIBLE, b.tradeGroup.getVisibility());
    tap(b.depositSwitch);
    b = open();
    assertFalse(b.depositSwitch.isChecked());
    assertFalse("deposit notices off turn the master off", b.allNotificationsSwitch.isChecked());
    assertEquals(View.GONE, b.tradeGroup.getVisibility());
    tap(b.depositSwitch);
    b = open();
    assertTrue("deposit notices on again: master on", b.allNotificationsSwitch.isChecked());
    tap(b.securitySwitch);
    b = open();
    assertFalse(b.securitySwitch.isChecked());
    assertFalse("security notices off turn the master off", b.allNotificationsSwitch.isChecked());
  }
}
