/*
 * Checks the settings hub's language row in two steps. The language code "es" is stored before the
 * hub opens, and the row's value must then show "Español", the display name the server registered
 * for that code. After a pause past the click debounce, a click on the row must record a start of
 * LanguageAct. waitFor polls real and looper time so the label can arrive from the server.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ixberel.exchange.databinding.ActivitySetMainBindingImpl;
import com.ixberel.exchange.future.set.ui.activity.LanguageAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings hub names the app's language as the language list does, and its language row opens the language screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Shared by the class's tests and set up with the same two languages the language screen offers.
   */
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.addLanguage("en", "en-us", "English");
    server.addLanguage("es", "es-es", "Español");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  private ActivityController<SetMainAct> act;

  @After
  public void destroyActivities() {
    // Skipped when the activity was never built; otherwise the lifecycle is unwound in order.
    if (act != null) act.pause().stop().destroy();
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    // At most 100 rounds of 100 ms real sleep plus 100 ms of main-looper time, about 10 s before
    // failing.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    // A last check decides the result, and the message lists what the server received and did not
    // serve.
    assertTrue(what + "; the server received " + server.received + ", not served " + server.unserved, done.getAsBoolean());
  }

  @Test
  public void settingsShowTheLanguageAndOpenTheLanguageList() throws InterruptedException {
    // Value "es" under the key "language", so the hub should name Spanish.
    new MMKVUtil().put("es", "language");
    Application app = RuntimeEnvironment.getApplication();
    // Started as the personal centre's settings entry starts it: a plain intent.
    act = Robolectric.buildActivity(SetMainAct.class, new Intent(app, SetMainAct.class)).setup();
    ActivitySetMainBindingImpl b = (ActivitySetMainBindingImpl) act.get().mBinding;
    // contentEquals compares with the label's CharSequence directly. The expected label is
    // "Español", registered for "es" in startServer.
    waitFor("the language row names the app's language, " + b.languageValueText.getText(),
        () -> "Español".contentEquals(b.languageValueText.getText()));

    Thread.sleep(600); // after the click debounce
    // container2 is clicked directly through performClick rather than through a helper.
    b.container2.performClick(); // the language row
    // Runs the main looper for 500 ms so any start the click posted takes place before the check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // The intent is taken from the application's shadow, where Robolectric records started
    // activities.
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull("the language row starts a screen", next);
    assertEquals(LanguageAct.class.getName(), next.getComponent().getClassName());
  }
}
