/*
 * Walks the passkey flow through real screens against a local exchange server. The security
 * settings open the passkey page, and the test drives its list, dialogs and requests. Each result
 * is checked both in the server's records and in the list's first row. Every step waits for a
 * condition rather than a fixed time, because the server answers on its own threads. laidOut and
 * passMailedCode are package-visible so other tests can reuse them. started collects every
 * activity built so @After can tear all of them down.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.standin.DeviceCredentialProvider;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct;
import com.ixberel.exchange.future.safe.passkey.ui.dialog.EditPasskeyNameDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialogNew;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import com.google.gson.JsonObject;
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
 * From security settings the user opens passkeys, creates one (the mailed code first, then the device's
 * authenticator makes the key the server registers), renames it and deletes it (again with a mailed code).
 * The device has no framework credential service, so the Play services credential provider (its stand-in) answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PasskeysTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    // One server serves the whole class and is closed after its last test.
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

  static RecyclerView laidOut(RecyclerView list) {
    // Robolectric gives views no size on their own. Measuring and laying the list out on a 1080 by
    // 1920 screen makes it bind rows; without this, getChildCount stays 0.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  /** Passes the verify dialog that [act] shows with the code mailed to [email]. */
  static void passMailedCode(ExchangeServer server, PasskeyMainAct act, String email) throws InterruptedException {
    // Drops any earlier code for this address, so the wait below sees only the code this dialog
    // asks for. Without it, the second call (for the delete) would pass at once on the stale code
    // from the create.
    server.emailCodes.remove(email);
    SignIn.waitFor(server, "the verify dialog opens", () -> TrustedDevicesTest.shown(act, VerifyForThreeCodeDialog.class) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) TrustedDevicesTest.shown(act, VerifyForThreeCodeDialog.class).getMBinding();
    // This text asks the server to mail a code. The code is then entered through an input
    // connection, the way a keyboard types it.
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
  }

  private static String firstName(PasskeyMainAct act) {
    RecyclerView list = laidOut(act.mBinding.recyclerView);
    // With no rows, null is returned. The test relies on that to see the list emptied after the
    // delete.
    android.widget.TextView title = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tv_title);
    return title == null ? null : title.getText().toString();
  }

  @Test
  public void passkeyIsCreatedRenamedAndDeleted() throws InterruptedException {
    // The platform credential service is reported missing, so the app turns to the provider whose
    // stored keys the test counts later.
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The passkey row is tapped only after the screen's account request has reached the server.
    SignIn.waitFor(server, "the profile loads", () -> server.received.contains("POST /app/api/v1/private/get_account_info"));
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).getPasskeyLayout());
    // Robolectric records started activities instead of running them, so the test builds the next
    // screen from the recorded intent.
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the passkey entry opens a screen", next);
    assertEquals(PasskeyMainAct.class.getName(), next.getComponent().getClassName());
    ActivityController<PasskeyMainAct> page = Robolectric.buildActivity(PasskeyMainAct.class, next).setup();
    started.add(page);
    PasskeyMainAct act = page.get();
    SignIn.waitFor(server, "the (empty) list loads", () -> server.received.contains("POST /app/api/v1/private/passkeyList"));

    // Create: the add button offers the kinds; this device's passkey is the first.
    SignIn.click(((com.ixberel.exchange.databinding.ActivityPasskeyMainBindingImpl) act.mBinding).titleView);
    SignIn.waitFor(server, "the kinds are offered", () -> TrustedDevicesTest.shown(act, SelectItemDialogNew.class) != null);
    RecyclerView kinds = laidOut(((PopSelectItemBottomBinding) TrustedDevicesTest.shown(act, SelectItemDialogNew.class).getMBinding()).recyclerView);
    SignIn.click(kinds.getChildAt(0));
    passMailedCode(server, act, email);
    // Registration is checked on the server first. Then the device provider must hold exactly one
    // key, so a single passkey exists on both ends.
    SignIn.waitFor(server, "the passkey is registered", () -> server.passkeys.containsKey(email) && server.passkeys.get(email).size() == 1);
    assertEquals("the device holds its key", 1, DeviceCredentialProvider.passkeyCount());
    JsonObject key = server.passkeys.get(email).get(0);
    // The expected name is read from the server's record, so the list must show whatever name the
    // server gave the key.
    SignIn.waitFor(server, "the list shows it", () -> key.get("name").getAsString().equals(firstName(act)));

    // Rename.
    SignIn.click(laidOut(act.mBinding.recyclerView).getChildAt(0).findViewById(R.id.ll_passkey_edit_layout));
    SignIn.waitFor(server, "the name dialog opens", () -> TrustedDevicesTest.shown(act, EditPasskeyNameDialog.class) != null);
    EditPasskeyNameDialog rename = TrustedDevicesTest.shown(act, EditPasskeyNameDialog.class);
    rename.getMBinding().etPasskeyName.setText("My phone");
    SignIn.click(rename.getMBinding().tvSave);
    SignIn.waitFor(server, "the list shows the new name", () -> "My phone".equals(firstName(act)));
    // This reads the record fetched before the rename, so it holds only when the server updates
    // that record in place.
    assertEquals("My phone", key.get("name").getAsString());

    // Delete: asks first, then the mailed code.
    SignIn.click(laidOut(act.mBinding.recyclerView).getChildAt(0).findViewById(R.id.ll_passkey_delete_layout));
    // A one-slot array lets the lambda below keep the dialog it finds. If several confirm dialogs
    // are open, the last one in the fragment list wins.
    CommonDialogNew[] confirm = new CommonDialogNew[1];
    SignIn.waitFor(server, "the delete is confirmed first", () -> {
      for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogNew) confirm[0] = (CommonDialogNew) f;
      return confirm[0] != null;
    });
    SignIn.click(confirm[0].getMBinding().dialogNewConfirm);
    // The delete asks for a fresh mailed code; passMailedCode first drops the one used for the
    // create.
    passMailedCode(server, act, email);
    SignIn.waitFor(server, "the passkey is deleted", () -> server.passkeys.get(email).isEmpty());
    // firstName returns null only when the laid-out list has no rows.
    SignIn.waitFor(server, "the list is empty", () -> firstName(act) == null);
  }
}
