/*
 * Links and then unlinks a Google account on ThirdPartyManagerAct, which is reached from security
 * settings. Before log-in, the device gets a Google account through DeviceCredentialProvider.
 * While nothing is linked, the first row's bind view starts the link; once linked, the same view
 * opens UnlinkDialog. Both directions end with the mailed-code check in passMailedCode. Each
 * direction is confirmed first in server.googleLinks and then in the row's value text, and a
 * layout check asserts the row's button sits below the nav bar.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.standin.DeviceCredentialProvider;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.personal.ui.activity.ThirdPartyManagerAct;
import com.ixberel.exchange.future.personal.ui.activity.UnlinkDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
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
import org.robolectric.shadows.ShadowServiceManager;

/**
 * From security settings the user opens linked accounts, links the Google account on the device (Google sign-in,
 * then the mailed code) and the row shows it; then unlinks it (the unlink dialog, then the mailed code).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsTest {
  /**
   * Static so that passMailedCode, also static, can read the mailed codes.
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

  /**
   * Gets past the three-code dialog with the mailed code; called once for linking and once for
   * unlinking.
   */
  private static void passMailedCode(ThirdPartyManagerAct act, String email) throws InterruptedException {
    // Drops any earlier code for the address, so the wait below sees a code sent for this dialog
    // and not the one left over from linking.
    server.emailCodes.remove(email);
    SignIn.waitFor(server, "the verify dialog opens", () -> TrustedDevicesTest.shown(act, VerifyForThreeCodeDialog.class) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) TrustedDevicesTest.shown(act, VerifyForThreeCodeDialog.class).getMBinding();
    // The tertiary control is the one that asks for the mailed code.
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // The code is committed through the input connection as a keyboard would; 1 leaves the cursor
    // after it.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
  }

  @Test
  public void googleIsLinkedAndUnlinked() throws InterruptedException {
    // Marks the platform credential service as unavailable in Robolectric for this test.
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    String email = "trader@example.com", google = "trader.g@gmail.com";
    // The device's Google account is added before log-in; its address is what googleLinks must
    // hold once the link succeeds.
    DeviceCredentialProvider.addGoogleAccount(google, "Trader");
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The third-party row is reached through the binding's getter and tapped only once it is
    // shown.
    View row = ((ActivitySafeSettingBindingImpl) sec.get().mBinding).getThirdPartyLayout();
    SignIn.waitFor(server, "the linked accounts row shows", row::isShown);
    SignIn.click(row);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the linked accounts entry opens a screen", next);
    assertEquals(ThirdPartyManagerAct.class.getName(), next.getComponent().getClassName());
    ActivityController<ThirdPartyManagerAct> page = Robolectric.buildActivity(ThirdPartyManagerAct.class, next).setup();
    started.add(page);
    ThirdPartyManagerAct act = page.get();
    RecyclerView list = act.mBinding.recyclerView;
    // Expected texts are read from the activity's resources, so the checks follow whatever locale
    // the app resolves.
    String notLinked = act.getString(R.string.personal_not_bind);
    // Google is expected in the first row, and its value text reads the not-linked label until a
    // link exists.
    SignIn.waitFor(server, "Google is listed, not linked", () -> notLinked.equals(TrustedDevicesTest.firstRowText(list, R.id.value)));
    assertEquals("the page is named", act.getString(R.string.security_row_linked_accounts),
        String.valueOf(((android.widget.TextView) act.findViewById(R.id.toolbar_title)).getText()));

    // While nothing is linked, the row's bind view starts the link, and the mailed-code dialog
    // follows it.
    SignIn.click(list.getChildAt(0).findViewById(R.id.bind));
    passMailedCode(act, email);
    SignIn.waitFor(server, "Google is linked", () -> google.equals(server.googleLinks.get(email)));
    SignIn.waitFor(server, "the row shows the Google account", () -> google.equals(TrustedDevicesTest.firstRowText(list, R.id.value)));
    // getLocationInWindow fills x then y, so index 1 holds each view's top edge in window pixels.
    int[] unbind = new int[2], heading = new int[2];
    list.getChildAt(0).findViewById(R.id.bind).getLocationInWindow(unbind);
    act.findViewById(R.id.nav_bar).getLocationInWindow(heading);
    // The button's top must be at or below the nav bar's bottom: with the bar at y 0 and 56 high,
    // any unbind y of 56 or more passes.
    assertTrue("the unbind button lies below the heading", unbind[1] >= heading[1] + act.findViewById(R.id.nav_bar).getHeight());

    // Once linked, the same bind view opens UnlinkDialog, and its unlink button leads to a second
    // mailed-code check.
    SignIn.click(list.getChildAt(0).findViewById(R.id.bind));
    SignIn.waitFor(server, "the unlink dialog opens", () -> TrustedDevicesTest.shown(act, UnlinkDialog.class) != null);
    SignIn.click(TrustedDevicesTest.shown(act, UnlinkDialog.class).getMBinding().btnUnlink);
    passMailedCode(act, email);
    // The unlink is confirmed on the server first, then in the row's text.
    SignIn.waitFor(server, "Google is unlinked", () -> !server.googleLinks.containsKey(email));
    SignIn.waitFor(server, "the row shows it unlinked", () -> notLinked.equals(TrustedDevicesTest.firstRowText(list, R.id.value)));
  }
}
