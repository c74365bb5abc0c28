/*
 * Checks the app's web screen against one ExchangeServer the class shares, which carries a single
 * home banner linking to a page on that server. The first test signs in, taps the banner and
 * follows the started intent into WebViewAct. It then calls the page's JS bridge directly to fetch
 * the session and checks it against the server's sessions. The other two tests open WebViewAct
 * straight to the same page. They check that Back steps back through the web view's history, and
 * that only links outside the server's site leave the app through an ACTION_VIEW intent.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.banner.YBannerView;
import com.ixberel.exchange.baseConfig.WebViewAct;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import wendu.dsbridge.DWebView;

/** A home banner opens its page in the app's web screen, and the page's bridge hands it the signed-in session. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
  private static ExchangeServer server;
  /**
   * Set once in startServer and used by all three tests as the URL the web screen opens.
   */
  private static String page;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    page = server.baseUrl() + "/activity/launch-week.html";
    server.addBanner("Launch week", "index", server.baseUrl() + "/banner/1.png", page);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void bannerPageGetsTheSession() throws Exception {
    String email = "web@example.com";
    Application app = RuntimeEnvironment.getApplication();
    // The main screen is built first, and the sign-in follows. The banner has to appear with the
    // session already in place.
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(main);
    SignIn.logIn(server, email).pause().stop().destroy();
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    YBannerView banner = home.mBinding.homeBannerView;
    // getRealCount must be exactly 1, the single banner added in startServer.
    SignIn.waitFor(server, "the home banner shows", () -> banner.getAdapter() != null && banner.getAdapter().getRealCount() == 1);

    // The first child of the ViewPager2 is its internal RecyclerView, and each of that view's
    // children is one banner page.
    RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
    SignIn.waitFor(server, "the banner's page is laid out", () -> pages.getChildCount() > 0);
    SignIn.click(pages.getChildAt(0)); // the banner picture
    // The started intent is read from the application-wide record, not from the activity.
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull("the banner opens a screen", next);
    assertEquals(WebViewAct.class.getName(), next.getComponent().getClassName());

    ActivityController<WebViewAct> web = Robolectric.buildActivity(WebViewAct.class, next).setup();
    started.add(web);
    DWebView view = (DWebView) web.get().binding.webView;
    assertEquals("the web screen loads the banner's page", page, shadowOf(view).getLastLoadedUrl());

    // The page asks the app, over the screen's JS bridge, for the session of the signed-in user.
    Field objects = DWebView.class.getDeclaredField("objects");
    objects.setAccessible(true);
    String namespace = ((Map<?, ?>) objects.get(view)).keySet().iterator().next().toString();
    // dsbridge adds a Java object under "_dsbridge", and the page's script calls its call(method,
    // args) with a name of the form "namespace.method".
    Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
    Method call = bridge.getClass().getMethod("call", String.class, String.class);
    call.setAccessible(true);
    // The answer is a JSON string. A code of 0 means success, and "data" carries the session
    // token.
    JSONObject answer = new JSONObject((String) call.invoke(bridge, namespace + ".getLoginM", "{}"));
    assertEquals(0, answer.getInt("code"));
    // server.sessions maps each token to the email that signed in, so the token has to belong to
    // this test's user.
    assertEquals("the session the server opened for this user", email, server.sessions.get(answer.getString("data")));
  }

  @Test
  public void backGoesBackInThePage() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent open = new Intent(app, WebViewAct.class).putExtra(WebViewAct.EXTRA_URL, page); // as a banner or link opens it
    ActivityController<WebViewAct> web = Robolectric.buildActivity(WebViewAct.class, open).setup();
    started.add(web);
    DWebView view = (DWebView) web.get().binding.webView;
    // Two history entries let the web view go back a step instead of the screen closing.
    shadowOf(view).pushEntryToHistory(page);
    shadowOf(view).pushEntryToHistory(server.baseUrl() + "/activity/rules.html"); // the user follows a link in the page
    SignIn.click(web.get().binding.navigationBar.getMToolbarBack());
    // Back must call goBack on the web view exactly once and leave the activity running.
    assertEquals("back returns to the page before", 1, shadowOf(view).getGoBackInvocations());
    assertFalse("the web screen stays open", web.get().isFinishing());
  }

  @Test
  public void linkToAnotherSiteOpensOutsideTheApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent open = new Intent(app, WebViewAct.class).putExtra(WebViewAct.EXTRA_URL, page); // as a banner or link opens it
    ActivityController<WebViewAct> web = Robolectric.buildActivity(WebViewAct.class, open).setup();
    started.add(web);
    DWebView view = (DWebView) web.get().binding.webView;
    String rules = server.baseUrl() + "/activity/rules.html";
    // Calls the web view client's hook directly, as the WebView would for a link the page follows.
    shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, rules); // the page follows a link of its own site
    assertEquals("the app's own page loads in the web view", rules, shadowOf(view).getLastLoadedUrl());

    String other = "https://other-site.example/offer.html";
    shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, other); // the page follows a link to another site
    // The outside link is not loaded in the view, so the last loaded URL is still the rules page.
    assertEquals("the web view with the bridge keeps the app's page", rules, shadowOf(view).getLastLoadedUrl());
    Intent outside = shadowOf(web.get()).getNextStartedActivity();
    assertNotNull("the other site opens outside the app", outside);
    assertEquals(Intent.ACTION_VIEW, outside.getAction());
    // The external intent carries the outside URL unchanged as its data.
    assertEquals(other, outside.getDataString());
  }
}
