package com.ixberel.exchange.copy.lead;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.server.ExchangeServer;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Shared steps of the lead-trading tests: the lead trader's pages of the Copy tab. */
final class LeadSteps {
  private LeadSteps() {}

  /** Opens the Copy tab, waits for a lead trader's four pages (centre, trading, management, income) and taps page [index]. */
  static CopyMainFragment leaderPage(ExchangeServer server, MainActivity main, int index) throws InterruptedException {
    CopyMainFragment copy = CopyTab.open(server, main);
    CommonNavigator tabs = (CommonNavigator) copy.mBinding.tabIndicator.getNavigator();
    SignIn.waitFor(server, "the lead trader's pages show", () -> tabs.getAdapter().getCount() == 4);
    SignIn.click((View) tabs.getPagerTitleView(index));
    return copy;
  }

  /** The first list under [root]. */
  static RecyclerView list(View root) {
    if (root instanceof RecyclerView) return (RecyclerView) root;
    if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
      RecyclerView found = list(((ViewGroup) root).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }
}
