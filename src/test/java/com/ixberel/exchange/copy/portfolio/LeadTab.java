package com.ixberel.exchange.copy.portfolio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart;
import com.ixberel.exchange.views.kLine.orderline.positionLine.PositionPriceLineView;
import com.ixberel.exchange.views.kLine.orderline.tradeview.PortfolioDisplayWidget;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the lead-trading tests: a lead portfolio on the server, and its trader's copy trading page. */
public final class LeadTab {
  private LeadTab() {}

  static final String BTC = "BTC-USDT-PERPETUAL";
  public static final String TRADER = "lead@example.com";

  /** Lists BTC-USDT-PERPETUAL (id 1) at 64250; [TRADER] leads a portfolio of 10,000 USDT; returns its id. */
  static String portfolio(ExchangeServer server) {
    server.listInstrument(BTC, "perpetual", 1, "0.1", "0.001");
    server.ticker(1, 64250, 0.025);
    return server.addLeadPortfolio(TRADER, "Lena", "Alpha BTC", 10000, 100, 50);
  }

  /** The Copy tab ([copyTab]) and its second title (copy trading); returns that page once it shows the trader's order panel for [portfolioId]. */
  public static CopyTradingFrg open(ExchangeServer server, String portfolioId, List<ActivityController<?>> started) throws InterruptedException {
    CopyMainFragment copy = copyTab(server, started);
    CommonNavigator tabs = (CommonNavigator) copy.mBinding.tabIndicator.getNavigator();
    SignIn.click((View) tabs.getPagerTitleView(1));
    CopyTradingFrg[] page = new CopyTradingFrg[1];
    SignIn.waitFor(server, "the copy trading page shows the trader's panel for the portfolio", () -> {
      for (Fragment f : copy.getChildFragmentManager().getFragments()) if (f instanceof CopyTradingFrg && f.isResumed()) page[0] = (CopyTradingFrg) f;
      return page[0] != null && page[0].getPlaceOrderFragment() instanceof TeacherOrderEntryFrg && page[0].getPlaceOrderFragment().isResumed()
          && portfolioId.equals(page[0].getPortfolioId());
    });
    return page[0];
  }

  /** The main screen (a returning user's), [TRADER] logs in and the Copy tab button is clicked; returns the tab once it shows the trader's four titles. */
  static CopyMainFragment copyTab(ExchangeServer server, List<ActivityController<?>> started) throws InterruptedException {
    return copyTab(server, TRADER, 4, started);
  }

  /** As above for [email], once the tab shows [titles] titles (a copier's three, a trader's four). */
  static CopyMainFragment copyTab(ExchangeServer server, String email, int titles, List<ActivityController<?>> started) throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the perpetual is known", () -> MarketManager.getInstance().getInstrument(BTC) != null);
    SignIn.logIn(server, email).pause().stop().destroy();
    SignIn.click(main.get().getMBinding().marketTab); // the fifth tab button (MainActivity's list) is Copy
    CopyMainFragment copy = (CopyMainFragment) main.get().getFragments().get(4);
    SignIn.waitFor(server, "the Copy tab shows", copy::isResumed);
    CommonNavigator tabs = (CommonNavigator) copy.mBinding.tabIndicator.getNavigator();
    SignIn.waitFor(server, "the tab's " + titles + " titles show", () -> tabs.getAdapter().getCount() == titles);
    return copy;
  }

  /** The list's rows that hold a view with [id], laid out in a screen's width and room for all of them. */
  static List<View> rows(RecyclerView list, int id) {
    if (list.getAdapter() != null) {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 20000);
    }
    List<View> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(id) != null) out.add(list.getChildAt(i));
    return out;
  }

  /** [open], the chart the page's chart icon starts, drawn from a candle of 64,600 to 63,000 (the last price's line away from the position's at 64,250); taps the portfolio position's line and returns the chart once it shows the position's card. */
  public static ChartInfoAct chartCard(ExchangeServer server, Intent open, List<ActivityController<?>> started) throws InterruptedException {
    server.trade(1, System.currentTimeMillis() - 1000, 64600, 0.2, false);
    server.trade(1, System.currentTimeMillis(), 63000, 0.2, false);
    System.setProperty("robolectric.createActivityContexts", "true");
    ActivityController<ChartInfoAct> chart = Robolectric.buildActivity(ChartInfoAct.class, open).setup();
    started.add(chart);
    AdvancedKLineChart kline = chart.get().stubBinding.chartView.getKLineChart();
    View[] line = new View[1];
    SignIn.waitFor(server, "the position's line shows", () -> { // each frame fits the chart to its candles and sets the line's tap bounds
      kline.draw(new Canvas(Bitmap.createBitmap(kline.getWidth(), kline.getHeight(), Bitmap.Config.ARGB_8888)));
      for (int i = 0; i < kline.getOrderLineManager().getChildCount(); i++) if (kline.getOrderLineManager().getChildAt(i) instanceof PositionPriceLineView) line[0] = kline.getOrderLineManager().getChildAt(i);
      return line[0] != null;
    });
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a tap on the line
      kline.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, kline.getWidth() - 10f, line[0].getY() + line[0].getHeight() / 2f, 0));
    }
    PortfolioDisplayWidget card = chart.get().stubBinding.portfolioDisplayWidget;
    SignIn.waitFor(server, "the chart shows the position's card", () -> card.isShown() && card.getItemPositionClose().getHeight() > 0);
    return chart.get();
  }
}
