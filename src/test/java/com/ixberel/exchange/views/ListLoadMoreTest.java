package com.ixberel.exchange.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.ixberel.exchange.R;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp;
import com.ixberel.exchange.utils.UIUtils;
import com.ixberel.exchange.widget.popwindows.adapter.StringPopAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The load-more state of a paged list set up as the app's paged screens do it (UIUtils.setupListDefault with the
 * LoadMoreLayout footer, the next page asked from the load-more listener): reaching the footer asks for the next
 * page once, a failed page shows the fail view and a tap on it asks again, and the last page shows the end view and
 * asks for nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLoadMoreTest {

  @Test
  public void footerFollowsThePagesState() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    activity.setContentView(list);
    StringPopAdapter adapter = new StringPopAdapter(new ArrayList<>());
    UIUtils.INSTANCE.setupListDefault(activity, list, adapter);
    BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
    int[] asked = {0};
    loadMore.setOnLoadMoreListener(() -> asked[0]++);

    adapter.setList(coins("BTC", "ETH"));
    loadMore.loadMoreComplete();
    View footer = footer(list, adapter);
    assertEquals(1, asked[0]); // the footer came into view: page 2 asked for
    assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_loading_view).getVisibility());

    loadMore.loadMoreFail();
    footer = footer(list, adapter);
    assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_fail_view).getVisibility());
    assertEquals(View.GONE, footer.findViewById(R.id.load_more_loading_view).getVisibility());
    footer.performClick();
    footer = footer(list, adapter);
    assertEquals(2, asked[0]); // a tap retries the failed page

    adapter.addData(coins("SOL"));
    loadMore.loadMoreEnd();
    footer = footer(list, adapter);
    assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());
    assertEquals(View.GONE, footer.findViewById(R.id.load_more_load_complete_view).getVisibility());
    assertEquals(2, asked[0]); // nothing after the last page
    assertEquals(4, adapter.getItemCount());
  }

  private static View footer(RecyclerView list, StringPopAdapter adapter) {
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    shadowOf(Looper.getMainLooper()).idle();
    return list.findViewHolderForAdapterPosition(adapter.getLoadMoreModule().getLoadMoreViewPosition()).itemView;
  }

  private static List<QryCoinConfigRsp> coins(String... names) {
    List<QryCoinConfigRsp> out = new ArrayList<>();
    for (String n : names) out.add(new QryCoinConfigRsp(n, true, n, true, true, new ArrayList<>()));
    return out;
  }
}
