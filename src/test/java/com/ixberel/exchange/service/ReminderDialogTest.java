/*
 * Answers the access-log request with 2027 and checks that the open AccountActivitiesAct shows a
 * ReminderDialog. The dialog's title must be the online string for Edit_TriggerPrice_Title, and
 * its cancel button must close it.
 */
package com.ixberel.exchange.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopReminderBinding;
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ReminderDialog;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A reminder answer (2027, the trigger-price reminder) to a screen's request (the account activity list): the
 * open screen shows the reminder dialog of that type; its cancel closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderDialogTest {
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
   * Scans the screen's fragments for a ReminderDialog whose view exists; returns null when none is
   * shown.
   */
  private static ReminderDialog reminder(AccountActivitiesAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      if (f instanceof ReminderDialog && f.getView() != null) return (ReminderDialog) f;
    }
    return null;
  }

  @Test
  public void reminderAnswerOpensTheReminderOfItsType() throws InterruptedException {
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    // Each private/get_access_log answer carries 2027 until the map is cleared.
    server.errorCodes.put("private/get_access_log", 2027);
    AccountActivitiesAct act = Robolectric.buildActivity(AccountActivitiesAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AccountActivitiesAct.class)).setup().get();
    SignIn.waitFor(server, "the reminder shows", () -> reminder(act) != null);
    PopReminderBinding b = (PopReminderBinding) reminder(act).getMBinding();
    // The expected title comes from the same strings manager the screen uses.
    assertEquals(act.getStringsManager().getOnlineString(act, R.string.Edit_TriggerPrice_Title),
        b.title.getText().toString());
    // The injected code is cleared before cancelling, so later requests get normal answers.
    server.errorCodes.clear();
    // Cancels at most three times, each time on the dialog found at that moment, so a reminder
    // that stays open ends in the assertNull failure.
    for (int i = 0; i < 3 && reminder(act) != null; i++) SignIn.click(((PopReminderBinding) reminder(act).getMBinding()).cancelButton);
    assertNull("cancel closes the reminder", reminder(act));
  }
}
