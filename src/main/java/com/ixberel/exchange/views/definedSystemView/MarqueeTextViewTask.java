/*
 * A runnable posted for a MarqueeTextView, where the mode picks the step. Mode 0 measures the
 * content. If the text does not scroll, the view is held at the start and the listener is told the
 * marquee finished. Otherwise the round count and offset are reset, the view is redrawn and a mode
 * 2 task is scheduled after startHoldMs. Modes 2 and 3 run the next round. Mode 1, or any other
 * value, only notifies the listener.
 */
package com.ixberel.exchange.views.definedSystemView;

public final class MarqueeTextViewTask implements Runnable {
    public final int mode;
    public final MarqueeTextView view;
    
    public MarqueeTextViewTask(MarqueeTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                view.measureContent();
                if (!view.scrolling) {
                    // Nothing to scroll: stay at the start and report the marquee as finished
                    view.holdForeverAtStart = true;
                    MarqueeTextView.Listener listener = view.listener;
                    if (listener != null) {
                        listener.onMarqueeFinished();
                    }
                } else {
                    view.currentRoundCount = 0;
                    view.currentScrollOffset = 0f;
                    view.invalidate();
                    // The delay keeps the text at offset 0 for startHoldMs before the first round
                    // starts.
                    view.postDelayed(new MarqueeTextViewTask(view, 2), view.startHoldMs);
                }
                return;
            }
            case 1: {
                MarqueeTextView.Listener listener = view.listener;
                if (listener != null) {
                    listener.onMarqueeFinished();
                }
                return;
            }
            case 2:
                view.runNextRound();
                return;
            case 3:
                view.runNextRound();
                return;
            default: {
                // Unlike mode 1, this branch reads the listener through getListener rather than
                // the field.
                MarqueeTextView.Listener listener = view.getListener();
                if (listener != null) {
                    listener.onMarqueeFinished();
                }
                return;
            }
        }
    }
}
