/*
 * Checks the floating price window. The first test walks from settings to preferences to the
 * floating-window settings, building each screen from the intent the one before recorded. It turns
 * on the switch, then creates the service that switch started and looks through the shadow
 * WindowManager for the window's view. The second test loads the markets through the main screen
 * and stores one picked market in the form the picker saves. It then creates the service directly
 * and waits for its adapter to hold that market. The overlay permission is granted through
 * ShadowSettings in both tests before the service runs.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityPrefrenceSetBindingImpl;
import com.ixberel.exchange.databinding.ActivitySetMainBindingImpl;
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct;
import com.ixberel.exchange.future.set.ui.activity.PreferenceSetAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
import com.ixberel.exchange.future.widget.MarketFloatWindowService;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.server.ExchangeServer;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The preferences' floating-window row opens the floating price window settings; with the overlay permission
 * granted, its switch starts the window service, which adds its window over other apps.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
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
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void switchShowsTheFloatingWindow() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    ShadowSettings.setCanDrawOverlays(true); // the user allowed the app to draw over other apps
    ActivityController<SetMainAct> set = Robolectric.buildActivity(SetMainAct.class, new Intent(app, SetMainAct.class)).setup();
    started.add(set);
    SignIn.click(((ActivitySetMainBindingImpl) set.get().mBinding).preferenceLayout);
    // The start is recorded on the application's shadow, not the activity's, so the intent is read
    // from there.
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(PreferenceSetAct.class.getName(), next.getComponent().getClassName());
    ActivityController<PreferenceSetAct> prefs = Robolectric.buildActivity(PreferenceSetAct.class, next).setup();
    started.add(prefs);

    // mboundView3 is the generated binding field the test clicks for the floating-window row.
    SignIn.click(((ActivityPrefrenceSetBindingImpl) prefs.get().mBinding).mboundView3);
    // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
    SignIn.waitFor(server, "the floating window settings open", () -> shadowOf(app).peekNextStartedActivity() != null);
    next = shadowOf(app).getNextStartedActivity();
    assertEquals(FloatMarketAct.class.getName(), next.getComponent().getClassName());
    ActivityController<FloatMarketAct> floats = Robolectric.buildActivity(FloatMarketAct.class, next).setup();
    started.add(floats);
    // The switch must start off, or the click below would turn it off and start no service.
    assertTrue("the switch starts off", !floats.get().mBinding.floatSwitch.isChecked());

    SignIn.click(floats.get().mBinding.floatSwitch);
    // Service starts are recorded like activity starts, so the test waits for one, then takes it
    // and checks which service it names.
    SignIn.waitFor(server, "the window service is started", () -> shadowOf(app).peekNextStartedService() != null);
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(MarketFloatWindowService.class.getName(), service.getComponent().getClassName());

    // The service is built from the recorded intent and only create() runs; the window must
    // already be added by then.
    ServiceController<MarketFloatWindowService> window = Robolectric.buildService(MarketFloatWindowService.class, service).create();
    WindowManager wm = window.get().windowManager;
    View shown = null;
    // Each view the shadow WindowManager holds is searched for the floating list, and the last
    // match wins; none leaves shown null and fails the assertion.
    for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews())
      if (v.findViewById(R.id.floating_recyclerview) != null) shown = v;
    assertNotNull("the floating window is added over other apps", shown);
    // Destroying the service lets its teardown run before the next test.
    window.destroy();
  }

  /** The window lists the market picked for it (as the market picker saves it). */
  @Test
  public void windowListsThePickedMarket() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    // Listed on the shared server so the main screen's market load includes it.
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 1);
    // Set before the main screen starts, as in the other tests here that open it.
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    // The market has to be known before the service starts, since the service is expected to list
    // it by its saved name.
    SignIn.waitFor(server, "the markets are loaded", () -> main.get().getMMarketManager().getInstrumentByName("BTC-USDT-PERPETUAL") != null);
    // A JSON array with one entry giving the market's key and shown name, written under the key
    // the service reads, before the service is created.
    new MMKVManager().encodeValue("[{\"key\":\"BTC-USDT-PERPETUAL\",\"showName\":\"BTC-USDT-PERPETUAL\"}]", "mFloatMarketDataList");
    ShadowSettings.setCanDrawOverlays(true);
    // Built without an intent, so it runs on what the store and settings hold alone.
    ServiceController<MarketFloatWindowService> window = Robolectric.buildService(MarketFloatWindowService.class).create();
    // The adapter fills after creation, so the test polls until it holds exactly one entry.
    SignIn.waitFor(server, "the picked market is listed", () -> window.get().adapter.getData().size() == 1);
    assertEquals("BTC-USDT-PERPETUAL", window.get().adapter.getData().get(0).getInstrument_name());
    window.destroy();
  }
}
