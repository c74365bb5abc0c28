/*
 * Checks the colour preference screen. It opens the screen with a plain intent and confirms the
 * default red-up choice, both in the selected label and in the rise colour that ColorManager
 * reports. After a click on the green-up row it checks which label is selected and the rise and
 * fall colours ColorManager now gives. A fresh store instance before each test keeps earlier
 * choices from leaking in.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import com.ixberel.exchange.R;
import com.ixberel.exchange.databinding.ActivityColorPrefrenceBinding;
import com.ixberel.exchange.future.set.ui.activity.ColorPreferenceAct;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Choosing green-up/red-down on the colour screen marks it and the app then draws rises green, falls red. */
@RunWith(RobolectricTestRunner.class)
public class ColorSchemeTest {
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
   * Null until the test builds the screen; the teardown checks for null so that a test failing
   * before setup does not throw a second error.
   */
  private ActivityController<ColorPreferenceAct> act;

  @After
  public void destroyActivities() {
    if (act != null) act.pause().stop().destroy();
  }

  @Before
  public void freshStore() {
    MMKVUtil.instance = null; // the shared store instance of an earlier test's app would be read otherwise
  }

  @Test
  public void greenUpIsChosenAndUsed() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    // Started as the preferences screen starts it: a plain intent.
    act = Robolectric.buildActivity(ColorPreferenceAct.class, new Intent(app, ColorPreferenceAct.class)).setup();
    ActivityColorPrefrenceBinding b = act.get().mBinding;
    // With a fresh store and no earlier choice, the third option starts selected.
    assertTrue("red-up/blue-down is the default", b.themeTextThree.isSelected());
    // getColorLong is the colour for rises, red under the default scheme.
    assertEquals(ContextCompat.getColor(app, R.color.rb_red), ColorManager.Companion.getInstance(app).getColorLong());

    Thread.sleep(600); // after the click debounce
    b.themeLayoutTwo.performClick(); // green up, red down
    // Idling the main looper for a second runs the work the click posted before anything is
    // checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The binding is fetched again after idling, so the checks run on whatever binding the
    // activity holds now.
    b = act.get().mBinding;
    assertTrue(b.themeTextTwo.isSelected());
    assertFalse(b.themeTextThree.isSelected());
    // After the choice, rises use gr_green and falls gr_red.
    assertEquals(ContextCompat.getColor(app, R.color.gr_green), ColorManager.Companion.getInstance(app).getColorLong());
    assertEquals(ContextCompat.getColor(app, R.color.gr_red), ColorManager.Companion.getInstance(app).getColorShort());
  }
}
