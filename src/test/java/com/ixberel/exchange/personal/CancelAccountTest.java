/*
 * Runs account deletion end to end against an in-process ExchangeServer. After logging in, the
 * test opens security settings, waits for the profile to load and follows the delete entry to
 * CancelAccountAct. It then confirms the CommonDialogNew warning and the three-code verify dialog,
 * which it finds through TfaEnableTest.verifyDialog, filling in only the e-mail code the server
 * recorded. The test passes when the server lists the address as cancelled and the screen finishes
 * after starting MainActivity.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityCancellationAccountBinding;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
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
 * With the verify dialog: from security settings the user deletes the account: confirms the warning and the
 * mailed code; the account is deleted, the app logs out and goes back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
  /**
   * One server for the class, opened before the first test and closed after the last.
   */
  private static ExchangeServer server;
  /**
   * Controllers started in the current test, destroyed in order after it.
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
    // Each controller is taken through pause, stop and destroy so that no activity outlives its
    // test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void accountIsDeleted() throws Exception {
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The delete row is clicked only after the profile has reached UserManager's store.
    SignIn.waitFor(server, "the profile loads", () -> UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue() != null);
    // The row is reached through the generated Impl binding, cast from the activity's mBinding.
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).accountDeleteItem);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the delete entry opens a screen", next);
    assertEquals(CancelAccountAct.class.getName(), next.getComponent().getClassName());

    ActivityController<CancelAccountAct> cancel = Robolectric.buildActivity(CancelAccountAct.class, next).setup();
    started.add(cancel);
    // CancelAccountAct keeps its binding in a non-public field named mBinding, so the test reads
    // it by reflection.
    java.lang.reflect.Field f = CancelAccountAct.class.getDeclaredField("mBinding");
    f.setAccessible(true);
    ActivityCancellationAccountBinding b = (ActivityCancellationAccountBinding) f.get(cancel.get());
    SignIn.click(b.confirmText);
    // The warning is a CommonDialogNew found on this activity through TrustedDevicesTest.shown.
    // Once it exists, it is looked up again for the click.
    SignIn.waitFor(server, "the warning shows", () -> TrustedDevicesTest.shown(cancel.get(), CommonDialogNew.class) != null);
    SignIn.click(TrustedDevicesTest.shown(cancel.get(), CommonDialogNew.class).getMBinding().dialogNewConfirm);

    // The verify dialog opens after the warning. Its binding is cast to the three-code layout to
    // reach the e-mail code field.
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) TfaEnableTest.verifyDialog(server, cancel.get()).getMBinding();
    // tertiaryTextView asks the server to mail a code. The server keeps each mailed code keyed by
    // address.
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // The code is typed through an input connection, committed as a keyboard would commit it,
    // rather than set as text.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    // No confirm button is pressed after the code: committing it is enough for the deletion to
    // reach the server.
    SignIn.waitFor(server, "the account is deleted", () -> server.cancelled.contains(email));
    SignIn.waitFor(server, "the screen closes", () -> cancel.get().isFinishing());
    // The main screen must be started as well as the delete screen finishing.
    Intent main = shadowOf(cancel.get()).getNextStartedActivity();
    assertNotNull("the main screen opens", main);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
  }
}
