package com.ixberel.exchange.partner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.personal.ui.activity.MyMainAct;
import com.ixberel.exchange.server.ExchangeServer;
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

  /** The partner centre's user-management page: its bottom bar's button (the listener's R.id.rb_wallet) tapped. */
  public static void openUserManagement(ExchangeServer server, PartnerMainAct centre) throws InterruptedException {
    openPage(server, centre, com.ixberel.exchange.R.id.rb_wallet, 2);
  }

  /** The partner centre's partner page (sub-partners): its bottom bar's R.id.rb_team button tapped. */
  public static void openPartners(ExchangeServer server, PartnerMainAct centre) throws InterruptedException {
    openPage(server, centre, com.ixberel.exchange.R.id.rb_team, 1);
  }

  private static void openPage(ExchangeServer server, PartnerMainAct centre, int button, int item) throws InterruptedException {
    centre.findViewById(button).performClick(); // a tap on the bottom bar's button
    SignIn.waitFor(server, "the pager shows page " + item + " (item " + centre.mBinding.viewPager.getCurrentItem() + " of "
        + centre.mBinding.viewPager.getAdapter().getItemCount() + ")", () -> centre.mBinding.viewPager.getCurrentItem() == item);
    androidx.viewpager2.widget.ViewPager2 pager = centre.mBinding.viewPager;
    pager.requestLayout(); // the next frame lays the pager out at its new item
    SignIn.idleUntil(() -> centre.getSupportFragmentManager().getFragments().size() > 1);
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    if (centre.getSupportFragmentManager().getFragments().size() < 2)
      throw new AssertionError("page " + item + " is not placed: pager " + pager.getWidth() + "x" + pager.getHeight()
          + ", pages laid out " + pages.getChildCount() + ", layout requested " + pager.isLayoutRequested() + "/"
          + pages.isLayoutRequested() + ", shown " + SignIn.tree(centre.getSupportFragmentManager().getFragments()));
  }
}
