/*
 * Drives a guest session through the Markets tab's favourites. It adds both recommended perpetuals
 * and sorts them by name. It then long-presses the first row to open the edit pop and moves that
 * market to the top. Finally it steps the name sort to descending and then off, to check the saved
 * order. One fake exchange serves the whole class, and every activity built is kept in a list so
 * it is torn down afterwards. The helpers look up the perpetual favourites page again on each
 * poll, flipping the inner pager to it when needed, and compare the adapter's instrument names
 * with the expected order.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.common.ins.InstrumentKind;
import com.ixberel.exchange.databinding.FragmentFavoListBindingImpl;
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.FavoriteListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail;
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

/**
 * Reordering: a guest's favourites keep the order the edit pop sets (a long press with a column sorted, then
 * "move to the top"); with the sort taken off, the page lists them again from the saved order.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteReorderTest {
  private static ExchangeServer server;
  /**
   * Each controller built here is added so destroyActivities can pause, stop and destroy it after
   * the test.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-PERPETUAL", "perpetual", 1);
    server.listInstrument("ETH-PERPETUAL", "perpetual", 2);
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
  public void movedToTopStaysFirst() throws InterruptedException {
    // Written to the store before MainActivity is built, so the flag is in place when the activity
    // starts.
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    // The recommended list is later checked for both instruments, so the test first waits until
    // the market manager knows the second one listed.
    SignIn.waitFor(server, "the markets are loaded", () -> main.get().getMMarketManager().getInstrument("ETH-PERPETUAL") != null);
    main.get().getMBinding().assetsTab.performClick(); // the Markets tab
    // Index 1 of the activity's fragments is taken to be the Markets fragment; another order would
    // make this cast throw.
    MarketMainFragment markets = (MarketMainFragment) main.get().getFragments().get(1);
    SignIn.waitFor(server, "the Markets tab opens", markets::isResumed);
    // false switches the page at once without a smooth scroll, so the fragment at index 0 is the
    // one brought up.
    markets.mBinding.viewPager.setCurrentItem(0, false); // its favourites page
    FavoMainFragment favo = (FavoMainFragment) markets.getFragments().get(0);

    // perpetual(favo) is called on each poll because the page may not exist yet and the call may
    // move the inner pager; the recommended adapter must hold both listed instruments before the
    // add button is tapped.
    SignIn.waitFor(server, "the page recommends the markets",
        () -> perpetual(favo) != null && perpetual(favo).getViewModel().getRecommendAdapter().getData().size() == 2);
    // The binding is cast to its generated implementation class to reach the fourth text view's
    // getter.
    SignIn.click(((FragmentFavoListBindingImpl) perpetual(favo).mBinding).getMTextViewFourth()); // add the recommended (all picked)
    expect("the last added is on top", favo, List.of("ETH-PERPETUAL", "BTC-PERPETUAL")); // (the pages are built anew with a Favo page)
    // Compared with Boolean.FALSE rather than unboxed, so a null value fails the assertion instead
    // of throwing.
    assertEquals("the favourites are shown, not the empty view", Boolean.FALSE, perpetual(favo).getViewModel().getShowEmptyView().get());

    // Taken only after the rebuild, so the header and list views belong to the live page.
    FavoriteListPageFrg page = perpetual(favo);
    SignIn.click(page.mBinding.thirdNameTextView); // sort by name
    expect("sorted by name", favo, List.of("BTC-PERPETUAL", "ETH-PERPETUAL"));
    RecyclerView list = page.mBinding.firstListView;
    // Waits until both rows are laid out; under the name sort, child 0 is the BTC row.
    SignIn.idleUntil(() -> list.getChildCount() == 2);
    list.getChildAt(0).performLongClick(); // with a column sorted a long press opens the edit pop
    // Runs the main looper so the popup posted by the long press is showing before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    SignIn.click(pop.findViewById(R.id.ll_order_market)); // move BTC to the top
    // The name header steps ascending, descending, then off. After the add the saved order was
    // ETH, BTC; moving BTC to the top makes it BTC, ETH. Descending therefore reads ETH, BTC, and
    // turning the sort off shows BTC, ETH again.
    SignIn.click(page.mBinding.thirdNameTextView); // name descending
    expect("sorted by name, descending", favo, List.of("ETH-PERPETUAL", "BTC-PERPETUAL"));
    SignIn.click(page.mBinding.thirdNameTextView); // the sort off: the saved order again
    expect("BTC stays first", favo, List.of("BTC-PERPETUAL", "ETH-PERPETUAL"));
  }

  /**
   * Polls until the live page's adapter lists the names in order, then asserts once more so a
   * timeout fails with the expected and actual lists.
   */
  private static void expect(String what, FavoMainFragment favo, List<String> names) throws InterruptedException {
    SignIn.idleUntil(() -> perpetual(favo) != null && names.equals(names(perpetual(favo).getViewModel().getMarketAdapter().getData())));
    assertEquals(what, names, names(perpetual(favo).getViewModel().getMarketAdapter().getData()));
  }

  /** The perpetual favourites page, brought on screen when the pager shows another. */
  private static FavoriteListPageFrg perpetual(FavoMainFragment favo) {
    // Acts only when the fragment is attached, no resumed perpetual page is found and the pager
    // has an adapter; with three pages the perpetual one is index 1, otherwise index 0.
    if (favo.isAdded() && page(favo) == null && favo.mBinding.viewPager.getAdapter() != null)
      favo.mBinding.viewPager.setCurrentItem(favo.mBinding.viewPager.getAdapter().getItemCount() == 3 ? 1 : 0, false);
    return page(favo);
  }

  /** The perpetual favourites page on screen (the resumed one). */
  private static FavoriteListPageFrg page(FavoMainFragment favo) {
    // getChildFragmentManager throws on a fragment that is not attached, so a detached page reads
    // as absent.
    if (!favo.isAdded()) return null;
    // Only a resumed page of the Perpetual kind counts, so a page the pager keeps off screen, or
    // one of another kind, is skipped.
    for (Fragment f : favo.getChildFragmentManager().getFragments())
      if (f instanceof FavoriteListPageFrg && f.isResumed() && ((FavoriteListPageFrg) f).getMKind() == InstrumentKind.Perpetual)
        return (FavoriteListPageFrg) f;
    return null;
  }

  /**
   * Instrument names in the adapter's order.
   */
  private static List<String> names(List<InstrumentMarketDetail> rows) {
    List<String> names = new ArrayList<>();
    for (InstrumentMarketDetail d : rows) names.add(d.getInstrument_name());
    return names;
  }
}
