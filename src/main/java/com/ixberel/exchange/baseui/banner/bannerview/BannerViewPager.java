/*
 * Callers fill the nested option classes before calling create(), which applies the page margin
 * and reveal padding, sets the adapter and passes the list to setData. setData resets the
 * adapter's items, jumps to a start page and restarts the timer. The timer is loopTask, posted on
 * this view after the configured interval by startLoop and removed by stopLoop; the resume, pause
 * and destroy callbacks start and stop it. The loop flag lives both here and on the adapter.
 */
package com.ixberel.exchange.baseui.banner.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

/**
 * The app's looping page banner: a ViewPager2 showing a BaseBannerAdapter with the page margin and
 * reveal widths of its options; it scrolls on its own while looping is on and its lifecycle owner
 * is resumed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BannerViewPager extends FrameLayout implements DefaultLifecycleObserver {
  public static class IndicatorOptions {
    public int indicatorVisibility, indicatorSlideMode, indicatorWidth, indicatorHeight;
    public int normalIndicatorColor, checkedIndicatorColor, normalSliderWidth, checkedSliderWidth;
  }

  public static class BannerOptions {
    public int pageMargin, scrollDuration, revealWidth, rightRevealWidth, roundCorner;
    /**
     * Delay between automatic page moves in milliseconds, because startLoop passes it straight to
     * postDelayed.
     */
    public int interval = 3000;
    public float pageSize = 1f;
    public final IndicatorOptions indicatorOptions = new IndicatorOptions();
  }

  public static class BannerManager {
    public final BannerOptions mBannerOptions = new BannerOptions();

    public BannerOptions getBannerOptions() {
      return mBannerOptions;
    }
  }

  public final BannerManager mBannerManager = new BannerManager();
  public BaseBannerAdapter mBannerPagerAdapter;
  public Lifecycle mLifecycle;
  private final ViewPager2 viewPager;
  private final BannerPagerRunnable loopTask = new BannerPagerRunnable(this);
  // Kept here as well as on the adapter, because setAdapter may come after setCanLoop; setData
  // copies it onto the adapter again each time.
  private boolean canLoop = true;

  public BannerViewPager(Context context) {
    this(context, null);
  }

  public BannerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager2(context);
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public BannerViewPager setAdapter(BaseBannerAdapter adapter) {
    mBannerPagerAdapter = adapter;
    return this;
  }

  public BannerViewPager setCanLoop(boolean loop) {
    canLoop = loop;
    if (mBannerPagerAdapter != null) mBannerPagerAdapter.loopEnabled = loop;
    return this;
  }

  /** Shows [data] with the options set so far and starts looping. */
  public void create(List data) {
    BannerOptions options = mBannerManager.getBannerOptions();
    viewPager.setPageTransformer(new MarginPageTransformer(options.pageMargin));
    // The first child of ViewPager2 is its inner RecyclerView. Padding it lets the neighbouring
    // pages show at the edges: revealWidth 20 with pageMargin 10 gives 30 px of left padding.
    // Turning clipToPadding off draws pages inside that padding.
    View child = viewPager.getChildAt(0);
    if (child instanceof RecyclerView) {
      child.setPadding(options.revealWidth + options.pageMargin, 0, options.rightRevealWidth + options.pageMargin, 0);
      ((RecyclerView) child).setClipToPadding(false);
    }
    viewPager.setAdapter(mBannerPagerAdapter);
    setData(this, data);
  }

  /** Replaces the shown items; a looping banner starts in the middle so it can scroll both ways. */
  public static void setData(BannerViewPager pager, List data) {
    BaseBannerAdapter adapter = pager.mBannerPagerAdapter;
    if (adapter == null) return;
    // The pending move is cancelled before the items change, so it cannot run against the old page
    // count.
    pager.stopLoop();
    adapter.loopEnabled = pager.canLoop;
    adapter.items.clear();
    if (data != null) adapter.items.addAll(data);
    adapter.notifyDataSetChanged();
    int size = adapter.items.size();
    // A looping adapter reports more pages than items, so the start is a middle page rounded down
    // to a multiple of size. With 1000 pages and 3 items, 500 - 500 % 3 = 498, and 498 % 3 = 0. A
    // non-looping adapter or an empty list starts at 0.
    int start = adapter.getItemCount() > size && size > 0 ? adapter.getItemCount() / 2 - (adapter.getItemCount() / 2) % size : 0;
    pager.viewPager.setCurrentItem(start, false);
    pager.startLoop();
  }

  /** Moves one page on and schedules the next move. */
  public static void autoScroll(BannerViewPager pager) {
    // With one page or none, nothing moves and nothing is rescheduled, so the loop stops here.
    if (pager.mBannerPagerAdapter == null || pager.mBannerPagerAdapter.getItemCount() <= 1) return;
    int next = (pager.viewPager.getCurrentItem() + 1) % pager.mBannerPagerAdapter.getItemCount();
    // After the last page it wraps to 0, and only that jump is made without a smooth scroll.
    pager.viewPager.setCurrentItem(next, next != 0);
    pager.startLoop();
  }

  public void startLoop() {
    // Removing first keeps at most one pending move, however often startLoop is called.
    removeCallbacks(loopTask);
    if (canLoop && mBannerPagerAdapter != null && mBannerPagerAdapter.items.size() > 1) {
      postDelayed(loopTask, mBannerManager.getBannerOptions().interval);
    }
  }

  public void stopLoop() {
    removeCallbacks(loopTask);
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    startLoop();
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    stopLoop();
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    stopLoop();
  }
}
