/*
 * Robolectric tests of the all-features screen against a server stub that offers the shortcuts
 * spot, deposit and More, and one Popular tab with three functions. The first test reads the
 * shortcut adapter and forces layout on the function list. It toggles edit mode from the toolbar's
 * right title, adds Popular's third function and leaves edit mode. It then checks the list stored
 * under "operating_key" and the shortcuts a new instance shows. The second test binds the function
 * connector adapter to a RecyclerView it creates itself. Each screen opened goes into started, so
 * it is destroyed after the test.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.home.ui.activity.AllFeaturesActivity;
import com.ixberel.exchange.future.home.ui.adapter.AllFeaturesFunctionConnector;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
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

/** The all-features screen shows the offered shortcuts and function tabs; a function added in edit mode stays a shortcut. */
@RunWith(RobolectricTestRunner.class)
public class AllFeaturesTest {
  /**
   * Started and seeded once for the class.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Though More is offered, the test expects the screen to show spot, deposit and then a "Reset"
    // entry.
    server.offerShortcuts("spot", "deposit", "More");
    server.offerFunctionTab("Popular", "spot", "deposit", "Promotion");
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Builds the screen, records its controller for teardown and returns the created activity. A
   * second call gives a new instance that reloads its state.
   */
  private AllFeaturesActivity open() {
    // Nothing in the sources starts this screen (its home entry is not among them): a plain intent.
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<AllFeaturesActivity> c = Robolectric.buildActivity(AllFeaturesActivity.class, new Intent(app, AllFeaturesActivity.class)).setup();
    started.add(c);
    return c.get();
  }

  /**
   * Shortcut names in adapter order, skipping entries named "Placeholder".
   */
  private static List<String> shortcuts(AllFeaturesActivity act) {
    List<String> names = new ArrayList<>();
    for (HomeFunDetail d : act.getQuickAccessAdapter().getData()) if (!"Placeholder".equals(d.getName())) names.add(d.getName());
    return names;
  }

  /** The placeholder layout leaves the function list no room below the bar and the shortcuts: it is given the screen's. */
  private static void layOut(RecyclerView list) {
    // Exact 1080 × 1920 measure and layout, so the list creates child views; otherwise
    // getChildCount and getChildAt would have nothing to return.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
  }

  @Test
  public void functionAddedInEditModeStaysAShortcut() throws InterruptedException {
    AllFeaturesActivity act = open();
    RecyclerView tabs = act.mBinding.featuresList;
    // Waits until the shortcuts match and the tab adapter holds one item, before forcing layout.
    SignIn.idleUntil(() -> shortcuts(act).equals(List.of("spot", "deposit", "Reset")) && tabs.getAdapter().getItemCount() == 1);
    layOut(tabs);
    // The message adds the stored shortcut value, the view model's categories and the requests the
    // server received, to help diagnose a failure.
    assertEquals("the offered shortcuts show; stored " + new MMKVUtil().getString("operating_key") + ", tabs "
        + act.getViewModel().getCategoryList().getValue() + ", server " + server.received, List.of("spot", "deposit", "Reset"), shortcuts(act));
    assertEquals("the Popular tab shows; tabs listed " + tabs.getAdapter().getItemCount(), 1, tabs.getChildCount());
    RecyclerView popular = tabs.getChildAt(0).findViewById(R.id.rvFunctions);
    assertEquals("the Popular tab's functions", 3, popular.getAdapter().getItemCount());

    // The right toolbar title toggles edit mode; the view model's loading flag is what the test
    // reads as the mode being on.
    SignIn.click(act.mBinding.navigationBar.getMToolbarTitleRight()); // edit
    assertTrue("edit mode", act.getViewModel().getLoading().get());
    // Laid out again after the toggle, so the edit-mode rows exist before they are read.
    layOut(tabs);
    RecyclerView editing = tabs.getChildAt(0).findViewById(R.id.rvFunctions);
    assertEquals("the Popular tab's functions are laid out", 3, editing.getChildCount());
    // Adapter position 2 is Promotion, the third function offered on Popular; its add button is
    // clicked.
    SignIn.click(editing.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivAdd)); // add Promotion
    // The added function goes in before the trailing Reset.
    assertEquals(List.of("spot", "deposit", "Promotion", "Reset"), shortcuts(act));
    SignIn.click(act.mBinding.navigationBar.getMToolbarTitleRight()); // done

    // The stored value keeps More after the added function (spot, deposit, Promotion, More), even
    // though the screen does not list More.
    assertTrue("stored before More", new MMKVUtil().getString("operating_key").matches(".*spot.*deposit.*Promotion.*More.*"));
    // A new instance has to read the added shortcut back from storage or the server, not from the
    // first instance's adapter.
    AllFeaturesActivity again = open();
    SignIn.waitFor(server, "opened again, Promotion is a shortcut", () -> shortcuts(again).equals(List.of("spot", "deposit", "Promotion", "Reset")));
  }

  /** The draggable function list makes its rows from the function item layout and shows each function's title. */
  @Test
  public void functionConnectorShowsItsRows() {
    AllFeaturesActivity act = open();
    RecyclerView list = new RecyclerView(act);
    list.setLayoutManager(new LinearLayoutManager(act));
    // The connector is tested outside the screen, in its own list with a vertical layout manager.
    AllFeaturesFunctionConnector adapter = new AllFeaturesFunctionConnector();
    list.setAdapter(adapter);
    adapter.setList(List.of(new HomeFunDetail("spot", "Spot", R.drawable.plain_grey, false, null, null, null)));
    // Without this forced layout the new list would have no child to read the title from.
    layOut(list);
    assertEquals("Spot", String.valueOf(((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText()));
  }
}
