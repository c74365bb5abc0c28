/*
 * Injects refusal codes into the access-log request of AccountActivitiesAct through the server's
 * errorCodes, and checks which notice the open screen shows. First, 9905 must open
 * BannedIpWarnDialog and not BannedFullDialog, and the warning's confirm must close it. Then 9906
 * must open BannedFullDialog after the same screen is paused and resumed. The activity's
 * controller is not kept in a list and is destroyed at the end of the test.
 */
package com.ixberel.exchange.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DialogIpWarnBinding;
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedFullDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedIpWarnDialog;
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
 * The ban notices on the screen that is open (the account activity list) when its request is refused: an IP ban
 * (9905) opens the IP warning, which its confirm closes; a banned account (9906) opens the restriction dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BannedNoticesTest {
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
   * Returns the first fragment of the type whose view exists, or null.
   */
  private static <T> T shown(FragmentActivity act, Class<T> type) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
    }
    return null;
  }

  @Test
  public void ipBanWarnsAndABannedAccountIsRestricted() throws InterruptedException {
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();
    // From here on, each private/get_access_log request is answered with 9905 until the entry is
    // replaced.
    server.errorCodes.put("private/get_access_log", 9905);
    ActivityController<AccountActivitiesAct> c = Robolectric.buildActivity(AccountActivitiesAct.class,
        new Intent(RuntimeEnvironment.getApplication(), AccountActivitiesAct.class)).setup();
    AccountActivitiesAct act = c.get();
    SignIn.waitFor(server, "the IP warning shows", () -> shown(act, BannedIpWarnDialog.class) != null);
    assertFalse("no account restriction for an IP ban", shown(act, BannedFullDialog.class) != null);
    // Confirms at most three times and stops once no warning is shown, so a warning that never
    // closes fails the assertNull below instead of looping forever.
    for (int i = 0; i < 3 && shown(act, BannedIpWarnDialog.class) != null; i++) {
      SignIn.click(((DialogIpWarnBinding) shown(act, BannedIpWarnDialog.class).getMBinding()).confirmText);
    }
    assertNull("its confirm closes the warning", shown(act, BannedIpWarnDialog.class));

    // The account is banned: the list's next load (on return to the screen) opens the restriction dialog.
    server.errorCodes.put("private/get_access_log", 9906);
    c.pause().resume();
    SignIn.waitFor(server, "the restriction dialog shows", () -> shown(act, BannedFullDialog.class) != null);
    // Destroyed here because no @After hook covers this controller.
    c.pause().stop().destroy();
  }
}
