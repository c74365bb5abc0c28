package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.server.ExchangeServer;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the partner tests: the personal center's partner entry opens the partner centre. */
public final class PartnerCentre {
  private PartnerCentre() {}

  /** The logged-in partner's personal center, its partner entry tapped; the partner centre it opens. */
  public static PartnerMainAct open(ExchangeServer server, List<ActivityController<?>> started) throws InterruptedException {
    ActivityController<MyMainAct> my = Robolectric.buildActivity(MyMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), MyMainAct.class)).setup();
    started.add(my);
    View entry = my.get().mBinding.itemLanguage;
    SignIn.waitFor(server, "the partner entry shows", () -> entry.getVisibility() == View.VISIBLE);
    SignIn.click(entry);
    SignIn.waitFor(server, "the partner centre opens", () -> shadowOf(my.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(my.get()).getNextStartedActivity();
    assertEquals(PartnerMainAct.class.getName(), next.getComponent().getClassName());
    ActivityController<PartnerMainAct> c = Robolectric.buildActivity(PartnerMainAct.class, next).setup();
    started.add(c);
    return c.get();
  }

  /** The resumed fragment of [type] among [fragments] (and their children). */
  public static <T> T page(List<Fragment> fragments, Class<T> type) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      T t = find(fragments, type);
      if (t != null) return t;
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    throw new AssertionError(type.getSimpleName() + " is not shown; shown: " + tree(fragments));
  }

  private static String tree(List<Fragment> fragments) {
    StringBuilder b = new StringBuilder("[");
    for (Fragment f : fragments) {
      b.append(f.getClass().getSimpleName()).append(f.isResumed() ? " resumed" : " not resumed")
          .append(f.getView() == null ? "" : " with view");
      if (f.isAdded()) b.append(' ').append(tree(f.getChildFragmentManager().getFragments()));
      b.append(", ");
    }
    return b.append(']').toString();
  }

  /** The partner centre's user-management page: its bottom bar's button (the listener's R.id.rb_wallet) checked. */
  public static void openUserManagement(ExchangeServer server, PartnerMainAct centre) throws InterruptedException {
    openPage(server, centre, com.ixberel.exchange.R.id.rb_wallet, 2);
  }

  /** The partner centre's partner page (sub-partners): its bottom bar's R.id.rb_team button checked. */
  public static void openPartners(ExchangeServer server, PartnerMainAct centre) throws InterruptedException {
    openPage(server, centre, com.ixberel.exchange.R.id.rb_team, 1);
  }

  private static void openPage(ExchangeServer server, PartnerMainAct centre, int button, int item) throws InterruptedException {
    centre.mBinding.radioGroup.check(button);
    SignIn.waitFor(server, "the pager shows page " + item + " (item " + centre.mBinding.viewPager.getCurrentItem() + " of "
        + centre.mBinding.viewPager.getAdapter().getItemCount() + ")", () -> centre.mBinding.viewPager.getCurrentItem() == item);
    androidx.viewpager2.widget.ViewPager2 pager = centre.mBinding.viewPager;
    pager.requestLayout(); // the next frame lays the pager out at its new item
    SignIn.idleUntil(() -> centre.getSupportFragmentManager().getFragments().size() > 1);
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    if (centre.getSupportFragmentManager().getFragments().size() < 2)
      throw new AssertionError("page " + item + " is not placed: pager " + pager.getWidth() + "x" + pager.getHeight()
          + ", pages laid out " + pages.getChildCount() + ", layout requested " + pager.isLayoutRequested() + "/"
          + pages.isLayoutRequested() + ", shown " + tree(centre.getSupportFragmentManager().getFragments()));
  }

  private static <T> T find(List<Fragment> fragments, Class<T> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f) && f.isResumed() && f.getView() != null) return type.cast(f);
      T t = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
      if (t != null) return t;
    }
    return null;
  }

  /** How many of the list's rows hold a view with [id] (its data rows; a load-more footer holds none). */
  public static int rows(RecyclerView list, int id) {
    int n = 0;
    for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(id) != null) n++;
    return n;
  }

  public static RecyclerView list(View v) {
    if (v instanceof RecyclerView) return (RecyclerView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = list(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }
}
