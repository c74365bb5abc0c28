/*
 * Exercises the spot pair selector opened from the pair name. The test searches for ETH, toggles
 * its favourite star twice, and then picks ETH from the hot list. It checks the search text, the
 * tab fonts, the server's favourites, the in-app notice, and that the order form switches pair and
 * the selector closes. The find helper walks every fragment manager under the screen, because the
 * dialog and its inner fragment are nested. The row and tip helpers read laid-out views and the
 * notice window, returning null when absent.
 */
package com.ixberel.exchange.trade.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSelectCoinWithMarketDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.views.checkView.CheckBoxImgView;
import com.lzf.easyfloat.core.FloatingWindowManager;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Spot pair selector: the pair name on the Spot tab opens it; a pick changes the pair of the order form. */
@RunWith(RobolectricTestRunner.class)
public class SpotPairSelectTest {
  private static final String USER = "pairs@example.com";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listSpotPair("BTC", "USDT", 101, "0.01", "0.0001", "5");
    server.listSpotPair("ETH", "USDT", 102, "0.01", "0.001", "5");
    server.ticker(102, 2000, 0.01, 5_000_000); // the busiest pair: first in the hot list
    server.setSpotBalance(USER, "USDT", 1000);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** The pair name opens the pair selector; ETH/USDT picked from its hot list becomes the pair of the order form. */
  @Test
  public void pickPairFromHotList() throws InterruptedException {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    // BTC-USDT is the pair the form starts on here.
    assertEquals("BTC-USDT-SPOT", spot.getCurrentInstrument().getInstrument_name());
    SignIn.click(spot.mBinding.tvSelectCoin);
    TradeSelectCoinWithMarketDialog[] dialog = new TradeSelectCoinWithMarketDialog[1];
    // The dialog is found by walking the screen's fragment managers, and the assignment inside the
    // lambda keeps the match for the later steps.
    SignIn.waitFor(server, "the pair selector opens", () -> (dialog[0] = find(spot, TradeSelectCoinWithMarketDialog.class)) != null);
    CoinSelectionWithMarketFragment[] selector = new CoinSelectionWithMarketFragment[1];
    // The selector fragment sits under the dialog, and its hot list must have a laid-out ETH row
    // before it is used.
    SignIn.waitFor(server, "its hot list shows ETH", () -> (selector[0] = find(dialog[0], CoinSelectionWithMarketFragment.class)) != null
        && row(selector[0].mBinding.homeRecyclerView, "ETH") != null);
    selector[0].mBinding.searchEdit.setText("eth"); // a found pair's star adds it to the favourites, a second tap removes it
    selector[0].mBinding.searchEdit.getText().append(new SpannableString(" ")); // a keyboard's styled space is dropped
    // Only the plain text typed stays; the appended styled space must not reach the field's
    // content.
    assertEquals("eth", selector[0].mBinding.searchEdit.getText().toString());
    CommonNavigator tabs = (CommonNavigator) selector[0].mBinding.selectTabView.getNavigator(); // deselected tabs keep the normal font
    for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
      FirstColorTransitionPagerTitleView tab = (FirstColorTransitionPagerTitleView) tabs.getPagerTitleView(i);
      // assertSame checks identity: each tab that is not selected must draw with the very typeface
      // object the tab holds as its normal one.
      if (i != selector[0].mBinding.selectPager2.getCurrentItem()) assertSame(tab.getNormarType(), tab.getPaint().getTypeface());
    }
    RecyclerView found = selector[0].mBinding.searchResultRecyclerView;
    // Runs twice on the same result row. The first tap expects ETH-USDT-SPOT in the server's
    // favourites, and the second expects them empty again.
    for (List<String> held : List.of(List.of("ETH-USDT-SPOT"), List.<String>of())) {
      // The search result must be shown and hold exactly one star before that star is tapped.
      SignIn.waitFor(server, "ETH is found", () -> found.isShown() && SignIn.rows(found, R.id.id_7f0a067e) == 1);
      SignIn.click(found.getChildAt(0).findViewById(R.id.id_7f0a067e));
      String told = held.isEmpty() ? "Removed from favorites" : "Added to favorites";
      // All three must agree at once: the server's favourites, the notice text, and the star's
      // checked state, which is true only while the expected list is non-empty.
      SignIn.waitFor(server, "the favourites are " + held + ", the star shows so and the notice says " + told,
          () -> server.favourites(USER).equals(held) && told.equals(tip())
          && ((CheckBoxImgView) found.getChildAt(0).findViewById(R.id.id_7f0a067e)).getImgChecked() == !held.isEmpty());
    }
    // Clearing the search brings the hot list back for the pick.
    selector[0].mBinding.searchEdit.setText("");
    SignIn.click(row(selector[0].mBinding.homeRecyclerView, "ETH"));
    SignIn.waitFor(server, "the form trades ETH-USDT", () -> "ETH-USDT-SPOT".equals(spot.getCurrentInstrument().getInstrument_name()));
    assertTrue(spot.mBinding.tvSpotTitle.getText().toString().startsWith("ETH/USDT"));
    // The dialog counts as closed once it is no longer added or is being removed.
    assertTrue("the selector closes", !dialog[0].isAdded() || dialog[0].isRemoving());
  }

  /** The resumed fragment of [type] shown anywhere under [parent]'s screen (dialogs are added to the screen's managers). */
  private static <T> T find(Fragment parent, Class<T> type) {
    // This is a copy because the loop appends to it. Fragments added during the loop are visited
    // in turn, so the walk goes breadth first through every level of child fragments.
    List<Fragment> all = new ArrayList<>(parent.requireActivity().getSupportFragmentManager().getFragments());
    for (int i = 0; i < all.size(); i++) {
      Fragment f = all.get(i);
      // Only a resumed match counts, so a dialog that is closing is passed over.
      if (type.isInstance(f) && f.isResumed()) return type.cast(f);
      // getChildFragmentManager throws on a fragment that is not attached, so only added fragments
      // are descended into.
      if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
    }
    return null;
  }

  /** The text of the notice shown (the app's in-app notice), or null. */
  private static String tip() {
    // With no helper registered for the notice key, there is no view to read and null is returned.
    View tip = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) == null ? null
        : FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    return tip == null ? null : String.valueOf(((TextView) tip.findViewById(R.id.title_tip)).getText());
  }

  /** The hot-list row naming [coin], or null. */
  private static View row(RecyclerView list, String coin) {
    // Scans only the laid-out rows and returns the first whose name text equals the coin.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = list.getChildAt(i).findViewById(R.id.tv_search_name);
      if (coin.contentEquals(name.getText())) return list.getChildAt(i);
    }
    return null;
  }
}
