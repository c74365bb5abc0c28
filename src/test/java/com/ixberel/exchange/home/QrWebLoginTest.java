/*
 * Runs the QR web log-in flow on a w600dp screen, where the wide home binding exposes the scan
 * icon. The server first registers a pending web session and returns its code. After sign-in, the
 * test taps scan and hands that code back as the scanner's qrLogin result. It waits for
 * QrLoginPcDialog to load the session's details and checks the IP, client and location. Confirming
 * must make the server record the approving account on that session and close the dialog. shown is
 * package-private so that QrWebLoginExpiredTest can find dialogs the same way.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentHomeBindingW580dpImpl;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.QrLoginPcDialog;
import com.ixberel.exchange.widget.zxing.android.CaptureAct;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * On a wide screen (the only home layout that binds the scan icon) a logged-in user taps scan, the scanner
 * returns the web log-in code a PC shows, the confirm dialog shows that session's IP, client and location, and
 * confirming logs the web session in as this user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class QrWebLoginTest {
  /**
   * One server for the class, started before the test and closed after it.
   */
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /** The shown dialog of the type, in the fragment manager or any fragment's child manager. */
  static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
    // Searches depth first in the order that getFragments gives and returns the first match. It
    // descends only into added fragments and returns null when nothing matches.
    for (Fragment f : fm.getFragments()) {
      // Requiring a view skips fragments that are added but have no view yet, or whose view is
      // already destroyed.
      if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
      // A dialog shown from inside another fragment lives in that fragment's child manager, so
      // each added fragment's child tree is searched as well.
      T d = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
      if (d != null) return d;
    }
    return null;
  }

  @Test
  public void scanShowsWebSessionAndConfirmLogsItIn() throws InterruptedException {
    String email = "trader@example.com";
    // Registers a pending web session with these three details and returns its code; the same
    // values are asserted in the dialog later.
    String code = server.webLogin("198.51.100.23", "Chrome 131 (Windows)", "Singapore");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // Signs in, then closes the sign-in activity; only the signed-in state is kept.
    SignIn.logIn(server, email).pause().stop().destroy();

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    // Confirms the @Config qualifiers chose the wide binding; homeImage11 is read from that
    // binding.
    assertTrue("the wide home layout", home.mBinding instanceof FragmentHomeBindingW580dpImpl);
    SignIn.click(home.mBinding.homeImage11); // the scan icon

    ShadowActivity shadow = shadowOf(main.get());
    // Null here would mean the scan tap started nothing for a result.
    ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
    assertNotNull("the scanner opens", scan);
    assertEquals(CaptureAct.class.getName(), scan.intent.getComponent().getClassName());
    // The camera is a device: the scanner's result is handed back as CaptureActivityHandler returns a web log-in code.
    shadow.receiveResult(scan.intent, Activity.RESULT_OK,
        new Intent().putExtra("type", "qrLogin").putExtra("codedContent", code));

    // Dialogs are looked up from the activity's support fragment manager, including nested child
    // managers.
    FragmentManager fm = main.get().getSupportFragmentManager();
    // The dialog can be shown before its details arrive, so the wait lasts until getQrInfo is
    // non-null.
    SignIn.waitFor(server, "the session's details show", () -> {
      QrLoginPcDialog d = shown(fm, QrLoginPcDialog.class);
      return d != null && d.getQrInfo() != null;
    });
    QrLoginPcDialog dialog = shown(fm, QrLoginPcDialog.class);
    // IP, client and location must match the values passed to server.webLogin.
    assertEquals("198.51.100.23", ((TextView) dialog.contenView.findViewById(R.id.tv_ip)).getText().toString());
    assertEquals("Chrome 131 (Windows)", ((TextView) dialog.contenView.findViewById(R.id.tv_client)).getText().toString());
    assertEquals("Singapore", ((TextView) dialog.contenView.findViewById(R.id.tv_addressl)).getText().toString());

    SignIn.click(dialog.contenView.findViewById(R.id.btn_confirm));
    // webLogins maps each code to a JSON object; approvedBy appears once the app has authorised
    // that session.
    SignIn.waitFor(server, "the web session is approved", () -> server.webLogins.get(code).has("approvedBy"));
    // The approving account must be the one that signed in on the device.
    assertEquals(email, server.webLogins.get(code).get("approvedBy").getAsString());
    // After approval the dialog is expected to dismiss itself.
    SignIn.waitFor(server, "the dialog closes", () -> shown(fm, QrLoginPcDialog.class) == null);
    main.pause().stop().destroy();
  }
}
