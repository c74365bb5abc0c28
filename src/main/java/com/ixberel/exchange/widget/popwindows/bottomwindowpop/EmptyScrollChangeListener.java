/*
 * Scroll listener whose callback ignores all its arguments, so scrolling triggers no action.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.view.View;

public final class EmptyScrollChangeListener implements View.OnScrollChangeListener {
  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
  }
}
