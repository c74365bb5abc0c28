/*
 * Follows the anti-phishing setup from security settings to the code page and on to the setup
 * page. There the code Blue42 is typed and submitted, and the three-code verify dialog opens. The
 * test asks the server to mail an e-mail code and feeds that code back through the dialog's input
 * connection. It then waits for the setup page to close and checks the server's user record. After
 * the profile reports a code as set, the same button on the code page opens the change page, and
 * shows() searches that page's views for the code.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.safe.anticode.AntiCodePageAct;
import com.ixberel.exchange.future.safe.anticode.AntiCodeSetupAct;
import com.ixberel.exchange.future.safe.anticode.AntiCodeUpdateAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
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

/**
 * From security settings the user sets an anti-phishing code, confirming with the code mailed to them; the code
 * page then leads to changing it, and the change page shows the code set.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiPhishingCodeTest {
  /**
   * Opened once per class and shared by its tests.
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
   * Takes the last intent started by the given activity, asserts its target class, builds that
   * activity with setup() and adds it to the started list.
   */
  private <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull(type.getSimpleName() + " opens", next);
    assertEquals(type.getName(), next.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
    started.add(c);
    return c;
  }

  /**
   * Depth-first search of a view tree: true as soon as one TextView's text equals the given text
   * exactly.
   */
  static boolean shows(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
    // Children are checked in index order, and the search stops at the first match.
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }

  @Test
  public void codeIsSetWithMailedCode() throws InterruptedException {
    String email = "trader@example.com";
    // Only the server's session record of this log-in is used; its screen is torn down at once.
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The setup flow reads the loaded profile, so the test waits for its request.
    SignIn.waitFor(server, "the profile loads", () -> server.received.contains("POST /app/api/v1/private/get_account_info"));
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).antiFishingLayout);
    ActivityController<AntiCodePageAct> page = open(sec.get(), AntiCodePageAct.class);

    SignIn.click(page.get().mBinding.activityAntiCodeMainTvAnticodeBtn);
    ActivityController<AntiCodeSetupAct> setup = open(page.get(), AntiCodeSetupAct.class);
    // Six characters, within the 4 to 8 rule.
    setup.get().mBinding.codeInput.getMBinding().getItemInput().setText("Blue42");
    SignIn.click(setup.get().mBinding.titleView);

    SignIn.waitFor(server, "the verify dialog opens", () -> TrustedDevicesTest.shown(setup.get(), VerifyForThreeCodeDialog.class) != null);
    // The dialog's binding is cast to reach the code input and the send button.
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) TrustedDevicesTest.shown(setup.get(), VerifyForThreeCodeDialog.class).getMBinding();
    SignIn.click(codes.tertiaryTextView); // send the e-mail code
    // The server stores the code it mails under the user's e-mail, and the test reads it back from
    // there.
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // Text committed through an input connection reaches the field the way a keyboard's input
    // would, with the cursor placed after it.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    // Closing the setup page is the sign that the verified code was accepted.
    SignIn.waitFor(server, "the setup page closes", () -> setup.get().isFinishing());
    // The server's user record now holds the code.
    assertEquals("Blue42", server.user(email).get("fantifishing").getAsString());
    // With a code set, the code page's button leads to changing it; the change page shows the code.
    SignIn.waitFor(server, "the profile has the code",
        () -> {
          // The value is null until the profile has been loaded again.
          QryUserInfoRsp u = UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue();
          return u != null && u.getFantifishingSetted();
        });
    // The button now leads to the change page, because the profile reports a code as set.
    SignIn.click(page.get().mBinding.activityAntiCodeMainTvAnticodeBtn);
    ActivityController<AntiCodeUpdateAct> update = open(page.get(), AntiCodeUpdateAct.class);
    // The search starts at the window's decor view, so it covers every view on the change page.
    assertTrue("the change page shows the code set", shows(update.get().getWindow().getDecorView(), "Blue42"));
  }
}
