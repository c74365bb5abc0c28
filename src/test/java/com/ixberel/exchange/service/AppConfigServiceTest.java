package com.ixberel.exchange.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Looper;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The host refresh service polls the host list; a host it names becomes the app's API base. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigServiceTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @Test
  public void polledHostBecomesTheApiBase() throws Exception {
    // Started the way the app starts it: by the main screen.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    Intent started = shadowOf(main.get()).getNextStartedService();
    assertNotNull("the main screen starts the host refresh", started);
    assertEquals(AppConfigService.class.getName(), started.getComponent().getClassName());
    // The API moves to another server; the host list names it (a bare host, as the app expects).
    try (ExchangeServer moved = new ExchangeServer().start()) {
      server.apiHost = moved.baseUrl().substring("http://".length());
      AppConfigService service = Robolectric.buildService(AppConfigService.class, started).create().startCommand(0, 1).get();
      UrlManager urls = service.getMUrlManager();
      String expected = "https://" + server.apiHost + "/";
      for (int i = 0; i < 50 && !expected.equals(urls.apiBaseUrl()); i++) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
      }
      service.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN); // the app's own stop: the poll timer ends
      assertEquals(expected, urls.apiBaseUrl());
      assertEquals(expected + "api/v1/public/topBar", urls.buildApiUrl("public/topBar"));
    } finally {
      main.pause().stop().destroy();
    }
  }
}
