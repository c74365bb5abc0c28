/*
 * Checks that the personal centre's About row opens the About screen, and that a newer published
 * version makes that screen's version row offer the download. The test publishes a version on the
 * shared local server and opens the personal centre. It clicks the row and takes the recorded
 * start intent to build the About activity itself. It then waits for the server's answer to show
 * the update badge, clicks the version row and inspects the chooser that row starts.
 */
package com.ixberel.exchange.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityAboutUsBindingImpl;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.future.set.ui.activity.AboutUsAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityMyBindingImpl;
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

/** The personal centre's About row opens About; with a newer version published, its version row offers the download. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
  private static ExchangeServer server;
  /**
   * JUnit makes a new instance for each test, so this list holds only the current test's
   * controllers and the teardown destroys just those.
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
    // Runs after each test, taking every activity down through pause, stop and destroy so none
    // lingers into the next test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void versionRowOffersThePublishedUpdate() throws InterruptedException {
    // The link points at the test server so the chooser's data can be compared with this exact
    // string at the end.
    String apk = server.baseUrl() + "/download/app-1.0.2.apk";
    server.publishAppVersion(10002, "1.0.2", apk); // the app is 1.0.1 (10001)
    ActivityController<MyMainAct> my = Robolectric.buildActivity(MyMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    started.add(my);
    SignIn.click(((ActivityMyBindingImpl) my.get().mBinding).subAccountItem); // the row bound to About
    // Robolectric only records the start, and getNextStartedActivity takes that record off the
    // queue; the About activity is then built from it by hand.
    Intent next = shadowOf(my.get()).getNextStartedActivity();
    assertNotNull("the row opens a screen", next);
    assertEquals(AboutUsAct.class.getName(), next.getComponent().getClassName());

    ActivityController<AboutUsAct> about = Robolectric.buildActivity(AboutUsAct.class, next).setup();
    started.add(about);
    ActivityAboutUsBindingImpl b = (ActivityAboutUsBindingImpl) about.get().mBinding;
    // The badge depends on the version check reaching the server, so the test polls instead of
    // asserting at once; the binding's twitterBtn field is the view it watches.
    SignIn.waitFor(server, "the update badge shows", () -> b.twitterBtn.getVisibility() == View.VISIBLE);
    SignIn.click(b.getVersionRow());
    Intent chooser = shadowOf(about.get()).getNextStartedActivity();
    assertNotNull("the version row offers the update", chooser);
    // The version row wraps the download in a chooser, and the inner intent travels in
    // EXTRA_INTENT; its data must equal the published link.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(Uri.parse(apk), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
  }
}
