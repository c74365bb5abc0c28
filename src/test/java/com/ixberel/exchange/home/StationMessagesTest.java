/*
 * Follows station messages from the home screen against one ExchangeServer the class shares.
 * Messages are queued on the server, the user signs in, and the home fragment's badge, the message
 * list and the detail screen are checked in turn. Every activity a test builds is recorded in
 * started and torn down after the test, even when an assertion fails. The second test makes the
 * mark-as-read endpoint fail and checks that the loading dialog is hidden. Its finally block
 * removes both the error code and its own messages from the shared server, so they cannot alter
 * the other test's badge count.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct;
import com.ixberel.exchange.future.home.ui.activity.AppNotificationInfoAct;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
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
import org.robolectric.shadows.ShadowDialog;

/** Home's message icon counts the unread message; tapped, it lists the user's message, which opens and is then read on the server. */
@RunWith(RobolectricTestRunner.class)
public class StationMessagesTest {
  private static ExchangeServer server;
  /**
   * JUnit creates a new instance for each test, so this list starts empty every time.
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void messageIconListsAndOpensTheUsersMessage() throws InterruptedException {
    String email = "reader@example.com";
    // Two messages are queued, the second for another account. The read-flag assertions at the end
    // rely on this insertion order: index 0 belongs to the reader and index 1 to the other
    // account.
    server.sendStationMessage(email, "system", "Maintenance tonight", "The exchange pauses at 02:00 UTC.");
    server.sendStationMessage("other@example.com", "system", "Not yours", "-");
    // Only the session the sign-in leaves behind is needed, so its activity is closed at once.
    SignIn.logIn(server, email).pause().stop().destroy();

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    // The count is "1" because only one of the two messages belongs to this account. contentEquals
    // is used because getText returns a CharSequence, not a String.
    SignIn.waitFor(server, "the message icon counts the unread message", () -> "1".contentEquals(home.mBinding.homeTitleText2.getText()));
    SignIn.click(home.mBinding.homeImage9); // the message icon at the top of Home
    Intent list = shadowOf(main.get()).getNextStartedActivity();
    assertNotNull("the message icon opens a screen", list);
    assertEquals(AppNotificationAct.class.getName(), list.getComponent().getClassName());

    ActivityController<AppNotificationAct> act = Robolectric.buildActivity(AppNotificationAct.class, list).setup();
    started.add(act);
    RecyclerView rows = act.get().findViewById(R.id.recyclerView);
    List<String> titles = new ArrayList<>();
    SignIn.waitFor(server, "the list shows a row", () -> rows.getChildCount() > 0);
    // Only rows that hold a visible title are collected. Rows without the title view, or with a
    // hidden one, are skipped.
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView t = rows.getChildAt(i).findViewById(R.id.notification_title);
      if (t != null && t.isShown()) titles.add(t.getText().toString());
    }
    // Comparing the whole list proves that the other account's message is not shown.
    assertEquals(List.of("Maintenance tonight"), titles);

    rows.getChildAt(0).performClick(); // unread: marked read on the server, then its detail opens
    SignIn.waitFor(server, "the message's detail opens", () -> {
      // peek leaves the intent in place, so a later call could still pop it.
      Intent next = shadowOf(act.get()).peekNextStartedActivity();
      return next != null && AppNotificationInfoAct.class.getName().equals(next.getComponent().getClassName());
    });
    // "1" marks the reader's message as read. The other account's message must still read "0",
    // showing that the request touched only the tapped one.
    assertEquals("1", server.stationMessages.get(0).get("readed").getAsString());
    assertEquals("0", server.stationMessages.get(1).get("readed").getAsString());
  }

  @Test
  public void failedMarkAsReadHidesTheLoading() throws InterruptedException {
    String email = "unlucky@example.com";
    server.sendStationMessage(email, "system", "Maintenance tonight", "The exchange pauses at 02:00 UTC.");
    try {
      SignIn.logIn(server, email).pause().stop().destroy();
      ActivityController<AppNotificationAct> act = Robolectric.buildActivity(AppNotificationAct.class,
          new Intent(RuntimeEnvironment.getApplication(), AppNotificationAct.class)).setup();
      started.add(act);
      RecyclerView rows = act.get().findViewById(R.id.recyclerView);
      SignIn.waitFor(server, "the list shows a row", () -> rows.getChildCount() > 0);
      // The error is set only after the list has loaded, so the listing request succeeds and only
      // the mark-as-read request fails. The key is the endpoint path.
      server.errorCodes.put("private/single_readed", 3001);
      // Keeps a reference to the list's own loading dialog so that a new one can be told apart
      // from it by identity.
      Dialog listLoading = ShadowDialog.getLatestDialog();

      rows.getChildAt(0).performClick(); // unread: the mark-as-read request fails
      SignIn.waitFor(server, "the loading shows", () -> ShadowDialog.getLatestDialog() != listLoading);
      Dialog loading = ShadowDialog.getLatestDialog();
      // Runs the main looper until the loading dialog closes, or until idleUntil gives up.
      SignIn.idleUntil(() -> !loading.isShowing());
      assertFalse("the loading is hidden after the failure", loading.isShowing());
    } finally {
      server.errorCodes.remove("private/single_readed");
      // Removes only this account's messages, matched by their "account" field.
      server.stationMessages.removeIf(m -> email.equals(m.get("account").getAsString())); // the other case counts from the first message
    }
  }
}
