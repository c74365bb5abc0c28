/*
 * A runnable tied to one banner page, carrying that page's real position and a mode. Mode 0 moves
 * the carousel to the item after the bar's current index. Mode 1, or any other value, starts the
 * marquee of the shown item. Both modes first map the banner's current item through the adapter's
 * getRealPosition, when an adapter is set, and compare it to the stored position. A task that runs
 * after the page has changed therefore does nothing.
 */
package com.ixberel.exchange.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.banner.YBannerView;
import com.ixberel.exchange.banner.adapter.YBannerAdapter;
import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.views.adapter.TradePromotionBannerAdapter;

public final class TradePromotionBarTask implements Runnable {
    public final int mode;
    
    public final TradePromotionBar bar;
    
    public final int position;
    
    public TradePromotionBarTask(TradePromotionBar bar, int position, int mode) {
        this.mode = mode;
        this.bar = bar;
        this.position = position;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Advance to the next banner only if the bar still shows the page this task was posted for
                if (bar.getVisibility() == View.VISIBLE && !bar.paused) {
                    YBannerAdapter adapter = bar.bannerAdapter;
                    YBannerView bannerView = bar.bannerView;
                    if ((adapter != null ? adapter.getRealPosition(bannerView.getCurrentItem()) : bannerView.getCurrentItem()) == position) {
                        // The index wraps at the item count. With 3 items and currentIndex 2, this
                        // scrolls smoothly to item 0. An empty list makes the modulo throw
                        // ArithmeticException.
                        bannerView.setCurrentItem((bar.currentIndex + 1) % bar.items.size(), true);
                    }
                }
                return;
            }
            default: {
                // Start the item of the selected page once, if none is active yet
                YBannerAdapter adapter = bar.bannerAdapter;
                YBannerView bannerView = bar.bannerView;
                // Requiring activeBannerItem to be null keeps a repeated task from restarting a
                // marquee that an earlier task already started.
                if ((adapter != null ? adapter.getRealPosition(bannerView.getCurrentItem()) : bannerView.getCurrentItem()) == position && bar.activeBannerItem == null) {
                    try {
                        // The first child of ViewPager2 is taken as its inner RecyclerView. If it
                        // is anything else, the task stops quietly.
                        View child = bannerView.getViewPager2().getChildAt(0);
                        RecyclerView recyclerView = child instanceof RecyclerView ? (RecyclerView) child : null;
                        if (recyclerView != null) {
                            // The holder is found by the raw current item, not the real position,
                            // because that is the index the RecyclerView uses.
                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(bannerView.getCurrentItem());
                            if (holder instanceof TradePromotionBannerAdapter.BannerViewHolder) {
                                (bar.activeBannerItem = ((TradePromotionBannerAdapter.BannerViewHolder) holder).getMarqueeView()).startMarquee();
                            }
                        }
                    } catch (Exception e) {
                        // Failures are logged and swallowed. The assignment happens before
                        // startMarquee runs, so if startMarquee itself throws, activeBannerItem
                        // stays set.
                        LogUtil.error("TradePromotionBar onPageSelected", e);
                    }
                }
                return;
            }
        }
    }
}
