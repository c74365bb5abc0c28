/*
 * Drives the sub-account list into a sub-account's edit screen against the test server. Each test
 * creates a sub-account and logs in as its owner, then waits for the list to show two rows and
 * clicks the edit button of the row at index 1. The edit screen is built from the intent the list
 * recorded. The first test checks the notification switch starts off and that a touch-up turns it
 * on, in the UI and in the sub-account's JSON. The second blanks the username and expects "--".
 * Every controller, the login's included, is destroyed after each test.
 */
package com.ixberel.exchange.subaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct;
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySubInfoEditBinding;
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

/** A sub-account's edit button opens its edit screen; the notification switch turns its mails to the main account on. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountEditTest {
  /**
   * Started once for the class; sub-accounts made by one test stay on it for the next.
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
  public void destroy() {
    // Each recorded controller is paused, stopped and destroyed in lifecycle order.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static RecyclerView list(View v) {
    // Searches the tree depth first and returns the first RecyclerView found in child order. It
    // returns null when there is none.
    if (v instanceof RecyclerView) return (RecyclerView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = list(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  @Test
  public void notificationSwitchOfASubAccount() throws InterruptedException {
    String email = "owner@example.com";
    JsonObject sub = server.createSubAccount(email);
    started.add(SignIn.logIn(server, email));

    ActivityController<SubAccountAct> accounts = Robolectric.buildActivity(SubAccountAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SubAccountAct.class)).setup();
    started.add(accounts);
    RecyclerView rows = list(accounts.get().getWindow().getDecorView());
    // Two children must be laid out before row 1, the one this test edits, can be used.
    SignIn.waitFor(server, "the sub-account is listed", () -> rows.getChildCount() == 2);
    SignIn.click(rows.getChildAt(1).findViewById(R.id.edit));
    // Read from the list activity's shadow, the activity that started the edit screen.
    Intent next = shadowOf(accounts.get()).getNextStartedActivity();
    assertEquals(SubAccountEditAct.class.getName(), next.getComponent().getClassName());

    ActivityController<SubAccountEditAct> c = Robolectric.buildActivity(SubAccountEditAct.class, next).setup();
    started.add(c);
    ActivitySubInfoEditBinding b = c.get().mBinding;
    // The name the server holds for the sub-account, which the screen must show once it has
    // loaded.
    String name = sub.get("username").getAsString();
    // textView1 is cast to TextView to read its text, and String.valueOf turns a null text into
    // "null", so the wait just keeps failing.
    SignIn.waitFor(server, "the sub-account's name is shown", () -> name.equals(String.valueOf(((TextView) b.textView1).getText())));
    // The switch must start off, so the check below can only pass through the touch.
    assertTrue(!b.toggle2.isChecked());

    Thread.sleep(600); // past the switch's 500 ms guard
    // Down and event times use uptimeMillis so the event carries the current clock, which is later
    // than the 600 ms wait.
    long now = SystemClock.uptimeMillis();
    // A lone ACTION_UP at (1, 1) with no meta state is dispatched instead of a click.
    b.toggle2.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    // The switch is only checked once the change has gone through, so the test polls for it.
    SignIn.waitFor(server, "the switch shows the mails turned on", () -> b.toggle2.isChecked());
    // The sub-account's receive_notifications field must then read true.
    assertTrue(sub.get("receive_notifications").getAsBoolean());
  }

  @Test
  public void subAccountWithoutANameShowsDashes() throws InterruptedException {
    String email = "nameless@example.com";
    // The username is set to the empty string on the returned sub-account before logging in.
    server.createSubAccount(email).addProperty("username", "");
    started.add(SignIn.logIn(server, email));

    ActivityController<SubAccountAct> accounts = Robolectric.buildActivity(SubAccountAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SubAccountAct.class)).setup();
    started.add(accounts);
    RecyclerView rows = list(accounts.get().getWindow().getDecorView());
    SignIn.waitFor(server, "the sub-account is listed", () -> rows.getChildCount() == 2);
    SignIn.click(rows.getChildAt(1).findViewById(R.id.edit));
    ActivityController<SubAccountEditAct> c = Robolectric.buildActivity(SubAccountEditAct.class,
        shadowOf(accounts.get()).getNextStartedActivity()).setup();
    started.add(c);
    // An empty name must be shown as "--" rather than as blank text.
    SignIn.waitFor(server, "the nameless sub-account shows --", () -> "--".equals(String.valueOf(((TextView) c.get().mBinding.textView1).getText())));
  }
}
