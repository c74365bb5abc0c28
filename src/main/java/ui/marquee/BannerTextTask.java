/*
 * A Runnable that acts on a banner holder's marquee view only while that view still shows
 * expectedText, captured when the task was built. Mode 0 starts the marquee; any other mode tells
 * the view's listener the marquee finished. If the view's text has changed by the time run
 * executes, the task does nothing.
 */
package ui.marquee;

import com.ixberel.exchange.views.adapter.TradePromotionBannerAdapter;
import com.ixberel.exchange.views.definedSystemView.MarqueeTextView;

public final class BannerTextTask implements Runnable {
   /**
    * 0 selects starting the marquee; every other value, negative ones included, selects the
    * finished report.
    */
   public final int mode;
   public final TradePromotionBannerAdapter.BannerViewHolder holder;
   /**
    * Compared to the view's current text, with a null text read as the empty string.
    */
   public final String expectedText;

   public BannerTextTask(TradePromotionBannerAdapter.BannerViewHolder bannerViewHolder, String expectedText, int mode) {
      this.mode = mode;
      this.holder = bannerViewHolder;
      this.expectedText = expectedText;
   }

   @Override
   public final void run() {
      // Each mode acts only if the view still shows the expected text.
      switch (mode) {
         case 0:
            {
               TradePromotionBannerAdapter.BannerViewHolder holder = this.holder;
               CharSequence text = holder.marqueeView.getText();
               String current;
               if (text != null) {
                  current = text.toString();
               } else {
                  current = null;
               }
               // A view whose text is null matches only an expectedText of ""; a null expectedText
               // never matches, since String.equals returns false for null.
               if ((current == null ? "" : current).equals(expectedText)) {
                  holder.marqueeView.startMarquee();
               }
               return;
            }
         default:
            {
               TradePromotionBannerAdapter.BannerViewHolder holder = this.holder;
               CharSequence text = holder.marqueeView.getText();
               String current;
               if (text != null) {
                  current = text.toString();
               } else {
                  current = null;
               }
               if ((current == null ? "" : current).equals(expectedText)) {
                  MarqueeTextView.Listener listener = holder.marqueeView.getListener();
                  // The view may have no listener set, in which case the finished report is
                  // dropped.
                  if (listener != null) {
                     listener.onMarqueeFinished();
                  }
               }
               return;
            }
      }
   }
}
