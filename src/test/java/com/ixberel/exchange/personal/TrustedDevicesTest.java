/*
 * Checks the trusted-device screens against a local ExchangeServer. Two devices are added for the
 * account, and the list is reached from security settings. The top row's access log is opened, and
 * that device is then deleted through its confirm dialog. Each screen is built from the Intent the
 * previous one started, and its controller is kept in started for teardown. firstRowText and shown
 * read the laid-out UI; TfaEnableTest also uses shown to find its dialogs.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceInfoAct;
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceListAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.DeleteDeviceDialog;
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
 * From security settings the user opens the trusted devices, sees a device another log-in left, opens its access log,
 * then logs the device out: it leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TrustedDevicesTest {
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

  /** The text of the first row's view [id] as the window lays the list out, or null. */
  static String firstRowText(RecyclerView list, int id) {
    // findViewById searches the list's children depth-first, so the match comes from the first
    // laid-out row that has the id; the result is null while no such row is laid out.
    TextView v = list.findViewById(id);
    return v == null ? null : v.getText().toString();
  }

  /**
   * Skips fragments of the type whose view is null (not created yet or already gone); null means
   * none is shown.
   */
  static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments())
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
    return null;
  }

  @Test
  public void deviceIsListedAndLoggedOut() throws InterruptedException {
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    // The Galaxy is added before the Pixel; the list shows the later device first, so the Pixel is
    // expected in the top row.
    server.addDevice(email, "Galaxy S21", "android", "c-galaxy-s21", "10.0.0.21"); // an older device
    // Only the Pixel's address gets a place, and its region text should end with the two parts
    // joined by a space.
    server.ipPlaces.put("10.0.0.7", new String[] {"Korea", "Seoul"}); // where that address lies
    server.addDevice(email, "Google Pixel 7", "android", "c-pixel-7", "10.0.0.7");

    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    View row = ((ActivitySafeSettingBindingImpl) sec.get().mBinding).getTrustedDevicesLayout();
    SignIn.waitFor(server, "the trusted devices row shows", row::isShown);
    SignIn.click(row);
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the trusted devices entry opens a screen", next);
    assertEquals(TrustedDeviceListAct.class.getName(), next.getComponent().getClassName());

    ActivityController<TrustedDeviceListAct> devices = Robolectric.buildActivity(TrustedDeviceListAct.class, next).setup();
    started.add(devices);
    RecyclerView list = devices.get().mBinding.recyclerView;
    // The model text is the model name with the platform in parentheses, and no space between
    // them.
    SignIn.waitFor(server, "the devices are listed, newest first", () -> "Google Pixel 7(android)".equals(firstRowText(list, R.id.tv_model)));
    assertTrue("the device's place shows: " + firstRowText(list, R.id.tv_region), firstRowText(list, R.id.tv_region).endsWith(": Korea Seoul"));

    // The row opens the device's access log.
    SignIn.click(list.getChildAt(0));
    // The Intent from the settings click was already taken, so this is the one the row click
    // started.
    Intent info = shadowOf(devices.get()).getNextStartedActivity();
    assertNotNull("the row opens the device's log", info);
    assertEquals(TrustedDeviceInfoAct.class.getName(), info.getComponent().getClassName());
    ActivityController<TrustedDeviceInfoAct> log = Robolectric.buildActivity(TrustedDeviceInfoAct.class, info).setup();
    started.add(log);
    RecyclerView logins = log.get().mBinding.recyclerView;
    // Waits for the log's top row to show the Pixel's address. The assertion below repeats the
    // check, so a failure reports that row's text and the adapter's row count.
    SignIn.idleUntil(() -> {
      String ip = firstRowText(logins, R.id.tv_ip);
      return ip != null && ip.endsWith(": 10.0.0.7");
    });
    String ip = firstRowText(logins, R.id.tv_ip);
    assertTrue("the device's log-in shows, not " + ip + " (" + log.get().getViewModel().getAdapter().getData().size() + " rows)",
        ip != null && ip.endsWith(": 10.0.0.7"));

    // Its delete icon asks first; the confirm logs the device out.
    SignIn.click(list.getChildAt(0).findViewById(R.id.tvDelete));
    // The Pixel row's delete icon opens DeleteDeviceDialog rather than deleting at once.
    SignIn.waitFor(server, "the confirm dialog opens", () -> shown(devices.get(), DeleteDeviceDialog.class) != null);
    TextView content = shown(devices.get(), DeleteDeviceDialog.class).getView().findViewById(R.id.tvContent);
    assertTrue(content.getText().toString().endsWith(": Google Pixel 7"));
    // tvAdd is the dialog's confirming button.
    SignIn.click(shown(devices.get(), DeleteDeviceDialog.class).getView().findViewById(R.id.tvAdd));
    SignIn.waitFor(server, "the device leaves the list", () -> "Galaxy S21(android)".equals(firstRowText(list, R.id.tv_model)));
    // Exactly one device is left on the server for the account.
    assertEquals(1, server.devices.get(email).size());
  }
}
