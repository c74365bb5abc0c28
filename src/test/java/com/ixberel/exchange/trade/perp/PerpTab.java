package com.ixberel.exchange.trade.perp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeActionHandler;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the perpetual tests: the main screen, log-in, the Perpetual tab and its dialogs. */
public final class PerpTab {
  private PerpTab() {}

  public static final String BTC = "BTC-USDT-PERPETUAL";

  /** Lists BTC-USDT-PERPETUAL (id 1) with a last price, as the operators and the market do. */
  public static void listBtc(ExchangeServer server) {
    server.listInstrument(BTC, "perpetual", 1, "0.1", "0.001");
    server.ticker(1, 64250, 0.025);
  }

  /**
   * The main screen (a returning user's), then [email] logs in on LoginAct (with USDT in its perpetual account), then
   * the Perpetual tab button is clicked; the tab shows once it reads the account's leverage.
   */
  public static PerpetualTradeFragment open(ExchangeServer server, String email, List<ActivityController<?>> started) throws InterruptedException {
    new MMKVUtil().put(false, "guide_config"); // a user who has been through the Perpetual tab's guide (PerpTradeRemoveCallback)
    return openFirstTime(server, email, started);
  }

  /** As [open], for a user who has not seen the Perpetual tab's guide yet (nothing stored under guide_config). */
  static PerpetualTradeFragment openFirstTime(ExchangeServer server, String email, List<ActivityController<?>> started) throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    server.deposit(email, "PERPETUAL", "USDT", 10000);
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the perpetual is known", () -> com.ixberel.exchange.manager.marketManager.MarketManager.getInstance().getInstrument(BTC) != null);
    SignIn.logIn(server, email).pause().stop().destroy();
    SignIn.click(main.get().getMBinding().profileTab); // the third tab button (MainActivity's list) is Perpetual
    PerpetualTradeFragment perp = (PerpetualTradeFragment) main.get().getFragments().get(2);
    SignIn.waitFor(server, "the tab shows the account's leverage", () -> perp.isResumed()
        && "20X".equals(String.valueOf(perp.getBinding().tvLeverage.getText())));
    return perp;
  }

  /** The resumed dialog of [type] that [parent] shows. */
  public static <T> T dialog(ExchangeServer server, Fragment parent, Class<T> type) throws InterruptedException {
    Object[] found = new Object[1];
    SignIn.waitFor(server, type.getSimpleName() + " opens", () -> {
      for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) found[0] = f;
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /** The first row of the positions page, once the account's positions are listed. */
  static View positionRow(ExchangeServer server, PerpPositionFragment positions) throws InterruptedException {
    RecyclerView list = positions.getMBinding().rvPosition;
    SignIn.waitFor(server, "a position's row shows", () -> !positions.getPositionList().isEmpty() && SignIn.dataRows(list) > 0);
    return list.getChildAt(0);
  }

  /** The row of the positions page that shows the account's position in [instrument], once it is listed. */
  static View positionRow(ExchangeServer server, PerpPositionFragment positions, String instrument) throws InterruptedException {
    RecyclerView list = positions.getMBinding().rvPosition;
    int[] at = {-1};
    SignIn.waitFor(server, instrument + "'s row shows", () -> {
      at[0] = -1;
      for (int i = 0; i < positions.getPositionList().size(); i++) if (instrument.equals(positions.getPositionList().get(i).getInstrument_name())) at[0] = i;
      if (at[0] >= 0) list.scrollToPosition(at[0]); // the page lays out the rows that fit
      return at[0] >= 0 && list.findViewHolderForAdapterPosition(at[0]) != null;
    });
    return list.findViewHolderForAdapterPosition(at[0]).itemView;
  }

  /** Ends the test's session, so the app's one UserManager does not carry it into the next test. */
  public static void logOut() {
    new MMKVUtil().put("", MMKVUtil.tokenKey);
    UserManager.getInstance().getUserProfileDataStore().getLoading().setValue(false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /**
   * The tab's records action (PerpetualTradeActionHandler 10; no view of the layout hands it a tap) and the records screen it
   * starts; waits until the order page holds [orders] orders and shows the first.
   */
  static ActivityController<PerpetualOrderRecordsAct> openRecords(ExchangeServer server, PerpetualTradeFragment perp, int orders,
      List<ActivityController<?>> started) throws InterruptedException {
    new PerpetualTradeActionHandler(perp, 10).invoke(new ImageView(perp.requireContext()));
    ActivityController<PerpetualOrderRecordsAct> records = Robolectric.buildActivity(PerpetualOrderRecordsAct.class,
        shadowOf(perp.requireActivity()).getNextStartedActivity()).setup();
    started.add(records);
    PerpetualOrderListHistoryFragment page = (PerpetualOrderListHistoryFragment) records.get().getFragments().get(0);
    SignIn.waitFor(server, "the order history lists " + orders + " orders", () -> page.isResumed() && page.getAdapter().getData().size() == orders
        && page.getAdapter().getRecyclerView() != null && page.getAdapter().getRecyclerView().getChildCount() >= 1);
    return records;
  }
}
