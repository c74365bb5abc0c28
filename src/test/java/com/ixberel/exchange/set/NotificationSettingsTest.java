/*
 * Follows the path from the settings hub to the notification screen. A click on the hub's
 * notification row must start NoticeSetAct, and that screen is then built from the recorded
 * intent. Tapping the trade switch must uncheck it and change its title, and turning the master
 * switch off must hide the trade row. A second screen opened with a plain intent must read the
 * trade switch back as off. Every controller is added to started so the @After method tears them
 * all down, including those from earlier steps.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityNoticeSetBinding;
import com.ixberel.exchange.databinding.ActivitySetMainBindingImpl;
import com.ixberel.exchange.future.set.ui.activity.NoticeSetAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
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

/** The settings hub's notification row opens the notification switches; one turned off stays off, the master hides the rest. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
  /**
   * Started once for the whole class and closed after its last test.
   */
  private static ExchangeServer server;
  /**
   * Grows by one entry for each activity built in a test, and is walked after the test to destroy
   * them.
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
  public void destroyActivities() {
    // Each controller, the hub included, is paused, stopped and destroyed in lifecycle order.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private ActivityNoticeSetBinding open(Intent intent) {
    // setup() creates, starts and resumes the activity and makes it visible before the binding is
    // read.
    ActivityController<NoticeSetAct> c = Robolectric.buildActivity(NoticeSetAct.class, intent).setup();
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
  public void tradeNoticesTurnedOffStayOff() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<SetMainAct> set = Robolectric.buildActivity(SetMainAct.class, new Intent(app, SetMainAct.class)).setup();
    started.add(set);
    SignIn.click(((ActivitySetMainBindingImpl) set.get().mBinding).noticeLayout);
    // Takes the intent the application recorded for the click. It is null when nothing was
    // started, which the next assertion reports.
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull("the notification row opens a screen", next);
    assertEquals(NoticeSetAct.class.getName(), next.getComponent().getClassName());

    // The screen is built from the hub's own intent so anything the hub put in it reaches the
    // screen.
    ActivityNoticeSetBinding b = open(next);
    assertTrue("trade notices start on", b.tradeSwitch.isChecked());
    // With the switch on, the title is the App_FutureNotification_Open text.
    assertEquals(app.getString(R.string.App_FutureNotification_Open), b.tradeTitle.getText().toString());
    tap(b.tradeSwitch);
    assertFalse(b.tradeSwitch.isChecked());
    assertEquals("the row now says they are off", app.getString(2131953734), b.tradeTitle.getText().toString());

    tap(b.allNotificationsSwitch); // the master switch
    // Once the master is off, the trade row's whole group is GONE, not merely disabled.
    assertEquals("with the master off the trade row hides", View.GONE, b.tradeGroup.getVisibility());

    // A second instance is opened while the first is still alive, so the off state must come from
    // what was saved and not from the first screen's views.
    ActivityNoticeSetBinding again = open(new Intent(app, NoticeSetAct.class));
    assertFalse("opened again, trade notices are still off", again.tradeSwitch.isChecked());
    // The reopened title is the App_FutureNotification_Close text, which matches the switch being
    // off.
    assertEquals(app.getString(R.string.App_FutureNotification_Close), again.tradeTitle.getText().toString());
  }
}
