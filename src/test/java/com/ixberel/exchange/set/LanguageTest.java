/*
 * Checks the language screen against the test server. Two languages are registered once for the
 * class, English is stored as the app's language, and the screen is started with a plain intent.
 * waitFor polls until the list reads as expected. Then a tap on the second row must move the
 * selection mark, store "es" and switch the application's locale. rows() turns the laid-out list
 * children into strings, so each expected state is one list comparison.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.future.set.ui.activity.LanguageAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/** The language screen lists the offered languages; tapping one makes it the app's language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
  /**
   * Shared by every test in the class: started before the first test and closed after the last, so
   * a test cannot assume the server's state is fresh.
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

  private ActivityController<LanguageAct> act;

  @After
  public void destroyActivities() {
    // Null when the test failed before assigning it. Otherwise the activity goes through pause,
    // stop and destroy in lifecycle order.
    if (act != null) act.pause().stop().destroy();
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    // Polls at most 100 rounds. Each round sleeps 100 ms of real time and then advances the paused
    // main looper by 100 ms so posted UI work runs. A condition that never holds fails after
    // roughly 10 s.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    // The condition is checked once more so that success in the last round still passes. The
    // failure message adds what the server received and what it left unserved.
    assertTrue(what + "; the server received " + server.received + ", not served " + server.unserved, done.getAsBoolean());
  }

  /** The rows on screen, the selected one marked with "*". */
  private static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    // Only children the RecyclerView has currently laid out are read. A child without an R.id.text
    // view adds no entry.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView t = list.getChildAt(i).findViewById(R.id.text);
      if (t != null) rows.add(t.getText() + (t.isSelected() ? "*" : ""));
    }
    return rows;
  }

  @Test
  public void tappingALanguageSwitchesTheApp() throws InterruptedException {
    // Stores "en" under the "language" key (value first, key second), so English is the row
    // expected to start selected.
    new MMKVUtil().put("en", "language");
    // Started as the settings screen's language row starts it: a plain intent.
    act = Robolectric.buildActivity(LanguageAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LanguageAct.class)).setup();
    RecyclerView list = act.get().findViewById(R.id.language_list);
    waitFor("the server's languages are listed, " + rows(list), () -> rows(list).equals(List.of("English*", "Español")));

    // Child 1 is the Español row, the second language registered on the server.
    list.getChildAt(1).performClick();
    waitFor("Español is chosen, " + rows(list), () -> rows(list).equals(List.of("English", "Español*")));
    // The choice is saved under the same key that was seeded before the screen opened.
    assertEquals("es", new MMKVUtil().getString("language"));
    // It also reaches the application's configuration: the first locale's language must now be
    // "es".
    assertEquals("es", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
  }
}
