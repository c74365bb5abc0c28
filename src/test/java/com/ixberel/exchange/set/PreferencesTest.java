/*
 * Follows the settings hub's preference row to the preference screen. It checks that the screen's
 * single toggle starts on, that one click writes false under both confirmation keys in the MMKV
 * store, and that a fresh screen reads the toggle back as off. The hub and each preference screen
 * are added to started, and the @After method destroys them in that order.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityPrefrenceSetBinding;
import com.ixberel.exchange.databinding.ActivitySetMainBindingImpl;
import com.ixberel.exchange.future.set.ui.activity.PreferenceSetAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;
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

/** The settings hub's preference row opens the general preferences; their switch turns order confirmation off. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
  /**
   * Started once for the class and closed after its last test.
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
    // Each recorded controller is paused, stopped and destroyed in lifecycle order.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private ActivityPrefrenceSetBinding open(Intent intent) {
    // setup() takes the activity through create, start and resume before the binding is returned.
    ActivityController<PreferenceSetAct> c = Robolectric.buildActivity(PreferenceSetAct.class, intent).setup();
    started.add(c);
    return c.get().mBinding;
  }

  @Test
  public void switchTurnsOrderConfirmationOffAndStaysOff() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<SetMainAct> set = Robolectric.buildActivity(SetMainAct.class, new Intent(app, SetMainAct.class)).setup();
    started.add(set);
    // A click on the hub's preference row must record a start of PreferenceSetAct on the
    // application.
    SignIn.click(((ActivitySetMainBindingImpl) set.get().mBinding).preferenceLayout);
    // Null when the click started nothing, which the next assertion turns into a failure.
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull("the preference row opens a screen", next);
    assertEquals(PreferenceSetAct.class.getName(), next.getComponent().getClassName());

    // The preference screen is built from the hub's own intent.
    ActivityPrefrenceSetBinding b = open(next);
    assertTrue("order confirmation starts on (nothing stored reads as on)", b.toggle.isChecked());
    // Unlike the notification switches, this toggle is clicked without being set pressed first.
    SignIn.click(b.toggle);
    // Reads the stored values directly, independently of any screen.
    MMKVUtil store = new MMKVUtil();
    // Both keys must be false after one click; a single toggle drives two stored flags.
    assertFalse("the order panels no longer ask for confirmation", store.getBoolean(MMKVUtilKt.confirmKey));
    assertFalse("nor does the two-sided order panel", store.getBoolean(MMKVUtilKt.alertConfirmKey));

    // The new instance's toggle must reflect the stored false value.
    assertFalse("opened again, the switch shows it off", open(new Intent(app, PreferenceSetAct.class)).toggle.isChecked());
  }
}
