package com.ixberel.exchange;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test steps shared by the logged-in jobs: a user of the server logs in on LoginAct as LoginTest does. */
public final class SignIn {
  private SignIn() {}

  /** Runs the main looper until done (at most 10 s). */
  public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    return done.getAsBoolean();
  }

  public static void waitFor(ExchangeServer server, String what, BooleanSupplier done) throws InterruptedException {
    idleUntil(done);
    assertTrue(what + "; the server received " + server.received + ", not served " + server.unserved, done.getAsBoolean());
  }

  /** Clicks after the button's debounce time (500 ms) has passed. */
  public static void click(View button) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The resumed fragment of [type] among [manager]'s fragments (and their children), read again on each try. */
  public static <T> T page(FragmentManager manager, Class<T> type) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      T t = find(manager.getFragments(), type);
      if (t != null) return t;
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    throw new AssertionError(type.getSimpleName() + " is not shown; shown: " + tree(manager.getFragments()));
  }

  /** The fragments and their children, each with its state, for failure messages. */
  public static String tree(List<Fragment> fragments) {
    StringBuilder b = new StringBuilder("[");
    for (Fragment f : fragments) {
      b.append(f.getClass().getSimpleName()).append(f.isResumed() ? " resumed" : " not resumed")
          .append(f.getView() == null ? "" : " with view");
      if (f.isAdded()) b.append(' ').append(tree(f.getChildFragmentManager().getFragments()));
      b.append(", ");
    }
    return b.append(']').toString();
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

  /** How many rows [list] shows, not counting the empty view that its adapter shows until the data comes. */
  public static int dataRows(RecyclerView list) {
    RecyclerView.Adapter<?> a = list.getAdapter();
    boolean empty = list.getChildCount() > 0 && a instanceof BaseQuickAdapter && list.getChildAt(0) == ((BaseQuickAdapter<?, ?>) a).getEmptyLayout();
    return list.getChildCount() - (empty ? 1 : 0);
  }

  /** The first list in [v] (itself or a child, depth first). */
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

  /**
   * The only row of a list on a pager's page; the test's window does not lay out the pager's pages, so the list is laid
   * out here as the pager would.
   */
  public static View onlyRow(ExchangeServer server, RecyclerView list) throws InterruptedException {
    View[] row = new View[1];
    waitFor(server, "the row shows", () -> {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 4000);
      return (row[0] = dataRows(list) == 1 ? list.getChildAt(0) : null) != null;
    });
    return row[0];
  }

  /** Adds the user, logs in with e-mail and password; returns the (finished) log-in screen's controller to destroy. */
  public static ActivityController<LoginAct> logIn(ExchangeServer server, String email) throws InterruptedException {
    server.addUser(email, "Secret123");
    ActivityController<LoginAct> c = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    ActivityLoginNewBinding b = c.get().getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    click(b.loginHintText);
    waitFor(server, "the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    click(b.loginHintText);
    waitFor(server, "logged in", () -> c.get().isFinishing() && UserManager.getInstance().isLoggedIn());
    return c;
  }
}
