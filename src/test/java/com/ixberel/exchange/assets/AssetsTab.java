package com.ixberel.exchange.assets;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the Assets tests: opening the Assets tab and its pages, ending the session. */
public final class AssetsTab {
  private AssetsTab() {}

  /**
   * Ends the test's session (no stored session, logged out), so the app's one UserManager does not carry it into
   * the next test class. The asset updates already under way land first: Robolectric drops the main looper's
   * queue when a test ends, and a LiveData whose post was dropped never takes another.
   */
  public static void logOut() {
    new MMKVUtil().put("", MMKVUtil.tokenKey);
    UserManager.getInstance().getUserProfileDataStore().getLoading().setValue(false);
    try {
      Thread.sleep(300);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The page of [type] that [parent] shows in its pager (its child fragments). */
  public static <T> T page(androidx.fragment.app.Fragment parent, Class<T> type) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments())
        if (type.isInstance(f) && f.isResumed()) return type.cast(f);
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    throw new AssertionError(type.getSimpleName() + " is not shown");
  }

  /** The main screen (a returning user's), with its Assets tab button clicked; the controller goes to [started]. */
  public static AssetTabMainFragment open(ExchangeServer server, List<ActivityController<?>> started) throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    SignIn.click(main.get().getMBinding().homeTab); // the sixth tab button (MainActivity's list) is Assets
    SignIn.waitFor(server, "the Assets page shows", () -> main.get().getMBinding().pager.getCurrentItem() == 5);
    return (AssetTabMainFragment) main.get().getFragments().get(5);
  }
}
