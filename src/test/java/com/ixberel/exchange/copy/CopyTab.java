package com.ixberel.exchange.copy;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the copy-trading tests: the main screen, its Copy tab and the pages the tab holds. */
public final class CopyTab {
  private CopyTab() {}

  /** The main screen (a returning user's); its fifth tab button (MainActivity's list) is Copy. */
  public static ActivityController<MainActivity> main(List<ActivityController<?>> started) {
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    return main;
  }

  /** Clicks the Copy tab button and returns the tab once it is shown. */
  public static CopyMainFragment open(ExchangeServer server, MainActivity main) throws InterruptedException {
    SignIn.click(main.getMBinding().marketTab);
    CopyMainFragment copy = (CopyMainFragment) main.getFragments().get(4);
    SignIn.waitFor(server, "the Copy tab shows", copy::isResumed);
    return copy;
  }

  /** The resumed page of [type] among the tab's pages. */
  public static <T extends Fragment> T page(ExchangeServer server, Fragment parent, Class<T> type) throws InterruptedException {
    Object[] found = new Object[1];
    SignIn.waitFor(server, type.getSimpleName() + " shows", () -> {
      for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) found[0] = f;
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /**
   * The list's rows that hold a view with [id] (a load-more footer does not), laid out in a screen's width and room
   * for all of them (the pages nest lists in lists of wrapped height).
   */
  public static List<View> rows(RecyclerView list, int id) {
    if (list.getAdapter() != null) {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 20000);
    }
    List<View> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(id) != null) out.add(list.getChildAt(i));
    return out;
  }

  /** Waits until [list] shows [count] rows holding a view with [id]; returns them. */
  public static List<View> rows(ExchangeServer server, RecyclerView list, int id, int count) throws InterruptedException {
    List<View>[] rows = new List[1];
    SignIn.idleUntil(() -> (rows[0] = rows(list, id)).size() == count);
    org.junit.Assert.assertEquals("rows shown (list " + list.getWidth() + "x" + list.getHeight() + ", items "
        + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount()) + ", children " + list.getChildCount()
        + "; the server received " + server.received + ", not served " + server.unserved + ")", count, rows[0].size());
    return rows[0];
  }

  /** The texts under a view, in layout order. */
  public static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    return out;
  }

  public static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }
}
