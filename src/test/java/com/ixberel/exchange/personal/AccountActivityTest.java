/*
 * Logs a user in and tears that first screen down right away, so the server's log-in record is all
 * that carries over. The test opens security settings from a plain intent and clicks its
 * access-log entry. It builds the recorded next activity by hand and then waits until the activity
 * list lays out a row with an IP. The asserts read the first row's IP and action text.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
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

/** From security settings the user opens the account activity list; it shows the log-in the server recorded. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
  /**
   * Opened once per class and closed after its tests; the log-in recorded on it is what the list
   * shows.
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
  public void loginShowsInAccountActivity() throws InterruptedException {
    // The log-in's own controller is destroyed at once and never joins the started list.
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    // Started as the personal center's security entry starts it: a plain intent.
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The entry is reached through the generated binding class's getter, which needs the cast.
    View entry = ((ActivitySafeSettingBindingImpl) sec.get().mBinding).getAccessLogLayout();
    SignIn.click(entry);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    // A null intent means the click started nothing.
    assertNotNull("the account activity entry opens a screen", next);
    assertEquals(AccountActivitiesAct.class.getName(), next.getComponent().getClassName());

    ActivityController<AccountActivitiesAct> log = Robolectric.buildActivity(AccountActivitiesAct.class, next).setup();
    started.add(log);
    RecyclerView list = log.get().mBinding.recyclerList;
    // RecyclerView creates its rows only during layout, so each poll measures and lays the list
    // out at 1080 by 1920 before it looks for a row.
    SignIn.waitFor(server, "the list shows the log-in", () -> {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      TextView ip = list.findViewById(com.ixberel.exchange.R.id.tv_ip);
      // An IP view with empty text means the row exists but its data has not been bound yet.
      return ip != null && ip.getText().length() > 0;
    });
    // findViewById returns the first match in the tree, which is the first row.
    TextView ip = list.findViewById(com.ixberel.exchange.R.id.tv_ip);
    TextView what = list.findViewById(com.ixberel.exchange.R.id.tv_content);
    // The server runs on the loopback address, so the recorded IP is 127.0.0.1.
    assertEquals("127.0.0.1", ip.getText().toString());
    assertEquals("login", what.getText().toString());
  }
}
