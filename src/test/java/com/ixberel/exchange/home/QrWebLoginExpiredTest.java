/*
 * Covers the QR web log-in flow when the scanned code is one the server does not hold. The test
 * grants camera permission, signs in and opens MainActivity. It taps the scan icon, checks that
 * CaptureAct is started for a result, and hands back a qrLogin result carrying a code that was
 * never registered. It then waits for QrLoginPcDialog with a CommonDialogNew nested in its child
 * fragment manager. Tapping that pop-up's confirm must close the outer dialog too, and the server
 * must log no qrcodeAuthorization request. It reuses QrWebLoginTest.shown to find dialogs at any
 * nesting depth.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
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
 * A code the server no longer holds (the web page's QR code expired): the confirm dialog shows the server's
 * refusal in a pop-up whose OK closes both, and nothing is authorised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class QrWebLoginExpiredTest {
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


  @Test
  public void expiredCodeShowsRefusal() throws InterruptedException {
    // The scan path needs the camera, so the permission is granted up front; the test then expects
    // the scanner activity itself to be started.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // Only the signed-in state is wanted from SignIn.logIn, so the activity it returns is closed
    // at once.
    SignIn.logIn(server, "trader@example.com").pause().stop().destroy();

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    // The home fragment is taken as the first fragment of MainActivity.
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    SignIn.click(home.mBinding.homeImage11); // the scan icon
    ShadowActivity shadow = shadowOf(main.get());
    // Reads the intent the scan icon started for a result; receiveResult needs this same intent to
    // deliver the answer.
    ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
    assertEquals(CaptureAct.class.getName(), scan.intent.getComponent().getClassName());
    // Unlike QrWebLoginTest, this code was never registered through server.webLogin, so the server
    // has no session for it.
    shadow.receiveResult(scan.intent, Activity.RESULT_OK,
        new Intent().putExtra("type", "qrLogin").putExtra("codedContent", "5f0c2b7e9a1d4c3b8e6f0a2d4c6e8b1a"));

    FragmentManager fm = main.get().getSupportFragmentManager();
    // Both conditions are needed: the outer dialog may show before the server answers, and the
    // refusal shows only as a child of that dialog.
    SignIn.waitFor(server, "the refusal shows", () -> {
      QrLoginPcDialog d = QrWebLoginTest.shown(fm, QrLoginPcDialog.class);
      return d != null && QrWebLoginTest.shown(d.getChildFragmentManager(), CommonDialogNew.class) != null;
    });
    QrLoginPcDialog dialog = QrWebLoginTest.shown(fm, QrLoginPcDialog.class);
    // With no session returned, the dialog holds no QR info and leaves the IP field empty.
    assertNull("no session to show", dialog.getQrInfo());
    assertEquals("", ((TextView) dialog.contenView.findViewById(R.id.tv_ip)).getText().toString());
    CommonDialogNew refusal = QrWebLoginTest.shown(dialog.getChildFragmentManager(), CommonDialogNew.class);
    // Confirms the refusal pop-up, which is expected to close itself and the outer dialog.
    SignIn.click(refusal.getMBinding().dialogNewConfirm);
    // Waits until the outer dialog is no longer found as added with a view in the activity's
    // fragment tree.
    SignIn.waitFor(server, "both dialogs close", () -> QrWebLoginTest.shown(fm, QrLoginPcDialog.class) == null);
    // Checks the server's record of requests: no authorisation call may be sent for a refused
    // code.
    assertFalse("nothing is authorised", server.received.toString().contains("qrcodeAuthorization"));
    // The test tears down its own activity because this class keeps no list of started
    // controllers.
    main.pause().stop().destroy();
  }
}
